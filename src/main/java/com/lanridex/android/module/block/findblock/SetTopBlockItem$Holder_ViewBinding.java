/*
 * Connects SetTopBlockItem.Holder's fields to the views in an inflated row: the constructor looks
 * up all five views by id and stores them on the holder, and unbind sets them back to null.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class SetTopBlockItem$Holder_ViewBinding implements Unbinder {
  private SetTopBlockItem.Holder target;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here with an exception
   * naming the field; topEmptyTv is kept as a plain View because no narrower type is asked for.
   */
  public SetTopBlockItem$Holder_ViewBinding(SetTopBlockItem.Holder target, View source) {
    this.target = target;

    target.topBlockStr = Utils.findRequiredViewAsType(source, R.id.top_block_str, "field 'topBlockStr'", TextView.class);
    target.topBlockNum = Utils.findRequiredViewAsType(source, R.id.top_block_num, "field 'topBlockNum'", TextView.class);
    target.topBlockManager = Utils.findRequiredViewAsType(source, R.id.top_block_manager, "field 'topBlockManager'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.top_block_rec, "field 'recyclerView'", SimpleRecyclerView.class);
    target.topEmptyTv = Utils.findRequiredView(source, R.id.top_empty_tv, "field 'topEmptyTv'");
  }

  /**
   * Can run once: the first call clears target, so a second call throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    SetTopBlockItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBlockStr = null;
    target.topBlockNum = null;
    target.topBlockManager = null;
    target.recyclerView = null;
    target.topEmptyTv = null;
  }
}
