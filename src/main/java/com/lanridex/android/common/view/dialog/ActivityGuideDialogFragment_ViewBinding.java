/*
 * Connects the guide dialog's layout to its field and click methods. The constructor finds each
 * required view, assigns the image view to ivImagePopularize, and routes clicks on the image and
 * close views to onPopularizeImg and onClose. unbind reverses all of this, and may be called only
 * once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ActivityGuideDialogFragment_ViewBinding implements Unbinder {
  private ActivityGuideDialogFragment target;

  /**
   * Kept only so unbind can detach the listeners; the close view has no matching field in the
   * fragment.
   */
  private View popularizeView;

  private View closeView;

  public ActivityGuideDialogFragment_ViewBinding(final ActivityGuideDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_image_popularize, "field 'ivImagePopularize' and method 'onPopularizeImg'");
    target.ivImagePopularize = Utils.castView(view, R.id.iv_image_popularize, "field 'ivImagePopularize'", ImageView.class);
    popularizeView = view;
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread pass, so one fast double tap cannot fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onPopularizeImg(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_popularize, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityGuideDialogFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImagePopularize = null;

    popularizeView.setOnClickListener(null);
    popularizeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
