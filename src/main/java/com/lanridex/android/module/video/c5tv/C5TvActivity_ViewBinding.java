/*
 * Binds C5TvActivity's views and publish click target to a source view, using the window's decor
 * view when no source is given. Each required lookup finds the view by id and casts it to the
 * field's type. The publish shadow view gets a DebouncingOnClickListener that calls
 * clickPublishBtn between NBS click instrumentation enter and exit calls. unbind may run only
 * once: it throws if the target is already cleared, otherwise it nulls every bound field, removes
 * the click listener and then unbinds the base class. The target reference is cleared first, so a
 * second unbind call throws instead of touching the fields again.
 */
package com.lanridex.android.module.video.c5tv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class C5TvActivity_ViewBinding extends BaseActivity_ViewBinding {
  private C5TvActivity target;

  private View publishBtnShadowView;

  public C5TvActivity_ViewBinding(C5TvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public C5TvActivity_ViewBinding(final C5TvActivity target, View source) {
    super(target, source);

    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareBtn'", ImageView.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.c5_tv_list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'head'", AvatarVipView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.c5tv_publish_btn_shadow, "method 'clickPublishBtn'");
    publishBtnShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.clickPublishBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    C5TvActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.shareBtn = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.head = null;

    publishBtnShadowView.setOnClickListener(null);
    publishBtnShadowView = null;

    super.unbind();
  }
}
