/*
 * Connects each view field of XhsBusinessItem.Holder to its view in an inflated row, and clears
 * those fields again on unbind. The constructor looks up every field by resource id in the given
 * source view, and the two calls are meant to be made once each, in that order. Each lookup is a
 * required one, so the quoted field description ends up in the exception message when the id is
 * absent or the view is of another type.
 */
package com.lanridex.android.module.home.xhs.landingpage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.PileLayout;

public class XhsBusinessItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled in; a null value marks bindings that have already
   * been cleared.
   */
  private XhsBusinessItem.Holder target;

  public XhsBusinessItem$Holder_ViewBinding(XhsBusinessItem.Holder target, View source) {
    this.target = target;

    target.ivTrailImgBackground = Utils.findRequiredViewAsType(source, R.id.iv_trailImg_background, "field 'ivTrailImgBackground'", ImageView.class);
    target.mLlPriceWarrper = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_item_price_warrper_ll, "field 'mLlPriceWarrper'", LinearLayout.class);
    target.id_xhsbusiness_topic_desc_tv = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_topic_desc_tv, "field 'id_xhsbusiness_topic_desc_tv'", TextView.class);
    target.id_xhsbusiness_item_topicbottom_desc_tv = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_item_topicbottom_desc_tv, "field 'id_xhsbusiness_item_topicbottom_desc_tv'", TextView.class);
    target.id_xhsbusiness_item_topicbottom_warrper_fl = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_item_topicbottom_warrper_fl, "field 'id_xhsbusiness_item_topicbottom_warrper_fl'", FrameLayout.class);
    target.id_xhsbusiness_item_nextweek_tv = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_item_nextweek_tv, "field 'id_xhsbusiness_item_nextweek_tv'", TextView.class);
    target.tv_trail_title = Utils.findRequiredViewAsType(source, R.id.tv_trail_title, "field 'tv_trail_title'", TextView.class);
    target.id_xhsbusiness_item_product_num_tv = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_item_product_num_tv, "field 'id_xhsbusiness_item_product_num_tv'", TextView.class);
    target.tv_trail_price = Utils.findRequiredViewAsType(source, R.id.tv_trail_price, "field 'tv_trail_price'", TextView.class);
    target.plat_icons = Utils.findRequiredViewAsType(source, R.id.plat_icons, "field 'plat_icons'", PileLayout.class);
  }

  @Override
  public void unbind() {
    XhsBusinessItem.Holder target = this.target;
    // A second call to unbind throws here, so each binding object can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding keeps no link to the
    // holder afterwards.
    this.target = null;

    // Setting every view field to null lets the holder release the row's views once it is unbound.
    target.ivTrailImgBackground = null;
    target.mLlPriceWarrper = null;
    target.id_xhsbusiness_topic_desc_tv = null;
    target.id_xhsbusiness_item_topicbottom_desc_tv = null;
    target.id_xhsbusiness_item_topicbottom_warrper_fl = null;
    target.id_xhsbusiness_item_nextweek_tv = null;
    target.tv_trail_title = null;
    target.id_xhsbusiness_item_product_num_tv = null;
    target.tv_trail_price = null;
    target.plat_icons = null;
  }
}
