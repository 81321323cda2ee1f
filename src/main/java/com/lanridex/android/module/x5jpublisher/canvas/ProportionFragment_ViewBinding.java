/*
 * Binds and releases the twelve ProportionFragment views for ButterKnife: six clickable
 * LinearLayout containers and the six TextView labels inside them that carry the selection
 * background. The constructor looks each one up by id in the inflated layout and assigns it to the
 * fragment's package-visible field. unbind nulls every field again and can be called only once per
 * binding.
 */
package com.lanridex.android.module.x5jpublisher.canvas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ProportionFragment_ViewBinding implements Unbinder {
  private ProportionFragment target;

  /**
   * Every field must be found here before ProportionFragment.bindView runs, because bindView
   * immediately attaches listeners and sets backgrounds on them.
   */
  public ProportionFragment_ViewBinding(ProportionFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw during binding, naming the field in
    // the message passed as the third argument.
    target.tvCanvasDialog1v1 = Utils.findRequiredViewAsType(source, R.id.tv_canvasDialog_1v1, "field 'tvCanvasDialog1v1'", TextView.class);
    target.llCanvasDialog4v3 = Utils.findRequiredViewAsType(source, R.id.ll_canvasDialog_4v3, "field 'llCanvasDialog4v3'", LinearLayout.class);
    target.tvCanvasDialog4v3 = Utils.findRequiredViewAsType(source, R.id.tv_canvasDialog_4v3, "field 'tvCanvasDialog4v3'", TextView.class);
    target.llCanvasDialog16v9 = Utils.findRequiredViewAsType(source, R.id.ll_canvasDialog_16v9, "field 'llCanvasDialog16v9'", LinearLayout.class);
    target.tvCanvasDialog16v9 = Utils.findRequiredViewAsType(source, R.id.tv_canvasDialog_16v9, "field 'tvCanvasDialog16v9'", TextView.class);
    target.tvCanvasDialogOriginal = Utils.findRequiredViewAsType(source, R.id.tv_canvasDialog_original, "field 'tvCanvasDialogOriginal'", TextView.class);
    target.llCanvasDialog9v16 = Utils.findRequiredViewAsType(source, R.id.ll_canvasDialog_9v16, "field 'llCanvasDialog9v16'", LinearLayout.class);
    target.tvCanvasDialog9v16 = Utils.findRequiredViewAsType(source, R.id.tv_canvasDialog_9v16, "field 'tvCanvasDialog9v16'", TextView.class);
    target.llCanvasDialog3v4 = Utils.findRequiredViewAsType(source, R.id.ll_canvasDialog_3v4, "field 'llCanvasDialog3v4'", LinearLayout.class);
    target.tvCanvasDialog3v4 = Utils.findRequiredViewAsType(source, R.id.tv_canvasDialog_3v4, "field 'tvCanvasDialog3v4'", TextView.class);
    target.llCanvasDialog1v1 = Utils.findRequiredViewAsType(source, R.id.ll_canvasDialog_1v1, "field 'llCanvasDialog1v1'", LinearLayout.class);
    target.llCanvasDialogOriginal = Utils.findRequiredViewAsType(source, R.id.ll_canvasDialog_original, "field 'llCanvasDialogOriginal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProportionFragment target = this.target;
    // The stored target serves as the bound flag, so a repeated unbind throws rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any pending posted margin work or late
    // click that touches them would fail.
    target.tvCanvasDialog1v1 = null;
    target.llCanvasDialog4v3 = null;
    target.tvCanvasDialog4v3 = null;
    target.llCanvasDialog16v9 = null;
    target.tvCanvasDialog16v9 = null;
    target.tvCanvasDialogOriginal = null;
    target.llCanvasDialog9v16 = null;
    target.tvCanvasDialog9v16 = null;
    target.llCanvasDialog3v4 = null;
    target.tvCanvasDialog3v4 = null;
    target.llCanvasDialog1v1 = null;
    target.llCanvasDialogOriginal = null;
  }
}
