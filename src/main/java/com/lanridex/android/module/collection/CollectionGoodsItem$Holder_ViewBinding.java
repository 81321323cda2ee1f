/*
 * Fills a CollectionGoodsItem.Holder's view fields from an inflated item view and sends clicks on
 * that view to Holder.clickItem; unbind undoes both. The constructor must run before unbind, and
 * unbind works only once: a second call finds target null and throws IllegalStateException.
 */
package com.lanridex.android.module.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.RmbView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CollectionGoodsItem$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the marker that bindings are still
   * live.
   */
  private CollectionGoodsItem.Holder target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View viewSource;

  public CollectionGoodsItem$Holder_ViewBinding(final CollectionGoodsItem.Holder target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, at construction; the string names the
    // field in that failure.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'goodsImage'", RatioImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'goodsTitle'", TextView.class);
    target.couponDesc = Utils.findRequiredViewAsType(source, R.id.goods_coupon_desc, "field 'couponDesc'", TextView.class);
    target.monthQuantity = Utils.findRequiredViewAsType(source, R.id.goods_item_month_quantity, "field 'monthQuantity'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", RmbView.class);
    target.goodsOriginPrice = Utils.findRequiredViewAsType(source, R.id.goods_origin_price, "field 'goodsOriginPrice'", RmbView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_checkbox, "field 'checkBox'", ImageView.class);
    viewSource = source;
    view = source;
    // No id was given to @OnClick, so the whole item view is the click target, and repeated rapid
    // clicks are filtered before doClick.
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
    CollectionGoodsItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeat call reaches the check above.
    this.target = null;

    target.goodsImage = null;
    target.goodsTitle = null;
    target.couponDesc = null;
    target.monthQuantity = null;
    target.goodsPrice = null;
    target.goodsOriginPrice = null;
    target.checkBox = null;

    // Removing the listener drops the view's reference to the holder through the anonymous class.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
