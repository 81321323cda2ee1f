/*
 * Connects the activity's view fields to the views in its layout and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id under source, assigns the matching field and fails if a required view is
 * missing.
 */
package com.lanridex.android.module.search.result.activitylist;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class ActivityListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityListActivity target;

  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityListActivity_ViewBinding(ActivityListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.black_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.blackEmpty = Utils.findRequiredView(source, R.id.black_empty, "field 'blackEmpty'");
  }

  @Override
  public void unbind() {
    ActivityListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBtn = null;
    target.recyclerView = null;
    target.blackEmpty = null;

    // The fields are nulled before the base binding is released.
    super.unbind();
  }
}
