package com.lanridex.android.module.userarticle;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ResGoodsInfo;

import java.math.BigDecimal;

/**
 * A builder interface to be implemented by {@link ArticleDetailGoodsItem_}.
 */
public interface ArticleDetailGoodsItemBuilder {

  /**
   * @param id The new model id to use. All models have an id that is used in diffing and for
   * saved instance state. The id MUST BE UNIQUE and consistent between equal objects. Failing to
   * provide unique ids will throw exceptions in the adapter.
   */
  ArticleDetailGoodsItemBuilder id(long id);

  /**
   * @param id The new model id to use. All models have an id that is used in diffing and for
   * saved instance state. Long strings can be used in case Longs are too restrictive for unique
   * ids. Failing to provide unique ids will throw exceptions in the adapter.
   */
  ArticleDetailGoodsItemBuilder id(CharSequence id);

  /**
   * @param ids Numbers combined into the new model id.
   */
  ArticleDetailGoodsItemBuilder id(@Nullable Number... ids);

  /**
   * @param id1 First part of the new model id.
   * @param id2 Second part of the new model id.
   */
  ArticleDetailGoodsItemBuilder id(long id1, long id2);

  /**
   * @param key Key combined with the other keys into the new model id.
   * @param otherKeys Further keys for the new model id.
   */
  ArticleDetailGoodsItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * @param key Key combined with {@code id} into the new model id.
   * @param id Number combined with {@code key} into the new model id.
   */
  ArticleDetailGoodsItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param layoutRes Model layout to use, or 0 if it is not used.
   */
  ArticleDetailGoodsItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Used with the image's measured width to set the image height at bind time.
   */
  ArticleDetailGoodsItemBuilder ratio(float ratio);

  ArticleDetailGoodsItemBuilder pictUrl(String pictUrl);

  ArticleDetailGoodsItemBuilder title(String title);

  /**
   * Shown through RmbView as the main price.
   */
  ArticleDetailGoodsItemBuilder finalPrice(BigDecimal finalPrice);

  /**
   * Shown as plain text via String.valueOf, without RmbView formatting.
   */
  ArticleDetailGoodsItemBuilder originPrice(BigDecimal originPrice);

  /**
   * Null hides the coupon line; any other value is put into the coupon_desc_list string.
   */
  ArticleDetailGoodsItemBuilder couponCutPrice(BigDecimal couponCutPrice);

  /**
   * Put into the month_quantity string resource.
   */
  ArticleDetailGoodsItemBuilder monthQuantity(String monthQuantity);

  /**
   * Not shown during bind and not part of equals or hashCode, so changing only this value does not
   * rebind the item.
   */
  ArticleDetailGoodsItemBuilder goodsInfo(ResGoodsInfo goodsInfo);

  /**
   * Set on the holder at every bind; it is not hashed, so a new instance alone does not count as a
   * change.
   */
  ArticleDetailGoodsItemBuilder listener(
      @Nullable View.OnClickListener listener);

  /**
   * Variant whose callback also receives the clicked model and its holder.
   */
  ArticleDetailGoodsItemBuilder listener(
      OnModelClickListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener);

  /**
   * Specifies a callback to be called when this model's view is bound to an EpoxyViewHolder and a
   * model is bound to the holder.
   *
   * @param listener A callback to be called
   */
  ArticleDetailGoodsItemBuilder onBind(
      OnModelBoundListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener
  );

  /**
   * Specifies a callback to be called when this model's view is unbound from an EpoxyViewHolder
   * and its model is unbound.
   * <p>
   * This is useful to reset any state that your view might have.
   *
   * @param listener A callback to be called
   */
  ArticleDetailGoodsItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener
  );

  /**
   * Specifies a callback to be called when the visibility state of this model's view changes.
   *
   * @param listener A callback to be called
   */
  ArticleDetailGoodsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener
  );

  /**
   * Specifies a callback to be called when the visible part of this model's view changes.
   *
   * @param listener A callback to be called
   */
  ArticleDetailGoodsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailGoodsItem_, ArticleDetailGoodsItem.Holder> listener
  );

  /**
   * Sets a callback that decides this model's span size when it's used in a grid layout.
   */
  ArticleDetailGoodsItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
