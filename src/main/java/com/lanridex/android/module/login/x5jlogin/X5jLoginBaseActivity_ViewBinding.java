/*
 * Binds the views shared by the login screens onto X5jLoginBaseActivity: the agreement text and
 * checkbox, the service and privacy links, the logo and agreement wrappers, the full-page view and
 * the background view. Subclass bindings call this constructor first and call its unbind last.
 * unbind sets every bound field back to null and then defers to BaseActivity_ViewBinding.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class X5jLoginBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private X5jLoginBaseActivity target;

  public X5jLoginBaseActivity_ViewBinding(X5jLoginBaseActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  public X5jLoginBaseActivity_ViewBinding(X5jLoginBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a layout that lacks any of these ids makes construction throw,
    // naming the field in the message.
    target.scrollRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollRecyclerView, "field 'scrollRecyclerView'", RecyclerView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.id_base_tv_service, "field 'mTvService'", TextView.class);
    target.mTvPrivate = Utils.findRequiredViewAsType(source, R.id.private_btn, "field 'mTvPrivate'", TextView.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.id_base_agreement_tv, "field 'mTvAgreement'", TextView.class);
    target.mTvAnd = Utils.findRequiredViewAsType(source, R.id.id__x5j_login_base_and_tv, "field 'mTvAnd'", TextView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.id_base_agreement_cb, "field 'mCbAgreement'", CheckBox.class);
    target.mLlAgreementWarrper = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_base_agreement_warrper_ll, "field 'mLlAgreementWarrper'", LinearLayout.class);
    target.mLlLogoWarrper = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_base_logo_warrper_ll, "field 'mLlLogoWarrper'", LinearLayout.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.mFullPage = Utils.findRequiredView(source, R.id.id_x5j_login_base_fullpage, "field 'mFullPage'");
    target.mTvBg = Utils.findRequiredViewAsType(source, R.id.id_bg_color_tv, "field 'mTvBg'", TextView.class);
  }

  @Override
  public void unbind() {
    X5jLoginBaseActivity target = this.target;
    // target is set to null on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollRecyclerView = null;
    target.mTvService = null;
    target.mTvPrivate = null;
    target.mTvAgreement = null;
    target.mTvAnd = null;
    target.mCbAgreement = null;
    target.mLlAgreementWarrper = null;
    target.mLlLogoWarrper = null;
    target.mFullPage = null;
    target.mTvBg = null;

    // The superclass's bindings are released last.
    super.unbind();
  }
}
