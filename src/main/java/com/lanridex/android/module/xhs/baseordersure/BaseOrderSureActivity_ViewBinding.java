/*
 * Looks up each view that BaseOrderSureActivity uses by its resource id and stores it in the
 * matching activity field, then nulls those fields again on unbind. The constructor fills the
 * fields after the base class has bound its own, and unbind clears them before the base class
 * clears its own. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which
 * throws an IllegalStateException naming the field when the view is missing or has the wrong
 * class. The layout and the field list must therefore change together. Between the two calls the
 * target field holds the activity, and afterwards it is null.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.flowlayout.TagFlowLayout;

/**
 * Binds only the fields declared here and relies on BaseActivity_ViewBinding for the rest, so it
 * always travels with that base class.
 */
public class BaseOrderSureActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set once in the constructor and reset to null at the start of unbind, so a null value means
   * the views were already released.
   */
  private BaseOrderSureActivity target;

  /**
   * Looks views up under the window's decor view, which contains the activity's content, so every
   * id below must exist in whatever layout the activity has set before binding.
   */
  public BaseOrderSureActivity_ViewBinding(BaseOrderSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base constructor runs first, then each field is filled in turn; the first missing or
   * wrongly typed view stops the constructor, and the fields after it stay unset.
   */
  public BaseOrderSureActivity_ViewBinding(BaseOrderSureActivity target, View source) {
    super(target, source);

    this.target = target;

    // The string argument only labels the field in the failure message; the class argument decides
    // the cast check, e.g. sv_orderSure must be a ScrollView or a subclass of it.
    target.svOrderSure = Utils.findRequiredViewAsType(source, R.id.sv_orderSure, "field 'svOrderSure'", ScrollView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.llAddressNoAddress = Utils.findRequiredViewAsType(source, R.id.ll_address_noAddress, "field 'llAddressNoAddress'", LinearLayout.class);
    target.llAddressAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_addressInfo, "field 'llAddressAddressInfo'", LinearLayout.class);
    target.tvAddressNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_address_namePhone, "field 'tvAddressNamePhone'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'tvAddressAddress'", TextView.class);
    target.tvAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_address_default, "field 'tvAddressDefault'", TextView.class);
    // Custom widget types such as X5jImageView must appear with that class, or a subclass of it,
    // in the layout, otherwise the required-view check fails here.
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", X5jImageView.class);
    target.ivShopWhatEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_shop_whatEvaluation, "field 'ivShopWhatEvaluation'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    // The message box is bound as an EditText, so a TextView with this id in the layout would fail
    // the type check.
    target.etShopMessage = Utils.findRequiredViewAsType(source, R.id.et_shop_message, "field 'etShopMessage'", EditText.class);
    target.ivShopClearMessage = Utils.findRequiredViewAsType(source, R.id.iv_shop_clearMessage, "field 'ivShopClearMessage'", ImageView.class);
    target.llShopSfje = Utils.findRequiredViewAsType(source, R.id.ll_shop_sfje, "field 'llShopSfje'", LinearLayout.class);
    target.llShopFx = Utils.findRequiredViewAsType(source, R.id.ll_shop_fx, "field 'llShopFx'", LinearLayout.class);
    target.llShopMessage = Utils.findRequiredViewAsType(source, R.id.ll_shop_message, "field 'llShopMessage'", LinearLayout.class);
    target.tvShopSfje = Utils.findRequiredViewAsType(source, R.id.tv_shop_sfje, "field 'tvShopSfje'", TextView.class);
    target.tvShopDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_discountPrice, "field 'tvShopDiscountPrice'", TextView.class);
    target.tvShopCashbackPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_cashbackPrice, "field 'tvShopCashbackPrice'", TextView.class);
    // ExpandableTextView is checked like any other class, so the layout must declare that custom
    // view and not a plain TextView.
    target.cpExplainText = Utils.findRequiredViewAsType(source, R.id.cp_explain_text, "field 'cpExplainText'", ExpandableTextView.class);
    target.llEvaluationOpen = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_open, "field 'llEvaluationOpen'", LinearLayout.class);
    target.llEvaluationEvaluationRequirement = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_evaluationRequirement, "field 'llEvaluationEvaluationRequirement'", LinearLayout.class);
    target.llEvaluationReleasePlatform = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_releasePlatform, "field 'llEvaluationReleasePlatform'", LinearLayout.class);
    target.tvEvaluationImageSize = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_imageSize, "field 'tvEvaluationImageSize'", TextView.class);
    target.tvEvaluationTextLength = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_textLength, "field 'tvEvaluationTextLength'", TextView.class);
    target.tvEvaluationOhter = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_ohter, "field 'tvEvaluationOhter'", TextView.class);
    target.tvEvaluationVideoDuation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_videoDuation, "field 'tvEvaluationVideoDuation'", TextView.class);
    target.llEvaluationVideo = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_video, "field 'llEvaluationVideo'", LinearLayout.class);
    target.llEvaluationRequirements = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_requirements, "field 'llEvaluationRequirements'", LinearLayout.class);
    target.llEvaluationTextpic = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_textpic, "field 'llEvaluationTextpic'", LinearLayout.class);
    target.tvOrderSureCopy = Utils.findRequiredViewAsType(source, R.id.tv_orderSure_copy, "field 'tvOrderSureCopy'", TextView.class);
    // Bound as the project's TagFlowLayout, so the layout element must be that class for the cast
    // to pass.
    target.flEvaluationPlatform = Utils.findRequiredViewAsType(source, R.id.fl_evaluation_platform, "field 'flEvaluationPlatform'", TagFlowLayout.class);
    target.llOrderSurePlatform = Utils.findRequiredViewAsType(source, R.id.ll_orderSure_platform, "field 'llOrderSurePlatform'", LinearLayout.class);
    target.tvOrderSureAgreement = Utils.findRequiredViewAsType(source, R.id.tv_orderSure_agreement, "field 'tvOrderSureAgreement'", TextView.class);
    target.tvOrderSurePrice = Utils.findRequiredViewAsType(source, R.id.tv_orderSure_price, "field 'tvOrderSurePrice'", TextView.class);
    target.tvOrderSureCommit = Utils.findRequiredViewAsType(source, R.id.tv_orderSure_commit, "field 'tvOrderSureCommit'", TextView.class);
    target.tvBaseOrderSureRemarksInfo = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderSure_remarksInfo, "field 'tvBaseOrderSureRemarksInfo'", TextView.class);
    target.llOrdersureEvaluationrequirements = Utils.findRequiredViewAsType(source, R.id.ll_ordersure_evaluationrequirements, "field 'llOrdersureEvaluationrequirements'", LinearLayout.class);
    target.llOrdersureShop = Utils.findRequiredViewAsType(source, R.id.ll_ordersure_shop, "field 'llOrdersureShop'", LinearLayout.class);
    target.llOrdersureAddress = Utils.findRequiredViewAsType(source, R.id.ll_ordersure_address, "field 'llOrdersureAddress'", LinearLayout.class);
    target.llEvaluationTopPrice = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_topPrice, "field 'llEvaluationTopPrice'", LinearLayout.class);
    target.ivEvaluationWhatPrice = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_whatPrice, "field 'ivEvaluationWhatPrice'", ImageView.class);
    target.tvEvaluationTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_topPrice, "field 'tvEvaluationTopPrice'", TextView.class);
    target.tvTopPriceRanking = Utils.findRequiredViewAsType(source, R.id.tv_topPrice_ranking, "field 'tvTopPriceRanking'", TextView.class);
    target.tvTopPriceStatus = Utils.findRequiredViewAsType(source, R.id.tv_topPrice_status, "field 'tvTopPriceStatus'", TextView.class);
    // The last lookup; if any earlier one throws, this field is left as it was before binding.
    target.ivTopPirceWinning = Utils.findRequiredViewAsType(source, R.id.iv_topPirce_winning, "field 'ivTopPirceWinning'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing, so later lines still
    // reach the activity while a second call finds null and throws instead of clearing twice.
    BaseOrderSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped, so it no longer holds these views; the views
    // themselves are not detached or changed.
    target.svOrderSure = null;
    target.back = null;
    target.titleName = null;
    target.titleBtn = null;
    target.llAddressNoAddress = null;
    target.llAddressAddressInfo = null;
    target.tvAddressNamePhone = null;
    target.tvAddressDetail = null;
    target.tvAddressAddress = null;
    target.tvAddressDefault = null;
    target.ivShopImg = null;
    target.ivShopWhatEvaluation = null;
    target.tvShopTitle = null;
    target.tvShopPrice = null;
    target.etShopMessage = null;
    target.ivShopClearMessage = null;
    target.llShopSfje = null;
    target.llShopFx = null;
    target.llShopMessage = null;
    target.tvShopSfje = null;
    target.tvShopDiscountPrice = null;
    target.tvShopCashbackPrice = null;
    target.cpExplainText = null;
    target.llEvaluationOpen = null;
    target.llEvaluationEvaluationRequirement = null;
    target.llEvaluationReleasePlatform = null;
    target.tvEvaluationImageSize = null;
    target.tvEvaluationTextLength = null;
    target.tvEvaluationOhter = null;
    target.tvEvaluationVideoDuation = null;
    target.llEvaluationVideo = null;
    target.llEvaluationRequirements = null;
    target.llEvaluationTextpic = null;
    target.tvOrderSureCopy = null;
    target.flEvaluationPlatform = null;
    target.llOrderSurePlatform = null;
    target.tvOrderSureAgreement = null;
    target.tvOrderSurePrice = null;
    target.tvOrderSureCommit = null;
    target.tvBaseOrderSureRemarksInfo = null;
    target.llOrdersureEvaluationrequirements = null;
    target.llOrdersureShop = null;
    target.llOrdersureAddress = null;
    target.llEvaluationTopPrice = null;
    target.ivEvaluationWhatPrice = null;
    target.tvEvaluationTopPrice = null;
    target.tvTopPriceRanking = null;
    target.tvTopPriceStatus = null;
    target.ivTopPirceWinning = null;

    // The base class is unbound last, in reverse of the constructor's order, so its fields are
    // cleared after these.
    super.unbind();
  }
}
