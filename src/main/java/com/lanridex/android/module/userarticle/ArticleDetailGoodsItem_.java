/*
 * An Epoxy model for one goods card in an article detail list, with a chainable setter and a
 * getter for each display field and hooks for bound, unbound and visibility listeners. Every
 * setter calls onMutation before it writes, and the pre-bind and post-bind checks reject a model
 * whose state moved after it was added to a controller. equals and hashCode drive Epoxy's diffing:
 * text, prices and ratio are compared by value, while the listeners and goodsInfo are compared
 * only by whether they are set. reset returns every field to its default before the parent's own
 * reset runs.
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
import com.lanridex.android.data.response.ResGoodsInfo;

import java.math.BigDecimal;

/**
 * Generated file. Do not modify!
 */
public class ArticleDetailGoodsItem_ extends ArticleDetailGoodsItem
    implements GeneratedModel<ArticleDetailGoodsItem.Holder>, ArticleDetailGoodsItemBuilder {
  /**
   * Each of these four callbacks stays null until its setter is called, and the matching hook
   * below does nothing while it is null.
   */
  private OnModelBoundListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, and only then is the debug validation registered with the
    // same controller, so the later state checks compare against the state at the time of adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleDetailGoodsItem.Holder object, final int position) {
    // Throws with this message if any field changed between adding and binding, so a row cannot
    // silently show data the controller never diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailGoodsItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a change that the listener itself
      // makes to the model is also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailGoodsItem_ onBind(
      OnModelBoundListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener) {
    // onMutation is called before the field is written, so a model that is already added flags the
    // change instead of quietly swapping callbacks.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailGoodsItem.Holder object) {
    // The parent's unbind runs first, so the unbound listener sees the holder only after the base
    // class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailGoodsItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, ArticleDetailGoodsItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told about the new visibility state before the parent handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public ArticleDetailGoodsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleDetailGoodsItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the visible percentages and pixel sizes before the parent's own
      // handling, in the same argument order it receives them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailGoodsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ listener(
      OnModelClickListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Any other listener is wrapped into a
    // View.OnClickListener so the click is passed on together with this model and its holder, and
    // it shares the field used by the plain overload below.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ listener(View.OnClickListener listener) {
    onMutation();
    // The plain listener is stored as given. Because equals looks only at whether a listener is
    // present, swapping one non-null listener for another does not count as a model change.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ArticleDetailGoodsItem_ ratio(float ratio) {
    onMutation();
    // ratio is a float that defaults to 0.0f after reset. equals compares it with Float.compare.
    this.ratio = ratio;
    return this;
  }

  public float ratio() {
    return ratio;
  }

  @Override
  public ArticleDetailGoodsItem_ pictUrl(String pictUrl) {
    onMutation();
    this.pictUrl = pictUrl;
    return this;
  }

  public String pictUrl() {
    return pictUrl;
  }

  @Override
  public ArticleDetailGoodsItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ArticleDetailGoodsItem_ finalPrice(BigDecimal finalPrice) {
    onMutation();
    // The three BigDecimal price fields are compared with BigDecimal.equals, so two values that
    // differ only in scale, such as 9.9 and 9.90, count as different.
    this.finalPrice = finalPrice;
    return this;
  }

  public BigDecimal finalPrice() {
    return finalPrice;
  }

  @Override
  public ArticleDetailGoodsItem_ originPrice(BigDecimal originPrice) {
    onMutation();
    this.originPrice = originPrice;
    return this;
  }

  public BigDecimal originPrice() {
    return originPrice;
  }

  @Override
  public ArticleDetailGoodsItem_ couponCutPrice(BigDecimal couponCutPrice) {
    onMutation();
    this.couponCutPrice = couponCutPrice;
    return this;
  }

  public BigDecimal couponCutPrice() {
    return couponCutPrice;
  }

  @Override
  public ArticleDetailGoodsItem_ monthQuantity(String monthQuantity) {
    onMutation();
    this.monthQuantity = monthQuantity;
    return this;
  }

  public String monthQuantity() {
    return monthQuantity;
  }

  @Override
  public ArticleDetailGoodsItem_ goodsInfo(ResGoodsInfo goodsInfo) {
    onMutation();
    // goodsInfo takes part in equals and hashCode only through whether it is null, so replacing
    // one non-null value with another does not force a rebind.
    this.goodsInfo = goodsInfo;
    return this;
  }

  public ResGoodsInfo goodsInfo() {
    return goodsInfo;
  }

  @Override
  public ArticleDetailGoodsItem_ id(long id) {
    // Each id overload delegates to the parent and returns this type, so calls stay chainable with
    // the setters above.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ layout(int layoutRes) {
    // When this is never called, getDefaultLayout below supplies the layout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailGoodsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailGoodsItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used. Each call returns a new, empty holder.
    return new ArticleDetailGoodsItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Fallback layout resource used when no layout was set through layout(int).
    return R.layout.item_article_detail_goods;
  }

  @Override
  public ArticleDetailGoodsItem_ reset() {
    // The callbacks and data fields are cleared before super.reset, which leaves ratio at 0.0f and
    // every other field null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    ratio = 0.0f;
    pictUrl = null;
    title = null;
    finalPrice = null;
    originPrice = null;
    couponCutPrice = null;
    monthQuantity = null;
    goodsInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The type check comes before the cast below, and super.equals compares the base model state
    // before any field of this class is looked at.
    if (!(o instanceof ArticleDetailGoodsItem_)) return false;
    if (!super.equals(o)) return false;

    ArticleDetailGoodsItem_ that = (ArticleDetailGoodsItem_) o;

    // The four callbacks are matched by presence only: both set or both null.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Float.compare tells 0.0f and -0.0f apart and treats NaN as equal to NaN, which plain == does
    // not.
    if (Float.compare(that.ratio, ratio) != 0) {
      return false;
    }
    // Each string and price follows the same null-safe pattern: both null counts as equal, and
    // exactly one null counts as different.
    if (pictUrl != null ? !pictUrl.equals(that.pictUrl) : that.pictUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) {
      return false;
    }
    if (originPrice != null ? !originPrice.equals(that.originPrice) : that.originPrice != null) {
      return false;
    }
    if (couponCutPrice != null ? !couponCutPrice.equals(that.couponCutPrice) : that.couponCutPrice != null) {
      return false;
    }
    if (monthQuantity != null ? !monthQuantity.equals(that.monthQuantity) : that.monthQuantity != null) {
      return false;
    }
    // Only presence of goodsInfo is compared, as with the listeners.
    return (goodsInfo == null) == (that.goodsInfo == null);
  }

  @Override
  public int hashCode() {
    // Each field is folded in with factor 31, and listeners and goodsInfo add only 1 or 0 so the
    // hash matches what equals checks.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    // Both 0.0f and -0.0f pass the == test against +0.0f and add 0, while a ratio of 1.5f adds
    // Float.floatToIntBits(1.5f), which is 1069547520. Unequal models may still share a hash, so
    // this stays consistent with equals.
    result = 31 * result + (ratio != +0.0f ? Float.floatToIntBits(ratio) : 0);
    result = 31 * result + (pictUrl != null ? pictUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (finalPrice != null ? finalPrice.hashCode() : 0);
    result = 31 * result + (originPrice != null ? originPrice.hashCode() : 0);
    result = 31 * result + (couponCutPrice != null ? couponCutPrice.hashCode() : 0);
    result = 31 * result + (monthQuantity != null ? monthQuantity.hashCode() : 0);
    result = 31 * result + (goodsInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string lists the click listener and the data fields but none of the four callback
    // fields, and the parent's text follows the closing brace.
    return "ArticleDetailGoodsItem_{" +
        "listener=" + listener +
        ", ratio=" + ratio +
        ", pictUrl=" + pictUrl +
        ", title=" + title +
        ", finalPrice=" + finalPrice +
        ", originPrice=" + originPrice +
        ", couponCutPrice=" + couponCutPrice +
        ", monthQuantity=" + monthQuantity +
        ", goodsInfo=" + goodsInfo +
        "}" + super.toString();
  }
}
