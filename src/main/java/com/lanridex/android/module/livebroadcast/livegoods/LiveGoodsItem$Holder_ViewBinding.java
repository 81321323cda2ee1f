/*
 * ButterKnife binding for LiveGoodsItem.Holder: the constructor looks up each of the holder's nine
 * views by id in the row view and stores it in the matching field, and unbind sets them all back
 * to null so the holder stops referencing the views.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class LiveGoodsItem$Holder_ViewBinding implements Unbinder {
  private LiveGoodsItem.Holder target;

  @UiThread
  public LiveGoodsItem$Holder_ViewBinding(LiveGoodsItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.goodsIndex = Utils.findRequiredViewAsType(source, R.id.goods_index, "field 'goodsIndex'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", X5jImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.syjText = Utils.findRequiredViewAsType(source, R.id.syj_text, "field 'syjText'", TextView.class);
    target.spjText = Utils.findRequiredViewAsType(source, R.id.spj_text, "field 'spjText'", TextView.class);
    target.goodsChildBtn = Utils.findRequiredViewAsType(source, R.id.goods_child_btn, "field 'goodsChildBtn'", ImageView.class);
    target.goodsNotes = Utils.findRequiredViewAsType(source, R.id.goods_notes, "field 'goodsNotes'", TextView.class);
    target.goodsLinkArticle = Utils.findRequiredViewAsType(source, R.id.goods_link_article, "field 'goodsLinkArticle'", TextView.class);
    target.childList = Utils.findRequiredViewAsType(source, R.id.child_list, "field 'childList'", SimpleRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsItem.Holder target = this.target;
    // A second unbind throws, because target is set to null here before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsIndex = null;
    target.goodsImage = null;
    target.goodsTitle = null;
    target.syjText = null;
    target.spjText = null;
    target.goodsChildBtn = null;
    target.goodsNotes = null;
    target.goodsLinkArticle = null;
    target.childList = null;
  }
}
