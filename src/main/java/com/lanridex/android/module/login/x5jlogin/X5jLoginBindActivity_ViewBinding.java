/*
 * Looks up the bind screen's views by resource ID, stores them in the activity's fields and sends
 * clicks on three of them to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the search root. Every lookup is required, so a missing view or wrong
 * type makes binding fail. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind clears the target, so a second call throws. It then nulls every field and
 * removes the listeners before handing over to the base binding.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class X5jLoginBindActivity_ViewBinding extends X5jLoginBaseActivity_ViewBinding {
  private X5jLoginBindActivity target;

  /**
   * Held only so unbind can remove the click listener from each clickable view.
   */
  private View view7f090907;

  private View view7f090909;

  private View view7f090902;

  public X5jLoginBindActivity_ViewBinding(X5jLoginBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public X5jLoginBindActivity_ViewBinding(final X5jLoginBindActivity target, View source) {
    // The base binding runs first and fills the fields that X5jLoginBaseActivity declares.
    super(target, source);

    this.target = target;

    View view;
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_bind_btn1_edt, "field 'mEdtPhone'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_bind_title_tv, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_bind_desc_tv, "field 'mTvDesc'", TextView.class);
    target.mBtn1Warrper = Utils.findRequiredView(source, R.id.id_x5j_login_bind_btn1_warrper_ll, "field 'mBtn1Warrper'");
    view = Utils.findRequiredView(source, R.id.id_x5j_login_bind_btn2_warrper, "field 'mBtn2Warrper' and method 'onClick'");
    target.mBtn2Warrper = view;
    view7f090907 = view;
    // Butterknife's debouncing listener drops a second click that arrives before the main thread
    // re-enables clicks. The NBS enter/exit calls wrap onClick, which also reports itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mIvBtn2Icon = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_bind_btn2_icon_iv, "field 'mIvBtn2Icon'", ImageView.class);
    target.mTvBtn2Desc = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_bind_btn2_desc_tv, "field 'mTvBtn2Desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_x5j_login_bind_skip_tv, "field 'mTvSkip' and method 'onClick'");
    // castView checks that the already-found view is a TextView before assigning it.
    target.mTvSkip = Utils.castView(view, R.id.id_x5j_login_bind_skip_tv, "field 'mTvSkip'", TextView.class);
    view7f090909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.send_loading, "field 'mPbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.id_x5j_login_bind_btn1_clear_iv, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.id_x5j_login_bind_btn1_clear_iv, "field 'mIvClear'", ImageView.class);
    view7f090902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    X5jLoginBindActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mBtn1Warrper = null;
    target.mBtn2Warrper = null;
    target.mIvBtn2Icon = null;
    target.mTvBtn2Desc = null;
    target.mTvSkip = null;
    target.mPbLoading = null;
    target.mIvClear = null;

    // Removing the listeners breaks the views' references to the anonymous listeners that capture
    // the activity.
    view7f090907.setOnClickListener(null);
    view7f090907 = null;
    view7f090909.setOnClickListener(null);
    view7f090909 = null;
    view7f090902.setOnClickListener(null);
    view7f090902 = null;

    // The base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
