/*
 * Concrete Epoxy model for one video treasure row. Its setters write into fields inherited from
 * VideoTreasureItem, four optional hooks watch bind, unbind and visibility, and the class supplies
 * a new holder and the default layout. Every setter calls onMutation() before writing. addTo
 * records the model's state, and the pre- and post-bind checks compare against that record, so a
 * change made after adding is reported. equals and hashCode use every data field by value but each
 * listener only by presence, and that decides whether the diff sees two builds of the row as the
 * same. reset() returns the model to its empty state.
 */
package com.lanridex.android.module.video;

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
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.TreasureInBoard;
import java.util.List;

/**
 * Generated file. Do not modify! */
public class VideoTreasureItem_ extends VideoTreasureItem implements GeneratedModel<VideoTreasureItem.Holder>, VideoTreasureItemBuilder {
  /**
   * Optional hook called after each bind with the model, holder and position; null means no hook.
   * Only whether it is set counts in equals and hashCode, not which hook it is.
   */
  private OnModelBoundListener<VideoTreasureItem_, VideoTreasureItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional hook called after each unbind, once the parent's own unbind has run.
   */
  private OnModelUnboundListener<VideoTreasureItem_, VideoTreasureItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The two visibility hooks are optional; when set, each runs before the parent's handling of the
   * same event.
   */
  private OnModelVisibilityStateChangedListener<VideoTreasureItem_, VideoTreasureItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VideoTreasureItem_, VideoTreasureItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public VideoTreasureItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records the model's hash code
    // as it stands at adding, and the bind checks later compare against that baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoTreasureItem.Holder object, final int position) {
    // Runs before the views are filled. It reports this message if the current hash no longer
    // matches the one recorded by addTo, which means a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoTreasureItem.Holder object, int position) {
    // The bound hook runs before the check below, so a hook that changes the model during bind is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideoTreasureItem_ onBind(OnModelBoundListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener) {
    // onMutation comes before the write in every setter, so changing a model that is already added
    // is flagged instead of silently drifting from what was bound.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VideoTreasureItem.Holder object) {
    // The parent's unbind runs first and the hook after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideoTreasureItem_ onUnbind(OnModelUnboundListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VideoTreasureItem.Holder object) {
    // The hook receives this model as well as the holder, and the parent's handling follows it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoTreasureItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VideoTreasureItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideoTreasureItem_ onVisibilityChanged(OnModelVisibilityChangedListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoTreasureItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public VideoTreasureItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public VideoTreasureItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public VideoTreasureItem_ bloggerRate(String bloggerRate) {
    onMutation();
    this.bloggerRate = bloggerRate;
    return this;
  }

  public String bloggerRate() {
    return bloggerRate;
  }

  @Override
  public VideoTreasureItem_ rate(String rate) {
    onMutation();
    this.rate = rate;
    return this;
  }

  public String rate() {
    return rate;
  }

  @Override
  public VideoTreasureItem_ cpNum(String cpNum) {
    onMutation();
    this.cpNum = cpNum;
    return this;
  }

  public String cpNum() {
    return cpNum;
  }

  @Override
  public VideoTreasureItem_ tags(List<EvaluationTagInfo> tags) {
    onMutation();
    this.tags = tags;
    return this;
  }

  public List<EvaluationTagInfo> tags() {
    return tags;
  }

  @Override
  public VideoTreasureItem_ inBoards(List<TreasureInBoard> inBoards) {
    onMutation();
    this.inBoards = inBoards;
    return this;
  }

  public List<TreasureInBoard> inBoards() {
    return inBoards;
  }

  @Override
  public VideoTreasureItem_ listener(OnModelClickListener<VideoTreasureItem_, VideoTreasureItem.Holder> listener) {
    onMutation();
    // Null clears the click. Otherwise the model-aware listener is wrapped as a
    // View.OnClickListener, so both overloads can share the single listener field.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public VideoTreasureItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stored as given, replacing any wrapped listener set through the other overload.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public VideoTreasureItem_ id(long id) {
    // Each id overload delegates to the parent and returns this typed as VideoTreasureItem_, so a
    // chain keeps access to the data setters.
    super.id(id);
    return this;
  }

  @Override
  public VideoTreasureItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoTreasureItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoTreasureItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoTreasureItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoTreasureItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoTreasureItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoTreasureItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VideoTreasureItem_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoTreasureItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoTreasureItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected VideoTreasureItem.Holder createNewHolder(ViewParent parent) {
    return new VideoTreasureItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used whenever layout(int) was not called.
    return R.layout.item_video_treasure;
  }

  @Override
  public VideoTreasureItem_ reset() {
    // Clears the four hooks, every data field and the listener, then the parent's state, leaving
    // the model as it was when newly constructed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.pic = null;
    this.title = null;
    this.desc = null;
    this.bloggerRate = null;
    this.rate = null;
    this.cpNum = null;
    this.tags = null;
    this.inBoards = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance matches at once. A different class, or a mismatch in the parent's equals,
    // fails before any field here is read.
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoTreasureItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideoTreasureItem_ that = (VideoTreasureItem_) o;
    // Hooks compare only by presence. Two models with different non-null hooks are equal, so
    // replacing one hook with another does not by itself count as a change in the diff.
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
    // Data fields compare by value, and null matches only null. The lists compare element by
    // element through List.equals.
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    if ((bloggerRate != null ? !bloggerRate.equals(that.bloggerRate) : that.bloggerRate != null)) {
      return false;
    }
    if ((rate != null ? !rate.equals(that.rate) : that.rate != null)) {
      return false;
    }
    if ((cpNum != null ? !cpNum.equals(that.cpNum) : that.cpNum != null)) {
      return false;
    }
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      return false;
    }
    if ((inBoards != null ? !inBoards.equals(that.inBoards) : that.inBoards != null)) {
      return false;
    }
    // The click listener also compares only by presence.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in each field with the usual multiply-by-31 step, wrapping silently on int overflow. A
    // listener adds 1 when present and 0 when absent, matching equals. Example: a running result
    // of 2 with a bound hook gives 31*2+1 = 63.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (bloggerRate != null ? bloggerRate.hashCode() : 0);
    result = 31 * result + (rate != null ? rate.hashCode() : 0);
    result = 31 * result + (cpNum != null ? cpNum.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (inBoards != null ? inBoards.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the listener, then appends the parent's own text; the four hooks
    // are left out.
    return "VideoTreasureItem_{"
        + "pic=" + pic + ", title=" + title + ", desc=" + desc + ", bloggerRate=" + bloggerRate + ", rate=" + rate + ", cpNum=" + cpNum + ", tags=" + tags + ", inBoards=" + inBoards + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
