/*
 * Binds the three views of a gather list row into a C5TvGatherListItem.Holder, looking each one up
 * by id in the row view and failing if any is missing or of another type, and releases them again
 * on unbind.
 */
package com.lanridex.android.module.video.c5tv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class C5TvGatherListItem$Holder_ViewBinding implements Unbinder {
  private C5TvGatherListItem.Holder target;

  public C5TvGatherListItem$Holder_ViewBinding(C5TvGatherListItem.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.gather_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.gather_desc, "field 'desc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    C5TvGatherListItem.Holder target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.recyclerView = null;
  }
}
