/*
 * Looks up each view the order-detail screen needs from a root view by resource ID, and stores it
 * straight into a field of the BaseOrderDetailActivity it is given. Before that, the parent
 * binding does the same for the shared activity fields. All the work happens at once in the
 * constructor, so the layout must already be inflated; an ID that is absent, or a view of the
 * wrong type, stops construction with an exception. The binding keeps the activity until unbind,
 * which drops that reference, nulls every field it set and then lets the parent finish. Construct
 * it once after the content view is set, and unbind it at most once.
 */
package com.lanridex.android.module.xhs.baseorderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.ObservableScrollView;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.flowlayout.TagFlowLayout;

/**
 * Subclasses the shared activity binding so one object covers both the base fields and the
 * order-detail fields; the parent's constructor and unbind are chained rather than repeated.
 */
public class BaseOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity between construction and unbind; null here marks that unbind has
   * already run, which is what the guard in unbind checks.
   */
  private BaseOrderDetailActivity target;

  /**
   * Searches the activity's whole window through its decor view; this only finds views once the
   * content layout is attached, otherwise the first required lookup below throws.
   */
  public BaseOrderDetailActivity_ViewBinding(BaseOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookup root can be any view, so every ID below must exist under that particular root, not
   * merely somewhere in the activity.
   */
  public BaseOrderDetailActivity_ViewBinding(BaseOrderDetailActivity target, View source) {
    // Parent lookups run first, so the base fields are already assigned if a later lookup in this
    // constructor throws.
    super(target, source);

    // Stored only after the parent constructor returned; this is the reference unbind later reads
    // and clears.
    this.target = target;

    // Each lookup calls findViewById on the root and casts the result to the given class; a
    // missing ID or a view of another class throws IllegalStateException, and the quoted field
    // text is what that message names, so keep it matching the field name. Assigning directly
    // means each of these activity fields must be visible within this package, not private.
    target.ivOrderDetailService = Utils.findRequiredViewAsType(source, R.id.iv_orderDetail_service, "field 'ivOrderDetailService'", ImageView.class);
    target.svBaseOrderDetail = Utils.findRequiredViewAsType(source, R.id.sv_baseOrderDetail, "field 'svBaseOrderDetail'", ObservableScrollView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The R.id constant must name the id exactly as written in the layout XML; renaming the id
    // there without changing the reference here breaks the build or the lookup.
    target.idOrderdetailXuanshangNoticeTv = Utils.findRequiredViewAsType(source, R.id.id_orderdetail_xuanshang_notice_tv, "field 'idOrderdetailXuanshangNoticeTv'", TextView.class);
    target.llBaseOrderDetailTopStatus = Utils.findRequiredViewAsType(source, R.id.ll_baseOrderDetail_topStatus, "field 'llBaseOrderDetailTopStatus'", LinearLayout.class);
    target.tvBaseOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_status, "field 'tvBaseOrderDetailStatus'", TextView.class);
    target.tvBaseOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_time, "field 'tvBaseOrderDetailTime'", TextView.class);
    target.tvBaseOrderDetailStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_statusContent, "field 'tvBaseOrderDetailStatusContent'", TextView.class);
    // A required lookup only checks that the view exists, so a view whose visibility is GONE still
    // binds; removing it from the layout, however, makes construction throw.
    target.llBaseOrderDetailLogistics = Utils.findRequiredViewAsType(source, R.id.ll_baseOrderDetail_logistics, "field 'llBaseOrderDetailLogistics'", LinearLayout.class);
    target.llBaseOrderDetailLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_baseOrderDetail_logisticsInfo, "field 'llBaseOrderDetailLogisticsInfo'", LinearLayout.class);
    target.llBaseOrderDetailLogisticsDetail = Utils.findRequiredViewAsType(source, R.id.ll_baseOrderDetail_logisticsDetail, "field 'llBaseOrderDetailLogisticsDetail'", LinearLayout.class);
    target.llBaseOrderDetailAddressDetail = Utils.findRequiredViewAsType(source, R.id.ll_baseOrderDetail_addressDetail, "field 'llBaseOrderDetailAddressDetail'", LinearLayout.class);
    target.llBaseOrderDetailAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_baseOrderDetail_addressInfo, "field 'llBaseOrderDetailAddressInfo'", LinearLayout.class);
    // findRequiredView without a type returns a plain View with no cast check, so this divider
    // field only needs a View-compatible declaration; the other line and spacer fields below use
    // the same form.
    target.viewAddressInfoLine = Utils.findRequiredView(source, R.id.view_addressInfo_line, "field 'viewAddressInfoLine'");
    target.tvBaseOrderDetailLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_logisticsInfo, "field 'tvBaseOrderDetailLogisticsInfo'", TextView.class);
    target.tvBaseOrderDetailLogisticsCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_logisticsCompanyName, "field 'tvBaseOrderDetailLogisticsCompanyName'", TextView.class);
    target.tvBaseOrderDetailLogisticsCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_logisticsCompanyNumber, "field 'tvBaseOrderDetailLogisticsCompanyNumber'", TextView.class);
    target.tvBaseOrderDetailLogisticsCompanyNumberCopy = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_logisticsCompanyNumber_copy, "field 'tvBaseOrderDetailLogisticsCompanyNumberCopy'", TextView.class);
    target.tvBaseOrderDetailLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_logisticsTime, "field 'tvBaseOrderDetailLogisticsTime'", TextView.class);
    target.tvBaseOrderDetailLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_logisticsName, "field 'tvBaseOrderDetailLogisticsName'", TextView.class);
    target.tvBaseOrderDetailLogisticsAddress = Utils.findRequiredViewAsType(source, R.id.tv_baseOrderDetail_logisticsAddress, "field 'tvBaseOrderDetailLogisticsAddress'", TextView.class);
    target.viewAddressInfoLine1 = Utils.findRequiredView(source, R.id.view_addressInfo_line1, "field 'viewAddressInfoLine1'");
    target.llOrderDetailArriveTime = Utils.findRequiredViewAsType(source, R.id.ll_orderDetail_arriveTime, "field 'llOrderDetailArriveTime'", LinearLayout.class);
    target.tvOrderDetailArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_arriveTime, "field 'tvOrderDetailArriveTime'", TextView.class);
    // Cast to the project's X5jImageView, so the layout element for this ID must be that class or
    // a subclass, or the cast check throws.
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", X5jImageView.class);
    target.llShopShopping = Utils.findRequiredViewAsType(source, R.id.ll_shop_shopping, "field 'llShopShopping'", LinearLayout.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.llOrderDetailPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_orderDetail_price_layout, "field 'llOrderDetailPriceLayout'", LinearLayout.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'priceTitle'", TextView.class);
    target.tvGoodsDetailShopInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoPrice, "field 'tvGoodsDetailShopInfoPrice'", TextView.class);
    target.tvGoodsDetailShopInfoOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoOldPrice, "field 'tvGoodsDetailShopInfoOldPrice'", TextView.class);
    // The llShopSfje container, its value text and its title text are three separate required IDs;
    // none is looked up through another.
    target.llShopSfje = Utils.findRequiredViewAsType(source, R.id.ll_shop_sfje, "field 'llShopSfje'", LinearLayout.class);
    target.tvShopSfje = Utils.findRequiredViewAsType(source, R.id.tv_shop_sfje, "field 'tvShopSfje'", TextView.class);
    target.tvShopSfjeTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_sfjeTitle, "field 'tvShopSfjeTitle'", TextView.class);
    target.llShopFx = Utils.findRequiredViewAsType(source, R.id.ll_shop_fx, "field 'llShopFx'", LinearLayout.class);
    target.tvShopCashbackPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_cashbackPrice, "field 'tvShopCashbackPrice'", TextView.class);
    target.ivShopWhatEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_shop_whatEvaluation, "field 'ivShopWhatEvaluation'", ImageView.class);
    target.tvShopDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_discountPrice, "field 'tvShopDiscountPrice'", TextView.class);
    target.viewShop = Utils.findRequiredView(source, R.id.view_shop, "field 'viewShop'");
    target.llShopOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_shop_orderInfo, "field 'llShopOrderInfo'", LinearLayout.class);
    target.tvShopOrderId = Utils.findRequiredViewAsType(source, R.id.tv_shop_orderId, "field 'tvShopOrderId'", TextView.class);
    target.tvShopOrderIdCopy = Utils.findRequiredViewAsType(source, R.id.tv_shop_orderIdCopy, "field 'tvShopOrderIdCopy'", TextView.class);
    target.ivShopOrderInfoOpen = Utils.findRequiredViewAsType(source, R.id.iv_shop_orderInfoOpen, "field 'ivShopOrderInfoOpen'", ImageView.class);
    target.llBaseOrderOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_baseOrder_orderNumber, "field 'llBaseOrderOrderNumber'", LinearLayout.class);
    target.view_orderLine = Utils.findRequiredView(source, R.id.view_orderLine, "field 'view_orderLine'");
    // RecyclerView fields are only located here; no adapter or layout manager is set, so the
    // activity must supply those after binding.
    target.rvOrderSureOrderInfo = Utils.findRequiredViewAsType(source, R.id.rv_orderSure_orderInfo, "field 'rvOrderSureOrderInfo'", RecyclerView.class);
    target.rlOrderSureOrderInfo = Utils.findRequiredViewAsType(source, R.id.rl_orderSure_orderInfo, "field 'rlOrderSureOrderInfo'", RelativeLayout.class);
    target.viewShopLine = Utils.findRequiredView(source, R.id.view_shopLine, "field 'viewShopLine'");
    target.tvOrderSureCopy = Utils.findRequiredViewAsType(source, R.id.tv_orderSure_copy, "field 'tvOrderSureCopy'", TextView.class);
    target.llEvaluationRequirements = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_requirements, "field 'llEvaluationRequirements'", LinearLayout.class);
    target.llOrderDetailEvaluationrequirements = Utils.findRequiredViewAsType(source, R.id.ll_orderDetail_evaluationrequirements, "field 'llOrderDetailEvaluationrequirements'", LinearLayout.class);
    target.llEvaluationReleasePlatform = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_releasePlatform, "field 'llEvaluationReleasePlatform'", LinearLayout.class);
    target.llEvaluationEvaluationRequirement = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_evaluationRequirement, "field 'llEvaluationEvaluationRequirement'", LinearLayout.class);
    target.llEvaluationTextpic = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_textpic, "field 'llEvaluationTextpic'", LinearLayout.class);
    target.tvEvaluationImageSize = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_imageSize, "field 'tvEvaluationImageSize'", TextView.class);
    target.tvEvaluationTextLength = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_textLength, "field 'tvEvaluationTextLength'", TextView.class);
    target.tvEvaluationOhter = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_ohter, "field 'tvEvaluationOhter'", TextView.class);
    target.llEvaluationVideo = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_video, "field 'llEvaluationVideo'", LinearLayout.class);
    target.tvEvaluationVideoDuation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_videoDuation, "field 'tvEvaluationVideoDuation'", TextView.class);
    // The cast is checked against the runtime class of the inflated view, so custom views such as
    // this ExpandableTextView and the TagFlowLayout below must appear in the layout under those
    // classes.
    target.cpExplainText = Utils.findRequiredViewAsType(source, R.id.cp_explain_text, "field 'cpExplainText'", ExpandableTextView.class);
    target.llEvaluationOpen = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_open, "field 'llEvaluationOpen'", LinearLayout.class);
    target.flEvaluationPlatform = Utils.findRequiredViewAsType(source, R.id.fl_evaluation_platform, "field 'flEvaluationPlatform'", TagFlowLayout.class);
    target.ivTopPirceWinning = Utils.findRequiredViewAsType(source, R.id.iv_orderDetailTopPirce_winning, "field 'ivTopPirceWinning'", ImageView.class);
    target.ivEvaluationWhatPrice = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_whatPrice, "field 'ivEvaluationWhatPrice'", ImageView.class);
    // This resource ID is camelCase with no type prefix, unlike its neighbours; the R.id name has
    // to match the XML id exactly as spelled.
    target.viewTopPrice = Utils.findRequiredView(source, R.id.viewTopPrice, "field 'viewTopPrice'");
    target.rvGoodsDetailTopPrice = Utils.findRequiredViewAsType(source, R.id.rv_goodsDetail_topPrice, "field 'rvGoodsDetailTopPrice'", RecyclerView.class);
    target.rvGoodsDetailAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.rv_goodsDetail_additionalPrice, "field 'rvGoodsDetailAdditionalPrice'", RecyclerView.class);
    target.llGoodsDetailAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_additionalPrice, "field 'llGoodsDetailAdditionalPrice'", LinearLayout.class);
    // The QR-code container, the image view and tvQrCodePop are independent lookups. Binding sets
    // no content on them, so they show whatever the layout declares until the activity changes
    // them.
    target.llBaseOrderDetailQrCode = Utils.findRequiredViewAsType(source, R.id.ll_baseorderdetail_qr_code, "field 'llBaseOrderDetailQrCode'", LinearLayout.class);
    target.ivQrCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_img, "field 'ivQrCodeImg'", ImageView.class);
    target.tvQrCodePop = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_pop, "field 'tvQrCodePop'", TextView.class);
    target.llGoodsDetailTopPrice = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_topPrice, "field 'llGoodsDetailTopPrice'", LinearLayout.class);
    target.llGoodsDetialWhatPrice = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetial_whatPrice, "field 'llGoodsDetialWhatPrice'", LinearLayout.class);
    target.llGoodsDetailWinning = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_winning, "field 'llGoodsDetailWinning'", LinearLayout.class);
    target.ivAdditionalPriceWhat = Utils.findRequiredViewAsType(source, R.id.iv_additionalPrice_what, "field 'ivAdditionalPriceWhat'", ImageView.class);
    target.tvTopPriceRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_topPriceRule_desc, "field 'tvTopPriceRuleDesc'", TextView.class);
    target.ivTopPriceRuleDesc = Utils.findRequiredViewAsType(source, R.id.iv_topPriceRule_desc, "field 'ivTopPriceRuleDesc'", ImageView.class);
    target.llTopPriceOpen = Utils.findRequiredViewAsType(source, R.id.ll_topPrice_open, "field 'llTopPriceOpen'", LinearLayout.class);
    target.llGoodsDetailTopPriceRule = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_topPriceRule, "field 'llGoodsDetailTopPriceRule'", LinearLayout.class);
    target.llBaseOrderDetailTrialProcess = Utils.findRequiredViewAsType(source, R.id.ll_baseOrderDetail_trialProcess, "field 'llBaseOrderDetailTrialProcess'", LinearLayout.class);
    // These four fields carry an iv prefix but are bound to the ll_trialProcess_progress IDs and
    // cast to LinearLayout. The activity must therefore declare them with a type that accepts a
    // LinearLayout, whatever the prefix suggests.
    target.ivTrialProcessStep1 = Utils.findRequiredViewAsType(source, R.id.ll_trialProcess_progress1, "field 'ivTrialProcessStep1'", LinearLayout.class);
    target.ivTrialProcessStep2 = Utils.findRequiredViewAsType(source, R.id.ll_trialProcess_progress2, "field 'ivTrialProcessStep2'", LinearLayout.class);
    target.ivTrialProcessStep3 = Utils.findRequiredViewAsType(source, R.id.ll_trialProcess_progress3, "field 'ivTrialProcessStep3'", LinearLayout.class);
    target.ivTrialProcessStep4 = Utils.findRequiredViewAsType(source, R.id.ll_trialProcess_progress4, "field 'ivTrialProcessStep4'", LinearLayout.class);
    // Step containers run from one to five, while the progress views above run from one to four.
    // The text views below are bound in reverse order, five down to one, which changes nothing
    // because each lookup is independent.
    target.llTrialProcessStep1 = Utils.findRequiredViewAsType(source, R.id.ll_trialProcess_step1, "field 'llTrialProcessStep1'", LinearLayout.class);
    target.llTrialProcessStep2 = Utils.findRequiredViewAsType(source, R.id.ll_trialProcess_step2, "field 'llTrialProcessStep2'", LinearLayout.class);
    target.llTrialProcessStep3 = Utils.findRequiredViewAsType(source, R.id.ll_trialProcess_step3, "field 'llTrialProcessStep3'", LinearLayout.class);
    target.llTrialProcessStep4 = Utils.findRequiredViewAsType(source, R.id.ll_trialProcess_step4, "field 'llTrialProcessStep4'", LinearLayout.class);
    target.llTrialProcessStep5 = Utils.findRequiredViewAsType(source, R.id.ll_trialProcess_step5, "field 'llTrialProcessStep5'", LinearLayout.class);
    target.tvTrialProcessStep5 = Utils.findRequiredViewAsType(source, R.id.tv_trialProcess_step5, "field 'tvTrialProcessStep5'", TextView.class);
    target.tvTrialProcessStep4 = Utils.findRequiredViewAsType(source, R.id.tv_trialProcess_step4, "field 'tvTrialProcessStep4'", TextView.class);
    target.tvTrialProcessStep3 = Utils.findRequiredViewAsType(source, R.id.tv_trialProcess_step3, "field 'tvTrialProcessStep3'", TextView.class);
    target.tvTrialProcessStep2 = Utils.findRequiredViewAsType(source, R.id.tv_trialProcess_step2, "field 'tvTrialProcessStep2'", TextView.class);
    target.tvTrialProcessStep1 = Utils.findRequiredViewAsType(source, R.id.tv_trialProcess_step1, "field 'tvTrialProcessStep1'", TextView.class);
    // The bottom action area is bound as separate left, center, right and big text views plus
    // their containers, each looked up on its own.
    target.llOrderDetailPlatform = Utils.findRequiredViewAsType(source, R.id.ll_orderDetail_platform, "field 'llOrderDetailPlatform'", LinearLayout.class);
    target.tvOrderDetailBottomBig = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_bottomBig, "field 'tvOrderDetailBottomBig'", TextView.class);
    target.tvOrderDetailBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_bottomRight, "field 'tvOrderDetailBottomRight'", TextView.class);
    target.tvOrderDetailBottomCenter = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_bottomCenter, "field 'tvOrderDetailBottomCenter'", TextView.class);
    target.tvOrderDetailBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_bottomLeft, "field 'tvOrderDetailBottomLeft'", TextView.class);
    target.tvOrderDetailShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_shopDesc, "field 'tvOrderDetailShopDesc'", TextView.class);
    target.llOrderDetailBootomButton = Utils.findRequiredViewAsType(source, R.id.ll_orderDetail_bootomButton, "field 'llOrderDetailBootomButton'", LinearLayout.class);
    // Despite the ll prefix this field is cast to RelativeLayout, so the layout element must be a
    // RelativeLayout or subclass and the field's declared type must accept one.
    target.llOrderDetailBootomBig = Utils.findRequiredViewAsType(source, R.id.ll_orderDetail_bootomBig, "field 'llOrderDetailBootomBig'", RelativeLayout.class);
    target.tvOrderDetailBottomBigOpportunity = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_bottomBigOpportunity, "field 'tvOrderDetailBottomBigOpportunity'", TextView.class);
    // The ID ends in _tv but the view is cast to LinearLayout; the cast must follow the layout's
    // actual element class, not the ID's suffix.
    target.llAddressWarring = Utils.findRequiredViewAsType(source, R.id.id_address_warring_tv, "field 'llAddressWarring'", LinearLayout.class);
    target.tvAdditionalPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_additionalPrice_tips, "field 'tvAdditionalPriceTips'", TextView.class);
  }

  /**
   * Clears this class's fields first, then hands the remaining teardown to the parent, mirroring
   * the constructor where super ran first.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the field-by-field nulling that
    // follows.
    BaseOrderDetailActivity target = this.target;
    // A second call finds the field already null and throws, so unbind may run only once per
    // binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it here marks the binding as used; from this point any further unbind call fails at
    // the guard above.
    this.target = null;

    // Nulling each field releases the activity's references to the view tree, so afterwards the
    // activity must not use these fields without a null check. This block must cover every field
    // set in the constructor; one assigned there but left out here keeps its view reachable from
    // the activity.
    target.ivOrderDetailService = null;
    target.svBaseOrderDetail = null;
    target.titleName = null;
    target.idOrderdetailXuanshangNoticeTv = null;
    target.llBaseOrderDetailTopStatus = null;
    target.tvBaseOrderDetailStatus = null;
    target.tvBaseOrderDetailTime = null;
    target.tvBaseOrderDetailStatusContent = null;
    target.llBaseOrderDetailLogistics = null;
    target.llBaseOrderDetailLogisticsInfo = null;
    target.llBaseOrderDetailLogisticsDetail = null;
    target.llBaseOrderDetailAddressDetail = null;
    target.llBaseOrderDetailAddressInfo = null;
    target.viewAddressInfoLine = null;
    target.tvBaseOrderDetailLogisticsInfo = null;
    target.tvBaseOrderDetailLogisticsCompanyName = null;
    target.tvBaseOrderDetailLogisticsCompanyNumber = null;
    target.tvBaseOrderDetailLogisticsCompanyNumberCopy = null;
    target.tvBaseOrderDetailLogisticsTime = null;
    target.tvBaseOrderDetailLogisticsName = null;
    target.tvBaseOrderDetailLogisticsAddress = null;
    target.viewAddressInfoLine1 = null;
    target.llOrderDetailArriveTime = null;
    target.tvOrderDetailArriveTime = null;
    // Releasing the X5jImageView reference only clears the field; it does not stop or recycle
    // anything the view itself holds.
    target.ivShopImg = null;
    target.llShopShopping = null;
    target.tvShopTitle = null;
    target.tvShopPrice = null;
    target.llOrderDetailPriceLayout = null;
    target.priceTitle = null;
    target.tvGoodsDetailShopInfoPrice = null;
    target.tvGoodsDetailShopInfoOldPrice = null;
    target.llShopSfje = null;
    target.tvShopSfje = null;
    target.tvShopSfjeTitle = null;
    target.llShopFx = null;
    target.tvShopCashbackPrice = null;
    target.ivShopWhatEvaluation = null;
    target.tvShopDiscountPrice = null;
    target.viewShop = null;
    target.llShopOrderInfo = null;
    target.tvShopOrderId = null;
    target.tvShopOrderIdCopy = null;
    target.ivShopOrderInfoOpen = null;
    target.llBaseOrderOrderNumber = null;
    target.view_orderLine = null;
    target.rvOrderSureOrderInfo = null;
    target.rlOrderSureOrderInfo = null;
    target.viewShopLine = null;
    target.tvOrderSureCopy = null;
    target.llEvaluationRequirements = null;
    target.llOrderDetailEvaluationrequirements = null;
    target.llEvaluationReleasePlatform = null;
    target.llEvaluationEvaluationRequirement = null;
    target.llEvaluationTextpic = null;
    target.tvEvaluationImageSize = null;
    target.tvEvaluationTextLength = null;
    target.tvEvaluationOhter = null;
    target.llEvaluationVideo = null;
    target.tvEvaluationVideoDuation = null;
    target.cpExplainText = null;
    target.llEvaluationOpen = null;
    target.flEvaluationPlatform = null;
    target.ivTopPirceWinning = null;
    target.ivEvaluationWhatPrice = null;
    target.viewTopPrice = null;
    target.rvGoodsDetailTopPrice = null;
    target.rvGoodsDetailAdditionalPrice = null;
    target.llGoodsDetailAdditionalPrice = null;
    target.llBaseOrderDetailQrCode = null;
    target.ivQrCodeImg = null;
    target.tvQrCodePop = null;
    target.llGoodsDetailTopPrice = null;
    target.llGoodsDetialWhatPrice = null;
    target.llGoodsDetailWinning = null;
    target.ivAdditionalPriceWhat = null;
    target.tvTopPriceRuleDesc = null;
    target.ivTopPriceRuleDesc = null;
    target.llTopPriceOpen = null;
    target.llGoodsDetailTopPriceRule = null;
    target.llBaseOrderDetailTrialProcess = null;
    // The progress LinearLayouts stored under iv names are released along with the step containers
    // and texts; order within this block has no effect.
    target.ivTrialProcessStep1 = null;
    target.ivTrialProcessStep2 = null;
    target.ivTrialProcessStep3 = null;
    target.ivTrialProcessStep4 = null;
    target.llTrialProcessStep1 = null;
    target.llTrialProcessStep2 = null;
    target.llTrialProcessStep3 = null;
    target.llTrialProcessStep4 = null;
    target.llTrialProcessStep5 = null;
    target.tvTrialProcessStep5 = null;
    target.tvTrialProcessStep4 = null;
    target.tvTrialProcessStep3 = null;
    target.tvTrialProcessStep2 = null;
    target.tvTrialProcessStep1 = null;
    target.llOrderDetailPlatform = null;
    target.tvOrderDetailBottomBig = null;
    target.tvOrderDetailBottomRight = null;
    target.tvOrderDetailBottomCenter = null;
    target.tvOrderDetailBottomLeft = null;
    target.tvOrderDetailShopDesc = null;
    target.llOrderDetailBootomButton = null;
    target.llOrderDetailBootomBig = null;
    target.tvOrderDetailBottomBigOpportunity = null;
    // Together with the next line this closes the list; both must stay in step with the final
    // assignments in the constructor so that no bound field is left set.
    target.llAddressWarring = null;
    target.tvAdditionalPriceTips = null;

    // Runs last, after this class's fields are gone, so the parent binding handles the base
    // activity fields it assigned in the constructor's super call.
    super.unbind();
  }
}
