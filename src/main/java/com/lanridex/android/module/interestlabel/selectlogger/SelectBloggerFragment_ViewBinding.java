/*
 * Butter Knife binder that fills SelectBloggerFragment's four view fields from the inflated layout
 * and nulls them again on unbind. findRequiredViewAsType fails with the quoted field name when an
 * id is missing or its view has the wrong type.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class SelectBloggerFragment_ViewBinding implements Unbinder {
  private SelectBloggerFragment target;

  public SelectBloggerFragment_ViewBinding(SelectBloggerFragment target, View source) {
    this.target = target;

    target.mTvSkip = Utils.findRequiredViewAsType(source, R.id.id_selectrblogger_jump_over_tv, "field 'mTvSkip'", TextView.class);
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.id_selectblogger_selectall_tv, "field 'mTvSelectAll'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.id_selectblogger_attention_people_tv, "field 'mTvAttention'", TextView.class);
    target.mRvLogger = Utils.findRequiredViewAsType(source, R.id.id_selectrblogger_sv, "field 'mRvLogger'", SimpleRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectBloggerFragment target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSkip = null;
    target.mTvSelectAll = null;
    target.mTvAttention = null;
    target.mRvLogger = null;
  }
}
