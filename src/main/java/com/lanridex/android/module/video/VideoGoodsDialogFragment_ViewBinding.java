/*
 * Connects VideoGoodsDialogFragment to its views. The constructor fills resultList with the
 * required SimpleRecyclerView and gives a second required view a debouncing click listener that
 * calls onClose between NBS click markers. unbind clears both again.
 */
package com.lanridex.android.module.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VideoGoodsDialogFragment_ViewBinding implements Unbinder {
  private VideoGoodsDialogFragment target;

  private View view2131297155;

  public VideoGoodsDialogFragment_ViewBinding(final VideoGoodsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the view is missing or is not a SimpleRecyclerView, and the message names the
    // field.
    target.resultList = Utils.findRequiredViewAsType(source, R.id.result, "field 'resultList'", SimpleRecyclerView.class);
    view = Utils.findRequiredView(source, 2131297155, "method 'onClose'");
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    VideoGoodsDialogFragment target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultList = null;

    view2131297155.setOnClickListener(null);
    view2131297155 = null;
  }
}
