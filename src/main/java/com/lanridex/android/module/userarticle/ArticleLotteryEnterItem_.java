/*
 * Epoxy list model for ArticleLotteryEnterItem that carries ximiNum, bgColorId, a click listener
 * and four optional lifecycle listeners. Every fluent setter calls onMutation before it writes a
 * field, so Epoxy can reject changes made after the model has been added to a controller. The bind
 * hooks first check that the state is unchanged since addTo, then forward bind, unbind and
 * visibility events to whichever listeners are set. equals and hashCode compare ximiNum and
 * bgColorId by value but listeners only by presence, so diffing ignores a swap from one non-null
 * listener to another. reset returns every field to its default so the model can be reused.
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
 * Adds listener storage and chainable setters that return this concrete type, so callers can keep
 * chaining after builder calls inherited from EpoxyModel.
 */
public class ArticleLotteryEnterItem_ extends ArticleLotteryEnterItem
    implements GeneratedModel<ArticleLotteryEnterItem.Holder>, ArticleLotteryEnterItemBuilder {
  /**
   * Called from handlePostBind after each bind, with this model, the holder and the adapter
   * position; null means no callback.
   */
  private OnModelBoundListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; addWithDebugValidation then records its state so that the
    // later validateStateHasNotChangedSinceAdded calls have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleLotteryEnterItem.Holder object, final int position) {
    // Throws with this message if any field changed between addTo and now, because the diff Epoxy
    // already computed would no longer match what gets bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleLotteryEnterItem.Holder object, int position) {
    // The listener runs before the second validation, so a listener that mutates the model during
    // bind is caught here too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleLotteryEnterItem_ onBind(
      OnModelBoundListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener) {
    // Setting a listener counts as a mutation like any data field, because equals depends on
    // whether it is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleLotteryEnterItem.Holder holder) {
    // The parent's unbind runs before the listener, so the listener sees the holder after the base
    // class has released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleLotteryEnterItem_ onUnbind(
      OnModelUnboundListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleLotteryEnterItem.Holder holder) {
    // The listener is notified before the parent's handler, which is the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ArticleLotteryEnterItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleLotteryEnterItem.Holder holder) {
    // Forwards all four measurements unchanged; the percentages are floats and the visible sizes
    // are ints in pixels.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ArticleLotteryEnterItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ ximiNum(String ximiNum) {
    // The value is stored without any check; null is allowed and is treated as equal to another
    // null in equals.
    onMutation();
    this.ximiNum = ximiNum;
    return this;
  }

  public String ximiNum() {
    return this.ximiNum;
  }

  @Override
  public ArticleLotteryEnterItem_ bgColorId(int bgColorId) {
    // Zero is the reset default, so it also counts as "no colour set" when models are compared.
    onMutation();
    this.bgColorId = bgColorId;
    return this;
  }

  public int bgColorId() {
    return this.bgColorId;
  }

  @Override
  public ArticleLotteryEnterItem_ listener(
      OnModelClickListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener) {
    onMutation();
    // Passing null clears any earlier listener of either kind.
    if (listener == null) {
      this.listener = null;
    } else {
      // Wraps the model-aware listener so that a plain view click is delivered with this model and
      // its holder. Because the wrapper is stored in the same field, listener() returns the
      // wrapper.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Replaces any wrapped listener set earlier; only the most recent call of either overload is
    // kept.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ArticleLotteryEnterItem_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleLotteryEnterItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleLotteryEnterItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; the views are bound into it afterwards.
    return new ArticleLotteryEnterItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has supplied another resource.
    return R.layout.item_article_lottery_enter;
  }

  @Override
  public ArticleLotteryEnterItem_ reset() {
    // Clears the listeners and data before super.reset, so the parent restores the id and other
    // base state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.ximiNum = null;
    this.bgColorId = 0;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // An instance of a different model class is never equal, even if it has the same data.
    if (!(o instanceof ArticleLotteryEnterItem_)) return false;
    if (!super.equals(o)) return false;
    ArticleLotteryEnterItem_ that = (ArticleLotteryEnterItem_) o;
    // Only null versus non-null is compared, so any two non-null listeners of the same kind count
    // as equal.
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
    if (ximiNum != null ? !ximiNum.equals(that.ximiNum) : that.ximiNum != null) {
      return false;
    }
    if (bgColorId != that.bgColorId) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0. For example, a set bound listener turns
    // result r into 31*r + 1, whichever listener it is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ximiNum != null ? ximiNum.hashCode() : 0);
    result = 31 * result + bgColorId;
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lifecycle listeners are left out, and the parent's text is appended after the closing brace.
    return "ArticleLotteryEnterItem_{"
        + "ximiNum=" + ximiNum
        + ", bgColorId=" + bgColorId
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
