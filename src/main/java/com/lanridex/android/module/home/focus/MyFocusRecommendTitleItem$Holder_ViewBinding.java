/*
 * Connects the holder's moreTv to the TextView with id tv_focus_recommend_more and clears it again
 * in unbind, after which a second unbind throws.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class MyFocusRecommendTitleItem$Holder_ViewBinding implements Unbinder {
  private MyFocusRecommendTitleItem.Holder target;

  public MyFocusRecommendTitleItem$Holder_ViewBinding(MyFocusRecommendTitleItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not a TextView, so a layout
    // without that id fails as soon as the holder is bound.
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.tv_focus_recommend_more, "field 'moreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFocusRecommendTitleItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreTv = null;
  }
}
