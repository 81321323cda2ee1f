/*
 * Binds PagingArticleListFragment's recyclerView to the SimpleRecyclerView with id article_list in
 * the fragment's view, and clears that field again on unbind.
 */
package com.lanridex.android.module.topic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class PagingArticleListFragment_ViewBinding implements Unbinder {
  private PagingArticleListFragment target;

  public PagingArticleListFragment_ViewBinding(PagingArticleListFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the view lacks article_list or that view
    // is not a SimpleRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    PagingArticleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind throw instead of running twice.
    this.target = null;

    target.recyclerView = null;
  }
}
