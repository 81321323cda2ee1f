/*
 * Connects SelectTopicActivity's annotated fields and click handler to views found under a source
 * view, by default the window's decor view. The constructor looks up each required view by id and
 * assigns it, then gives the three clickable views a debouncing listener that forwards to
 * target.onClick between instrumentation enter and exit calls. unbind reverses this by nulling
 * every field and removing the listeners, and it may run only once.
 */
package com.lanridex.android.module.x5jpublisher.selecttopic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectTopicActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so that unbind can clear the activity's fields. It becomes null on unbind, which also
   * marks the binding as cleared.
   */
  private SelectTopicActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0908be;

  private View view7f0908b7;

  private View view7f0907e8;

  @UiThread
  public SelectTopicActivity_ViewBinding(SelectTopicActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTopicActivity_ViewBinding(final SelectTopicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of another type, fails here with a message naming the field.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.id_selecttopic_search_edt, "field 'mEdtSearch'", EditText.class);
    target.mRvRecommand = Utils.findRequiredViewAsType(source, R.id.id_selecttopic_recommand_rv, "field 'mRvRecommand'", RecyclerView.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.id_selecttopic_history_rv, "field 'mRvHistory'", RecyclerView.class);
    target.mRvTopicContent = Utils.findRequiredViewAsType(source, R.id.id_selecttopic_content_rv, "field 'mRvTopicContent'", RecyclerView.class);
    target.mHistoryWarrper = Utils.findRequiredView(source, R.id.id_selecttopic_history_warrper_cl, "field 'mHistoryWarrper'");
    target.mTvCreateTopicTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_createtopic_title_tv, "field 'mTvCreateTopicTitle'", TextView.class);
    target.mCreateTopicWarrper = Utils.findRequiredView(source, R.id.id_createtopic_warrper_cl, "field 'mCreateTopicWarrper'");
    view = Utils.findRequiredView(source, R.id.id_selecttopic_search_tv, "method 'onClick'");
    view7f0908be = view;
    // The debouncing listener drops a click that comes before the previous one has been posted, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_selecttopic_clearhistory_iv, "method 'onClick'");
    view7f0908b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_createtopic_create_tv, "method 'onClick'");
    view7f0907e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTopicActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mRvRecommand = null;
    target.mRvHistory = null;
    target.mRvTopicContent = null;
    target.mHistoryWarrper = null;
    target.mTvCreateTopicTitle = null;
    target.mCreateTopicWarrper = null;

    // Removing the listeners stops the views from holding on to the activity.
    view7f0908be.setOnClickListener(null);
    view7f0908be = null;
    view7f0908b7.setOnClickListener(null);
    view7f0908b7 = null;
    view7f0907e8.setOnClickListener(null);
    view7f0907e8 = null;

    super.unbind();
  }
}
