/*
 * Looks up the my_collection_list view under source as an EpoxyRecyclerView and stores it in the
 * fragment's recyclerView field, then nulls that field again on unbind.
 */
package com.lanridex.android.module.home.my.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;

public class MyCollectionsFragment_ViewBinding implements Unbinder {
  private MyCollectionsFragment target;

  public MyCollectionsFragment_ViewBinding(MyCollectionsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_collection_list, "field 'recyclerView'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectionsFragment target = this.target;
    // A second unbind throws because the first one sets target to null, and a view that is missing
    // or of the wrong type fails in the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
