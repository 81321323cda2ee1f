/*
 * Describes one vote-video list row as an Epoxy model built on VideoVoteItem, filled through
 * chained setters that return the same instance. Each setter calls onMutation before writing its
 * field, so a change made after the model was added to a controller can be caught. Bind, unbind
 * and visibility callbacks first run the base behaviour or the optional listeners stored here, in
 * a fixed order per callback. equals and hashCode drive Epoxy's diffing. Listeners and
 * activityVoteInfo count there only by whether they are null, and the other fields count by value.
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
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Holder instances come from createNewHolder, and R.layout.item_video_vote is the layout unless
 * layout() is called.
 */
public class VideoVoteItem_ extends VideoVoteItem implements GeneratedModel<VideoVoteItem.Holder>, VideoVoteItemBuilder {
  /**
   * Optional lifecycle listeners, null when not set. equals and hashCode look only at whether each
   * one is null.
   */
  private OnModelBoundListener<VideoVoteItem_, VideoVoteItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VideoVoteItem_, VideoVoteItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VideoVoteItem_, VideoVoteItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VideoVoteItem_, VideoVoteItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public VideoVoteItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before addWithDebugValidation, so the model is already attached when the
    // validation step records its state for the later checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoVoteItem.Holder object,
      final int position) {
    // Runs before the holder is bound. It compares the model with its state when added, so a
    // setter call made after adding fails here instead of drawing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoVoteItem.Holder object, int position) {
    // The bound listener runs before the second validation, so if the listener changes the model
    // through a setter, that change is also reported as a mutation during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideoVoteItem_ onBind(
      OnModelBoundListener<VideoVoteItem_, VideoVoteItem.Holder> listener) {
    // onMutation runs before the field is written so that it sees the model as it was when added.
    // The same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VideoVoteItem.Holder object) {
    // Base unbind runs first, and the unbound listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideoVoteItem_ onUnbind(
      OnModelUnboundListener<VideoVoteItem_, VideoVoteItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VideoVoteItem.Holder object) {
    // Here the order is reversed: the external listener is told first, then the base class reacts
    // to the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoVoteItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoVoteItem_, VideoVoteItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoVoteItem.Holder object) {
    // The listener gets the same four values as the base method, which runs after it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideoVoteItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoVoteItem_, VideoVoteItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoVoteItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  /**
   * Getters only read the field and do not call onMutation, so reading is allowed at any time
   * after adding.
   */
  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public VideoVoteItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public VideoVoteItem_ joinCount(String joinCount) {
    onMutation();
    this.joinCount = joinCount;
    return this;
  }

  public String joinCount() {
    return this.joinCount;
  }

  @Override
  public VideoVoteItem_ activityStatus(int activityStatus) {
    onMutation();
    this.activityStatus = activityStatus;
    return this;
  }

  public int activityStatus() {
    return this.activityStatus;
  }

  @Override
  public VideoVoteItem_ boardTitle(String boardTitle) {
    onMutation();
    this.boardTitle = boardTitle;
    return this;
  }

  public String boardTitle() {
    return this.boardTitle;
  }

  @Override
  public VideoVoteItem_ rank(String rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  public String rank() {
    return this.rank;
  }

  @Override
  public VideoVoteItem_ joinType(String joinType) {
    onMutation();
    this.joinType = joinType;
    return this;
  }

  public String joinType() {
    return this.joinType;
  }

  @Override
  public VideoVoteItem_ leftTxt(String leftTxt) {
    onMutation();
    this.leftTxt = leftTxt;
    return this;
  }

  public String leftTxt() {
    return this.leftTxt;
  }

  @Override
  public VideoVoteItem_ rightTxt(String rightTxt) {
    onMutation();
    this.rightTxt = rightTxt;
    return this;
  }

  public String rightTxt() {
    return this.rightTxt;
  }

  @Override
  public VideoVoteItem_ listener(OnModelClickListener<VideoVoteItem_, VideoVoteItem.Holder> listener) {
    onMutation();
    // A null argument clears the click listener. A non-null model-aware listener is wrapped into a
    // View.OnClickListener so both overloads store into the same listener field.
    if (listener == null) {
      this.listener = null;
    } else {this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public VideoVoteItem_ listener(View.OnClickListener listener) {
    onMutation();
    // A plain View listener is stored as given. Replacing one non-null listener with another does
    // not change equals or hashCode.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public VideoVoteItem_ activityVoteInfo(ActivityVoteInfo activityVoteInfo) {
    onMutation();
    this.activityVoteInfo = activityVoteInfo;
    return this;
  }

  public ActivityVoteInfo activityVoteInfo() {
    return this.activityVoteInfo;
  }

  @Override
  public VideoVoteItem_ id(long id) {
    // Each id overload delegates to the base and returns this typed as VideoVoteItem_, so chained
    // calls keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public VideoVoteItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoVoteItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoVoteItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoVoteItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public VideoVoteItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoVoteItem_ layout(int layoutRes) {
    // Overrides the layout from getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoVoteItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VideoVoteItem_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoVoteItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoVoteItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected VideoVoteItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is created empty.
    return new VideoVoteItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_video_vote;
  }

  @Override
  public VideoVoteItem_ reset() {
    // Every field is returned to its default, listeners included, before super.reset clears the
    // base state. Because each field is listed here by hand, a new field must be added to this
    // list as well.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.title = null;
    this.joinCount = null;
    this.activityStatus = 0;
    this.boardTitle = null;
    this.rank = null;
    this.joinType = null;
    this.leftTxt = null;
    this.rightTxt = null;
    this.listener = null;
    this.activityVoteInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoVoteItem_)) {
      return false;
    }
    // Base equality is checked before any field here, so models with different base state never
    // get to the field comparisons.
    if (!super.equals(o)) {
      return false;
    }
    VideoVoteItem_ that = (VideoVoteItem_) o;
    // Listeners are compared only by null-ness. Two models holding different non-null bound
    // listeners count as equal, so a listener swap alone does not cause a rebind.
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
    // Each reference field is equal when both are null or when equals() says so.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (joinCount != null ? !joinCount.equals(that.joinCount) : that.joinCount != null) {
      return false;
    }
    if (activityStatus != that.activityStatus) {
      return false;
    }
    if (boardTitle != null ? !boardTitle.equals(that.boardTitle) : that.boardTitle != null) {
      return false;
    }
    if (rank != null ? !rank.equals(that.rank) : that.rank != null) {
      return false;
    }
    if (joinType != null ? !joinType.equals(that.joinType) : that.joinType != null) {
      return false;
    }
    if (leftTxt != null ? !leftTxt.equals(that.leftTxt) : that.leftTxt != null) {
      return false;
    }
    if (rightTxt != null ? !rightTxt.equals(that.rightTxt) : that.rightTxt != null) {
      return false;
    }
    // listener and activityVoteInfo are compared only by null-ness. For example, two models whose
    // activityVoteInfo objects are different but both non-null are equal here.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((activityVoteInfo == null) != (that.activityVoteInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order and with the same null-ness rules as equals, keeping equal
    // models at equal hashes. Each step multiplies by 31 and adds 1 or 0 for a listener and its
    // hashCode or 0 for a value field. If two models differ only in which non-null listener they
    // hold, both steps add 1 and the results match.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (joinCount != null ? joinCount.hashCode() : 0);
    // The int is added directly. For example, activityStatus 2 adds 2 after the multiply.
    result = 31 * result + activityStatus;
    result = 31 * result + (boardTitle != null ? boardTitle.hashCode() : 0);
    result = 31 * result + (rank != null ? rank.hashCode() : 0);
    result = 31 * result + (joinType != null ? joinType.hashCode() : 0);
    result = 31 * result + (leftTxt != null ? leftTxt.hashCode() : 0);
    result = 31 * result + (rightTxt != null ? rightTxt.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (activityVoteInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the four lifecycle listeners and appends the base class's text after the closing
    // brace.
    return "VideoVoteItem_{"
        + "imageInfo=" + imageInfo
        + ", title=" + title
        + ", joinCount=" + joinCount
        + ", activityStatus=" + activityStatus
        + ", boardTitle=" + boardTitle
        + ", rank=" + rank
        + ", joinType=" + joinType
        + ", leftTxt=" + leftTxt
        + ", rightTxt=" + rightTxt
        + ", listener=" + listener
        + ", activityVoteInfo=" + activityVoteInfo
        + "}"
        + super.toString();
  }
}
