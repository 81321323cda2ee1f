/*
 * Binds WalletActivity's view fields by id after the base binding has run, and clears them again
 * on unbind. Construction looks up each id in the source view and stores the result straight into
 * the activity's fields. unbind releases those references and is allowed only once.
 */
package com.lanridex.android.module.wallet.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class WalletActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind, and doubles as the already-unbound flag.
   */
  private WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    // The base class binds its own fields first, then these lookups run.
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so a layout change shows up at bind time rather than as a later null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mTvRealNameManager = Utils.findRequiredViewAsType(source, R.id.tv_real_name_manager, "field 'mTvRealNameManager'", TextView.class);
    target.mTvCashoutNotice = Utils.findRequiredViewAsType(source, R.id.id_wallet_cashout_notice_tv, "field 'mTvCashoutNotice'", TextView.class);
    target.mTvSmallCashout = Utils.findRequiredViewAsType(source, R.id.tv_small_cashout, "field 'mTvSmallCashout'", TextView.class);
    target.mTvBiglCashout = Utils.findRequiredViewAsType(source, R.id.tv_big_cashout, "field 'mTvBiglCashout'", TextView.class);
    target.mTvSmallCashoutNum = Utils.findRequiredViewAsType(source, R.id.tv_small_cashout_num, "field 'mTvSmallCashoutNum'", TextView.class);
    target.mTvBigCashoutNum = Utils.findRequiredViewAsType(source, R.id.tv_big_cashout_num, "field 'mTvBigCashoutNum'", TextView.class);
    target.mLlBigCashout = Utils.findRequiredViewAsType(source, R.id.ll_big_cashout, "field 'mLlBigCashout'", LinearLayout.class);
    target.mTvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    target.mTvMyDigital = Utils.findRequiredViewAsType(source, R.id.tv_my_digital, "field 'mTvMyDigital'", TextView.class);
    target.mTvIndexText = Utils.findRequiredViewAsType(source, R.id.tv_index_text, "field 'mTvIndexText'", TextView.class);
    // Bound as a plain View, so only presence is checked, not type.
    target.mViewNoNetEmpty = Utils.findRequiredView(source, R.id.view_no_net_empty, "field 'mViewNoNetEmpty'");
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, which makes the guard above effective for any later call.
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.mTvRealNameManager = null;
    target.mTvCashoutNotice = null;
    target.mTvSmallCashout = null;
    target.mTvBiglCashout = null;
    target.mTvSmallCashoutNum = null;
    target.mTvBigCashoutNum = null;
    target.mLlBigCashout = null;
    target.mTvCustomerService = null;
    target.mTvMyDigital = null;
    target.mTvIndexText = null;
    target.mViewNoNetEmpty = null;
    target.mTitle = null;

    // Base bindings are released only after this class's fields.
    super.unbind();
  }
}
