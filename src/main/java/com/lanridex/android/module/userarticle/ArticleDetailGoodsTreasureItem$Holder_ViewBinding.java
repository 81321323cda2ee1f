/*
 * Fills the holder's two view fields from the source view by id, requiring each view to exist with
 * the expected type, and clears them again in unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleDetailGoodsTreasureItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailGoodsTreasureItem.Holder target;

  public ArticleDetailGoodsTreasureItem$Holder_ViewBinding(ArticleDetailGoodsTreasureItem.Holder target,
      View source) {
    this.target = target;

    // The description string names the field in the error that is thrown when the view is missing
    // or has another type.
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'goodsLayout'", HorizontalScrollView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleDetailGoodsTreasureItem.Holder target = this.target;
    // Unbinding works only once per binding, because target is set to null right after this check
    // and any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsLayout = null;
    target.goodsList = null;
  }
}
