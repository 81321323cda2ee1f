/*
 * Drives one platform row of an evaluation-submission form: it fills the row's label, icon,
 * account name and preview from a CplistData entry, takes a link the user submits and shows the
 * server's preview of it, and tracks an optional screenshot. The constructor binds the views and
 * then applies the platform settings, so the row's starting state is fixed before any click
 * arrives. getPlatInfo sends the link as a draft and ends in one of three states: a preview, a tip
 * dialog plus reset when the server returns a message, or the raw link when the request fails. The
 * host is told through a Boolean consumer when content is set or cleared, and reads the row back
 * through contentEmpty and getCplistData. cplistData, screenshotUrl, platformId and resId are
 * shared by all methods and change over the row's life.
 */
package com.lanridex.android.module.xhs.baseevaluation;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * A plain controller, not a View: it wraps an already inflated row and listens for clicks on that
 * row's children.
 */
public class EvaluationPlatformItemView implements View.OnClickListener {
    private BaseEvaluationPlatformBean platformBean;
    private Context context;
    private View view;
    /**
     * Icon and placeholder drawable for the platform; it stays 0 when the platform code matches no
     * case.
     */
    private int resId = 0;
    private EasyPopup mPopupWindow;
    /**
     * Opened in a web dialog when the account name is tapped; while it is empty that tap does
     * nothing.
     */
    private String applyUrl = "";
    private TextView tv_platformItem_name;
    private TextView accountName;
    private LinearLayout ll_platformItem_screenshot;
    public ImageView iv_platformItem_screenshot;
    /**
     * Within this class it is assigned only in initPlatForm, and only when needScreenshot is true;
     * contentEmpty and getCplistData read it.
     */
    public String screenshotUrl;
    private ConstraintLayout cl_platformItem_screenshot;
    private View view_line;

    private LinearLayout ll_platformItem_empty;
    private ImageView iv_platformItem_platImage;
    public EditText et_platfromItem_link;
    private TextView tv_platformItem_add;

    private LinearLayout ll_platformItem_content_layout;
    private LinearLayout ll_platformItem_content;
    private TextView tv_platformItem_open;
    private ImageView iv_platformItem_cover;
    private ImageView iv_platformItem_help;
    private ImageView iv_platformItem_close;
    public LinearLayout root;

    private ImageView iv_loading;
    private LinearLayout content;
    private LinearLayout content_loading;
    private TextView tv_platformItem_title;

    private String orderid;
    /**
     * Used only for the draft-clearing requests; getPlatInfo sends the userId passed to it
     * instead.
     */
    private String uerid;

    /**
     * When true, a row without a screenshot counts as empty, and a row with nothing to preview
     * collapses behind the open button.
     */
    private boolean needScreenshot;
    private int platformId;
    private String referrer_module;
    private BaseSubmitEvaluationContract.View iView;
    /**
     * Current entry for this row, replaced by a successful getPlatInfo response or by
     * setCplistData.
     */
    public BaseEvaluationPlatformBean.CplistData cplistData;

    /**
     * Receives true after a preview or fallback link is shown and after a deletion is confirmed.
     */
    private Consumer<Boolean> callback;
    /**
     * Receives the platform code when the screenshot area is tapped.
     */
    private Consumer<Integer> selectImgCallback;

    /**
     * initView must run first because initPlatForm writes into the views it finds. If cplistData
     * is null, applyUrl becomes empty, initPlatForm does nothing and platformId stays 0.
     */
    public EvaluationPlatformItemView(Context context, BaseSubmitEvaluationContract.View iView, View view,
                                      String orderId, String userId, boolean needScreenshot, BaseEvaluationPlatformBean.CplistData cplistData,
                                      BaseEvaluationPlatformBean platformBean, Consumer<Boolean> callback, Consumer<Integer> selectImgCallback) {
        this.context = context;
        this.iView = iView;
        this.view = view;
        this.orderid = orderId;
        this.uerid = userId;
        this.needScreenshot = needScreenshot;
        this.cplistData = cplistData;
        this.platformBean = platformBean;
        this.callback = callback;
        this.selectImgCallback = selectImgCallback;
        this.applyUrl = cplistData != null ? cplistData.applyUrl : "";
        initView();
        initPlatForm();
    }

    /**
     * The default state is input shown, preview hidden, open button hidden, and the screenshot
     * block shown only when needScreenshot is true; initPlatForm may then change it.
     */
    private void initView() {
        root = view.findViewById(com.umeng.R.id.root);
        accountName = view.findViewById(R.id.id_ceping_platform_name_tv);
        tv_platformItem_name = view.findViewById(R.id.tv_platformItem_name);
        tv_platformItem_open = view.findViewById(R.id.tv_platformItem_open);
        iv_platformItem_help = view.findViewById(R.id.iv_platformItem_help);
        ll_platformItem_content_layout = view.findViewById(R.id.ll_platformItem_content_layout);

        ll_platformItem_empty = view.findViewById(R.id.ll_platformItem_empty);
        iv_platformItem_platImage = view.findViewById(R.id.iv_platformItem_platImage);
        et_platfromItem_link = view.findViewById(R.id.et_platfromItem_link);
        tv_platformItem_add = view.findViewById(R.id.tv_platformItem_add);

        ll_platformItem_content = view.findViewById(R.id.platformItem_content);
        iv_platformItem_cover = view.findViewById(R.id.iv_platformItem_cover);
        content = view.findViewById(R.id.content);
        tv_platformItem_title = view.findViewById(R.id.tv_platformItem_title);
        iv_platformItem_close = view.findViewById(R.id.iv_platformItem_close);
        content_loading = view.findViewById(R.id.content_loading);
        iv_loading = view.findViewById(R.id.iv_loading);

        ll_platformItem_screenshot = view.findViewById(R.id.ll_platformItem_screenshot);
        cl_platformItem_screenshot = view.findViewById(R.id.cl_platformItem_screenshot);
        iv_platformItem_screenshot = view.findViewById(R.id.iv_platformItem_screenshot);
        view_line = view.findViewById(R.id.view_line);

        // All six views share this listener, and onClick routes by view id.
        tv_platformItem_open.setOnClickListener(this);
        iv_platformItem_help.setOnClickListener(this);
        tv_platformItem_add.setOnClickListener(this);
        iv_platformItem_close.setOnClickListener(this);
        accountName.setOnClickListener(this);
        cl_platformItem_screenshot.setOnClickListener(this);

        tv_platformItem_open.setVisibility(View.GONE);
        ll_platformItem_empty.setVisibility(View.VISIBLE);
        ll_platformItem_content.setVisibility(View.GONE);
        ll_platformItem_screenshot.setVisibility(needScreenshot ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs only when cplistData is present, and sets the platform fields before resId is used for
     * the icon and the preview placeholder.
     */
    private void initPlatForm() {
        if (cplistData != null) {
            platformId = cplistData.platform;
            // Codes 2 through 7 each set a label, an input hint, an icon and a tracking module
            // code. Any other code leaves referrer_module null and resId 0.
            switch (platformId) {
                case 4:
                    referrer_module = "10772";
                    tv_platformItem_name.setText("小红书测评笔记");
                    et_platfromItem_link.setHint("请填写小红书测评链接");
                    resId = R.mipmap.icon_platform_xhs;
                    break;
                case 3:
                    referrer_module = "10774";
                    tv_platformItem_name.setText("bilibili测评笔记");
                    et_platfromItem_link.setHint("请填写bilibili测评链接");
                    resId = R.mipmap.icon_platform_bili;
                    break;
                case 5:
                    referrer_module = "10773";
                    tv_platformItem_name.setText("抖音测评笔记");
                    et_platfromItem_link.setHint("请填写抖音测评链接");
                    resId = R.mipmap.icon_platform_dy;
                    break;
                case 7:
                    referrer_module = "10776";
                    tv_platformItem_name.setText("快手测评笔记");
                    et_platfromItem_link.setHint("请填写快手测评链接");
                    resId = R.mipmap.icon_platform_ks;
                    break;
                case 6:
                    referrer_module = "10775";
                    tv_platformItem_name.setText("绿洲测评笔记");
                    et_platfromItem_link.setHint("请填写绿洲测评链接");
                    resId = R.mipmap.icon_platform_lz;
                    break;
                case 2:
                    referrer_module = "10771";
                    tv_platformItem_name.setText("微博测评笔记");
                    et_platfromItem_link.setHint("请填写微博测评链接");
                    resId = R.mipmap.icon_platform_wb;
                    break;
                default:
                    break;
            }

            iv_platformItem_platImage.setImageResource(resId);
            String tempName;
            // Code 7 shows applyUrl as is. Code 6 adds a prefix and makes the name unclickable, so
            // onClick never opens its web dialog. Other codes prefer the nickname and fall back to
            // applyUrl when the nickname is null or empty.
            if (platformId == 7) {
                tempName = cplistData.applyUrl;
            } else if (platformId == 6) {
                tempName = "绿洲号：" + cplistData.applyUrl;
                accountName.setClickable(false);
                accountName.setCompoundDrawables(null, null, null, null);
            } else {
                tempName = TextUtils.isEmpty(cplistData.thirdPlatformNick) ?
                        cplistData.applyUrl : cplistData.thirdPlatformNick;
            }
            accountName.setText(tempName);

            // hide the divider on the last platform item
            List<BaseEvaluationPlatformBean.CplistData> resultList = Stream.ofNullable(platformBean.cpList).filter(value ->
                    value != null && value.platform != 0).collect(Collectors.toList());
            // A null cpList gives an empty list. Entries that are null or have platform 0 are
            // dropped, and the last remaining entry decides the divider. Example: platforms [2, 0,
            // 4] filter to [2, 4], so only the code-4 row hides its line.
            if (resultList != null && ListHelper.hasData(resultList)) {
                // This local shadows the field only inside the if block; the checks below read the
                // field again.
                BaseEvaluationPlatformBean.CplistData cplistData = resultList.get(resultList.size() - 1);
                if (cplistData != null && platformId == cplistData.platform) {
                    view_line.setVisibility(View.GONE);
                }
            }

            // With no cover, title or url there is nothing to preview. If screenshots are needed,
            // the content area collapses behind the open button; otherwise the empty input from
            // initView stays.
            if (TextUtils.isEmpty(cplistData.cover_url) && TextUtils.isEmpty(cplistData.title)
                    && TextUtils.isEmpty(cplistData.url)) {
                if (needScreenshot) {
                    ll_platformItem_content_layout.setVisibility(View.GONE);
                    tv_platformItem_open.setVisibility(View.VISIBLE);
                }
            } else {
                ll_platformItem_content_layout.setVisibility(View.VISIBLE);
                tv_platformItem_open.setVisibility(View.GONE);
                ll_platformItem_empty.setVisibility(View.GONE);
                ll_platformItem_content.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadRoundTransImage(context, ImageConfigImpl
                        .builder()
                        .imageView(iv_platformItem_cover)
                        .placeholder(resId)
                        .imageRadius(4)
                        .url(cplistData.cover_url)
                        .build());

                // The title falls back to the url, so a link without a title still makes
                // contentEmpty false.
                tv_platformItem_title.setText(TextUtils.isEmpty(cplistData.title) ?
                        cplistData.url : cplistData.title);
            }

            // The screenshot block's visibility was already set in initView; this only loads an
            // existing screenshot into it.
            if (needScreenshot) {
                screenshotUrl = cplistData.screenshot;
                if (!TextUtils.isEmpty(screenshotUrl)) {
                    ll_platformItem_screenshot.setVisibility(View.VISIBLE);
                    iv_platformItem_screenshot.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl
                            .builder()
                            .url(screenshotUrl)
                            .imageRadius(4)
                            .placeholder(R.mipmap.error_item_image)
                            .imageView(iv_platformItem_screenshot)
                            .build());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This expands the collapsed content area; openStatus can then switch it to the empty
            // input.
            case R.id.tv_platformItem_open:
                tv_platformItem_open.setVisibility(View.GONE);
                ll_platformItem_content_layout.setVisibility(View.VISIBLE);
                break;
            // The click is tracked first. The confirm dialog appears only when the context is a
            // BaseActivity, because it needs that activity's fragment manager.
            case R.id.iv_platformItem_close:
                SaDataHelper.trackViewAppClick(v, "10742", referrer_module, orderid, null, "10710");
                if (context != null && context instanceof BaseActivity) {
                    DialogFragmentHelper.showConfirmDialog(((BaseActivity) context).getSupportFragmentManager(),
                            "确认删除测评链接？",
                            "删除后可重新添加", true, R.string.delete, R.string.cancel,
                            (dialog, which) -> {
                                dialog.dismiss();
                                // The dialog closes on any button, but only the positive one
                                // clears the row. cplistData and screenshotUrl stay as they were;
                                // contentEmpty reports empty because the preview container is
                                // hidden.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    et_platfromItem_link.setText("");
                                    iv_platformItem_cover.setImageResource(R.mipmap.error_item_image);
                                    tv_platformItem_title.setText("");
                                    ll_platformItem_empty.setVisibility(View.VISIBLE);
                                    ll_platformItem_content.setVisibility(View.GONE);
                                    callback(true);

                                    // clear the saved draft for this platform
                                    ApiHelper.getApis().addCePingDraft(orderid, uerid, platformId, null, null)
                                            .compose(PaiRxScheduler.netToMain())
                                            .map(verifyCodeBean -> verifyCodeBean.data)
                                            .subscribe(ErrorSubscriber.log(data -> {

                                            }, e -> {

                                            }));
                                }
                            }, null);
                }
                break;
            // Tracked with its own event code before the popup opens.
            case R.id.iv_platformItem_help:
                SaDataHelper.trackViewAppClick(v, "10744", referrer_module, orderid, null, "10710");
                showPop();
                break;
            case R.id.id_ceping_platform_name_tv:
                if (!TextUtils.isEmpty(applyUrl)) {
                    DialogFragmentHelper.showWebviewDialog(((BaseActivity) context).getSupportFragmentManager(), null, applyUrl);
                }
                break;
            //添加
            case R.id.tv_platformItem_add:
                // Tapping add does not read the link field; it only opens the help dialog for this
                // platform.
                SaDataHelper.trackViewAppClick(v, "10741", referrer_module, orderid, null, "10710");
                openHelp();
                break;
            // Checked exceptions from the consumer are rethrown as RuntimeException here, while
            // callback() discards them.
            case R.id.cl_platformItem_screenshot:
                if (selectImgCallback != null) {
                    try {
                        selectImgCallback.accept(cplistData.platform);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps each platform code to a help type from 100 to 105, for example code 4 to 101. Unknown
     * codes pass -1.
     */
    private void openHelp() {
        int type = -1;
        switch (platformId) {
            case 4:
                type = 101;
                break;
            case 6:
                type = 102;
                break;
            case 5:
                type = 103;
                break;
            case 3:
                type = 104;
                break;
            case 7:
                type = 105;
                break;
            case 2:
                type = 100;
                break;
        }
        if (iView != null) {
            iView.showHelpDialog(type);
        }
    }

    /**
     * The link is posted as a draft through the short-timeout API client while a spinner replaces
     * the content. The clipboard is cleared in all three outcomes. A null result leaves every view
     * as it is.
     */
    public void getPlatInfo(String userId, String link) {
        ll_platformItem_empty.setVisibility(View.GONE);
        ll_platformItem_content.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
        content_loading.setVisibility(View.VISIBLE);
        startAnimation(iv_loading);

        ApiHelper.getShortTimeoutApis().addCePingDraft(orderid, userId, platformId, link, null)
                .compose(PaiRxScheduler.netToMain())
                .map(verifyCodeBean -> verifyCodeBean.data)
                .subscribe(ErrorSubscriber.log(cplistData -> {
                    if (cplistData != null) {
                        // The server's entry replaces the field, so getCplistData then reports the
                        // server's cover, title and url.
                        this.cplistData = cplistData;
                        et_platfromItem_link.setText("");
                        // Only a response with neither message nor linkMessage counts as accepted;
                        // any message sends the row to showMsg.
                        if (TextUtils.isEmpty(cplistData.message) && TextUtils.isEmpty(cplistData.linkMessage)) {
                            AppUtils.clearClipboard(context);
                            content.setVisibility(View.VISIBLE);
                            content_loading.setVisibility(View.GONE);
                            iv_loading.clearAnimation();
                            GlideUtils.getInstance().loadRoundTransImage(context, ImageConfigImpl
                                    .builder()
                                    .imageView(iv_platformItem_cover)
                                    .placeholder(resId)
                                    .imageRadius(4)
                                    .url(cplistData.cover_url)
                                    .build());

                            tv_platformItem_title.setText(TextUtils.isEmpty(cplistData.title) ?
                                    cplistData.url : cplistData.title);
                            callback(true);
                        } else {
                            AppUtils.clearClipboard(context);
                            showMsg(cplistData);
                        }
                    }
                }, e -> {
                    // On failure the error text is shown and the raw link is kept, so the row
                    // still counts as filled.
                    iView.showMsg(e.getMessage());
                    showDefaultUrl(link);
                }));
    }

    /**
     * Writes the link into cplistData.url so getCplistData carries it without preview data; the
     * platform icon stands in for the cover. cplistData must not be null here.
     */
    private void showDefaultUrl(String link) {
        cplistData.url = link;
        AppUtils.clearClipboard(context);
        content.setVisibility(View.VISIBLE);
        content_loading.setVisibility(View.GONE);
        tv_platformItem_title.setText(link);
        iv_platformItem_cover.setImageResource(resId);
        callback(true);
    }

    /**
     * Wraps the consumer's checked exception; any exception it throws is discarded.
     */
    private void callback(boolean value) {
        if (callback != null) {
            try {
                callback.accept(value);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Tags the response with this row's platform code before it goes to the tip dialog.
     */
    private void showMsg(BaseEvaluationPlatformBean.CplistData cplistData) {
        cplistData.platform = platformId;
        if (!TextUtils.isEmpty(cplistData.message) || !TextUtils.isEmpty(cplistData.linkMessage)) {
            // Sends a null link to clear the server draft and ignores both the result and any
            // error.
            ApiHelper.getApis().addCePingDraft(orderid, uerid, platformId, null, null)
                    .compose(PaiRxScheduler.netToMain())
                    .map(verifyCodeBean -> verifyCodeBean.data)
                    .subscribe(ErrorSubscriber.log(data -> {

                    }, e -> {

                    }));

            if (iView != null) {
                // The dialog's result value is not read. Closing it clears the host's dialog
                // reference and shows the help popup after 1500 ms.
                iView.showSubmitEvaluationTipDialog(cplistData, value -> {
                    iView.setSubmitEvaluationTipDialogNull();
                    iv_platformItem_help.postDelayed(() -> showPop(), 1500);
                });
            }

            // Returns the row to the empty input and stops the spinner, which getPlatInfo left
            // running on this path.
            ll_platformItem_empty.setVisibility(View.VISIBLE);
            ll_platformItem_content.setVisibility(View.GONE);
            content_loading.setVisibility(View.GONE);
            iv_loading.clearAnimation();
        }
    }

    /**
     * Loads the loading animation and forces a linear interpolator for constant speed; callers
     * stop it with clearAnimation.
     */
    private void startAnimation(ImageView iv_loading) {
        Animation mAnimation = AnimationUtils.loadAnimation(context, R.anim.analysis_loading);
        LinearInterpolator lirpP = new LinearInterpolator();
        mAnimation.setInterpolator(lirpP);
        iv_loading.startAnimation(mAnimation);
    }

    /**
     * Judged from view state, not from cplistData. Example: with needScreenshot true, a visible
     * title and a null screenshotUrl, the result is true.
     */
    public boolean contentEmpty() {
        if (needScreenshot) {
            return ll_platformItem_content.getVisibility() != View.VISIBLE
                    || TextUtils.isEmpty(tv_platformItem_title.getText().toString())
                    || TextUtils.isEmpty(screenshotUrl);
        } else {
            return ll_platformItem_content.getVisibility() != View.VISIBLE
                    || TextUtils.isEmpty(tv_platformItem_title.getText().toString());
        }
    }

    /**
     * Unlike the collapsed state, this expands the content area and shows the empty input.
     */
    public void showEmpty() {
        ll_platformItem_content_layout.setVisibility(View.VISIBLE);
        tv_platformItem_open.setVisibility(View.GONE);
        ll_platformItem_empty.setVisibility(View.VISIBLE);
        ll_platformItem_content.setVisibility(View.GONE);
    }

    /**
     * cplistData must not be null. applyUrl keeps its old value when the new one is empty. The
     * preview logic matches initPlatForm, but the name, divider and screenshotUrl stay unchanged.
     */
    public void setCplistData(BaseEvaluationPlatformBean.CplistData cplistData) {
        this.cplistData = cplistData;
        applyUrl = TextUtils.isEmpty(cplistData.applyUrl) ? applyUrl : cplistData.applyUrl;
        if (TextUtils.isEmpty(cplistData.cover_url) && TextUtils.isEmpty(cplistData.title)
                && TextUtils.isEmpty(cplistData.url)) {
            if (needScreenshot) {
                ll_platformItem_content_layout.setVisibility(View.GONE);
                tv_platformItem_open.setVisibility(View.VISIBLE);
            }
        } else {
            ll_platformItem_content_layout.setVisibility(View.VISIBLE);
            tv_platformItem_open.setVisibility(View.GONE);
            ll_platformItem_empty.setVisibility(View.GONE);
            ll_platformItem_content.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadRoundTransImage(context, ImageConfigImpl
                    .builder()
                    .imageView(iv_platformItem_cover)
                    .placeholder(resId)
                    .imageRadius(4)
                    .url(cplistData.cover_url)
                    .build());

            tv_platformItem_title.setText(TextUtils.isEmpty(cplistData.title) ?
                    cplistData.url : cplistData.title);
        }
    }

    /**
     * Builds a new entry on each call, so callers can change it without touching the row. ismust
     * is always 1. The screenshot comes from the screenshotUrl field, not from
     * cplistData.screenshot.
     */
    public BaseEvaluationPlatformBean.CplistData getCplistData() {
        BaseEvaluationPlatformBean.CplistData cplistData1 = new BaseEvaluationPlatformBean.CplistData();
        cplistData1.platform = platformId;
        cplistData1.ismust = 1;
        if (cplistData != null) {
            cplistData1.cover_url = cplistData.cover_url;
            cplistData1.title = cplistData.title;
            cplistData1.url = cplistData.url;
            cplistData1.screenshot = screenshotUrl;
        }
        return cplistData1;
    }

    /**
     * cplistData must not be null. A row with nothing to preview is expanded to its empty input,
     * which undoes the collapse set in initPlatForm.
     */
    public void openStatus() {
        if (TextUtils.isEmpty(cplistData.cover_url) && TextUtils.isEmpty(cplistData.title)
                && TextUtils.isEmpty(cplistData.url)) {
            showEmpty();
        }
    }

    /**
     * Does nothing before the first popup exists or after it has closed.
     */
    public void clearPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Closing the old popup first keeps at most one popup per row. The help icon shows its
     * highlighted image until the popup closes, and tapping the popup closes it and opens the help
     * dialog.
     */
    private void showPop() {
        clearPop();
        iv_platformItem_help.setImageResource(R.mipmap.icon_evaluation_what_green);

        mPopupWindow = EasyPopup.create()
                .setContentView(context, R.layout.popup_evaluation_tip)
                .setFocusAndOutsideEnable(true)
                .apply();

        mPopupWindow.setOnDismissListener(() -> iv_platformItem_help.setImageResource(R.mipmap.icon_evaluation_what));
        mPopupWindow.getContentView().setOnClickListener(v -> {
            mPopupWindow.dismiss();
            openHelp();
        });
        mPopupWindow.showAtAnchorView(iv_platformItem_help, 1, 0, 70, 40);
    }
}
