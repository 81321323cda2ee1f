/*
 * Extends the block row model with chainable setters for jieQuName, jieId and the click listener,
 * optional lifecycle and visibility listeners, and Epoxy's change checks. Every setter calls
 * onMutation before it writes. addTo records the model's hash, so handlePreBind and handlePostBind
 * can throw if the model changes after it was added or while it binds. equals and hashCode compare
 * the two values by content but each listener only by whether it is set, and reset returns all of
 * them to null.
 */
package com.lanridex.android.module.userarticle;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class VideoArticleDetailBlockItem_ extends VideoArticleDetailBlockItem implements GeneratedModel<VideoArticleDetailBlockItem.Holder>, VideoArticleDetailBlockItemBuilder {
  /**
   * Called after each bind with the holder and the adapter position; null means no callback.
   */
  private OnModelBoundListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy's visibility state codes for this row before the base model does.
   */
  private OnModelVisibilityStateChangedListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible share of the row's height and width and the visible sizes in pixels.
   */
  private OnModelVisibilityChangedListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * The model joins the controller first, then its current hash is recorded for the later checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public VideoArticleDetailBlockItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ jieQuName(String jieQuName) {
    // onMutation runs before the field write, so Epoxy can reject the change when the model is
    // already in a controller.
    onMutation();
    super.jieQuName = jieQuName;
    return this;
  }

  /**
   * A plain getter with no mutation check, so it can be called at any time.
   */
  public String jieQuName() {
    return super.jieQuName;
  }

  /**
   * A boxed Long, so null is a valid value, and equals and hashCode keep it apart from any number.
   */
  @Override
  public VideoArticleDetailBlockItem_ jieId(Long jieId) {
    onMutation();
    super.jieId = jieId;
    return this;
  }

  public Long jieId() {
    return super.jieId;
  }

  /**
   * A model-aware listener is wrapped into a plain View.OnClickListener, which Epoxy resolves to
   * this model, its holder and its position when the view is clicked.
   */
  @Override
  public VideoArticleDetailBlockItem_ clickListener(OnModelClickListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> clickListener) {
    onMutation();
    // Null leaves the field null rather than holding a wrapper around null.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain listener as it is; it replaces any wrapped one set before.
   */
  @Override
  public VideoArticleDetailBlockItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoArticleDetailBlockItem.Holder object, final int position) {
    // Fails if the hash now differs from the one recorded in addTo, which means a setter ran after
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoArticleDetailBlockItem.Holder object, final int position) {
    // The bound listener runs before the second check, so a change it makes to this model is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideoArticleDetailBlockItem_ onBind(OnModelBoundListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VideoArticleDetailBlockItem.Holder object) {
    // The model's own unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideoArticleDetailBlockItem_ onUnbind(OnModelUnboundListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final VideoArticleDetailBlockItem.Holder object) {
    // The listener goes first and the base model second, here and in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoArticleDetailBlockItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VideoArticleDetailBlockItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideoArticleDetailBlockItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like the other id overloads, this calls the base id method and only narrows the return type so
   * a chain stays on this class.
   */
  @Override
  public VideoArticleDetailBlockItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoArticleDetailBlockItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected VideoArticleDetailBlockItem.Holder createNewHolder(ViewParent parent) {
    return new VideoArticleDetailBlockItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_video_article_detail_block;
  }

  /**
   * Every listener and value goes back to null before super.reset clears the base model's state,
   * so a reused model keeps nothing from its earlier use.
   */
  @Override
  public VideoArticleDetailBlockItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.jieQuName = null;
    this.jieId = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoArticleDetailBlockItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // Once the base model matches, listeners and values are checked one by one, and any mismatch
    // returns false.
    VideoArticleDetailBlockItem_ that = (VideoArticleDetailBlockItem_) o;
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
    // Both null counts as equal, one null and one set does not, and two set names compare by
    // content.
    if ((jieQuName != null ? !jieQuName.equals(that.jieQuName) : that.jieQuName != null)) {
      return false;
    }
    if ((jieId != null ? !jieId.equals(that.jieId) : that.jieId != null)) {
      return false;
    }
    // Only presence counts, so a fresh click listener built on each pass does not by itself make
    // two models unequal.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term multiplies the running result by 31 before adding; a listener term adds 1 when
    // that listener is set.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (jieQuName != null ? jieQuName.hashCode() : 0);
    // Example: a jieId of 5 adds 5, because a Long from 0 to 2^31-1 hashes to its own value; a
    // null jieId adds 0.
    result = 31 * result + (jieId != null ? jieId.hashCode() : 0);
    // Matches equals: the click listener adds only 1 or 0, so models that are equal get equal
    // hashes.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener prints through its own toString, so a wrapped listener shows up as the
    // wrapper.
    return "VideoArticleDetailBlockItem_{"
        + "jieQuName=" + jieQuName
        + ", jieId=" + jieId
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
