/*
 * Connects the fragment's annotated fields to the views of an inflated layout, and later removes
 * those links. The constructor looks up each view by id and casts it to the field's type, failing
 * with the given description when one is missing. The search layout also gets a click listener
 * that calls onSearchClick, and that view is kept so unbind can detach the listener. unbind may
 * run only once; a second call throws.
 */
package com.lanridex.android.module.publish.publishhome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PublishHomeFragment_ViewBinding implements Unbinder {
  private PublishHomeFragment target;

  /**
   * Held only so unbind can remove the click listener set below.
   */
  private View homeTabSearchLayoutView;

  public PublishHomeFragment_ViewBinding(final PublishHomeFragment target, View source) {
    this.target = target;

    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", X5jImageView.class);
    target.topImageMask = Utils.findRequiredView(source, R.id.top_image_mask, "field 'topImageMask'");
    target.homeTabSearchView = Utils.findRequiredViewAsType(source, R.id.publish_home_search_view, "field 'homeTabSearchView'", LinearLayout.class);
    // This id comes from another library's resource class, so the layout must contain a view with
    // that id.
    target.back = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'back'");
    View view = Utils.findRequiredView(source, R.id.home_tab_search_layout, "field 'homeTabSearchLayout' and method 'onSearchClick'");
    target.homeTabSearchLayout = Utils.castView(view, R.id.home_tab_search_layout, "field 'homeTabSearchLayout'", LinearLayout.class);
    homeTabSearchLayoutView = view;
    // The debouncing listener drops repeated clicks that arrive before the first is handled; the
    // instrumentation calls bracket the call into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSearchClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.homeTabSearch = Utils.findRequiredViewAsType(source, R.id.home_tab_search, "field 'homeTabSearch'", TextView.class);
    target.dateLayout = Utils.findRequiredView(source, R.id.date_layout, "field 'dateLayout'");
    target.dayText = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'dayText'", TextView.class);
    target.weekText = Utils.findRequiredViewAsType(source, R.id.week_text, "field 'weekText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.year_text, "field 'yearText'", TextView.class);
    target.btnCheckIn = Utils.findRequiredView(source, R.id.btn_check_in, "field 'btnCheckIn'");
    target.btnPublish = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.public_home_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PublishHomeFragment target = this.target;
    // target is cleared first, so a second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the fragment no longer holds views from the old view tree.
    target.topImage = null;
    target.topImageMask = null;
    target.homeTabSearchView = null;
    target.back = null;
    target.homeTabSearchLayout = null;
    target.homeTabSearch = null;
    target.dateLayout = null;
    target.dayText = null;
    target.weekText = null;
    target.yearText = null;
    target.btnCheckIn = null;
    target.btnPublish = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    homeTabSearchLayoutView.setOnClickListener(null);
    homeTabSearchLayoutView = null;
  }
}
