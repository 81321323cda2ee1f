/*
 * Binds the notice screen's views into the activity's fields from a root view, and wires a
 * debounced click on the title button to the activity's clickTitleBtn. The one-argument
 * constructor uses the window's decor view as that root. The two-argument constructor runs the
 * base binding first, then looks up each required view by id. unbind reverses the work and may run
 * only once.
 */
package com.lanridex.android.module.home.notice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeActivity target;

  private android.view.View view2131302642;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.warrperView = Utils.findRequiredViewAsType(source, R.id.warrper, "field 'warrperView'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_btn, "field 'titleBtn' and method 'clickTitleBtn'");
    target.titleBtn = Utils.castView(view, R.id.title_btn, "field 'titleBtn'", TextView.class);
    // Keeps the title button so that unbind can detach its click listener later.
    view2131302642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The instrumentation enter and exit calls bracket the dispatch, so the exit runs only if
        // clickTitleBtn returns normally.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickTitleBtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes a second unbind call fail at the check
    // above instead of nulling again.
    this.target = null;

    target.warrperView = null;
    target.title = null;
    target.titleBtn = null;
    target.recyclerView = null;

    view2131302642.setOnClickListener(null);
    view2131302642 = null;

    // The subclass fields are released first, then the base binding releases its own.
    super.unbind();
  }
}
