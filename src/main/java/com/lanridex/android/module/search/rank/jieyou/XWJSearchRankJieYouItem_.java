/*
 * Holds the Epoxy model for one row of this rank list. Chained setters fill the display fields and
 * click handlers declared in XWJSearchRankJieYouItem, and each setter calls onMutation first so
 * that Epoxy can flag a change made after the model was added. A controller adds the model through
 * addTo. When it is bound, handlePreBind runs before the holder is bound and handlePostBind runs
 * after, and both check that nothing changed since the add. Optional bound, unbound and visibility
 * listeners are kept here and fired around the parent's own callbacks. equals and hashCode cover
 * every data field but look only at whether each listener is set, and Epoxy diffing compares
 * models through equals.
 */
package com.lanridex.android.module.search.rank.jieyou;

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

public class XWJSearchRankJieYouItem_ extends XWJSearchRankJieYouItem implements GeneratedModel<XWJSearchRankJieYouItem.Holder>, XWJSearchRankJieYouItemBuilder {
  /**
   * This field and the three below start as null, which means no callback. They are set only
   * through their matching on… setters and cleared by reset. Only whether each one is null counts
   * in equals and hashCode.
   */
  private OnModelBoundListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent adds the model first. addWithDebugValidation then records the model's state, and
   * the checks in handlePreBind and handlePostBind compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound. If a setter was called after addTo, this check fails with the
   * message shown and reports the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, XWJSearchRankJieYouItem.Holder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the final check. If the listener changes a field such as
   * isSelect while the row is binding, the check reports it.
   */
  @Override
  public void handlePostBind(final XWJSearchRankJieYouItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Storing a listener counts as a mutation, so set it before the model is added. Passing null
   * removes it.
   */
  @Override
  public XWJSearchRankJieYouItem_ onBind(
      OnModelBoundListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbinds first and the listener is told afterwards, which is the reverse of the
   * order used for visibility callbacks.
   */
  @Override
  public void unbind(XWJSearchRankJieYouItem.Holder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public XWJSearchRankJieYouItem_ onUnbind(
      OnModelUnboundListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new visibility state before the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      XWJSearchRankJieYouItem.Holder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public XWJSearchRankJieYouItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The percentages and pixel sizes reach the listener unchanged and then the parent. Note the
   * different argument order: the listener takes the model and holder first, while the parent
   * takes the holder last.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XWJSearchRankJieYouItem.Holder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public XWJSearchRankJieYouItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every data setter from here on follows the same steps: call onMutation, store the value, and
   * return this for chaining. The plain getter that follows each setter only reads the field.
   */
  @Override
  public XWJSearchRankJieYouItem_ index(Integer index) {
    onMutation();
    this.index = index;
    return this;
  }

  public Integer index() {
    return this.index;
  }

  @Override
  public XWJSearchRankJieYouItem_ authText(String authText) {
    onMutation();
    this.authText = authText;
    return this;
  }

  public String authText() {
    return this.authText;
  }

  @Override
  public XWJSearchRankJieYouItem_ owner(String owner) {
    onMutation();
    this.owner = owner;
    return this;
  }

  public String owner() {
    return this.owner;
  }

  @Override
  public XWJSearchRankJieYouItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return this.uid;
  }

  @Override
  public XWJSearchRankJieYouItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public XWJSearchRankJieYouItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public XWJSearchRankJieYouItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public XWJSearchRankJieYouItem_ nickname(String nickname) {
    onMutation();
    this.nickname = nickname;
    return this;
  }

  public String nickname() {
    return this.nickname;
  }

  /**
   * Counts are held as strings. They are shown as given, and equals compares them as text, so "10"
   * and "010" count as different.
   */
  @Override
  public XWJSearchRankJieYouItem_ fansCount(String fansCount) {
    onMutation();
    this.fansCount = fansCount;
    return this;
  }

  public String fansCount() {
    return this.fansCount;
  }

  @Override
  public XWJSearchRankJieYouItem_ articleCount(String articleCount) {
    onMutation();
    this.articleCount = articleCount;
    return this;
  }

  public String articleCount() {
    return this.articleCount;
  }

  /**
   * The four flags default to false, and reset sets them back to false.
   */
  @Override
  public XWJSearchRankJieYouItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public XWJSearchRankJieYouItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  @Override
  public XWJSearchRankJieYouItem_ isAdmin(boolean isAdmin) {
    onMutation();
    this.isAdmin = isAdmin;
    return this;
  }

  public boolean isAdmin() {
    return this.isAdmin;
  }

  @Override
  public XWJSearchRankJieYouItem_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return this.isSelect;
  }

  /**
   * A model-aware listener is wrapped into a View.OnClickListener, so both overloads fill the same
   * clickListener field. A null argument clears the field instead of wrapping null.
   */
  @Override
  public XWJSearchRankJieYouItem_ clickListener(
      OnModelClickListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns what was stored. When the model-aware overload was used, that is the wrapper and not
   * the listener that was passed in.
   */
  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * Uses the same wrapping and null rule as clickListener. The follow button gets its own handler,
   * separate from the row's clickListener.
   */
  @Override
  public XWJSearchRankJieYouItem_ followBtnClick(
      OnModelClickListener<XWJSearchRankJieYouItem_, XWJSearchRankJieYouItem.Holder> followBtnClick) {
    onMutation();
    if (followBtnClick == null) {
      this.followBtnClick = null;
    } else {
      this.followBtnClick = new WrappedEpoxyModelClickListener<>(followBtnClick);
    }
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ followBtnClick(
      View.OnClickListener followBtnClick) {
    onMutation();
    this.followBtnClick = followBtnClick;
    return this;
  }

  public View.OnClickListener followBtnClick() {
    return this.followBtnClick;
  }

  /**
   * These id overloads, and the layout, spanSizeOverride, show and hide overloads below, pass
   * straight to the parent. They only narrow the return type, so a chain can still reach this
   * class's setters.
   */
  @Override
  public XWJSearchRankJieYouItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XWJSearchRankJieYouItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used. Each call returns a fresh, empty Holder, which Epoxy then binds
   * to the inflated view.
   */
  @Override
  protected XWJSearchRankJieYouItem.Holder createNewHolder(ViewParent parent) {
    return new XWJSearchRankJieYouItem.Holder();
  }

  /**
   * Puts the model back to its defaults: the four lifecycle listeners, all strings and both click
   * handlers become null, and the flags become false. super.reset then clears the base model's own
   * state.
   */
  @Override
  public XWJSearchRankJieYouItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.index = null;
    this.authText = null;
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
   * Listeners and click handlers are compared only by whether they are set. Two models that match
   * except for two different non-null clickListener objects are equal, so swapping one handler for
   * another does not by itself mark the row as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof XWJSearchRankJieYouItem_)) {
      return false;
    }
    // The base model's fields are compared before the ones declared here.
    if (!super.equals(o)) {
      return false;
    }
    XWJSearchRankJieYouItem_ that = (XWJSearchRankJieYouItem_) o;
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
    // Each string or Integer comparison is null-safe: null equals only null. For example, an unset
    // nickname differs from an empty one.
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if (authText != null ? !authText.equals(that.authText) : that.authText != null) {
      return false;
    }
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
    // Flags are compared directly. Turning isSelect from false to true is enough to make the
    // models differ.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((followBtnClick == null) != (that.followBtnClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field with a multiplier of 31, so equal models hash alike. A listener
   * adds 1 when it is set and 0 when it is not. For example, isFollow true with everything after
   * it false or null adds 31^5 = 28,629,151, because five more fields follow it. Overflow past int
   * range simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (authText != null ? authText.hashCode() : 0);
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

  /**
   * The four lifecycle listeners are left out. The two click handlers print through their own
   * toString, and the parent's string is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "XWJSearchRankJieYouItem_{" +
        "index=" + index +
        ", authText=" + authText +
        ", owner=" + owner +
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

  /**
   * Supplies the row layout, which is used when none is set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_search_rank_jieyou;
  }
}
