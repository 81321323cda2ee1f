/*
 * Binds and releases the views of a CalendarClockMonthItem.Holder. The constructor looks up eight
 * child views of the given item view by resource id and stores them in the holder's fields. unbind
 * clears those same fields and the stored target, so each binding instance serves one holder and
 * can be unbound once.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

/**
 * Implements Butterknife's Unbinder so the owner can release the holder's view references when the
 * holder is discarded.
 */
public class CalendarClockMonthItem$Holder_ViewBinding implements Unbinder {
  private CalendarClockMonthItem.Holder target;

  @UiThread
  public CalendarClockMonthItem$Holder_ViewBinding(CalendarClockMonthItem.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and puts the quoted
    // field name in the message.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.id_item_clockcalendar_year_tv, "field 'tvYear'", TextView.class);
    target.tvMissNotice = Utils.findRequiredViewAsType(source, R.id.id_item_clockcalendar_miss_notice_tv, "field 'tvMissNotice'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.id_item_clockcalendar_clock_tv, "field 'tvClock'", TextView.class);
    target.tvOrderStateDesc = Utils.findRequiredViewAsType(source, R.id.id_item_clockcalendar_orderstate_desc_tv, "field 'tvOrderStateDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.rlExpandWarrper = Utils.findRequiredViewAsType(source, R.id.id_item_clockcalendar_month_expandall_rl, "field 'rlExpandWarrper'", RelativeLayout.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.id_item_clockcalendar_month_expand_tv, "field 'tvExpand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarClockMonthItem.Holder target = this.target;
    // A second unbind call stops here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvMissNotice = null;
    target.month = null;
    target.tvClock = null;
    target.tvOrderStateDesc = null;
    target.recyclerView = null;
    target.rlExpandWarrper = null;
    target.tvExpand = null;
  }
}
