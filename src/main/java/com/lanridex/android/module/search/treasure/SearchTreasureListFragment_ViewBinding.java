/*
 * Connects the fragment's three view fields to the views with matching ids in the inflated layout,
 * failing if one is missing, and clears them again on unbind.
 */
package com.lanridex.android.module.search.treasure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class SearchTreasureListFragment_ViewBinding implements Unbinder {
  private SearchTreasureListFragment target;

  public SearchTreasureListFragment_ViewBinding(SearchTreasureListFragment target, View source) {
    this.target = target;

    // Also checks that the view found is a SimpleRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_treasure_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.bgEmpty = Utils.findRequiredView(source, R.id.treasure_search_empty, "field 'bgEmpty'");
    target.treasureEmptySubmmit = Utils.findRequiredViewAsType(source, R.id.treasure_empty_submmit, "field 'treasureEmptySubmmit'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTreasureListFragment target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bgEmpty = null;
    target.treasureEmptySubmmit = null;
  }
}
