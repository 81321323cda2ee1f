/*
 * Fills the goods picture and title fields of a LiveArticleChildItem.Holder from the row view, and
 * sets them back to null on unbind.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveArticleChildItem$Holder_ViewBinding implements Unbinder {
  private LiveArticleChildItem.Holder target;

  public LiveArticleChildItem$Holder_ViewBinding(LiveArticleChildItem.Holder target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it has another type; the message names the holder
    // field.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", X5jImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveArticleChildItem.Holder target = this.target;
    // Unbinding is allowed once: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.goodsTitle = null;
  }
}
