/*
 * Binds the help activity's title views and three help-section views from a root view, and nulls
 * those fields again on unbind. The one-argument constructor uses the window's decor view as the
 * root. The base-class binding runs first in the constructor and last in unbind.
 */
package com.lanridex.android.module.settings.authouter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class AuthOuterPlatHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthOuterPlatHelpActivity target;

  public AuthOuterPlatHelpActivity_ViewBinding(AuthOuterPlatHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthOuterPlatHelpActivity_ViewBinding(AuthOuterPlatHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequiredView calls throw if the id is absent, so the layout must contain all five
    // views.
    target.titleName = Utils.findRequiredViewAsType(source, 2131302649, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, 2131302642, "field 'titleBtn'", TextView.class);
    target.biliHelp = Utils.findRequiredView(source, R.id.bili_help, "field 'biliHelp'");
    target.xhsHelp = Utils.findRequiredView(source, R.id.xhs_help, "field 'xhsHelp'");
    target.douyinHelp = Utils.findRequiredView(source, R.id.douyin_help, "field 'douyinHelp'");
  }

  @Override
  public void unbind() {
    AuthOuterPlatHelpActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBtn = null;
    target.biliHelp = null;
    target.xhsHelp = null;
    target.douyinHelp = null;

    super.unbind();
  }
}
