/*
 * A list item model that shows an article-detail divider in a TextView and extends
 * ArticleDetailDividerItem with four optional callbacks: bound, unbound, visibility-state and
 * visible-area. Each listener setter calls onMutation before storing its listener. The bind,
 * unbind and visibility hooks forward to the stored listener only when one is set. The id, layout,
 * span and show/hide overrides call the parent and return this same type, so chained builder calls
 * keep the concrete type. The pre-bind and post-bind checks compare the model against its state
 * when it was added to a controller, so any change after that point is reported.
 */
package com.lanridex.android.module.userarticle;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;

public class ArticleDetailDividerItem_ extends ArticleDetailDividerItem implements GeneratedModel<TextView>, ArticleDetailDividerItemBuilder {
  private OnModelBoundListener<ArticleDetailDividerItem_, TextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailDividerItem_, TextView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailDividerItem_, TextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailDividerItem_, TextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added through the parent first and then recorded for debug validation, which
    // gives the two bind-time checks a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TextView dataBinding, int position) {
    // Runs before any binding, so a change made between add and bind is caught before it reaches
    // the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TextView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during bind is caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailDividerItem_ onBind(
      OnModelBoundListener<ArticleDetailDividerItem_, TextView> listener) {
    // onMutation runs before the field is written, so setting a listener on a model already added
    // to a controller is checked before the change lands; the same order holds in the other three
    // listener setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextView object) {
    // The parent unbinds first, and the unbound listener sees the view only after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailDividerItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailDividerItem_, TextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextView object) {
    // The listener hears the new state before the parent's own handling runs; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailDividerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailDividerItem_, TextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailDividerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailDividerItem_, TextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ArticleDetailDividerItem_ reset() {
    // All four listeners are cleared before the parent resets its own state, so a reset model
    // carries no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleDetailDividerItem_)) return false;
    if (!super.equals(o)) return false;
    ArticleDetailDividerItem_ that = (ArticleDetailDividerItem_) o;
    // Only whether each listener is set is compared, not which instance, so replacing one listener
    // with another does not make two models unequal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, matching the null-only test in equals; with parent
    // hash h and only the bound listener set, the result is 31^4·h + 31^3, or 923521·h + 29791,
    // with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleDetailDividerItem_{}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_article_detail_divider;
  }
}
