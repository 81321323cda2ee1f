/*
 * View binder that looks up this screen's required views in a root view, stores them in the
 * activity's fields, and wires the cancel and confirm buttons to closePage and confirm. Each click
 * is wrapped in instrumentation enter and exit calls. unbind reverses this: it nulls the fields,
 * detaches both listeners and can run only once.
 */
package com.lanridex.android.module.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicRecUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, and used as the "already cleared" marker.
   */
  private TopicRecUserActivity target;

  private View cancelBtnView;

  private View confirmBtnView;

  public TopicRecUserActivity_ViewBinding(TopicRecUserActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TopicRecUserActivity_ViewBinding(final TopicRecUserActivity target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.titleName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.searchLayout = Utils.findRequiredView(source, com.lanridex.android.R.id.search_layout, "field 'searchLayout'");
    target.searchEt = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.search_word, "field 'searchEt'", EditText.class);
    View view;
    // One lookup serves both the cancel field, which is cast to TextView, and the click listener.
    // The view is kept so unbind can detach that listener.
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.cancel_btn, "field 'cancel' and method 'closePage'");
    target.cancel = Utils.castView(view, com.lanridex.android.R.id.cancel_btn, "field 'cancel'", TextView.class);
    cancelBtnView = view;
    // A debouncing listener, so rapid repeated taps run closePage once instead of finishing the
    // activity several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.closePage();
        NBSActionInstrumentation.onClickEventExit();
          }
    });
    target.selectBtnBottom = Utils.findRequiredView(source, com.lanridex.android.R.id.select_btn_bottom, "field 'selectBtnBottom'");
    target.titleText = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_text, "field 'titleText'", TextView.class);
    target.selectUserRecyclerView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.select_user_list, "field 'selectUserRecyclerView'", SimpleRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.recycler_list, "field 'recyclerView'", SimpleRecyclerView.class);
    // confirm_btn has no field in the activity. It is looked up only to attach the confirm handler
    // and is kept for unbind.
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.confirm_btn, "method 'confirm'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.confirm();
        NBSActionInstrumentation.onClickEventExit();
          }
    });
  }

  @Override
  public void unbind() {
    TopicRecUserActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleName = null;
    target.titleBtn = null;
    target.searchLayout = null;
    target.searchEt = null;
    target.cancel = null;
    target.selectBtnBottom = null;
    target.titleText = null;
    target.selectUserRecyclerView = null;
    target.recyclerView = null;

    // Detaching the listeners matters because the anonymous listeners capture target. Leaving them
    // attached would keep the activity reachable from its views.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;

    super.unbind();
  }
}
