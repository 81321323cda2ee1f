/*
 * Epoxy list-row model for an auth tag item that adds chainable setters for the tag info and click
 * listener, and stores optional bind, unbind and visibility callbacks that it calls from the
 * matching lifecycle events. Every setter calls onMutation first, so Epoxy can reject changes made
 * after the model was added to a controller, and handlePreBind and handlePostBind then check that
 * the state still matches what was added. equals and hashCode compare the tag info by value but
 * listeners only by whether they are set, so swapping one listener for another does not count as a
 * change when lists are diffed. reset clears all of these fields before the base reset runs.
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
import com.lanridex.android.data.response.UserAuthTagInfo;

public class AuthSelectTagItem_ extends AuthSelectTagItem
    implements GeneratedModel<AuthSelectTagItem.Holder>, AuthSelectTagItemBuilder {
  /**
   * Called after each bind from handlePostBind; null means no callback.
   */
  private OnModelBoundListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> boundListener;

  private OnModelUnboundListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> unboundListener;

  /**
   * The two visibility listeners are called before the base model's own visibility handling;
   * either may be null.
   */
  private OnModelVisibilityStateChangedListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> visibilityChangedListener;

  public AuthSelectTagItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which validateStateHasNotChangedSinceAdded later
    // compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AuthSelectTagItem.Holder object, final int position) {
    // Fails with this message, including the position, if any setter changed the model after it
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AuthSelectTagItem.Holder object, int position) {
    // The listener runs before the check, so a listener that mutates the model during bind is also
    // caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AuthSelectTagItem_ onBind(
      OnModelBoundListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> listener) {
    // Each setter starts with onMutation, so setting a value on a model already added to a
    // controller is rejected rather than silently changing a bound row.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(AuthSelectTagItem.Holder object) {
    // Base cleanup runs before the listener is told, so the listener sees an already unbound
    // holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public AuthSelectTagItem_ onUnbind(
      OnModelUnboundListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AuthSelectTagItem.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AuthSelectTagItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AuthSelectTagItem.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AuthSelectTagItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public AuthSelectTagItem_ userAuthTagInfo(UserAuthTagInfo userAuthTagInfo) {
    onMutation();
    this.userAuthTagInfo = userAuthTagInfo;
    return this;
  }

  public UserAuthTagInfo userAuthTagInfo() {
    return this.userAuthTagInfo;
  }

  @Override
  public AuthSelectTagItem_ clickListener(
      OnModelClickListener<AuthSelectTagItem_, AuthSelectTagItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped as a plain
    // View.OnClickListener so both overloads share one field, and the wrapper passes the model and
    // holder along with the clicked view.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public AuthSelectTagItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the listener as given, replacing any wrapped listener set through the other overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * The id, layout, span and show/hide overloads only delegate to the base model and narrow the
   * return type so calls can be chained.
   */
  @Override
  public AuthSelectTagItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AuthSelectTagItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AuthSelectTagItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AuthSelectTagItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AuthSelectTagItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AuthSelectTagItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AuthSelectTagItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AuthSelectTagItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AuthSelectTagItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AuthSelectTagItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AuthSelectTagItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AuthSelectTagItem.Holder createNewHolder(ViewParent parent) {
    return new AuthSelectTagItem.Holder();
  }

  @Override
  public AuthSelectTagItem_ reset() {
    // Subclass fields are cleared first; super.reset then clears the base model's state such as
    // the id and layout.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.userAuthTagInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AuthSelectTagItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AuthSelectTagItem_ that = (AuthSelectTagItem_) o;
    // Listeners are compared only by presence: two models whose listeners are different non-null
    // objects still count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: both null is equal, one null is not, otherwise UserAuthTagInfo.equals
    // decides.
    if (userAuthTagInfo != null ? !userAuthTagInfo.equals(that.userAuthTagInfo) : that.userAuthTagInfo != null) {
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
    // Mirrors equals: each listener adds 1 if set and 0 if not, so with only clickListener set the
    // last step adds 1 and the tag info adds its own hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (userAuthTagInfo != null ? userAuthTagInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data fields are printed; the four lifecycle listeners are left out.
    return "AuthSelectTagItem_{"
        + "userAuthTagInfo=" + userAuthTagInfo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() is not called on the model.
    return R.layout.item_auth_select;
  }
}
