/*
 * Connects the nine views that the weekly-top activity declares with @BindView to that activity's
 * fields, looking up each one by id in the given root. Unlike the learn-page binding, it attaches
 * no click listeners: the rule button is wired up by the activity itself with RxView. unbind may
 * be called only once, and it clears the nine fields before calling the base unbind.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XhsWeeklyTopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XhsWeeklyTopActivity target;

  public XhsWeeklyTopActivity_ViewBinding(XhsWeeklyTopActivity target) {
    // The decor view is used as the search root, so the activity's layout must already be set or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required view that is missing, or whose type is wrong, makes Utils throw, so the
   * constructor either binds every field or fails.
   */
  public XhsWeeklyTopActivity_ViewBinding(XhsWeeklyTopActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.appbarTitle = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'appbarTitle'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareBtn'", ImageView.class);
    target.headerBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'headerBg'", X5jImageView.class);
    target.ruleBtn = Utils.findRequiredView(source, R.id.rule_btn, "field 'ruleBtn'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.board_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    XhsWeeklyTopActivity target = this.target;
    // A repeat call fails immediately, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.titleLayout = null;
    target.appbarTitle = null;
    target.shareBtn = null;
    target.headerBg = null;
    target.ruleBtn = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
