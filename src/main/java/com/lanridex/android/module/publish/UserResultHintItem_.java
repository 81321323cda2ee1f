/*
 * Holds a title and up to four optional listeners, on top of UserResultHintItem, and displays them
 * through R.layout.item_user_result_hint. Each public setter calls onMutation before it writes a
 * field. The model is then added to a controller through addTo, and handlePreBind, bind,
 * handlePostBind and unbind run in that order for each view. The bound, unbound and visibility
 * listeners are called from those hooks. equals and hashCode combine the title with whether each
 * listener is set, so the list can tell when a model's content has changed.
 */
package com.lanridex.android.module.publish;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;

/**
 * Generated file. Do not modify!
 */
public class UserResultHintItem_ extends UserResultHintItem
    implements GeneratedModel<UserResultHintItem.Holder>, UserResultHintItemBuilder {
  /**
   * Called from handlePostBind after binding; equals and hashCode count only whether it is set,
   * not which listener it is.
   */
  private OnModelBoundListener<UserResultHintItem_, UserResultHintItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserResultHintItem_, UserResultHintItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserResultHintItem_, UserResultHintItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserResultHintItem_, UserResultHintItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so instances can only be created from this package.
   */
  UserResultHintItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, this sets up the debug check that the
    // validateStateHasNotChangedSinceAdded calls in the bind hooks use to spot changes made after
    // adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UserResultHintItem.Holder object, final int position) {
    // Runs before bind; if a field was changed after the model was added to the controller, the
    // check reports it with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UserResultHintItem.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes the model during
    // binding is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserResultHintItem_ onBind(
      OnModelBoundListener<UserResultHintItem_, UserResultHintItem.Holder> listener) {
    // onMutation runs before the assignment so the base class can reject the change while the
    // model is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UserResultHintItem.Holder object) {
    // The superclass unbind runs first, then the optional listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserResultHintItem_ onUnbind(
      OnModelUnboundListener<UserResultHintItem_, UserResultHintItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UserResultHintItem.Holder object) {
    // The listener is told first, with this model, the holder and the new state; the superclass
    // handling follows.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserResultHintItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserResultHintItem_, UserResultHintItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserResultHintItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserResultHintItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserResultHintItem_, UserResultHintItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserResultHintItem_ title(String title) {
    // Same mutation guard as the listener setters; the title is compared in equals and printed by
    // toString.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * A read-only getter, so it skips onMutation.
   */
  public String title() {
    return title;
  }

  @Override
  public UserResultHintItem_ id(long id) {
    // Each id overload delegates to the superclass and returns this as UserResultHintItem_, so
    // chained calls keep the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public UserResultHintItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserResultHintItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UserResultHintItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserResultHintItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UserResultHintItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserResultHintItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserResultHintItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public UserResultHintItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UserResultHintItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserResultHintItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected UserResultHintItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent; its views are attached later by the holder
    // machinery.
    return new UserResultHintItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.item_user_result_hint;
  }

  @Override
  public UserResultHintItem_ reset() {
    // Clears the subclass state before super.reset clears the base state, so the model behaves
    // like a newly built one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserResultHintItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserResultHintItem_ that = (UserResultHintItem_) o;
    // Listeners are compared only by whether they are set, so two models with different non-null
    // listeners still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe: two null titles match, and a null title never matches a non-null one.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. With every listener and the title null, the
    // result is the super hash times 31 to the fifth power.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is printed here; the superclass string follows it.
    return "UserResultHintItem_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
