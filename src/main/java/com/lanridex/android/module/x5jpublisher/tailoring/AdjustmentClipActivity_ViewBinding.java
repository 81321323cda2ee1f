/*
 * Binds the views of AdjustmentClipActivity to its fields with ButterKnife's Utils lookups, after
 * the base class binds its own fields, and unbind clears them all. A binding can be cleared only
 * once.
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class AdjustmentClipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AdjustmentClipActivity target;

  @UiThread
  public AdjustmentClipActivity_ViewBinding(AdjustmentClipActivity target) {
    // With no explicit source view, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustmentClipActivity_ViewBinding(AdjustmentClipActivity target, View source) {
    // The superclass binds its fields first; this class's lookups then fill the activity's own
    // fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and uses the quoted field name in the error message.
    target.flTailoring = Utils.findRequiredViewAsType(source, R.id.fl_tailoring, "field 'flTailoring'", FrameLayout.class);
    target.mCutView = Utils.findRequiredViewAsType(source, R.id.cut_view, "field 'mCutView'", CutRectLayout.class);
    target.rlTailoringFrame = Utils.findRequiredViewAsType(source, R.id.rl_tailoring_frame, "field 'rlTailoringFrame'", RelativeLayout.class);
    target.ivTailoringPause = Utils.findRequiredViewAsType(source, R.id.iv_tailoring_pause, "field 'ivTailoringPause'", ImageView.class);
    target.ivTailoringClose = Utils.findRequiredViewAsType(source, R.id.iv_tailoring_close, "field 'ivTailoringClose'", ImageView.class);
    target.ivTailoringSure = Utils.findRequiredViewAsType(source, R.id.iv_tailoring_sure, "field 'ivTailoringSure'", ImageView.class);
    target.mTimelineEditor = Utils.findRequiredViewAsType(source, R.id.timeline_editor, "field 'mTimelineEditor'", NvsTimelineEditor.class);
    target.llAdjustmentClipBottom = Utils.findRequiredViewAsType(source, R.id.ll_adjustmentClip_bottom, "field 'llAdjustmentClipBottom'", LinearLayout.class);
    // findRequiredView returns a plain View, so these fields need no cast; a missing id still
    // throws.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mTimeLineMask = Utils.findRequiredView(source, R.id.timeLine_mask, "field 'mTimeLineMask'");
    target.viewBackground1 = Utils.findRequiredView(source, R.id.view_background1, "field 'viewBackground1'");
    target.viewBackground2 = Utils.findRequiredView(source, R.id.view_background2, "field 'viewBackground2'");
    target.viewBackground3 = Utils.findRequiredView(source, R.id.view_background3, "field 'viewBackground3'");
    target.viewBackground4 = Utils.findRequiredView(source, R.id.view_background4, "field 'viewBackground4'");
    target.tvAdjustmentClipTime = Utils.findRequiredViewAsType(source, R.id.tv_adjustmentClip_time, "field 'tvAdjustmentClipTime'", TextView.class);
    target.llAdjustmentClipVideoBottom = Utils.findRequiredViewAsType(source, R.id.ll_adjustmentClip_videoBottom, "field 'llAdjustmentClipVideoBottom'", LinearLayout.class);
    target.tvAdjustmentClipBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_adjustmentClip_bottomTitle, "field 'tvAdjustmentClipBottomTitle'", TextView.class);
    target.tvAdjustmentClipTip = Utils.findRequiredViewAsType(source, R.id.tv_adjustmentClip_tip, "field 'tvAdjustmentClipTip'", TextView.class);
    target.tvAdjustmentClipTips = Utils.findRequiredViewAsType(source, R.id.tv_adjustmentClip_tips, "field 'tvAdjustmentClipTips'", TextView.class);
    target.rlAdjustmentClipBottomTitle = Utils.findRequiredViewAsType(source, R.id.rl_adjustment_clipBottomTitle, "field 'rlAdjustmentClipBottomTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdjustmentClipActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes this binding unusable even if a later step fails.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they do not outlive the
    // binding.
    target.flTailoring = null;
    target.mCutView = null;
    target.rlTailoringFrame = null;
    target.ivTailoringPause = null;
    target.ivTailoringClose = null;
    target.ivTailoringSure = null;
    target.mTimelineEditor = null;
    target.llAdjustmentClipBottom = null;
    target.viewLine = null;
    target.mTimeLineMask = null;
    target.viewBackground1 = null;
    target.viewBackground2 = null;
    target.viewBackground3 = null;
    target.viewBackground4 = null;
    target.tvAdjustmentClipTime = null;
    target.llAdjustmentClipVideoBottom = null;
    target.tvAdjustmentClipBottomTitle = null;
    target.tvAdjustmentClipTip = null;
    target.tvAdjustmentClipTips = null;
    target.rlAdjustmentClipBottomTitle = null;

    // The superclass clears its fields last, after this class's fields are cleared.
    super.unbind();
  }
}
