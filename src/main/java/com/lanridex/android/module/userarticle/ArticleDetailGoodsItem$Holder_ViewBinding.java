/*
 * Fills the six view fields of ArticleDetailGoodsItem.Holder with the views found by id under a
 * root view, and clears them again in unbind. Each lookup fails at construction if the id is
 * missing or the view has another type.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RmbView;

public class ArticleDetailGoodsItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailGoodsItem.Holder target;

  @UiThread
  public ArticleDetailGoodsItem$Holder_ViewBinding(ArticleDetailGoodsItem.Holder target,
      View source) {
    this.target = target;

    // Each error label names the holder field, so a failed lookup points straight to the field it
    // was filling.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.item_article_goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.item_article_goods_title, "field 'goodsTitle'", TextView.class);
    target.couponDesc = Utils.findRequiredViewAsType(source, R.id.item_article_goods_coupon_desc, "field 'couponDesc'", TextView.class);
    target.monthQuantity = Utils.findRequiredViewAsType(source, R.id.item_article_goods_month_quantity, "field 'monthQuantity'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.item_article_goods_price, "field 'goodsPrice'", RmbView.class);
    target.goodsOriginPrice = Utils.findRequiredViewAsType(source, R.id.item_article_goods_origin_price, "field 'goodsOriginPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailGoodsItem.Holder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.goodsTitle = null;
    target.couponDesc = null;
    target.monthQuantity = null;
    target.goodsPrice = null;
    target.goodsOriginPrice = null;
  }
}
