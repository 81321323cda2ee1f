/*
 * Binds the four child views of a TypefaceItem.Holder from an inflated row and clears them again
 * on unbind.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class TypefaceItem$Holder_ViewBinding implements Unbinder {
  private TypefaceItem.Holder target;

  public TypefaceItem$Holder_ViewBinding(TypefaceItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout, so a layout without one of
    // these views fails here rather than later.
    target.typefaceSelect = Utils.findRequiredView(source, R.id.typeface_select, "field 'typefaceSelect'");
    target.ivTypeface = Utils.findRequiredViewAsType(source, R.id.iv_typeface, "field 'ivTypeface'", ImageView.class);
    target.downloadArrow = Utils.findRequiredViewAsType(source, R.id.download_arrow, "field 'downloadArrow'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TypefaceItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.typefaceSelect = null;
    target.ivTypeface = null;
    target.downloadArrow = null;
    target.progress = null;
  }
}
