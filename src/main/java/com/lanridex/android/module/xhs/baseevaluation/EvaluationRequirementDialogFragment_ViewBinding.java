/*
 * Connects the dialog's view fields to the inflated layout and clears them again. The constructor
 * is reached through ButterKnife.bind in onCreateView. It looks up each id in the source view and
 * assigns the result to the matching field. unbind then nulls those same fields so the fragment
 * stops referencing the views.
 */
package com.lanridex.android.module.xhs.baseevaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class EvaluationRequirementDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private EvaluationRequirementDialogFragment target;

  public EvaluationRequirementDialogFragment_ViewBinding(
      EvaluationRequirementDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type. A layout change that drops one of these ids
    // therefore fails at onCreateView, not later at first use.
    target.llEvaluationEvaluationRequirement = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_evaluationRequirement, "field 'llEvaluationEvaluationRequirement'", LinearLayout.class);
    target.llEvaluationRequirements = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_requirements, "field 'llEvaluationRequirements'", LinearLayout.class);
    target.llEvaluationTextpic = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_textpic, "field 'llEvaluationTextpic'", LinearLayout.class);
    target.llEvaluationVideo = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_video, "field 'llEvaluationVideo'", LinearLayout.class);
    // The close control must be an ImageView in the layout; every other lookup here expects a
    // LinearLayout or a TextView.
    target.ivEvaluationRequirementsClose = Utils.findRequiredViewAsType(source, R.id.iv_evaluationRequirements_close, "field 'ivEvaluationRequirementsClose'", ImageView.class);
    target.tvEvaluationImageSize = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_imageSize, "field 'tvEvaluationImageSize'", TextView.class);
    target.tvEvaluationTextLength = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_textLength, "field 'tvEvaluationTextLength'", TextView.class);
    target.tvEvaluationOhter = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_ohter, "field 'tvEvaluationOhter'", TextView.class);
    target.tvEvaluationVideoDuation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_videoDuation, "field 'tvEvaluationVideoDuation'", TextView.class);
    target.tvExplainText = Utils.findRequiredViewAsType(source, R.id.tv_explain_text, "field 'tvExplainText'", TextView.class);
    target.tvEvaluationRequirementsCopy = Utils.findRequiredViewAsType(source, R.id.tv_evaluationRequirements_copy, "field 'tvEvaluationRequirementsCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationRequirementDialogFragment target = this.target;
    // A second unbind call throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigns is nulled here, so the two lists must stay matched when
    // a bound view is added or removed.
    target.llEvaluationEvaluationRequirement = null;
    target.llEvaluationRequirements = null;
    target.llEvaluationTextpic = null;
    target.llEvaluationVideo = null;
    target.ivEvaluationRequirementsClose = null;
    target.tvEvaluationImageSize = null;
    target.tvEvaluationTextLength = null;
    target.tvEvaluationOhter = null;
    target.tvEvaluationVideoDuation = null;
    target.tvExplainText = null;
    target.tvEvaluationRequirementsCopy = null;
  }
}
