/*
 * Binds the photo edit fragment's views to its fields and clears them on unbind. Unlike the
 * activity bindings it implements Unbinder directly with no base class, so it has no one-argument
 * constructor and no super calls. The caller must supply the fragment's root view. unbind runs
 * once; a second call throws.
 */
package com.lanridex.android.module.x5jpublisher.photoedit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.module.x5jpublisher.nvview.DrawRect;
import com.lanridex.android.module.x5jpublisher.nvview.TransparentDrawRect;
import com.meicam.sdk.NvsLiveWindow;

public class PhotoEditFragment_ViewBinding implements Unbinder {
  private PhotoEditFragment target;

  /**
   * source must be the fragment's inflated root, because the lookups below search only beneath it.
   */
  public PhotoEditFragment_ViewBinding(PhotoEditFragment target, View source) {
    this.target = target;

    // Typed as the imported NvsLiveWindow, so the layout must declare that SDK view at this id.
    target.liveWindow = Utils.findRequiredViewAsType(source, R.id.liveWindow, "field 'liveWindow'", NvsLiveWindow.class);
    target.rlPhotoEdit = Utils.findRequiredViewAsType(source, R.id.rl_photoEdit, "field 'rlPhotoEdit'", RelativeLayout.class);
    target.drawRect = Utils.findRequiredViewAsType(source, R.id.draw_rect, "field 'drawRect'", DrawRect.class);
    target.tagsGroup = Utils.findRequiredViewAsType(source, R.id.tagsGroup, "field 'tagsGroup'", FrameLayout.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_editor_tag_delete, "field 'deleteBtn'", ImageView.class);
    target.llPhotoEditAdjustment = Utils.findRequiredViewAsType(source, R.id.ll_photoEdit_adjustment, "field 'llPhotoEditAdjustment'", LinearLayout.class);
    target.transparentDrawRect = Utils.findRequiredViewAsType(source, R.id.transparent_drawRect, "field 'transparentDrawRect'", TransparentDrawRect.class);
    // A second DrawRect field bound from a separate id, so the layout must contain two distinct
    // DrawRect views.
    target.writtenDrawRect = Utils.findRequiredViewAsType(source, R.id.written_draw_rect, "field 'writtenDrawRect'", DrawRect.class);
  }

  @Override
  public void unbind() {
    PhotoEditFragment target = this.target;
    // The null check makes a repeated unbind fail instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveWindow = null;
    target.rlPhotoEdit = null;
    target.drawRect = null;
    target.tagsGroup = null;
    target.deleteBtn = null;
    target.llPhotoEditAdjustment = null;
    target.transparentDrawRect = null;
    // No base unbind follows, since this binding has no parent class to release.
    target.writtenDrawRect = null;
  }
}
