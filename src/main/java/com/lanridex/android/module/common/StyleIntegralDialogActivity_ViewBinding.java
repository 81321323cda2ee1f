/*
 * Wires StyleIntegralDialogActivity's annotated fields to views found under a source view, by
 * default the window's decor view. It installs debounced click listeners on the explanation link
 * and the close icon; both forward to onViewClicked between click-tracing enter and exit calls.
 * unbind reverses this: it clears every field, removes both listeners and then calls the base
 * unbind. A second unbind throws.
 */
package com.lanridex.android.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class StyleIntegralDialogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StyleIntegralDialogActivity target;

  private View whatIsXimiView;
  private View integralCloseView;

  public StyleIntegralDialogActivity_ViewBinding(StyleIntegralDialogActivity target) {
    // Uses the decor view as the search root, so the content layout must be in place first,
    // because findRequiredView fails on any missing id.
    this(target, target.getWindow().getDecorView());
  }

  public StyleIntegralDialogActivity_ViewBinding(final StyleIntegralDialogActivity target,
      View source) {
    // Base bindings are made before this class's fields.
    super(target, source);

    this.target = target;

    // One local is reused for each clickable view: it is found once, cast into the field, and kept
    // so its listener can be removed later.
    View view;
    target.openDialog = Utils.findRequiredView(source, R.id.cl_gift_open_dialog, "field 'openDialog'");
    target.tvOpentitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_open_title, "field 'tvOpentitle'", TextView.class);
    target.tvOpentext = Utils.findRequiredViewAsType(source, R.id.tv_gift_open_text, "field 'tvOpentext'", TextView.class);
    target.ivOpenicon = Utils.findRequiredViewAsType(source, R.id.iv_gift_open_icon, "field 'ivOpenicon'", ImageView.class);
    target.ivOpenbg = Utils.findRequiredViewAsType(source, R.id.iv_gift_open_bg, "field 'ivOpenbg'", ImageView.class);
    target.integralDialog = Utils.findRequiredView(source, R.id.cl_integral_dialog, "field 'integralDialog'");
    target.integralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'integralTitle'", TextView.class);
    target.integralContent = Utils.findRequiredViewAsType(source, R.id.tv_integral_content, "field 'integralContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integral_whatIsXimi, "field 'tvIntegralWhatIsXimi' and method 'onViewClicked'");
    target.tvIntegralWhatIsXimi = Utils.castView(view, R.id.tv_integral_whatIsXimi, "field 'tvIntegralWhatIsXimi'", TextView.class);
    whatIsXimiView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, with the guard shared across
    // its listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Enter and exit calls bracket the handler so the tracing agent records the whole click.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_integral_close, "field 'ivIntegralClose' and method 'onViewClicked'");
    target.ivIntegralClose = Utils.castView(view, R.id.iv_integral_close, "field 'ivIntegralClose'", ImageView.class);
    integralCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rlIntegralDialog = Utils.findRequiredViewAsType(source, R.id.rl_integral_dialog, "field 'rlIntegralDialog'", RelativeLayout.class);
  }

  @Override public void unbind() {
    StyleIntegralDialogActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openDialog = null;
    target.tvOpentitle = null;
    target.tvOpentext = null;
    target.ivOpenicon = null;
    target.ivOpenbg = null;
    target.integralDialog = null;
    target.integralTitle = null;
    target.integralContent = null;
    target.tvIntegralWhatIsXimi = null;
    target.ivIntegralClose = null;
    target.rlIntegralDialog = null;

    // Listeners are removed through the saved views, because the target's fields were just nulled.
    whatIsXimiView.setOnClickListener(null);
    whatIsXimiView = null;
    integralCloseView.setOnClickListener(null);
    integralCloseView = null;

    // Base unbind runs last, after this class's own references are released.
    super.unbind();
  }
}
