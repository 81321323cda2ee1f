/*
 * Finds the class-list view in the fragment's inflated layout, stores it in the fragment's
 * recyclerView field, and clears that field again on unbind.
 */
package com.lanridex.android.module.publish.publishhome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class PublishHomeClassFragment_ViewBinding implements Unbinder {
  private PublishHomeClassFragment target;

  public PublishHomeClassFragment_ViewBinding(PublishHomeClassFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishHomeClassFragment target = this.target;
    // A second unbind finds target already nulled and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
