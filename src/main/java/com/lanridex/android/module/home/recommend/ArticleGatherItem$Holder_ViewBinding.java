/*
 * Finds each view of an ArticleGatherItem.Holder inside a source view by resource id and stores it
 * in the holder's fields, then clears those fields on unbind. All lookups happen in the
 * constructor, so the holder is fully filled before any bind runs. Utils.findRequiredView and
 * findRequiredViewAsType throw when an id is absent or the view has the wrong type, so a layout
 * missing any of these ids fails here.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;

public class ArticleGatherItem$Holder_ViewBinding implements Unbinder {
  private ArticleGatherItem.Holder target;

  public ArticleGatherItem$Holder_ViewBinding(ArticleGatherItem.Holder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.ivArticleListEnvaluationBackground = Utils.findRequiredViewAsType(source, R.id.iv_articleListEnvaluation_background, "field 'ivArticleListEnvaluationBackground'", RatioImageView.class);
    target.plArticleListEnvaluationHeadIcons = Utils.findRequiredViewAsType(source, R.id.pl_articleListEnvaluation_headIcons, "field 'plArticleListEnvaluationHeadIcons'", PileLayout.class);
    target.tvArticleListEnvaluationTitle = Utils.findRequiredViewAsType(source, R.id.tv_articleListEnvaluation_title, "field 'tvArticleListEnvaluationTitle'", TextView.class);
    target.tvArticleListEnvaluationDesc = Utils.findRequiredViewAsType(source, R.id.tv_articleListEnvaluation_desc, "field 'tvArticleListEnvaluationDesc'", TextView.class);
    // titleLayout and unlikePopDot are declared as plain View, so they need no typed lookup.
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.tvArticleListEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_articleList_evaluation, "field 'tvArticleListEvaluation'", TextView.class);
    target.unlikePopDot = Utils.findRequiredView(source, R.id.unlikePopDot, "field 'unlikePopDot'");
  }

  @Override
  public void unbind() {
    ArticleGatherItem.Holder target = this.target;
    // A second unbind throws instead of quietly nulling fields again, because target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding no longer refers to the
    // holder.
    this.target = null;

    target.root = null;
    target.ivArticleListEnvaluationBackground = null;
    target.plArticleListEnvaluationHeadIcons = null;
    target.tvArticleListEnvaluationTitle = null;
    target.tvArticleListEnvaluationDesc = null;
    target.titleLayout = null;
    target.tvArticleListEvaluation = null;
    target.unlikePopDot = null;
  }
}
