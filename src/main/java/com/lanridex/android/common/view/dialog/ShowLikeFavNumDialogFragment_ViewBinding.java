/*
 * Connects ShowLikeFavNumDialogFragment to its inflated view. The constructor looks up the message
 * text and the OK view, stores them in the fragment's fields and adds a debouncing click listener
 * that calls onClose between NBS click enter and exit calls. unbind undoes this and can run only
 * once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowLikeFavNumDialogFragment_ViewBinding implements Unbinder {
  private ShowLikeFavNumDialogFragment target;

  /**
   * Keeps the OK view so unbind can remove its listener after the fragment's fields are cleared.
   */
  private View view7f091bb2;

  public ShowLikeFavNumDialogFragment_ViewBinding(final ShowLikeFavNumDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.showLikeFavText = Utils.findRequiredViewAsType(source, R.id.tv_show_like_fav, "field 'showLikeFavText'", TextView.class);
    // One view serves both the confirm field and the onClose click, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'confirm' and method 'onClose'");
    target.confirm = Utils.castView(view, R.id.tv_ok, "field 'confirm'", TextView.class);
    view7f091bb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ShowLikeFavNumDialogFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showLikeFavText = null;
    target.confirm = null;

    view7f091bb2.setOnClickListener(null);
    view7f091bb2 = null;
  }
}
