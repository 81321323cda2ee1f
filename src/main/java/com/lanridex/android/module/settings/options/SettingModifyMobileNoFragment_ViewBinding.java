/*
 * ButterKnife binder that fills the three view fields of SettingModifyMobileNoFragment from its
 * inflated layout and clears them again in unbind.
 */
package com.lanridex.android.module.settings.options;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SettingModifyMobileNoFragment_ViewBinding implements Unbinder {
  private SettingModifyMobileNoFragment target;

  public SettingModifyMobileNoFragment_ViewBinding(SettingModifyMobileNoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mobileNoticeTv = Utils.findRequiredViewAsType(source, R.id.modify_mobile_notice, "field 'mobileNoticeTv'", TextView.class);
    target.mobileCurrentTv = Utils.findRequiredViewAsType(source, R.id.modify_mobile_current, "field 'mobileCurrentTv'", TextView.class);
    target.mobileNewEt = Utils.findRequiredViewAsType(source, R.id.modify_mobile_new, "field 'mobileNewEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingModifyMobileNoFragment target = this.target;
    // A second unbind throws instead of passing quietly; target is nulled first so the check trips
    // on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileNoticeTv = null;
    target.mobileCurrentTv = null;
    target.mobileNewEt = null;
  }
}
