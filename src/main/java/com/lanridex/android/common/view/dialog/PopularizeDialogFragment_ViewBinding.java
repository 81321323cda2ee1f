/*
 * Binds the promotional dialog's views and click handlers for a PopularizeDialogFragment. The ad
 * tip label and the ad image are assigned to the fragment's fields. The image and the close button
 * get debouncing click listeners that call onPopularizeImg and onClose inside NBS click
 * instrumentation. Any missing view makes the constructor fail. unbind clears the fields and
 * listeners and throws if it is called twice.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PopularizeDialogFragment_ViewBinding implements Unbinder {
  private PopularizeDialogFragment target;

  /**
   * Kept so unbind can detach the image's click listener after clearing the fragment's field.
   */
  private View ivImagePopularizeView;

  /**
   * The close button has no fragment field, only a click handler, so this is the only reference to
   * it.
   */
  private View ivClosePopularizeView;

  public PopularizeDialogFragment_ViewBinding(final PopularizeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.adTip = Utils.findRequiredViewAsType(source, R.id.ad_tip, "field 'adTip'", TextView.class);
    // The image is both a bound field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_image_popularize, "field 'ivImagePopularize' and method 'onPopularizeImg'");
    target.ivImagePopularize = Utils.castView(view, R.id.iv_image_popularize, "field 'ivImagePopularize'", ImageView.class);
    ivImagePopularizeView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap cannot report two clicks or open
    // the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit bracket the handler, so the instrumentation records the whole run of
        // onPopularizeImg.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onPopularizeImg();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_popularize, "method 'onClose'");
    ivClosePopularizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PopularizeDialogFragment target = this.target;
    // The cleared target field marks a binding that was already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adTip = null;
    target.ivImagePopularize = null;

    // Detaching the listeners stops the views from holding the anonymous classes that reference
    // the fragment.
    ivImagePopularizeView.setOnClickListener(null);
    ivImagePopularizeView = null;
    ivClosePopularizeView.setOnClickListener(null);
    ivClosePopularizeView = null;
  }
}
