/*
 * Finds each widget of the enterprise certification screen in a root view and stores it in the
 * matching field of the target activity, then sets those fields back to null on unbind. The
 * constructor calls the base binding first, so the base class's views are bound before this
 * class's. unbind clears this class's fields before handing over to the base. Both methods share
 * the target field: the constructor sets it once and the first unbind sets it to null, which is
 * how a second unbind is detected.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.luck.picture.lib.R;

/**
 * One instance belongs to one activity instance. It lives from the end of the constructor until
 * unbind, and the base class binds the shared views.
 */
public class EnterpriseCertificationInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity only while the bindings are live. A null value means unbind has already
   * run.
   */
  private EnterpriseCertificationInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's window can be
   * found, including views from an included title bar. The activity must already have its content
   * view set, or every required lookup below fails.
   */
  public EnterpriseCertificationInfoActivity_ViewBinding(EnterpriseCertificationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against a caller-given root, which lets the same bindings run against any inflated
   * hierarchy that holds these ids.
   */
  public EnterpriseCertificationInfoActivity_ViewBinding(EnterpriseCertificationInfoActivity target,
      View source) {
    // Must run before the field assignments: the base binding sets up its own fields on the same
    // target and keeps its own reference for its own unbind.
    super(target, source);

    // Stored before the lookups so that unbind has a target to clear later.
    this.target = target;

    // Each lookup is required: if the id is missing from the root, or the view found is not of the
    // given class, the call throws IllegalStateException. The quoted field name appears in that
    // message, so one bad id stops the whole binding, and the activity's later fields stay unset.
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.live_title, "field 'mTvTitle'", TextView.class);
    // The back button's id comes from the imported R class. Every other id here is qualified with
    // the app's own R, so an id renamed in the layout must be changed in whichever R is named on
    // that line.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.tvEnterpriseCertifiactiongreement = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterpriseCertifiaction_agreement, "field 'tvEnterpriseCertifiactiongreement'", TextView.class);
    target.tvEnterpriseCertifiactionEmployedPerson = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterpriseCertifiaction_employedPerson, "field 'tvEnterpriseCertifiactionEmployedPerson'", TextView.class);
    target.tvEnterpriseCertifiactionEnterprise = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterpriseCertifiaction_enterprise, "field 'tvEnterpriseCertifiactionEnterprise'", TextView.class);
    target.tvEnterpriseLicenseDescribe = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_licenseDescribe, "field 'tvEnterpriseLicenseDescribe'", TextView.class);
    target.tvEnterpriseOfficial = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_official, "field 'tvEnterpriseOfficial'", TextView.class);
    target.tvEnterpriseInformation = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_information, "field 'tvEnterpriseInformation'", TextView.class);
    target.tvEnterpriseCate = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_cate, "field 'tvEnterpriseCate'", TextView.class);
    target.tvEnterprisePreservation = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_preservation, "field 'tvEnterprisePreservation'", TextView.class);
    target.tvErterpriseNext = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_erterprise_next, "field 'tvErterpriseNext'", TextView.class);
    target.tvEnterpriseShopYes = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_shopYes, "field 'tvEnterpriseShopYes'", TextView.class);
    target.tvEnterpriseShopNo = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_shopNo, "field 'tvEnterpriseShopNo'", TextView.class);
    target.tvEnterpriseSendCode = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_sendCode, "field 'tvEnterpriseSendCode'", TextView.class);
    target.llEnterpriseCate = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_enterprise_cate, "field 'llEnterpriseCate'", LinearLayout.class);
    // Cast to the project's SimpleRecyclerView rather than a plain view, so the layout element for
    // this id must be that class or a subclass of it.
    target.rvEnterpriseOtherQualifications = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.rv_enterprise_otherQualifications, "field 'rvEnterpriseOtherQualifications'", SimpleRecyclerView.class);
    target.ivEnterpriseQualificationsImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_qualificationsImg, "field 'ivEnterpriseQualificationsImg'", ImageView.class);
    target.ivEnterpriseDeleteQualificationsImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_deleteQualificationsImg, "field 'ivEnterpriseDeleteQualificationsImg'", ImageView.class);
    target.llEnterpriseBack = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_enterprise_back, "field 'llEnterpriseBack'", LinearLayout.class);
    target.llEnterpriseFront = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_enterprise_front, "field 'llEnterpriseFront'", LinearLayout.class);
    target.ivEnterpriseFront = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_front, "field 'ivEnterpriseFront'", ImageView.class);
    target.ivEnterpriseBack = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_back, "field 'ivEnterpriseBack'", ImageView.class);
    target.ivEnterpriseOfficialLetter = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_officialLetter, "field 'ivEnterpriseOfficialLetter'", ImageView.class);
    target.ivEnterpriseDeleteOfficialLetter = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_deleteOfficialLetter, "field 'ivEnterpriseDeleteOfficialLetter'", ImageView.class);
    target.ivEnterpriseAgreement = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_agreement, "field 'ivEnterpriseAgreement'", ImageView.class);
    target.ivEnterpriseDeleteBack = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_deleteBack, "field 'ivEnterpriseDeleteBack'", ImageView.class);
    target.ivEnterpriseDeleteFront = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_deleteFront, "field 'ivEnterpriseDeleteFront'", ImageView.class);
    // The EditText fields below hold the form's text inputs, and the activity reads them when it
    // builds a submission. Each must exist in the layout even when the form hides it.
    target.etEnterpriseOpName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_opName, "field 'etEnterpriseOpName'", EditText.class);
    target.etEnterpriseOpPhone = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_opPhone, "field 'etEnterpriseOpPhone'", EditText.class);
    target.etEnterpriseOpEmail = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_opEmail, "field 'etEnterpriseOpEmail'", EditText.class);
    target.etEnterpriseCode = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_code, "field 'etEnterpriseCode'", EditText.class);
    target.etEnterpriseIvEmail = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_ivEmail, "field 'etEnterpriseIvEmail'", EditText.class);
    target.etEnterpriseOpenBank = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_openBank, "field 'etEnterpriseOpenBank'", EditText.class);
    target.etEnterpriseBankCard = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_bankCard, "field 'etEnterpriseBankCard'", EditText.class);
    target.etEnterpriseEpAddress = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_epAddress, "field 'etEnterpriseEpAddress'", EditText.class);
    target.etEnterpriseEpPhone = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_epPhone, "field 'etEnterpriseEpPhone'", EditText.class);
    target.etEnterpriseName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
    target.etEnterpriseAuthInfo = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_authInfo, "field 'etEnterpriseAuthInfo'", EditText.class);
    target.etEnterpriseUserName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_enterprise_userName, "field 'etEnterpriseUserName'", EditText.class);
    target.tvEnterpriseCard = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_card, "field 'tvEnterpriseCard'", TextView.class);
    target.llEnterpriseCard = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_enterprise_card, "field 'llEnterpriseCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first and the null assignments below still
    // reach the activity.
    EnterpriseCertificationInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeat unbind is still
    // refused.
    this.target = null;

    // Nulls every view assigned in the constructor, one for one. A field added to the constructor
    // needs a matching line here, or the activity keeps that view after unbind.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.tvEnterpriseCertifiactiongreement = null;
    target.tvEnterpriseCertifiactionEmployedPerson = null;
    target.tvEnterpriseCertifiactionEnterprise = null;
    target.tvEnterpriseLicenseDescribe = null;
    target.tvEnterpriseOfficial = null;
    target.tvEnterpriseInformation = null;
    target.tvEnterpriseCate = null;
    target.tvEnterprisePreservation = null;
    target.tvErterpriseNext = null;
    target.tvEnterpriseShopYes = null;
    target.tvEnterpriseShopNo = null;
    target.tvEnterpriseSendCode = null;
    target.llEnterpriseCate = null;
    target.rvEnterpriseOtherQualifications = null;
    target.ivEnterpriseQualificationsImg = null;
    target.ivEnterpriseDeleteQualificationsImg = null;
    target.llEnterpriseBack = null;
    target.llEnterpriseFront = null;
    target.ivEnterpriseFront = null;
    target.ivEnterpriseBack = null;
    target.ivEnterpriseOfficialLetter = null;
    target.ivEnterpriseDeleteOfficialLetter = null;
    target.ivEnterpriseAgreement = null;
    target.ivEnterpriseDeleteBack = null;
    target.ivEnterpriseDeleteFront = null;
    target.etEnterpriseOpName = null;
    target.etEnterpriseOpPhone = null;
    target.etEnterpriseOpEmail = null;
    target.etEnterpriseCode = null;
    target.etEnterpriseIvEmail = null;
    target.etEnterpriseOpenBank = null;
    target.etEnterpriseBankCard = null;
    target.etEnterpriseEpAddress = null;
    target.etEnterpriseEpPhone = null;
    target.etEnterpriseName = null;
    target.etEnterpriseAuthInfo = null;
    target.etEnterpriseUserName = null;
    target.tvEnterpriseCard = null;
    target.llEnterpriseCard = null;

    // Runs last, so the base binding clears its own fields after this class's fields are gone, the
    // reverse of the order used when binding.
    super.unbind();
  }
}
