/*
 * Puts the auth-show screen's views into the fields of an AuthShowActivity, sends clicks on four
 * rows to the activity's handlers, and undoes all of this on unbind. The one-argument constructor
 * searches for views under the window's decor view. The two-argument constructor first lets the
 * base binding run, then fills each field in turn and throws if any required id is missing. The
 * four clickable rows are also kept in private fields, so unbind can remove their listeners after
 * the activity's fields have been cleared. Unbind can succeed only once, because a second call
 * finds target null and throws.
 */
package com.lanridex.android.module.settings.authshow;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AuthShowActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held from construction until unbind; a null value means the bindings have already been
   * cleared.
   */
  private AuthShowActivity target;

  /**
   * This field and the next three keep their own references to the clickable rows, because unbind
   * nulls the matching activity fields before it removes these rows' listeners.
   */
  private View weiboView;

  private View biliView;

  private View xhsView;

  private View douyinView;

  public AuthShowActivity_ViewBinding(AuthShowActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content view can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AuthShowActivity_ViewBinding(final AuthShowActivity target, View source) {
    // The base binding runs first, so anything it sets up on the activity is ready before this
    // screen's own fields are filled.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class; the quoted description goes into that message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.authAvatar = Utils.findRequiredViewAsType(source, R.id.auth_avatar, "field 'authAvatar'", AvatarVipView.class);
    target.authUsername = Utils.findRequiredViewAsType(source, R.id.auth_username, "field 'authUsername'", TextView.class);
    target.authShowTitle = Utils.findRequiredViewAsType(source, R.id.auth_show_title, "field 'authShowTitle'", TextView.class);
    target.authUserKnowAuth = Utils.findRequiredViewAsType(source, R.id.auth_user_know_auth, "field 'authUserKnowAuth'", TextView.class);
    target.authShowEmpty = Utils.findRequiredViewAsType(source, R.id.auth_show_empty, "field 'authShowEmpty'", TextView.class);
    target.authShowXiwujieRecyclerView = Utils.findRequiredViewAsType(source, R.id.auth_show_xiwujie, "field 'authShowXiwujieRecyclerView'", SimpleRecyclerView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.authShowEnterprise = Utils.findRequiredView(source, R.id.auth_show_enterprise, "field 'authShowEnterprise'");
    target.authShowEnterpriseTitle = Utils.findRequiredViewAsType(source, R.id.auth_show_enterprise_title, "field 'authShowEnterpriseTitle'", TextView.class);
    target.authOuterLayout = Utils.findRequiredView(source, R.id.auth_outer_layout, "field 'authOuterLayout'");
    target.authUserKnowOther = Utils.findRequiredViewAsType(source, R.id.auth_user_know_other, "field 'authUserKnowOther'", TextView.class);
    target.authUserNo = Utils.findRequiredView(source, R.id.auth_user_no, "field 'authUserNo'");
    // The description names both the field and the click method, so a missing view's error points
    // at both of the places that depend on it.
    view = Utils.findRequiredView(source, R.id.auth_weibo, "field 'authWeibo' and method 'onClickWeiboLink'");
    target.authWeibo = view;
    weiboView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Each accepted click then makes the
    // instrumentation enter call, runs the activity handler, and makes the exit call, in that
    // order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClickWeiboLink();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.authWeiboText = Utils.findRequiredViewAsType(source, R.id.auth_weibo_text, "field 'authWeiboText'", TextView.class);
    target.authWeiboLink = Utils.findRequiredViewAsType(source, R.id.auth_weibo_link, "field 'authWeiboLink'", TextView.class);
    // Same lookup, field, saved reference and click wiring as the weibo row, but for the bili row
    // and onClickBiliLink.
    view = Utils.findRequiredView(source, R.id.auth_bili, "field 'authBili' and method 'onClickBiliLink'");
    target.authBili = view;
    biliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClickBiliLink();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.authBiliText = Utils.findRequiredViewAsType(source, R.id.auth_bili_text, "field 'authBiliText'", TextView.class);
    target.authBiliLink = Utils.findRequiredViewAsType(source, R.id.auth_bili_link, "field 'authBiliLink'", TextView.class);
    // Same pattern again, for the xhs row and onClickXhsLink.
    view = Utils.findRequiredView(source, R.id.auth_xhs, "field 'authXhs' and method 'onClickXhsLink'");
    target.authXhs = view;
    xhsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClickXhsLink();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.authXhsText = Utils.findRequiredViewAsType(source, R.id.auth_xhs_text, "field 'authXhsText'", TextView.class);
    target.authXhsLink = Utils.findRequiredViewAsType(source, R.id.auth_xhs_link, "field 'authXhsLink'", TextView.class);
    // Same pattern again, for the douyin row and onClickDouyinLink.
    view = Utils.findRequiredView(source, R.id.auth_douyin, "field 'authDouyin' and method 'onClickDouyinLink'");
    target.authDouyin = view;
    douyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClickDouyinLink();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.authDouyinText = Utils.findRequiredViewAsType(source, R.id.auth_douyin_text, "field 'authDouyinText'", TextView.class);
    target.authDouyinLink = Utils.findRequiredViewAsType(source, R.id.auth_douyin_link, "field 'authDouyinLink'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthShowActivity target = this.target;
    // A second unbind, or an unbind after clearing, ends here instead of touching views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as finished even if a later step throws.
    this.target = null;

    target.titleName = null;
    target.titleBtn = null;
    target.authAvatar = null;
    target.authUsername = null;
    target.authShowTitle = null;
    target.authUserKnowAuth = null;
    target.authShowEmpty = null;
    target.authShowXiwujieRecyclerView = null;
    target.authShowEnterprise = null;
    target.authShowEnterpriseTitle = null;
    target.authOuterLayout = null;
    target.authUserKnowOther = null;
    target.authUserNo = null;
    target.authWeibo = null;
    target.authWeiboText = null;
    target.authWeiboLink = null;
    target.authBili = null;
    target.authBiliText = null;
    target.authBiliLink = null;
    target.authXhs = null;
    target.authXhsText = null;
    target.authXhsLink = null;
    target.authDouyin = null;
    target.authDouyinText = null;
    target.authDouyinLink = null;

    // The saved row references are used here because the activity's own row fields were nulled
    // above; the listeners must be detached before these references are dropped.
    weiboView.setOnClickListener(null);
    weiboView = null;
    biliView.setOnClickListener(null);
    biliView = null;
    xhsView.setOnClickListener(null);
    xhsView = null;
    douyinView.setOnClickListener(null);
    douyinView = null;

    // The base bindings are cleared last, after this screen's fields and listeners.
    super.unbind();
  }
}
