/*
 * Finds the user page's content frame in the activity's view tree when binding and clears it on
 * unbind, on top of the base activity binding.
 */
package com.lanridex.android.module.userpage;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class UserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserActivity target;

  public UserActivity_ViewBinding(UserActivity target) {
    // When no root view is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(UserActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'contentView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;

    // This class's own fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
