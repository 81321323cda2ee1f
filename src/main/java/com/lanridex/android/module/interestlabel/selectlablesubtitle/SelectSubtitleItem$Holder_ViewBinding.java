/*
 * Looks up a subtitle cell's title, image and image wrapper by id and assigns them to the holder,
 * failing if any view is missing or has the wrong type. unbind nulls all three fields and drops
 * the target, so calling it twice throws IllegalStateException.
 */
package com.lanridex.android.module.interestlabel.selectlablesubtitle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class SelectSubtitleItem$Holder_ViewBinding implements Unbinder {
  private SelectSubtitleItem.Holder target;

  public SelectSubtitleItem$Holder_ViewBinding(SelectSubtitleItem.Holder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_item_selectsubtitle_title_tv, "field 'mTvTitle'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.id_item_selectsubtitle_pic_iv, "field 'mIv'", X5jImageView.class);
    target.mPicWarrper = Utils.findRequiredViewAsType(source, R.id.warrper, "field 'mPicWarrper'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectSubtitleItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIv = null;
    target.mPicWarrper = null;
  }
}
