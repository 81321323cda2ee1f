/*
 * Describes one row of a RecyclerView list built with Airbnb Epoxy, extending MyFollowVideoItem
 * with chainable setters and plain getters for each value the row shows, plus callback hooks for
 * bind, unbind and visibility events. Every setter calls onMutation() before writing, and the pre-
 * and post-bind checks compare the model against the state recorded in addTo, so a change made
 * after the model joined a controller is reported rather than silently shown. equals and hashCode
 * compare most data fields by value but listeners, info and iView only by whether they are null;
 * Epoxy's diffing uses that equality to decide whether a row must be rebound. reset clears every
 * field set here before delegating to the parent reset.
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
import com.lanridex.android.common.view.video.FollowVideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

/**
 * None of the data fields written here are declared in this class; they are inherited from
 * MyFollowVideoItem, and Holder is that class's view holder type, so both types must stay in step
 * with it.
 */
public class MyFollowVideoItem_ extends MyFollowVideoItem
    implements GeneratedModel<MyFollowVideoItem.Holder>, MyFollowVideoItemBuilder {
  /**
   * The four callback fields below stay null until set through onBind, onUnbind and the two
   * visibility setters; a null field means that event is simply not forwarded.
   */
  private OnModelBoundListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller must come first, so that the debug validation records the
    // state of a model that is actually added.
    super.addTo(controller);
    // Records the model's state at add time; handlePreBind and handlePostBind later compare
    // against it and throw with their message if a field changed in between.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MyFollowVideoItem.Holder object,
      final int position) {
    // Runs before the parent binds the views, so a model edited after being added is caught before
    // stale or inconsistent data reaches the holder.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final MyFollowVideoItem.Holder object, int position) {
    // The bound listener fires after the parent bind has finished, receiving this model, the
    // holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener ran, so a listener or bind code that mutates the model
    // during binding is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyFollowVideoItem_ onBind(
      OnModelBoundListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> listener) {
    // Setting a listener counts as a mutation because equals and hashCode include whether it is
    // null; changing it after the model was added would break the recorded state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyFollowVideoItem.Holder holder) {
    // The parent unbind runs before the unbound listener, so the listener sees the holder after
    // the parent's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MyFollowVideoItem_ onUnbind(
      OnModelUnboundListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyFollowVideoItem.Holder holder) {
    // Here the listener is notified before the parent handler, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MyFollowVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyFollowVideoItem.Holder holder) {
    // The listener receives the same four measurements the parent gets, in the same argument order
    // apart from the model and holder coming first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MyFollowVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyFollowVideoItem_ imageInfo(ImageInfo imageInfo) {
    // Each setter below follows this pattern: onMutation() lets Epoxy detect edits to an already
    // added model, the field is written, and this is returned so calls can be chained; the
    // matching no-argument getter returns the stored value unchanged.
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public MyFollowVideoItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public MyFollowVideoItem_ content(CharSequence content) {
    // content is a CharSequence, so equality later depends on its own equals; a String and a
    // styled sequence with the same text are not equal under String.equals.
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return content;
  }

  @Override
  public MyFollowVideoItem_ loginAvatar(String loginAvatar) {
    onMutation();
    this.loginAvatar = loginAvatar;
    return this;
  }

  public String loginAvatar() {
    return loginAvatar;
  }

  @Override
  public MyFollowVideoItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public MyFollowVideoItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return pendant;
  }

  @Override
  public MyFollowVideoItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public MyFollowVideoItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  @Override
  public MyFollowVideoItem_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return publishTime;
  }

  @Override
  public MyFollowVideoItem_ commentNum(String commentNum) {
    onMutation();
    this.commentNum = commentNum;
    return this;
  }

  public String commentNum() {
    return commentNum;
  }

  @Override
  public MyFollowVideoItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  @Override
  public MyFollowVideoItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public MyFollowVideoItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return isFollow;
  }

  @Override
  public MyFollowVideoItem_ followMe(boolean followMe) {
    onMutation();
    this.followMe = followMe;
    return this;
  }

  public boolean followMe() {
    return followMe;
  }

  @Override
  public MyFollowVideoItem_ commentList(List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList) {
    // The list reference is stored as passed, not copied; equals uses List.equals, so editing the
    // list's items after adding the model changes its hash and trips the bind-time validation.
    onMutation();
    this.commentList = commentList;
    return this;
  }

  public List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList() {
    return commentList;
  }

  @Override
  public MyFollowVideoItem_ commentTotal(int commentTotal) {
    onMutation();
    this.commentTotal = commentTotal;
    return this;
  }

  public int commentTotal() {
    return commentTotal;
  }

  @Override
  public MyFollowVideoItem_ isLogin(boolean isLogin) {
    onMutation();
    this.isLogin = isLogin;
    return this;
  }

  public boolean isLogin() {
    return isLogin;
  }

  @Override
  public MyFollowVideoItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return jieQuInfo;
  }

  @Override
  public MyFollowVideoItem_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return brandInfo;
  }

  @Override
  public MyFollowVideoItem_ topic(List<ArticleDetailTopic> topic) {
    onMutation();
    this.topic = topic;
    return this;
  }

  public List<ArticleDetailTopic> topic() {
    return topic;
  }

  @Override
  public MyFollowVideoItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return videoInfo;
  }

  @Override
  public MyFollowVideoItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return isMute;
  }

  @Override
  public MyFollowVideoItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public MyFollowVideoItem_ eGoods(List<TreasureInfo> eGoods) {
    onMutation();
    this.eGoods = eGoods;
    return this;
  }

  public List<TreasureInfo> eGoods() {
    return eGoods;
  }

  @Override
  public MyFollowVideoItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public MyFollowVideoItem_ templateUuid(String templateUuid) {
    onMutation();
    this.templateUuid = templateUuid;
    return this;
  }

  public String templateUuid() {
    return templateUuid;
  }

  @Override
  public MyFollowVideoItem_ templateName(String templateName) {
    onMutation();
    this.templateName = templateName;
    return this;
  }

  public String templateName() {
    return templateName;
  }

  @Override
  public MyFollowVideoItem_ info(ArticleFocusListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleFocusListInfo info() {
    return info;
  }

  @Override
  public MyFollowVideoItem_ tagClickListener(TagLayout.TagItemClickIndexListener tagClickListener) {
    onMutation();
    this.tagClickListener = tagClickListener;
    return this;
  }

  public TagLayout.TagItemClickIndexListener tagClickListener() {
    return tagClickListener;
  }

  @Override
  public MyFollowVideoItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return iView;
  }

  @Override
  public MyFollowVideoItem_ clickListener(
      OnModelClickListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the listener instead of wrapping null, so the nullness-based equality
    // below sees no listener.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The model-aware listener is wrapped into a View.OnClickListener so both overloads share
      // one field; each call creates a new wrapper, which equality ignores as long as it is
      // non-null.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MyFollowVideoItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain View.OnClickListener is stored directly; it replaces any wrapped listener set
    // through the other overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public MyFollowVideoItem_ onMuteChangedListener(
      FollowVideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener) {
    onMutation();
    this.onMuteChangedListener = onMuteChangedListener;
    return this;
  }

  public FollowVideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener() {
    return onMuteChangedListener;
  }

  @Override
  public MyFollowVideoItem_ id(long id) {
    // The id overloads delegate to the base model and only re-declare the return type, so chained
    // calls keep this subclass's setters available.
    super.id(id);
    return this;
  }

  @Override
  public MyFollowVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyFollowVideoItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyFollowVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyFollowVideoItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MyFollowVideoItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyFollowVideoItem_ layout(int layoutRes) {
    // A layout set here replaces the one getDefaultLayout supplies.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyFollowVideoItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyFollowVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyFollowVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyFollowVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyFollowVideoItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; a fresh Holder is created for every new view.
    return new MyFollowVideoItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return R.layout.item_focus_video;
  }

  @Override
  public MyFollowVideoItem_ reset() {
    // Clears the four callback fields first, then every data field: object references to null,
    // ints to 0 and booleans to false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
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
    this.videoInfo = null;
    this.isMute = false;
    this.isPlaying = false;
    this.eGoods = null;
    this.index = 0;
    this.templateUuid = null;
    this.templateName = null;
    this.info = null;
    this.tagClickListener = null;
    this.iView = null;
    this.clickListener = null;
    this.onMuteChangedListener = null;
    // The base reset runs last, after this class's own fields are cleared, and the same instance
    // is returned.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // A model is always equal to itself; any other object must be this exact model type.
    if (o == this) return true;
    if (!(o instanceof MyFollowVideoItem_)) return false;
    // The base class compares its own state first; if that differs, no field here is checked.
    if (!super.equals(o)) return false;
    MyFollowVideoItem_ that = (MyFollowVideoItem_) o;
    // Callback fields are compared only by presence: two models with different non-null listeners
    // are equal, so passing a new lambda on each build does not force a rebind.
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
    // Null-safe value check: two nulls match, null against non-null does not, otherwise the
    // field's equals decides.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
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
    // Primitive fields are compared with != directly; there is no null case for them.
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
    if (videoInfo != null ? !videoInfo.equals(that.videoInfo) : that.videoInfo != null) {
      return false;
    }
    if (isMute != that.isMute) {
      return false;
    }
    if (isPlaying != that.isPlaying) {
      return false;
    }
    if (eGoods != null ? !eGoods.equals(that.eGoods) : that.eGoods != null) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (templateUuid != null ? !templateUuid.equals(that.templateUuid) : that.templateUuid != null) {
      return false;
    }
    if (templateName != null ? !templateName.equals(that.templateName) : that.templateName != null) {
      return false;
    }
    // info, tagClickListener, iView, clickListener and onMuteChangedListener are compared only by
    // presence, so changes inside them are invisible to the diff unless some other field changes
    // too.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((tagClickListener == null) != (that.tagClickListener == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return (onMuteChangedListener == null) == (that.onMuteChangedListener == null);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals uses and in the same way, so equal models always have equal
    // hashes.
    int result = super.hashCode();
    // Presence-only fields add 1 when set and 0 when null; starting from R, a bound listener gives
    // 31*R+1 and none gives 31*R.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Value fields add their own hash or 0 when null, matching the null-safe checks in equals.
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (loginAvatar != null ? loginAvatar.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    result = 31 * result + (commentNum != null ? commentNum.hashCode() : 0);
    // Ints are added directly and booleans as 1 or 0; overflow in the running product wraps
    // around, which is acceptable for a hash.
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
    result = 31 * result + (videoInfo != null ? videoInfo.hashCode() : 0);
    result = 31 * result + (isMute ? 1 : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + (eGoods != null ? eGoods.hashCode() : 0);
    result = 31 * result + index;
    result = 31 * result + (templateUuid != null ? templateUuid.hashCode() : 0);
    result = 31 * result + (templateName != null ? templateName.hashCode() : 0);
    // Matching equals, these five fields only add whether they are null, never their own hash.
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (tagClickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (onMuteChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the remaining listeners, but not the four bind, unbind and
    // visibility callbacks, then appends the base class's own description.
    return "MyFollowVideoItem_{"
        + "imageInfo=" + imageInfo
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
        + ", videoInfo=" + videoInfo
        + ", isMute=" + isMute
        + ", isPlaying=" + isPlaying
        + ", eGoods=" + eGoods
        + ", index=" + index
        + ", templateUuid=" + templateUuid
        + ", templateName=" + templateName
        + ", info=" + info
        + ", tagClickListener=" + tagClickListener
        + ", iView=" + iView
        + ", clickListener=" + clickListener
        + ", onMuteChangedListener=" + onMuteChangedListener
        + "}"
        + super.toString();
  }
}
