/*
 * An Epoxy model for one star-list video article row. It extends StarListVideoArticleItem, fills
 * the fields inherited from that class through chained setters, and adds four optional lifecycle
 * listeners. Every data and listener setter calls onMutation first, so Epoxy can flag a change
 * made after the model was added to a controller. addTo registers the model for debug validation,
 * and the pre-bind and post-bind hooks check that the state has not drifted since then. equals and
 * hashCode decide whether a rebuilt row counts as changed. They compare data fields by value, but
 * listeners and info only by whether they are set.
 */
package com.lanridex.android.module.starselect;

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
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Generated file. Do not modify! @see com.lanridex.android.module.starselect.StarListVideoArticleItem
 */
public class StarListVideoArticleItem_ extends StarListVideoArticleItem implements GeneratedModel<StarListVideoArticleItem.Holder>, StarListVideoArticleItemBuilder {
  /**
   * Used only when the bound callback fires. equals and hashCode look only at whether this field
   * is null, so replacing one listener with another does not mark the model as changed. The same
   * holds for the three listener fields below.
   */
  private OnModelBoundListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo puts the model in the controller. addWithDebugValidation then records the model's
   * state at this moment so that onMutation and the bind-time checks have something to compare
   * against. For this reason, all setters must be called before addTo.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the superclass binds the holder. It fails if any field differs from the state
   * recorded at addTo, which catches models that were edited after being added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StarListVideoArticleItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after binding. The state check comes after the listener so that a
   * listener which mutates this model during the bind is also caught.
   */
  @Override
  public void handlePostBind(final StarListVideoArticleItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StarListVideoArticleItem_ onBind(
      OnModelBoundListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> listener) {
    // Registering a listener is itself a mutation. This matters because the listener's presence
    // feeds into equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StarListVideoArticleItem.Holder object) {
    // The superclass's unbind runs before the unbound listener is notified, so the listener is
    // told last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StarListVideoArticleItem_ onUnbind(
      OnModelUnboundListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StarListVideoArticleItem.Holder object) {
    // The order here is the reverse of unbind: the listener is notified before the superclass
    // handles the new visibility state. onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StarListVideoArticleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StarListVideoArticleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StarListVideoArticleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each data setter from here on follows one pattern: call onMutation, assign the inherited
   * field, and return this for chaining. The plain getters beside them return the field unchanged.
   */
  @Override
  public StarListVideoArticleItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public StarListVideoArticleItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public StarListVideoArticleItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public StarListVideoArticleItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public StarListVideoArticleItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  @Override
  public StarListVideoArticleItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  @Override
  public StarListVideoArticleItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return isLike;
  }

  @Override
  public StarListVideoArticleItem_ commentList(List<ArticleDetailInfo.RecComment> commentList) {
    onMutation();
    this.commentList = commentList;
    return this;
  }

  public List<ArticleDetailInfo.RecComment> commentList() {
    return commentList;
  }

  @Override
  public StarListVideoArticleItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return jieQuInfo;
  }

  @Override
  public StarListVideoArticleItem_ type(int type) {
    onMutation();
    this.type = type;
    return this;
  }

  public int type() {
    return type;
  }

  @Override
  public StarListVideoArticleItem_ kolPic(String kolPic) {
    onMutation();
    this.kolPic = kolPic;
    return this;
  }

  public String kolPic() {
    return kolPic;
  }

  @Override
  public StarListVideoArticleItem_ kolIntro(String kolIntro) {
    onMutation();
    this.kolIntro = kolIntro;
    return this;
  }

  public String kolIntro() {
    return kolIntro;
  }

  /**
   * The array is stored by reference, not copied, so changing its elements later changes this
   * model without calling onMutation. equals and hashCode read its contents through Arrays.
   */
  @Override
  public StarListVideoArticleItem_ titleBgColor(int[] titleBgColor) {
    onMutation();
    this.titleBgColor = titleBgColor;
    return this;
  }

  public int[] titleBgColor() {
    return titleBgColor;
  }

  @Override
  public StarListVideoArticleItem_ canScrollComment(boolean canScrollComment) {
    onMutation();
    this.canScrollComment = canScrollComment;
    return this;
  }

  public boolean canScrollComment() {
    return canScrollComment;
  }

  @Override
  public StarListVideoArticleItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return videoInfo;
  }

  @Override
  public StarListVideoArticleItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return isMute;
  }

  @Override
  public StarListVideoArticleItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public StarListVideoArticleItem_ descStr(String descStr) {
    onMutation();
    this.descStr = descStr;
    return this;
  }

  public String descStr() {
    return descStr;
  }

  @Override
  public StarListVideoArticleItem_ isC5Tv(boolean isC5Tv) {
    onMutation();
    this.isC5Tv = isC5Tv;
    return this;
  }

  public boolean isC5Tv() {
    return isC5Tv;
  }

  @Override
  public StarListVideoArticleItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public StarListVideoArticleItem_ clickListener(
      OnModelClickListener<StarListVideoArticleItem_, StarListVideoArticleItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the field. A non-null one is wrapped in
    // WrappedEpoxyModelClickListener so that it fits the same View.OnClickListener field as the
    // other overload.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public StarListVideoArticleItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public StarListVideoArticleItem_ onMuteChangedListener(
      VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener) {
    onMutation();
    this.onMuteChangedListener = onMuteChangedListener;
    return this;
  }

  public VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener() {
    return onMuteChangedListener;
  }

  @Override
  public StarListVideoArticleItem_ info(BlockListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public BlockListInfo info() {
    return info;
  }

  /**
   * The id, layout, span, show and hide overrides call the EpoxyModel methods and only narrow the
   * return type for chaining. They do not call onMutation themselves.
   */
  @Override
  public StarListVideoArticleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StarListVideoArticleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StarListVideoArticleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StarListVideoArticleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StarListVideoArticleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StarListVideoArticleItem_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StarListVideoArticleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StarListVideoArticleItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StarListVideoArticleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public StarListVideoArticleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StarListVideoArticleItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new row view gets its own empty Holder.
   */
  @Override
  protected StarListVideoArticleItem.Holder createNewHolder(ViewParent parent) {
    return new StarListVideoArticleItem.Holder();
  }

  /**
   * This layout is used unless layout(int) supplies another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_star_video_article_list;
  }

  /**
   * Clears every field this class assigns, including the four lifecycle listeners, back to the
   * Java defaults: null, 0 or false. Only after that does super.reset clear the base model's
   * state.
   */
  @Override
  public StarListVideoArticleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageInfo = null;
    title = null;
    avatar = null;
    nick = null;
    likeNum = null;
    idType = 0;
    isLike = false;
    commentList = null;
    jieQuInfo = null;
    type = 0;
    kolPic = null;
    kolIntro = null;
    titleBgColor = null;
    canScrollComment = false;
    videoInfo = null;
    isMute = false;
    isPlaying = false;
    descStr = null;
    isC5Tv = false;
    index = 0;
    clickListener = null;
    onMuteChangedListener = null;
    info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The order of checks is: identity, then type, then super.equals for the base model's state,
    // and only then the fields of this class.
    if (o == this) return true;
    if (!(o instanceof StarListVideoArticleItem_)) return false;
    if (!super.equals(o)) return false;
    StarListVideoArticleItem_ that = (StarListVideoArticleItem_) o;
    // The four lifecycle listeners are compared only by whether each is set.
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
    // Object fields use a null-safe equals check: both null counts as equal, and exactly one null
    // counts as different.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if (commentList != null ? !commentList.equals(that.commentList) : that.commentList != null) {
      return false;
    }
    if (jieQuInfo != null ? !jieQuInfo.equals(that.jieQuInfo) : that.jieQuInfo != null) {
      return false;
    }
    if (type != that.type) {
      return false;
    }
    if (kolPic != null ? !kolPic.equals(that.kolPic) : that.kolPic != null) {
      return false;
    }
    if (kolIntro != null ? !kolIntro.equals(that.kolIntro) : that.kolIntro != null) {
      return false;
    }
    // Arrays.equals compares titleBgColor element by element and treats two null arrays as equal.
    if (!Arrays.equals(titleBgColor, that.titleBgColor)) {
      return false;
    }
    if (canScrollComment != that.canScrollComment) {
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
    if (descStr != null ? !descStr.equals(that.descStr) : that.descStr != null) {
      return false;
    }
    if (isC5Tv != that.isC5Tv) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    // clickListener, onMuteChangedListener and info are compared only by presence. Two models with
    // different non-null listener instances still count as equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((onMuteChangedListener == null) != (that.onMuteChangedListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals field by field, so equal models produce equal hashes. Each step
    // multiplies by 31 and adds that field's part. For example, with a super hash of 7 and a bound
    // listener set, the first step gives 31*7+1 = 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Objects contribute their own hashCode, or 0 when null. Booleans and presence-only fields
    // contribute 1 or 0. Ints are added as they are, and int overflow wraps around.
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (commentList != null ? commentList.hashCode() : 0);
    result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
    result = 31 * result + type;
    result = 31 * result + (kolPic != null ? kolPic.hashCode() : 0);
    result = 31 * result + (kolIntro != null ? kolIntro.hashCode() : 0);
    // Arrays.hashCode hashes titleBgColor by its contents, to match Arrays.equals in equals.
    result = 31 * result + Arrays.hashCode(titleBgColor);
    result = 31 * result + (canScrollComment ? 1 : 0);
    result = 31 * result + (videoInfo != null ? videoInfo.hashCode() : 0);
    result = 31 * result + (isMute ? 1 : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    result = 31 * result + (descStr != null ? descStr.hashCode() : 0);
    result = 31 * result + (isC5Tv ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (onMuteChangedListener != null ? 1 : 0);
    // info adds only 1 or 0, which matches its presence-only comparison in equals.
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the click, mute and info fields, then appends super.toString().
    // The four lifecycle listeners are left out. titleBgColor appears as the array's type and
    // identity hash, not as its elements.
    return "StarListVideoArticleItem_{"
        + "imageInfo=" + imageInfo
        + ", title=" + title
        + ", avatar=" + avatar
        + ", nick=" + nick
        + ", likeNum=" + likeNum
        + ", idType=" + idType
        + ", isLike=" + isLike
        + ", commentList=" + commentList
        + ", jieQuInfo=" + jieQuInfo
        + ", type=" + type
        + ", kolPic=" + kolPic
        + ", kolIntro=" + kolIntro
        + ", titleBgColor=" + titleBgColor
        + ", canScrollComment=" + canScrollComment
        + ", videoInfo=" + videoInfo
        + ", isMute=" + isMute
        + ", isPlaying=" + isPlaying
        + ", descStr=" + descStr
        + ", isC5Tv=" + isC5Tv
        + ", index=" + index
        + ", clickListener=" + clickListener
        + ", onMuteChangedListener=" + onMuteChangedListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
