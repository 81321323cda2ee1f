/*
 * Links SettingModifyNickActivity's four view fields to views looked up by id under source,
 * throwing on a missing or mistyped view, and clears them again in unbind. No click listeners are
 * registered here.
 */
package com.lanridex.android.module.settings.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class SettingModifyNickActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingModifyNickActivity target;

  public SettingModifyNickActivity_ViewBinding(SettingModifyNickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingModifyNickActivity_ViewBinding(SettingModifyNickActivity target, View source) {
    super(target, source);

    this.target = target;

    target.nickEt = Utils.findRequiredViewAsType(source, R.id.modify_nick_input, "field 'nickEt'", EditText.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.setting_profile_done, "field 'titleBtn'", TextView.class);
    // The id comes from another library's R class, matching the field's annotation.
    target.back = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingModifyNickActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickEt = null;
    target.titleName = null;
    target.titleBtn = null;
    target.back = null;

    super.unbind();
  }
}
