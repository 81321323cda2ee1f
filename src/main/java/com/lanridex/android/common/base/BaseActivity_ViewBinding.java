/*
 * Binds BaseActivity's back view so that a click calls clickBackBtn, wrapped in
 * NBSActionInstrumentation enter and exit calls; unbind detaches the listener and clears the
 * target.
 */
package com.lanridex.android.common.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View backButton;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the activity's whole decor view for the back view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.back);
    // The back view is optional; when it is absent, no listener is set and unbind has nothing to
    // clear.
    if (view != null) {
      backButton = view;
      // Butterknife's debouncing listener drops clicks that arrive in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickBackBtn();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (backButton != null) {
      backButton.setOnClickListener(null);
      backButton = null;
    }
  }
}
