/*
 * Connects a SearchHomeFragment to the views in its inflated layout. The constructor looks up each
 * required child of source by resource id and stores it in the fragment's fields. It also gives
 * the history-delete button a debounced click handler. unbind reverses all of this: it nulls every
 * field and detaches that handler. Call unbind only once, after the constructor has run, because a
 * second call throws. If an id is missing or its view has the wrong type, the lookup throws, and
 * the quoted description names the field in the error.
 */
package com.lanridex.android.module.search.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchHomeFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment the bindings were written into; unbind sets it to null to show that the
   * bindings are already cleared.
   */
  private SearchHomeFragment target;

  /**
   * Holds its own reference to the delete button so unbind can still remove the click listener
   * after the fragment's field has been nulled.
   */
  private View view7f091555;

  @UiThread
  public SearchHomeFragment_ViewBinding(final SearchHomeFragment target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.search_home_fragment_root_view, "field 'rootView'");
    target.searchGuessLayout = Utils.findRequiredView(source, R.id.search_guess_layout, "field 'searchGuessLayout'");
    target.searchGuessGroup = Utils.findRequiredViewAsType(source, R.id.search_guess_group, "field 'searchGuessGroup'", LinearLayout.class);
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.search_history_title, "field 'historyTv'", TextView.class);
    // This view is both a bound field and a click target, so the description names both. The same
    // view is stored in the fragment and in view7f091555.
    view = Utils.findRequiredView(source, R.id.search_history_delete, "field 'deleteHistoryBtn' and method 'clickHistoryDelete'");
    target.deleteHistoryBtn = view;
    view7f091555 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs, so one
    // burst of taps reaches clickHistoryDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The instrumentation enter and exit calls wrap the fragment's handler. Because there is
        // no finally block, exit runs only if clickHistoryDelete returns normally.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickHistoryDelete();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.historyExpandBtn = Utils.findRequiredView(source, R.id.search_history_box_expand_btn, "field 'historyExpandBtn'");
    target.historyBox = Utils.findRequiredViewAsType(source, R.id.search_history_box, "field 'historyBox'", TagLayout.class);
    target.findTv = Utils.findRequiredViewAsType(source, R.id.search_find_title, "field 'findTv'", TextView.class);
    target.findRefreshBtn = Utils.findRequiredView(source, R.id.search_find_refresh, "field 'findRefreshBtn'");
    target.findBox = Utils.findRequiredView(source, R.id.search_find_box, "field 'findBox'");
    target.findBoxLeft = Utils.findRequiredViewAsType(source, R.id.search_find_box_left, "field 'findBoxLeft'", LinearLayout.class);
    target.findBoxRight = Utils.findRequiredViewAsType(source, R.id.search_find_box_right, "field 'findBoxRight'", LinearLayout.class);
    target.searchBoardList = Utils.findRequiredViewAsType(source, R.id.search_board_list, "field 'searchBoardList'", SimpleRecyclerView.class);
    target.activityLayout = Utils.findRequiredView(source, R.id.activity_layout, "field 'activityLayout'");
    target.activityMore = Utils.findRequiredView(source, R.id.activity_more, "field 'activityMore'");
    target.activityPic = Utils.findRequiredViewAsType(source, R.id.activity_pic, "field 'activityPic'", RatioImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.account_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.userpage_viewpager, "field 'viewpager'", ViewPager.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so the fields and listener are
   * still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Reading target and clearing it before anything else makes a repeated unbind fail fast
    // instead of nulling the fields again.
    SearchHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.searchGuessLayout = null;
    target.searchGuessGroup = null;
    target.historyTv = null;
    target.deleteHistoryBtn = null;
    target.historyExpandBtn = null;
    target.historyBox = null;
    target.findTv = null;
    target.findRefreshBtn = null;
    target.findBox = null;
    target.findBoxLeft = null;
    target.findBoxRight = null;
    target.searchBoardList = null;
    target.activityLayout = null;
    target.activityMore = null;
    target.activityPic = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Detaches the listener through the saved reference, since target.deleteHistoryBtn was nulled
    // above. Without this, the button keeps a listener that still refers to the fragment.
    view7f091555.setOnClickListener(null);
    view7f091555 = null;
  }
}
