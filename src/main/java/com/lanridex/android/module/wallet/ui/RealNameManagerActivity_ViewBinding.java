/*
 * Fills the activity's annotated view fields from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument one first
 * lets the base binding handle its own views, then looks up each id and casts it to the field's
 * type. unbind nulls every field and may run only once.
 */
package com.lanridex.android.module.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class RealNameManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private RealNameManagerActivity target;

  public RealNameManagerActivity_ViewBinding(RealNameManagerActivity target) {
    // The decor view is the whole window, so every id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameManagerActivity_ViewBinding(RealNameManagerActivity target, View source) {
    // The base class binds its own views before this class binds the activity's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so dropping any of these ids from the layout breaks the screen at
    // startup.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mTvReplaceRealNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_replace_real_name_info, "field 'mTvReplaceRealNameInfo'", TextView.class);
    target.mIvAuthStatus = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'mIvAuthStatus'", ImageView.class);
    target.mTvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'mTvAuthStatus'", TextView.class);
    target.mTvGoToAuth = Utils.findRequiredViewAsType(source, R.id.tv_go_to_auth, "field 'mTvGoToAuth'", TextView.class);
    target.mLlRealNameInfo = Utils.findRequiredViewAsType(source, R.id.ll_real_name_info, "field 'mLlRealNameInfo'", LinearLayout.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mTvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'mTvAuthType'", TextView.class);
    target.mTvIdentityCard = Utils.findRequiredViewAsType(source, R.id.tv_identity_card, "field 'mTvIdentityCard'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
    target.mRlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'mRlPhoneNum'", RelativeLayout.class);
    target.mLlBindingPhoneNum = Utils.findRequiredViewAsType(source, R.id.ll_binding_phone_num, "field 'mLlBindingPhoneNum'", LinearLayout.class);
    target.mTvBindPhoneNum = Utils.findRequiredViewAsType(source, R.id.mTvBindPhoneNum, "field 'mTvBindPhoneNum'", TextView.class);
    // mVLine is a plain View, so it is looked up without a type check.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
  }

  @Override
  public void unbind() {
    RealNameManagerActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.mTvReplaceRealNameInfo = null;
    target.mIvAuthStatus = null;
    target.mTvAuthStatus = null;
    target.mTvGoToAuth = null;
    target.mLlRealNameInfo = null;
    target.mTvRealName = null;
    target.mTvAuthType = null;
    target.mTvIdentityCard = null;
    target.mTvPhoneNum = null;
    target.mRlPhoneNum = null;
    target.mLlBindingPhoneNum = null;
    target.mTvBindPhoneNum = null;
    target.mVLine = null;

    // The base class clears its own bindings after this class's fields are nulled.
    super.unbind();
  }
}
