/*
 * Binds and releases the CanvasActivity views for ButterKnife, layered on
 * BaseActivity_ViewBinding. Construction first lets the base class bind its own fields, then looks
 * up each canvas view by id and writes it into the activity's fields. unbind undoes this in
 * reverse: it nulls the canvas fields and then hands off to the base unbind. It may run only once
 * per binding.
 */
package com.lanridex.android.module.x5jpublisher.canvas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor;
import com.lanridex.android.module.x5jpublisher.view.TransformView;
import com.meicam.sdk.NvsLiveWindowExt;

public class CanvasActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CanvasActivity target;

  /**
   * Convenience form for activities: the whole window's decor view is used as the root, so every
   * id below must be found somewhere in the activity's content.
   */
  public CanvasActivity_ViewBinding(CanvasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CanvasActivity_ViewBinding(CanvasActivity target, View source) {
    // The base binding runs first so any fields declared on the parent activity are set before the
    // canvas-specific ones.
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time with an exception if the id is absent or the view is not of
    // the requested class, so a layout change here surfaces immediately rather than as a later
    // NullPointerException.
    target.liveWindow = Utils.findRequiredViewAsType(source, R.id.liveWindow, "field 'liveWindow'", NvsLiveWindowExt.class);
    target.mTimelineEditor = Utils.findRequiredViewAsType(source, R.id.caption_timeline_editor, "field 'mTimelineEditor'", NvsTimelineEditor.class);
    target.playBtnLayout = Utils.findRequiredViewAsType(source, R.id.play_btn_layout, "field 'playBtnLayout'", RelativeLayout.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", ImageView.class);
    target.tvCanvasTips = Utils.findRequiredViewAsType(source, R.id.tv_canvas_tips, "field 'tvCanvasTips'", TextView.class);
    target.ivCanvasTips = Utils.findRequiredViewAsType(source, R.id.iv_canvas_tips, "field 'ivCanvasTips'", ImageView.class);
    target.ivCanvasClose = Utils.findRequiredViewAsType(source, R.id.iv_canvas_close, "field 'ivCanvasClose'", ImageView.class);
    target.ivCanvasSure = Utils.findRequiredViewAsType(source, R.id.iv_canvas_sure, "field 'ivCanvasSure'", ImageView.class);
    target.llCanvasBootom = Utils.findRequiredViewAsType(source, R.id.ll_canvas_bootom, "field 'llCanvasBootom'", LinearLayout.class);
    target.mTransformView = Utils.findRequiredViewAsType(source, R.id.transform_view, "field 'mTransformView'", TransformView.class);
    target.llCanvasTips = Utils.findRequiredViewAsType(source, R.id.ll_canvas_tips, "field 'llCanvasTips'", LinearLayout.class);
    target.tvCanvasTime = Utils.findRequiredViewAsType(source, R.id.tv_canvas_time, "field 'tvCanvasTime'", TextView.class);
    target.vpCanvas = Utils.findRequiredViewAsType(source, R.id.vp_canvas, "field 'vpCanvas'", ViewPager.class);
    target.stlCanvas = Utils.findRequiredViewAsType(source, R.id.stl_canvas, "field 'stlCanvas'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    CanvasActivity target = this.target;
    // The target reference doubles as the "still bound" flag; clearing it before nulling the
    // fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveWindow = null;
    target.mTimelineEditor = null;
    target.playBtnLayout = null;
    target.playBtn = null;
    target.tvCanvasTips = null;
    target.ivCanvasTips = null;
    target.ivCanvasClose = null;
    target.ivCanvasSure = null;
    target.llCanvasBootom = null;
    target.mTransformView = null;
    target.llCanvasTips = null;
    target.tvCanvasTime = null;
    target.vpCanvas = null;
    target.stlCanvas = null;

    // Called last so the parent's fields are released after this class's own, the reverse of the
    // order used in the constructor.
    super.unbind();
  }
}
