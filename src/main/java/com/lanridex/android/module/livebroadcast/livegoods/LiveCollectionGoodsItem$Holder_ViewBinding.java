/*
 * View binding for LiveCollectionGoodsItem.Holder: the constructor finds each required view by id
 * inside the row view and stores it in the holder, and unbind sets those fields back to null.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveCollectionGoodsItem$Holder_ViewBinding implements Unbinder {
  private LiveCollectionGoodsItem.Holder target;

  @UiThread
  public LiveCollectionGoodsItem$Holder_ViewBinding(LiveCollectionGoodsItem.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has the wrong type,
    // so a layout change that breaks these ids fails here, at bind time.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", X5jImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.syjText = Utils.findRequiredViewAsType(source, R.id.syj_text, "field 'syjText'", TextView.class);
    target.spjText = Utils.findRequiredViewAsType(source, R.id.spj_text, "field 'spjText'", TextView.class);
    // The checkbox image and the row wrapper are the views that bind restyles for enabled and
    // disabled rows.
    target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.collection_checkbox, "field 'mIvChecked'", ImageView.class);
    target.mClItemWarrper = Utils.findRequiredViewAsType(source, R.id.goods_item_warrper_cl, "field 'mClItemWarrper'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCollectionGoodsItem.Holder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.goodsTitle = null;
    target.syjText = null;
    target.spjText = null;
    target.mIvChecked = null;
    target.mClItemWarrper = null;
  }
}
