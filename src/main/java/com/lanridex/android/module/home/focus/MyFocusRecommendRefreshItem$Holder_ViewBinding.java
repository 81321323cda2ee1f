/*
 * Connects the holder's refreshBtn to the view with id focus_recommend_refresh and clears it again
 * in unbind; an instance serves one holder, and its unbind may run only once.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class MyFocusRecommendRefreshItem$Holder_ViewBinding implements Unbinder {
  private MyFocusRecommendRefreshItem.Holder target;

  public MyFocusRecommendRefreshItem$Holder_ViewBinding(MyFocusRecommendRefreshItem.Holder target, View source) {
    this.target = target;

    // findRequiredView throws when the layout has no view with this id, so a wrong layout fails as
    // soon as the holder is bound.
    target.refreshBtn = Utils.findRequiredView(source, R.id.focus_recommend_refresh, "field 'refreshBtn'");
  }

  @Override
  public void unbind() {
    MyFocusRecommendRefreshItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshBtn = null;
  }
}
