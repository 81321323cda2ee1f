/*
 * Wires the fragment's annotated view fields to views in the inflated layout, installs the month
 * label's click listener, and clears all of it again on unbind. The constructor does the lookups
 * when the layout is bound, and unbind is meant to run once.
 */
package com.lanridex.android.module.userpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserDetailDdynamicFragment_ViewBinding implements Unbinder {
  private UserDetailDdynamicFragment target;

  /**
   * Kept so unbind can detach the click listener from the month label.
   */
  private View view2131296374;

  public UserDetailDdynamicFragment_ViewBinding(final UserDetailDdynamicFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain every one of these views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.account_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.userpageArticleNum = Utils.findRequiredViewAsType(source, R.id.userpage_article_num, "field 'userpageArticleNum'", TextView.class);
    target.userpageBlockNum = Utils.findRequiredViewAsType(source, R.id.userpage_block_num, "field 'userpageBlockNum'", TextView.class);
    target.userpageTreasureNum = Utils.findRequiredViewAsType(source, R.id.userpage_treasure_num, "field 'userpageTreasureNum'", TextView.class);
    target.accountCalendarBtn = Utils.findRequiredViewAsType(source, R.id.account_calendar, "field 'accountCalendarBtn'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.userpage_viewpager, "field 'viewpager'", ViewPager.class);
    // The month label serves both as a field and as the onClick source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.account_calendar_month_tv, "field 'mTvCalendarMonth' and method 'onClick'");
    target.mTvCalendarMonth = Utils.castView(view, R.id.account_calendar_month_tv, "field 'mTvCalendarMonth'", TextView.class);
    view2131296374 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);

        target.onClick(v);

        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mIvCalendarClock = Utils.findRequiredViewAsType(source, R.id.id_account_calendar_clock_iv, "field 'mIvCalendarClock'", ImageView.class);
    target.mIvCalendarRed = Utils.findRequiredViewAsType(source, R.id.id_account_calendar_red_iv, "field 'mIvCalendarRed'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserDetailDdynamicFragment target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.userpageArticleNum = null;
    target.userpageBlockNum = null;
    target.userpageTreasureNum = null;
    target.accountCalendarBtn = null;
    target.viewpager = null;
    target.mTvCalendarMonth = null;
    target.mIvCalendarClock = null;
    target.mIvCalendarRed = null;

    // Removing the listener stops the view from holding a reference back to the fragment.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
