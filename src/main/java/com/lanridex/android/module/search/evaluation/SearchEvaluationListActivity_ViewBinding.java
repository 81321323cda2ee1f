/*
 * Binds the activity's title view and content container by id when constructed and sets both
 * fields back to null on unbind.
 */
package com.lanridex.android.module.search.evaluation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class SearchEvaluationListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchEvaluationListActivity target;

  @UiThread
  public SearchEvaluationListActivity_ViewBinding(SearchEvaluationListActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEvaluationListActivity_ViewBinding(SearchEvaluationListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookups throw if the id is missing from the layout, naming the field in the
    // message.
    target.titleLayout = Utils.findRequiredView(source, R.id.view_title, "field 'titleLayout'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchEvaluationListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.content = null;

    super.unbind();
  }
}
