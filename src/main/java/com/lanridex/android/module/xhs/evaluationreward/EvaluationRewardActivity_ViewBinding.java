/*
 * A generated ButterKnife binder for the ranking screen. The base activity binding first binds its
 * own views; this class then finds the nine views by id and assigns them to the activity's fields,
 * throwing if any view is missing or has the wrong type. unbind clears these fields and then hands
 * off to the base unbind.
 */
package com.lanridex.android.module.xhs.evaluationreward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;

public class EvaluationRewardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluationRewardActivity target;

  public EvaluationRewardActivity_ViewBinding(EvaluationRewardActivity target) {
    // The single-argument form searches the window's whole decor view, so any view in the window
    // with one of these ids can match.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationRewardActivity_ViewBinding(EvaluationRewardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Here R is the picture library's R, imported above, which is why only the back id uses the
    // short form while the other ids name the app's R in full.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.ivTopPirceWinning = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_topPirce_winning, "field 'ivTopPirceWinning'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.tvEvaluationRewardTime = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluationReward_time, "field 'tvEvaluationRewardTime'", TextView.class);
    target.rvEvaluationReward = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.rv_evaluationReward, "field 'rvEvaluationReward'", RecyclerView.class);
    target.ivEvaluationWhatPrice = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_evaluation_whatPrice, "field 'ivEvaluationWhatPrice'", ImageView.class);
    target.tvEvaluationTopPrice = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluation_topPrice, "field 'tvEvaluationTopPrice'", TextView.class);
    target.tvTopPriceStatus = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_topPrice_status, "field 'tvTopPriceStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationRewardActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.ivTopPirceWinning = null;
    target.mTvTitleRight = null;
    target.tvEvaluationRewardTime = null;
    target.rvEvaluationReward = null;
    target.ivEvaluationWhatPrice = null;
    target.tvEvaluationTopPrice = null;
    target.tvTopPriceStatus = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
