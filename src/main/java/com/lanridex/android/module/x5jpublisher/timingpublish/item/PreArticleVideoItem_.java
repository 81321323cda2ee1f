/*
 * Describes one video row in an Epoxy list, built on PreArticleVideoItem. Callers chain the
 * setters to fill the row's fields, and each setter calls onMutation before writing. The
 * controller then adds, binds and unbinds the model; hooks around binding check that its state has
 * not changed since it was added. Four optional listener fields let callers observe bind, unbind
 * and visibility events. equals and hashCode compare data fields by value but listeners only by
 * whether they are set, so diffing sees a change when data changes or a listener appears or
 * disappears, not when one listener replaces another.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.item;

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
import com.lanridex.android.common.view.video.FollowVideoPlayerWithVolume;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

/**
 * Each setter returns this typed as PreArticleVideoItem_, so a chain of calls keeps access to
 * every setter declared here.
 */
public class PreArticleVideoItem_ extends PreArticleVideoItem
    implements GeneratedModel<PreArticleVideoItem.Holder>, PreArticleVideoItemBuilder {
  /**
   * Callback run after each bind; null means no callback, and the four listener fields are each
   * checked for null before use.
   */
  private OnModelBoundListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, then addWithDebugValidation records the state that
    // validateStateHasNotChangedSinceAdded later compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PreArticleVideoItem.Holder object,
      final int position) {
    // Runs before the bind itself, so a setter called after the model was added but before binding
    // is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PreArticleVideoItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught by the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PreArticleVideoItem_ onBind(
      OnModelBoundListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener) {
    // onMutation comes before the assignment, so the change is checked against the model's added
    // state before any field is written; the same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PreArticleVideoItem.Holder object) {
    // Base unbind runs first, then the optional listener, so the listener sees the holder after
    // the base class has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PreArticleVideoItem_ onUnbind(
      OnModelUnboundListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PreArticleVideoItem.Holder object) {
    // The listener is told about the new visibility state before the base class handles it;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PreArticleVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PreArticleVideoItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PreArticleVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PreArticleVideoItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public PreArticleVideoItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public PreArticleVideoItem_ createTime(String createTime) {
    onMutation();
    this.createTime = createTime;
    return this;
  }

  public String createTime() {
    return createTime;
  }

  @Override
  public PreArticleVideoItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    // Image info goes through the base class setter rather than a field, and reset and equals use
    // the matching setter and getter as well.
    super.setImageInfo(imageInfo);
    return this;
  }

  public ImageInfo imageInfo() {
    return super.getImageInfo();
  }

  @Override
  public PreArticleVideoItem_ listener(OnModelClickListener<PreArticleVideoItem_, PreArticleVideoItem.Holder> listener) {
    onMutation();
    // Passing null clears the click listener. Otherwise the model-aware listener is wrapped so it
    // can be stored in the plain View.OnClickListener field.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PreArticleVideoItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stores the view listener as given, replacing any wrapped listener set by the overload above.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public PreArticleVideoItem_ videoInfo(VideoInfo videoInfo) {
    onMutation();
    this.videoInfo = videoInfo;
    return this;
  }

  public VideoInfo videoInfo() {
    return videoInfo;
  }

  @Override
  public PreArticleVideoItem_ isMute(boolean isMute) {
    onMutation();
    this.isMute = isMute;
    return this;
  }

  public boolean isMute() {
    return isMute;
  }

  @Override
  public PreArticleVideoItem_ isPlaying(boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public PreArticleVideoItem_ onMuteChangedListener(
      FollowVideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener) {
    onMutation();
    this.onMuteChangedListener = onMuteChangedListener;
    return this;
  }

  public FollowVideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener() {
    return onMuteChangedListener;
  }

  @Override
  public PreArticleVideoItem_ id(long id) {
    // Every id and display overload here only calls the base method and returns this, keeping the
    // subclass type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PreArticleVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PreArticleVideoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PreArticleVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreArticleVideoItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PreArticleVideoItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PreArticleVideoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PreArticleVideoItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PreArticleVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PreArticleVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreArticleVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PreArticleVideoItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent view.
    return new PreArticleVideoItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when no layout is set through layout(int).
    return R.layout.item_timing_publish_video;
  }

  @Override
  public PreArticleVideoItem_ reset(
      ) {
    // Clears every field this class sets, listeners first, back to null or false, and then lets
    // the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    desc = null;
    createTime = null;
    // Cleared through the setter, matching how imageInfo(ImageInfo) writes it.
    super.setImageInfo(null);
    listener = null;
    videoInfo = null;
    isMute = false;
    isPlaying = false;
    onMuteChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof PreArticleVideoItem_)) {
      return false;
    }
    // The base comparison runs first, so models differing in base state are unequal before any
    // field here is checked.
    if (!super.equals(o)) return false;
    PreArticleVideoItem_ that = (PreArticleVideoItem_) o;
    // Listeners count only as present or absent. Two models with different non-null bound
    // listeners still compare equal here.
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
    // Null-safe value comparison: two null titles are equal, while a null title and the empty
    // string are not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (createTime != null ? !createTime.equals(that.createTime) : that.createTime != null) {
      return false;
    }
    if (getImageInfo() != null ? !getImageInfo().equals(that.getImageInfo()) : that.getImageInfo() != null) {
      return false;
    }
    // The click listener, whether wrapped or plain, is also compared only by presence.
    if ((listener == null) != (that.listener == null)) {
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
    if ((onMuteChangedListener == null) != (that.onMuteChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order and by the same rules as equals, so equal models get equal
    // hashes. For example, each listener adds 1 when set and 0 when null.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (desc != null ? desc.hashCode() : 0);
    _result = 31 * _result + (createTime != null ? createTime.hashCode() : 0);
    _result = 31 * _result + (getImageInfo() != null ? getImageInfo().hashCode() : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    _result = 31 * _result + (videoInfo != null ? videoInfo.hashCode() : 0);
    // Each boolean adds 1 when true and 0 when false. With only isMute differing between two
    // otherwise equal models, the results differ by 31 * 31 = 961 before overflow.
    _result = 31 * _result + (isMute ? 1 : 0);
    _result = 31 * _result + (isPlaying ? 1 : 0);
    _result = 31 * _result + (onMuteChangedListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click and mute listeners; the four bind and visibility
    // listeners are left out. The base class text is appended after the closing brace.
    return "PreArticleVideoItem_{"
        + "title=" + title
        + ", desc=" + desc
        + ", createTime=" + createTime
        + ", imageInfo=" + getImageInfo()
        + ", listener=" + listener
        + ", videoInfo=" + videoInfo
        + ", isMute=" + isMute
        + ", isPlaying=" + isPlaying
        + ", onMuteChangedListener=" + onMuteChangedListener
        + "}"
        + super.toString();
  }
}
