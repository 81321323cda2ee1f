/*
 * Looks up the fragment's subtitle RecyclerView by id and assigns it to rvSubtitiles. unbind
 * clears that field again.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class CombinedSubtitlesFragment_ViewBinding implements Unbinder {
  private CombinedSubtitlesFragment target;

  public CombinedSubtitlesFragment_ViewBinding(CombinedSubtitlesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id.
    target.rvSubtitiles = Utils.findRequiredViewAsType(source, R.id.rv_subtitiles, "field 'rvSubtitiles'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    CombinedSubtitlesFragment target = this.target;
    // A second unbind call throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubtitiles = null;
  }
}
