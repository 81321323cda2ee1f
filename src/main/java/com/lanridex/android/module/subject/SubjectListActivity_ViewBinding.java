/*
 * Binds the subject screen's header and toolbar views onto the activity's fields, and clears them
 * again on unbind, on top of the base activity bindings handled by the superclass.
 */
package com.lanridex.android.module.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class SubjectListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubjectListActivity target;

  public SubjectListActivity_ViewBinding(SubjectListActivity target) {
    // With no explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SubjectListActivity_ViewBinding(SubjectListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here with the quoted
    // field name in the message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.subject_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.subject_toolbar, "field 'toolbar'", Toolbar.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.subject_header_image, "field 'coverIv'", ImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'headerTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.coverIv = null;
    target.headerTitle = null;
    target.backBtn = null;

    super.unbind();
  }
}
