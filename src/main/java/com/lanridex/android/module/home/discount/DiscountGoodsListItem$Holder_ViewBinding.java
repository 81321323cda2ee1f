/*
 * Each of the holder's six view fields is looked up by id in the row and must exist with the
 * expected type. A debounced click listener is then set on the row view itself, and it calls the
 * holder's clickItem between the NBSActionInstrumentation enter and exit calls. unbind nulls the
 * six fields and removes that listener.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.RmbView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Fills a DiscountGoodsListItem.Holder's views from the row and sends clicks on the row to
 * Holder.clickItem; unbind undoes both, once.
 */
public class DiscountGoodsListItem$Holder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private DiscountGoodsListItem.Holder target;

  /**
   * The row view that carries the click listener, kept so unbind can remove it.
   */
  private View viewSource;

  public DiscountGoodsListItem$Holder_ViewBinding(final DiscountGoodsListItem.Holder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that message.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'goodsImage'", RatioImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'goodsTitle'", TextView.class);
    target.couponDesc = Utils.findRequiredViewAsType(source, R.id.goods_coupon_desc, "field 'couponDesc'", TextView.class);
    target.monthQuantity = Utils.findRequiredViewAsType(source, R.id.goods_item_month_quantity, "field 'monthQuantity'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", RmbView.class);
    target.goodsOriginPrice = Utils.findRequiredViewAsType(source, R.id.goods_origin_price, "field 'goodsOriginPrice'", RmbView.class);
    viewSource = source;
    view = source;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickItem(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    DiscountGoodsListItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the null check above is what stops a second
    // unbind.
    this.target = null;

    target.goodsImage = null;
    target.goodsTitle = null;
    target.couponDesc = null;
    target.monthQuantity = null;
    target.goodsPrice = null;
    target.goodsOriginPrice = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
