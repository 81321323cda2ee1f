/*
 * Binds the block list fragment's recycler view and its empty-state views and buttons from the
 * fragment's root view, then clears them on unbind. Every lookup is required, so the layout must
 * contain all seven ids or construction throws. This class implements Unbinder directly, so there
 * is no base binding to call before or after.
 */
package com.lanridex.android.module.block;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class BlockListFragment_ViewBinding implements Unbinder {
  private BlockListFragment target;

  /**
   * Only the recycler view is type-checked; the other six are stored as plain View.
   */
  public BlockListFragment_ViewBinding(BlockListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.block_article_list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.blockEmptyLayout = Utils.findRequiredView(source, R.id.block_empty_layout, "field 'blockEmptyLayout'");
    target.blockEmptyMineLayout = Utils.findRequiredView(source, R.id.block_empty_mine, "field 'blockEmptyMineLayout'");
    target.btnOpenFindblock = Utils.findRequiredView(source, R.id.btn_open_find_block, "field 'btnOpenFindblock'");
    target.blockEmptyPageMineLayout = Utils.findRequiredView(source, R.id.block_empty_page_mine, "field 'blockEmptyPageMineLayout'");
    target.btnOpenHomeblock = Utils.findRequiredView(source, R.id.btn_open_home_block, "field 'btnOpenHomeblock'");
    target.blockEmptyPageOtherLayout = Utils.findRequiredView(source, R.id.block_empty_page_other, "field 'blockEmptyPageOtherLayout'");
  }

  @Override
  public void unbind() {
    BlockListFragment target = this.target;
    // A second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.blockEmptyLayout = null;
    target.blockEmptyMineLayout = null;
    target.btnOpenFindblock = null;
    target.blockEmptyPageMineLayout = null;
    target.btnOpenHomeblock = null;
    target.blockEmptyPageOtherLayout = null;
  }
}
