/*
 * Looks up the calendar list by R.id.calendar_list in the inflated view and stores it in the
 * fragment's recyclerView field; unbind drops both the fragment and that view again.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class ArticleCalendarFragment_ViewBinding implements Unbinder {
  private ArticleCalendarFragment target;

  public ArticleCalendarFragment_ViewBinding(ArticleCalendarFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleCalendarFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
