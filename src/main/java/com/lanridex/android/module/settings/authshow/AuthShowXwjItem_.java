/*
 * Builds the list-row model for one AuthTagsInfo entry shown with view_auth_show_xwj_item_layout,
 * adding bound, unbound and visibility callbacks and a chainable setter API on top of
 * AuthShowXwjItem. Every setter calls onMutation before writing a field and returns this, so calls
 * chain while Epoxy can spot changes made after the model was added. addTo records the model's
 * state and handlePreBind and handlePostBind check it again, so all configuration must finish
 * before the model is added to an EpoxyController. equals and hashCode decide whether Epoxy treats
 * two models as the same content when it diffs them.
 */
package com.lanridex.android.module.settings.authshow;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;

/**
 * Generated file. Do not modify! 
 */
public class AuthShowXwjItem_ extends AuthShowXwjItem implements GeneratedModel<AuthShowXwjItem.Holder>, AuthShowXwjItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set, and only whether it is set counts in equals
   * and hashCode.
   */
  private OnModelBoundListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AuthShowXwjItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller first, then addWithDebugValidation
    // records the state that the later validate calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AuthShowXwjItem.Holder object,
      final int position) {
    // Fails if any field changed after addTo, for example when a setter is called on a model
    // already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AuthShowXwjItem.Holder object, int position) {
    // The bound callback runs after binding, and the check that follows also catches fields the
    // callback changes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AuthShowXwjItem_ onBind(
      OnModelBoundListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> listener) {
    // Runs before the listener is stored so Epoxy can reject the change if the model is already in
    // use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AuthShowXwjItem.Holder object) {
    // The parent's unbind work runs before the unbound callback is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AuthShowXwjItem_ onUnbind(
      OnModelUnboundListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AuthShowXwjItem.Holder object) {
    // The callback is told first and AuthShowXwjItem's own handling runs after;
    // onVisibilityChanged keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AuthShowXwjItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AuthShowXwjItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AuthShowXwjItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AuthShowXwjItem_ authTagsInfo(UserAuthShowTagsInfo.AuthTagsInfo authTagsInfo) {
    // Replacing the data changes hashCode, so doing this after addTo trips the bind-time
    // validation.
    onMutation();
    this.authTagsInfo = authTagsInfo;
    return this;
  }

  public UserAuthShowTagsInfo.AuthTagsInfo authTagsInfo() {
    return authTagsInfo;
  }

  @Override
  public AuthShowXwjItem_ clickListener(
      OnModelClickListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped so it fits the plain
    // View.OnClickListener field the parent uses.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public AuthShowXwjItem_ clickListener(View.OnClickListener clickListener) {
    // Stored as given, with no wrapping.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public AuthShowXwjItem_ id(long id) {
    // This and the other id, layout, spanSizeOverride, show and hide overrides only forward to
    // EpoxyModel and narrow the return type so chains stay on AuthShowXwjItem_.
    super.id(id);
    return this;
  }

  @Override
  public AuthShowXwjItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AuthShowXwjItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AuthShowXwjItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AuthShowXwjItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AuthShowXwjItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AuthShowXwjItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AuthShowXwjItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public AuthShowXwjItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AuthShowXwjItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AuthShowXwjItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AuthShowXwjItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty Holder that Epoxy then binds to the inflated view.
    return new AuthShowXwjItem.Holder();
  }

  @Override
  public AuthShowXwjItem_ reset() {
    // Clears every field this model owns, callbacks and data alike, before EpoxyModel.reset clears
    // its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.authTagsInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AuthShowXwjItem_)) return false;
    if (!super.equals(o)) return false;
    AuthShowXwjItem_ that = (AuthShowXwjItem_) o;
    // Listeners compare only by whether they are set, so swapping one non-null listener for
    // another leaves the models equal and Epoxy sees no change to rebind.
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
    // Two null values match; a null and a non-null value never do.
    if (authTagsInfo != null ? !authTagsInfo.equals(that.authTagsInfo) : that.authTagsInfo != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not, and
    // authTagsInfo adds its own hash. Example: if only the bound callback is set, that step turns
    // r into 31 * r + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (authTagsInfo != null ? authTagsInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the data and click listener, then appends EpoxyModel's own description.
    return "AuthShowXwjItem_{"
        + "authTagsInfo=" + authTagsInfo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.view_auth_show_xwj_item_layout;
  }
}
