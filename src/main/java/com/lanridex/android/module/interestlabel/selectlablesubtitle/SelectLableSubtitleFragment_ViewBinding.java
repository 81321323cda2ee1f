/*
 * Wires the fragment's three bound views from its inflated layout and clears them again. The
 * constructor looks up the list and both buttons by id and fails if any is missing or has the
 * wrong type. unbind nulls those fields and drops the target, so a second unbind throws
 * IllegalStateException instead of running again.
 */
package com.lanridex.android.module.interestlabel.selectlablesubtitle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class SelectLableSubtitleFragment_ViewBinding implements Unbinder {
  private SelectLableSubtitleFragment target;

  public SelectLableSubtitleFragment_ViewBinding(SelectLableSubtitleFragment target,
      View source) {
    this.target = target;

    target.mRvLable = Utils.findRequiredViewAsType(source, R.id.id_interestlable_sv, "field 'mRvLable'", SimpleRefreshRecyclerView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.id_interestlable_next_tv, "field 'mTvNext'", TextView.class);
    target.mTvSkip = Utils.findRequiredViewAsType(source, R.id.id_interestlable_jump_over_tv, "field 'mTvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectLableSubtitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLable = null;
    target.mTvNext = null;
    target.mTvSkip = null;
  }
}
