/*
 * Looks up the detail screen's views from a root view with ButterKnife helpers and stores them in
 * the activity's fields. It also attaches debounced click listeners that forward to the activity's
 * click methods inside NBS instrumentation enter and exit calls. The constructor does all lookups
 * at once, after the base binding, and fails if any required view is absent or of the wrong type.
 * unbind nulls every activity field, detaches the five listeners and then lets the base class
 * release its own bindings; it can run only once per instance.
 */
package com.lanridex.android.module.zerotask;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.youth.banner.Banner;

public class ZeroTaskDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ZeroTaskDetailActivity target;

  /**
   * Views that received click listeners are kept here so unbind can remove each listener even
   * after the activity's fields are nulled.
   */
  private View shareBtnListenerView;

  private View readBtnListenerView;

  private View exchangeBtnListenerView;

  private View readExpandBtnListenerView;

  private View linkBtnListenerView;

  /**
   * Binds against the activity's window decor view, so every id below is searched in the whole
   * window hierarchy.
   */
  public ZeroTaskDetailActivity_ViewBinding(ZeroTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZeroTaskDetailActivity_ViewBinding(final ZeroTaskDetailActivity target, View source) {
    // The base class binds its own views first; the lookups below then fill the fields specific to
    // this screen.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and castView throws if the view is not of
    // the given class; the string only names the field in that error message.
    view =
        Utils.findRequiredView(source, R.id.detail_app_bar, "field 'appBarLayout'");
    target.appBarLayout = Utils.castView(view, R.id.detail_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    view =
        Utils.findRequiredView(source, R.id.detail_toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    // bannerBox is kept as a plain View, so no type check is done.
    target.bannerBox = Utils.findRequiredView(source, R.id.detail_banner_box, "field 'bannerBox'");
    view =
        Utils.findRequiredView(source, R.id.detail_banner, "field 'banner'");
    target.banner = Utils.castView(view, R.id.detail_banner, "field 'banner'", Banner.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", BarrageView.class);
    // The back button's id comes from the picture library's R class rather than this app's, so the
    // layout must contain a view with that library id.
    target.backBtn = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);
    view =
        Utils.findRequiredView(source, R.id.share, "field 'shareBtn' and method 'clickShare'");
    target.shareBtn = Utils.castView(view, R.id.share, "field 'shareBtn'", ImageView.class);
    shareBtnListenerView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap reaches clickShare once; the NBS enter and exit calls bracket the handler so the
    // instrumentation sees the click's start and end.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickShare();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.shadowView = Utils.findRequiredView(source, R.id.detail_shadow, "field 'shadowView'");
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name_text, "field 'taskName'", TextView.class);
    target.taskEndTime = Utils.findRequiredViewAsType(source, R.id.task_end_time_text, "field 'taskEndTime'", TextView.class);
    target.taskBrandBtn = Utils.findRequiredView(source, R.id.task_brand_btn, "field 'taskBrandBtn'");
    target.taskBrand = Utils.findRequiredViewAsType(source, R.id.task_brand_text, "field 'taskBrand'", TextView.class);
    target.taskLstStock = Utils.findRequiredViewAsType(source, R.id.task_last_stock_text, "field 'taskLstStock'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.task_img_list, "field 'imgListRecyclerView'");
    target.imgListRecyclerView = Utils.castView(view, R.id.task_img_list, "field 'imgListRecyclerView'", SimpleRecyclerView.class);
    view =
        Utils.findRequiredView(source, R.id.task_read_btn, "field 'taskReadBtn' and method 'clickReadBtn'");
    // The read button is stored without a cast, so any view type works for this id.
    target.taskReadBtn = view;
    readBtnListenerView = view;
    // Same debounced, instrumented forwarding as the share button, here to clickReadBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickReadBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.taskReadSelectView = Utils.findRequiredView(source, R.id.task_read_select_view, "field 'taskReadSelectView'");
    target.taskReadNum = Utils.findRequiredViewAsType(source, R.id.task_read_num, "field 'taskReadNum'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.task_exchange_btn, "field 'taskExchangeBtn' and method 'clickExchangeBtn'");
    target.taskExchangeBtn = view;
    exchangeBtnListenerView = view;
    // Forwards to clickExchangeBtn; like the read button, the exchange button is kept as a plain
    // View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickExchangeBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.taskExchangeSelectView = Utils.findRequiredView(source, R.id.task_exchange_select_view, "field 'taskExchangeSelectView'");
    target.taskExchangeNum = Utils.findRequiredViewAsType(source, R.id.task_exchange_num, "field 'taskExchangeNum'", TextView.class);
    // readLayout and exchangeLayout are plain View containers; only their presence is checked.
    target.readLayout = Utils.findRequiredView(source, R.id.read_layout, "field 'readLayout'");
    target.readUserIcons = Utils.findRequiredViewAsType(source, R.id.read_user_icons, "field 'readUserIcons'", PileLayout.class);
    view =
        Utils.findRequiredView(source, R.id.read_user_expand_btn, "field 'readUserExpandBtn' and method 'clickReadExpandBtn'");
    // Unlike the read and exchange buttons, the expand button is checked to be a TextView before
    // it is stored.
    target.readUserExpandBtn = Utils.castView(view, R.id.read_user_expand_btn, "field 'readUserExpandBtn'", TextView.class);
    readExpandBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickReadExpandBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.exchangeLayout = Utils.findRequiredView(source, R.id.exchange_layout, "field 'exchangeLayout'");
    view =
        Utils.findRequiredView(source, R.id.task_exchange_list, "field 'exchangeListRecyclerView'");
    target.exchangeListRecyclerView = Utils.castView(view, R.id.task_exchange_list, "field 'exchangeListRecyclerView'", EpoxyRecyclerView.class);
    // The field name tashWaitingList is used as spelled; the activity must declare it under that
    // name.
    view =
        Utils.findRequiredView(source, R.id.task_waiting_list, "field 'tashWaitingList'");
    target.tashWaitingList = Utils.castView(view, R.id.task_waiting_list, "field 'tashWaitingList'", ListView.class);
    view =
        Utils.findRequiredView(source, R.id.task_link_btn, "field 'taskLinkBtn' and method 'clickLinkBtn'");
    target.taskLinkBtn = view;
    linkBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickLinkBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.taskLinkText = Utils.findRequiredViewAsType(source, R.id.task_link_text, "field 'taskLinkText'", TextView.class);
    target.taskApplyBtn = Utils.findRequiredView(source, R.id.task_apply_btn, "field 'taskApplyBtn'");
    target.taskApplyText = Utils.findRequiredViewAsType(source, R.id.task_apply_text, "field 'taskApplyText'", TextView.class);
    target.taskLeftTimeLayout = Utils.findRequiredView(source, R.id.task_left_time_layout, "field 'taskLeftTimeLayout'");
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.dayCountdownView = Utils.findRequiredViewAsType(source, R.id.dayCountdownView, "field 'dayCountdownView'", CountdownView.class);
  }

  /**
   * Releases the bindings; calling it twice throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    ZeroTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast instead of nulling the fields
    // again.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree once the screen is
    // released.
    target.appBarLayout = null;
    target.toolbar = null;
    target.bannerBox = null;
    target.banner = null;
    target.barrageView = null;
    target.backBtn = null;
    target.shareBtn = null;
    target.shadowView = null;
    target.taskName = null;
    target.taskEndTime = null;
    target.taskBrandBtn = null;
    target.taskBrand = null;
    target.taskLstStock = null;
    target.imgListRecyclerView = null;
    target.taskReadBtn = null;
    target.taskReadSelectView = null;
    target.taskReadNum = null;
    target.taskExchangeBtn = null;
    target.taskExchangeSelectView = null;
    target.taskExchangeNum = null;
    target.readLayout = null;
    target.readUserIcons = null;
    target.readUserExpandBtn = null;
    target.exchangeLayout = null;
    target.exchangeListRecyclerView = null;
    target.tashWaitingList = null;
    target.taskLinkBtn = null;
    target.taskLinkText = null;
    target.taskApplyBtn = null;
    target.taskApplyText = null;
    target.taskLeftTimeLayout = null;
    target.countdownView = null;
    target.dayCountdownView = null;

    // Removing the listeners matters because each anonymous listener captures target; leaving them
    // would keep the activity reachable from its views.
    shareBtnListenerView.setOnClickListener(null);
    shareBtnListenerView = null;
    readBtnListenerView.setOnClickListener(null);
    readBtnListenerView = null;
    exchangeBtnListenerView.setOnClickListener(null);
    exchangeBtnListenerView = null;
    readExpandBtnListenerView.setOnClickListener(null);
    readExpandBtnListenerView = null;
    linkBtnListenerView.setOnClickListener(null);
    linkBtnListenerView = null;

    // The base class unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
