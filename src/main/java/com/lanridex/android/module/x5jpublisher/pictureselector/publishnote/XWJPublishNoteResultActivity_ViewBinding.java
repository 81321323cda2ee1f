/*
 * Assigns the two header TextViews into the activity's fields by id, searching the window's decor
 * view by default. It throws if either view is missing or has the wrong type. unbind clears them
 * before the base class unbinds.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.publishnote;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class XWJPublishNoteResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XWJPublishNoteResultActivity target;

  @UiThread
  public XWJPublishNoteResultActivity_ViewBinding(XWJPublishNoteResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XWJPublishNoteResultActivity_ViewBinding(XWJPublishNoteResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.profileDone = Utils.findRequiredViewAsType(source, R.id.header_right_textview, "field 'profileDone'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.header_title_textview, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    XWJPublishNoteResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileDone = null;
    target.mTvTitle = null;

    super.unbind();
  }
}
