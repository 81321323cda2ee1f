/*
 * Epoxy list-row model for one blocked-user entry: it keeps avatar, nickname, grade_pic, a click
 * listener and a ResUserInfo in fields inherited from BlackUserItem, plus four optional lifecycle
 * callbacks. Callers build it with chained setters, then add it to an EpoxyController. Every
 * setter calls onMutation() before writing, so Epoxy can catch a change made after the model was
 * added. During binding, handlePreBind and handlePostBind check that state is unchanged, and the
 * bound callback runs between them. equals and hashCode, which Epoxy uses for diffing, compare the
 * three strings by value but the listeners and resUserInfo only by whether they are null.
 */
package com.lanridex.android.module.settings.blacklist;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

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
import com.lanridex.android.data.response.ResUserInfo;

public class BlackUserItem_ extends BlackUserItem
    implements GeneratedModel<BlackUserItem.Holder>, BlackUserItemBuilder {
  /**
   * Four optional callbacks; null means none is registered. They are set through the matching
   * onBind/onUnbind/onVisibility* setters and cleared by reset().
   */
  private OnModelBoundListener<BlackUserItem_, BlackUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlackUserItem_, BlackUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlackUserItem_, BlackUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlackUserItem_, BlackUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the normal add, addWithDebugValidation records the model's current state, so the two
   * validateStateHasNotChangedSinceAdded calls below have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlackUserItem.Holder object,
      final int position) {
    // This throws with the given message if any field changed between addTo and this bind;
    // position is passed only for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Performance note: This may be executed when bind is called on many objects at once.
    // Keep this method fast for good performance. Do minimal work, and only execute expensive
    // operations when the field actually changed
  }

  @Override
  public void handlePostBind(final BlackUserItem.Holder object, int position) {
    // The user's bound callback runs first, and validation runs after it, so a callback that
    // mutates the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlackUserItem_ onBind(
      OnModelBoundListener<BlackUserItem_, BlackUserItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlackUserItem.Holder object) {
    // The superclass unbind runs before the unbound callback, while the unbind callback here runs
    // after it; visibility events below run the callback first and then super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlackUserItem_ onUnbind(
      OnModelUnboundListener<BlackUserItem_, BlackUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlackUserItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlackUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlackUserItem_, BlackUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlackUserItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlackUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlackUserItem_, BlackUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  /**
   * All field setters share one shape: call onMutation(), store the value, and return this so
   * calls can be chained, e.g. new BlackUserItem_().id(5).nickname("a").avatar(url).
   */
  @Override
  public BlackUserItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String nickname() {
    return this.nickname;
  }

  @Override
  public BlackUserItem_ nickname(String nickname) {
    onMutation();
    this.nickname = nickname;
    return this;
  }

  public String grade_pic() {
    return this.grade_pic;
  }

  @Override
  public BlackUserItem_ grade_pic(String grade_pic) {
    onMutation();
    this.grade_pic = grade_pic;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * A model-aware listener is wrapped into a plain View.OnClickListener and stored in the same
   * field as the overload below, so either form ends up in clickListener; passing null clears it.
   */
  @Override
  public BlackUserItem_ clickListener(OnModelClickListener<BlackUserItem_, BlackUserItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlackUserItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public ResUserInfo resUserInfo() {
    return this.resUserInfo;
  }

  @Override
  public BlackUserItem_ resUserInfo(ResUserInfo resUserInfo) {
    onMutation();
    this.resUserInfo = resUserInfo;
    return this;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to EpoxyModel and
   * narrow the return type to BlackUserItem_, so chaining keeps access to this class's setters.
   */
  @Override
  public BlackUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlackUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlackUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlackUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlackUserItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlackUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlackUserItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlackUserItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BlackUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlackUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlackUserItem_ hide() {
    super.hide();
    return this;
  }

  @NonNull
  @Override
  protected BlackUserItem.Holder createNewHolder(ViewParent parent) {
    return new BlackUserItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_car_follower;
  }

  /**
   * Every field and callback is cleared before super.reset(), which restores Epoxy's own state,
   * leaving the model as if newly constructed.
   */
  @Override
  public BlackUserItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatar = null;
    this.nickname = null;
    this.grade_pic = null;
    this.clickListener = null;
    this.resUserInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BlackUserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlackUserItem_ that = (BlackUserItem_) o;
    // Listeners are compared only by null-ness, so two models that differ only in which listener
    // instance they hold count as equal and no rebind is triggered for that difference.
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
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (nickname != null ? !nickname.equals(that.nickname) : that.nickname != null) {
      return false;
    }
    if (grade_pic != null ? !grade_pic.equals(that.grade_pic) : that.grade_pic != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // resUserInfo is also compared only by null-ness; its contents do not affect equality.
    if ((resUserInfo == null) != (that.resUserInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash follows the same rules as equals: each listener or resUserInfo adds 1 if set and 0
    // if null before the next multiplication by 31, and the strings contribute their own hashCode.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
    result = 31 * result + (grade_pic != null ? grade_pic.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (resUserInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BlackUserItem_{" +
        "avatar=" + avatar +
        ", nickname=" + nickname +
        ", grade_pic=" + grade_pic +
        ", clickListener=" + clickListener +
        ", resUserInfo=" + resUserInfo +
        "}" + super.toString();
  }
}
