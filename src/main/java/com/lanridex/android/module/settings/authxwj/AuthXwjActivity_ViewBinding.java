/*
 * Binds AuthXwjActivity's title bar views and click handlers to its fields, looking each up by id
 * in the source view and failing if one is missing or of the wrong type. The title button and back
 * arrow get debounced listeners that call clickTitleBtn and clickBackBtn between tracing enter and
 * exit hooks. unbind reverses this once: it clears the fields and listeners, throws on a second
 * call, then lets the base binding clear its own.
 */
package com.lanridex.android.module.settings.authxwj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AuthXwjActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthXwjActivity target;

  private View titleBtnView;

  private View backView;

  public AuthXwjActivity_ViewBinding(AuthXwjActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AuthXwjActivity_ViewBinding(AuthXwjActivity target, View source) {
    // The base binding binds the base activity's views first.
    super(target, source);

    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_btn, "field 'titleBtn' and method 'clickTitleBtn'");
    target.titleBtn = Utils.castView(view, R.id.title_btn, "field 'titleBtn'", TextView.class);
    // Kept so unbind can detach the listener later.
    titleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);target.clickTitleBtn(clicked);
      NBSActionInstrumentation.onClickEventExit();}
    });
    target.settingShadow = Utils.findRequiredView(source, R.id.setting_shadow, "field 'settingShadow'");
    // The back id comes from the same R class that AuthXwjActivity uses in @BindView, so both
    // refer to one id.
    view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'back' and method 'clickBackBtn'");
    target.back = Utils.castView(view, com.luck.picture.lib.R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);target.clickBackBtn();
      NBSActionInstrumentation.onClickEventExit();}
    });
  }

  @Override
  public void unbind() {
    AuthXwjActivity target = this.target;
    // target is nulled before anything else, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBtn = null;
    target.settingShadow = null;
    target.back = null;

    titleBtnView.setOnClickListener(null);
    titleBtnView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
