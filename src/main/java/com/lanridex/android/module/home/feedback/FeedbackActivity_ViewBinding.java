/*
 * Connects FeedbackActivity's annotated fields to views found under the given source view, and
 * sends submit-button clicks to submit() through a DebouncingOnClickListener wrapped in click
 * tracing. unbind() undoes all of this and may run only once.
 */
package com.lanridex.android.module.home.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  /**
   * Keeps the submit button so unbind can remove its click listener.
   */
  private View view7f09054b;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of the wrong type, and the quoted
    // text names the field in that error.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'contentEt'", EditText.class);
    target.contactEt = Utils.findRequiredViewAsType(source, R.id.feedback_confirm_edit, "field 'contactEt'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.feedback_submit_btn, "field 'submitBtn' and method 'submit'");
    target.submitBtn = view;
    view7f09054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.submit();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.backBtn = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'backBtn'");
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call fails the check above.
    this.target = null;

    target.contentEt = null;
    target.contactEt = null;
    target.submitBtn = null;
    target.backBtn = null;

    // Removing the listener means the button no longer calls back into the activity.
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;

    super.unbind();
  }
}
