/*
 * Looks up the four views of a goods grid item (market price, price, title and image) in the item
 * layout and assigns them to the holder. Each lookup fails if its view is missing or has the wrong
 * type. unbind nulls the same four fields and can run only once, because it clears its target and
 * throws on a second call.
 */
package com.lanridex.android.module.userpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class GoodsListItem$Holder_ViewBinding implements Unbinder {
  private GoodsListItem.Holder target;

  @UiThread
  public GoodsListItem$Holder_ViewBinding(GoodsListItem.Holder target, View source) {
    this.target = target;

    // The field name in each message shows which binding failed.
    target.tvGoodsListMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsList_marketPrice, "field 'tvGoodsListMarketPrice'", TextView.class);
    target.tvGoodsListPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsList_price, "field 'tvGoodsListPrice'", TextView.class);
    target.tvGoodsListTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsList_title, "field 'tvGoodsListTitle'", TextView.class);
    target.ivGoodsListImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsList_img, "field 'ivGoodsListImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsListMarketPrice = null;
    target.tvGoodsListPrice = null;
    target.tvGoodsListTitle = null;
    target.ivGoodsListImg = null;
  }
}
