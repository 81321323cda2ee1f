/*
 * Binds the three PassingRateDialogFragment fields to views found by id in the inflated layout,
 * and clears them on unbind. findRequiredViewAsType throws if an id is missing or the view has
 * another type.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class PassingRateDialogFragment_ViewBinding implements Unbinder {
  private PassingRateDialogFragment target;

  public PassingRateDialogFragment_ViewBinding(PassingRateDialogFragment target, View source) {
    this.target = target;

    target.llPassintrateItem = Utils.findRequiredViewAsType(source, R.id.ll_passintrate_item, "field 'llPassintrateItem'", LinearLayout.class);
    target.ivPassingrateClose = Utils.findRequiredViewAsType(source, R.id.iv_passingrate_close, "field 'ivPassingrateClose'", ImageView.class);
    target.tvPassingRateTips = Utils.findRequiredViewAsType(source, R.id.tv_passingRate_tips, "field 'tvPassingRateTips'", TextView.class);
  }

  @Override
  public void unbind() {
    PassingRateDialogFragment target = this.target;
    // The stored target is nulled before the fields, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPassintrateItem = null;
    target.ivPassingrateClose = null;
    target.tvPassingRateTips = null;
  }
}
