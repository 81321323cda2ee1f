/*
 * Binds the views of the lucky-draw settings screen into the fields of SettingLuckDrawActivity,
 * and clears them again later. The one-argument constructor finds the window's decor view and
 * passes it to the two-argument constructor. That constructor lets the base binding run first,
 * then looks up each required view by id and casts it to the field's declared type. unbind does
 * the reverse: it drops its own reference, nulls every field it set, then lets the base class
 * clear its share. A second unbind throws, so each binding can be cleared only once.
 */
package com.lanridex.android.module.ximiassets.settingluck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.luck.picture.lib.R;

public class SettingLuckDrawActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is how unbind detects a
   * second call.
   */
  private SettingLuckDrawActivity target;

  /**
   * The whole window's decor view is the lookup root, so every id below must already be in the
   * activity's content when this runs.
   */
  @UiThread
  public SettingLuckDrawActivity_ViewBinding(SettingLuckDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingLuckDrawActivity_ViewBinding(SettingLuckDrawActivity target, View source) {
    // The base binding gets the same target and root before any screen-specific field is set.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type. The
    // quoted field name appears in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // The back id is taken from the picture library's R class, while the other ids come from the
    // app's R class.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tvTitleRight, "field 'mTvTitleRight'", TextView.class);
    target.tv_qualifications1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_qualifications1, "field 'tv_qualifications1'", TextView.class);
    target.tv_qualifications2 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_qualifications2, "field 'tv_qualifications2'", TextView.class);
    target.tv_qualifications3 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_qualifications3, "field 'tv_qualifications3'", TextView.class);
    target.etSettingLuckDrawPeopleNum = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_settingLuckDraw_peopleNum, "field 'etSettingLuckDrawPeopleNum'", EditText.class);
    target.etSettingLuckDrawSimiNum = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_settingLuckDraw_simiNum, "field 'etSettingLuckDrawSimiNum'", EditText.class);
    // Although named like a generic view, viewTop is cast to TextView, so the view with this id
    // must be a TextView or a subclass of it.
    target.viewTop = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.view_top, "field 'viewTop'", TextView.class);
    target.tvLuckDrawBalance = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDraw_balance, "field 'tvLuckDrawBalance'", TextView.class);
    target.tvLuckDrawTop = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDraw_top, "field 'tvLuckDrawTop'", TextView.class);
    target.tvLuckDrawPaySimi = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDraw_paySimi, "field 'tvLuckDrawPaySimi'", TextView.class);
    target.tvLuckDrawSettingTime = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_luckDraw_settingTime, "field 'tvLuckDrawSettingTime'", TextView.class);
    target.tvLukDrawSetting = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_lukDraw_setting, "field 'tvLukDrawSetting'", TextView.class);
    target.tvSettingLuckDrawPay = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_settingLuckDraw_pay, "field 'tvSettingLuckDrawPay'", TextView.class);
    target.llLuckDrawSettingTime = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_luckDraw_settingTime, "field 'llLuckDrawSettingTime'", LinearLayout.class);
    // The view with this id must be an X5jImageView instance, not a plain ImageView, or the typed
    // lookup fails.
    target.iv_simiItem_img = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_simiItem_img, "field 'iv_simiItem_img'", X5jImageView.class);
    target.tv_simiItem_title = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_simiItem_title, "field 'tv_simiItem_title'", TextView.class);
    target.tv_simiItem_desc = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_simiItem_desc, "field 'tv_simiItem_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingLuckDrawActivity target = this.target;
    // Makes a repeated unbind fail immediately instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call already sees the binding as released.
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.tv_qualifications1 = null;
    target.tv_qualifications2 = null;
    target.tv_qualifications3 = null;
    target.etSettingLuckDrawPeopleNum = null;
    target.etSettingLuckDrawSimiNum = null;
    target.viewTop = null;
    target.tvLuckDrawBalance = null;
    target.tvLuckDrawTop = null;
    target.tvLuckDrawPaySimi = null;
    target.tvLuckDrawSettingTime = null;
    target.tvLukDrawSetting = null;
    target.tvSettingLuckDrawPay = null;
    target.llLuckDrawSettingTime = null;
    target.iv_simiItem_img = null;
    target.tv_simiItem_title = null;
    target.tv_simiItem_desc = null;

    // The base class is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
