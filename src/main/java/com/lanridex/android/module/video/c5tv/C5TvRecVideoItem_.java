/*
 * Holds the Epoxy model for one recommended-video row. It stores the row's data and callbacks
 * through chained setters, binds them through the parent class, and passes bind, unbind and
 * visibility events to optional listeners. Each setter calls onMutation first, so Epoxy can reject
 * changes made after the model was added to a controller. addTo, handlePreBind and handlePostBind
 * check that the model's hashCode did not change between adding and binding. equals and hashCode
 * decide whether a row is rebound after a diff: they compare plain data fields by value, but
 * listeners, info and detailInfo only by whether they are set.
 */
package com.lanridex.android.module.video.c5tv;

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
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

public class C5TvRecVideoItem_ extends C5TvRecVideoItem implements GeneratedModel<C5TvRecVideoItem.Holder>, C5TvRecVideoItemBuilder {
  /**
   * Optional lifecycle listeners, where null means no callback. equals looks only at whether each
   * is present, so swapping one non-null listener for another does not count as a change.
   */
  private OnModelBoundListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so only code in this package can create the model. Fields start at the same
   * defaults that reset writes back.
   */
  C5TvRecVideoItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When the controller has debug validation on, this records the model's hash at the moment it
    // is added. Later validate calls use it to detect a change made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder poxyHolder, final C5TvRecVideoItem.Holder object, final int position) {
    // Runs before the parent binds views and fails if the hash differs from the one taken at add
    // time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final C5TvRecVideoItem.Holder object, final int position) {
    // The bound listener fires after the parent's bind, so it sees populated views. The check
    // afterwards catches state changed by the bind itself or by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public C5TvRecVideoItem_ onBind(
      OnModelBoundListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(C5TvRecVideoItem.Holder holder) {
    // The parent's unbind runs first and the listener second, so the listener sees the holder
    // after the parent's unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public C5TvRecVideoItem_ onUnbind(
      OnModelUnboundListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, C5TvRecVideoItem.Holder holder) {
    // The listener runs before the parent's own visibility handling, which is the reverse of the
    // unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public C5TvRecVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, C5TvRecVideoItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public C5TvRecVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public C5TvRecVideoItem_ maskImage(ImageInfo maskImage) {
    // Every setter calls onMutation before writing, so a change to a model already added to the
    // controller is reported rather than silently altering a row Epoxy has already diffed.
    onMutation();
    this.maskImage = maskImage;
    return this;
  }

  public ImageInfo maskImage() {
    return maskImage;
  }

  @Override
  public C5TvRecVideoItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return videoInfo;
  }

  @Override
  public C5TvRecVideoItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public C5TvRecVideoItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return nick;
  }

  @Override
  public C5TvRecVideoItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  @Override
  public C5TvRecVideoItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public C5TvRecVideoItem_ readNum(String readNum) {
    onMutation();
    this.readNum = readNum;
    return this;
  }

  public String readNum() {
    return readNum;
  }

  @Override
  public C5TvRecVideoItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return isMute;
  }

  @Override
  public C5TvRecVideoItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public C5TvRecVideoItem_ playingTime(long playingTime) {
    onMutation();
    this.playingTime = playingTime;
    return this;
  }

  public long playingTime() {
    return playingTime;
  }

  @Override
  public C5TvRecVideoItem_ clickListener(
      OnModelClickListener<C5TvRecVideoItem_, C5TvRecVideoItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the slot. Otherwise the model-aware callback is wrapped as a
    // View.OnClickListener so it shares one field with the other overload, and the later of the
    // two calls wins.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public C5TvRecVideoItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public C5TvRecVideoItem_ onMuteChangedListener(
      VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener) {
    onMutation();
    this.onMuteChangedListener = onMuteChangedListener;
    return this;
  }

  public VideoPlayerC5Tv.OnMuteChangedListener onMuteChangedListener() {
    return onMuteChangedListener;
  }

  @Override
  public C5TvRecVideoItem_ info(C5TvItemInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public C5TvItemInfo info() {
    return info;
  }

  @Override
  public C5TvRecVideoItem_ detailInfo(ArticleDetailInfo detailInfo) {
    onMutation();
    this.detailInfo = detailInfo;
    return this;
  }

  public ArticleDetailInfo detailInfo() {
    return detailInfo;
  }

  /**
   * The id, layout and span setters only narrow the parent's return type to this class, so chained
   * calls keep the row-specific setters available.
   */
  @Override
  public C5TvRecVideoItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public C5TvRecVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public C5TvRecVideoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public C5TvRecVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public C5TvRecVideoItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public C5TvRecVideoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public C5TvRecVideoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public C5TvRecVideoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The show and hide toggles likewise delegate to the parent and return this for chaining.
   */
  @Override
  public C5TvRecVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public C5TvRecVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public C5TvRecVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected C5TvRecVideoItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder is created for each new view, so no holder state is shared between rows.
    return new C5TvRecVideoItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was never called.
    return R.layout.item_c5tv_rec_video;
  }

  @Override
  public C5TvRecVideoItem_ reset() {
    // Returns every field, listeners included, to its Java default before the parent reset, so a
    // reused model carries nothing over from its previous row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.maskImage = null;
    this.videoInfo = null;
    this.avatar = null;
    this.nick = null;
    this.idType = 0;
    this.title = null;
    this.readNum = null;
    this.isMute = false;
    this.isPlaying = false;
    this.playingTime = 0;
    this.clickListener = null;
    this.onMuteChangedListener = null;
    this.info = null;
    this.detailInfo = null;
    super.reset();
    return this;
  }

  @Override
    public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof C5TvRecVideoItem_)) {
      return false;
    }
    // The superclass check compares the base model state, such as id, layout and shown flag,
    // before any row field is looked at.
    if (!super.equals(o)) {
      return false;
    }
    C5TvRecVideoItem_ that = (C5TvRecVideoItem_) o;
    // Listeners are compared only by presence. Two models that both hold some listener are equal
    // even if the listeners differ, so a new lambda on each rebuild does not force a rebind.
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
    // Data fields are compared by value with null-safe checks: both null counts as equal, and
    // exactly one null counts as different.
    if (maskImage != null ? !maskImage.equals(that.maskImage) : that.maskImage != null) {
      return false;
    }
    if (videoInfo != null ? !videoInfo.equals(that.videoInfo) : that.videoInfo != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (nick != null ? !nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (readNum != null ? !readNum.equals(that.readNum) : that.readNum != null) {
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((onMuteChangedListener == null) != (that.onMuteChangedListener == null)) {
      return false;
    }
    // info and detailInfo count only by presence. A changed object behind a non-null reference
    // leaves the models equal, so the row is not rebound for that change alone.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((detailInfo == null) != (that.detailInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order, and with the same presence-only rule, as equals, so
    // equal models always hash alike. The add-time and bind-time checks also rely on this value.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (maskImage != null ? maskImage.hashCode() : 0);
    result = 31 * result + (videoInfo != null ? videoInfo.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (readNum != null ? readNum.hashCode() : 0);
    result = 31 * result + (isMute ? 1 : 0);
    result = 31 * result + (isPlaying ? 1 : 0);
    // Folds the 64-bit time into 32 bits. For example, 5000 gives 5000, while 4294967303 (high
    // word 1, low word 7) gives 7 ^ 1 = 6.
    result = 31 * result + (int) (playingTime ^ (playingTime >>> 32));
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (onMuteChangedListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (detailInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data and click/mute listener fields, then appends the parent's string. The four
    // lifecycle listeners are left out.
    return "C5TvRecVideoItem_{"
        + "maskImage=" + maskImage
        + ", videoInfo=" + videoInfo
        + ", avatar=" + avatar
        + ", nick=" + nick
        + ", idType=" + idType
        + ", title=" + title
        + ", readNum=" + readNum
        + ", isMute=" + isMute
        + ", isPlaying=" + isPlaying
        + ", playingTime=" + playingTime
        + ", clickListener=" + clickListener
        + ", onMuteChangedListener=" + onMuteChangedListener
        + ", info=" + info
        + ", detailInfo=" + detailInfo
        + "}" + super.toString();
  }
}
