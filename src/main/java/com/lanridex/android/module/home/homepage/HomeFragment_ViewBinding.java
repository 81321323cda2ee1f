/*
 * Connects a HomeFragment to its inflated layout by looking up each view by id and storing it in
 * the matching fragment field. The search button also gets a click listener that forwards taps to
 * onSearchClick, wrapped in the instrumentation library's enter and exit calls. The constructor
 * must run first, with the fragment's root view as source. unbind must come after it and only
 * once: it releases every field and the listener, and a repeated call throws. Any id missing from
 * the layout makes the constructor throw, and the quoted text in each lookup names the field in
 * that error.
 */
package com.lanridex.android.module.home.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.NoScrollViewPager2;
import com.lanridex.android.common.view.RatioImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; after that it is null, which is how unbind detects a second
   * call.
   */
  private HomeFragment target;

  /**
   * Keeps the search button reference so unbind can remove its click listener after the fragment's
   * own field has already been nulled.
   */
  private View view7f090655;

  /**
   * Runs on the UI thread with the inflated root as source; fields are filled in the order shown,
   * so a missing id stops binding at that field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.bgHomeBlock = Utils.findRequiredViewAsType(source, R.id.bg_home_block, "field 'bgHomeBlock'", RatioImageView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.icHomeTop = Utils.findRequiredViewAsType(source, R.id.ic_home_top, "field 'icHomeTop'", X5jImageView.class);
    target.newUserTipPaoPao = Utils.findRequiredViewAsType(source, R.id.newuser_tip_paopao, "field 'newUserTipPaoPao'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.weedActivityTip = Utils.findRequiredViewAsType(source, R.id.weed_activity_tip, "field 'weedActivityTip'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'viewpager'", NoScrollViewPager2.class);
    target.publishProgressLayout = Utils.findRequiredView(source, R.id.publish_progress_layout, "field 'publishProgressLayout'");
    target.publishProgressPic = Utils.findRequiredViewAsType(source, R.id.publish_progress_pic, "field 'publishProgressPic'", X5jImageView.class);
    target.publishProgressTv = Utils.findRequiredViewAsType(source, R.id.publish_progress_tv, "field 'publishProgressTv'", TextView.class);
    target.publishProgress = Utils.findRequiredViewAsType(source, R.id.publish_progress, "field 'publishProgress'", ProgressBar.class);
    // The button is fetched once as a plain View so the same reference can be cast into the field
    // and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.home_search_btn, "field 'mHomeSearchBtn' and method 'onSearchClick'");
    target.mHomeSearchBtn = Utils.castView(view, R.id.home_search_btn, "field 'mHomeSearchBtn'", ImageView.class);
    view7f090655 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so rapid
    // double taps reach onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit bracket the handler so the instrumentation library can track this click
        // around onSearchClick.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onSearchClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.blockNoticeWarrper = Utils.findRequiredView(source, R.id.id_fragment_home_jiequ_layout_warrper, "field 'blockNoticeWarrper'");
    target.cvBlockNotice = Utils.findRequiredViewAsType(source, R.id.id_snackbar_warrper_cv, "field 'cvBlockNotice'", CardView.class);
    target.ivBlockSnackClose = Utils.findRequiredViewAsType(source, R.id.iv_snackbarBottom_close, "field 'ivBlockSnackClose'", ImageView.class);
    target.ivBlockpic = Utils.findRequiredViewAsType(source, R.id.iv_snackbarBottom_background, "field 'ivBlockpic'", X5jImageView.class);
    target.warrper = Utils.findRequiredView(source, R.id.id_home_fragment_warrper, "field 'warrper'");
    target.streetcoinTaskTimeLayout = Utils.findRequiredView(source, R.id.streetcoin_task_time_layout, "field 'streetcoinTaskTimeLayout'");
    target.streetCoinTaskTimeClose = Utils.findRequiredView(source, R.id.street_coin_task_close, "field 'streetCoinTaskTimeClose'");
    target.timeProgress = Utils.findRequiredViewAsType(source, R.id.time_progress, "field 'timeProgress'", ProgressBar.class);
    target.streetCoinTaskTimeText = Utils.findRequiredViewAsType(source, R.id.street_coin_task_time_text, "field 'streetCoinTaskTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment release its views while the fragment instance
    // itself lives on.
    target.topLine = null;
    target.bgHomeBlock = null;
    target.titleLayout = null;
    target.icHomeTop = null;
    target.newUserTipPaoPao = null;
    target.tabLayout = null;
    target.weedActivityTip = null;
    target.viewpager = null;
    target.publishProgressLayout = null;
    target.publishProgressPic = null;
    target.publishProgressTv = null;
    target.publishProgress = null;
    target.mHomeSearchBtn = null;
    target.blockNoticeWarrper = null;
    target.cvBlockNotice = null;
    target.ivBlockSnackClose = null;
    target.ivBlockpic = null;
    target.warrper = null;
    target.streetcoinTaskTimeLayout = null;
    target.streetCoinTaskTimeClose = null;
    target.timeProgress = null;
    target.streetCoinTaskTimeText = null;

    // Removing the listener drops the anonymous listener's reference to the fragment captured in
    // the constructor.
    view7f090655.setOnClickListener(null);
    view7f090655 = null;
  }
}
