/*
 * Connects RewardListActivity's title and recycler view fields to views in its layout, and clears
 * them again on unbind. Both lookups are required, so a missing view fails at bind time.
 */
package com.lanridex.android.module.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class RewardListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RewardListActivity target;

  public RewardListActivity_ViewBinding(RewardListActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RewardListActivity_ViewBinding(RewardListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    RewardListActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.recyclerView = null;

    // The activity's own fields are cleared first, then the base class releases its bindings.
    super.unbind();
  }
}
