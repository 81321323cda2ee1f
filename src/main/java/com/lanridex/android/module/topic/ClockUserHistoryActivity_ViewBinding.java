/*
 * Looks up the activity's four views by id and routes clicks on the activity title to the
 * activity's onClick, wrapped in NBS click markers. unbind clears the fields and the listener and
 * may run only once.
 */
package com.lanridex.android.module.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ClockUserHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClockUserHistoryActivity target;

  private View actTitleView;

  @UiThread
  public ClockUserHistoryActivity_ViewBinding(ClockUserHistoryActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockUserHistoryActivity_ViewBinding(final ClockUserHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.id_clock_user_history_rv, "field 'mRvHistory'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'mTitle'", TextView.class);
    // One view serves as both the mTvActTitle field and the click source, so the error message for
    // a missing view names both.
    view = Utils.findRequiredView(source, R.id.id_clockuser_history_title, "field 'mTvActTitle' and method 'onClick'");
    target.mTvActTitle = Utils.castView(view, R.id.id_clockuser_history_title, "field 'mTvActTitle'", TextView.class);
    actTitleView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.img_titlebar_right, "field 'mIvEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClockUserHistoryActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHistory = null;
    target.mTitle = null;
    target.mTvActTitle = null;
    target.mIvEmpty = null;

    // The listener is removed so the view no longer holds the activity.
    actTitleView.setOnClickListener(null);
    actTitleView = null;

    super.unbind();
  }
}
