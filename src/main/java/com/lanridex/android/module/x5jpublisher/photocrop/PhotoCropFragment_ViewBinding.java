/*
 * Binds four views from a PhotoCropFragment layout into that fragment's fields, and clears them
 * again later. The constructor finds each view by id under the given root and casts it to the
 * field's type. unbind nulls the same four fields and drops its reference to the fragment, so each
 * binding can be released only once.
 */
package com.lanridex.android.module.x5jpublisher.photocrop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.module.x5jpublisher.videoedit.CutRectLayout;
import com.meicam.sdk.NvsLiveWindowExt;

public class PhotoCropFragment_ViewBinding implements Unbinder {
  private PhotoCropFragment target;

  public PhotoCropFragment_ViewBinding(PhotoCropFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is of another type, and uses the quoted field name in
    // that error.
    target.mCutView = Utils.findRequiredViewAsType(source, R.id.cut_view, "field 'mCutView'", CutRectLayout.class);
    target.mLiveWindow = Utils.findRequiredViewAsType(source, R.id.liveWindow, "field 'mLiveWindow'", NvsLiveWindowExt.class);
    target.mPlayerLayout = Utils.findRequiredViewAsType(source, R.id.playerLayout, "field 'mPlayerLayout'", RelativeLayout.class);
    target.llPhotoCropTip = Utils.findRequiredViewAsType(source, R.id.ll_photoCrop_tip, "field 'llPhotoCropTip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoCropFragment target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCutView = null;
    target.mLiveWindow = null;
    target.mPlayerLayout = null;
    target.llPhotoCropTip = null;
  }
}
