/*
 * Connects ArticleListFragment's view fields to views in its inflated layout, and disconnects them
 * again. The constructor looks up each view by id through ButterKnife's Utils. The required
 * lookups fail at once if an id is missing, and the typed ones also cast to the field's class.
 * unbind nulls every field it set and may be called only once.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the bindings as already cleared.
   */
  private ArticleListFragment target;

  public ArticleListFragment_ViewBinding(ArticleListFragment target, View source) {
    this.target = target;

    // The refresh layout and list for articles, and separately for the calendar, are bound as
    // typed views. The empty layouts, publish button and root stay plain View fields.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.articleEmptyOtherLayout = Utils.findRequiredView(source, R.id.article_empty_other_layout, "field 'articleEmptyOtherLayout'");
    target.articleEmptyMineLayout = Utils.findRequiredView(source, R.id.article_empty_mine, "field 'articleEmptyMineLayout'");
    target.btnPublish = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish'");
    target.calendarSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.calendarSmartRefreshLayout, "field 'calendarSmartRefreshLayout'", SmartRefreshLayout.class);
    target.calendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_list, "field 'calendarRecyclerView'", SimpleRecyclerView.class);
    target.rootLayout = Utils.findRequiredView(source, R.id.articleRootLayout, "field 'rootLayout'");
  }

  @Override
  public void unbind() {
    ArticleListFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.articleEmptyOtherLayout = null;
    target.articleEmptyMineLayout = null;
    target.btnPublish = null;
    target.calendarSmartRefreshLayout = null;
    target.calendarRecyclerView = null;
    target.rootLayout = null;
  }
}
