/*
 * Binds the detail activity's view fields by id from a root view, either the window's decor view
 * or a given view. Each lookup fails with the quoted field name if the view is missing or has the
 * wrong type. The board_btn_shadow view is also wired to clickBoard through a debouncing listener
 * whose body is wrapped in click tracing calls. unbind reverses all of this once, and calling it a
 * second time throws.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreasureBoardDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TreasureBoardDetailActivity target;

  /**
   * Holds the view that got the click listener, so unbind can detach it.
   */
  private View view7f090241;

  @UiThread
  public TreasureBoardDetailActivity_ViewBinding(TreasureBoardDetailActivity target) {
    // The activity's whole window is searched, so these views must be in its content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureBoardDetailActivity_ViewBinding(final TreasureBoardDetailActivity target,
      View source) {
    // The base binding is created first, so any fields bound by the base class are set before
    // these ones.
    super(target, source);

    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toobarHeaderBg = Utils.findRequiredViewAsType(source, R.id.toolbar_header_bg, "field 'toobarHeaderBg'", X5jImageView.class);
    target.toobarHeaderBgCover = Utils.findRequiredView(source, R.id.toolbar_header_bg_cover, "field 'toobarHeaderBgCover'");
    target.titleLayout = Utils.findRequiredView(source, 2131302647, "field 'titleLayout'");
    target.appbarTitle = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'appbarTitle'", TextView.class);
    target.appbarDesc = Utils.findRequiredViewAsType(source, R.id.appbar_desc, "field 'appbarDesc'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareBtn'", ImageView.class);
    // One lookup serves both the boardBtn field and the click binding, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.board_btn_shadow, "field 'boardBtn' and method 'clickBoard'");
    target.boardBtn = view;
    view7f090241 = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables, so
    // clickBoard is not run twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls surround clickBoard so that the tracing covers exactly the
        // handler.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickBoard();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.headerBg = Utils.findRequiredViewAsType(source, 2131297857, "field 'headerBg'", X5jImageView.class);
    target.headerBgCover = Utils.findRequiredView(source, R.id.header_bg_cover, "field 'headerBgCover'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.board_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  /**
   * Clearing target first makes a second call fail fast with the exception instead of nulling
   * fields on a detached activity.
   */
  @Override
  public void unbind() {
    TreasureBoardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding on to its views after unbind.
    target.appBarLayout = null;
    target.toolbar = null;
    target.toobarHeaderBg = null;
    target.toobarHeaderBgCover = null;
    target.titleLayout = null;
    target.appbarTitle = null;
    target.appbarDesc = null;
    target.shareBtn = null;
    target.boardBtn = null;
    target.headerBg = null;
    target.headerBgCover = null;
    target.title = null;
    target.desc = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // The listener is removed from the view itself because it keeps a reference to the activity.
    view7f090241.setOnClickListener(null);
    view7f090241 = null;

    // The base fields are released last, after this class has cleared its own.
    super.unbind();
  }
}
