/*
 * Epoxy model for one UserFollowSubItem row. It adds chainable setters and getters for each
 * attribute, four optional lifecycle listeners, and the equals and hashCode that Epoxy uses to
 * diff rows. Every setter first calls onMutation, which throws once the model has been added to a
 * controller. The pre-bind and post-bind hooks check that the hash has not moved since the add.
 * Listener fields and info count only as present or absent. Rows use the item_user_follow_sub
 * layout with a fresh UserFollowSubItem.Holder.
 */
package com.lanridex.android.module.home.my.myfollow;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class UserFollowSubItem_ extends UserFollowSubItem implements GeneratedModel<UserFollowSubItem.Holder>, UserFollowSubItemBuilder {
  /**
   * The four listener fields are set only through onBind, onUnbind and the two visibility methods,
   * and reset clears them. equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<UserFollowSubItem_, UserFollowSubItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserFollowSubItem_, UserFollowSubItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserFollowSubItem_, UserFollowSubItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserFollowSubItem_, UserFollowSubItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * addWithDebugValidation records this model against the controller after super.addTo, and the
   * later onMutation and hash checks compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public UserFollowSubItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Each attribute setter follows the same order: onMutation first, so a model already added to a
   * controller throws before its field changes, then the field, then this for chaining.
   */
  @Override
  public UserFollowSubItem_ uid(String uid) {
    onMutation();
    super.uid = uid;
    return this;
  }

  /**
   * Getters return the field as it stands.
   */
  public String uid() {
    return super.uid;
  }

  @Override
  public UserFollowSubItem_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  @Override
  public UserFollowSubItem_ honorPic(String honorPic) {
    onMutation();
    super.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return super.honorPic;
  }

  @Override
  public UserFollowSubItem_ name(String name) {
    onMutation();
    super.name = name;
    return this;
  }

  public String name() {
    return super.name;
  }

  @Override
  public UserFollowSubItem_ desc(String desc) {
    onMutation();
    super.desc = desc;
    return this;
  }

  public String desc() {
    return super.desc;
  }

  @Override
  public UserFollowSubItem_ idType(int idType) {
    onMutation();
    super.idType = idType;
    return this;
  }

  public int idType() {
    return super.idType;
  }

  @Override
  public UserFollowSubItem_ isFollow(boolean isFollow) {
    onMutation();
    super.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return super.isFollow;
  }

  @Override
  public UserFollowSubItem_ followMe(boolean followMe) {
    onMutation();
    super.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return super.followMe;
  }

  @Override
  public UserFollowSubItem_ clickListener(OnModelClickListener<UserFollowSubItem_, UserFollowSubItem.Holder> clickListener) {
    onMutation();
    // A null OnModelClickListener clears the field. Otherwise it is wrapped so the listener
    // receives this model and its holder on click. Both overloads write the same clickListener
    // field, so the last call wins.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public UserFollowSubItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the wrapper, not the OnModelClickListener, when the first overload was used.
   */
  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public UserFollowSubItem_ info(UserPageInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public UserPageInfo info() {
    return super.info;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UserFollowSubItem.Holder object, final int position) {
    // Fails if any hashed field changed between addTo and this bind, for example a field written
    // directly on the superclass, which skips onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UserFollowSubItem.Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // caught here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserFollowSubItem_ onBind(OnModelBoundListener<UserFollowSubItem_, UserFollowSubItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UserFollowSubItem.Holder object) {
    // The superclass unbind runs before the unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserFollowSubItem_ onUnbind(OnModelUnboundListener<UserFollowSubItem_, UserFollowSubItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final UserFollowSubItem.Holder object) {
    // The state listener runs before the superclass sees the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserFollowSubItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserFollowSubItem_, UserFollowSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final UserFollowSubItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the percentages and pixel sizes through unchanged, in the listener's own argument
      // order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserFollowSubItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserFollowSubItem_, UserFollowSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads, layout, spanSizeOverride, show and hide only narrow the return type, so
   * chains keep UserFollowSubItem_.
   */
  @Override
  public UserFollowSubItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public UserFollowSubItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserFollowSubItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserFollowSubItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserFollowSubItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserFollowSubItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserFollowSubItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UserFollowSubItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UserFollowSubItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserFollowSubItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected UserFollowSubItem.Holder createNewHolder(ViewParent parent) {
    // Every new view gets its own empty holder.
    return new UserFollowSubItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_user_follow_sub;
  }

  @Override
  public UserFollowSubItem_ reset() {
    // reset returns every field to its Java default, listeners included, and then lets the
    // superclass reset its own state. Without this, a reused model would keep the last row's
    // values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.uid = null;
    this.avatar = null;
    this.honorPic = null;
    this.name = null;
    this.desc = null;
    this.idType = 0;
    this.isFollow = false;
    this.followMe = false;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserFollowSubItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserFollowSubItem_ that = (UserFollowSubItem_) o;
    // Listeners match when both are set or both are null, whatever instance they are.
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
    // Strings compare by value, and null is equal only to null.
    if ((uid != null ? !uid.equals(that.uid) : that.uid != null)) {
      return false;
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if ((honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if (followMe != that.followMe) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // info counts only as present or absent. Two rows with equal strings and flags but different
    // UserPageInfo objects are equal, so a change that lives only inside info does not rebind the
    // row.
    if (((info == null) != (that.info == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and the same null-only rule as equals, so equal models give equal
    // hashes, and this hash is what the bind checks compare.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    // With result 7 and idType 2 this step gives 31*7+2 = 219, and int overflow simply wraps.
    result = 31 * result + idType;
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    // A click listener adds 1 whatever its instance, matching equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes but not the four lifecycle listeners, then appends the superclass's
    // text.
    return "UserFollowSubItem_{"
        + "uid=" + uid
        + ", avatar=" + avatar
        + ", honorPic=" + honorPic
        + ", name=" + name
        + ", desc=" + desc
        + ", idType=" + idType
        + ", isFollow=" + isFollow
        + ", followMe=" + followMe
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
