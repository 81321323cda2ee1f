/*
 * Epoxy model for a topic row in the find screen, layered over FindTopicItem: it stores the row's
 * attributes (title, article count, article list, follow flags, click listener) and four optional
 * lifecycle listeners, each set through chained setters that call onMutation first. Epoxy drives
 * it in order: addTo records the model, handlePreBind and handlePostBind check the state did not
 * move in between, the stored listeners run around bind, unbind and visibility events, and equals
 * and hashCode decide whether a re-added model counts as changed. reset returns every attribute to
 * its default.
 */
package com.lanridex.android.module.block.findblock;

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
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

public class FindTopicItem_ extends FindTopicItem
    implements GeneratedModel<FindTopicItem.Holder>, FindTopicItemBuilder {
  /**
   * Optional callback run in handlePostBind after the row has been bound; null means none.
   */
  private OnModelBoundListener<FindTopicItem_, FindTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run in unbind after the base class has released the holder.
   */
  private OnModelUnboundListener<FindTopicItem_, FindTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FindTopicItem_, FindTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FindTopicItem_, FindTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  FindTopicItem_() {
    super();
  }

  /**
   * Calls the base addTo before addWithDebugValidation, so the model's state at the moment of
   * adding is what later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the row is bound; if any attribute was set after addTo, the state recorded when
   * the model was added no longer matches, and the check reports it with this message and the
   * position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FindTopicItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener sees the finished holder, and the second check catches a listener or bind
   * code that changes the model during binding.
   */
  @Override
  public void handlePostBind(final FindTopicItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each listener setter calls onMutation before storing, so Epoxy can flag a change made after
   * the model was handed to a controller; passing null clears the listener.
   */
  @Override
  public FindTopicItem_ onBind(
      OnModelBoundListener<FindTopicItem_, FindTopicItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * super.unbind runs first, so the listener is told only after the base class has finished with
   * the holder.
   */
  @Override
  public void unbind(FindTopicItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FindTopicItem_ onUnbind(
      OnModelUnboundListener<FindTopicItem_, FindTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final FindTopicItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FindTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindTopicItem_, FindTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible share as percentages and the visible size in pixels to the listener first,
   * then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FindTopicItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FindTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindTopicItem_, FindTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The attribute setters share one pattern: onMutation, store the value, return this so calls
   * chain; the matching getters return the stored field unchanged.
   */
  @Override
  public FindTopicItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public FindTopicItem_ articleNum(int articleNum) {
    onMutation();
    this.articleNum = articleNum;
    return this;
  }

  public int articleNum() {
    return this.articleNum;
  }

  @Override
  public FindTopicItem_ articles(List<ArticleDetailInfo> articles) {
    onMutation();
    this.articles = articles;
    return this;
  }

  public List<ArticleDetailInfo> articles() {
    return this.articles;
  }

  @Override
  public FindTopicItem_ showFollow(boolean showFollow) {
    onMutation();
    this.showFollow = showFollow;
    return this;
  }

  public boolean showFollow() {
    return this.showFollow;
  }

  @Override
  public FindTopicItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it becomes a plain
   * View.OnClickListener that hands back this model, its holder and the clicked view; null clears
   * the listener rather than wrapping nothing.
   */
  @Override
  public FindTopicItem_ clickListener(OnModelClickListener<FindTopicItem_, FindTopicItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain listener as is, replacing any wrapped one set earlier, since both overloads
   * write the same field.
   */
  @Override
  public FindTopicItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * The id, layout, span, show and hide overrides only forward to EpoxyModel and narrow the return
   * type so chaining keeps this class.
   */
  @Override
  public FindTopicItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FindTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindTopicItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FindTopicItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FindTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FindTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FindTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindTopicItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns an empty holder; Epoxy fills in its views once the layout has been inflated.
   */
  @Override
  protected FindTopicItem.Holder createNewHolder(ViewParent parent) {
    return new FindTopicItem.Holder();
  }

  /**
   * Layout used when layout() was never called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_find_topic;
  }

  /**
   * Clears the four listeners and every attribute to its field default (null, 0 or false) before
   * letting the base class reset its own state, so a reused model carries nothing from its last
   * use.
   */
  @Override
  public FindTopicItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.articleNum = 0;
    this.articles = null;
    this.showFollow = false;
    this.isFollow = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only by being set or unset: two models with different non-null listeners are
   * equal, so swapping one callback for another does not on its own count as a model change. Title
   * and article list compare by equals, the number and flags by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FindTopicItem_)) return false;
    if (!super.equals(o)) return false;
    FindTopicItem_ that = (FindTopicItem_) o;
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
    if (articleNum != that.articleNum) {
      return false;
    }
    if (articles != null ? !articles.equals(that.articles) : that.articles != null) {
      return false;
    }
    if (showFollow != that.showFollow) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field: each listener adds 1 if set and 0 if not, so hashes stay equal
   * whenever equals holds. For example, with only the bound listener set, its step adds 1 and the
   * other three listener steps add 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + articleNum;
    result = 31 * result + (articles != null ? articles.hashCode() : 0);
    result = 31 * result + (showFollow ? 1 : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * The listeners are left out; the base class text is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "FindTopicItem_{title=" + title
        + ", articleNum=" + articleNum
        + ", articles=" + articles
        + ", showFollow=" + showFollow
        + ", isFollow=" + isFollow
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
