/*
 * Binds each @BindView field of the fragment by looking up its view id in the given root view, and
 * clears those fields again on unbind so the fragment holds no views after teardown.
 */
package com.lanridex.android.module.search.result;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class SearchArticleListFragment_ViewBinding implements Unbinder {
  private SearchArticleListFragment target;

  @UiThread
  public SearchArticleListFragment_ViewBinding(SearchArticleListFragment target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, naming the quoted field in the message; the AsType
    // variant also checks the view's class.
    target.tabView = Utils.findRequiredView(source, R.id.tab_view, "field 'tabView'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.art_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.cbVideo = Utils.findRequiredViewAsType(source, R.id.cb_video, "field 'cbVideo'", CheckBox.class);
    target.swordDetailLayout = Utils.findRequiredView(source, R.id.sword_detail_layout, "field 'swordDetailLayout'");
    target.swordDetailPic = Utils.findRequiredViewAsType(source, R.id.sword_detail_pic, "field 'swordDetailPic'", RatioImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.scrollTopBtn = Utils.findRequiredView(source, R.id.search_scroll_top, "field 'scrollTopBtn'");
    target.emptyView = Utils.findRequiredView(source, R.id.search_empty_view, "field 'emptyView'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyText2 = Utils.findRequiredViewAsType(source, R.id.empty_text2, "field 'emptyText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchArticleListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView = null;
    target.tabLayout = null;
    target.cbVideo = null;
    target.swordDetailLayout = null;
    target.swordDetailPic = null;
    target.recyclerView = null;
    target.scrollTopBtn = null;
    target.emptyView = null;
    target.emptyText = null;
    target.emptyText2 = null;
  }
}
