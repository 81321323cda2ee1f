/*
 * ButterKnife binding for BalanceCashoutActivity: the constructor finds each bound view by id
 * under a root view and assigns it, cast, to the matching activity field, after the base class
 * binds its own fields. unbind reverses this by clearing every field and then unbinding the base
 * class. A second unbind call throws, because the stored target is cleared on the first one.
 */
package com.lanridex.android.module.wallet.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class BalanceCashoutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BalanceCashoutActivity target;

  public BalanceCashoutActivity_ViewBinding(BalanceCashoutActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceCashoutActivity_ViewBinding(BalanceCashoutActivity target, View source) {
    // Base-class fields are bound first, then this class records the target so that unbind can
    // clear it later.
    super(target, source);
    this.target = target;

    // A missing id or a view of the wrong type makes ButterKnife throw, naming the field through
    // the given description.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mLlThirdBinding = Utils.findRequiredViewAsType(source, R.id.ll_wechat_third_binding, "field 'mLlThirdBinding'", LinearLayout.class);
    target.mTvWechatThirdBinding = Utils.findRequiredViewAsType(source, R.id.tv_wechat_third_binding, "field 'mTvWechatThirdBinding'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tips, "field 'mTvTips'", TextView.class);
    target.mLlWechatName = Utils.findRequiredViewAsType(source, R.id.ll_wechat_name, "field 'mLlWechatName'", LinearLayout.class);
    target.mTvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'mTvWechatName'", TextView.class);
    target.mTvReplaceWechat = Utils.findRequiredViewAsType(source, R.id.tv_replace_wechat, "field 'mTvReplaceWechat'", TextView.class);
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mEdtMoney'", EditText.class);
    target.mTvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    target.mTvCashoutTips = Utils.findRequiredViewAsType(source, R.id.tv_cashout_tips, "field 'mTvCashoutTips'", TextView.class);
    target.mTvCanCashoutMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_cashout_money, "field 'mTvCanCashoutMoney'", TextView.class);
    target.mTvAllCashout = Utils.findRequiredViewAsType(source, R.id.tv_all_cashout, "field 'mTvAllCashout'", TextView.class);
    target.mTvSubmitCashout = Utils.findRequiredViewAsType(source, R.id.tv_submit_cashout, "field 'mTvSubmitCashout'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceCashoutActivity target = this.target;
    // A null target marks bindings that were already cleared, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once it is unbound.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.mLlThirdBinding = null;
    target.mTvWechatThirdBinding = null;
    target.mTvTips = null;
    target.mLlWechatName = null;
    target.mTvWechatName = null;
    target.mTvReplaceWechat = null;
    target.mEdtMoney = null;
    target.mTvCustomerService = null;
    target.mTvCashoutTips = null;
    target.mTvCanCashoutMoney = null;
    target.mTvAllCashout = null;
    target.mTvSubmitCashout = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
