/*
 * Attaches the six views of a SearchMindBrandItem.Holder by looking each one up by id in the given
 * source view and casting it to the field's type, then detaches them again on unbind. The binding
 * keeps the holder in target until unbind clears it.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;

public class SearchMindBrandItem$Holder_ViewBinding implements Unbinder {
  private SearchMindBrandItem.Holder target;

  @UiThread
  public SearchMindBrandItem$Holder_ViewBinding(SearchMindBrandItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so the layout must contain all six ids.
    target.goodsPicContainer = Utils.findRequiredViewAsType(source, R.id.goods_pic_container, "field 'goodsPicContainer'", CardView.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", X5jImageView.class);
    target.brandPic = Utils.findRequiredViewAsType(source, R.id.brand_pic, "field 'brandPic'", AvatarVipView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.brandDesc = Utils.findRequiredViewAsType(source, R.id.brand_desc, "field 'brandDesc'", TextView.class);
    target.tvChinaUnion = Utils.findRequiredViewAsType(source, R.id.id_search_mind_china_union_tv, "field 'tvChinaUnion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMindBrandItem.Holder target = this.target;
    // A second unbind call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsPicContainer = null;
    target.goodsPic = null;
    target.brandPic = null;
    target.brandName = null;
    target.brandDesc = null;
    target.tvChinaUnion = null;
  }
}
