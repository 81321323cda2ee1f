/*
 * Points ArticleCommentSecondFragment's recyclerView at the article_detail_comment_list view of
 * its layout, and clears it on unbind.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class ArticleCommentSecondFragment_ViewBinding implements Unbinder {
  private ArticleCommentSecondFragment target;

  public ArticleCommentSecondFragment_ViewBinding(ArticleCommentSecondFragment target, View source) {
    this.target = target;

    // Fails with IllegalStateException naming the field if that id is missing or has another view
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleCommentSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target gone, any later unbind call is rejected by the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
