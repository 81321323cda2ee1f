/*
 * Looks up the collection list view in the fragment's inflated layout and assigns it to the
 * fragment's recyclerView field; unbind sets that field back to null and works only once.
 */
package com.lanridex.android.module.home.my.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;

public class MyCollectionFragment_ViewBinding implements Unbinder {
  private MyCollectionFragment target;

  public MyCollectionFragment_ViewBinding(MyCollectionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_collection_list, "field 'recyclerView'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectionFragment target = this.target;
    // target is nulled next, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
