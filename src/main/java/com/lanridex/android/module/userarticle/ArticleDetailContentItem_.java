/*
 * Epoxy model for the article content row. It holds content, followId and followName, which it
 * inherits from ArticleDetailContentItem, and up to four optional lifecycle listeners. Every
 * setter calls onMutation before it writes, so Epoxy can refuse a change to a model that is
 * already added to a controller. handlePreBind and handlePostBind then check that the model's
 * state has not changed since it was added or while it was being bound. equals and hashCode cover
 * the three strings, but for each listener they look only at whether it is set. reset clears
 * everything so the instance can be filled again.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.common.view.TopicTextView;

public class ArticleDetailContentItem_ extends ArticleDetailContentItem implements GeneratedModel<TopicTextView>, ArticleDetailContentItemBuilder {
  /**
   * A null value in any of these four listener fields means no callback. The overrides below check
   * for null before calling.
   */
  private OnModelBoundListener<ArticleDetailContentItem_, TopicTextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailContentItem_, TopicTextView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailContentItem_, TopicTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailContentItem_, TopicTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ArticleDetailContentItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. The debug step then records its state, which the
    // bind-time checks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TopicTextView object,
      final int position) {
    // Throws if any setter changed the model after addTo and before binding. The position is
    // passed along for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopicTextView object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // also makes the check below fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailContentItem_ onBind(
      OnModelBoundListener<ArticleDetailContentItem_, TopicTextView> listener) {
    // onMutation runs before the field is written, so a change that is not allowed throws and
    // leaves the old listener in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopicTextView object) {
    // Base-class unbinding finishes first, and only then does the unbound listener receive the
    // view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailContentItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailContentItem_, TopicTextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicTextView object) {
    // Here the listener runs before the superclass handler, which is the reverse of the order used
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailContentItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailContentItem_, TopicTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicTextView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailContentItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailContentItem_, TopicTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailContentItem_ content(String content) {
    // Content changes go through the same mutation guard as the listeners, because content takes
    // part in equals and hashCode.
    onMutation();
    this.content = content;
    return this;
  }

  /**
   * Plain read with no mutation check, so it is allowed at any point, including during bind.
   */
  public String content() {
    return this.content;
  }

  @Override
  public ArticleDetailContentItem_ followId(String followId) {
    onMutation();
    this.followId = followId;
    return this;
  }

  public String followId() {
    return this.followId;
  }

  @Override
  public ArticleDetailContentItem_ followName(String followName) {
    onMutation();
    this.followName = followName;
    return this;
  }

  public String followName() {
    return this.followName;
  }

  @Override
  public ArticleDetailContentItem_ id(long id) {
    // The id overloads only delegate to the superclass and return this typed as
    // ArticleDetailContentItem_, which keeps chains on the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailContentItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailContentItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ArticleDetailContentItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailContentItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailContentItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailContentItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailContentItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleDetailContentItem_ show() {
    // Visibility setters follow the same pattern: the superclass stores the flag and the call
    // returns this for chaining.
    super.show();
    return this;
  }

  @Override
  public ArticleDetailContentItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailContentItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was never called.
    return R.layout.item_article_content;
  }

  @Override
  public ArticleDetailContentItem_ reset() {
    // The listeners and fields are cleared before super.reset(), so a reused instance carries no
    // callbacks or text from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.content = null;
    this.followId = null;
    this.followName = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleDetailContentItem_)) return false;
    // The superclass comparison has to pass first, so two models with different base state (for
    // example id or layout) are never equal.
    if (!super.equals(o)) return false;
    ArticleDetailContentItem_ that = (ArticleDetailContentItem_) o;
    // For listeners, only their presence is compared. Two models that each have a different
    // non-null onBind listener still count as equal, so swapping one listener for another is not
    // seen as a change when Epoxy compares models.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (content != null ? !content.equals(that.content) : that.content != null) return false;
    if (followId != null ? !followId.equals(that.followId) : that.followId != null) return false;
    if (followName != null ? !followName.equals(that.followName) : that.followName != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching the presence-only test in equals. For
    // example, two models that differ only in which onBind listener they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (followId != null ? followId.hashCode() : 0);
    result = 31 * result + (followName != null ? followName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text covers only the three strings and the superclass description. Listeners are left
    // out.
    return "ArticleDetailContentItem_{" +
        "content=" + content +
        ", followId=" + followId +
        ", followName=" + followName +
        "}" + super.toString();
  }
}
