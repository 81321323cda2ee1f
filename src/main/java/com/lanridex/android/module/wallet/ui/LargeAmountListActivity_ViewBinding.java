/*
 * Looks up the five views the record list screen uses by id and stores them in
 * LargeAmountListActivity's fields after the base binding has run, then in unbind clears them
 * before the base binding is cleared. Each lookup throws if its id is absent or the view is of
 * another class, and a second unbind throws because target is already null.
 */
package com.lanridex.android.module.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.luck.picture.lib.R;

public class LargeAmountListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LargeAmountListActivity target;

  @UiThread
  public LargeAmountListActivity_ViewBinding(LargeAmountListActivity target) {
    // Searches the activity's whole window, so its content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeAmountListActivity_ViewBinding(LargeAmountListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    // The layout's view under this id must be a SimpleRefreshRecyclerView, since the activity
    // calls its refresh and model-building methods.
    target.mRvRecord = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.rv_large_amount_list, "field 'mRvRecord'", SimpleRefreshRecyclerView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeAmountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.mRvRecord = null;
    target.mTvRemark = null;

    super.unbind();
  }
}
