/*
 * Connects SettingModifyDescActivity's annotated view fields to views found by id under source,
 * and sends taps on the back view to clickView. The Utils lookups throw when a required view is
 * missing or has the wrong type. unbind clears the same fields and the back listener, and it may
 * run only once.
 */
package com.lanridex.android.module.settings.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SettingModifyDescActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingModifyDescActivity target;

  private View backView;

  public SettingModifyDescActivity_ViewBinding(SettingModifyDescActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingModifyDescActivity_ViewBinding(final SettingModifyDescActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.descEt = Utils.findRequiredViewAsType(source, R.id.setting_profile_desc, "field 'descEt'", EditText.class);
    target.descCountTv = Utils.findRequiredViewAsType(source, R.id.setting_profile_count, "field 'descCountTv'", TextView.class);
    target.resume = Utils.findRequiredViewAsType(source, R.id.setting_profile_resume, "field 'resume'", TextView.class);
    target.profileDone = Utils.findRequiredViewAsType(source, R.id.setting_profile_done, "field 'profileDone'", TextView.class);
    target.profileSave = Utils.findRequiredViewAsType(source, R.id.setting_profile_save, "field 'profileSave'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    backView = view;
    // DebouncingOnClickListener drops clicks until it re-enables itself. The instrumentation enter
    // and exit calls bracket the forwarded clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.clickView(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SettingModifyDescActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descEt = null;
    target.descCountTv = null;
    target.resume = null;
    target.profileDone = null;
    target.profileSave = null;
    target.mTvTitle = null;

    // The listener holds the activity through target, so it is removed before backView is dropped.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
