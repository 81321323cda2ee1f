/*
 * Connects TreasureCabinetFragment's view fields to the views of its inflated layout and clears
 * them again. The constructor looks up each id in source and throws IllegalStateException naming
 * the field if a required id is missing or, for the two lists, the view is of the wrong type.
 * unbind nulls every field and may be called only once per binding.
 */
package com.lanridex.android.module.home.my.treasure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class TreasureCabinetFragment_ViewBinding implements Unbinder {
  private TreasureCabinetFragment target;

  public TreasureCabinetFragment_ViewBinding(TreasureCabinetFragment target, View source) {
    this.target = target;

    target.treasureEmptyLayout = Utils.findRequiredView(source, R.id.treasure_empty_layout, "field 'treasureEmptyLayout'");
    target.treasureEmptyOtherLayout = Utils.findRequiredView(source, R.id.treasure_empty_other, "field 'treasureEmptyOtherLayout'");
    target.treasureEmptyMineLayout = Utils.findRequiredView(source, R.id.treasure_empty_mine, "field 'treasureEmptyMineLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_treasure_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.emptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_treasure_empty_list, "field 'emptyRecyclerView'", SimpleRecyclerView.class);
    target.btnOpenTreasure = Utils.findRequiredView(source, R.id.btn_open_treasure, "field 'btnOpenTreasure'");
  }

  @Override
  public void unbind() {
    TreasureCabinetFragment target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treasureEmptyLayout = null;
    target.treasureEmptyOtherLayout = null;
    target.treasureEmptyMineLayout = null;
    target.recyclerView = null;
    target.emptyRecyclerView = null;
    target.btnOpenTreasure = null;
  }
}
