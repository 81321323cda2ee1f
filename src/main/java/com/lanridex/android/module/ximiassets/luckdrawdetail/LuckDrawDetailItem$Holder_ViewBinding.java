/*
 * Butter Knife view binding for LuckDrawDetailItem.Holder. The constructor finds five views by id
 * in the row view and stores them in the holder's fields, and unbind sets those fields back to
 * null. Each binding object serves one holder and can be unbound once.
 */
package com.lanridex.android.module.ximiassets.luckdrawdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LuckDrawDetailItem$Holder_ViewBinding implements Unbinder {
  private LuckDrawDetailItem.Holder target;

  public LuckDrawDetailItem$Holder_ViewBinding(LuckDrawDetailItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has a different type, so
    // the row layout must contain all five views with matching types.
    target.iv_luckdrawdetail_img = Utils.findRequiredViewAsType(source, R.id.iv_luckdrawdetail_img, "field 'iv_luckdrawdetail_img'", ImageView.class);
    target.iv_luckdrawdetail_hon = Utils.findRequiredViewAsType(source, R.id.iv_luckdrawdetail_hon, "field 'iv_luckdrawdetail_hon'", ImageView.class);
    target.tv_luckdrawdetail_nickName = Utils.findRequiredViewAsType(source, R.id.tv_luckdrawdetail_nickName, "field 'tv_luckdrawdetail_nickName'", TextView.class);
    target.tv_luckDrawDetail_prizeNum = Utils.findRequiredViewAsType(source, R.id.tv_luckDrawDetail_prizeNum, "field 'tv_luckDrawDetail_prizeNum'", TextView.class);
    target.rl_luckdrawdetail_img = Utils.findRequiredViewAsType(source, R.id.rl_luckdrawdetail_img, "field 'rl_luckdrawdetail_img'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LuckDrawDetailItem.Holder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_luckdrawdetail_img = null;
    target.iv_luckdrawdetail_hon = null;
    target.tv_luckdrawdetail_nickName = null;
    target.tv_luckDrawDetail_prizeNum = null;
    target.rl_luckdrawdetail_img = null;
  }
}
