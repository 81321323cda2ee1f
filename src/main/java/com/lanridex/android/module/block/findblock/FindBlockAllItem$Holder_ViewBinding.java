/*
 * Looks up the eight views of a FindBlockAllItem.Holder by id inside an item view and stores them
 * in the holder's fields. unbind nulls those fields and then the stored target. Because of that, a
 * second unbind throws IllegalStateException.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class FindBlockAllItem$Holder_ViewBinding implements Unbinder {
  private FindBlockAllItem.Holder target;

  @UiThread
  public FindBlockAllItem$Holder_ViewBinding(FindBlockAllItem.Holder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given class. The quoted text names
    // the field in any failure message.
    target.allBlockImage = Utils.findRequiredViewAsType(source, R.id.find_block_all_image, "field 'allBlockImage'", X5jImageView.class);
    target.allBlockName = Utils.findRequiredViewAsType(source, R.id.find_block_all_name, "field 'allBlockName'", TextView.class);
    target.allBlockOfficialTag = Utils.findRequiredViewAsType(source, R.id.find_block_tag_official, "field 'allBlockOfficialTag'", TextView.class);
    target.allBlockNewTag = Utils.findRequiredViewAsType(source, R.id.find_block_tag_new, "field 'allBlockNewTag'", TextView.class);
    target.allBlockJoinNum = Utils.findRequiredViewAsType(source, R.id.find_block_all_join_num, "field 'allBlockJoinNum'", TextView.class);
    target.allBlockJoin = Utils.findRequiredViewAsType(source, R.id.find_block_all_join, "field 'allBlockJoin'", TextView.class);
    target.allBlockDesc = Utils.findRequiredViewAsType(source, R.id.find_block_all_desc, "field 'allBlockDesc'", TextView.class);
    target.allBlockHaveJoin = Utils.findRequiredViewAsType(source, R.id.find_block_all_done, "field 'allBlockHaveJoin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBlockAllItem.Holder target = this.target;
    // A null target means unbind already ran, so a repeated call fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allBlockImage = null;
    target.allBlockName = null;
    target.allBlockOfficialTag = null;
    target.allBlockNewTag = null;
    target.allBlockJoinNum = null;
    target.allBlockJoin = null;
    target.allBlockDesc = null;
    target.allBlockHaveJoin = null;
  }
}
