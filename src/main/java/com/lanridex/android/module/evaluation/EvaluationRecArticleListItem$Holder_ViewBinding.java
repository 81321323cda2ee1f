/*
 * Copies the three views of one recommended-article cell from an inflated item view into its
 * holder's fields, and unbind clears them again; unbind works once per binding, since it forgets
 * its target on the first call.
 */
package com.lanridex.android.module.evaluation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class EvaluationRecArticleListItem$Holder_ViewBinding implements Unbinder {
  private EvaluationRecArticleListItem.Holder target;

  @UiThread
  public EvaluationRecArticleListItem$Holder_ViewBinding(EvaluationRecArticleListItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'articleImage'", RatioImageView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'articleTitle'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'likeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationRecArticleListItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleImage = null;
    target.articleTitle = null;
    target.likeNum = null;
  }
}
