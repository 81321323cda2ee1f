/*
 * Binds the fragment's views from the inflated layout to its fields by id, casting each one to the
 * field's type. Every lookup is required, so a missing id fails at bind time rather than later.
 * The OK, back and tip-close views get click listeners that forward to the fragment's onClick
 * inside NBS click tracing. unbind clears the fields and listeners, and may be called only once.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PublisherVsSendDialogFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this, so a second unbind throws instead of touching null views.
   */
  private PublisherVsSendDialogFragment target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the two view
   * fields below.
   */
  private View view7f0902f4;

  private View view7f0901b5;

  private View view7f091de1;

  public PublisherVsSendDialogFragment_ViewBinding(final PublisherVsSendDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.vsTipLayout = Utils.findRequiredView(source, R.id.vs_tip_layout, "field 'vsTipLayout'");
    target.vsTipIv = Utils.findRequiredViewAsType(source, R.id.vs_tip_iv, "field 'vsTipIv'", ImageView.class);
    target.vsTipTv = Utils.findRequiredViewAsType(source, R.id.vs_tip_tv, "field 'vsTipTv'", TextView.class);
    target.idVsSubjectEdt = Utils.findRequiredViewAsType(source, R.id.id_vs_subject_edt, "field 'idVsSubjectEdt'", ClearButtonEditText.class);
    target.idVsPointEdt = Utils.findRequiredViewAsType(source, R.id.id_vs_point_edt, "field 'idVsPointEdt'", ClearButtonEditText.class);
    target.selectTag = Utils.findRequiredViewAsType(source, R.id.select_tag, "field 'selectTag'", EpoxyRecyclerView.class);
    // The OK view is looked up once and used both for the okBtn field and for the click listener.
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'okBtn' and method 'onClick'");
    target.okBtn = Utils.castView(view, R.id.button_ok, "field 'okBtn'", TextView.class);
    view7f0902f4 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's reset has
    // run. A quick double tap on OK therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.subjectNumTv = Utils.findRequiredViewAsType(source, R.id.id_subject_num_tv, "field 'subjectNumTv'", TextView.class);
    target.pointNumTv = Utils.findRequiredViewAsType(source, R.id.id_point_num_tv, "field 'pointNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.vs_tip_close, "method 'onClick'");
    view7f091de1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PublisherVsSendDialogFragment target = this.target;
    // Bindings may be cleared only once; a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsTipLayout = null;
    target.vsTipIv = null;
    target.vsTipTv = null;
    target.idVsSubjectEdt = null;
    target.idVsPointEdt = null;
    target.selectTag = null;
    target.okBtn = null;
    target.subjectNumTv = null;
    target.pointNumTv = null;

    // Removing the listeners drops their references to the fragment after its view is gone.
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f091de1.setOnClickListener(null);
    view7f091de1 = null;
  }
}
