/*
 * ButterKnife binding for VideoTreasureItem.Holder. The constructor finds each of the ten views in
 * source by id and stores it on the holder, and unbind sets those fields back to null. The binding
 * keeps the holder as target until unbind, which can succeed only once.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.StarBar;

public class VideoTreasureItem$Holder_ViewBinding implements Unbinder {
  private VideoTreasureItem.Holder target;

  public VideoTreasureItem$Holder_ViewBinding(VideoTreasureItem.Holder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // goes into that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'image'", X5jImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'content'", TextView.class);
    target.rateStar = Utils.findRequiredViewAsType(source, R.id.id_goods_rate_star_sb, "field 'rateStar'", StarBar.class);
    target.rateText = Utils.findRequiredViewAsType(source, R.id.id_goods_rate_tv, "field 'rateText'", TextView.class);
    // bloggerLayout is kept as a plain View, so no type check is made on it.
    target.bloggerLayout = Utils.findRequiredView(source, R.id.blogger_layout, "field 'bloggerLayout'");
    target.bloggerRateText = Utils.findRequiredViewAsType(source, R.id.id_goods_blogger_rate_tv, "field 'bloggerRateText'", TextView.class);
    target.cpNum = Utils.findRequiredViewAsType(source, R.id.id_goods_cp_num_tv, "field 'cpNum'", TextView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.id_goods_tag1_tv, "field 'tag1'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.id_goods_tag2_tv, "field 'tag2'", TextView.class);
    target.boardList = Utils.findRequiredViewAsType(source, R.id.id_goods_inboard_rv, "field 'boardList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoTreasureItem.Holder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.content = null;
    target.rateStar = null;
    target.rateText = null;
    target.bloggerLayout = null;
    target.bloggerRateText = null;
    target.cpNum = null;
    target.tag1 = null;
    target.tag2 = null;
    target.boardList = null;
  }
}
