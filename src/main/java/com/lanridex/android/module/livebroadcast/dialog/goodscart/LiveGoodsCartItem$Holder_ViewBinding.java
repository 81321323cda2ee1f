/*
 * Wires the six row views of a LiveGoodsCartItem.Holder to their layout ids when constructed, and
 * clears them again in unbind. The constructor looks up each view by id inside source and stores
 * it in the holder's field. unbind nulls those fields and detaches the holder.
 */
package com.lanridex.android.module.livebroadcast.dialog.goodscart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveGoodsCartItem$Holder_ViewBinding implements Unbinder {
  private LiveGoodsCartItem.Holder target;

  /**
   * Each lookup throws an exception naming the field if source lacks the id or holds a view of
   * another type, so the layout must contain all six ids with these types.
   */
  public LiveGoodsCartItem$Holder_ViewBinding(LiveGoodsCartItem.Holder target, View source) {
    this.target = target;

    target.goodsIndex = Utils.findRequiredViewAsType(source, R.id.goods_index, "field 'goodsIndex'", TextView.class);
    target.goodsLiving = Utils.findRequiredViewAsType(source, R.id.goods_living, "field 'goodsLiving'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", X5jImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.syjText = Utils.findRequiredViewAsType(source, R.id.syj_text, "field 'syjText'", TextView.class);
    target.spjText = Utils.findRequiredViewAsType(source, R.id.spj_text, "field 'spjText'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveGoodsCartItem.Holder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsIndex = null;
    target.goodsLiving = null;
    target.goodsImage = null;
    target.goodsTitle = null;
    target.syjText = null;
    target.spjText = null;
  }
}
