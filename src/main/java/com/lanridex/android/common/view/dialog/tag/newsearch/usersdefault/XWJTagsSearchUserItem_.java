/*
 * A list-row model for one user in a tag search, used through the Epoxy library: it holds the
 * user's text fields and flags, offers chained setters, and binds to a Holder using the
 * item_tags_search_user layout by default. Each field setter and listener registration calls
 * onMutation() before writing, so Epoxy can flag a change made after the model was added to a
 * controller. addTo records the model's state, and the pre- and post-bind hooks check it again.
 * Registered lifecycle listeners sit in fields and are called from the matching bind, unbind and
 * visibility hooks. equals and hashCode compare data fields by value but listeners only by whether
 * one is set, so Epoxy's diffing sees a swapped listener as no change.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault;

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

public class XWJTagsSearchUserItem_ extends XWJTagsSearchUserItem
    implements GeneratedModel<XWJTagsSearchUserItem.Holder>, XWJTagsSearchUserItemBuilder {
  /**
   * Called after each bind; null means no callback. Only its presence, not its identity, takes
   * part in equals and hashCode.
   */
  private OnModelBoundListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first; addWithDebugValidation then records the model's state against the
    // controller, which the later validateStateHasNotChangedSinceAdded calls compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, XWJTagsSearchUserItem.Holder dataBindingHolder,
      int position) {
    // Runs before the view is bound, so a setter call made between addTo and binding is reported
    // with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(XWJTagsSearchUserItem.Holder holder, int position) {
    // The bound listener runs only after the bind has finished, so it sees a fully populated
    // holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Checked again after the listener, so a field changed inside bind or inside the listener
    // itself is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public XWJTagsSearchUserItem_ onBind(
      OnModelBoundListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> listener) {
    // onMutation comes before the assignment, so registering a listener on a model already added
    // to a controller is checked like any other field change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XWJTagsSearchUserItem.Holder holder) {
    // The base unbind runs first and the listener is told afterwards, the reverse of the
    // visibility hooks below.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public XWJTagsSearchUserItem_ onUnbind(
      OnModelUnboundListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      XWJTagsSearchUserItem.Holder holder) {
    // Here the listener is called before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The base hook still runs whether or not a listener is set.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Register a listener that will be called when the model's visibility state changes.
   *
   * @see OnModelVisibilityStateChangedListener
   */
  @Override
  public XWJTagsSearchUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XWJTagsSearchUserItem.Holder holder) {
    // Same order as the state hook: the listener gets the visible percentages and pixel sizes
    // first, then the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Register a listener that will be called when the model's view visibility changes.
   *
   * @see OnModelVisibilityChangedListener
   */
  @Override
  public XWJTagsSearchUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> listener) {
    // Replaces any earlier visibility listener; passing null removes it.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ owner(String owner) {
    // Every data setter follows this pattern: onMutation() first, then assign the field, then
    // return this so calls can be chained.
    onMutation();
    this.owner = owner;
    return this;
  }

  /**
   * The getters only read the field and do not call onMutation, so they are allowed after the
   * model has been added.
   */
  public String owner() {
    return owner;
  }

  @Override
  public XWJTagsSearchUserItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return uid;
  }

  @Override
  public XWJTagsSearchUserItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public XWJTagsSearchUserItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return pendant;
  }

  @Override
  public XWJTagsSearchUserItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return honorPic;
  }

  @Override
  public XWJTagsSearchUserItem_ nickname(String nickname) {
    onMutation();
    this.nickname = nickname;
    return this;
  }

  public String nickname() {
    return nickname;
  }

  /**
   * fansCount and articleCount are stored and compared as strings, not numbers, so "10" and "010"
   * count as different values.
   */
  @Override
  public XWJTagsSearchUserItem_ fansCount(String fansCount) {
    onMutation();
    this.fansCount = fansCount;
    return this;
  }

  public String fansCount() {
    return fansCount;
  }

  @Override
  public XWJTagsSearchUserItem_ articleCount(String articleCount) {
    onMutation();
    this.articleCount = articleCount;
    return this;
  }

  public String articleCount() {
    return articleCount;
  }

  /**
   * The boolean flags use the same setter pattern; they reset to false, not null.
   */
  @Override
  public XWJTagsSearchUserItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return isFollow;
  }

  @Override
  public XWJTagsSearchUserItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return followMe;
  }

  @Override
  public XWJTagsSearchUserItem_ isAdmin(boolean isAdmin) {
    onMutation();
    this.isAdmin = isAdmin;
    return this;
  }

  public boolean isAdmin() {
    return isAdmin;
  }

  @Override
  public XWJTagsSearchUserItem_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return isSelect;
  }

  @Override
  public XWJTagsSearchUserItem_ clickListener(OnModelClickListener<XWJTagsSearchUserItem_, Holder> listener) {
    onMutation();
    // A null model-aware listener clears the click listener instead of wrapping null.
    if (listener == null) {
      this.clickListener = null;
    } else {
      // The wrapper turns the model-aware callback into a plain View.OnClickListener, so both
      // overloads write the same field. A new wrapper is made on every call.
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is stored as given, with no wrapping.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public XWJTagsSearchUserItem_ id(long id) {
    // The id overloads pass the arguments to the base class and only narrow the return type, so
    // chaining keeps the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ layout(int layoutRes) {
    // Overrides the layout from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XWJTagsSearchUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called on this model.
    return R.layout.item_tags_search_user;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A fresh, empty Holder for each new view; the parent argument is not used.
    return new Holder();
  }

  @Override
  public XWJTagsSearchUserItem_ reset() {
    // Clears all four lifecycle listeners, the data fields and the click listener to null or false
    // before the base reset, so a reused model keeps nothing from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    owner = null;
    uid = null;
    avatar = null;
    pendant = null;
    honorPic = null;
    nickname = null;
    fansCount = null;
    articleCount = null;
    isFollow = false;
    followMe = false;
    isAdmin = false;
    isSelect = false;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in order: identity, then concrete type, then the base fields; a mismatch at any
    // step returns false.
    if (o == this) return true;
    if (!(o instanceof XWJTagsSearchUserItem_)) return false;
    if (!super.equals(o)) return false;
    XWJTagsSearchUserItem_ that = (XWJTagsSearchUserItem_) o;
    // Listeners count only as set or not set. Two models with different bound lambdas are equal,
    // but one with a listener and one without are not.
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
    // The string fields use a null-safe comparison: two nulls are equal, and a null and a non-null
    // are not.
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
    // The four flags must match exactly.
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
    // Only presence is compared. Since each call to clickListener(OnModelClickListener) builds a
    // new wrapper, comparing by reference would make otherwise identical models always differ.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Listeners add 1 when set and 0 when not;
    // strings add their own hash or 0. For example, from a base hash of 5, a set bound listener
    // gives 31*5+1 = 156.
    int result = super.hashCode();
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
    // Each boolean adds 1 for true and 0 for false, in the same order as equals checks them.
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (isAdmin ? 1 : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener but not the four lifecycle listeners, then
    // appends the base class's own string.
    return "XWJTagsSearchUserItem_{"
        + "owner=" + owner
        + ", uid=" + uid
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", nickname=" + nickname
        + ", fansCount=" + fansCount
        + ", articleCount=" + articleCount
        + ", isFollow=" + isFollow
        + ", followMe=" + followMe
        + ", isAdmin=" + isAdmin
        + ", isSelect=" + isSelect
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
