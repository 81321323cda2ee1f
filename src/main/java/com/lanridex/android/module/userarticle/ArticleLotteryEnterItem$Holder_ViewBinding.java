/*
 * Finds the two views of ArticleLotteryEnterItem.Holder by resource id and assigns them to its
 * fields, then clears those fields again on unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleLotteryEnterItem$Holder_ViewBinding implements Unbinder {
  private ArticleLotteryEnterItem.Holder target;

  public ArticleLotteryEnterItem$Holder_ViewBinding(ArticleLotteryEnterItem.Holder target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists or it has another type; the quoted field name goes
    // into that error.
    target.mFlWarrper = Utils.findRequiredViewAsType(source, R.id.id_item_article_lottery_enter_warrple_fl, "field 'mFlWarrper'", FrameLayout.class);
    target.mTvXimiNum = Utils.findRequiredViewAsType(source, R.id.id_item_article_lottery_ximinum_tv, "field 'mTvXimiNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleLotteryEnterItem.Holder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlWarrper = null;
    target.mTvXimiNum = null;
  }
}
