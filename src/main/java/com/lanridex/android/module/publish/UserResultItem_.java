/*
 * Describes one user row of an Epoxy list on top of UserResultItem, setting its avatar, pendant,
 * honor picture, nick, selection flags, click listener and UserPageInfo through chained setters
 * that each call onMutation before writing. Rows inflate item_user_list through a new Holder and
 * forward bind, unbind and visibility callbacks to optional listeners. The pre-bind and post-bind
 * hooks check that no field changed after the model was added to a controller. equals and hashCode
 * compare strings and booleans by value, but listeners and userPageInfo only by whether they are
 * null.
 */
package com.lanridex.android.module.publish;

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
import com.lanridex.android.data.response.UserPageInfo;

public class UserResultItem_ extends UserResultItem implements GeneratedModel<UserResultItem.Holder>, UserResultItemBuilder {
  /**
   * Callbacks stored on this subclass. Each is null until set, is only invoked when non-null, and
   * is cleared by reset.
   */
  private OnModelBoundListener<UserResultItem_, UserResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UserResultItem_, UserResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UserResultItem_, UserResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UserResultItem_, UserResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add runs first, then addWithDebugValidation registers the model so the later
    // validateStateHasNotChangedSinceAdded calls can tell whether its state moved after this
    // point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, UserResultItem.Holder object,
      final int position) {
    // Fails with this message if any field was changed between addTo and this bind. The setters
    // must therefore all run before the model is added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UserResultItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is reported with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserResultItem_ onBind(
      OnModelBoundListener<UserResultItem_, UserResultItem.Holder> listener) {
    // onMutation runs before the store, so assigning a listener to a model already added to a
    // controller is caught there instead of silently changing a bound row. Every setter below
    // follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UserResultItem.Holder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserResultItem_ onUnbind(
      OnModelUnboundListener<UserResultItem_, UserResultItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UserResultItem.Holder object) {
    // The listener is notified before the superclass handler. The visibilityState value is passed
    // through unchanged, after the model and holder.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserResultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserResultItem_, UserResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserResultItem.Holder object) {
    // Argument order differs from this method's own: the model and holder come first, then height
    // and width percentages, then pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserResultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserResultItem_, UserResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each field setter has the same shape: validate via onMutation, assign, return this for
   * chaining. The matching no-argument method is a plain getter.
   */
  @Override
  public UserResultItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public UserResultItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return pendant;
  }

  @Override
  public UserResultItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return honorPic;
  }

  @Override
  public UserResultItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public UserResultItem_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return isSelect;
  }

  @Override
  public UserResultItem_ isSelectMode(boolean isSelectMode) {
    onMutation();
    this.isSelectMode = isSelectMode;
    return this;
  }

  public boolean isSelectMode() {
    return isSelectMode;
  }

  @Override
  public UserResultItem_ listener(OnModelClickListener<UserResultItem_, UserResultItem.Holder> listener) {
    onMutation();
    // A model-aware click listener is wrapped into a View.OnClickListener, so the single listener
    // field holds either kind. Null clears it instead of wrapping null.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public UserResultItem_ listener(View.OnClickListener listener) {
    onMutation();
    // A plain View listener is stored as given, replacing any wrapped one.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public UserResultItem_ userPageInfo(UserPageInfo userPageInfo) {
    onMutation();
    this.userPageInfo = userPageInfo;
    return this;
  }

  public UserPageInfo userPageInfo() {
    return userPageInfo;
  }

  @Override
  public UserResultItem_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to EpoxyModel and narrow the
    // return type to this class, so chains keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public UserResultItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserResultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserResultItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserResultItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UserResultItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserResultItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserResultItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UserResultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UserResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserResultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected UserResultItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent; view lookup is left to the Holder itself.
    return new UserResultItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) override is set, so rows render item_user_list by default.
    return R.layout.item_user_list;
  }

  @Override
  public UserResultItem_ reset() {
    // Returns every field to its declared default, false for the booleans and null elsewhere,
    // before the superclass reset. This lets the same instance be rebuilt from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.nick = null;
    this.isSelect = false;
    this.isSelectMode = false;
    this.listener = null;
    this.userPageInfo = null;
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserResultItem_)) return false;
    // The superclass comparison runs before the field checks below.
    if (!super.equals(o)) return false;
    UserResultItem_ that = (UserResultItem_) o;
    // Listeners count only by presence: two models that both hold a bound listener are equal even
    // when the listeners differ, and one with a listener never equals one without.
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
    // Null-safe value comparison: both null is a match, and one null with one non-null is a
    // mismatch.
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) {
      return false;
    }
    if (honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    if (isSelectMode != that.isSelectMode) {
      return false;
    }
    // userPageInfo is also compared by presence only. Two rows with different UserPageInfo objects
    // but identical strings and flags compare equal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((userPageInfo == null) != (that.userPageInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash alike. Presence-only fields add 1 or 0,
    // and a null string adds 0. For example, with isSelect true, the running result r becomes
    // 31*r+1 at that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (isSelectMode ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (userPageInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callback fields are left out. The superclass description is appended after the
    // closing brace.
    return "UserResultItem_{" +
        "avatar=" + avatar +
        ", pendant=" + pendant +
        ", honorPic=" + honorPic +
        ", nick=" + nick +
        ", isSelect=" + isSelect +
        ", isSelectMode=" + isSelectMode +
        ", listener=" + listener +
        ", userPageInfo=" + userPageInfo +
        "}" + super.toString();
  }
}
