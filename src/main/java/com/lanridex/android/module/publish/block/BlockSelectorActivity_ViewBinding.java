/*
 * Connects BlockSelectorActivity to its views: it looks up the Epoxy list and stores it in
 * target.recyclerView, and it routes clicks on block_close to closePage. Each click passes through
 * a debouncing listener and is wrapped in click-instrumentation enter and exit calls. unbind
 * reverses this and may run only once.
 */
package com.lanridex.android.module.publish.block;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BlockSelectorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BlockSelectorActivity target;

  private View blockCloseView;

  public BlockSelectorActivity_ViewBinding(BlockSelectorActivity target) {
    // With no explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BlockSelectorActivity_ViewBinding(final BlockSelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, so the layout must
    // contain block_search_list as an EpoxyRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.block_search_list, "field 'recyclerView'", EpoxyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.block_close, "method 'closePage'");
    blockCloseView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so closePage
    // is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.closePage();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BlockSelectorActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The click listener is removed so the view no longer holds a reference to the activity.
    blockCloseView.setOnClickListener(null);
    blockCloseView = null;

    super.unbind();
  }
}
