/*
 * Holds the data for one banner row of the focus list as an Epoxy model. Callers chain the fluent
 * setters, then add the model to an EpoxyController. Each data and listener setter calls
 * onMutation before storing its value. After addTo, the bind hooks check that the state seen by
 * equals and hashCode has not changed since the model was added, so those values must stay fixed
 * once the model is in a controller. Four optional listeners fire from the bind, unbind and
 * visibility callbacks, and reset returns every field here to its default.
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
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Reads and writes the parent's fields directly and implements the builder interface, so every
 * setter returns this same instance for chaining; binding itself is not overridden here and comes
 * from the parent chain.
 */
public class MyFocusListBannerItem_ extends com.lanridex.android.module.home.focus.MyFocusListBannerItem
    implements GeneratedModel<MyFocusListBannerItem.Holder>, MyFocusListBannerItemBuilder {
  /**
   * Fired after each bind. Like the three listener fields below it, it is null until set, and
   * equals and hashCode look only at whether it is null, never at which listener it is.
   */
  private OnModelBoundListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first; addWithDebugValidation then notes its state so
    // the bind-time checks can tell if a setter ran afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, MyFocusListBannerItem.Holder object, final int position) {
    // Runs before the view is bound. If any value that feeds hashCode changed after addTo, Epoxy
    // reports this message, so a model must be rebuilt rather than edited in place.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyFocusListBannerItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyFocusListBannerItem_ onBind(
      OnModelBoundListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> listener) {
    // Every data and listener setter calls onMutation before writing, so that once the model is in
    // a controller Epoxy can reject the change under debug validation instead of letting a later
    // bind see different state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final MyFocusListBannerItem.Holder object) {
    // The order is the parent first, then the listener: the reverse of the two visibility
    // callbacks below, where the listener fires before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyFocusListBannerItem_ onUnbind(
      OnModelUnboundListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MyFocusListBannerItem.Holder object) {
    // The listener is told before the parent handles the new state, and visibilityState is passed
    // on unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyFocusListBannerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyFocusListBannerItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as above: the listener first, with the raw percentages and pixel sizes, then the
    // parent.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyFocusListBannerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyFocusListBannerItem_ bannerList(List<ImageInfo> bannerList) {
    // The list is stored by reference, not copied, so later edits to it by the caller change what
    // equals and hashCode see after the model was added.
    onMutation();
    this.bannerList = bannerList;
    return this;
  }

  /**
   * The no-argument getters only read the current field and never call onMutation, so they can be
   * called at any time without affecting validation.
   */
  public List<ImageInfo> bannerList() {
    return bannerList;
  }

  /**
   * articleType, idType, commentTotal and index are plain ints. Each is compared with != and added
   * directly into hashCode, and reset sets it back to 0.
   */
  @Override
  public MyFocusListBannerItem_ articleType(int articleType) {
    onMutation();
    this.articleType = articleType;
    return this;
  }

  public int articleType() {
    return articleType;
  }

  @Override
  public MyFocusListBannerItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  /**
   * content is compared with its own equals. String compares by text, but other CharSequence types
   * need not, so two equal-looking texts may count as different and cause a rebind.
   */
  @Override
  public MyFocusListBannerItem_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return content;
  }

  @Override
  public MyFocusListBannerItem_ loginAvatar(String loginAvatar) {
    onMutation();
    this.loginAvatar = loginAvatar;
    return this;
  }

  public String loginAvatar() {
    return loginAvatar;
  }

  @Override
  public MyFocusListBannerItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public MyFocusListBannerItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return pendant;
  }

  @Override
  public MyFocusListBannerItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public MyFocusListBannerItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  @Override
  public MyFocusListBannerItem_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return publishTime;
  }

  @Override
  public MyFocusListBannerItem_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return commentNum;
  }

  @Override
  public MyFocusListBannerItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  /**
   * Each boolean flag adds 1 or 0 to hashCode and is false after reset.
   */
  @Override
  public MyFocusListBannerItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public MyFocusListBannerItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return isFollow;
  }

  @Override
  public MyFocusListBannerItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return followMe;
  }

  /**
   * List.equals compares elements in order, so the element class's equals decides whether a
   * changed comment list is noticed.
   */
  @Override
  public MyFocusListBannerItem_ commentList(List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList) {
    onMutation();
    this.commentList = commentList;
    return this;
  }

  public List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList() {
    return commentList;
  }

  @Override
  public MyFocusListBannerItem_ commentTotal(int commentTotal) {
    onMutation();
    this.commentTotal = commentTotal;
    return this;
  }

  public int commentTotal() {
    return commentTotal;
  }

  @Override
  public MyFocusListBannerItem_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return isLogin;
  }

  /**
   * jieQuInfo, brandInfo and audioInfo are compared with their own equals, unlike info, which only
   * counts as changed when it switches between null and non-null.
   */
  @Override
  public MyFocusListBannerItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return jieQuInfo;
  }

  @Override
  public MyFocusListBannerItem_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return brandInfo;
  }

  @Override
  public MyFocusListBannerItem_ topic(List<ArticleDetailTopic> topic) {
    onMutation();
    this.topic = topic;
    return this;
  }

  public List<ArticleDetailTopic> topic() {
    return topic;
  }

  @Override
  public MyFocusListBannerItem_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return eGoods;
  }

  @Override
  public MyFocusListBannerItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public MyFocusListBannerItem_ audioInfo(AudioInfo audioInfo) {
    onMutation();
    this.audioInfo = audioInfo;
    return this;
  }

  public AudioInfo audioInfo() {
    return audioInfo;
  }

  @Override
  public MyFocusListBannerItem_ toRevert(boolean toRevert) {
    onMutation();
    this.toRevert = toRevert;
    return this;
  }

  public boolean toRevert() {
    return toRevert;
  }

  /**
   * Adapts a model-aware click listener into the single View.OnClickListener field; a null
   * argument clears the field instead of wrapping null.
   */
  @Override
  public MyFocusListBannerItem_ clickListener(OnModelClickListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Writes the same field as the overload above, so whichever overload is called last decides the
   * listener.
   */
  @Override
  public MyFocusListBannerItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Only the presence of tagClickListener, iView and info is part of equality, so replacing one
   * non-null value with another leaves the model equal and does not by itself cause a rebind.
   */
  @Override
  public MyFocusListBannerItem_ tagClickListener(TagLayout.TagItemClickIndexListener tagClickListener) {
    onMutation();
    this.tagClickListener = tagClickListener;
    return this;
  }

  public TagLayout.TagItemClickIndexListener tagClickListener() {
    return tagClickListener;
  }

  @Override
  public MyFocusListBannerItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return iView;
  }

  /**
   * A new ArticleFocusListInfo with different contents still leaves the model equal to the old
   * one, as long as both values are non-null.
   */
  @Override
  public MyFocusListBannerItem_ info(ArticleFocusListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleFocusListInfo info() {
    return info;
  }

  /**
   * The id overloads pass straight to the parent, which derives the model id used for diffing;
   * they only narrow the return type so chains keep this class.
   */
  @Override
  public MyFocusListBannerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyFocusListBannerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyFocusListBannerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyFocusListBannerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyFocusListBannerItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyFocusListBannerItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide delegate to the parent and call no onMutation in this
   * class.
   */
  @Override
  public MyFocusListBannerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyFocusListBannerItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyFocusListBannerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyFocusListBannerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyFocusListBannerItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used when no layout was set through layout(int); the row is inflated from this resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_focus_list_banner;
  }

  /**
   * Each new view gets its own fresh Holder; parent is not used.
   */
  @Override
  protected MyFocusListBannerItem.Holder createNewHolder(ViewParent parent) {
    return new MyFocusListBannerItem.Holder();
  }

  @Override
  public MyFocusListBannerItem_ reset() {
    // The listeners are cleared along with the data, so none of the old callbacks fire after the
    // model is reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Object fields go to null, ints to 0 and booleans to false.
    this.bannerList = null;
    this.articleType = 0;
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
    this.eGoods = null;
    this.index = 0;
    this.audioInfo = null;
    this.toRevert = false;
    this.clickListener = null;
    this.tagClickListener = null;
    this.iView = null;
    this.info = null;
    // The parent's reset runs last, after this class's fields, and the same instance is returned
    // for chaining.
    super.reset();
    return this;
  }

  /**
   * Epoxy compares models with this method to decide whether one changed. It checks the parent
   * first, then each field in declaration order, and returns false at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyFocusListBannerItem_)) return false;
    if (!super.equals(o)) return false;
    MyFocusListBannerItem_ that = (MyFocusListBannerItem_) o;
    // The listeners compare by presence only: a fresh lambda on every build still equals the
    // previous one, but going from no listener to one makes the models differ.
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
    // Reference fields use the null-safe pattern: both null is equal, exactly one null is not, and
    // otherwise the field's equals decides.
    if (bannerList != null ? !bannerList.equals(that.bannerList) : that.bannerList != null) {
      return false;
    }
    if (articleType != that.articleType) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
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
    if (eGoods != null ? !eGoods.equals(that.eGoods) : that.eGoods != null) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (audioInfo != null ? !audioInfo.equals(that.audioInfo) : that.audioInfo != null) {
      return false;
    }
    if (toRevert != that.toRevert) {
      return false;
    }
    // A wrapped model click listener and a plain View.OnClickListener count as the same here,
    // since only presence is compared.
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

  /**
   * Must stay consistent with equals. Each field is mixed in the way equals compares it, and the
   * presence-only fields add just 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: if super.hashCode() returns 7 and only the bound listener is set, the first four
    // steps give 7*31+1 = 218, then 6758, 209498 and 6494438. The int arithmetic wraps silently on
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bannerList != null ? bannerList.hashCode() : 0);
    result = 31 * result + articleType;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (loginAvatar != null ? loginAvatar.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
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
    result = 31 * result + (eGoods != null ? eGoods.hashCode() : 0);
    result = 31 * result + index;
    result = 31 * result + (audioInfo != null ? audioInfo.hashCode() : 0);
    result = 31 * result + (toRevert ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (tagClickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  /**
   * The four Epoxy listener fields are left out of the text; clickListener, tagClickListener,
   * iView and info are printed through their own toString, and the parent's string follows the
   * closing brace.
   */
  @Override
  public String toString() {
    return "MyFocusListBannerItem_{"
        + "bannerList=" + bannerList
        + ", articleType=" + articleType
        + ", title=" + title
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
        + ", eGoods=" + eGoods
        + ", index=" + index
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
