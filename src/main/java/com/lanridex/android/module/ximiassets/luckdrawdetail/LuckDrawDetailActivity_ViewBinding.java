/*
 * Binds the detail activity's views by id from a root view into its fields, and clears them again
 * on unbind. Each lookup is required, so a missing or wrongly typed view stops binding with an
 * exception that names the field. The base binding runs first when binding and last when
 * unbinding. The empty-state layout is not bound here; the activity looks it up itself in
 * bindView.
 */
package com.lanridex.android.module.ximiassets.luckdrawdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.luck.picture.lib.R;

public class LuckDrawDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LuckDrawDetailActivity target;

  @UiThread
  public LuckDrawDetailActivity_ViewBinding(LuckDrawDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckDrawDetailActivity_ViewBinding(LuckDrawDetailActivity target, View source) {
    // The base binding goes first, so its own fields are set before this class's fields.
    super(target, source);

    this.target = target;

    // Most ids come from the app's R class, written out in full because R here is imported from
    // another package.
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // R here is the imported picture library class, so this id must exist in that library's
    // resources; it matches the activity's own annotation.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.tvLuckDrawDetailTips = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDrawDetail_tips, "field 'tvLuckDrawDetailTips'", TextView.class);
    target.tvLuckDrawDetailNickName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDrawDetail_nickName, "field 'tvLuckDrawDetailNickName'", TextView.class);
    target.tvSimiItemTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_simiItem_title, "field 'tvSimiItemTitle'", TextView.class);
    target.tvSimiItemDesc = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_simiItem_desc, "field 'tvSimiItemDesc'", TextView.class);
    target.tvLuckDrawDetailSingle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDrawDetail_single, "field 'tvLuckDrawDetailSingle'", TextView.class);
    target.tvLuckDrawDetailIsPrize = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDrawDetail_isPrize, "field 'tvLuckDrawDetailIsPrize'", TextView.class);
    target.tvLuckDrawDetailTotal = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDrawDetail_total, "field 'tvLuckDrawDetailTotal'", TextView.class);
    target.tvLuckDrawDetailPrizeNum = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDrawDetail_prizeNum, "field 'tvLuckDrawDetailPrizeNum'", TextView.class);
    target.tvLuckDrawDetailZige = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDrawDetail_zige, "field 'tvLuckDrawDetailZige'", TextView.class);
    target.tvLuckDrawDetailTime = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDrawDetail_time, "field 'tvLuckDrawDetailTime'", TextView.class);
    target.tvLuckDrawDetailExplain = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDrawDetail_explain, "field 'tvLuckDrawDetailExplain'", TextView.class);
    target.ivLuckDrawDetailImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_luckDrawDetail_img, "field 'ivLuckDrawDetailImg'", ImageView.class);
    target.ivSimiItemImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_simiItem_img, "field 'ivSimiItemImg'", ImageView.class);
    target.llLuckDrawDetailWinList = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_luckDrawDetail_winList, "field 'llLuckDrawDetailWinList'", LinearLayout.class);
    target.llLuckDrawDetailBottom = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_luckDrawDetail_bottom, "field 'llLuckDrawDetailBottom'", LinearLayout.class);
    target.cl_luckDrawDetail = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.cl_luckDrawDetail, "field 'cl_luckDrawDetail'", ConstraintLayout.class);
    // Bound as a plain View, so no type check is done for this field.
    target.view = Utils.findRequiredView(source, com.lanridex.android.R.id.view, "field 'view'");
    target.rvLuckdrawdetail = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.rv_luckdrawdetail, "field 'rvLuckdrawdetail'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    LuckDrawDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.tvLuckDrawDetailTips = null;
    target.tvLuckDrawDetailNickName = null;
    target.tvSimiItemTitle = null;
    target.tvSimiItemDesc = null;
    target.tvLuckDrawDetailSingle = null;
    target.tvLuckDrawDetailIsPrize = null;
    target.tvLuckDrawDetailTotal = null;
    target.tvLuckDrawDetailPrizeNum = null;
    target.tvLuckDrawDetailZige = null;
    target.tvLuckDrawDetailTime = null;
    target.tvLuckDrawDetailExplain = null;
    target.ivLuckDrawDetailImg = null;
    target.ivSimiItemImg = null;
    target.llLuckDrawDetailWinList = null;
    target.llLuckDrawDetailBottom = null;
    target.cl_luckDrawDetail = null;
    target.view = null;
    target.rvLuckdrawdetail = null;

    super.unbind();
  }
}
