/*
 * Binds the rv_sticker view of a StickerFragment and clears it on unbind.
 * Utils.findRequiredViewAsType fails when the view is missing or of another type.
 */
package com.lanridex.android.module.x5jpublisher.sticker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lanridex.android.R;

public class StickerFragment_ViewBinding implements Unbinder {
  private StickerFragment target;

  public StickerFragment_ViewBinding(StickerFragment target, View source) {
    this.target = target;

    target.rvSticker = Utils.findRequiredViewAsType(source, R.id.rv_sticker, "field 'rvSticker'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    StickerFragment target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSticker = null;
  }
}
