/*
 * Binds FollowUserDialogFragment's views and search button for ButterKnife. The constructor looks
 * up the three required views into the fragment's package-private fields and wires the button to
 * searchTopic; unbind undoes both. It must be given the fragment's inflated root, because each
 * required lookup throws if its id is missing.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FollowUserDialogFragment_ViewBinding implements Unbinder {
  private FollowUserDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View tvFollowUserBtnView;

  @UiThread
  public FollowUserDialogFragment_ViewBinding(final FollowUserDialogFragment target, View source) {
    this.target = target;

    target.searchWordEt = Utils.findRequiredViewAsType(source, R.id.et_follow_user_text, "field 'searchWordEt'", EditText.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.rv_follow_user_result, "field 'resultList'", SimpleRecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_follow_user_text, "field 'titleText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_follow_user_btn, "method 'searchTopic'");
    tvFollowUserBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; each accepted click calls searchTopic
    // between NBS enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.searchTopic();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FollowUserDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchWordEt = null;
    target.resultList = null;
    target.titleText = null;

    tvFollowUserBtnView.setOnClickListener(null);
    tvFollowUserBtnView = null;
  }
}
