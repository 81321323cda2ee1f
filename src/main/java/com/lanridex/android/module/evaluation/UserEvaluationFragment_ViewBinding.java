/*
 * Looks up the fragment's refreshable list by id and stores it in recyclerView; unbind clears that
 * field and forgets the fragment, so calling it a second time throws IllegalStateException.
 */
package com.lanridex.android.module.evaluation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class UserEvaluationFragment_ViewBinding implements Unbinder {
  private UserEvaluationFragment target;

  public UserEvaluationFragment_ViewBinding(UserEvaluationFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no view with this id or it is not a
    // SimpleRefreshRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_content_list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
