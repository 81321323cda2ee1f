/*
 * Connects RewardDialogFragment to its inflated layout. The constructor looks up each bound view
 * in source, stores it in the fragment's fields, and attaches click handlers for the opening panel
 * and the close button, each wrapped in NBSActionInstrumentation enter and exit calls. unbind
 * undoes this by nulling the fields and removing both listeners. It may run only once, since a
 * second call finds target cleared and throws.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RewardDialogFragment_ViewBinding implements Unbinder {
  private RewardDialogFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners; the close button
   * has no field in the fragment.
   */
  private View view7f09036f;

  private View view7f090b0c;

  @UiThread
  public RewardDialogFragment_ViewBinding(final RewardDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or, for the typed lookups, if the
    // view has another type; the quoted text names the field in that error.
    target.clDialog = Utils.findRequiredView(source, R.id.cl_reward_dialog, "field 'clDialog'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_reward_dialog, "field 'recyclerView'", SimpleRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_reward_dialog, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc_reward_dialog, "field 'tvDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_gift_open_dialog, "field 'openDialog' and method 'onClickOpenDialog'");
    target.openDialog = view;
    view7f09036f = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them after the current one, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler so the tap is reported around it.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOpenDialog();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvOpentitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_open_title, "field 'tvOpentitle'", TextView.class);
    target.tvOpentext = Utils.findRequiredViewAsType(source, R.id.tv_gift_open_text, "field 'tvOpentext'", TextView.class);
    target.ivOpenicon = Utils.findRequiredViewAsType(source, R.id.iv_gift_open_icon, "field 'ivOpenicon'", ImageView.class);
    target.ivOpenbg = Utils.findRequiredViewAsType(source, R.id.iv_gift_open_bg, "field 'ivOpenbg'", ImageView.class);
    target.integralDialog = Utils.findRequiredView(source, R.id.cl_integral_dialog, "field 'integralDialog'");
    target.integralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'integralTitle'", TextView.class);
    target.integralContent = Utils.findRequiredViewAsType(source, R.id.tv_integral_content, "field 'integralContent'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send_reward_dialog, "field 'tvSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_reward_dialog, "method 'onClickClose'");
    view7f090b0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDialogFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clDialog = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.openDialog = null;
    target.tvOpentitle = null;
    target.tvOpentext = null;
    target.ivOpenicon = null;
    target.ivOpenbg = null;
    target.integralDialog = null;
    target.integralTitle = null;
    target.integralContent = null;
    target.tvSend = null;

    // The listeners are removed from the views so they no longer hold the cleared target.
    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f090b0c.setOnClickListener(null);
    view7f090b0c = null;
  }
}
