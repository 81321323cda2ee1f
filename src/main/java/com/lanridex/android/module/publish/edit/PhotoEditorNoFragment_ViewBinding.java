/*
 * Binds the single click target in PhotoEditorNoFragment's view: the constructor finds the
 * required view, routes debounced clicks through instrumentation hooks to onNext, and keeps the
 * view so unbind can detach the listener. Unbinding is allowed once; a repeat call throws.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PhotoEditorNoFragment_ViewBinding implements Unbinder {
  private PhotoEditorNoFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewEditorNo;

  public PhotoEditorNoFragment_ViewBinding(final PhotoEditorNoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the view is used only for its click, so no fragment
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_editor_no, "method 'onNext'");
    viewEditorNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onNext();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The null target marks an earlier unbind, and the field is cleared before the listener is
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewEditorNo.setOnClickListener(null);
    viewEditorNo = null;
  }
}
