/*
 * Fills the view fields of a LiveGoodsSendItem.Holder from its row view and clears them again. The
 * constructor looks up each view by resource id, and unbind nulls the same fields so the holder no
 * longer refers to the row. A holder must therefore be bound before its fields are read, and
 * unbound only once.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveGoodsSendItem$Holder_ViewBinding implements Unbinder {
  private LiveGoodsSendItem.Holder target;

  public LiveGoodsSendItem$Holder_ViewBinding(LiveGoodsSendItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so each id here must exist in the row layout.
    target.countdownMask = Utils.findRequiredViewAsType(source, R.id.countdown_mask, "field 'countdownMask'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", X5jImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsLiving = Utils.findRequiredViewAsType(source, R.id.goods_living, "field 'goodsLiving'", TextView.class);
    target.syjText = Utils.findRequiredViewAsType(source, R.id.syj_text, "field 'syjText'", TextView.class);
    target.spjText = Utils.findRequiredViewAsType(source, R.id.spj_text, "field 'spjText'", TextView.class);
    target.selectedMask = Utils.findRequiredView(source, R.id.selected_mask, "field 'selectedMask'");
  }

  @Override
  public void unbind() {
    LiveGoodsSendItem.Holder target = this.target;
    // A second unbind finds target already null and throws, which surfaces a repeated cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countdownMask = null;
    target.goodsImage = null;
    target.goodsTitle = null;
    target.goodsLiving = null;
    target.syjText = null;
    target.spjText = null;
    target.selectedMask = null;
  }
}
