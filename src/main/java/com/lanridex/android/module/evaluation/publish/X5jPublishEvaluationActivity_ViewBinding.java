/*
 * Connects the publish screen's layout views to its fields and wires the submit button to the
 * activity's onClick. The click is wrapped in click-tracing enter and exit calls. The one-argument
 * constructor binds against the window's decor view. unbind nulls every bound field and detaches
 * the click listener, and a second unbind throws IllegalStateException.
 */
package com.lanridex.android.module.evaluation.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class X5jPublishEvaluationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private X5jPublishEvaluationActivity target;

  /**
   * Kept only so unbind can remove the click listener from the title button.
   */
  private View tvTitleBtnView;

  @UiThread
  public X5jPublishEvaluationActivity_ViewBinding(X5jPublishEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5jPublishEvaluationActivity_ViewBinding(final X5jPublishEvaluationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The title button is found once and used both as the tvTitleBtn field and as the click
    // source; findRequiredView throws when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_title_btn, "field 'tvTitleBtn' and method 'onClick'");
    target.tvTitleBtn = Utils.castView(view, R.id.tv_title_btn, "field 'tvTitleBtn'", TextView.class);
    tvTitleBtnView = view;
    // ButterKnife's debouncing listener ignores clicks that follow a handled click too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The enter and exit calls bracket the activity's handler so the tracing agent records
        // this click.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mPublishContentWarrper = Utils.findRequiredViewAsType(source, R.id.publish_content_ll, "field 'mPublishContentWarrper'", LinearLayout.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.id_publish_evaluation_pro_pic_iv, "field 'ivGoodsPic'", ImageView.class);
    target.headWarrper = Utils.findRequiredView(source, R.id.id_publish_evaluation_head_warrper_cl, "field 'headWarrper'");
    target.tvHeadTag1 = Utils.findRequiredViewAsType(source, R.id.id_publish_evaluation_head_tag1_tv, "field 'tvHeadTag1'", TextView.class);
    target.tvHeadTag2 = Utils.findRequiredViewAsType(source, R.id.id_publish_evaluation_head_tag2_tv, "field 'tvHeadTag2'", TextView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.id_publish_evaluation_head_title_tv, "field 'tvHeadTitle'", TextView.class);
    target.mNsvQueWArrper = Utils.findRequiredViewAsType(source, R.id.id_question_warrper_nsv, "field 'mNsvQueWArrper'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    X5jPublishEvaluationActivity target = this.target;
    // A cleared target marks the bindings as already released, so repeating unbind is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBtn = null;
    target.tvTitle = null;
    target.mPublishContentWarrper = null;
    target.ivGoodsPic = null;
    target.headWarrper = null;
    target.tvHeadTag1 = null;
    target.tvHeadTag2 = null;
    target.tvHeadTitle = null;
    target.mNsvQueWArrper = null;

    // Detaching the listener lets the button stop referring to the activity through the anonymous
    // click handler.
    tvTitleBtnView.setOnClickListener(null);
    tvTitleBtnView = null;

    super.unbind();
  }
}
