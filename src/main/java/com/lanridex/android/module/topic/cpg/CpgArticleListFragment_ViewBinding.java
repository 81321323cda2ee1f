/*
 * Connects CpgArticleListFragment's recyclerView to the article_list SimpleRecyclerView in the
 * given view, and disconnects it on unbind.
 */
package com.lanridex.android.module.topic.cpg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class CpgArticleListFragment_ViewBinding implements Unbinder {
  private CpgArticleListFragment target;

  public CpgArticleListFragment_ViewBinding(CpgArticleListFragment target, View source) {
    this.target = target;

    // A missing article_list, or one of another view type, ends construction with
    // IllegalStateException naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    CpgArticleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what lets the guard above catch a second unbind.
    this.target = null;

    target.recyclerView = null;
  }
}
