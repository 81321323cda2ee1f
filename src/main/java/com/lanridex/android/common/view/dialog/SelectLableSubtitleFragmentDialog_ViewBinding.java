/*
 * Connects SelectLableSubtitleFragmentDialog to its inflated layout. The constructor looks up the
 * close icon, the grid and the confirm text by id, stores them in the dialog's fields, and sends
 * close-icon clicks to the dialog's onClick through a debouncing listener. unbind clears those
 * fields and the listener, and it can succeed only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectLableSubtitleFragmentDialog_ViewBinding implements Unbinder {
  private SelectLableSubtitleFragmentDialog target;

  private View closeIvView;

  @UiThread
  public SelectLableSubtitleFragmentDialog_ViewBinding(
      final SelectLableSubtitleFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method that need that id.
    view = Utils.findRequiredView(source, R.id.id_close_iv, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.id_close_iv, "field 'mIvClose'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mLableRv = Utils.findRequiredViewAsType(source, R.id.id_selectlable_lable_rv, "field 'mLableRv'", RecyclerView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.id_interestlable_next_tv, "field 'mTvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLableSubtitleFragmentDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mLableRv = null;
    target.mTvOk = null;

    // Removing the listener drops its reference to target.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
