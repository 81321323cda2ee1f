/*
 * Binds SearchUserListFragment's eight @BindView fields to views looked up by id in the inflated
 * layout, so the fragment can use them from bindView onward.
 */
package com.lanridex.android.module.search.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class SearchUserListFragment_ViewBinding implements Unbinder {
  private SearchUserListFragment target;

  /**
   * Utils.findRequiredView throws if an id is missing, and the AsType variants also check the
   * view's class, naming the field in the message.
   */
  public SearchUserListFragment_ViewBinding(SearchUserListFragment target, View source) {
    this.target = target;

    target.swordDetailLayout = Utils.findRequiredView(source, R.id.sword_detail_layout, "field 'swordDetailLayout'");
    target.swordDetailPic = Utils.findRequiredViewAsType(source, R.id.sword_detail_pic, "field 'swordDetailPic'", RatioImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.users_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.scrollTopBtn = Utils.findRequiredView(source, R.id.search_scroll_top, "field 'scrollTopBtn'");
    target.emptyView = Utils.findRequiredView(source, R.id.search_empty_view, "field 'emptyView'");
    target.errorPic = Utils.findRequiredViewAsType(source, R.id.error_pic, "field 'errorPic'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.reloadBtn = Utils.findRequiredView(source, R.id.reload_btn, "field 'reloadBtn'");
  }

  @Override
  public void unbind() {
    SearchUserListFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the fragment's null checks, such as the one in scrollToTop, return
    // early instead of touching detached views.
    target.swordDetailLayout = null;
    target.swordDetailPic = null;
    target.recyclerView = null;
    target.scrollTopBtn = null;
    target.emptyView = null;
    target.errorPic = null;
    target.emptyText = null;
    target.reloadBtn = null;
  }
}
