/*
 * Links NotifyListActivity's title_name and title_btn fields to views found under a root view. A
 * view that is missing or of the wrong type raises an error at bind time. unbind clears both
 * fields and may run only once.
 */
package com.lanridex.android.module.home.notify.list;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class NotifyListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotifyListActivity target;

  public NotifyListActivity_ViewBinding(NotifyListActivity target) {
    // Uses the window's decor view as the root, so both ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyListActivity_ViewBinding(NotifyListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.titleBtn = Utils.findRequiredView(source, R.id.title_btn, "field 'titleBtn'");
  }

  @Override
  public void unbind() {
    NotifyListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleBtn = null;

    super.unbind();
  }
}
