/*
 * Holds the data for one plain-text row of a focus feed list as an Epoxy model, with chained
 * setters and getters for each field inherited from MyFocusPlainTextItem plus optional bound,
 * unbound and visibility listeners. Each setter calls onMutation before writing, so Epoxy can
 * reject changes once the model has been added to a controller with debug validation on. A
 * controller calls addTo, then the adapter runs handlePreBind, the model's bind, handlePostBind
 * and later unbind. equals and hashCode drive Epoxy's diffing, which decides whether a row must be
 * rebound, and the hash is also what the add-time validation compares at bind time.
 */
package com.lanridex.android.module.home.focus;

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
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Implementing GeneratedModel makes the adapter call handlePreBind and handlePostBind around bind,
 * and the builder interface lets callers chain setters; each setter here returns this typed as
 * MyFocusPlainTextItem_.
 */
public class MyFocusPlainTextItem_ extends MyFocusPlainTextItem
    implements GeneratedModel<MyFocusPlainTextItem.Holder>, MyFocusPlainTextItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
   * null until set and is cleared again by reset.
   */
  private OnModelBoundListener<MyFocusPlainTextItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyFocusPlainTextItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyFocusPlainTextItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyFocusPlainTextItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No setup happens here; fields keep Java defaults until the setters run, which matches what
   * reset restores.
   */
  public MyFocusPlainTextItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller first; addWithDebugValidation then records the
    // current state, when debug validation is on, for the later bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Runs before bind: if hashed state differs from what addTo recorded, for example because a
    // field was set after the controller took the model, Epoxy reports it with this message and
    // the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs after bind, so it sees the filled holder; the check after it catches
    // bind code or a listener that changed any hashed field.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyFocusPlainTextItem_ onBind(
      OnModelBoundListener<MyFocusPlainTextItem_, Holder> onModelBoundListener) {
    // onMutation comes before the write, so an already added model is rejected before its state
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind runs first and the listener after it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MyFocusPlainTextItem_ onUnbind(
      OnModelUnboundListener<MyFocusPlainTextItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The state listener fires before the parent's handling; visibilityState is one of Epoxy's
    // VisibilityState constants such as VISIBLE or INVISIBLE.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MyFocusPlainTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyFocusPlainTextItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The percentages are the visible share of the view's height and width from 0 to 100, and
    // visibleHeight and visibleWidth are pixels; the listener again runs before the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MyFocusPlainTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyFocusPlainTextItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Each data setter below follows one pattern: onMutation, store the value by reference, return
   * this for chaining; each getter returns the field as stored.
   */
  @Override
  public MyFocusPlainTextItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public MyFocusPlainTextItem_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return this.content;
  }

  @Override
  public MyFocusPlainTextItem_ loginAvatar(String loginAvatar) {
    onMutation();
    this.loginAvatar = loginAvatar;
    return this;
  }

  public String loginAvatar() {
    return this.loginAvatar;
  }

  @Override
  public MyFocusPlainTextItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public MyFocusPlainTextItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public MyFocusPlainTextItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public MyFocusPlainTextItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public MyFocusPlainTextItem_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return this.publishTime;
  }

  @Override
  public MyFocusPlainTextItem_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return this.commentNum;
  }

  @Override
  public MyFocusPlainTextItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public MyFocusPlainTextItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public MyFocusPlainTextItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public MyFocusPlainTextItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  @Override
  public MyFocusPlainTextItem_ commentList(
      List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList) {
    // The list is kept by reference, so changing its contents after the model is added changes
    // hashCode, which the bind-time validation then reports.
    onMutation();
    this.commentList = commentList;
    return this;
  }

  public List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList() {
    return this.commentList;
  }

  @Override
  public MyFocusPlainTextItem_ commentTotal(int commentTotal) {
    onMutation();
    this.commentTotal = commentTotal;
    return this;
  }

  public int commentTotal() {
    return this.commentTotal;
  }

  @Override
  public MyFocusPlainTextItem_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return this.isLogin;
  }

  @Override
  public MyFocusPlainTextItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return this.jieQuInfo;
  }

  @Override
  public MyFocusPlainTextItem_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return this.brandInfo;
  }

  @Override
  public MyFocusPlainTextItem_ topic(List<ArticleDetailTopic> topic) {
    onMutation();
    this.topic = topic;
    return this;
  }

  public List<ArticleDetailTopic> topic() {
    return this.topic;
  }

  @Override
  public MyFocusPlainTextItem_ hasImage(boolean hasImage) {
    onMutation();
    this.hasImage = hasImage;
    return this;
  }

  public boolean hasImage() {
    return this.hasImage;
  }

  @Override
  public MyFocusPlainTextItem_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return this.eGoods;
  }

  @Override
  public MyFocusPlainTextItem_ audioInfo(AudioInfo audioInfo) {
    onMutation();
    this.audioInfo = audioInfo;
    return this;
  }

  public AudioInfo audioInfo() {
    return this.audioInfo;
  }

  @Override
  public MyFocusPlainTextItem_ toRevert(boolean toRevert) {
    onMutation();
    this.toRevert = toRevert;
    return this;
  }

  public boolean toRevert() {
    return this.toRevert;
  }

  @Override
  public MyFocusPlainTextItem_ clickListener(
      OnModelClickListener<MyFocusPlainTextItem_, Holder> clickListener) {
    onMutation();
    // A null model-level listener clears the field; otherwise it is wrapped into a
    // View.OnClickListener that passes this model, its holder, the clicked view and the adapter
    // position to the callback.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ clickListener(View.OnClickListener clickListener) {
    // Writes the same field as the overload above, so whichever of the two is called last wins.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public MyFocusPlainTextItem_ tagClickListener(TagLayout.TagItemClickIndexListener tagClickListener) {
    onMutation();
    this.tagClickListener = tagClickListener;
    return this;
  }

  public TagLayout.TagItemClickIndexListener tagClickListener() {
    return this.tagClickListener;
  }

  @Override
  public MyFocusPlainTextItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public MyFocusPlainTextItem_ info(ArticleFocusListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleFocusListInfo info() {
    return this.info;
  }

  @Override
  public MyFocusPlainTextItem_ id(long id) {
    // The id overloads delegate to EpoxyModel, which turns the given keys into one long id; they
    // only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ layout(int layoutRes) {
    // Replaces the layout from getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Lets a grid layout ask this callback for the row's span size instead of the model's default.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ show() {
    // show(false) and hide() keep the model in the diff, but Epoxy gives a hidden model no space
    // on screen.
    super.show();
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyFocusPlainTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A fresh holder for each created view; parent is not used, and Epoxy later passes the
    // inflated view to the holder.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when layout() was never called.
    return R.layout.item_focus_list_plain_text;
  }

  @Override
  public MyFocusPlainTextItem_ reset() {
    // Clears the four listeners, then sets every data field back to null, 0 or false, then lets
    // super.reset clear the base model state, so the same object can be filled again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.content = null;
    this.loginAvatar = null;
    this.avatar = null;
    this.pendant = null;
    this.nick = null;
    this.likeNum = null;
    this.publishTime = null;
    this.commentNum = null;
    this.idType = 0;
    this.isLike = false;
    this.isFollow = false;
    this.followMe = false;
    this.commentList = null;
    this.commentTotal = 0;
    this.isLogin = false;
    this.jieQuInfo = null;
    this.brandInfo = null;
    this.topic = null;
    this.hasImage = false;
    this.eGoods = null;
    this.audioInfo = null;
    this.toRevert = false;
    this.clickListener = null;
    this.tagClickListener = null;
    this.iView = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity first, then type, then the base model's comparison through super.equals before any
    // field of this class.
    if (o == this) return true;
    if (!(o instanceof MyFocusPlainTextItem_)) return false;
    if (!super.equals(o)) return false;
    MyFocusPlainTextItem_ that = (MyFocusPlainTextItem_) o;
    // Listeners are compared only by presence: two models holding different non-null bound
    // listeners are still equal, so swapping one lambda for another does not by itself make Epoxy
    // rebind the row.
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
    // Data fields use null-aware equals: both null matches, one null does not, otherwise the
    // field's own equals decides.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // content is a CharSequence, so the stored object's equals decides: a String and a styled text
    // with the same characters count as different, and the row is treated as changed.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (loginAvatar != null ? !loginAvatar.equals(that.loginAvatar) : that.loginAvatar != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (publishTime != null ? !publishTime.equals(that.publishTime) : that.publishTime != null) {
      return false;
    }
    if (commentNum != null ? !commentNum.equals(that.commentNum) : that.commentNum != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if (followMe != that.followMe) {
      return false;
    }
    // List.equals compares size and elements in order, so the same comments in another order make
    // the models unequal.
    if (commentList != null ? !commentList.equals(that.commentList) : that.commentList != null) {
      return false;
    }
    if (commentTotal != that.commentTotal) {
      return false;
    }
    if (isLogin != that.isLogin) {
      return false;
    }
    if (jieQuInfo != null ? !jieQuInfo.equals(that.jieQuInfo) : that.jieQuInfo != null) {
      return false;
    }
    if (brandInfo != null ? !brandInfo.equals(that.brandInfo) : that.brandInfo != null) {
      return false;
    }
    if (topic != null ? !topic.equals(that.topic) : that.topic != null) {
      return false;
    }
    if (hasImage != that.hasImage) {
      return false;
    }
    if (eGoods != null ? !eGoods.equals(that.eGoods) : that.eGoods != null) {
      return false;
    }
    if (audioInfo != null ? !audioInfo.equals(that.audioInfo) : that.audioInfo != null) {
      return false;
    }
    if (toRevert != that.toRevert) {
      return false;
    }
    // clickListener, tagClickListener, iView and info are compared by presence only, like the
    // listeners above; two different non-null info objects with other contents still count as
    // equal here.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((tagClickListener == null) != (that.tagClickListener == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into a running 31-based hash in the same order and with the same choices as
    // equals, so equal models hash equally. Presence-only fields add 1 or 0; from result 0 with
    // only the bound listener set, the four listener steps give 1, 31, 961, 29791. Overflow wraps
    // silently in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (loginAvatar != null ? loginAvatar.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    // Ints are added as they are; each boolean adds 1 for true and 0 for false.
    result = 31 * result + idType;
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
    result = 31 * result + commentTotal;
    result = 31 * result + (isLogin ? 1 : 0);
    result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
    result = 31 * result + (brandInfo != null ? brandInfo.hashCode() : 0);
    result = 31 * result + (topic != null ? topic.hashCode() : 0);
    result = 31 * result + (hasImage ? 1 : 0);
    result = 31 * result + (eGoods != null ? eGoods.hashCode() : 0);
    result = 31 * result + (audioInfo != null ? audioInfo.hashCode() : 0);
    result = 31 * result + (toRevert ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (tagClickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    // Written as == null ? 0 : 1, which gives the same value as the != null form used above.
    result = 31 * result + (info == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints each data field and the click, tag, view and info references by their own toString,
    // leaves out the four bound and visibility listeners, then appends the base model's string.
    return "MyFocusPlainTextItem_{"
        + "title=" + title
        + ", content=" + content
        + ", loginAvatar=" + loginAvatar
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", nick=" + nick
        + ", likeNum=" + likeNum
        + ", publishTime=" + publishTime
        + ", commentNum=" + commentNum
        + ", idType=" + idType
        + ", isLike=" + isLike
        + ", isFollow=" + isFollow
        + ", followMe=" + followMe
        + ", commentList=" + commentList
        + ", commentTotal=" + commentTotal
        + ", isLogin=" + isLogin
        + ", jieQuInfo=" + jieQuInfo
        + ", brandInfo=" + brandInfo
        + ", topic=" + topic
        + ", hasImage=" + hasImage
        + ", eGoods=" + eGoods
        + ", audioInfo=" + audioInfo
        + ", toRevert=" + toRevert
        + ", clickListener=" + clickListener
        + ", tagClickListener=" + tagClickListener
        + ", iView=" + iView
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
