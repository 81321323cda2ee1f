/*
 * Fills the six view fields of FindBlockMineItem.Holder from the row's root view using
 * ButterKnife's required lookups, each of which throws with the named field when the id is absent
 * or the view has the wrong type. unbind later sets every field back to null so the holder no
 * longer references the row's views.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class FindBlockMineItem$Holder_ViewBinding implements Unbinder {
  private FindBlockMineItem.Holder target;

  public FindBlockMineItem$Holder_ViewBinding(FindBlockMineItem.Holder target, View source) {
    this.target = target;

    target.myBlockImage = Utils.findRequiredViewAsType(source, R.id.find_block_mine_image, "field 'myBlockImage'", X5jImageView.class);
    target.myBlockName = Utils.findRequiredViewAsType(source, R.id.find_block_mine_name, "field 'myBlockName'", TextView.class);
    target.myBlockOfficialTag = Utils.findRequiredViewAsType(source, R.id.find_block_tag_official, "field 'myBlockOfficialTag'", TextView.class);
    target.myBlockNewTag = Utils.findRequiredViewAsType(source, R.id.find_block_tag_new, "field 'myBlockNewTag'", TextView.class);
    target.myBlockJoinNum = Utils.findRequiredViewAsType(source, R.id.find_block_mine_join_num, "field 'myBlockJoinNum'", TextView.class);
    target.topBlockBtn = Utils.findRequiredViewAsType(source, R.id.find_block_top_btn, "field 'topBlockBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FindBlockMineItem.Holder target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBlockImage = null;
    target.myBlockName = null;
    target.myBlockOfficialTag = null;
    target.myBlockNewTag = null;
    target.myBlockJoinNum = null;
    target.topBlockBtn = null;
  }
}
