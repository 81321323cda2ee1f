/*
 * Connects the fragment to its layout. The constructor looks up the list and avatar views by id,
 * failing if either is missing or has the wrong type, and hooks the publish button to
 * clickPublishBtn through a debounced listener wrapped in instrumentation enter and exit calls.
 * unbind clears these references and the listener.
 */
package com.lanridex.android.module.video.c5tv;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class C5TvFragment_ViewBinding implements Unbinder {
  private C5TvFragment target;

  private View c5tvPublishBtnShadow;

  public C5TvFragment_ViewBinding(final C5TvFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.c5_tv_list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'head'", AvatarVipView.class);
    View view;
      view = Utils.findRequiredView(source, R.id.c5tv_publish_btn_shadow, "method 'clickPublishBtn'");
      c5tvPublishBtnShadow = view;
      // The debouncing listener ignores repeat clicks in quick succession, so one tap calls
      // clickPublishBtn once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              NBSActionInstrumentation.onClickEventEnter(p0, this);
              target.clickPublishBtn();
              NBSActionInstrumentation.onClickEventExit();
          }
      });
  }

  @Override
  public void unbind() {
    C5TvFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.head = null;

    c5tvPublishBtnShadow.setOnClickListener(null);
    c5tvPublishBtnShadow = null;
  }
}
