/*
 * Binds the views of AuthPersonalActivity's layout into the activity's fields, and makes a tap on
 * auth_xwj call the activity's authXwj method. The constructor first lets the base binding do its
 * own work, then looks up each view in the given root view. unbind reverses this. It clears the
 * fields and the click listener before it calls super.unbind(), and a second unbind call throws.
 * The one-argument constructor uses the window's decor view as the root, so the layout must
 * already be set.
 */
package com.lanridex.android.module.settings.authouter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AuthPersonalActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null here means the bindings are already cleared.
   */
  private AuthPersonalActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View authXwjView;

  public AuthPersonalActivity_ViewBinding(AuthPersonalActivity target) {
    // The decor view is the top of the window's hierarchy, so any id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public AuthPersonalActivity_ViewBinding(final AuthPersonalActivity target, View source) {
    // The base binding binds its own fields before the subclass fields are set.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call fails at bind time if the id is missing or the view has the wrong
    // type; the quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.weiboView = Utils.findRequiredView(source, R.id.out_auth_weibo, "field 'weiboView'");
    target.weiboAdd = Utils.findRequiredViewAsType(source, R.id.auth_outer_weibo_add, "field 'weiboAdd'", ImageView.class);
    target.weiboStatusLayout = Utils.findRequiredView(source, R.id.auth_outer_weibo_status_layout, "field 'weiboStatusLayout'");
    target.weiboStatus = Utils.findRequiredViewAsType(source, R.id.auth_outer_weibo_status, "field 'weiboStatus'", TextView.class);
    target.weiboStatusInfo = Utils.findRequiredViewAsType(source, R.id.auth_outer_weibo_info, "field 'weiboStatusInfo'", ImageView.class);
    target.biliView = Utils.findRequiredView(source, R.id.out_auth_bili, "field 'biliView'");
    target.biliAdd = Utils.findRequiredViewAsType(source, R.id.auth_outer_bili_add, "field 'biliAdd'", ImageView.class);
    target.biliStatusLayout = Utils.findRequiredView(source, R.id.auth_outer_bili_status_layout, "field 'biliStatusLayout'");
    target.biliStatus = Utils.findRequiredViewAsType(source, R.id.auth_outer_bili_status, "field 'biliStatus'", TextView.class);
    target.biliStatusInfo = Utils.findRequiredViewAsType(source, R.id.auth_outer_bili_info, "field 'biliStatusInfo'", ImageView.class);
    target.xhsView = Utils.findRequiredView(source, R.id.out_auth_xhs, "field 'xhsView'");
    target.xhsAdd = Utils.findRequiredViewAsType(source, R.id.auth_outer_xhs_add, "field 'xhsAdd'", ImageView.class);
    target.xhsStatusLayout = Utils.findRequiredView(source, R.id.auth_outer_xhs_status_layout, "field 'xhsStatusLayout'");
    target.xhsStatus = Utils.findRequiredViewAsType(source, R.id.auth_outer_xhs_status, "field 'xhsStatus'", TextView.class);
    target.xhsStatusInfo = Utils.findRequiredViewAsType(source, R.id.auth_outer_xhs_info, "field 'xhsStatusInfo'", ImageView.class);
    target.dyView = Utils.findRequiredView(source, R.id.out_auth_dy, "field 'dyView'");
    target.dyAdd = Utils.findRequiredViewAsType(source, R.id.auth_outer_dy_add, "field 'dyAdd'", ImageView.class);
    target.dyStatusLayout = Utils.findRequiredView(source, R.id.auth_outer_dy_status_layout, "field 'dyStatusLayout'");
    target.dyStatus = Utils.findRequiredViewAsType(source, R.id.auth_outer_dy_status, "field 'dyStatus'", TextView.class);
    target.dyStatusInfo = Utils.findRequiredViewAsType(source, R.id.auth_outer_dy_info, "field 'dyStatusInfo'", ImageView.class);
    // The description says "method" because this view exists only to deliver clicks to authXwj,
    // not to fill a field.
    view = Utils.findRequiredView(source, R.id.auth_xwj, "method 'authXwj'");
    authXwjView = view;
    // The debouncing listener stops rapid repeat taps from calling authXwj several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler so that click tracing covers exactly the
        // authXwj call.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.authXwj(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable and checks it, so a repeated unbind fails clearly
    // instead of setting fields on null.
    AuthPersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBtn = null;
    target.weiboView = null;
    target.weiboAdd = null;
    target.weiboStatusLayout = null;
    target.weiboStatus = null;
    target.weiboStatusInfo = null;
    target.biliView = null;
    target.biliAdd = null;
    target.biliStatusLayout = null;
    target.biliStatus = null;
    target.biliStatusInfo = null;
    target.xhsView = null;
    target.xhsAdd = null;
    target.xhsStatusLayout = null;
    target.xhsStatus = null;
    target.xhsStatusInfo = null;
    target.dyView = null;
    target.dyAdd = null;
    target.dyStatusLayout = null;
    target.dyStatus = null;
    target.dyStatusInfo = null;

    // The anonymous listener captures target, so it must be detached before the view reference is
    // dropped.
    authXwjView.setOnClickListener(null);
    authXwjView = null;

    // The base bindings are cleared last, in the reverse order of the constructor.
    super.unbind();
  }
}
