/*
 * Fills a month holder's month label, year label and day grid from the item view, each lookup
 * throwing if its id is missing or the view has another type, and clears all three fields on
 * unbind.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class CalendarMonthItem$Holder_ViewBinding implements Unbinder {
  private CalendarMonthItem.Holder target;

  public CalendarMonthItem$Holder_ViewBinding(CalendarMonthItem.Holder target, View source) {
    this.target = target;

    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.calendar_month_year, "field 'year'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarMonthItem.Holder target = this.target;
    // A second unbind throws, since the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.year = null;
    target.recyclerView = null;
  }
}
