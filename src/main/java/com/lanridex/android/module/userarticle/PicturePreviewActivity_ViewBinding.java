/*
 * Binds the picture preview screen's views onto fields of PicturePreviewActivity and clears them
 * again on unbind. The constructor looks up each view by id under the source view and assigns it
 * to the activity's field. unbind nulls the same fields before handing off to
 * BaseActivity_ViewBinding.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.PreviewViewPager;
import com.orient.tea.barragephoto.ui.BarrageView;

public class PicturePreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private PicturePreviewActivity target;

  public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookups fail at once if an id is missing from the layout, rather than leaving a
    // null field for later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", PreviewViewPager.class);
    target.numIndicator = Utils.findRequiredViewAsType(source, R.id.numIndicator, "field 'numIndicator'", TextView.class);
    // These two are bound as plain View, so no type check or cast happens for them.
    target.saveBtn = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn'");
    target.pendantBtn = Utils.findRequiredView(source, R.id.pendant_btn, "field 'pendantBtn'");
    target.barrageTipOpenBtn = Utils.findRequiredViewAsType(source, R.id.barrage_tip_open_btn, "field 'barrageTipOpenBtn'", TextView.class);
    target.barrageBtn = Utils.findRequiredViewAsType(source, R.id.barrage_btn, "field 'barrageBtn'", ImageView.class);
    target.barrageCommentView = Utils.findRequiredViewAsType(source, R.id.barrage_comment_view, "field 'barrageCommentView'", BarrageView.class);
    target.barrageCommentNewView = Utils.findRequiredViewAsType(source, R.id.barrage_comment_new_view, "field 'barrageCommentNewView'", BarrageView.class);
  }

  @Override
  public void unbind() {
    PicturePreviewActivity target = this.target;
    // A second unbind throws instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.numIndicator = null;
    target.saveBtn = null;
    target.pendantBtn = null;
    target.barrageTipOpenBtn = null;
    target.barrageBtn = null;
    target.barrageCommentView = null;
    target.barrageCommentNewView = null;

    // The superclass runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
