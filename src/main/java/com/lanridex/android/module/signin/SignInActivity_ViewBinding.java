/*
 * Butter Knife binding for SignInActivity. The constructor looks up each bound view in the given
 * root and assigns it to the activity's fields, failing if a required view is missing. It also
 * wires the two click handlers through debouncing listeners. unbind reverses all of this, clearing
 * fields and listeners, and may run only once.
 */
package com.lanridex.android.module.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SignInActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignInActivity target;

  private View view654;

  private View view333f;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // The default root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivImgSign = Utils.findRequiredViewAsType(source, R.id.iv_img_sign, "field 'ivImgSign'", ImageView.class);
    target.tvTitleSign = Utils.findRequiredViewAsType(source, R.id.tv_title_sign, "field 'tvTitleSign'", TextView.class);
    // The clickable view is kept in a field so unbind can detach its listener.
    view654 = Utils.findRequiredView(source, R.id.tv_reward_sign, "field 'tvRewardSign' and method 'onClickReward'");
    target.tvRewardSign = Utils.castView(view654, R.id.tv_reward_sign, "field 'tvRewardSign'", TextView.class);
    // DebouncingOnClickListener drops rapid repeat taps; the enter and exit calls bracket the
    // handler.
    view654.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);target.onClickReward();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTipSign = Utils.findRequiredViewAsType(source, R.id.tv_tip_sign, "field 'tvTipSign'", TextView.class);
    target.vpCalenderSign = Utils.findRequiredViewAsType(source, R.id.vp_calender_sign, "field 'vpCalenderSign'", ViewPager.class);
    target.llBottomSign = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sign, "field 'llBottomSign'", LinearLayout.class);
    target.container = Utils.findRequiredView(source, com.sun.easysnackbar.R.id.container, "field 'container'");
    // Handler-only binding: this view is kept here for unbind but not stored on the activity.
    view333f = Utils.findRequiredView(source, 2131302642, "method 'onClickSignTip'");
    view333f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);target.onClickSignTip();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgSign = null;
    target.tvTitleSign = null;
    target.tvRewardSign = null;
    target.tvTipSign = null;
    target.vpCalenderSign = null;
    target.llBottomSign = null;
    target.container = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    view654.setOnClickListener(null);
    view654 = null;
    view333f.setOnClickListener(null);
    view333f = null;

    super.unbind();
  }
}
