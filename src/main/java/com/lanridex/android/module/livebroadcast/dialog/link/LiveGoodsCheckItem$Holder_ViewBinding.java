/*
 * Connects LiveGoodsCheckItem.Holder to its layout. The constructor finds each view by id in
 * source and assigns it to the matching holder field, failing with that field name if a view is
 * missing or of the wrong type. unbind sets those fields back to null and drops the target.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveGoodsCheckItem$Holder_ViewBinding implements Unbinder {
  private LiveGoodsCheckItem.Holder target;

  public LiveGoodsCheckItem$Holder_ViewBinding(LiveGoodsCheckItem.Holder target, View source) {
    this.target = target;

    // bg is taken as a plain View, so its type is not checked; every other lookup must match the
    // class given.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.index = Utils.findRequiredViewAsType(source, R.id.goods_index, "field 'index'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", X5jImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.syjText = Utils.findRequiredViewAsType(source, R.id.syj_text, "field 'syjText'", TextView.class);
    target.spjText = Utils.findRequiredViewAsType(source, R.id.spj_text, "field 'spjText'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveGoodsCheckItem.Holder target = this.target;
    // target also marks whether binding is live: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.index = null;
    target.goodsImage = null;
    target.goodsTitle = null;
    target.syjText = null;
    target.spjText = null;
    target.checkBox = null;
  }
}
