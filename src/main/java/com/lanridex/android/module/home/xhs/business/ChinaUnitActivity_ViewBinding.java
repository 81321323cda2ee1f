/*
 * Binds ChinaUnitActivity's content image and its close button, and undoes both on unbind. A click
 * on the close button reaches the activity's onClick, wrapped in instrumentation enter and exit
 * calls. The base binding class handles the activity's remaining views and is unbound last.
 */
package com.lanridex.android.module.home.xhs.business;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChinaUnitActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChinaUnitActivity target;

  private View closeView;

  public ChinaUnitActivity_ViewBinding(ChinaUnitActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChinaUnitActivity_ViewBinding(final ChinaUnitActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mIvContent = Utils.findRequiredViewAsType(source, R.id.id_china_content, "field 'mIvContent'", ImageView.class);
    View view;
    // The close view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.id_china_close, "method 'onClick'");
    closeView = view;
    // The debouncing listener filters repeated clicks that arrive together.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket onClick so the instrumentation sees the whole click.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ChinaUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvContent = null;

    // The listener is removed before the reference is dropped, then super.unbind clears the base
    // bindings.
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
