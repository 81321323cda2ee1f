/*
 * Looks up each view the cashout screen uses by id in a root view and stores it in the matching
 * field of LargeAmountCashoutActivity, then clears those fields again on unbind. The base binding
 * runs first in the constructor and last in unbind, so base fields are set before this class's
 * fields and cleared after them. Each lookup throws if its id is missing from the layout or the
 * view found is not of the stated class, and the quoted field name is what that error reports.
 */
package com.lanridex.android.module.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;

public class LargeAmountCashoutActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; it is non-null from construction until unbind, and its null state is how
   * a second unbind is detected.
   */
  private LargeAmountCashoutActivity target;

  @UiThread
  public LargeAmountCashoutActivity_ViewBinding(LargeAmountCashoutActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set and every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeAmountCashoutActivity_ViewBinding(LargeAmountCashoutActivity target, View source) {
    // The base binding runs before this class fills its own fields, the reverse of the order used
    // in unbind.
    super(target, source);

    this.target = target;

    // Title bar ids come from the R imported at the top, and page ids from com.lanridex.android.R.
    // An id moved between the two must be switched here as well.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    // From here on every id comes from the app's own R, and the declared class must match the
    // widget in the layout; for example, cl_wechat_auth must be a ConstraintLayout.
    target.mTvMoney = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvCustomerService = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    target.mClWechatAuth = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.cl_wechat_auth, "field 'mClWechatAuth'", ConstraintLayout.class);
    target.mTvWechatTips = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_wechat_tips, "field 'mTvWechatTips'", TextView.class);
    target.mLlWechatThirdBinding = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_wechat_third_binding, "field 'mLlWechatThirdBinding'", LinearLayout.class);
    target.mLlWechatName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_wechat_name, "field 'mLlWechatName'", LinearLayout.class);
    target.mTvWechatName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_wechat_name, "field 'mTvWechatName'", TextView.class);
    target.mTvReplaceWechat = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_replace_wechat, "field 'mTvReplaceWechat'", TextView.class);
    target.mTvWechatThirdBinding = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_wechat_third_binding, "field 'mTvWechatThirdBinding'", TextView.class);
    target.mClAlipayAuth = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.cl_alipay_auth, "field 'mClAlipayAuth'", ConstraintLayout.class);
    target.mTvAlipayTips = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_alipay_tips, "field 'mTvAlipayTips'", TextView.class);
    target.mLlAlipayThirdBinding = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_alipay_third_binding, "field 'mLlAlipayThirdBinding'", LinearLayout.class);
    target.mLlAlipayName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_alipay_name, "field 'mLlAlipayName'", LinearLayout.class);
    target.mTvAlipayName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_alipay_name, "field 'mTvAlipayName'", TextView.class);
    target.mTvReplaceAlipay = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_replace_alipay, "field 'mTvReplaceAlipay'", TextView.class);
    target.mTvAlipayThirdBinding = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_alipay_third_binding, "field 'mTvAlipayThirdBinding'", TextView.class);
    target.mTvMoneyTips = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_money_tips, "field 'mTvMoneyTips'", TextView.class);
    target.mTvSubmitCashout = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_submit_cashout, "field 'mTvSubmitCashout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeAmountCashoutActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the guard above fire on any later call, even if a step
    // below throws.
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.mTvMoney = null;
    target.mTvCustomerService = null;
    target.mClWechatAuth = null;
    target.mTvWechatTips = null;
    target.mLlWechatThirdBinding = null;
    target.mLlWechatName = null;
    target.mTvWechatName = null;
    target.mTvReplaceWechat = null;
    target.mTvWechatThirdBinding = null;
    target.mClAlipayAuth = null;
    target.mTvAlipayTips = null;
    target.mLlAlipayThirdBinding = null;
    target.mLlAlipayName = null;
    target.mTvAlipayName = null;
    target.mTvReplaceAlipay = null;
    target.mTvAlipayThirdBinding = null;
    target.mTvMoneyTips = null;
    target.mTvSubmitCashout = null;

    // Runs after this class's fields are cleared; @CallSuper means a subclass that overrides this
    // method must also call through.
    super.unbind();
  }
}
