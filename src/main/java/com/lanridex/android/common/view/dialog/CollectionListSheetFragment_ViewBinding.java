/*
 * Looks up the four views of CollectionListSheetFragment in the inflated layout, assigns them to
 * its fields, and clears those fields again on unbind.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class CollectionListSheetFragment_ViewBinding implements Unbinder {
  private CollectionListSheetFragment target;

  @UiThread
  public CollectionListSheetFragment_ViewBinding(CollectionListSheetFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.folder_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTv'", TextView.class);
    target.createBtn = Utils.findRequiredView(source, R.id.id_collection_move_create_warrper, "field 'createBtn'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListSheetFragment target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
    target.createBtn = null;
    target.ivClose = null;
  }
}
