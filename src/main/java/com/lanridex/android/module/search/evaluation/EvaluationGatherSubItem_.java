/*
 * Extends the list item model with chainable setters, optional bind, unbind and visibility
 * callbacks, and value-based equality that Epoxy uses to tell whether an item needs rebinding. A
 * controller builds the model through the setters, each of which calls onMutation before writing
 * its field, and then adds it with addTo. Epoxy then calls handlePreBind, the superclass bind,
 * handlePostBind and later unbind; the two bind hooks check that no field changed since the model
 * was added. Listener fields and info count only by whether they are null in equals and hashCode,
 * so swapping one non-null instance for another does not force a rebind. reset returns every field
 * to its Java default so the instance can be filled again.
 */
package com.lanridex.android.module.search.evaluation;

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
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

public class EvaluationGatherSubItem_ extends EvaluationGatherSubItem
    implements GeneratedModel<EvaluationGatherSubItem.Holder>, EvaluationGatherSubItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters. equals and
   * hashCode see only whether each one is null, and toString leaves them out.
   */
  private OnModelBoundListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EvaluationGatherSubItem_() {
    super();
  }

  /**
   * Adds the model to the controller, then records its state through addWithDebugValidation so
   * later changes can be caught by the validateStateHasNotChangedSinceAdded checks in the bind
   * hooks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the superclass bind. It throws with the given message if any field changed between
   * addTo and now. It compares the model with its state when added, so list contents edited in
   * place count as changes too.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EvaluationGatherSubItem.Holder _holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The bound listener runs first and the state check comes after it. As a result, a listener that
   * changes this model during the bind call is caught by the second message, not silently shown.
   */
  @Override
  public void handlePostBind(final EvaluationGatherSubItem.Holder _holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, _holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the field write, as in every setter here, so Epoxy can flag a model
   * that is changed after being added. Passing null removes the callback.
   */
  @Override
  public EvaluationGatherSubItem_ onBind(
      OnModelBoundListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the listener, so the listener sees the holder after the base
   * class has handled it.
   */
  @Override
  public void unbind(EvaluationGatherSubItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EvaluationGatherSubItem_ onUnbind(
      OnModelUnboundListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is told first and the superclass afterwards. The listener receives
   * the model, the holder and the state code in that order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final EvaluationGatherSubItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EvaluationGatherSubItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener unchanged before letting the
   * superclass handle them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EvaluationGatherSubItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EvaluationGatherSubItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each data setter follows the same pattern: call onMutation, store the value and return this
   * typed as the subclass so calls can be chained. The matching getter with no argument returns
   * the stored value.
   */
  @Override
  public EvaluationGatherSubItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public EvaluationGatherSubItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public EvaluationGatherSubItem_ articleType(int articleType) {
    onMutation();
    this.articleType = articleType;
    return this;
  }

  public int articleType() {
    return this.articleType;
  }

  @Override
  public EvaluationGatherSubItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public EvaluationGatherSubItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public EvaluationGatherSubItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public EvaluationGatherSubItem_ recHadFr(boolean recHadFr) {
    onMutation();
    this.recHadFr = recHadFr;
    return this;
  }

  public boolean recHadFr() {
    return this.recHadFr;
  }

  /**
   * The list is stored by reference. Because equals and hashCode use List.equals and
   * List.hashCode, editing the list's contents after the model is added changes its hash and trips
   * the bind-time validation.
   */
  @Override
  public EvaluationGatherSubItem_ tipList(List<ArticleDetailMarkInfo> tipList) {
    onMutation();
    this.tipList = tipList;
    return this;
  }

  public List<ArticleDetailMarkInfo> tipList() {
    return this.tipList;
  }

  @Override
  public EvaluationGatherSubItem_ topicList(List<ArticleDetailMarkInfo> topicList) {
    onMutation();
    this.topicList = topicList;
    return this;
  }

  public List<ArticleDetailMarkInfo> topicList() {
    return this.topicList;
  }

  @Override
  public EvaluationGatherSubItem_ artTags(List<ArticleTagsInfo> artTags) {
    onMutation();
    this.artTags = artTags;
    return this;
  }

  public List<ArticleTagsInfo> artTags() {
    return this.artTags;
  }

  @Override
  public EvaluationGatherSubItem_ commentList(List<ArticleDetailInfo.RecComment> commentList) {
    onMutation();
    this.commentList = commentList;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> commentList() {
    return this.commentList;
  }

  @Override
  public EvaluationGatherSubItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public EvaluationGatherSubItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  /**
   * Compared with ImageInfo.equals in equals, so whether two models match on this field depends on
   * how that type defines equality.
   */
  @Override
  public EvaluationGatherSubItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public EvaluationGatherSubItem_ recCommentContent(String recCommentContent) {
    onMutation();
    this.recCommentContent = recCommentContent;
    return this;
  }

  public String recCommentContent() {
    return this.recCommentContent;
  }

  @Override
  public EvaluationGatherSubItem_ from(int from) {
    onMutation();
    this.from = from;
    return this;
  }

  public int from() {
    return this.from;
  }

  @Override
  public EvaluationGatherSubItem_ showType(int showType) {
    onMutation();
    this.showType = showType;
    return this;
  }

  public int showType() {
    return this.showType;
  }

  @Override
  public EvaluationGatherSubItem_ maskImage(ImageInfo maskImage) {
    onMutation();
    this.maskImage = maskImage;
    return this;
  }

  public ImageInfo maskImage() {
    return this.maskImage;
  }

  @Override
  public EvaluationGatherSubItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return this.videoInfo;
  }

  @Override
  public EvaluationGatherSubItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return this.isMute;
  }

  @Override
  public EvaluationGatherSubItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return this.isPlaying;
  }

  /**
   * Stored as a long and folded into 32 bits in hashCode: for example, 4294967301 (2^32 + 5) XORed
   * with its upper word 1 gives 2^32 + 4, which casts to the int 4.
   */
  @Override
  public EvaluationGatherSubItem_ playingTime(long playingTime) {
    onMutation();
    this.playingTime = playingTime;
    return this;
  }

  public long playingTime() {
    return this.playingTime;
  }

  @Override
  public EvaluationGatherSubItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return this.index;
  }

  /**
   * Unlike the other data fields, info counts in equals and hashCode only by whether it is null.
   * Swapping one ArticleDetailInfo for a different non-null one therefore leaves the model equal,
   * and Epoxy will not rebind for that change alone.
   */
  @Override
  public EvaluationGatherSubItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return this.info;
  }

  /**
   * Adapts a model-aware click listener to the View.OnClickListener field by wrapping it. null
   * clears the field instead of wrapping, so listener() returns null rather than a wrapper around
   * null.
   */
  @Override
  public EvaluationGatherSubItem_ listener(
      OnModelClickListener<EvaluationGatherSubItem_, EvaluationGatherSubItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores a plain click listener as is. This overload and the one above write the same field, so
   * the last call wins.
   */
  @Override
  public EvaluationGatherSubItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns either the raw listener or the wrapper made by the overload above, depending on which
   * setter was used last.
   */
  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public EvaluationGatherSubItem_ onMuteChangedListener(
      VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener) {
    onMutation();
    this.onMuteChangedListener = onMuteChangedListener;
    return this;
  }

  public VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener() {
    return this.onMuteChangedListener;
  }

  /**
   * The id overloads pass the id or key to the base model and only narrow the return type to this
   * class so chaining keeps working.
   */
  @Override
  public EvaluationGatherSubItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EvaluationGatherSubItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EvaluationGatherSubItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EvaluationGatherSubItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EvaluationGatherSubItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EvaluationGatherSubItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout that getDefaultLayout would otherwise supply.
   */
  @Override
  public EvaluationGatherSubItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The span, show and hide setters delegate in the same way, returning this typed as the
   * subclass.
   */
  @Override
  public EvaluationGatherSubItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EvaluationGatherSubItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EvaluationGatherSubItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EvaluationGatherSubItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * A new empty Holder is made for each view Epoxy creates. The parent argument is not used here.
   */
  @Override
  protected EvaluationGatherSubItem.Holder createNewHolder(ViewParent parent) {
    return new EvaluationGatherSubItem.Holder();
  }

  /**
   * Used as the layout whenever layout() has not been called with another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_sub_evaluation_gather;
  }

  /**
   * Clears callbacks and data to null, 0 or false before super.reset, so a reused instance carries
   * nothing over from its last use. A field added to the model must also be cleared here, in
   * equals, in hashCode and in toString, or it will leak between uses.
   */
  @Override
  public EvaluationGatherSubItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.desc = null;
    this.articleType = 0;
    this.avatar = null;
    this.idType = 0;
    this.nick = null;
    this.recHadFr = false;
    this.tipList = null;
    this.topicList = null;
    this.artTags = null;
    this.commentList = null;
    this.likeNum = null;
    this.isLike = false;
    this.imageInfo = null;
    this.recCommentContent = null;
    this.from = 0;
    this.showType = 0;
    this.maskImage = null;
    this.videoInfo = null;
    this.isMute = false;
    this.isPlaying = false;
    this.playingTime = 0;
    this.index = 0;
    this.info = null;
    this.listener = null;
    this.onMuteChangedListener = null;
    super.reset();
    return this;
  }

  /**
   * Checks the base model first and then each field in turn. Strings, lists and media objects use
   * their own equals with null handled on both sides, primitives use ==, and listeners and info
   * count only by nullness. For example, two models that differ only in which click listener they
   * hold are equal, but one with a listener and one without are not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EvaluationGatherSubItem_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    EvaluationGatherSubItem_ that = (EvaluationGatherSubItem_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (articleType != that.articleType) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (recHadFr != that.recHadFr) {
      return false;
    }
    if (tipList != null ? !tipList.equals(that.tipList) : that.tipList != null) {
      return false;
    }
    if (topicList != null ? !topicList.equals(that.topicList) : that.topicList != null) {
      return false;
    }
    if (artTags != null ? !artTags.equals(that.artTags) : that.artTags != null) {
      return false;
    }
    if (commentList != null ? !commentList.equals(that.commentList) : that.commentList != null) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (recCommentContent != null ? !recCommentContent.equals(that.recCommentContent) : that.recCommentContent != null) {
      return false;
    }
    if (from != that.from) {
      return false;
    }
    if (showType != that.showType) {
      return false;
    }
    if (maskImage != null ? !maskImage.equals(that.maskImage) : that.maskImage != null) {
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
    if (playingTime != that.playingTime) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    // From here on, only nullness is compared, matching the +1/0 terms in hashCode so equal models
    // always hash equally.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((onMuteChangedListener == null) != (that.onMuteChangedListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Starts from the base hash and folds in each field with the usual 31 multiplier, in the same
   * order and with the same nullness-only rule as equals. A boolean adds 1 or 0, and a null
   * reference adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + articleType;
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (recHadFr ? 1 : 0);
    result = 31 * result + (tipList != null ? tipList.hashCode() : 0);
    result = 31 * result + (topicList != null ? topicList.hashCode() : 0);
    result = 31 * result + (artTags != null ? artTags.hashCode() : 0);
    result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (recCommentContent != null ? recCommentContent.hashCode() : 0);
    result = 31 * result + from;
    result = 31 * result + showType;
    result = 31 * result + (maskImage != null ? maskImage.hashCode() : 0);
    result = 31 * result + (videoInfo != null ? videoInfo.hashCode() : 0);
    result = 31 * result + (isMute ? 1 : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    // XORs the upper and lower halves of the long before the int cast, so a change in the high 32
    // bits still changes the hash.
    result = 31 * result + (int) (playingTime ^ (playingTime >>> 32));
    result = 31 * result + index;
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (onMuteChangedListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists every data field and both click listeners but none of the four bind or visibility
   * callbacks, then appends the base model's own string.
   */
  @Override
  public String toString() {
    return "EvaluationGatherSubItem_{"
        + "title=" + title
        + ", desc=" + desc
        + ", articleType=" + articleType
        + ", avatar=" + avatar
        + ", idType=" + idType
        + ", nick=" + nick
        + ", recHadFr=" + recHadFr
        + ", tipList=" + tipList
        + ", topicList=" + topicList
        + ", artTags=" + artTags
        + ", commentList=" + commentList
        + ", likeNum=" + likeNum
        + ", isLike=" + isLike
        + ", imageInfo=" + imageInfo
        + ", recCommentContent=" + recCommentContent
        + ", from=" + from
        + ", showType=" + showType
        + ", maskImage=" + maskImage
        + ", videoInfo=" + videoInfo
        + ", isMute=" + isMute
        + ", isPlaying=" + isPlaying
        + ", playingTime=" + playingTime
        + ", index=" + index
        + ", info=" + info
        + ", listener=" + listener
        + ", onMuteChangedListener=" + onMuteChangedListener
        + "}"
        + super.toString();
  }
}
