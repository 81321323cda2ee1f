/*
 * Builds one row of a user search result list for the Epoxy library, extending UserItem with
 * chainable setters, getters and optional lifecycle listeners. Callers fill the row through the
 * setters, each of which calls onMutation before writing, then add the model to an EpoxyController
 * with addTo. Epoxy binds it to a UserItem.Holder made from item_user_search, and handlePreBind
 * and handlePostBind check that the model did not change after it was added or while it was bound.
 * equals and hashCode feed Epoxy's diffing: data fields are compared by value, listeners only by
 * whether they are set.
 */
package com.lanridex.android.module.search.result;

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

/**
 * Implements UserItemBuilder so that every setter returns UserItem_ rather than the base type,
 * which lets calls chain in a controller's build code.
 */
public class UserItem_ extends UserItem
    implements GeneratedModel<UserItem.Holder>, UserItemBuilder {
  /**
   * Optional callbacks fired around bind, unbind and visibility events, each null until set; reset
   * clears all four.
   */
  private OnModelBoundListener<UserItem_, UserItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UserItem_, UserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UserItem_, UserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UserItem_, UserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before the validating add, so the model is registered first and its
    // state is then recorded for the later checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UserItem.Holder object,
      final int position) {
    // Runs before the holder is filled; if any field that takes part in hashCode changed after
    // addTo, Epoxy reports it here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UserItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserItem_ onBind(OnModelBoundListener<UserItem_, UserItem.Holder> listener) {
    // Each setter calls onMutation before writing, so Epoxy can refuse a change to a model that
    // has already been added; the assignment then never takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UserItem.Holder holder) {
    // Base unbind runs first, so the unbound listener sees the holder after UserItem has released
    // it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public UserItem_ onUnbind(OnModelUnboundListener<UserItem_, UserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UserItem.Holder object) {
    // The visibility state listener is told before UserItem's own handling of the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserItem_, UserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserItem.Holder object) {
    // Passes the fractions and pixel sizes through unchanged, in the listener's own argument
    // order, before UserItem reacts.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserItem_, UserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserItem_ owner(String owner) {
    // Changing owner changes both equals and hashCode, so a model rebuilt with a new owner diffs
    // as changed and is bound again.
    onMutation();
    this.owner = owner;
    return this;
  }

  public String owner() {
    return this.owner;
  }

  @Override
  public UserItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return this.uid;
  }

  @Override
  public UserItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public UserItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public UserItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public UserItem_ nickname(String nickname) {
    onMutation();
    this.nickname = nickname;
    return this;
  }

  public String nickname() {
    return this.nickname;
  }

  @Override
  public UserItem_ fansCount(String fansCount) {
    onMutation();
    this.fansCount = fansCount;
    return this;
  }

  public String fansCount() {
    return this.fansCount;
  }

  @Override
  public UserItem_ articleCount(String articleCount) {
    onMutation();
    this.articleCount = articleCount;
    return this;
  }

  public String articleCount() {
    return this.articleCount;
  }

  @Override
  public UserItem_ isFollow(boolean isFollow) {
    // Booleans enter hashCode as 1 or 0, so flipping isFollow alone is enough for the diff to
    // rebind the row.
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public UserItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  @Override
  public UserItem_ isAdmin(boolean isAdmin) {
    onMutation();
    this.isAdmin = isAdmin;
    return this;
  }

  public boolean isAdmin() {
    return this.isAdmin;
  }

  /**
   * The parameter is named select while the field is isSelect; the value is stored unchanged.
   */
  @Override
  public UserItem_ isSelect(boolean select) {
    onMutation();
    this.isSelect = select;
    return this;
  }

  public boolean isSelect() {
    return this.isSelect;
  }

  @Override
  public UserItem_ clickListener(OnModelClickListener<UserItem_, UserItem.Holder> listener) {
    onMutation();
    // A null listener clears the field. Any other listener is wrapped so the field always holds a
    // plain View.OnClickListener, whichever overload set it.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public UserItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the listener as given; equals only checks whether it is null, so swapping one
    // non-null listener for another does not make the row differ.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public UserItem_ followBtnClick(OnModelClickListener<UserItem_, UserItem.Holder> listener) {
    onMutation();
    // Same rule as clickListener: null clears, anything else is wrapped into a
    // View.OnClickListener.
    if (listener == null) {
      this.followBtnClick = null;
    } else {
      this.followBtnClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public UserItem_ followBtnClick(View.OnClickListener followBtnClick) {
    onMutation();
    this.followBtnClick = followBtnClick;
    return this;
  }

  public View.OnClickListener followBtnClick() {
    return this.followBtnClick;
  }

  @Override
  public UserItem_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed as UserItem_, so id can sit
    // anywhere in a chain of setters.
    super.id(id);
    return this;
  }

  @Override
  public UserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public UserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the default layout from getDefaultLayout for this model only.
   */
  @Override
  public UserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public UserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected UserItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder gets its views later, when Epoxy attaches it to the
    // inflated layout.
    return new UserItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout was not called; the holder must find all its views in this resource.
    return R.layout.item_user_search;
  }

  @Override
  public UserItem_ reset() {
    // Listeners and fields return to null or false before super.reset, so a reused model keeps no
    // data or callbacks from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.owner = null;
    this.uid = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.nickname = null;
    this.fansCount = null;
    this.articleCount = null;
    this.isFollow = false;
    this.followMe = false;
    this.isAdmin = false;
    this.isSelect = false;
    this.clickListener = null;
    this.followBtnClick = null;
    super.reset();
    return this;
  }

  /**
   * Identity and type come first, then the base model state through super.equals, and only then
   * each field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserItem_ that = (UserItem_) o;
    // Listeners are compared by whether they are set, not by instance, because a new lambda on
    // every build would otherwise make every row differ and rebind.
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
    // Null-safe string comparison: two null owners are equal, a null and a non-null owner are not.
    if (owner != null ? !owner.equals(that.owner) : that.owner != null) {
      return false;
    }
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) {
      return false;
    }
    if (honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null) {
      return false;
    }
    if (nickname != null ? !nickname.equals(that.nickname) : that.nickname != null) {
      return false;
    }
    if (fansCount != null ? !fansCount.equals(that.fansCount) : that.fansCount != null) {
      return false;
    }
    if (articleCount != null ? !articleCount.equals(that.articleCount) : that.articleCount != null) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if (followMe != that.followMe) {
      return false;
    }
    if (isAdmin != that.isAdmin) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    // Like the lifecycle listeners, the two click listeners count only by whether they are set.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((followBtnClick == null) != (that.followBtnClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the usual multiply-by-31 step in the
    // same order as equals; int overflow just wraps. Worked example: setting isSelect from false
    // to true adds 1 at its step, which two further multiplications by 31 turn into a change of
    // 961 in the result.
    int result = super.hashCode();
    // Listeners add only 1 or 0 here, matching equals, which checks them only for null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (owner != null ? owner.hashCode() : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
    result = 31 * result + (fansCount != null ? fansCount.hashCode() : 0);
    result = 31 * result + (articleCount != null ? articleCount.hashCode() : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (isAdmin ? 1 : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (followBtnClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists data fields and click listeners but leaves out the four lifecycle listeners, then
    // appends the base model's own text.
    return "UserItem_{" +
        "owner=" + owner +
        ", uid=" + uid +
        ", avatar=" + avatar +
        ", pendant=" + pendant +
        ", honorPic=" + honorPic +
        ", nickname=" + nickname +
        ", fansCount=" + fansCount +
        ", articleCount=" + articleCount +
        ", isFollow=" + isFollow +
        ", followMe=" + followMe +
        ", isAdmin=" + isAdmin +
        ", isSelect=" + isSelect +
        ", clickListener=" + clickListener +
        ", followBtnClick=" + followBtnClick +
        "}" + super.toString();
  }
}
