/*
 * Looks up each view of the enterprise certification preview screen in a source view and stores it
 * in the matching field of the activity, then clears those fields again on unbind. The
 * one-argument constructor passes the window's decor view as the source, so the whole window
 * hierarchy is searched; the two-argument constructor lets the caller pick the root. The base
 * class binds and clears its own views, and the stored target ties the two phases together:
 * construction must come first, and unbind may run only once.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class EnterpriseCertificationPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EnterpriseCertificationPreviewActivity target;

  /**
   * Meant for an activity whose content view is already set; before setContentView the required
   * views would not be found and the lookups below would throw.
   */
  public EnterpriseCertificationPreviewActivity_ViewBinding(
      EnterpriseCertificationPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCertificationPreviewActivity_ViewBinding(
      EnterpriseCertificationPreviewActivity target, View source) {
    // Binds whatever views the base class owns before the fields declared on this activity are
    // filled in.
    super(target, source);

    // Kept so unbind knows which activity to clear; it is the only state this binding holds.
    this.target = target;

    // Each lookup throws if the id is absent from the hierarchy or the view is not of the given
    // class; the quoted field name is only used to build that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This id comes from the picture library's R class rather than the app's, so the layout must
    // include a view declared with that library id.
    target.mIvBack = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.tvEnterpriseEpPhone = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_epPhone, "field 'tvEnterpriseEpPhone'", TextView.class);
    target.tvEnterpriseEpAddress = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_epAddress, "field 'tvEnterpriseEpAddress'", TextView.class);
    target.tvEnterpriseBankCard = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_bankCard, "field 'tvEnterpriseBankCard'", TextView.class);
    target.tvEnterpriseOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_openBank, "field 'tvEnterpriseOpenBank'", TextView.class);
    target.tvEnterpriseIvEmail = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_ivEmail, "field 'tvEnterpriseIvEmail'", TextView.class);
    target.tvEnterpriseOpEmail = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_opEmail, "field 'tvEnterpriseOpEmail'", TextView.class);
    target.tvEnterpriseOpPhone = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_opPhone, "field 'tvEnterpriseOpPhone'", TextView.class);
    target.tvEnterpriseBankCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_bankCardTitle, "field 'tvEnterpriseBankCardTitle'", TextView.class);
    target.tvEnterpriseOpName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_opName, "field 'tvEnterpriseOpName'", TextView.class);
    // This field keeps the underscored spelling used in the activity; renaming it on only one side
    // breaks compilation.
    target.tv_enterprise_openBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_openBankTitle, "field 'tv_enterprise_openBankTitle'", TextView.class);
    target.tvEnterpriseUserName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_userName, "field 'tvEnterpriseUserName'", TextView.class);
    target.tvEnterpriseEpAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_epAddressTitle, "field 'tvEnterpriseEpAddressTitle'", TextView.class);
    target.tvEnterpriseAuthInfo = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_authInfo, "field 'tvEnterpriseAuthInfo'", TextView.class);
    target.tvEnterpriseCate = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_cate, "field 'tvEnterpriseCate'", TextView.class);
    target.tvEnterpriseCommit = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_commit, "field 'tvEnterpriseCommit'", TextView.class);
    // Bound as the project's SimpleRecyclerView type, so the layout element must be that class or
    // a subclass.
    target.rvEnterpriseOtherQualifications = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_otherQualifications, "field 'rvEnterpriseOtherQualifications'", SimpleRecyclerView.class);
    target.tvEnterpriseCertifiactionEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterpriseCertifiaction_enterprise, "field 'tvEnterpriseCertifiactionEnterprise'", TextView.class);
    target.tvEnterpriseIvEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_ivEmailTitle, "field 'tvEnterpriseIvEmailTitle'", TextView.class);
    target.tvEnterpriseCard = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_card, "field 'tvEnterpriseCard'", TextView.class);
    target.llEnterpriseCard = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_card, "field 'llEnterpriseCard'", LinearLayout.class);
    target.tvEnterpriseShop = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_shop, "field 'tvEnterpriseShop'", TextView.class);
    target.tvEnterpriseEpPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_epPhoneTitle, "field 'tvEnterpriseEpPhoneTitle'", TextView.class);
    target.ivEnterpriseQualificationsImg = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_qualificationsImg, "field 'ivEnterpriseQualificationsImg'", ImageView.class);
    target.ivEnterpriseFront = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_front, "field 'ivEnterpriseFront'", ImageView.class);
    target.ivEnterpriseBack = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_back, "field 'ivEnterpriseBack'", ImageView.class);
    target.ivEnterpriseOfficialLetter = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_officialLetter, "field 'ivEnterpriseOfficialLetter'", ImageView.class);
    target.llEnterpriseOtherInfo = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_otherInfo, "field 'llEnterpriseOtherInfo'", LinearLayout.class);
    target.llEnterpriseOther = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_other, "field 'llEnterpriseOther'", LinearLayout.class);
    target.llEnterpriseOther1 = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_other1, "field 'llEnterpriseOther1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseCertificationPreviewActivity target = this.target;
    // A second unbind fails fast here instead of touching an activity whose fields were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding stops holding the
    // activity.
    this.target = null;

    // Nulling each bound field releases the activity's references to the views, so they can be
    // collected once nothing else holds them.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.tvEnterpriseEpPhone = null;
    target.tvEnterpriseEpAddress = null;
    target.tvEnterpriseBankCard = null;
    target.tvEnterpriseOpenBank = null;
    target.tvEnterpriseIvEmail = null;
    target.tvEnterpriseOpEmail = null;
    target.tvEnterpriseOpPhone = null;
    target.tvEnterpriseBankCardTitle = null;
    target.tvEnterpriseOpName = null;
    target.tv_enterprise_openBankTitle = null;
    target.tvEnterpriseUserName = null;
    target.tvEnterpriseEpAddressTitle = null;
    target.tvEnterpriseAuthInfo = null;
    target.tvEnterpriseCate = null;
    target.tvEnterpriseCommit = null;
    target.rvEnterpriseOtherQualifications = null;
    target.tvEnterpriseCertifiactionEnterprise = null;
    target.tvEnterpriseIvEmailTitle = null;
    target.tvEnterpriseCard = null;
    target.llEnterpriseCard = null;
    target.tvEnterpriseShop = null;
    target.tvEnterpriseEpPhoneTitle = null;
    target.ivEnterpriseQualificationsImg = null;
    target.ivEnterpriseFront = null;
    target.ivEnterpriseBack = null;
    target.ivEnterpriseOfficialLetter = null;
    target.llEnterpriseOtherInfo = null;
    target.llEnterpriseOther = null;
    target.llEnterpriseOther1 = null;

    // The base class clears its own fields last, mirroring the constructor, where it bound them
    // first.
    super.unbind();
  }
}
