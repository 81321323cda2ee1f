/*
 * Sets the three views of MyFocusHeaderItem.Holder, headerLayout, avatarBox and numTv, from the
 * item view, and clears them on unbind. bind shows, hides and fills these views, so they must all
 * exist in the header layout.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class MyFocusHeaderItem$Holder_ViewBinding implements Unbinder {
  private MyFocusHeaderItem.Holder target;

  /**
   * Each lookup throws if its id is missing, or if avatarBox or numTv is not of the expected
   * class.
   */
  public MyFocusHeaderItem$Holder_ViewBinding(MyFocusHeaderItem.Holder target, View source) {
    this.target = target;

    target.headerLayout = Utils.findRequiredView(source, R.id.focus_header_layout, "field 'headerLayout'");
    target.avatarBox = Utils.findRequiredViewAsType(source, R.id.focus_header_avatars, "field 'avatarBox'", LinearLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.focus_header_num, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFocusHeaderItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.headerLayout = null;
    target.avatarBox = null;
    target.numTv = null;
  }
}
