/*
 * Binds the goods detail activity's view fields to views in its inflated layout and releases them
 * again. The constructor first runs the base binding with the same target and root. It then looks
 * up each resource id under that root, checks the view's class and stores the view in the matching
 * field of the activity. unbind reverses this: it detaches the target, nulls every field the
 * constructor set, and then hands off to the base class. The constructor needs the activity's
 * content view to exist already, and unbind may run only once per binding instance, since a second
 * call throws.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.CustomViewPager;
import com.lanridex.android.common.view.ObservableScrollView;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.youth.banner.Banner;

/**
 * Both the constructor and unbind delegate to the base binding, so whatever the base class does is
 * applied to the same target and the same root view.
 */
public class NewXhsGoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity later; a null value means the bindings were already
   * cleared, which is how unbind detects a repeated call.
   */
  private NewXhsGoodsDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the window, including those
   * inflated by setContentView, can be found. The activity's window must therefore be available,
   * and lookups succeed only once the content layout has been set.
   */
  public NewXhsGoodsDetailActivity_ViewBinding(NewXhsGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same bindings can be resolved against any view tree that holds
   * these ids; every lookup below searches only under source.
   */
  public NewXhsGoodsDetailActivity_ViewBinding(NewXhsGoodsDetailActivity target, View source) {
    // Runs before any field here is assigned, so the base binding is done first, on the same
    // target and root.
    super(target, source);

    // Kept so that unbind clears the same activity instance the constructor filled.
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source, casts the view to the given
    // class and returns it for storing. If the id is absent or the view has the wrong class, the
    // call throws with the quoted field name, and the constructor stops, leaving later fields
    // unassigned. For example, a layout without ll_goodsDetail_scrollview2 makes binding fail here
    // before any other field in this class is set.
    target.llGoodsDetailScrollview2 = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_scrollview2, "field 'llGoodsDetailScrollview2'", LinearLayout.class);
    target.llGoodsDetailScrollview1 = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_scrollview1, "field 'llGoodsDetailScrollview1'", LinearLayout.class);
    target.tvXhsGoodsDetailEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_xhsGoodsDetail_evaluation, "field 'tvXhsGoodsDetailEvaluation'", TextView.class);
    // PileLayout is a project view type, so the layout element for plat_icons must be that class
    // or a subclass of it for the cast to pass.
    target.platIcons = Utils.findRequiredViewAsType(source, R.id.plat_icons, "field 'platIcons'", PileLayout.class);
    target.llGoodsDetailTotolImageNum = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_totolImageNum, "field 'llGoodsDetailTotolImageNum'", LinearLayout.class);
    // The layout element must be a BarrageView from the barrage photo library; any other view type
    // at this id fails the bind.
    target.bvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.bv_goodsDetail, "field 'bvGoodsDetail'", BarrageView.class);
    target.detailTabLayout = Utils.findRequiredViewAsType(source, R.id.detail_tab_layout, "field 'detailTabLayout'", TabLayout.class);
    // The field is typed ObservableScrollView, so the layout must declare that class, not a plain
    // ScrollView, at R.id.scrollView. Otherwise the type check throws and the screen cannot bind.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // Banner comes from the youth banner library; the activity receives it already cast and needs
    // no cast of its own.
    target.bannerGoodsDetail = Utils.findRequiredViewAsType(source, R.id.banner_goodsDetail, "field 'bannerGoodsDetail'", Banner.class);
    // Unlike most fields here, this one uses underscores; the quoted description repeats the field
    // name exactly so that error messages point to the right member.
    target.detail_banner_box = Utils.findRequiredViewAsType(source, R.id.detail_banner_box, "field 'detail_banner_box'", FrameLayout.class);
    target.llXhsGoodsDetailOpen = Utils.findRequiredViewAsType(source, R.id.ll_xhsGoodsDetail_open, "field 'llXhsGoodsDetailOpen'", LinearLayout.class);
    target.llXhsGoodsDetailClose = Utils.findRequiredViewAsType(source, R.id.ll_xhsGoodsDetail_close, "field 'llXhsGoodsDetailClose'", LinearLayout.class);
    // Bound as the project's CustomViewPager; a stock ViewPager in the XML would fail the type
    // check.
    target.vpXhsGoodsDetailBlockEvaluation = Utils.findRequiredViewAsType(source, R.id.vp_xhsGoodsDetail_blockEvaluation, "field 'vpXhsGoodsDetailBlockEvaluation'", CustomViewPager.class);
    target.ivBusinessInvite = Utils.findRequiredViewAsType(source, R.id.iv_business_invite, "field 'ivBusinessInvite'", ImageView.class);
    target.tvGoodsDetailCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_currentNum, "field 'tvGoodsDetailCurrentNum'", TextView.class);
    target.tvGoodsDetailTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_totalNum, "field 'tvGoodsDetailTotalNum'", TextView.class);
    // The ImageView bindings accept any ImageView subclass in the layout, because the check is a
    // cast to the class rather than an exact class match.
    target.ivGoodsDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetail_back, "field 'ivGoodsDetailBack'", ImageView.class);
    target.ivGoodsDetailService = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetail_service, "field 'ivGoodsDetailService'", ImageView.class);
    target.ivGoodsDetailShare = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetail_share, "field 'ivGoodsDetailShare'", ImageView.class);
    target.llGoodsDetailTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_topTitle, "field 'llGoodsDetailTopTitle'", LinearLayout.class);
    target.tvGoodsDetailStreetFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_streetFriendNum, "field 'tvGoodsDetailStreetFriendNum'", TextView.class);
    target.llGoodsDetailRule = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_rule, "field 'llGoodsDetailRule'", LinearLayout.class);
    target.llGoodsDetailTrialProgress = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_trialProgress, "field 'llGoodsDetailTrialProgress'", LinearLayout.class);
    target.llGoodsDetailSee = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_see, "field 'llGoodsDetailSee'", LinearLayout.class);
    // Only the ids tie these TextViews to the layout, so renaming an id in XML also requires
    // changing the R.id reference on the matching line.
    target.tvGoodsDetailShopInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoPrice, "field 'tvGoodsDetailShopInfoPrice'", TextView.class);
    target.tvGoodsDetailShopInfoTag = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoTag, "field 'tvGoodsDetailShopInfoTag'", TextView.class);
    target.tvGoodsDetailShopTag = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopTag, "field 'tvGoodsDetailShopTag'", TextView.class);
    // This container is bound as a ConstraintLayout, while most containers here are LinearLayout.
    // ll_goodsDetail_shop must stay a ConstraintLayout in XML even though its id starts with ll.
    target.llGoodsDetailShop = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_shop, "field 'llGoodsDetailShop'", ConstraintLayout.class);
    target.tvGoodsDetailShopInfoOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoOldPrice, "field 'tvGoodsDetailShopInfoOldPrice'", TextView.class);
    target.tvGoodsDetailShopInfoNumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoNumber, "field 'tvGoodsDetailShopInfoNumber'", TextView.class);
    target.tvGoodsDetailShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoTitle, "field 'tvGoodsDetailShopInfoTitle'", TextView.class);
    target.llGoodsdetailUnion = Utils.findRequiredViewAsType(source, R.id.ll_goodsdetail_union, "field 'llGoodsdetailUnion'", LinearLayout.class);
    target.llGoodsdetailTaskTip = Utils.findRequiredViewAsType(source, R.id.ll_goodsdetail_task_tip, "field 'llGoodsdetailTaskTip'", LinearLayout.class);
    target.tvGoodsdetailTaskTip = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_task_tip, "field 'tvGoodsdetailTaskTip'", TextView.class);
    target.llGoodsDetailEvaluationFs = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_evaluationFs, "field 'llGoodsDetailEvaluationFs'", LinearLayout.class);
    target.llGoodsDetailServiceGuarantee = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_serviceGuarantee, "field 'llGoodsDetailServiceGuarantee'", LinearLayout.class);
    target.llGoodsDetailLogisticsDescription = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_logisticsDescription, "field 'llGoodsDetailLogisticsDescription'", LinearLayout.class);
    target.tvGoodsDetailLogisticsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_logisticsDescription, "field 'tvGoodsDetailLogisticsDescription'", TextView.class);
    target.tvGoodsDetailServiceGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_serviceGuarantee, "field 'tvGoodsDetailServiceGuarantee'", TextView.class);
    target.ivGoodsdetailEvaluationWhat = Utils.findRequiredViewAsType(source, R.id.iv_goodsdetail_evaluationWhat, "field 'ivGoodsdetailEvaluationWhat'", ImageView.class);
    target.tvGoodsDetailEvaluationFs = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_evaluationFs, "field 'tvGoodsDetailEvaluationFs'", TextView.class);
    target.llEvaluationRequirements = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_requirements, "field 'llEvaluationRequirements'", LinearLayout.class);
    target.llEvaluationTextpic = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_textpic, "field 'llEvaluationTextpic'", LinearLayout.class);
    target.llEvaluationVideo = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_video, "field 'llEvaluationVideo'", LinearLayout.class);
    target.tvEvaluationImageSize = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_imageSize, "field 'tvEvaluationImageSize'", TextView.class);
    target.tvEvaluationTextLength = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_textLength, "field 'tvEvaluationTextLength'", TextView.class);
    target.tvEvaluationOhter = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_ohter, "field 'tvEvaluationOhter'", TextView.class);
    target.tvEvaluationVideoDuation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_videoDuation, "field 'tvEvaluationVideoDuation'", TextView.class);
    target.tvGoodsDetailCpyq = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_cpyq, "field 'tvGoodsDetailCpyq'", TextView.class);
    target.rlGoodsDetailCpyq = Utils.findRequiredViewAsType(source, R.id.rl_goodsDetail_cpyq, "field 'rlGoodsDetailCpyq'", RelativeLayout.class);
    target.llGoodsDetailEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_evaluation, "field 'llGoodsDetailEvaluation'", LinearLayout.class);
    target.llGoodsDetailEvaluationReward = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_evaluationReward, "field 'llGoodsDetailEvaluationReward'", LinearLayout.class);
    target.tvGoodsDetailReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_returnPrice, "field 'tvGoodsDetailReturnPrice'", TextView.class);
    target.tvGoodsDetailAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_afterPrice, "field 'tvGoodsDetailAfterPrice'", TextView.class);
    target.llGoodsDetailBrandInfo = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_brandInfo, "field 'llGoodsDetailBrandInfo'", LinearLayout.class);
    // X5jImageView is the project's image view; binding it by that type lets the activity call its
    // own methods without a cast.
    target.ivGoodsDetailBrandInfoImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetail_brandInfoImg, "field 'ivGoodsDetailBrandInfoImg'", X5jImageView.class);
    target.tvGoodsDetailBrandInfoName = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_brandInfoName, "field 'tvGoodsDetailBrandInfoName'", TextView.class);
    target.tvGoodsDetailBrandInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_brandInfoContent, "field 'tvGoodsDetailBrandInfoContent'", TextView.class);
    // findRequiredView skips the class check and returns a plain View, so tv_line may be any view
    // type in the layout; it still throws if the id is missing.
    target.tvLine = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    // SimpleRecyclerView is a project list type, so detail_list must be declared with that class
    // in the layout.
    target.detailList = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'detailList'", SimpleRecyclerView.class);
    target.rlGoodsDetailImg = Utils.findRequiredViewAsType(source, R.id.rl_goodsDetail_img, "field 'rlGoodsDetailImg'", RelativeLayout.class);
    // inviteButton, smallButton and singleButton each bind a separate container. The binding does
    // not relate them, so any logic that shows one and hides another lives in the activity.
    target.llGoodsDetailInviteButton = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_inviteButton, "field 'llGoodsDetailInviteButton'", LinearLayout.class);
    target.tvGoodsDetailInviteNoButton = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_inviteNoButton, "field 'tvGoodsDetailInviteNoButton'", TextView.class);
    target.tvGoodsDetailInviteOkButton = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_inviteOkButton, "field 'tvGoodsDetailInviteOkButton'", TextView.class);
    target.llGoodsDetailSmallButton = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_smallButton, "field 'llGoodsDetailSmallButton'", LinearLayout.class);
    target.tvGoodsdetailSmallButtonPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_smallButtonPrice, "field 'tvGoodsdetailSmallButtonPrice'", TextView.class);
    target.tvGoodsDetailSmallButtonStatus = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_smallButtonStatus, "field 'tvGoodsDetailSmallButtonStatus'", TextView.class);
    target.tvGoodsDetailBottomText = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_bottomText, "field 'tvGoodsDetailBottomText'", TextView.class);
    // Ids spelled goodsDetial and bootomText must match the layout exactly as written; changing
    // the spelling on only one side breaks the lookup.
    target.tvGoodsDetialBootomText1 = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetial_bootomText1, "field 'tvGoodsDetialBootomText1'", TextView.class);
    target.llGoodsDetailBottomText = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_bottomText, "field 'llGoodsDetailBottomText'", LinearLayout.class);
    target.tvGoodsDetialBootomText2 = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetial_bootomText2, "field 'tvGoodsDetialBootomText2'", TextView.class);
    target.tvGoodsDetailBigButtonStatus = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_bigButtonStatus, "field 'tvGoodsDetailBigButtonStatus'", TextView.class);
    target.llGoodsDetailSingleButton = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_singleButton, "field 'llGoodsDetailSingleButton'", LinearLayout.class);
    target.tvGoodsDetailBottomTime = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_bottomTime, "field 'tvGoodsDetailBottomTime'", TextView.class);
    // Ids with the rl prefix are bound as RelativeLayout, so the layout must use that class for
    // each of them.
    target.rlGoodsDetailAdopt = Utils.findRequiredViewAsType(source, R.id.rl_goodsDetail_adopt, "field 'rlGoodsDetailAdopt'", RelativeLayout.class);
    target.llGoodsDetailBottomAdopt = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_bottomAdopt, "field 'llGoodsDetailBottomAdopt'", LinearLayout.class);
    target.llGoodsDetailStreetfriend = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_streetfriend, "field 'llGoodsDetailStreetfriend'", LinearLayout.class);
    target.ivGoodsDetailPass = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetail_pass, "field 'ivGoodsDetailPass'", ImageView.class);
    target.ivGoodsDetailAdoptClose = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetail_adoptClose, "field 'ivGoodsDetailAdoptClose'", ImageView.class);
    target.tvGoodsDetailAdpot = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_adpot, "field 'tvGoodsDetailAdpot'", TextView.class);
    target.tvGoodsDetailAdpotContent = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_adpotContent, "field 'tvGoodsDetailAdpotContent'", TextView.class);
    target.llGoodsdetailParticipation = Utils.findRequiredViewAsType(source, R.id.ll_goodsdetail_participation, "field 'llGoodsdetailParticipation'", LinearLayout.class);
    target.llGoodsDetailParticipationSecretKey = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_participationSecretKey, "field 'llGoodsDetailParticipationSecretKey'", LinearLayout.class);
    target.tvGoodsDetailSee = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_see, "field 'tvGoodsDetailSee'", TextView.class);
    // A second PileLayout, bound separately from platIcons; both must exist in the layout, because
    // every lookup here is required.
    target.readUserIcons = Utils.findRequiredViewAsType(source, R.id.read_user_icons, "field 'readUserIcons'", PileLayout.class);
    target.ivGoodsDetialTrialProgress = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetial_trialProgress, "field 'ivGoodsDetialTrialProgress'", ImageView.class);
    // The field name and the id differ here: llXuanshanginfoLayout reads from
    // ll_goodsDetail_extra_xuanshang, so searching the layout for the field name will not find it.
    target.llXuanshanginfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_extra_xuanshang, "field 'llXuanshanginfoLayout'", LinearLayout.class);
    target.ivXuanshangTip = Utils.findRequiredViewAsType(source, R.id.iv_xuanshang_tip, "field 'ivXuanshangTip'", ImageView.class);
    target.llXuanshangPlatform = Utils.findRequiredViewAsType(source, R.id.ll_xuanshang_platform, "field 'llXuanshangPlatform'", LinearLayout.class);
    // Bound as a plain View with no class check, like tvLine and viewTopPrice.
    target.maskLayout = Utils.findRequiredView(source, R.id.mask_layout, "field 'maskLayout'");
    target.expandAllBtn = Utils.findRequiredViewAsType(source, R.id.expand_all_btn, "field 'expandAllBtn'", TextView.class);
    // A framework ListView, kept apart from the RecyclerView-based lists bound elsewhere in this
    // class.
    target.waitingListView = Utils.findRequiredViewAsType(source, R.id.waiting_list, "field 'waitingListView'", ListView.class);
    target.ivGoodsDetailTopPrice = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetail_topPrice, "field 'ivGoodsDetailTopPrice'", ImageView.class);
    target.llGoodsDetailTopPrice = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_topPrice, "field 'llGoodsDetailTopPrice'", LinearLayout.class);
    target.llGoodsDetialWhatPrice = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetial_whatPrice, "field 'llGoodsDetialWhatPrice'", LinearLayout.class);
    // Both rv ids bind as the androidx RecyclerView, so the layout must declare that class for
    // them.
    target.rvGoodsDetailTopPrice = Utils.findRequiredViewAsType(source, R.id.rv_goodsDetail_topPrice, "field 'rvGoodsDetailTopPrice'", RecyclerView.class);
    target.rvGoodsDetailAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.rv_goodsDetail_additionalPrice, "field 'rvGoodsDetailAdditionalPrice'", RecyclerView.class);
    target.llGoodsDetailWinning = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_winning, "field 'llGoodsDetailWinning'", LinearLayout.class);
    target.llGoodsDetailAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_additionalPrice, "field 'llGoodsDetailAdditionalPrice'", LinearLayout.class);
    target.ivEvaluationWhatPrice = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_whatPrice, "field 'ivEvaluationWhatPrice'", ImageView.class);
    target.llGoodsDetailTopPriceRule = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_topPriceRule, "field 'llGoodsDetailTopPriceRule'", LinearLayout.class);
    // Its id is in camelCase, unlike its neighbours; it binds as a plain View without a type
    // check.
    target.viewTopPrice = Utils.findRequiredView(source, R.id.viewTopPrice, "field 'viewTopPrice'");
    target.ivAdditionalPriceWhat = Utils.findRequiredViewAsType(source, R.id.iv_additionalPrice_what, "field 'ivAdditionalPriceWhat'", ImageView.class);
    // Last lookup. A view added to the activity needs a line here and a matching null assignment
    // in unbind; otherwise it is either never set or keeps holding its view after unbind.
    target.tvAdditionalPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_additionalPrice_tips, "field 'tvAdditionalPriceTips'", TextView.class);
  }

  /**
   * Clears the references this binding set, so the activity no longer holds any of these views
   * after unbinding.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled before the per-field clears below, which
    // still need to reach the activity.
    NewXhsGoodsDetailActivity target = this.target;
    // A binding can be unbound once; a second call finds null here and throws, because the first
    // call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any repeated call fails at the guard above.
    this.target = null;

    // Each assignment below mirrors one lookup in the constructor, in the same order, so comparing
    // the two lists side by side shows any field that was bound but not released.
    target.llGoodsDetailScrollview2 = null;
    target.llGoodsDetailScrollview1 = null;
    target.tvXhsGoodsDetailEvaluation = null;
    target.platIcons = null;
    target.llGoodsDetailTotolImageNum = null;
    target.bvGoodsDetail = null;
    target.detailTabLayout = null;
    target.scrollView = null;
    target.bannerGoodsDetail = null;
    target.detail_banner_box = null;
    target.llXhsGoodsDetailOpen = null;
    target.llXhsGoodsDetailClose = null;
    target.vpXhsGoodsDetailBlockEvaluation = null;
    target.ivBusinessInvite = null;
    target.tvGoodsDetailCurrentNum = null;
    target.tvGoodsDetailTotalNum = null;
    target.ivGoodsDetailBack = null;
    target.ivGoodsDetailService = null;
    target.ivGoodsDetailShare = null;
    target.llGoodsDetailTopTitle = null;
    target.tvGoodsDetailStreetFriendNum = null;
    target.llGoodsDetailRule = null;
    target.llGoodsDetailTrialProgress = null;
    target.llGoodsDetailSee = null;
    target.tvGoodsDetailShopInfoPrice = null;
    target.tvGoodsDetailShopInfoTag = null;
    target.tvGoodsDetailShopTag = null;
    target.llGoodsDetailShop = null;
    target.tvGoodsDetailShopInfoOldPrice = null;
    target.tvGoodsDetailShopInfoNumber = null;
    target.tvGoodsDetailShopInfoTitle = null;
    target.llGoodsdetailUnion = null;
    target.llGoodsdetailTaskTip = null;
    target.tvGoodsdetailTaskTip = null;
    target.llGoodsDetailEvaluationFs = null;
    target.llGoodsDetailServiceGuarantee = null;
    target.llGoodsDetailLogisticsDescription = null;
    target.tvGoodsDetailLogisticsDescription = null;
    target.tvGoodsDetailServiceGuarantee = null;
    target.ivGoodsdetailEvaluationWhat = null;
    target.tvGoodsDetailEvaluationFs = null;
    target.llEvaluationRequirements = null;
    target.llEvaluationTextpic = null;
    target.llEvaluationVideo = null;
    target.tvEvaluationImageSize = null;
    target.tvEvaluationTextLength = null;
    target.tvEvaluationOhter = null;
    target.tvEvaluationVideoDuation = null;
    target.tvGoodsDetailCpyq = null;
    target.rlGoodsDetailCpyq = null;
    target.llGoodsDetailEvaluation = null;
    target.llGoodsDetailEvaluationReward = null;
    target.tvGoodsDetailReturnPrice = null;
    target.tvGoodsDetailAfterPrice = null;
    target.llGoodsDetailBrandInfo = null;
    target.ivGoodsDetailBrandInfoImg = null;
    target.tvGoodsDetailBrandInfoName = null;
    target.tvGoodsDetailBrandInfoContent = null;
    // Plain View fields such as tvLine are cleared the same way as the typed ones.
    target.tvLine = null;
    target.detailList = null;
    target.rlGoodsDetailImg = null;
    target.llGoodsDetailInviteButton = null;
    target.tvGoodsDetailInviteNoButton = null;
    target.tvGoodsDetailInviteOkButton = null;
    target.llGoodsDetailSmallButton = null;
    target.tvGoodsdetailSmallButtonPrice = null;
    target.tvGoodsDetailSmallButtonStatus = null;
    target.tvGoodsDetailBottomText = null;
    target.tvGoodsDetialBootomText1 = null;
    target.llGoodsDetailBottomText = null;
    target.tvGoodsDetialBootomText2 = null;
    target.tvGoodsDetailBigButtonStatus = null;
    target.llGoodsDetailSingleButton = null;
    target.tvGoodsDetailBottomTime = null;
    target.rlGoodsDetailAdopt = null;
    target.llGoodsDetailBottomAdopt = null;
    target.llGoodsDetailStreetfriend = null;
    target.ivGoodsDetailPass = null;
    target.ivGoodsDetailAdoptClose = null;
    target.tvGoodsDetailAdpot = null;
    target.tvGoodsDetailAdpotContent = null;
    target.llGoodsdetailParticipation = null;
    target.llGoodsDetailParticipationSecretKey = null;
    target.tvGoodsDetailSee = null;
    target.readUserIcons = null;
    target.ivGoodsDetialTrialProgress = null;
    target.llXuanshanginfoLayout = null;
    target.ivXuanshangTip = null;
    target.llXuanshangPlatform = null;
    // maskLayout and the other untyped bindings need clearing too; leaving one set would keep that
    // view reachable from the activity.
    target.maskLayout = null;
    target.expandAllBtn = null;
    target.waitingListView = null;
    target.ivGoodsDetailTopPrice = null;
    target.llGoodsDetailTopPrice = null;
    target.llGoodsDetialWhatPrice = null;
    target.rvGoodsDetailTopPrice = null;
    target.rvGoodsDetailAdditionalPrice = null;
    target.llGoodsDetailWinning = null;
    target.llGoodsDetailAdditionalPrice = null;
    target.ivEvaluationWhatPrice = null;
    target.llGoodsDetailTopPriceRule = null;
    target.viewTopPrice = null;
    target.ivAdditionalPriceWhat = null;
    // Last field reset; it matches the final lookup in the constructor.
    target.tvAdditionalPriceTips = null;

    // Delegates last, the reverse of the constructor where the base ran first, so the base binding
    // is released only after this class has cleared its own fields.
    super.unbind();
  }
}
