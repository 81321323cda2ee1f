/*
 * Binds MyFollowListActivity's tab bar and view pager to the views with ids user_follow_header_tab
 * and user_follow_viewpager, looked up in the window's decor view unless another source view is
 * given. findRequiredViewAsType throws if either view is absent or of another type. unbind nulls
 * both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.lanridex.android.module.home.my.myfollow;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class MyFollowListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFollowListActivity target;

  @UiThread
  public MyFollowListActivity_ViewBinding(MyFollowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowListActivity_ViewBinding(MyFollowListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.user_follow_header_tab, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.user_follow_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFollowListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
