/*
 * Connects SelectEvaluationDialogFragment's annotated fields and click handlers to views in its
 * inflated layout. The constructor looks up the list, the empty view and the OK button and sets
 * the three click listeners, and unbind undoes all of it. The fragment's ButterKnife.bind call
 * creates this object. The three view fields hold the clicked views so that unbind can detach
 * their listeners.
 */
package com.lanridex.android.module.xhs.baseevaluation.selectevaluation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectEvaluationDialogFragment_ViewBinding implements Unbinder {
  private SelectEvaluationDialogFragment target;

  private View view7f0902d5;

  private View view7f090680;

  private View view7f0913bd;

  public SelectEvaluationDialogFragment_ViewBinding(SelectEvaluationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has a
    // different type, so a layout without these ids fails when it is bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.listEmpty = Utils.findRequiredView(source, R.id.list_empty, "field 'listEmpty'");
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClickOk'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view7f0902d5 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap on
    // OK submits once; each handler is also wrapped in click-event tracing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOk();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'onClose'");
    view7f090680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_eva, "method 'onClickPub'");
    view7f0913bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickPub();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SelectEvaluationDialogFragment target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.listEmpty = null;
    target.btnOk = null;

    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
    view7f0913bd.setOnClickListener(null);
    view7f0913bd = null;
  }
}
