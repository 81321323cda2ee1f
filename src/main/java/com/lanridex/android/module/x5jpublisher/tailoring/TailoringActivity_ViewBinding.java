/*
 * Looks up the tailoring screen's views in a layout and stores them in the activity's fields, then
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view. The two-argument one searches any given root, runs the base binding first, then fills
 * fourteen fields. unbind works once per binding: it nulls the same fourteen fields and hands over
 * to the base binding last.
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class TailoringActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as spent.
   */
  private TailoringActivity target;

  public TailoringActivity_ViewBinding(TailoringActivity target) {
    // The decor view holds the whole window, so the activity must already have its content view
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TailoringActivity_ViewBinding(TailoringActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id, or a view that is not of the given class, throws with
    // the quoted field name, so the layout and these fields must change together.
    target.ivTailoringClose = Utils.findRequiredViewAsType(source, R.id.iv_tailoring_close, "field 'ivTailoringClose'", ImageView.class);
    target.rvTailoring = Utils.findRequiredViewAsType(source, R.id.rv_tailoring, "field 'rvTailoring'", SimpleRecyclerView.class);
    target.ivTailoringSure = Utils.findRequiredViewAsType(source, R.id.iv_tailoring_sure, "field 'ivTailoringSure'", ImageView.class);
    target.flTailoring = Utils.findRequiredViewAsType(source, R.id.fl_tailoring, "field 'flTailoring'", FrameLayout.class);
    target.tvTailoringTips = Utils.findRequiredViewAsType(source, R.id.tv_tailoring_tips, "field 'tvTailoringTips'", TextView.class);
    target.rlTailoringFrame = Utils.findRequiredViewAsType(source, R.id.rl_tailoring_frame, "field 'rlTailoringFrame'", RelativeLayout.class);
    target.ivTailoringPause = Utils.findRequiredViewAsType(source, R.id.iv_tailoring_pause, "field 'ivTailoringPause'", ImageView.class);
    target.llTailoringAdjustment = Utils.findRequiredViewAsType(source, R.id.ll_tailoring_adjustment, "field 'llTailoringAdjustment'", LinearLayout.class);
    // This resolves to the tailoring package's CutRectLayout, so the layout must use that subclass
    // for taps to reach an OnTransformListener.
    target.mCutView = Utils.findRequiredViewAsType(source, R.id.cut_view, "field 'mCutView'", CutRectLayout.class);
    target.llTailoringBottom = Utils.findRequiredViewAsType(source, R.id.ll_tailoring_bottom, "field 'llTailoringBottom'", LinearLayout.class);
    // The four background views are bound as plain View, with no type check.
    target.viewBackground1 = Utils.findRequiredView(source, R.id.view_background1, "field 'viewBackground1'");
    target.viewBackground2 = Utils.findRequiredView(source, R.id.view_background2, "field 'viewBackground2'");
    target.viewBackground3 = Utils.findRequiredView(source, R.id.view_background3, "field 'viewBackground3'");
    target.viewBackground4 = Utils.findRequiredView(source, R.id.view_background4, "field 'viewBackground4'");
  }

  @Override
  public void unbind() {
    TailoringActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTailoringClose = null;
    target.rvTailoring = null;
    target.ivTailoringSure = null;
    target.flTailoring = null;
    target.tvTailoringTips = null;
    target.rlTailoringFrame = null;
    target.ivTailoringPause = null;
    target.llTailoringAdjustment = null;
    target.mCutView = null;
    target.llTailoringBottom = null;
    target.viewBackground1 = null;
    target.viewBackground2 = null;
    target.viewBackground3 = null;
    target.viewBackground4 = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
