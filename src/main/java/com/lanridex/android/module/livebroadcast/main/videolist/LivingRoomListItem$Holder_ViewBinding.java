/*
 * Finds the holder's picture view and name view by id when constructed, and nulls them on unbind.
 * Construction fails if either view is missing from source or is not of the expected type.
 */
package com.lanridex.android.module.livebroadcast.main.videolist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LivingRoomListItem$Holder_ViewBinding implements Unbinder {
  private LivingRoomListItem.Holder target;

  public LivingRoomListItem$Holder_ViewBinding(LivingRoomListItem.Holder target, View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.id_livingroom_item_pic_iv, "field 'mIvPic'", X5jImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_livingroom_name_pic_tv, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LivingRoomListItem.Holder target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvName = null;
  }
}
