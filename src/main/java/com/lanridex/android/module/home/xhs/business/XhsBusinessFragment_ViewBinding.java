/*
 * Assigns XhsBusinessFragment's view fields from its inflated layout: the app bar, two tab
 * layouts, the pager, two lists, the banner, the refresh layout, the text views and the star
 * views. Clicks on the try text, the weixin-all text and the toolbar all go to the fragment's one
 * onClick, which receives the clicked view. unbind nulls every field, removes the three listeners
 * and works only once.
 */
package com.lanridex.android.module.home.xhs.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class XhsBusinessFragment_ViewBinding implements Unbinder {
  private XhsBusinessFragment target;

  private View tryView;

  private View weixinAllView;

  private View toolbarView;

  public XhsBusinessFragment_ViewBinding(final XhsBusinessFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing id or a view of another type throws, naming the field.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'mTab'", CommonTabLayout.class);
    target.mCepingTab = Utils.findRequiredViewAsType(source, R.id.id_ceping_tab_layout, "field 'mCepingTab'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRvXhsMenu = Utils.findRequiredViewAsType(source, R.id.id_xhs_menu_rv, "field 'mRvXhsMenu'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.xhsbusiness_banner, "field 'mBanner'", Banner.class);
    target.mRvCeping = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_ceping_recycler, "field 'mRvCeping'", RecyclerView.class);
    target.mLlCepingWarrper = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_ceping_warrper_ll, "field 'mLlCepingWarrper'", LinearLayout.class);
    target.mClWeixinWarrper = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_weixin_warrper_cl, "field 'mClWeixinWarrper'", ConstraintLayout.class);
    target.mBarrageWarrper = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_barrage_fl, "field 'mBarrageWarrper'", FrameLayout.class);
    target.mFlWeixinContentWarrper = Utils.findRequiredViewAsType(source, R.id.id_xhsbusniess_weixin_content_warrper_fl, "field 'mFlWeixinContentWarrper'", FrameLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvSlogan = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_slogan_tv, "field 'mTvSlogan'", TextView.class);
    target.mTvWeixinTitle = Utils.findRequiredViewAsType(source, R.id.id_xhsbusniess_weixin_title, "field 'mTvWeixinTitle'", TextView.class);
    target.mClBannerWarrper = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_banner_warrper_cl, "field 'mClBannerWarrper'", ConstraintLayout.class);
    // xhsStarLayout is assigned as a plain View with no type check.
    target.xhsStarLayout = Utils.findRequiredView(source, R.id.xhs_star_layout, "field 'xhsStarLayout'");
    target.xhsStarTimeText = Utils.findRequiredViewAsType(source, R.id.xhs_star_time_text, "field 'xhsStarTimeText'", TextView.class);
    target.xhsStarDone = Utils.findRequiredViewAsType(source, R.id.xhs_star_done, "field 'xhsStarDone'", ImageView.class);
    // The local view variable is reused for each clickable view. Each one is also stored in a
    // field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.id_xhsbusiness_try_tv, "method 'onClick'");
    tryView = view;
    // The debouncing listener filters repeated clicks that arrive together before the fragment's
    // onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls wrap onClick so the whole click is recorded.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xhsbusniess_weixin_all_tv, "method 'onClick'");
    weixinAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.userpage_toolbar, "method 'onClick'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    XhsBusinessFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so fragment code that touches them afterwards must check
    // for null.
    target.appBarLayout = null;
    target.mTab = null;
    target.mCepingTab = null;
    target.mViewPager = null;
    target.mRvXhsMenu = null;
    target.mBanner = null;
    target.mRvCeping = null;
    target.mLlCepingWarrper = null;
    target.mClWeixinWarrper = null;
    target.mBarrageWarrper = null;
    target.mFlWeixinContentWarrper = null;
    target.mRefresh = null;
    target.mTvSlogan = null;
    target.mTvWeixinTitle = null;
    target.mClBannerWarrper = null;
    target.xhsStarLayout = null;
    target.xhsStarTimeText = null;
    target.xhsStarDone = null;

    // Removing each listener drops the view's reference to this binding and its target fragment.
    tryView.setOnClickListener(null);
    tryView = null;
    weixinAllView.setOnClickListener(null);
    weixinAllView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
