/*
 * Fills the FilterViewHolder's view fields from a root view, wires the original button's click to
 * clickOriginalBtn, and undoes both in unbind. The constructor must run before the holder uses
 * those fields. unbind may run only once, because a second call throws.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FilterViewHolder_ViewBinding implements Unbinder {
  private FilterViewHolder target;

  private View filterOriginalBtnView;

  public FilterViewHolder_ViewBinding(final FilterViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or has the wrong type; the
    // quoted text names the field in that error.
    target.filterGesureLayout = Utils.findRequiredViewAsType(source, R.id.filterGesureLayout, "field 'filterGesureLayout'", FilterGesureLayout.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", FilterNumberSeekbar.class);
    target.filterTitleLayout = Utils.findRequiredViewAsType(source, R.id.filter_title_layout, "field 'filterTitleLayout'", LinearLayout.class);
    target.filterTitle = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'filterTitle'", TextView.class);
    target.filterDesc = Utils.findRequiredViewAsType(source, R.id.filter_desc, "field 'filterDesc'", TextView.class);
    target.filterBottomLayout = Utils.findRequiredViewAsType(source, R.id.filter_bottom_layout, "field 'filterBottomLayout'", LinearLayout.class);
    // Looked up as a plain View first because the same view serves both as the field and as the
    // listener's owner.
    View view = Utils.findRequiredView(source, R.id.filter_original_btn, "field 'filterOriginalBtn' and method 'clickOriginalBtn'");
    target.filterOriginalBtn = Utils.castView(view, R.id.filter_original_btn, "field 'filterOriginalBtn'", ImageView.class);
    // Kept here so unbind can remove the listener after the target reference has been cleared.
    filterOriginalBtnView = view;
    // The debouncing listener ignores a rapid second click, so clickOriginalBtn does not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The enter and exit instrumentation calls bracket the handler; exit must follow the
        // target call.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickOriginalBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.filterCategoryList = Utils.findRequiredViewAsType(source, R.id.filter_category_list, "field 'filterCategoryList'", SimpleRecyclerView.class);
    target.filterList = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filterList'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any further unbind call fails the
    // check above.
    this.target = null;

    target.filterGesureLayout = null;
    target.seekbar = null;
    target.filterTitleLayout = null;
    target.filterTitle = null;
    target.filterDesc = null;
    target.filterBottomLayout = null;
    target.filterOriginalBtn = null;
    target.filterCategoryList = null;
    target.filterList = null;

    // Removing the listener drops the button's reference to the click callback, which holds the
    // target.
    filterOriginalBtnView.setOnClickListener(null);
    filterOriginalBtnView = null;
  }
}
