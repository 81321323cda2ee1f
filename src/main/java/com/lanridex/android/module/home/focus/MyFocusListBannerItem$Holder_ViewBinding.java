/*
 * Looks up the banner pager and its scroll indicator in the item view and assigns them to a
 * MyFocusListBannerItem.Holder, then clears them again on unbind.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.indicatorview.SViewPager;
import com.lanridex.android.common.view.indicatorview.ScrollIndicatorView;

public class MyFocusListBannerItem$Holder_ViewBinding extends MyFocusBaseHolder_ViewBinding {
  private MyFocusListBannerItem.Holder target;

  public MyFocusListBannerItem$Holder_ViewBinding(MyFocusListBannerItem.Holder target,
      View source) {
    // The base binding runs first, so the inherited fields are filled before the banner views are
    // looked up.
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.item_focus_banner, "field 'banner'", SViewPager.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.item_focus_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
  }

  @Override
  public void unbind() {
    MyFocusListBannerItem.Holder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.scrollIndicatorView = null;

    super.unbind();
  }
}
