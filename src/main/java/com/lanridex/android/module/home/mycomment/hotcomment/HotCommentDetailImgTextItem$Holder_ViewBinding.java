/*
 * Finds the Holder's image and title views by id in the cell's root view, stores them in its
 * fields, and clears them again on unbind. findRequiredViewAsType fails at once if an id is
 * missing or has the wrong view type.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class HotCommentDetailImgTextItem$Holder_ViewBinding implements Unbinder {
  private HotCommentDetailImgTextItem.Holder target;

  public HotCommentDetailImgTextItem$Holder_ViewBinding(HotCommentDetailImgTextItem.Holder target,
      View source) {
    this.target = target;

    target.itemImgTextImage = Utils.findRequiredViewAsType(source, R.id.item_img_text_image, "field 'itemImgTextImage'", RatioImageView.class);
    target.itemImgTextTitle = Utils.findRequiredViewAsType(source, R.id.item_img_text_title, "field 'itemImgTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCommentDetailImgTextItem.Holder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImgTextImage = null;
    target.itemImgTextTitle = null;
  }
}
