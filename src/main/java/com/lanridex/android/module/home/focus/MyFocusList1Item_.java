/*
 * Defines an Epoxy list model for one feed item: a fluent builder that holds the item's display
 * data and callbacks, and feeds Epoxy's diffing and binding. Each setter calls onMutation before
 * storing a value, so the model must be fully configured before addTo hands it to a controller.
 * After that, handlePreBind and handlePostBind check that the state has not changed, and they use
 * hashCode to do it. The four optional listener fields are called around bind, unbind and
 * visibility events. equals and hashCode decide whether Epoxy sees two models as the same content;
 * listeners, iView and info count only by whether they are set.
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
 * Extends MyFocusList1Item, which owns the data fields and view binding, and adds listener
 * storage, validation hooks and the builder methods declared by MyFocusList1ItemBuilder.
 */
public class MyFocusList1Item_ extends MyFocusList1Item implements GeneratedModel<MyFocusList1Item.Holder>, MyFocusList1ItemBuilder {
  /**
   * Optional callback run after each bind; null means nothing is called, and equals and hashCode
   * only note whether one is set.
   */
  private OnModelBoundListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after the base unbind; stays null unless onUnbind sets it.
   */
  private OnModelUnboundListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback for Epoxy visibility-state events, called before the base class reacts.
   */
  private OnModelVisibilityStateChangedListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback for percent and pixel visibility changes, forwarded with all four
   * measurements.
   */
  private OnModelVisibilityChangedListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first so the model is registered before the debug validation below
    // records its state.
    super.addTo(controller);
    // Records the model's current state so the later validateStateHasNotChangedSinceAdded calls
    // have a baseline; any setter called after this point makes those checks fail.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, MyFocusList1Item.Holder holder,
      final int position) {
    // Runs before the holder is filled in and throws with this message if the model changed after
    // it was added. Since the check goes through hashCode, a new listener of a different identity
    // but the same null-ness passes unnoticed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MyFocusList1Item.Holder holder, int position) {
    // The bound listener sees the holder only after the base bind has filled it, so it can read
    // the bound views.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so a bind listener that calls a setter on this model also
    // trips it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyFocusList1Item_ onBind(OnModelBoundListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation guards against changing a model that a controller already holds, so this listener
    // must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(MyFocusList1Item.Holder holder) {
    // The base unbind cleans up the holder before the listener hears about it, so the listener
    // sees the holder after cleanup.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MyFocusList1Item_ onUnbind(OnModelUnboundListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyFocusList1Item.Holder holder) {
    // The listener receives arguments in (model, holder, state) order, which differs from this
    // method's parameter order.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The base class reacts to the state after the external listener has run.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MyFocusList1Item_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyFocusList1Item.Holder holder) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the height and width percentages and pixel sizes through unchanged; the listener
      // gets them after the model and holder.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MyFocusList1Item_ onVisibilityChanged(OnModelVisibilityChangedListener<MyFocusList1Item_, MyFocusList1Item.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MyFocusList1Item_ bannerList(List<ImageInfo> bannerList) {
    // Each setter follows this pattern: guard with onMutation, store the reference as given (lists
    // are not copied), and return this so calls can be chained.
    onMutation();
    this.bannerList = bannerList;
    return this;
  }

  /**
   * Getters skip onMutation, so they can be read at any time, including during bind.
   */
  public List<ImageInfo> bannerList() {
    return this.bannerList;
  }

  @Override
  public MyFocusList1Item_ articleType(int articleType) {
    // Stored as a plain int; reset restores 0, which is also its default.
    onMutation();
    this.articleType = articleType;
    return this;
  }

  public int articleType() {
    return this.articleType;
  }

  @Override
  public MyFocusList1Item_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public MyFocusList1Item_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return this.content;
  }

  @Override
  public MyFocusList1Item_ loginAvatar(String loginAvatar) {
    onMutation();
    this.loginAvatar = loginAvatar;
    return this;
  }

  public String loginAvatar() {
    return this.loginAvatar;
  }

  @Override
  public MyFocusList1Item_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public MyFocusList1Item_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public MyFocusList1Item_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public MyFocusList1Item_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public MyFocusList1Item_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return this.publishTime;
  }

  @Override
  public MyFocusList1Item_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return this.commentNum;
  }

  @Override
  public MyFocusList1Item_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public MyFocusList1Item_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public MyFocusList1Item_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public MyFocusList1Item_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return this.followMe;
  }

  @Override
  public MyFocusList1Item_ commentList(
      List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList) {
    onMutation();
    this.commentList = commentList;
    return this;
  }

  public List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList() {
    return this.commentList;
  }

  @Override
  public MyFocusList1Item_ commentTotal(int commentTotal) {
    onMutation();
    this.commentTotal = commentTotal;
    return this;
  }

  public int commentTotal() {
    return this.commentTotal;
  }

  @Override
  public MyFocusList1Item_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return this.isLogin;
  }

  @Override
  public MyFocusList1Item_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return this.jieQuInfo;
  }

  @Override
  public MyFocusList1Item_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return this.brandInfo;
  }

  @Override
  public MyFocusList1Item_ topic(List<ArticleDetailTopic> topic) {
    onMutation();
    this.topic = topic;
    return this;
  }

  public List<ArticleDetailTopic> topic() {
    return this.topic;
  }

  @Override
  public MyFocusList1Item_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return this.eGoods;
  }

  @Override
  public MyFocusList1Item_ audioInfo(AudioInfo audioInfo) {
    onMutation();
    this.audioInfo = audioInfo;
    return this;
  }

  public AudioInfo audioInfo() {
    return this.audioInfo;
  }

  @Override
  public MyFocusList1Item_ toRevert(boolean toRevert) {
    onMutation();
    this.toRevert = toRevert;
    return this;
  }

  public boolean toRevert() {
    return this.toRevert;
  }

  @Override
  public MyFocusList1Item_ clickListener(
      OnModelClickListener<MyFocusList1Item_, MyFocusList1Item.Holder> clickListener) {
    onMutation();
    // Passing null clears any listener, whichever overload set it before.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The model-aware listener is wrapped into a View.OnClickListener that gives the callback
      // this model, its holder and the clicked view. A new wrapper is made on every call, so
      // equals compares only whether a listener is set.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MyFocusList1Item_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public MyFocusList1Item_ tagClickListener(TagLayout.TagItemClickIndexListener tagClickListener) {
    onMutation();
    this.tagClickListener = tagClickListener;
    return this;
  }

  public TagLayout.TagItemClickIndexListener tagClickListener() {
    return this.tagClickListener;
  }

  @Override
  public MyFocusList1Item_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public MyFocusList1Item_ info(ArticleFocusListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleFocusListInfo info() {
    return this.info;
  }

  @Override
  public MyFocusList1Item_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyFocusList1Item_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyFocusList1Item_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyFocusList1Item_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyFocusList1Item_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MyFocusList1Item_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyFocusList1Item_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyFocusList1Item_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyFocusList1Item_ show() {
    super.show();
    return this;
  }

  @Override
  public MyFocusList1Item_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyFocusList1Item_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyFocusList1Item.Holder createNewHolder(ViewParent parent) {
    return new MyFocusList1Item.Holder();
  }

  @Override
  public MyFocusList1Item_ reset() {
    // Clears the listeners first, then every data field back to its Java default: null for
    // references, 0 for ints, false for booleans.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    this.audioInfo = null;
    this.toRevert = false;
    this.clickListener = null;
    this.tagClickListener = null;
    this.iView = null;
    this.info = null;
    // super.reset then restores the base model state, and the method returns this so it can start
    // a new chain.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cuts; a non-MyFocusList1Item_ object is never equal, even another
    // MyFocusList1Item subclass.
    if (this == o) return true;
    if (!(o instanceof MyFocusList1Item_)) return false;
    // The base comparison (id, layout and shown state) must match before any field here is
    // checked.
    if (!super.equals(o)) return false;
    MyFocusList1Item_ that = (MyFocusList1Item_) o;
    // Listeners compare by presence only. A model with a bound listener never equals one without,
    // but any two non-null listeners count as the same.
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
    // Null-safe comparison used for each value field: both null counts as equal, and only one null
    // counts as different.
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
    if (audioInfo != null ? !audioInfo.equals(that.audioInfo) : that.audioInfo != null) {
      return false;
    }
    if (toRevert != that.toRevert) {
      return false;
    }
    // Four presence-only checks close the method; clickListener, tagClickListener, iView and info
    // match whenever both are null or both are set.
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
    // Starts from the base hash and folds each field in with a multiplier of 31, in the same order
    // as equals, so equal models always get equal hashes.
    int result = super.hashCode();
    // Listener fields add only 1 or 0, matching the presence-only rule in equals.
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
    // Booleans add 1 for true and 0 for false; for example, if isLike alone flips to true, the
    // running result at that step rises by 1 before later steps multiply it by 31.
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (followMe ? 1 : 0);
    // List hashes depend on their elements, so changing a stored list's contents changes this hash
    // and trips the bind-time validation.
    result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
    result = 31 * result + commentTotal;
    result = 31 * result + (isLogin ? 1 : 0);
    result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
    result = 31 * result + (brandInfo != null ? brandInfo.hashCode() : 0);
    result = 31 * result + (topic != null ? topic.hashCode() : 0);
    result = 31 * result + (eGoods != null ? eGoods.hashCode() : 0);
    result = 31 * result + (audioInfo != null ? audioInfo.hashCode() : 0);
    result = 31 * result + (toRevert ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (tagClickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    // Written the other way round from the lines above but gives the same result: 1 when info is
    // set, 0 when it is null.
    result = 31 * result + (info == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists every data field and the other listeners, but leaves out the four listener fields
    // declared here, then appends the base model's own string.
    return "MyFocusList1Item_{" +
        "bannerList=" + bannerList +
        ", articleType=" + articleType +
        ", title=" + title +
        ", content=" + content +
        ", loginAvatar=" + loginAvatar +
        ", avatar=" + avatar +
        ", pendant=" + pendant +
        ", nick=" + nick +
        ", likeNum=" + likeNum +
        ", publishTime=" + publishTime +
        ", commentNum=" + commentNum +
        ", idType=" + idType +
        ", isLike=" + isLike +
        ", isFollow=" + isFollow +
        ", followMe=" + followMe +
        ", commentList=" + commentList +
        ", commentTotal=" + commentTotal +
        ", isLogin=" + isLogin +
        ", jieQuInfo=" + jieQuInfo +
        ", brandInfo=" + brandInfo +
        ", topic=" + topic +
        ", eGoods=" + eGoods +
        ", audioInfo=" + audioInfo +
        ", toRevert=" + toRevert +
        ", clickListener=" + clickListener +
        ", tagClickListener=" + tagClickListener +
        ", iView=" + iView +
        ", info=" + info +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not set a layout; Epoxy inflates this resource for the Holder.
    return R.layout.item_focus_list_1;
  }
}
