/*
 * Shows a bottom-sheet form for applying to a goods trial task: goods and reward details, a
 * secret-code or remark field, a delivery address and one row per required publishing platform.
 * onCreateView fills the static parts from the XhsGoodsDetailInfo passed to newInstance, then
 * starts network loads for saved platform links, extra links and the address list, which fill the
 * same views when they return. Platform links also arrive from a third-party login result and from
 * clipboard detection on later resumes, and a confirm step in a link popup starts name parsing.
 * The commit button checks the inputs in a fixed order and hands everything to the host's
 * IApplyCallBack.applyDrs before dismissing.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IMonitorListener;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment;
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.request.ReqAuthOuterInfo;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.ExtLinksInfo;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.xhs.baseordersure.LinkPopuwWindow;
import com.lanridex.android.module.xhs.baseordersure.OrderSurePlatformItemView;
import com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet dialog that also acts as the click listener for its close, address, secret-help and
 * commit views; the host must supply the goods detail through newInstance and a callback through
 * setIApplyCallBack before it is shown, because both are dereferenced without null checks.
 */
public class ApplyDialogFragment extends RxBottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_apply_close)
    ImageView ivApplyClose;

    @BindView(R.id.sv_apply)
    NestedScrollView svApply;

    @BindView(R.id.goods_image)
    X5jImageView goodsImage;

    @BindView(R.id.tv_goodsDetail_shopInfoTitle)
    TextView tvGoodsDetailShopInfoTitle;

    @BindView(R.id.tv_goodsDetail_shopInfoOldPrice)
    TextView tvGoodsDetailShopInfoOldPrice;

    @BindView(R.id.price_title)
    TextView priceTitle;

    @BindView(R.id.tv_goodsDetail_shopInfoPrice)
    TextView tvGoodsDetailShopInfoPrice;

    @BindView(R.id.ll_orderSure_xuanshang_platform)
    LinearLayout llOrderSureXuanshangPlatform;

    @BindView(R.id.expand_all_btn)
    TextView expandAllBtn;

    @BindView(R.id.mask_layout)
    View maskLayout;

    @BindView(R.id.ll_xuanshanginfo_layout)
    LinearLayout llXuanshanginfoLayout;

    @BindView(R.id.ll_goodsDetial_sercet)
    LinearLayout llGoodsDetialSercet;

    @BindView(R.id.iv_goodsDetail_sercetWx)
    ImageView ivGoodsDetailSercetWx;

    @BindView(R.id.iv_goodsDetail_sercetRight)
    ImageView ivGoodsDetailSercetRight;

    @BindView(R.id.et_applySecret)
    EditText etApplySecret;

    @BindView(R.id.ll_goodsDetial_sercetWhat)
    LinearLayout llGoodsDetialSercetWhat;

    @BindView(R.id.ll_shop_message)
    LinearLayout llShopMessage;

    @BindView(R.id.et_shop_message)
    EditText etShopMessage;

    @BindView(R.id.apply_address_tip)
    MarqueeView applyAddressTip;

    @BindView(R.id.ll_address_noAddress)
    LinearLayout llAddressNoAddress;

    @BindView(R.id.ll_address_addressInfo)
    LinearLayout llAddressAddressInfo;

    @BindView(R.id.tv_address_namePhone)
    TextView tvAddressNamePhone;

    @BindView(R.id.tv_address_default)
    TextView tvAddressDefault;

    @BindView(R.id.tv_address_address)
    TextView tvAddressAddress;

    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;

    @BindView(R.id.ll_orderSure_platform)
    LinearLayout llOrderSurePlatform;

    @BindView(R.id.tv_goodsDetail_linkTip)
    TextView tvGoodsDetailLinkTip;

    @BindView(R.id.tv_apply_commit)
    TextView tvApplyCommit;

    @BindView(R.id.tv_apply_agreement)
    TextView tvApplyAgreement;

    @BindView(R.id.apply_address_tip_layout)
    LinearLayout applyAddressTipLayout;

    @BindView(R.id.tv_apply_required)
    TextView tvApplyRequired;

    @BindView(R.id.ll_apply_goodsinfo_layout)
    LinearLayout llApplyGoodsinfoLayout;

    @BindView(R.id.iv_xuanshang_tip)
    ImageView ivXuanshangTip;

    /**
     * Stores the goods detail directly in a field rather than in the arguments bundle; every later
     * step reads from this field.
     */
    public static ApplyDialogFragment newInstance(XhsGoodsDetailInfo xhsGoodsDetailInfo) {
        ApplyDialogFragment applyDialogFragment = new ApplyDialogFragment();
        applyDialogFragment.xhsGoodsDetailInfo = xhsGoodsDetailInfo;
        return applyDialogFragment;
    }

    /**
     * The callback receives the final application data and handles address selection, web pages
     * and platform-link clicks on behalf of this dialog.
     */
    public void setIApplyCallBack(IApplyCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Secret-code help dialog, created on first need and reused by the help-button paths and the
     * commit path so only one instance exists per dialog.
     */
    private SecretOrderDialogFragment dialogFragment;

    private XhsGoodsDetailInfo xhsGoodsDetailInfo;

    private IApplyCallBack callBack;

    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * Item views in the same order as the platform rows added to llOrderSurePlatform; rebuilt by
     * setPlatformInfo and searched by platform id for every link update.
     */
    private List<OrderSurePlatformItemView> platformItemViews = new ArrayList<>();

    /**
     * Built freshly on each commit, with one object per platform row holding its plat id, url and
     * nick.
     */
    private JsonArray jsonArray;
    private ExtLinksInfo extLinksInfo;
    private AddressInfo addressInfo; //地址信息
    private LinkPopuwWindow popuwWindow;
    /**
     * Scratch buffer that getPlat rebuilds from scratch on every call.
     */
    private String platform;

    private ProfileHelpDialogFragment profileHelpDialogFragment; //获取昵称的帮助dialog
    /**
     * True until the first onResume has run, so clipboard detection is skipped on the dialog's
     * initial appearance and only runs when the user comes back to it.
     */
    private boolean isFirstOpen = true;
    /**
     * Two fixed decimals for prices, so 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");


    /**
     * Platform rows and the reward-tip views get their own listeners elsewhere; only the views
     * handled by onClick are wired here.
     */
    private void initListener() {
        llAddressAddressInfo.setOnClickListener(this);
        llAddressNoAddress.setOnClickListener(this);
        llGoodsDetialSercetWhat.setOnClickListener(this);
        tvApplyCommit.setOnClickListener(this);
        ivApplyClose.setOnClickListener(this);
    }

    /**
     * Inflates and binds the layout, then sets up the agreement link, the secret/remark section
     * and the Weibo login listener before starting the data loads that need the bound views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_dialog, null);
        ButterKnife.bind(this, view);
        initListener();

        // The no-address row is shown by default and stays until setAddressInfo receives a
        // non-null address.
        llAddressNoAddress.setVisibility(View.VISIBLE);
        llAddressAddressInfo.setVisibility(View.GONE);

        // Characters 10 to 24 are the bracketed agreement title, from the opening bracket to the
        // end of this 24-character string, so changing the wording means changing those offsets
        // too.
        SpannableStringBuilder sb = new SpannableStringBuilder("提交申请则表示您同意《西五街APP试用服务协议》");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The agreement page URL is built from the current environment's web host and
                // opened by the host through the callback.
                callBack.openJsWebView(PaiEnvConfig.env().webHost("/static/xhs/tryRule.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                // Drawn in link color without underline so only the title looks clickable.
                ds.setColor(getResources().getColor(R.color.color_3587ef));
            }
        };
        sb.setSpan(clickableSpan, 10, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvApplyAgreement.setText(sb);
        // Without a link-capable movement method the ClickableSpan would not receive taps.
        tvApplyAgreement.setMovementMethod(CustomLinkMovementMethod.getInstance());

        //根据类型 显示密令相关
        if (!TextUtils.isEmpty(xhsGoodsDetailInfo.show_secret_key) && "1".equals(xhsGoodsDetailInfo.show_secret_key)) {
            // When show_secret_key is "1", navType chooses which help icon appears next to the
            // secret field; "0" hides the help button entirely and any other value leaves icons as
            // laid out.
            switch (xhsGoodsDetailInfo.navType) {
                case "1":
                    ivGoodsDetailSercetWx.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    ivGoodsDetailSercetRight.setVisibility(View.VISIBLE);
                    break;
                case "0":
                    llGoodsDetialSercetWhat.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(xhsGoodsDetailInfo.applyReasonConf)) {
                // The server-provided hint text wins; otherwise a generic prompt for the secret
                // code is used.
                etApplySecret.setHint(xhsGoodsDetailInfo.applyReasonConf);
            } else {
                etApplySecret.setHint("填写密令");
            }
            llGoodsDetialSercet.setVisibility(View.VISIBLE);
        } else if ("0".equals(xhsGoodsDetailInfo.navType) || "1".equals(xhsGoodsDetailInfo.navType)) {
            // Without a required secret key, navType "0" or "1" shows the free-text remark field
            // instead, and "1" also shows the WeChat-style icon.
            if (!TextUtils.isEmpty(xhsGoodsDetailInfo.applyReasonConf)) {
                etShopMessage.setHint(xhsGoodsDetailInfo.applyReasonConf);
            } else {
                etShopMessage.setHint("备注信息：请写下留言，最多50个字");
            }
            llShopMessage.setVisibility(View.VISIBLE);
            if ("1".equals(xhsGoodsDetailInfo.navType)) {
                ivGoodsDetailSercetWx.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(xhsGoodsDetailInfo.navType) || "3".equals(xhsGoodsDetailInfo.navType)) {
            // navType "2" or "3" still shows the secret field even without show_secret_key, with
            // "3" using the WeChat-style icon and "2" the arrow icon.
            if (!TextUtils.isEmpty(xhsGoodsDetailInfo.applyReasonConf)) {
                etApplySecret.setHint(xhsGoodsDetailInfo.applyReasonConf);
            } else {
                etApplySecret.setHint("填写密令");
            }
            if ("3".equals(xhsGoodsDetailInfo.navType)) {
                ivGoodsDetailSercetWx.setVisibility(View.VISIBLE);
            } else {
                ivGoodsDetailSercetRight.setVisibility(View.VISIBLE);
            }
            llGoodsDetialSercet.setVisibility(View.VISIBLE);
        }


        //微博授权返回
        UserHelper.getInstance().login3rdOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(login3rdOutput -> login3rdOutput.ifPresent(o -> {
                    // The login output carries either a Throwable for a failed authorization or a
                    // JSON string describing the account; anything else is ignored.
                    if (o instanceof Throwable) {
                        showMsg("授权失败，请重试");

                    } else if (o instanceof String) {
                        String userInfo = (String) o;
                        if (TextUtils.isEmpty(userInfo)) {
                            showMsg("授权失败，请重试");
                        } else {
                            // A usable result needs both uid and name; the uid forms the profile
                            // URL and the name becomes the nickname of platform row 2, if that row
                            // exists.
                            ReqAuthOuterInfo.SinaInfo sinaInfo = new Gson().fromJson(userInfo, ReqAuthOuterInfo.SinaInfo.class);
                            if (sinaInfo != null && !TextUtils.isEmpty(sinaInfo.uid) && !TextUtils.isEmpty(sinaInfo.name)) {
                                OrderSurePlatformItemView itemView = getPlatformItemView(2);
                                if (itemView != null)
                                    itemView.setPlatUrl("https://weibo.com/u/" + sinaInfo.uid, sinaInfo.name);
                            }
                        }
                    }
                })));

        // setPlatformInfo must run before getCard, because the card response is matched against
        // the item views it creates.
        setGoodsInfo();
        setPlatformInfo();
        getExtLinks();
        getCard();
        getAddressInfo();

        return view;
    }

    /**
     * Holds whatever the last getExtLinks call returned, or null before it completes or if it
     * failed.
     */
    public ExtLinksInfo getExtLinksInfo() {
        return extLinksInfo;
    }

    /**
     * Network failures are swallowed, leaving extLinksInfo unchanged.
     */
    private void getExtLinks() {
        ApiHelper.getApis().getExtLinksInfo(0)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(baseResponse -> {
                    extLinksInfo = baseResponse.data;
                }, throwable -> {
                }));
    }

    /**
     * Fills platform rows with links the user has already saved, matching on platform id for every
     * row and every entry in the response.
     */
    private void getCard() {
        ApiHelper.getApis().getCard()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> {
                    for (OrderSurePlatformItemView view : platformItemViews) {
                        for (int i = 0; i < data.data.getPlatList().size(); i++) {
                            // The plat value arrives as a string and is parsed to compare with the
                            // row's integer id; entries for platforms without a row are skipped.
                            if (view.platformId == Integer.valueOf(data.data.getPlatList().get(i).getPlat())) {
                                view.setPlatUrl(data.data.getPlatList().get(i).getUrlX(), data.data.getPlatList().get(i).getNick());
                            }
                        }
                    }

                }));
    }

    /**
     * 更新默认地址
     */
    private void getAddressInfo() {
        // Requests the full address list with an empty filter; only the entries flagged as default
        // are applied.
        ApiHelper.getApis().getAddressList("").compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(result -> result.data.list)
                .subscribe(ErrorSubscriber.log(this::setAddressList));
    }

    /**
     * An empty or null list shows the no-address row; a non-empty list without any default entry
     * leaves the current view untouched.
     */
    private void setAddressList(List<AddressInfo> list) {
        if (null != list && !ListHelper.isEmpty(list)) {
            Stream.ofNullable(list).forEach(addressInfo -> {
                if (addressInfo != null) {
                    // Each default entry calls setAddressInfo, so if several are flagged the last
                    // one in the list is shown and kept for commit.
                    if (addressInfo.isDefault.equals("1")) {
                        //默认地址
                        setAddressInfo(addressInfo);
                    }
                }
            });
        } else {
            llAddressNoAddress.setVisibility(View.VISIBLE);
            llAddressAddressInfo.setVisibility(View.GONE);
        }

    }

    /**
     * 设置发布平台
     */
    private void setPlatformInfo() {
        // Clearing both the container and the list first keeps row views and item views one-to-one
        // when this runs again.
        llOrderSurePlatform.removeAllViews();
        platformItemViews.clear();

        if (xhsGoodsDetailInfo != null && xhsGoodsDetailInfo.fbpt.size() != 0) {
            for (String platformId : xhsGoodsDetailInfo.fbpt) {
                // Platform id "1" is never shown as a row, although getPlat still includes it in
                // the submitted platform list.
                if ("1".equals(platformId))  //发布平台里面不显示西五街
                    continue;
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.ordersure_platform_item, null);
                llOrderSurePlatform.addView(view);
                // Each row gets the full platform list and a callback that routes its clicks back
                // to this dialog.
                OrderSurePlatformItemView itemView = new OrderSurePlatformItemView(getActivity(), view, Integer.valueOf(platformId), xhsGoodsDetailInfo.fbpt, new OrderSurePlatformItemView.OrderSurePlatformCallBack() {
                    @Override
                    public void clickPlatform(int platformId) {
                        onClickPlatform(platformId);
                    }

                    @Override
                    public void clickPlatUrl(String platformUrl) {
                        callBack.clickPlatUrl(platformUrl);
                    }

                    @Override
                    public void clickWhat(int platformId) {
                        // Maps the row's platform id to the help-page type passed to the profile
                        // help dialog; unlisted ids use 0.
                        int helpType;
                        switch (platformId) {
                            case 4: //小红书
                                helpType = 101;
                                break;
                            case 5: //抖音
                                helpType = 103;
                                break;
                            case 6: //绿洲
                                helpType = 102;
                                break;
                            case 7: //快手
                                helpType = 105;
                                break;
                            case 3: //b站
                                helpType = 104;
                                break;
                            default:
                                helpType = 0;
                        }
                        // The dialog is kept so clipboard detection can dismiss it once a link has
                        // been copied.
                        profileHelpDialogFragment = DialogFragmentHelper.showProfileHelpDialog(getChildFragmentManager(), helpType, true, false, dialog -> {
                        });
                    }

                    @Override
                    public void clickDistinguishPlatform(int platformId) {
                        distinguishPlatform(platformId);
                    }
                });
                platformItemViews.add(itemView);
            }
        }
        // The link tip and platform container are revealed only when at least one row was created;
        // otherwise they keep their layout visibility.
        if (platformItemViews != null && platformItemViews.size() != 0) {
            tvGoodsDetailLinkTip.setVisibility(View.VISIBLE);
            llOrderSurePlatform.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Lets the host mark whether the next onResume should be treated as the first appearance.
     */
    public void setFirstLoad(boolean isFirstOpen) {
        this.isFirstOpen = isFirstOpen;
    }

    /**
     * On every resume after the first, the clipboard is checked for a link to any platform, which
     * covers coming back after copying a profile link in another app.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstOpen)
            distinguishPlatform(-1);
        isFirstOpen = false;

    }

    /**
     * Opens the login flow for platform 2 or jumps out to the matching external app for the other
     * known ids; unknown ids do nothing.
     */
    public void onClickPlatform(int platformId) {

        switch (platformId) {
            case 2: //微博
                try {
                    // The login result arrives later through login3rdOutput; exceptions thrown
                    // here are ignored.
                    UserHelper.getInstance().loginBy3rdParty(getActivity(), SHARE_MEDIA.SINA);
                } catch (Exception e) {
                }
                break;
            case 4:  //小红书
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.XHS);
                break;
            case 5: //抖音
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.TIKTOK);
                break;
            case 6: //绿洲
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.GREEN);
                break;
            case 7:  //快手
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.KS);
                break;
            case 3:  //b站
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.BILIBILI);
                break;
        }
    }

    /**
     * Creates the behavior from the sheet view only if onStart has not already stored one, then
     * attaches the drag callback.
     */
    public void setmBottomSheetCallback(View view) {
        if (mBottomSheetBehavior == null) {
            mBottomSheetBehavior = BottomSheetBehavior.from(view);
        }
        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
    }

    /**
     * Keeps the sheet fully open.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback
            = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            // Any drag immediately snaps back to expanded, so the user cannot pull the sheet down
            // to close it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View view, float v) {

        }
    };

    /**
     * 剪贴板识别
     */
    private void distinguishPlatform(int platformId) {
        // Runs after a 100 ms delay on the scroll view so the clipboard is read once the view is
        // back in front; platformId -1 accepts a link for any platform.
        svApply.postDelayed(() -> {
            CharSequence charSequence = AppUtils.getClipboardString(getActivity());
            if (charSequence == null || TextUtils.isEmpty(charSequence.toString()))
                return;
            String clipboardstr = charSequence.toString();
            String url = OutsidePlatUtil.pullLinks(clipboardstr);
            // Any clipboard content dismisses the open profile-help dialog, even if it turns out
            // not to be usable.
            if (profileHelpDialogFragment != null)
                profileHelpDialogFragment.dismiss();
            // Text without a link is accepted only when it is all digits, and is then offered to
            // platform row 6.
            if (TextUtils.isEmpty(url)) {//不是链接时 纯数字按绿洲处理
                if (StringUtils.isNumeric(charSequence.toString()))
                    getPlatInfo(6, charSequence.toString());
                return;
            }
            //判断是链接之后
            int platformType = OutsidePlatUtil.getPlatInfo(url);
            // A link is used only when its detected platform matches the requested one or any
            // platform was requested.
            if (platformId == platformType || platformId == -1)
                getPlatInfo(platformType, url);
        }, 100);
    }

    /**
     * 按平台id查找发布平台条目
     */
    private OrderSurePlatformItemView getPlatformItemView(int platformId) {
        // Returns the last row whose id matches, or null when no row has that id.
        OrderSurePlatformItemView temView = null;
        for (OrderSurePlatformItemView view : platformItemViews) {
            if (view.platformId == platformId)
                temView = view;
        }
        return temView;
    }

    /**
     * Does nothing when the platform has no row or the row already holds a link, so detection
     * never overwrites a filled row.
     */
    private void getPlatInfo(int platformType, String platformUrl) {
        OrderSurePlatformItemView itemView = getPlatformItemView(platformType);
        if (itemView == null || !TextUtils.isEmpty(itemView.getPlatUrl()))
            return;
        // Scrolls so the row sits within view above the form; for a 2000 px screen, 430 dp = 1290
        // px and a row top of 1500 px, the target is 1500 - 710 + 1111.1 + 200 = 2101.
        svApply.smoothScrollTo(0, (int) (itemView.ll_platformItem.getTop() - (ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.dp2px(getActivity(), 430)) + ScreenUtils.getScreenHeight(getActivity()) / 1.8 + 200));

        // Only one link popup is kept open at a time.
        if (popuwWindow != null) {
            popuwWindow.dismiss();
        }
        // The 200 ms delay lets the smooth scroll settle before the popup is anchored to the row's
        // link text.
        new Handler().postDelayed(() -> {
            popuwWindow = new LinkPopuwWindow(platformUrl, getActivity(), () -> {
                // Clearing the clipboard once the user confirms stops the next resume from
                // offering the same link again.
                AppUtils.clearClipboard(getActivity());
                // Each platform id is mapped to the matching OutsidePlatUtil constant for parsing;
                // ids without a case skip parsing but still show the analysing state below.
                switch (platformType) {
                    case 2: //微博
                        getPlatInfoName(OutsidePlatUtil.WEIBO, platformUrl, itemView);
                        break;
                    case 4:  //小红书
                        getPlatInfoName(OutsidePlatUtil.XHS, platformUrl, itemView);
                        break;
                    case 5: //抖音
                        getPlatInfoName(OutsidePlatUtil.TIKTOK, platformUrl, itemView);
                        break;
                    case 6: //绿洲
                        getPlatInfoName(OutsidePlatUtil.GREEN, platformUrl, itemView);
                        break;
                    case 7:  //快手
                        getPlatInfoName(OutsidePlatUtil.KS, platformUrl, itemView);
                        break;
                    case 3:  //b站
                        getPlatInfoName(OutsidePlatUtil.BILIBILI, platformUrl, itemView);
                        break;
                }
                // Swaps the row into its analysing state, with the spinning indicator, until
                // getPlatInfoName reports back.
                itemView.tv_platformItem_link.setVisibility(View.GONE);
                itemView.tv_platformItem_add.setVisibility(View.GONE);
                itemView.tv_platformItem_analysis.setVisibility(View.VISIBLE);
                itemView.iv_analysis_loading.setVisibility(View.VISIBLE);
                startAnimation(itemView.iv_analysis_loading);
            });
            popuwWindow.showPopupWindow(itemView.tv_platformItem_link);
        }, 200);
    }

    /**
     * 开启加载的动画
     */
    private void startAnimation(ImageView view) {
        // The linear interpolator keeps the loading animation at a constant rate instead of easing
        // in and out.
        Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.analysis_loading);
        LinearInterpolator lin = new LinearInterpolator();
        mAnimation.setInterpolator(lin);
        view.startAnimation(mAnimation);
    }

    /**
     * 获取解析结果
     */
    private void getPlatInfoName(int platFormPosition, String platformUrl, OrderSurePlatformItemView view) {
        // Resolves the nickname behind a copied link and writes the result into the given row.
        OutsidePlatUtil.getOutsidePlatInfo(platFormPosition, platformUrl, new IMonitorListener() {
            @Override
            public void onSuccess(String nickname) {
                view.setPlatUrl(platformUrl, nickname);
            }

            @Override
            public void onFail(String msg) {
                // On failure the row's link and nickname are cleared so commit treats the platform
                // as unfilled.
                view.setPlatUrl("", "");
                showMsg(msg);
            }
        });
    }

    /**
     * After layout, reads the behavior from the sheet's CoordinatorLayout parameters, expands the
     * sheet and makes the parent's background transparent so the dialog's own layout shows
     * through.
     */
    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        if (view != null) {
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                mBottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
                //Modify the state of behavior.
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                parent.setBackgroundColor(0);
            });
        }
        // Runs before the posted block, so the callback is attached to a behavior taken from the
        // parent view right away.
        setmBottomSheetCallback((View) view.getParent());
    }

    /**
     * Routes the close, address, secret-help and commit clicks registered in initListener.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        switch (vid) {
            case R.id.iv_apply_close: {
                dismissAllowingStateLoss();
                break;
            }

            case R.id.ll_address_noAddress://增加地址
            case R.id.ll_address_addressInfo://切换地址
                // Both address rows open address selection with the current address, which is null
                // until one has been chosen; the result comes back through onActivityResult.
                callBack.openAddress(addressInfo);
                break;
            case R.id.ll_goodsDetial_sercetWhat: //密令

                // The secret-help action depends on navType: "2" opens a learning page, "1" shows
                // the secret dialog only when show_secret_key is "1", and "3" shows it whenever
                // secret parameters exist.
                switch (xhsGoodsDetailInfo.navType) {
                    case "2":
                        RouterHelper.openXhsLearnpageActivity(getActivity(), SaDataHelper.nextSaPageInfo(ApplyDialogFragment.this), 2);
                        break;
                    case "1":
                        // When confirmed, the dialog scrolls this form to the top and focuses the
                        // secret field with the keyboard open.
                        if (!TextUtils.isEmpty(xhsGoodsDetailInfo.show_secret_key) && "1".equals(xhsGoodsDetailInfo.show_secret_key)) {
                            if (dialogFragment == null) {
                                dialogFragment = DialogFragmentHelper.showSecretOrderDialogFragment(xhsGoodsDetailInfo.getSecret_key_param().getSecret_desc(),
                                        xhsGoodsDetailInfo.getSecret_key_param().getSecret_pic(),
                                        2,
                                        () -> {
                                            svApply.smoothScrollTo(0, 0);
                                            etApplySecret.requestFocus();
                                            KeyBoardUtils.openKeybord(etApplySecret, getActivity());
                                        });
                            }
                            dialogFragment.show(getChildFragmentManager(), getActivity(), dialogFragment, DialogFragmentHelper.TAG_HEADER + ":" + "secret_order");
                        }
                        break;
                    case "3":
                        // Returns when there are no secret parameters, since the dialog cannot be
                        // built without them.
                        if (xhsGoodsDetailInfo.getSecret_key_param() == null)
                            return;
                        if (dialogFragment == null) {
                            dialogFragment = DialogFragmentHelper.showSecretOrderDialogFragment(xhsGoodsDetailInfo.getSecret_key_param().getSecret_desc(),
                                    xhsGoodsDetailInfo.getSecret_key_param().getSecret_pic(),
                                    2,
                                    () -> {
                                        svApply.smoothScrollTo(0, 0);
                                        etApplySecret.requestFocus();
                                        KeyBoardUtils.openKeybord(etApplySecret, getActivity());
                                    });
                        }
                        // Page type 5 is set on every show for navType "3", including when the
                        // dialog was first created by another path.
                        dialogFragment.setPageType(5);
                        dialogFragment.show(getChildFragmentManager(), getActivity(), dialogFragment, DialogFragmentHelper.TAG_HEADER + ":" + "secret_order");
                        break;

                }

                break;

            case R.id.tv_apply_commit: {  //提交

                // Validation order is address, then the required secret or remark, then the
                // platform links; the first failure shows a message and stops the commit.
                if (addressInfo == null) {
                    showMsg("请填写或选择收货地址");
                    return;
                }
                // With a required secret and an empty secret field, navType "1" opens the secret
                // dialog instead of a message and navType "0" asks for a remark; other navTypes
                // fall through to the next check.
                if (!TextUtils.isEmpty(xhsGoodsDetailInfo.show_secret_key) && "1".equals(xhsGoodsDetailInfo.show_secret_key) && TextUtils.isEmpty(etApplySecret.getText().toString())) {
                    if ("1".equals(xhsGoodsDetailInfo.navType)) {
                        if (dialogFragment == null) {
                            dialogFragment = DialogFragmentHelper.showSecretOrderDialogFragment(xhsGoodsDetailInfo.getSecret_key_param().getSecret_desc(),
                                    xhsGoodsDetailInfo.getSecret_key_param().getSecret_pic(),
                                    2,
                                    () -> {
                                        svApply.smoothScrollTo(0, 0);
                                        etApplySecret.requestFocus();
                                        KeyBoardUtils.openKeybord(etApplySecret, getActivity());
                                    });
                        }
                        dialogFragment.show(getChildFragmentManager(), DialogFragmentHelper.TAG_HEADER + ":" + "secret_order");
                        return;

                    } else if ("0".equals(xhsGoodsDetailInfo.navType)) {
                        showMsg("请填写备注");
                        return;
                    }
                }

                // navType "2" and "3" always need a secret code regardless of show_secret_key.
                if (("2".equals(xhsGoodsDetailInfo.navType) || "3".equals(xhsGoodsDetailInfo.navType)) && TextUtils.isEmpty(etApplySecret.getText().toString())) {
                    showMsg("请填写密令");
                    return;
                }

                // Whichever field is visible supplies the message, so the remark is sent when the
                // shop message layout shows and the secret text otherwise.
                String message = llShopMessage.getVisibility() == View.VISIBLE ? etShopMessage.getText().toString() : etApplySecret.getText().toString();

                // Only type 0 tasks collect platform links, and every row must hold a link before
                // any entry is sent.
                if (xhsGoodsDetailInfo.type == 0) {
                    jsonArray = new JsonArray();
                    for (OrderSurePlatformItemView view : platformItemViews) {
                        if (TextUtils.isEmpty(view.getPlatUrl())) {
                            // Scrolls the first unfilled row into view and shows its link prompt
                            // as the error; with a 2000 px screen, 430 dp = 1290 px, a top of 1500
                            // and height 150, the target is 1500 - 710 + 1000 - 150 = 1640.
                            svApply.smoothScrollTo(0, view.ll_platformItem.getTop() - (ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.dp2px(getActivity(), 430))
                                    + ScreenUtils.getScreenHeight(getActivity()) / 2 - view.ll_platformItem.getHeight());
                            showMsg(view.tv_platformItem_link.getText().toString());
                            return;
                        }
                        jsonArray.add(getJsonArray(view));
                    }
                }

                if (!TextUtils.isEmpty(jsonArray.toString())) {
                    // getPlat ends with a comma, so its last character is dropped: platforms
                    // "1","4" become "1,4"; the dialog dismisses only after handing the data to
                    // the host.
                    callBack.applyDrs(xhsGoodsDetailInfo.id, addressInfo.aid, TextUtils.isEmpty(getPlat()) ? "" : getPlat().substring(0, getPlat().length() - 1), message, jsonArray.toString());
                    dismiss();
                }
            }
            break;
        }
    }

    /**
     * Joins every platform id of the goods detail with a trailing comma, for example ["1","4","5"]
     * gives "1,4,5,", and returns an empty string when there are none.
     */
    public String getPlat() {
        platform = "";
        if (xhsGoodsDetailInfo != null && ListHelper.hasData(xhsGoodsDetailInfo.fbpt)) {
            // The field is used as the accumulator because the lambda cannot reassign a local
            // variable.
            Stream.ofNullable(xhsGoodsDetailInfo.fbpt).forEachIndexed((i, s) ->
                    platform = platform + s + ","
            );
        }
        return platform;
    }

    /**
     * 提交上传数据
     */
    private JsonObject getJsonArray(OrderSurePlatformItemView view) {
        // Builds one entry of the platformRelation JSON array from the row's id, link and
        // nickname.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("plat", view.getPlatformId());
        jsonObject.addProperty("url", view.getPlatUrl());
        jsonObject.addProperty("nick", view.getNickName());
        return jsonObject;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Applies the address chosen in the address screen; a missing result extra leaves the
        // current address as it is.
        if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS && data != null && data.hasExtra("KEY_ADDRESS_RESULT")) {
            setAddressInfo((AddressInfo) data.getParcelableExtra("KEY_ADDRESS_RESULT"));
        }
    }

    /**
     * Stores the address used by commit and switches the address section from the empty prompt to
     * the filled details; a null address is ignored.
     */
    private void setAddressInfo(AddressInfo info) {
        if (info == null) return;
        addressInfo = info;
        llAddressNoAddress.setVisibility(View.GONE);

        llAddressAddressInfo.setVisibility(View.VISIBLE);
        tvAddressNamePhone.setText(info.consignee + "  " + info.phone);
        // The default tag shows only when the address's isDefault flag is "1".
        tvAddressDefault.setVisibility(TextUtils.equals(info.isDefault, "1") ? View.VISIBLE : View.GONE);
        tvAddressAddress.setText(info.province + "  " + info.city + "  " + info.area);
        tvAddressDetail.setText(info.address);
    }

    private void setGoodsInfo() {
        // Goods image, prices, unsupported-area notice and reward list are shown only for type 0
        // tasks; every other type hides those three sections.
        if (xhsGoodsDetailInfo != null && xhsGoodsDetailInfo.type == 0) {

            if (!TextUtils.isEmpty(xhsGoodsDetailInfo.notShippedArea)) {
                applyAddressTipLayout.setVisibility(View.VISIBLE);
                // The area notice scrolls as a marquee when notShippedArea has text.
                applyAddressTip.startWithText("本任务" + xhsGoodsDetailInfo.notShippedArea + "地区暂不支持");
            } else {
                applyAddressTipLayout.setVisibility(View.GONE);
            }

            llApplyGoodsinfoLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(goodsImage, xhsGoodsDetailInfo.fmt, ImageLoader.MEDIUM_QUALITY);

            Double syj = Double.parseDouble(xhsGoodsDetailInfo.actType == 1 ? xhsGoodsDetailInfo.seckillPrice : xhsGoodsDetailInfo.syj);
            Double spjg = Double.parseDouble(xhsGoodsDetailInfo.spjg);  //商品价值
            Double sy = 0.0;  //收益
            // An empty sy keeps 0.0, which cooperType "2" then shows as "0.00".
            sy = TextUtils.isEmpty(xhsGoodsDetailInfo.sy) ? sy : Double.parseDouble(xhsGoodsDetailInfo.sy); //sy 可能为空
            int imgId = 0;
            // cooperType "1" shows the goods value with one title icon, "2" shows the earnings
            // with the goods value struck through and another icon, and any other value shows the
            // goods value without an icon; an empty cooperType leaves the price views as laid out.
            if (!TextUtils.isEmpty(xhsGoodsDetailInfo.cooperType)) {
                switch (xhsGoodsDetailInfo.cooperType) {
                    case "1": //商品价值
                        imgId = R.mipmap.icon_zhihuan;
                        priceTitle.setText("商品价值");
                        tvGoodsDetailShopInfoPrice.setText(df.format(spjg));
                        tvGoodsDetailShopInfoOldPrice.setVisibility(View.GONE);
                        break;
                    case "2": //悬赏
                        imgId = R.mipmap.icon_xuanshang;
                        priceTitle.setText("收益金额");
                        tvGoodsDetailShopInfoPrice.setText(df.format(sy));
                        tvGoodsDetailShopInfoOldPrice.setVisibility(View.VISIBLE);
                        tvGoodsDetailShopInfoOldPrice.setText("商品价值￥" + df.format(spjg));
                        // Adding the strike-through flag to the existing flags keeps the view's
                        // other paint settings.
                        tvGoodsDetailShopInfoOldPrice.setPaintFlags(tvGoodsDetailShopInfoOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);  // 删除线
                        break;
                    default:
                        priceTitle.setText("商品价值");
                        tvGoodsDetailShopInfoPrice.setText(df.format(spjg));
                        tvGoodsDetailShopInfoOldPrice.setVisibility(View.GONE);
                        break;
                }
            }
            // With an icon, the placeholder "icon" (characters 0 to 4) is replaced by the centered
            // image and the following space separates it from the brand name.
            if (imgId != 0) {
                Drawable drawable = App.getApp().getResources().getDrawable(imgId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                SpannableString spannableString = new SpannableString("icon " + xhsGoodsDetailInfo.brandname + " " + xhsGoodsDetailInfo.name);
                spannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvGoodsDetailShopInfoTitle.setText(spannableString);
            } else {
                tvGoodsDetailShopInfoTitle.setText(xhsGoodsDetailInfo.brandname + " " + xhsGoodsDetailInfo.name);
            }

            // Reward tiers exist only for some goods; the tip icon explains how tiers combine
            // across platforms.
            if (ListHelper.hasData(xhsGoodsDetailInfo.cooperReward)) {
                llXuanshanginfoLayout.setVisibility(View.VISIBLE);
                ivXuanshangTip.setOnClickListener(view -> {

                    CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                            .content("同一平台，按照粉丝量获取最高悬赏金额；多个平台发布则可获取多个平台的悬赏金额")
                            .okText("我知道了");
                    DialogFragmentHelper.showNoticeDialogFragment(getChildFragmentManager(), builder, null, null);
                });
                expandAllBtn.setOnClickListener(view -> {
                    setXuanshanginfoList(true);
                });
                // More than two tiers start collapsed, showing the first two under a mask until
                // the expand button shows the rest.
                if (ListHelper.size(xhsGoodsDetailInfo.cooperReward) > 2) {
                    setXuanshanginfoList(false);
                } else {
                    setXuanshanginfoList(true);
                }

            } else {
                llXuanshanginfoLayout.setVisibility(View.GONE);
            }

        } else {
            applyAddressTipLayout.setVisibility(View.GONE);
            llApplyGoodsinfoLayout.setVisibility(View.GONE);
            llXuanshanginfoLayout.setVisibility(View.GONE);  //隐藏悬赏商品详情Layout
        }
    }

    /**
     * Rebuilds the reward list from scratch, either all tiers or just the first two, and shows the
     * mask only while collapsed.
     */
    private void setXuanshanginfoList(boolean isAllExpand) {
        maskLayout.setVisibility(isAllExpand ? View.GONE : View.VISIBLE);
        llOrderSureXuanshangPlatform.removeAllViews();
        if (xhsGoodsDetailInfo != null && ListHelper.hasData(xhsGoodsDetailInfo.cooperReward)) {

            List<XhsGoodsDetailInfo.CooperReward> cooperRewards = new ArrayList<>();
            if (isAllExpand) {
                cooperRewards.addAll(xhsGoodsDetailInfo.cooperReward);
            } else {
                // limit(2) keeps the first two tiers in their original order.
                cooperRewards = Stream.ofNullable(xhsGoodsDetailInfo.cooperReward)
                        .limit(2)
                        .collect(Collectors.toList());
            }
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            Stream.ofNullable(cooperRewards).forEach(cooperReward -> {
                if (cooperReward != null) {
                    View view = inflater.inflate(R.layout.item_goodsinfo_xuanshang_tip, llOrderSureXuanshangPlatform, false);
                    if (view != null) {
                        ImageView ivPlatform = (ImageView) view.findViewById(R.id.iv_platform);
                        TextView tvXuanshang = (TextView) view.findViewById(R.id.tv_xuanshang);
                        String name = "";
                        int imgId = 0;
                        // The platform id chooses icon and display name; an unknown id leaves
                        // imgId 0 and an empty name.
                        switch (cooperReward.platformId) {
                            case "2": //微博
                                imgId = R.mipmap.ic_auth_weibo;
                                name = "微博";
                                break;
                            case "4":  //小红书
                                imgId = R.mipmap.ic_auth_xhs;
                                name = "小红书";
                                break;
                            case "5": //抖音
                                imgId = R.mipmap.ic_auth_dy;
                                name = "抖音";
                                break;
                            case "6": //绿洲
                                imgId = R.mipmap.ic_profile_green_circle;
                                name = "绿洲";
                                break;
                            case "7":  //快手
                                imgId = R.mipmap.ic_profile_ks_circle;
                                name = "快手";
                                break;
                            case "3":  //b站
                                imgId = R.mipmap.ic_auth_bili;
                                name = "B站";
                                break;
                            case "1":  //西五街
                                imgId = R.mipmap.ic_auth_xwj_applyed;
                                name = "西五街";
                                break;
                        }
                        ivPlatform.setImageResource(imgId);
                        // For example followersCount 10000 and reward 5 produce the name followed
                        // by "粉丝10000以上，额外悬赏￥5元 / 人".
                        tvXuanshang.setText(name + "粉丝" + cooperReward.followersCount + "以上，额外悬赏￥" + cooperReward.reward + "元 / 人");
                        llOrderSureXuanshangPlatform.addView(view);
                    }
                }
            });
        }
    }

    /**
     * Dialog style without the default background, matching the transparent parent set in onStart.
     */
    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    /**
     * Host-side actions the dialog cannot perform itself: submitting the application, opening
     * links, choosing an address and showing web pages.
     */
    public interface IApplyCallBack {

        /**
         * Receives the goods id, the address id, the comma-joined platform ids, the message text
         * and the JSON array of platform links built at commit.
         */
        void applyDrs(String loadWallTaskId, String aid, String fbpt, String shopMessage, String platformRelation);

        void clickPlatUrl(String url);

        void openAddress(AddressInfo info);

        void openJsWebView(String url);
    }

}
