/*
 * Describes one Epoxy row that shows text in a TopicTextView, inflated from item_video_content
 * unless layout() picks another layout. Callers chain the setters to fill content, isTitle, isDark
 * and a click listener, plus optional bound, unbound and visibility listeners, and then call
 * addTo. Every setter defined here calls onMutation before writing, so Epoxy can refuse a change
 * to a model it already holds. While binding, the pre- and post-bind hooks check that the model
 * state has not changed. The lifecycle callbacks run the optional listener before or after the
 * superclass, as each method shows. equals and hashCode decide whether Epoxy rebinds a row, and
 * they treat listeners only as set or unset.
 */
package com.lanridex.android.module.video;

import android.view.View;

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
import com.lanridex.android.common.view.TopicTextView;

public class VideoContentItem_ extends VideoContentItem
    implements GeneratedModel<TopicTextView>, VideoContentItemBuilder {
  /**
   * Optional callbacks; each stays null until its setter is called and is cleared again by reset.
   */
  private OnModelBoundListener<VideoContentItem_, TopicTextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VideoContentItem_, TopicTextView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VideoContentItem_, TopicTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VideoContentItem_, TopicTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public VideoContentItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then registered for debug validation, so Epoxy records its
    // state at add time for the checks in handlePreBind and handlePostBind to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TopicTextView object, final int position) {
    // Runs before the view is bound and fails if a field covered by hashCode changed after addTo,
    // for example content set on a model that is already in the list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopicTextView object, int position) {
    // The bound listener sees the fully bound view, and the check after it also catches changes
    // the listener itself makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideoContentItem_ onBind(
      OnModelBoundListener<VideoContentItem_, TopicTextView> listener) {
    // onMutation comes before the write so Epoxy can reject setting a listener on a model it
    // already holds; every setter below uses the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopicTextView object) {
    // The superclass unbinds first, so the listener runs after the superclass's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideoContentItem_ onUnbind(
      OnModelUnboundListener<VideoContentItem_, TopicTextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicTextView view) {
    // The listener is told before the superclass handles the new state, and it receives the model,
    // the view and the state in that order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public VideoContentItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoContentItem_, TopicTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicTextView view) {
    // Percentage-based visibility follows the same order: first the listener, with the height and
    // width values passed through unchanged, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public VideoContentItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoContentItem_, TopicTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoContentItem_ content(CharSequence content) {
    onMutation();
    this.content = content;
    return this;
  }

  public CharSequence content() {
    return this.content;
  }

  @Override
  public VideoContentItem_ isTitle(boolean isTitle) {
    onMutation();
    this.isTitle = isTitle;
    return this;
  }

  public boolean isTitle() {
    return this.isTitle;
  }

  @Override
  public VideoContentItem_ isDark(boolean isDark) {
    onMutation();
    this.isDark = isDark;
    return this;
  }

  public boolean isDark() {
    return this.isDark;
  }

  @Override
  public VideoContentItem_ clickListener(OnModelClickListener<VideoContentItem_, TopicTextView> clickListener) {
    onMutation();
    // A model-aware listener is wrapped in WrappedEpoxyModelClickListener so that the plain
    // View.OnClickListener field can hold it; null clears the field instead of wrapping null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public VideoContentItem_ clickListener(View.OnClickListener clickListener) {
    // A plain listener is stored as given and replaces any wrapped one set earlier, since both
    // overloads write the same field.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * The id, layout, span, show and hide overrides only delegate to the superclass and narrow the
   * return type, so chains keep access to the VideoContentItem_ setters.
   */
  @Override
  public VideoContentItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoContentItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoContentItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VideoContentItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoContentItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoContentItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoContentItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoContentItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VideoContentItem_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoContentItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoContentItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoContentItem_ reset() {
    // Sets every field this class adds back to its default, listeners included, before the
    // superclass resets its own state, so a reused model carries nothing over from its previous
    // row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.content = null;
    this.isTitle = false;
    this.isDark = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoContentItem_)) return false;
    // Base-class state must match before the fields of this class are compared at all.
    if (!super.equals(o)) return false;
    VideoContentItem_ that = (VideoContentItem_) o;
    // Listeners count only by presence: two models with different non-null listener instances are
    // equal, so swapping a listener alone does not make Epoxy rebind the row.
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
    // content is compared with its own equals, and two null values match.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (isTitle != that.isTitle) {
      return false;
    }
    if (isDark != that.isDark) {
      return false;
    }
    // The click listener also counts only by presence, whether it was wrapped or stored plain.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash alike, and each listener adds 1 if
    // set and 0 if not. For example, with base hash h and only the bound listener set, the first
    // step gives 31*h + 1, and each later empty field multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (isTitle ? 1 : 0);
    result = 31 * result + (isDark ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the click listener, then appends the superclass string; the four
    // lifecycle listeners are left out.
    return "VideoContentItem_{" +
        "content=" + content +
        ", isTitle=" + isTitle +
        ", isDark=" + isDark +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  /**
   * Used when layout() was never called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_video_content;
  }
}
