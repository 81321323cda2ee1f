/*
 * Binds SplashActivity's fields to views found by id under a root view and wires the skip layout's
 * click to target.skip(). The constructor fills every field through ButterKnife lookups, which
 * fail when a required view is absent. unbind reverses this by clearing the fields, detaching the
 * click listener and finally calling the base unbind. unbind may run only once per binding,
 * because a second call finds target already cleared and throws.
 */
package com.lanridex.android.module.welcome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  private View skipLayoutView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.contentIv = Utils.findRequiredViewAsType(source, R.id.splash_content, "field 'contentIv'", ImageView.class);
    target.appEnterLayout = Utils.findRequiredView(source, R.id.splash_appenter_layout, "field 'appEnterLayout'");
    target.appEnterView = Utils.findRequiredViewAsType(source, R.id.splash_appenter_view, "field 'appEnterView'", LottieAnimationView.class);
    target.contentBox = Utils.findRequiredViewAsType(source, R.id.splash_content_box, "field 'contentBox'", ViewGroup.class);
    target.mobitAdContentBox = Utils.findRequiredViewAsType(source, R.id.mobitAdContentBox, "field 'mobitAdContentBox'", ViewGroup.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.splash_icon, "field 'iconIv'", LinearLayout.class);
    target.iconAdIv = Utils.findRequiredViewAsType(source, R.id.splash_icon_ad, "field 'iconAdIv'", ImageView.class);
    // The same view is kept both on the activity and in skipLayoutView, so unbind can still remove
    // its listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.splash_skip_layout, "field 'skipLayout' and method 'skip'");
    target.skipLayout = view;
    skipLayoutView = view;
    // ButterKnife's debouncing listener calls doClick. The instrumentation enter and exit calls
    // bracket skip() so that the click is tracked around it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.skip();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.skipTv = Utils.findRequiredViewAsType(source, R.id.splash_skip, "field 'skipTv'", TextView.class);
    target.iconDefaultIv = Utils.findRequiredViewAsType(source, R.id.splash_icon_default, "field 'iconDefaultIv'", ImageView.class);
    target.iconDefaultBottom = Utils.findRequiredViewAsType(source, R.id.splash_icon_default_bottom, "field 'iconDefaultBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target before anything else marks the binding as spent, so a repeated call throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentIv = null;
    target.appEnterLayout = null;
    target.appEnterView = null;
    target.contentBox = null;
    target.mobitAdContentBox = null;
    target.iconIv = null;
    target.iconAdIv = null;
    target.skipLayout = null;
    target.skipTv = null;
    target.iconDefaultIv = null;
    target.iconDefaultBottom = null;

    skipLayoutView.setOnClickListener(null);
    skipLayoutView = null;

    super.unbind();
  }
}
