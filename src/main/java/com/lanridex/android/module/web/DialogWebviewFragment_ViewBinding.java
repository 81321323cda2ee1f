/*
 * Connects the dialog layout to DialogWebviewFragment. The constructor finds each view by id,
 * casts it into the matching field of the target, and for the five clickable views installs a
 * listener that calls the fragment's handler between tracing enter and exit calls. Those five
 * views are kept in fields so unbind can detach their listeners, while title is bound without a
 * listener. unbind clears the target's fields and listeners, and a second call throws.
 */
package com.lanridex.android.module.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DialogWebviewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings. It becomes null in unbind, which is how a repeated unbind
   * is detected.
   */
  private DialogWebviewFragment target;

  /**
   * Each clickable view is held only so unbind can remove its listener.
   */
  private View view7f0901b4;

  private View view7f091294;

  private View view7f091e1b;

  private View view7f091e1c;

  private View view7f091e1e;

  public DialogWebviewFragment_ViewBinding(final DialogWebviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClickBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0901b4 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit bracket the handler call, so the click is traced even across the whole
        // handler.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // title is looked up and cast in one step. It has no handler, so no view field is kept for it.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.openTaobao, "field 'openTaobao' and method 'onClickTaobao'");
    target.openTaobao = Utils.castView(view, com.lanridex.android.R.id.openTaobao, "field 'openTaobao'", ImageView.class);
    view7f091294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickTaobao();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.web_back, "field 'webBack' and method 'onWebBack'");
    target.webBack = Utils.castView(view, com.lanridex.android.R.id.web_back, "field 'webBack'", ImageView.class);
    view7f091e1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onWebBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.web_forword, "field 'forword' and method 'onWebForword'");
    target.forword = Utils.castView(view, com.lanridex.android.R.id.web_forword, "field 'forword'", ImageView.class);
    view7f091e1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onWebForword();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.web_share, "field 'share' and method 'onWebShare'");
    target.share = Utils.castView(view, com.lanridex.android.R.id.web_share, "field 'share'", ImageView.class);
    view7f091e1e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onWebShare();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    DialogWebviewFragment target = this.target;
    // Guards against clearing twice, since the view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it does not keep views after they are released.
    target.back = null;
    target.title = null;
    target.openTaobao = null;
    target.webBack = null;
    target.forword = null;
    target.share = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the target fragment.
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f091294.setOnClickListener(null);
    view7f091294 = null;
    view7f091e1b.setOnClickListener(null);
    view7f091e1b = null;
    view7f091e1c.setOnClickListener(null);
    view7f091e1c = null;
    view7f091e1e.setOnClickListener(null);
    view7f091e1e = null;
  }
}
