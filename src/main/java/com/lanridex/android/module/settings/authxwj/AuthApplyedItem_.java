/*
 * Epoxy list model for one applied auth tag row, adding listener storage, mutation tracking and
 * value equality on top of AuthApplyedItem. Setters call onMutation() before writing and return
 * this, so a controller can build the model in one chain. Once addTo has run, Epoxy's debug
 * validation records the model state, and the pre-bind and post-bind hooks check it again. Bound,
 * unbound and visibility callbacks are kept in the four listener fields and fired from the
 * matching lifecycle overrides. equals and hashCode decide whether Epoxy's diff treats a rebuilt
 * model as changed.
 */
package com.lanridex.android.module.settings.authxwj;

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
import com.lanridex.android.data.response.UserAuthTagApplyedInfo;

public class AuthApplyedItem_ extends AuthApplyedItem
    implements GeneratedModel<AuthApplyedItem.Holder>, AuthApplyedItemBuilder {
  /**
   * Each of the four listener fields stays null until its setter runs, and reset() puts it back to
   * null; a null field makes the matching hook do nothing beyond the superclass call.
   */
  private OnModelBoundListener<AuthApplyedItem_, AuthApplyedItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AuthApplyedItem_, AuthApplyedItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AuthApplyedItem_, AuthApplyedItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AuthApplyedItem_, AuthApplyedItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AuthApplyedItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the model is already registered when its state is captured for
    // the later change checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AuthApplyedItem.Holder object, final int position) {
    // With debug validation on, this fails if a setter altered the model after addTo and before
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AuthApplyedItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that mutates the model during bind is
    // caught here too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AuthApplyedItem_ onBind(OnModelBoundListener<AuthApplyedItem_, AuthApplyedItem.Holder> listener) {
    // onMutation() comes before the write so Epoxy can flag a write to a model that is already
    // added to a controller; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AuthApplyedItem.Holder holder) {
    // The unbound listener runs after super.unbind, the reverse of the two visibility hooks, which
    // notify their listener before calling super.
    super.unbind(holder);
     if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AuthApplyedItem_ onUnbind(OnModelUnboundListener<AuthApplyedItem_, AuthApplyedItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AuthApplyedItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AuthApplyedItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AuthApplyedItem_, AuthApplyedItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AuthApplyedItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AuthApplyedItem_ onVisibilityChanged(OnModelVisibilityChangedListener<AuthApplyedItem_, AuthApplyedItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AuthApplyedItem_ userAuthTagApplyedInfo(UserAuthTagApplyedInfo userAuthTagApplyedInfo) {
    onMutation();
    // Stored on the field inherited from AuthApplyedItem; because equals compares it with
    // equals(), a new but equal info object leaves the model unchanged for diffing.
    this.userAuthTagApplyedInfo = userAuthTagApplyedInfo;
    return this;
  }

  public UserAuthTagApplyedInfo userAuthTagApplyedInfo() {
    return this.userAuthTagApplyedInfo;
  }

  @Override
  public AuthApplyedItem_ clickListener(
      OnModelClickListener<AuthApplyedItem_, AuthApplyedItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the click field; otherwise the model-aware listener is wrapped into a
    // View.OnClickListener so it can share the same field as the plain overload below.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public AuthApplyedItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public AuthApplyedItem_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type so chaining keeps
    // this class; the id must stay the same for the same row between builds for diffing to match
    // rows.
    super.id(id);
    return this;
  }

  @Override
  public AuthApplyedItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AuthApplyedItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AuthApplyedItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AuthApplyedItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AuthApplyedItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AuthApplyedItem_ layout(int layoutRes) {
    // Replaces the item_auth_applyed default from getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AuthApplyedItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AuthApplyedItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AuthApplyedItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AuthApplyedItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AuthApplyedItem.Holder createNewHolder(ViewParent parent) {
    return new AuthApplyedItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_auth_applyed;
  }

  @Override
  public AuthApplyedItem_ reset() {
    // Fields are cleared first, then super.reset() handles the base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.userAuthTagApplyedInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AuthApplyedItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AuthApplyedItem_ that = (AuthApplyedItem_) o;
    // Listeners are compared only by whether they are set: replacing one non-null listener with
    // another is not a change, so Epoxy will not rebind just for that.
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
    // The info object is the only field compared by value; null equals only null.
    if (userAuthTagApplyedInfo != null ? !userAuthTagApplyedInfo.equals(that.userAuthTagApplyedInfo) : that.userAuthTagApplyedInfo != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set or 0 if null, and the info adds its own hash.
    // Example: with super hash h, only the bound and click listeners set and null info, the result
    // is 31^6*h + 31^5 + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (userAuthTagApplyedInfo != null ? userAuthTagApplyedInfo.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the info and click listener, then appends the base model's description.
    return "AuthApplyedItem_{" +
        "userAuthTagApplyedInfo=" + userAuthTagApplyedInfo +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
