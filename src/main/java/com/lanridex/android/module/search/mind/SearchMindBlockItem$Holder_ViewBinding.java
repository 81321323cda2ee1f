/*
 * Fills a SearchMindBlockItem.Holder's four view fields from a row view and clears them again on
 * unbind. The constructor looks up each view by id in source and fails at once if a view is
 * missing or has the wrong type, so the layout must contain all four ids.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.PileLayout;

public class SearchMindBlockItem$Holder_ViewBinding implements Unbinder {
  private SearchMindBlockItem.Holder target;

  public SearchMindBlockItem$Holder_ViewBinding(SearchMindBlockItem.Holder target, View source) {
    this.target = target;

    target.blockPic = Utils.findRequiredViewAsType(source, R.id.block_pic, "field 'blockPic'", AvatarVipView.class);
    target.blockName = Utils.findRequiredViewAsType(source, R.id.block_name, "field 'blockName'", TextView.class);
    target.blockHeadIcons = Utils.findRequiredViewAsType(source, R.id.block_head_icons, "field 'blockHeadIcons'", PileLayout.class);
    target.blockTips = Utils.findRequiredViewAsType(source, R.id.block_tips, "field 'blockTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchMindBlockItem.Holder target = this.target;
    // A second unbind finds target already null and throws; target is cleared before the fields so
    // this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blockPic = null;
    target.blockName = null;
    target.blockHeadIcons = null;
    target.blockTips = null;
  }
}
