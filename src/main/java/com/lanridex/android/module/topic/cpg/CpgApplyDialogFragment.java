/*
 * Shows a bottom-sheet form for applying to a topic's trial campaign, built from a topic passed in
 * via newInstance. The form has a shipping address, one row for each publishing platform the topic
 * lists (except id "1"), and an optional message. onCreateView builds the platform rows first,
 * then starts asynchronous requests that fill in saved platform links and the default address.
 * Links also arrive from a third-party login result stream, or from clipboard recognition on every
 * resume after the first. On commit, each row's plat/url/nick goes into a JSON array passed to
 * IApplyCallBack.applyCpg. setIApplyCallBack must be called before any link, address row or commit
 * is tapped, because callBack is used without a null check.
 */
package com.lanridex.android.module.topic.cpg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IMonitorListener;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.request.ReqAuthOuterInfo;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.ExtLinksInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.xhs.baseordersure.LinkPopuwWindow;
import com.lanridex.android.module.xhs.baseordersure.OrderSurePlatformItemView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the four views registered in initListener; platform rows report
 * their clicks through OrderSurePlatformItemView callbacks instead.
 */
public class CpgApplyDialogFragment extends RxBottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_apply_close)
    ImageView ivApplyClose;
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
    @BindView(R.id.ll_address_noAddress)
    LinearLayout llAddressNoAddress;
    @BindView(R.id.tv_goodsDetail_linkTip)
    TextView tvGoodsDetailLinkTip;
    @BindView(R.id.ll_orderSure_platform)
    LinearLayout llOrderSurePlatform;
    @BindView(R.id.ll_shop_message)
    LinearLayout llShopMessage;
    @BindView(R.id.et_shop_message)
    EditText etShopMessage;
    @BindView(R.id.tv_apply_required)
    TextView tvApplyRequired;
    @BindView(R.id.tv_apply_agreement)
    TextView tvApplyAgreement;
    @BindView(R.id.tv_apply_commit)
    TextView tvApplyCommit;
    @BindView(R.id.sv_apply)
    NestedScrollView svApply;
    /**
     * Supplies the platform ids (cpgInfo.cepingData.fbpt) used to build rows and the activityId
     * sent on commit.
     */
    private ResTopicDetailInfo resTopicDetailInfo;

    /**
     * Filled asynchronously by getExtLinks, so it is null until that response arrives.
     */
    private ExtLinksInfo extLinksInfo;

    //地址信息
    private AddressInfo addressInfo;

    /**
     * Holds the help dialog opened last from a row; distinguishPlatform dismisses it as soon as
     * the clipboard holds text.
     */
    private ProfileHelpDialogFragment profileHelpDialogFragment;
    /**
     * Rebuilt from scratch on each commit attempt.
     */
    private JsonArray jsonArray;
    /**
     * Has one entry per non-"1" platform id, in fbpt order, rebuilt by setPlatformInfo; lookups by
     * platformId rely on this list.
     */
    private List<OrderSurePlatformItemView> platformItemViews = new ArrayList<>();//平台列表
    /**
     * Only one link popup is kept; getPlatInfo dismisses the previous one before creating another.
     */
    private LinkPopuwWindow popuwWindow;
    private IApplyCallBack callBack;

    /**
     * Created lazily from the sheet's parent view the first time setmBottomSheetCallback runs,
     * then reused.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * Suppresses the clipboard check on the first onResume; after that, every resume runs it
     * unless setFirstLoad(true) is called again.
     */
    private boolean isFirstOpen = true;

    /**
     * The topic is held in a field and also copied as JSON into the arguments Bundle, so a fragment
     * recreated by the system restores it in onCreateView.
     */
    public static CpgApplyDialogFragment newInstance(ResTopicDetailInfo resTopicDetailInfo) {
        CpgApplyDialogFragment cpgApplyDialogFragment = new CpgApplyDialogFragment();
        cpgApplyDialogFragment.resTopicDetailInfo = resTopicDetailInfo;
        Bundle args = new Bundle();
        args.putString("resTopicDetailInfo", new Gson().toJson(resTopicDetailInfo));
        cpgApplyDialogFragment.setArguments(args);
        return cpgApplyDialogFragment;
    }

    /**
     * The callback handles all navigation and submission, so it must be set before the user can
     * tap anything.
     */
    public void setIApplyCallBack(IApplyCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Platform rows are not wired here; setPlatformInfo gives each row its own callback.
     */
    private void initListener() {
        llAddressAddressInfo.setOnClickListener(this);
        llAddressNoAddress.setOnClickListener(this);
        tvApplyCommit.setOnClickListener(this);
        ivApplyClose.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null root, so the layout's root layout_ attributes are not
        // applied against a parent.
        View view = inflater.inflate(R.layout.apply_dialog, null);
        ButterKnife.bind(this, view);
        initListener();
        // The field is null only when the system recreated the fragment, so the topic is restored
        // from the JSON stored in the arguments.
        if (resTopicDetailInfo == null && getArguments() != null) {
            resTopicDetailInfo = new Gson().fromJson(getArguments().getString("resTopicDetailInfo"), ResTopicDetailInfo.class);
        }


        // Starts in the no-address state; setAddressInfo swaps to the filled view once an address
        // is known.
        llAddressNoAddress.setVisibility(View.VISIBLE);
        llAddressAddressInfo.setVisibility(View.GONE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("提交申请则表示您同意《西五街APP试用服务协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The agreement page opens through the host callback, with its URL built from the
                // current environment's web host.
                callBack.openJsWebView(PaiEnvConfig.env().webHost("/static/xhs/tryRule.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    // 去掉下划线
                ds.setColor(getResources().getColor(R.color.color_3587ef));  // 文案颜色
            }
        };
        // The agreement string has 24 characters, 10 before the opening bracket, so range 10 to 24
        // makes only the bracketed title clickable.
        spannableStringBuilder.setSpan(clickableSpan, 10, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        llShopMessage.setVisibility(View.VISIBLE);

        //富文本协议地址
        tvApplyAgreement.setText(spannableStringBuilder);
        // 设置触摸链接的移动为可点击
        tvApplyAgreement.setMovementMethod(CustomLinkMovementMethod.getInstance());


        //微博绑定返回
        UserHelper.getInstance().login3rdOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(optional -> optional.ifPresent(o -> {
                    // The stream emits Optionals. A Throwable or an empty string shows the failure
                    // message, and any other string is parsed as JSON holding uid and name.
                    if (o instanceof Throwable) {
                        showMsg("授权失败，请重试");
                    } else if (o instanceof String) {
                        String res3rdAuth = (String) o;
                        if (TextUtils.isEmpty(res3rdAuth)) {
                            showMsg("授权失败，请重试");
                            return;
                        }
                        ReqAuthOuterInfo.SinaInfo sinaInfo = new Gson().fromJson(res3rdAuth, ReqAuthOuterInfo.SinaInfo.class);
                        // Both uid and name must be non-empty; otherwise the result is dropped
                        // without a message. The link is written only if a row with id 2 exists.
                        if (sinaInfo != null && !TextUtils.isEmpty(sinaInfo.uid) && !TextUtils.isEmpty(sinaInfo.name)) {
                            OrderSurePlatformItemView platformItemView = getPlatformItemView(2);
                            if (platformItemView != null) {
                                platformItemView.setPlatUrl("https://weibo.com/u/"+sinaInfo.uid, sinaInfo.name);
                            }
                        }
                    }
                })));

        // The commit button text is set here in code rather than coming from the layout.
        tvApplyCommit.setText("提交并前往发布笔记");
        // The rows are built synchronously before the requests below start, so getCard and login
        // results find rows to fill.
        setPlatformInfo();
        getExtLinks();
        //获取可授权的平台列表
        getCard();
        getAddressInfo();
        return view;
    }


    /**
     * Returns null until the getExtLinksInfo request has succeeded.
     */
    public ExtLinksInfo getExtLinksInfo() {
        return extLinksInfo;
    }

    //获取链接信息
    private void getExtLinks() {
        // Failures are ignored, and unlike the other requests this one is not bound to the
        // fragment's lifecycle.
        ApiHelper.getApis().getExtLinksInfo(0)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    extLinksInfo = response.data;
                }, throwable -> {
                }));
    }

    //获取可授权列表
    private void getCard() {
        ApiHelper.getApis().getCard()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // Each row is checked against every server entry whose plat string parses to
                    // the row's id, and a later match overwrites an earlier one. For example, an
                    // entry with plat "3" fills row 3's url and nick.
                    for (OrderSurePlatformItemView platformItemView : platformItemViews) {
                        for (int i = 0; i < response.data.getPlatList().size(); i++) {
                            if (platformItemView.platformId == Integer.valueOf(response.data.getPlatList().get(i).getPlat())) {
                                platformItemView.setPlatUrl(response.data.getPlatList().get(i).getUrlX(), response.data.getPlatList().get(i).getNick());
                            }
                        }
                    }
                }));
    }

    //获取地址信息
    private void getAddressInfo() {
        // The response is reduced to its address list before setAddressList sees it.
        ApiHelper.getApis().getAddressList("")
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(res -> res.data.list)
                .subscribe(ErrorSubscriber.log(this::setAddressList));
    }

    /**
     * An empty or null list keeps the no-address view. Otherwise every address flagged "1" is
     * applied in turn, so the last one flagged wins. If none is flagged, addressInfo stays null
     * and commit is blocked.
     */
    private void setAddressList(List<AddressInfo> list) {
        if (list == null || ListHelper.isEmpty(list)) {
            llAddressNoAddress.setVisibility(View.VISIBLE);
            llAddressAddressInfo.setVisibility(View.GONE);
            return;
        }
        Stream.ofNullable(list).forEach(address -> {
            if (address != null && address.isDefault.equals("1")) {
                setAddressInfo(address);
            }
        });
    }

    /**
     * Called from every onResume to force the sheet fully open.
     */
    public void setmBottomSheetCallback(View bottomSheet) {
        if (mBottomSheetBehavior == null) {
            mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        }
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Rebuilds the rows from the topic's fbpt ids, skipping "1" and parsing the others as ints.
     * For example, ["1","3","6"] yields rows for platforms 3 and 6.
     */
    private void setPlatformInfo() {
        llOrderSurePlatform.removeAllViews();
        platformItemViews.clear();
        // Reads cpgInfo.cepingData.fbpt directly, so a non-null topic must carry those objects.
        if (resTopicDetailInfo != null && resTopicDetailInfo.cpgInfo.cepingData.fbpt.size() != 0) {
            for (String platId : resTopicDetailInfo.cpgInfo.cepingData.fbpt) {
                if("1".equals(platId)){

                }else{
                    View platformView = LayoutInflater.from(getActivity()).inflate(R.layout.ordersure_platform_item, null);
                    llOrderSurePlatform.addView(platformView);
                    OrderSurePlatformItemView orderSurePlatformItemView = new OrderSurePlatformItemView(getActivity(), platformView, Integer.valueOf(platId), resTopicDetailInfo.cpgInfo.cepingData.fbpt, new OrderSurePlatformItemView.OrderSurePlatformCallBack() {
                        @Override
                        public void clickPlatform(int platformId) {
                            onClickPlatform(platformId);
                        }

                        @Override
                        public void clickPlatUrl(String url) {
                            callBack.clickPlatUrl(url);
                        }

                        @Override
                        public void clickWhat(int whatTitleId) {
                            // Maps a row's id to a help page id: 4→101, 6→102, 5→103, 3→104,
                            // 7→105, and anything else, including 2, to 0.
                            if (whatTitleId == 4) {
                                whatTitleId = 101;
                            } else if (whatTitleId == 6) {
                                whatTitleId = 102;
                            } else if (whatTitleId == 5) {
                                whatTitleId = 103;
                            } else if (whatTitleId == 3) {
                                whatTitleId = 104;
                            } else if (whatTitleId == 7) {
                                whatTitleId = 105;
                            } else {
                                whatTitleId = 0;
                            }

                            profileHelpDialogFragment = DialogFragmentHelper.showProfileHelpDialog(getChildFragmentManager(), whatTitleId, true, false,
                                    dialog -> {

                                    });
                        }

                        @Override
                        public void clickDistinguishPlatform(int platformId) {
                            distinguishPlatform(platformId);
                        }
                    });
                    platformItemViews.add(orderSurePlatformItemView);
                }

            }
        }

        // The link tip and platform container are shown only when at least one row was built;
        // otherwise they keep their layout visibility.
        if (platformItemViews != null && platformItemViews.size() != 0) {

            tvGoodsDetailLinkTip.setVisibility(View.VISIBLE);
            llOrderSurePlatform.setVisibility(View.VISIBLE);
        }
    }

    public void setFirstLoad(boolean isFirstOpen) {
        this.isFirstOpen = isFirstOpen;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume after the first, when returning from another app or screen; -1
        // accepts a link from any platform.
        if (!isFirstOpen) {
            distinguishPlatform(-1);
        }
        isFirstOpen = false;
        //将底部弹窗设置成展开状态
        setmBottomSheetCallback((View) getView().getParent());
    }

    /**
     * Platform 2 starts a third-party login whose result comes back through login3rdOutput in
     * onCreateView. Platforms 3 to 7 open the matching external app, and any other id does
     * nothing. Exceptions from the login call are swallowed.
     */
    public void onClickPlatform(int platformId) {
        switch (platformId) {
            case 2:
                try {
                    UserHelper.getInstance().loginBy3rdParty(getActivity(), SHARE_MEDIA.SINA);
                } catch (Exception ignored) {
                }
                break;
            case 3:
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.BILIBILI);
                break;
            case 4:
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.XHS);
                break;
            case 5:
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.TIKTOK);
                break;
            case 6:
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.GREEN);
                break;
            case 7:
                OutsidePlatUtil.jumpOutsidePlat(getActivity(), OutsidePlatUtil.KS);
                break;
        }
    }

    private void distinguishPlatform(int mPlatformId) {
        // The clipboard is read 100 ms later on the scroll view's message queue, not immediately.
        svApply.postDelayed(() -> {
            CharSequence charSequence = AppUtils.getClipboardString(getActivity());
            if (charSequence == null || TextUtils.isEmpty(charSequence.toString())) {
                return;
            }

            // If no link can be extracted, text made only of digits is treated as a note id for
            // platform 6; any other text is ignored.
            String link = OutsidePlatUtil.pullLinks(charSequence.toString());
            if (profileHelpDialogFragment != null) {
                profileHelpDialogFragment.dismiss();
            }
            //过滤信息
            if (TextUtils.isEmpty(link)) {//未识别到平台，查看是否是纯数字笔记id
                if (StringUtils.isNumeric(charSequence.toString())) {
                    //小绿书笔记id
                    getPlatInfo(6, charSequence.toString());
                }
                return;
            }
            int platformId = OutsidePlatUtil.getPlatInfo(link);
            // A specific id accepts only links recognized as that platform. For example, a check
            // for platform 4 ignores a link recognized as 3.
            if (mPlatformId == platformId || mPlatformId == -1) {
                getPlatInfo(platformId, link);
            }
        }, 100);
    }

    /**
     * Returns the last row with a matching id, or null when the topic does not list that platform.
     */
    private OrderSurePlatformItemView getPlatformItemView(int platformId) {
        OrderSurePlatformItemView orderSurePlatformItemView = null;
        for (OrderSurePlatformItemView platformItemView : platformItemViews) {
            if (platformItemView.platformId == platformId) {
                orderSurePlatformItemView = platformItemView;
            }
        }
        return orderSurePlatformItemView;
    }

    //弹出链接识别窗口
    private void getPlatInfo(int platform, String link) {
        // Does nothing when the platform has no row or the row already has a URL; only rows
        // without a URL get the popup.
        OrderSurePlatformItemView platformitemView = getPlatformItemView(platform);
        if (platformitemView != null) {
            if (TextUtils.isEmpty(platformitemView.getPlatUrl())) {//未授权则直接请求
                //跳到对应位置
                svApply.smoothScrollTo(0, (int) (platformitemView.ll_platformItem.getTop() - (ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.dp2px(getActivity(), 430)) +  ScreenUtils.getScreenHeight(getActivity()) / 1.8+ 200));
                if (popuwWindow != null) {
                    popuwWindow.dismiss();
                }
                // The popup is created 200 ms after the scroll starts and anchored to the row's
                // link text.
                new Handler().postDelayed(() -> {
                    popuwWindow = new LinkPopuwWindow(link, getActivity(), new LinkPopuwWindow.IClickAnalysis() {
                        @Override
                        public void clickAnalysis() {
                            // Clearing the clipboard stops the next onResume check from offering
                            // the same link again.
                            AppUtils.clearClipboard(getActivity());
                            switch (platform) {
                                case 2:
                                    getPlatInfoName(OutsidePlatUtil.WEIBO, link, platformitemView);
                                    break;
                                case 3:
                                    getPlatInfoName(OutsidePlatUtil.BILIBILI, link, platformitemView);
                                    break;
                                case 4:
                                    getPlatInfoName(OutsidePlatUtil.XHS, link, platformitemView);
                                    break;
                                case 5:
                                    getPlatInfoName(OutsidePlatUtil.TIKTOK, link, platformitemView);
                                    break;
                                case 6:
                                    getPlatInfoName(OutsidePlatUtil.GREEN, link, platformitemView);
                                    break;
                                case 7:
                                    getPlatInfoName(OutsidePlatUtil.KS, link, platformitemView);
                                    break;
                            }
                            // The row switches to its analyzing state with a spinning icon while
                            // getPlatInfoName's request runs.
                            platformitemView.tv_platformItem_link.setVisibility(View.GONE);
                            platformitemView.tv_platformItem_add.setVisibility(View.GONE);
                            platformitemView.tv_platformItem_analysis.setVisibility(View.VISIBLE);
                            platformitemView.iv_analysis_loading.setVisibility(View.VISIBLE);
                            startAnimation(platformitemView.iv_analysis_loading);
                        }
                    });
                    popuwWindow.showPopupWindow(platformitemView.tv_platformItem_link);
                }, 200);
            }
        }
    }

    /**
     * loading 效果
     *
     * @param imageView
     */
    private void startAnimation(ImageView imageView) {
        Animation loadAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.analysis_loading);
        // A linear interpolator keeps the loading rotation at a constant speed instead of easing.
        loadAnim.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(loadAnim);
    }

    //获取平台信息
    private void getPlatInfoName(int platform, String link, OrderSurePlatformItemView itemView) {
        // On success the row stores the pasted link with the returned nickname. On failure the
        // row's url and nick are cleared and the message is shown.
        OutsidePlatUtil.getOutsidePlatInfo(platform, link, new IMonitorListener() {
            @Override
            public void onSuccess(String nickName) {
                itemView.setPlatUrl(link, nickName);
            }

            @Override
            public void onFail(String msg) {
                itemView.setPlatUrl("", "");
                showMsg(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_apply_close:
                dismissAllowingStateLoss();
                break;
            case R.id.ll_address_addressInfo:
            case R.id.ll_address_noAddress:
                callBack.openAddress(addressInfo);
                break;
            case R.id.tv_apply_commit:
                // An address is required; it comes either from the default in the address list or
                // from the address picker's result.
                if (addressInfo == null) {
                    showMsg("请填写或选择收货地址");
                    return;
                }
                jsonArray = new JsonArray();
                // The first row without a URL aborts the commit: the sheet scrolls to that row and
                // shows its link text as the message. A commit succeeds only when every row has a
                // URL.
                for (OrderSurePlatformItemView platformItemView : platformItemViews) {
                    if (TextUtils.isEmpty(platformItemView.getPlatUrl())) {//未授权则跳转
                        jumpLocation(platformItemView);
                        showMsg(platformItemView.tv_platformItem_link.getText().toString());
                        return;
                    } else {
                        jsonArray.add(getJsonArray(platformItemView));
                    }
                }
                // A JsonArray's string is at least "[]", so this check always passes; with no
                // rows, "[]" is submitted. Each element looks like
                // {"plat":3,"url":...,"nick":...}.
                if (!TextUtils.isEmpty(jsonArray.toString())) {
                    callBack.applyCpg(resTopicDetailInfo.cpgInfo.activityId, addressInfo.aid, etShopMessage.getText().toString(), jsonArray.toString());
                    // The fragment closes right after handing the data to the host; the host
                    // performs the actual request.
                    CpgApplyDialogFragment.this.dismiss();
                }
                break;
        }
    }

    //跳转平台授权位置
    private void jumpLocation(OrderSurePlatformItemView platformItemView) {
        // Scrolls to top − (screenHeight − 430dp) + screenHeight/2 − rowHeight. With a screen
        // height of 2000, 430dp as 1290px, a row top of 800 and a row height of 100: 800 − 710 +
        // 1000 − 100 gives 990.
        svApply.smoothScrollTo(0, platformItemView.ll_platformItem.getTop() - (ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.dp2px(getActivity(), 430)) +  ScreenUtils.getScreenHeight(getActivity()) / 2 - platformItemView.ll_platformItem.getHeight());
    }

    /**
     * Builds a single JSON object for one row, holding its platform id, URL and nickname.
     */
    private JsonObject getJsonArray(OrderSurePlatformItemView platformItemView) {
        JsonObject object = new JsonObject();
        object.addProperty("plat", platformItemView.getPlatformId());
        object.addProperty("url", platformItemView.getPlatUrl());
        object.addProperty("nick", platformItemView.getNickName());
        return object;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address request code with a KEY_ADDRESS_RESULT extra is handled; all other
        // results are passed on to super only.
        if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS && data != null && data.hasExtra("KEY_ADDRESS_RESULT")) {
            AddressInfo addressInfo = data.getParcelableExtra("KEY_ADDRESS_RESULT");
            setAddressInfo(addressInfo);
        }
    }

    /**
     * A null address is ignored and leaves the previous selection in place. The stored address is
     * what commit sends as aid and what the address rows pass back to openAddress.
     */
    private void setAddressInfo(AddressInfo addressInfo) {
        if (addressInfo == null) {
            return;
        }
        this.addressInfo = addressInfo;
        llAddressNoAddress.setVisibility(View.GONE);
        llAddressAddressInfo.setVisibility(View.VISIBLE);
        tvAddressNamePhone.setText(addressInfo.consignee + "  " + addressInfo.phone);
        // The default tag is shown only when isDefault is exactly "1".
        tvAddressDefault.setVisibility(TextUtils.equals(addressInfo.isDefault, "1") ? View.VISIBLE : View.GONE);
        tvAddressAddress.setText(addressInfo.province + "  " + addressInfo.city + "  " + addressInfo.area);
        tvAddressDetail.setText(addressInfo.address);
    }

    @Override
    public int getTheme() {
        // Applies the NoBackgroundDialog style to the sheet.
        return R.style.NoBackgroundDialog;
    }

    /**
     * Implemented by the host, which performs navigation, the address picker and the application
     * request itself.
     */
    public interface IApplyCallBack{
        //跳转平台链接
        void clickPlatUrl(String link);

        //打开收货地址
        void openAddress(AddressInfo addressInfo);

        //打开js页面
        void openJsWebView(String url);

        //提交申请
        void applyCpg(long activityId, String aid, String shopMessage, String platJson);
    }
}
