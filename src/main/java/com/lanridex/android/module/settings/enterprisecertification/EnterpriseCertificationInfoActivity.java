/*
 * Drives a form that collects enterprise or individual certification details, uploads the required
 * pictures and passes the assembled data to a preview screen. Every input ends up in the shared
 * JsonObject object: setSaveObject copies in the text fields, initJsonData the category, and
 * pictures go under paired keys where, for example, licenses holds the displayed path and license
 * the value returned through showImg. On start the form is filled either from the server, when an
 * id extra is present, via epInfo and showEpInfo, or from a locally saved draft. Single pictures
 * go through the presenter upload, while other-qualification pictures are uploaded in batches with
 * a fetched token. Submitting runs a fixed chain of checks and verifies the entered code through
 * the presenter, and only verificationSuccess opens the preview.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.ActivityFinishEvent;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.span.NoLineClickSpan;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.AuthInfoBean;
import com.lanridex.android.data.response.BussinessAuthBean;
import com.lanridex.android.data.response.CateBean;
import com.lanridex.android.data.response.EpInfoBean;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.module.login.step.SendCountDownTimer;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.lanridex.android.module.xhs.submitevaluation.EvaluationImageItem_;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View of the certification contract. The presenter answers epInfo, epCate,
 * uploadImage, sendVerificationCode and verifyCodeToResetPwd through showEpInfo, showCate,
 * showImg, sendSuccess, verificationSuccess and showErrorView. The activity also handles its own
 * clicks and listens for a global event so another screen can close it.
 */
public class EnterpriseCertificationInfoActivity extends BaseMvpActivity<EnterpriseCertificationContract.View, EnterpriseCertificationPresenter> implements EnterpriseCertificationContract.View, View.OnClickListener, IEventListener {
    public static final String ROUTE_PATH = "/home/settings/EnterpriseCertificationInfoActivity";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_erterprise_next)
    TextView tvErterpriseNext;
    @BindView(R.id.tv_enterprise_licenseDescribe)
    TextView tvEnterpriseLicenseDescribe;
    @BindView(R.id.tv_enterpriseCertifiaction_enterprise)
    TextView tvEnterpriseCertifiactionEnterprise;
    @BindView(R.id.ll_enterprise_cate)
    LinearLayout llEnterpriseCate;
    @BindView(R.id.iv_enterprise_qualificationsImg)
    ImageView ivEnterpriseQualificationsImg;
    @BindView(R.id.ll_enterprise_back)
    LinearLayout llEnterpriseBack;
    @BindView(R.id.ll_enterprise_front)
    LinearLayout llEnterpriseFront;
    @BindView(R.id.tv_enterprise_shopYes)
    TextView tvEnterpriseShopYes;
    @BindView(R.id.tv_enterprise_shopNo)
    TextView tvEnterpriseShopNo;
    @BindView(R.id.rv_enterprise_otherQualifications)
    SimpleRecyclerView rvEnterpriseOtherQualifications;
    @BindView(R.id.tv_enterprise_sendCode)
    TextView tvEnterpriseSendCode;
    @BindView(R.id.iv_enterprise_agreement)
    ImageView ivEnterpriseAgreement;
    @BindView(R.id.tv_enterprise_preservation)
    TextView tvEnterprisePreservation;
    @BindView(R.id.tv_enterprise_cate)
    TextView tvEnterpriseCate;
    @BindView(R.id.iv_enterprise_back)
    ImageView ivEnterpriseBack;
    @BindView(R.id.tv_enterpriseCertifiaction_employedPerson)
    TextView tvEnterpriseCertifiactionEmployedPerson;
    @BindView(R.id.tv_enterprise_official)
    TextView tvEnterpriseOfficial;
    @BindView(R.id.iv_enterprise_front)
    ImageView ivEnterpriseFront;
    @BindView(R.id.iv_enterprise_deleteQualificationsImg)
    ImageView ivEnterpriseDeleteQualificationsImg;
    @BindView(R.id.iv_enterprise_officialLetter)
    ImageView ivEnterpriseOfficialLetter;
    @BindView(R.id.iv_enterprise_deleteOfficialLetter)
    ImageView ivEnterpriseDeleteOfficialLetter;
    @BindView(R.id.iv_enterprise_deleteBack)
    ImageView ivEnterpriseDeleteBack;
    @BindView(R.id.iv_enterprise_deleteFront)
    ImageView ivEnterpriseDeleteFront;
    @BindView(R.id.tv_enterpriseCertifiaction_agreement)
    TextView tvEnterpriseCertifiactiongreement;
    @BindView(R.id.et_enterprise_code)
    EditText etEnterpriseCode;
    @BindView(R.id.et_enterprise_opEmail)
    EditText etEnterpriseOpEmail;
    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.et_enterprise_opPhone)
    EditText etEnterpriseOpPhone;
    @BindView(R.id.et_enterprise_opName)
    EditText etEnterpriseOpName;
    @BindView(R.id.et_enterprise_ivEmail)
    EditText etEnterpriseIvEmail;
    @BindView(R.id.et_enterprise_openBank)
    EditText etEnterpriseOpenBank;
    @BindView(R.id.et_enterprise_epAddress)
    EditText etEnterpriseEpAddress;
    @BindView(R.id.et_enterprise_bankCard)
    EditText etEnterpriseBankCard;
    @BindView(R.id.tv_enterprise_information)
    TextView tvEnterpriseInformation;
    @BindView(R.id.et_enterprise_epPhone)
    EditText etEnterpriseEpPhone;
    @BindView(R.id.tv_enterprise_card)
    TextView tvEnterpriseCard;
    @BindView(R.id.et_enterprise_userName)
    EditText etEnterpriseUserName;
    @BindView(R.id.et_enterprise_authInfo)
    EditText etEnterpriseAuthInfo;
    @BindView(R.id.ll_enterprise_card)
    LinearLayout llEnterpriseCard;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Drives the resend button text over 60 seconds in one-second ticks. It starts only after the
     * presenter reports that the code was sent, and it is cancelled in onDestroy so it does not
     * outlive the activity.
     */
    private SendCountDownTimer sendCountDown;
    private SeeExamplesDialog seeExamplesDialog;
    private RxPermissions rxPermissions;
    /**
     * Controller for the other-qualifications row, created only in initRecyclerview. getModel,
     * onScreenShotSelect and removeFailedPictures all read it, so they assume that method has
     * already run.
     */
    private SimplePagingController mEpoxyController;
    // 1 other qualifications, 2 license, 3 ID card front, 4 ID card back, 5 official letter
    private int selectType;
    /**
     * Created lazily on the first batch upload and reused for later batches; single-slot pictures
     * are uploaded by the presenter instead.
     */
    private UploadManager uploadManager;
    /**
     * Limit on real other-qualification pictures. The row also holds one add placeholder, which is
     * why size checks compare against MAXPIC_NUM + 1.
     */
    private int MAXPIC_NUM = 10;
    // 0 individual, 1 enterprise
    private int epTopicType = 1;
    /**
     * First- and second-level industry lists for the picker. options2Items is rebuilt from
     * options1Items each time the picker opens, in the same index order, so picker positions map
     * back to both lists.
     */
    private ArrayList<CateBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CateBean.ClistBean>> options2Items = new ArrayList<>();
    /**
     * Chosen child and parent industry ids; both must be non-empty for the submit checks to pass.
     */
    private String cid;
    private String pid;
    /**
     * Accumulates the whole form as JSON. The save button writes it to the draft store,
     * setAuthObject reads it back, and verificationSuccess passes it to the preview.
     */
    private JsonObject object = new JsonObject();
    /**
     * Starts at 1, matching the yes button styled as selected; 0 means no.
     */
    private int shop = 1;
    private InformationDialog informationDialog;
    /**
     * Stays 0 until the agreement icon is toggled on; submit stops while it is 0.
     */
    private int isAgreement = 0;
    /**
     * Filled by the generated injector from the id extra. When non-empty, the form loads from the
     * server instead of the local draft.
     */
    String id;
    /**
     * Upload results for each single-picture slot. An empty or null value means the slot has no
     * uploaded picture, and that blocks submit for the slots the checks require.
     */
    private String back;
    private String officialLetter;
    private String front;
    private String license;
    /**
     * Source list for the other-qualifications row. It is filled from the draft or the server info
     * before initRecyclerview appends the add placeholder to it.
     */
    List<ImageInfo> data = new ArrayList<>();
    private static final String preUrl = "";
    /**
     * Uploaded other-qualification pictures, serialized as other_info. Deleting a tile removes the
     * same index here as in the row.
     */
    private List<ImageInfo> imageUrl = new ArrayList<>();
    /**
     * Bounds passed to the compressor for other-qualification pictures before batch upload.
     */
    public static final int PIC_MAX_WIDTH = 3000;
    public static final int PIC_MAX_HEIGHT = 4000;
    /**
     * Cache directory name handed to the compressor for its output files.
     */
    private static final String DIR_CACHE_IMAGE = "report";


    /**
     * Runs once views are bound: it wires every click to onClick, builds the three link texts,
     * then loads the form. The order matters. id already comes from the injector, the draft is
     * restored before initRecyclerview so its pictures are in data, and with an id the row build
     * is left to showEpInfo.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Must exist before any pick, since selectPic requests permissions through it.
        rxPermissions = new RxPermissions(this);
        mTvTitle.setText(R.string.company_authentication_info);
        mTvTitleRight.setText(R.string.auth_xwj_rule);
        mTvTitleRight.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.VISIBLE);
        mTvTitleRight.setOnClickListener(this);
        mTvTitleRight.setTextColor(getResources().getColor(R.color.color_A3A3A3));
        mIvBack.setOnClickListener(this);
        tvEnterpriseCertifiactionEmployedPerson.setOnClickListener(this);
        tvEnterpriseCertifiactionEnterprise.setOnClickListener(this);
        llEnterpriseCate.setOnClickListener(this);
        ivEnterpriseQualificationsImg.setOnClickListener(this);
        ivEnterpriseDeleteQualificationsImg.setOnClickListener(this);
        llEnterpriseBack.setOnClickListener(this);
        llEnterpriseFront.setOnClickListener(this);
        tvErterpriseNext.setOnClickListener(this);
        tvEnterprisePreservation.setOnClickListener(this);
        ivEnterpriseOfficialLetter.setOnClickListener(this);
        ivEnterpriseDeleteOfficialLetter.setOnClickListener(this);
        ivEnterpriseDeleteFront.setOnClickListener(this);
        ivEnterpriseDeleteBack.setOnClickListener(this);
        tvEnterpriseShopYes.setOnClickListener(this);
        tvEnterpriseShopNo.setOnClickListener(this);
        tvEnterpriseSendCode.setOnClickListener(this);
        ivEnterpriseAgreement.setOnClickListener(this);
        SpannableStringBuilder builder = new SpannableStringBuilder("\u540c\u610f\u5e76\u9075\u5b88\u300a\u6837\u4f8b\u7f51\u4f01\u4e1a\u8ba4\u8bc1\u670d\u52a1\u534f\u8bae\u300b\u4ee5\u53ca\u300a\u6837\u4f8b\u7f51\u4f01\u4e1a\u8ba4\u8bc1\u5ba1\u6838\u6807\u51c6\u6307\u5f15\u300b\uff08\u63d0\u4ea4\u8ba4\u8bc1\u7533\u8bf7\u524d\u8bf7\u9605\u8bfb\u300a\u6837\u4f8b\u7f51\u4f01\u4e1a\u8ba4\u8bc1\u670d\u52a1\u534f\u8bae\u300b\u53ca\u300a\u6837\u4f8b\u7f51\u4f01\u4e1a\u8ba4\u8bc1\u5ba1\u6838\u6807\u51c6\u6307\u5f15\u300b\uff0c \u63d0\u4ea4\u540e\u5373\u89c6\u4e3a\u60a8\u7406\u89e3\u5e76\u786e\u8ba4\u9075\u5b88\u884c\u4e1a\u51c6\u5165\u89c4\u5219\u3002\u533b\u7597\u7b49\u7981\u5165\u884c\u4e1a\u6216\u865a\u5047\u8d44\u8d28\u7533\u8bf7\u7b49\u5c06\u65e0\u6cd5\u901a\u8fc7\u8ba4\u8bc1\u3002\uff09");
        // Character ranges 5 to 18 and 20 to 35 of the agreement text become links that open rule
        // pages in the in-app web view. The offsets are fixed, so they must change together with
        // the text.
        builder.setSpan(new NoLineClickSpan(this, R.color.colorAccent, view -> {
            VdsAgent.lambdaOnClick(view);
            RouterHelper.openJsWebView(EnterpriseCertificationInfoActivity.this, null, "https://appview.example//static/standards/qyexplan.html", "");
        }), 5, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NoLineClickSpan(this, R.color.colorAccent, view -> {
            VdsAgent.lambdaOnClick(view);
            RouterHelper.openJsWebView(EnterpriseCertificationInfoActivity.this, null, "https://appview.example//static/standards/qystand.html", "");
        }), 20, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEnterpriseCertifiactiongreement.setText(builder);
        // Without a movement method the ClickableSpans in this TextView would not receive taps.
        tvEnterpriseCertifiactiongreement.setMovementMethod(CustomLinkMovementMethod.getInstance());

        SpannableStringBuilder builder1 = new SpannableStringBuilder("\u4e0a\u4f20\u6700\u65b0\u7248\u4e09\u8bc1\u5408\u4e00\u7684\u8425\u4e1a\u6267\u7167\u6e05\u6670\u6b63\u9762\u56fe\uff0c\u56fe\u7247\u5c06\u7528\u4e8e\u6587\u5b57\u8bc6\u522b\uff0c\u4e0d\u5408\u89c4\u56fe\u7247\u53ef\u80fd\u5bfc\u81f4\u5ba1\u6838\u5931\u8d25\uff0c\u56e0\u6b64\u5bfc\u81f4\u7684\u5ba1\u6838\u5931\u8d25\u9700\u81ea\u884c\u627f\u62c5\u8d23\u4efb\u3002\u67e5\u770b\u793a\u4f8b");
        // the last four characters open the license example dialog
        builder1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                // The example dialog is created on first tap and reused afterwards.
                if (seeExamplesDialog == null) {
                    seeExamplesDialog = new SeeExamplesDialog(EnterpriseCertificationInfoActivity.this);
                }
                seeExamplesDialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the usual link look, including the underline; only the color is
                // replaced with the accent color.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
            }
        }, tvEnterpriseLicenseDescribe.getText().length() - 4, tvEnterpriseLicenseDescribe.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEnterpriseLicenseDescribe.setText(builder1);
        tvEnterpriseLicenseDescribe.setMovementMethod(CustomLinkMovementMethod.getInstance());

        SpannableStringBuilder builder2 = new SpannableStringBuilder("\u4e0b\u8f7d\u516c\u51fd\u6a21\u7248\uff0c\u53c2\u7167\u793a\u4f8b\u586b\u5199\u5b8c\u6210\u540e\u5e76\u52a0\u76d6\u516c\u7ae0\u3002\u4e2a\u4f53\u6237\u65e0\u516c\u7ae0\u9700\u63d0\u4f9b\u6cd5\u4eba\u8eab\u4efd\u8bc1\u6b63\u53cd\u9762\uff0c\u4e0a\u4f20\u81f3\u201c\u5176\u4ed6\u8d44\u8d28\u201d\u4e2d\u3002\u4e0b\u8f7d\u6a21\u677f");
        // the last four characters offer to save the official letter template and example
        builder2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                        .title("\u63d0\u793a\u66f4\u65b0")
                        .content("\u4e0b\u8f7d\u516c\u51fd\uff0c\u6253\u5370\u540e\u6309\u7167\u793a\u4f8b\u586b\u5199\uff0c\u5e76\u52a0\u76d6\u516c\u7ae0\u3002\u4e0a\u4f20\u6e05\u6670\u65e0\u6b8b\u7f3a\u52a0\u76d6\u516c\u7ae0\u7684\u516c\u51fd\u626b\u63cf\u4ef6\u3002")
                        .cancelText("\u4e0b\u8f7d\u6a21\u677f")
                        .cancelBgRes(R.drawable.selector_btn_primary)
                        .cancelTextColorResId(R.color.white)
                        .okText("\u4e0b\u8f7d\u793a\u4f8b")
                        .showBottomClose(true);
                // One listener saves the bundled example image and the other the bundled template
                // image to the gallery. A message appears only when saving succeeds; a failure
                // shows nothing.
                DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, view12 -> {
                    Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_enterprise_examples);
                    boolean isSuccess = DownloadTemplateDialog.ImgUtils.saveImageToGallery(getContext(), bitmap);
                    if (isSuccess) {
                        showMsg("\u4fdd\u5b58\u56fe\u7247\u6210\u529f");
                    }
                }, view1 -> {
                    Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_enterprise_template);
                    new DownloadTemplateDialog.ImgUtils();
                    boolean isSuccess = DownloadTemplateDialog.ImgUtils.saveImageToGallery(getContext(), bitmap);
                    if (isSuccess) {
                        showMsg("\u4fdd\u5b58\u56fe\u7247\u6210\u529f");
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
            }
        }, tvEnterpriseOfficial.getText().length() - 4, tvEnterpriseOfficial.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEnterpriseOfficial.setText(builder2);
        tvEnterpriseOfficial.setMovementMethod(CustomLinkMovementMethod.getInstance());

        SpannableStringBuilder builder3 = new SpannableStringBuilder("\u8f93\u5165\u516c\u53f8\u540d\u79f0\u4f18\u5148\u901a\u8fc7\u5ba1\u6838\u3002\u8ba4\u8bc1\u4fe1\u606f\u5c55\u793a\u5728\u54ea\uff1f \u586b\u5199\u683c\u5f0f\uff1a\u4f01\u4e1a\u540d\u79f0\uff08\u533a\u57df\u540d\u79f0\uff09+\u5b98\u65b9\u5e10\u53f7\u3002\u4f53\u73b0\u5546\u6807\u3001\u7f51\u7ad9\u3001\u5e94\u7528\u3001\u6e38\u620f\u7b49\u9700\u63d0\u4f9b\u5bf9\u5e94\u8d44\u8d28\uff0c\u9700\u4e0a\u4f20\u8bc1\u660e\u6587\u4ef6\u5230\u5176\u4ed6\u8d44\u8d28\u4e2d\u3002");
        // Characters 13 to 22 open a notice dialog showing the icon_information image with a
        // bottom close button and no button listeners.
        builder3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder().middleImgRes(R.mipmap.icon_information)
                        .showBottomClose(true).title("\u4f01\u4e1a\u8ba4\u8bc1\u4fe1\u606f\u5c55\u793a\u793a\u4f8b");
                DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, null, null);
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
            }
        }, 13, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEnterpriseInformation.setText(builder3);
        tvEnterpriseInformation.setMovementMethod(CustomLinkMovementMethod.getInstance());
        sendCountDown = new SendCountDownTimer(tvEnterpriseSendCode, 60000, 1000, R.string.resend_count_downs, R.string.resend);
        // An id routes loading to server data. Otherwise, a non-empty draft JSON is parsed into
        // AuthInfoBean and restored.
        if (!TextUtils.isEmpty(id)) {
            presenter.epInfo(id);
        } else if (!TextUtils.isEmpty(SharedUtils.getAuthInfo())) {
            Gson auth = new Gson();
            setAuthObject(NBSGsonInstrumentation.fromJson(auth, SharedUtils.getAuthInfo(), AuthInfoBean.class));
        }
        // Without an id the row is built now. With an id, showEpInfo builds it after the server
        // pictures arrive.
        if (TextUtils.isEmpty(id)) {
            initRecyclerview();
        }
        // Registered for the global finish event so onEventResponse can close this screen; it is
        // removed again in onDestroy.
        Global.addListener("activity finish", this);
        // Categories are requested up front. If they have not arrived when the category row is
        // tapped, onClick requests them again.
        presenter.epCate();
    }

    /**
     * Restores the locally saved draft of the certification form.
     *
     * @param bean
     */
    private void setAuthObject(AuthInfoBean bean) {
        // Each restored value is written both to its view and back into object, so saving again
        // without edits keeps the draft intact. Empty values are skipped and leave the defaults in
        // place.
        if (object == null) {
            return;
        }
        // shop and epTopicType are copied unconditionally, unlike the text fields, and drive the
        // button styling at the end of this method.
        shop = bean.getShop();
        epTopicType = bean.getEpTopicType();
        object.addProperty("shop", bean.getShop());
        object.addProperty("epTopicType", bean.getEpTopicType());
        // Paired keys: front holds the upload result, which shows the delete button and satisfies
        // submit, while fronts holds the path shown in the ImageView. The same pattern follows for
        // back, officialLetter and license.
        if (!TextUtils.isEmpty(bean.getFront())) {
            front = bean.getFront();
            ivEnterpriseDeleteFront.setVisibility(View.VISIBLE);
            object.addProperty("front", bean.getFront());
        }
        if (!TextUtils.isEmpty(bean.getFronts())) {
            loadImage(ivEnterpriseFront, bean.getFronts());
            object.addProperty("fronts", bean.getFronts());
        }
        if (!TextUtils.isEmpty(bean.getBack())) {
            back = bean.getBack();
            ivEnterpriseDeleteBack.setVisibility(View.VISIBLE);
            object.addProperty("back", bean.getBack());
        }
        if (!TextUtils.isEmpty(bean.getBacks())) {
            loadImage(ivEnterpriseBack, bean.getBacks());
            object.addProperty("backs", bean.getBacks());
        }
        if (!TextUtils.isEmpty(bean.getOfficialLetter())) {
            officialLetter = bean.getOfficialLetter();
            ivEnterpriseDeleteOfficialLetter.setVisibility(View.VISIBLE);
            object.addProperty("officialLetter", bean.getOfficialLetter());
        }
        if (!TextUtils.isEmpty(bean.getOfficialLetters())) {
            loadImage(ivEnterpriseOfficialLetter, bean.getOfficialLetters());
            object.addProperty("officialLetters", bean.getOfficialLetters());
        }
        if (!TextUtils.isEmpty(bean.getPid())) {
            pid = bean.getPid();
            object.addProperty("pid", bean.getPid());
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            etEnterpriseName.setText(bean.getName());
            object.addProperty("name", bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getCid())) {
            cid = bean.getCid();
            object.addProperty("cid", bean.getCid());
        }
        if (!TextUtils.isEmpty(bean.getCateInfo())) {
            tvEnterpriseCate.setText(bean.getCateInfo());
            tvEnterpriseCate.setTextColor(getResources().getColor(R.color.color_404040));
            object.addProperty("cateInfo", bean.getCateInfo());
        }
        if (!TextUtils.isEmpty(bean.getLicense())) {
            license = bean.getLicense();
            ivEnterpriseDeleteQualificationsImg.setVisibility(View.VISIBLE);
            object.addProperty("license", bean.getLicense());
        }
        if (!TextUtils.isEmpty(bean.getLicenses())) {
            loadImage(ivEnterpriseQualificationsImg, bean.getLicenses());
            object.addProperty("licenses", bean.getLicenses());
        }
        if (!TextUtils.isEmpty(bean.getUser_name())) {
            object.addProperty("user_name", bean.getUser_name());
            etEnterpriseUserName.setText(bean.getUser_name());
        }
        if (!TextUtils.isEmpty(bean.getAuth_info())) {
            object.addProperty("auth_info", bean.getAuth_info());
            etEnterpriseAuthInfo.setText(bean.getAuth_info());
        }
        if (!TextUtils.isEmpty(bean.getOp_name())) {
            object.addProperty("op_name", bean.getOp_name());
            etEnterpriseOpName.setText(bean.getOp_name());
        }
        if (!TextUtils.isEmpty(bean.getOp_phone())) {
            object.addProperty("op_phone", bean.getOp_phone());
            etEnterpriseOpPhone.setText(bean.getOp_phone());
        }
        if (!TextUtils.isEmpty(bean.getOp_email())) {
            object.addProperty("op_email", bean.getOp_email());
            etEnterpriseOpEmail.setText(bean.getOp_email());
        }
        if (!TextUtils.isEmpty(bean.getIv_email())) {
            object.addProperty("iv_email", bean.getIv_email());
            etEnterpriseIvEmail.setText(bean.getIv_email());
        }
        if (!TextUtils.isEmpty(bean.getOpen_bank())) {
            object.addProperty("open_bank", bean.getOpen_bank());
            etEnterpriseOpenBank.setText(bean.getOpen_bank());
        }
        if (!TextUtils.isEmpty(bean.getEp_address())) {
            object.addProperty("ep_address", bean.getEp_address());
            etEnterpriseEpAddress.setText(bean.getEp_address());
        }
        if (!TextUtils.isEmpty(bean.getEp_phone())) {
            object.addProperty("ep_phone", bean.getEp_phone());
            etEnterpriseEpPhone.setText(bean.getEp_phone());
        }
        if (!TextUtils.isEmpty(bean.getBank_card())) {
            object.addProperty("bank_card", bean.getBank_card());
            etEnterpriseBankCard.setText(bean.getBank_card());
        }

        // Only 0 and 1 restyle the shop buttons; any other value leaves the layout defaults.
        switch (shop) {
            case 0:
                tvEnterpriseShopNo.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_background4));
                tvEnterpriseShopNo.setTextColor(getResources().getColor(R.color.white));
                tvEnterpriseShopYes.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_e8e8e84));
                tvEnterpriseShopYes.setTextColor(getResources().getColor(R.color.text_a1));
                break;
            case 1:
                tvEnterpriseShopYes.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_background4));
                tvEnterpriseShopYes.setTextColor(getResources().getColor(R.color.white));
                tvEnterpriseShopNo.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_e8e8e84));
                tvEnterpriseShopNo.setTextColor(getResources().getColor(R.color.text_a1));
                break;
        }
        // Mirrors setTextInfo for the certification type without writing object again: 0 shows the
        // ID card section and 1 hides it.
        switch (epTopicType) {
            default:
                break;
            case 0:
                tvEnterpriseCertifiactionEmployedPerson.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_background4));
                tvEnterpriseCertifiactionEmployedPerson.setTextColor(getResources().getColor(R.color.white));
                tvEnterpriseCertifiactionEnterprise.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_e8e8e84));
                tvEnterpriseCertifiactionEnterprise.setTextColor(getResources().getColor(R.color.text_a1));
                tvEnterpriseCard.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvEnterpriseCard, View.VISIBLE);
                llEnterpriseCard.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEnterpriseCard, View.VISIBLE);
                break;
            case 1:
                tvEnterpriseCertifiactionEnterprise.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_background4));
                tvEnterpriseCertifiactionEnterprise.setTextColor(getResources().getColor(R.color.white));
                tvEnterpriseCertifiactionEmployedPerson.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_e8e8e84));
                tvEnterpriseCertifiactionEmployedPerson.setTextColor(getResources().getColor(R.color.text_a1));
                tvEnterpriseCard.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvEnterpriseCard, View.GONE);
                llEnterpriseCard.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llEnterpriseCard, View.GONE);
                break;
        }

        // Pictures are restored only when imageUrl is present. imageUrl rebuilds the displayed row
        // (data) and other_info rebuilds the uploaded list. Each entry looks like
        // {"src":"k1","w":800,"h":600,"mimeType":"image/jpeg"} and yields one ImageInfo. The two
        // lists parse separately, so a malformed entry stops only its own list and keeps the
        // entries read before it.
        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            try {
                object.addProperty("imageUrl", bean.getImageUrl());
                object.addProperty("other_info", bean.getOther_info());
                JSONArray jsonArray = new JSONArray(bean.getImageUrl());
                data.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    data.add(new ImageInfo(
                            item.getString("src"),
                            item.getInt("w"),
                            item.getInt("h"),
                            item.getString("mimeType")
                    ));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONArray jsonArray = new JSONArray(bean.getOther_info());
                imageUrl.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    imageUrl.add(new ImageInfo(
                            item.getString("src"),
                            item.getInt("w"),
                            item.getInt("h"),
                            item.getString("mimeType")
                    ));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds a horizontal row whose models come from getModel. The add placeholder is appended
     * last to data, so new picks can be inserted just before it.
     */
    private void initRecyclerview() {
        rvEnterpriseOtherQualifications.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mEpoxyController = rvEnterpriseOtherQualifications.buildModelsIndexed(ImageInfo.class, this::getModel);
        rvEnterpriseOtherQualifications.setController(mEpoxyController);
        rvEnterpriseOtherQualifications.addItemDecoration(new EpoxyItemSpacingDecorator(getResources().getDimensionPixelOffset(R.dimen.dip_3)));
        // getModel tests for the addimage_url marker to tell the add tile from real pictures.
        data.add(new ImageInfo("addimage_url"));
        mEpoxyController.appendList(data);
    }

    /**
     * Builds one tile per entry, using the index as model id. The listener handles both the add
     * tile and the delete icon on real pictures.
     */
    private EpoxyModel getModel(int index, ImageInfo item) {

        return new EvaluationImageItem_()
                .id(index)
                .imageInfo(item)
                .listener((imageItem, holder, view, position) -> {
                    List<ImageInfo> imageInfoList = mEpoxyController.getList();
                    if ("addimage_url".equals(imageItem.imageInfo.realmGet$src())) {
                        // Size includes the placeholder. With 3 pictures the list holds 4 entries;
                        // 4 < 11, so up to 10 - 4 + 1 = 7 more may be picked. With 10 pictures the
                        // limit message shows instead.
                        if (imageInfoList.size() < MAXPIC_NUM + 1) {
                            selectPic(1, MAXPIC_NUM - imageInfoList.size() + 1);
                        } else {
                            showMsg("max " + MAXPIC_NUM);
                        }
                    }
                    // Deletion removes the same position from the row and from imageUrl, then
                    // re-serializes both lists into object so the saved JSON matches the screen.
                    if (view.getId() == R.id.id_item_evaluation_del_image) {
                        imageInfoList.remove(position);
                        imageUrl.remove(position);
                        object.addProperty("imageUrl", com.alibaba.fastjson.JSON.toJSONString(imageInfoList));
                        object.addProperty("other_info", com.alibaba.fastjson.JSON.toJSONString(imageUrl));
                        mEpoxyController.requestModelBuild();
                    }
                });
    }

    /**
     * Asks for camera and storage permissions on every pick. Only when all are granted is
     * selectType set and the gallery opened with maxSelectNum; the result returns through
     * onActivityResult. A refusal shows a message, and an error in the request itself is only
     * logged.
     */
    private void selectPic(int type, int maxSelectNum) {
        rxPermissions.request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(ErrorSubscriber.log(success -> {
                    if (success) {
                        selectType = type;
                        ImageUploadUtil.getInstance().openGalley(this, maxSelectNum);
                    } else {
                        showMsg("\u8bf7\u540c\u610f\u62cd\u7167\u548c\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff01");
                    }
                }, throwable -> logger.log(Logger.Level.E, throwable, "\u8bf7\u6c42\u6743\u9650\u5931\u8d25")));
    }

    /**
     * Receives other-qualifications picks (type 1). They are shown at once, then uploaded in one
     * batch; only successful batches reach imageUrl, and a failed batch is taken off the row.
     */
    public void onScreenShotSelect(List<ImageInfo> imageList) {
        // Picks go in before the trailing placeholder: a row [a, +] with two picks becomes [a, p1,
        // p2, +]. The view then scrolls to the end.
        List<ImageInfo> imageInfoList = mEpoxyController.getList();
        imageInfoList.addAll(imageInfoList.size() - 1, imageList);
        mEpoxyController.requestModelBuild();
        rvEnterpriseOtherQualifications.scrollToPosition(mEpoxyController.getList().size() - 1);
        // imageUrl in object is updated at once with local paths, while other_info changes only
        // after the upload succeeds.
        object.addProperty("imageUrl", com.alibaba.fastjson.JSON.toJSONString(imageInfoList));
        loading(R.string.uploading, false);
        if (ListHelper.hasData(imageList)) {
            if (uploadManager == null) {
                uploadManager = new UploadManager(new Configuration.Builder().build());
            }

            // The token is fetched first. The batch then runs on the network scheduler, converting
            // each picture in order, and the result is handled on the main thread.
            ApiHelper.getApis().getUploadToken()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(
                            response -> {
                                Observable.just(response.data)
                                        .compose(PaiRxScheduler.<ResUploadToken>network())
                                        .map(t -> {
                                            ListHelper.size(imageList);
                                            return Stream.ofNullable(imageList)
                                                    .mapIndexed((i, imageInfo) -> {
                                                        // An exception thrown for any one picture fails the
                                                        // whole batch, so nothing from that batch is added
                                                        // to imageUrl.
                                                        return convertUpload2ImageInfo(t, imageInfo);
                                                    })
                                                    .filter(ObjectUtils::nonNull)
                                                    .collect(Collectors.toList());
                                        })
                                        .compose(PaiRxScheduler.toMain())
                                        .subscribe(ErrorSubscriber.log(
                                                list -> {
                                                    dismissLoading();
                                                    if (ListHelper.hasData(list)) {
                                                        // Results are appended in pick order, keeping
                                                        // imageUrl aligned with the row positions before the
                                                        // placeholder.
                                                        imageUrl.addAll(list);
                                                        object.addProperty("other_info", com.alibaba.fastjson.JSON.toJSONString(imageUrl));
                                                    }
                                                }, throwable -> {
                                                    dismissLoading();
                                                    removeFailedPictures(imageList);
                                                    showMsg("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                                                }));
                            },
                            throwable -> {
                                // A failed token request is handled the same way as a failed
                                // upload.
                                dismissLoading();
                                removeFailedPictures(imageList);
                                showMsg("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                            }));
        }
    }

    /**
     * Takes the pictures of a failed batch off the row so the row stays index-aligned with
     * imageUrl.
     */
    private void removeFailedPictures(List<ImageInfo> failed) {
        List<ImageInfo> imageInfoList = mEpoxyController.getList();
        for (ImageInfo info : failed) {
            for (int i = 0; i < imageInfoList.size(); i++) {
                // Entries are compared by reference, so only the very objects inserted for this
                // batch are removed, even if another entry has the same path. Each failed item
                // removes at most one entry.
                if (imageInfoList.get(i) == info) {
                    imageInfoList.remove(i);
                    break;
                }
            }
        }
        object.addProperty("imageUrl", com.alibaba.fastjson.JSON.toJSONString(imageInfoList));
        mEpoxyController.requestModelBuild();
    }

    /**
     * Runs on the network scheduler and blocks while uploading. It either returns the ImageInfo to
     * keep or throws, and any throw fails the batch.
     */
    private ImageInfo convertUpload2ImageInfo(ResUploadToken t, ImageInfo imageInfo) {

        logger.log(Logger.Level.I, "upload token: {0} ; image: {1}", t, imageInfo);

        if (imageInfo == null || TextUtils.isEmpty(imageInfo.realmGet$src())) {
            throw new PaiException("\u56fe\u7247\u4e0d\u5b58\u5728");
        }

        // Pictures that already have a remote src are kept as they are, without another upload.
        if (ImageInfo.isRemoteUrl(imageInfo.realmGet$src())) {
            return imageInfo;
        }

        // Local pictures are compressed to fit within 3000 x 4000 into the report cache directory
        // before upload; a null result means compression failed.
        ImageInfo image = ImageUtils.compressImageFile(getApplicationContext(),
                imageInfo,
                PIC_MAX_WIDTH,
                PIC_MAX_HEIGHT, DIR_CACHE_IMAGE);

        if (image == null) {
            throw new PaiException("\u5904\u7406\u56fe\u7247\u5931\u8d25");
        }

        // The upload key is derived from the compressed file path, the original mime type and the
        // article tag.
        String fileKey = UploadUtils.getUploadKey(image.realmGet$src(), imageInfo.realmGet$mimeType(), "article");
        ResponseInfo info = UploadUtils.uploadFileSync(
                uploadManager,
                new File(image.realmGet$src()),
                fileKey,
                t.token,
                new UploadOptions(null, imageInfo.realmGet$mimeType(), false,
                        (key, percent) -> logger.log(Logger.Level.D, "\u4e0a\u4f20\u56fe\u7247: {0} -- {1}", key, percent),
                        () -> false)
        );

        // On success, the new src is the key from the response rather than a full address;
        // optString yields an empty string if the key is missing. Width and height come from the
        // compressed image.
        if (info != null && info.isOK() && info.response != null) {
            String hash = "";

            hash += info.response.optString("key");

            return new ImageInfo(hash, image.realmGet$w(), image.realmGet$h(), imageInfo.realmGet$mimeType(), imageInfo.realmGet$tag());

        } else {
            throw new PaiUploadException("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25", info);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All handling is gated by clickTime(). Each early return below calls onClickEventExit
        // itself so the instrumentation enter and exit calls stay paired.
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.tv_enterpriseCertifiaction_employedPerson:
                    setTextInfo(2, 0, tvEnterpriseCertifiactionEmployedPerson, tvEnterpriseCertifiactionEnterprise);
                    break;
                case R.id.tv_enterpriseCertifiaction_enterprise:
                    setTextInfo(2, 1, tvEnterpriseCertifiactionEnterprise, tvEnterpriseCertifiactionEmployedPerson);
                    break;
                case R.id.ll_enterprise_cate:
                    // If no categories are cached, this re-requests them instead of opening an
                    // empty picker.
                    if (options1Items == null || options1Items.size() == 0) {
                        presenter.epCate();
                    } else {
                        initJsonData();
                    }
                    break;
                case R.id.iv_enterprise_deleteQualificationsImg:
                    // Delete clears the uploaded value and both keys, so submit blocks again.
                    // License and official letter fall back to the placeholder through loadImage
                    // with an empty path, while the ID card slots get their own default images.
                    ivEnterpriseDeleteQualificationsImg.setVisibility(View.GONE);
                    license = "";
                    object.remove("license");
                    object.remove("licenses");
                    loadImage(ivEnterpriseQualificationsImg, license);
                    break;
                case R.id.iv_enterprise_deleteFront:
                    ivEnterpriseDeleteFront.setVisibility(View.GONE);
                    front = "";
                    object.remove("front");
                    object.remove("fronts");
                    ivEnterpriseFront.setImageResource(R.mipmap.icon_enterprise_front);
                    break;
                case R.id.iv_enterprise_deleteBack:
                    ivEnterpriseDeleteBack.setVisibility(View.GONE);
                    back = "";
                    object.remove("back");
                    object.remove("backs");
                    ivEnterpriseBack.setImageResource(R.mipmap.icon_enterprise_back);
                    break;
                case R.id.iv_enterprise_deleteOfficialLetter:
                    ivEnterpriseDeleteOfficialLetter.setVisibility(View.GONE);
                    officialLetter = "";
                    object.remove("officialLetter");
                    object.remove("officialLetters");
                    loadImage(ivEnterpriseOfficialLetter, officialLetter);
                    break;
                case R.id.tv_enterprise_shopYes:
                    setTextInfo(1, 1, tvEnterpriseShopYes, tvEnterpriseShopNo);
                    break;
                case R.id.tv_enterprise_shopNo:
                    setTextInfo(1, 0, tvEnterpriseShopNo, tvEnterpriseShopYes);
                    break;
                case R.id.tv_erterprise_next:
                    // Submit checks run in a fixed order and stop at the first failure with one
                    // message: category, name, license, ID card sides (type 0 only), official
                    // letter, the text fields, email format, then agreement. Pictures count only
                    // once their upload has returned, because these checks read license, front,
                    // back and officialLetter rather than the display keys.
                    if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(cid)) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u9009\u62e9\u884c\u4e1a\u5206\u7c7b");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (TextUtils.isEmpty(etEnterpriseName.getText().toString())) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u586b\u5199\u4f01\u4e1a\u540d\u79f0");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (TextUtils.isEmpty(license)) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u4e0a\u4f20\u4f01\u4e1a\u8425\u4e1a\u6267\u7167");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (epTopicType == 0) {
                        if (TextUtils.isEmpty(front)) {
                            showMsg("\u8bf7\u6309\u8981\u6c42\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762");
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        if (TextUtils.isEmpty(back)) {
                            showMsg("\u8bf7\u6309\u8981\u6c42\u4e0a\u4f20\u8eab\u4efd\u8bc1\u80cc\u9762");
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(officialLetter)) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u4e0a\u4f20\u8ba4\u8bc1\u7533\u8bf7\u516c\u51fd");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (TextUtils.isEmpty(etEnterpriseUserName.getText().toString())) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u586b\u5199\u7528\u6237\u540d\u79f0");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (TextUtils.isEmpty(etEnterpriseAuthInfo.getText().toString())) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u586b\u5199\u8ba4\u8bc1\u4fe1\u606f");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (TextUtils.isEmpty(etEnterpriseOpName.getText().toString())) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u586b\u5199\u8fd0\u8425\u8005\u59d3\u540d");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (TextUtils.isEmpty(etEnterpriseOpPhone.getText().toString())) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u586b\u5199\u8fd0\u8425\u8005\u624b\u673a\u53f7");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (TextUtils.isEmpty(etEnterpriseCode.getText().toString())) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u586b\u5199\u9a8c\u8bc1\u7801");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (TextUtils.isEmpty(etEnterpriseOpEmail.getText().toString())) {
                        showMsg("\u8bf7\u6309\u8981\u6c42\u586b\u5199\u8fd0\u8425\u8005\u90ae\u7bb1");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (!isEmail(etEnterpriseOpEmail.getText().toString())) {
                        showMsg("\u8fd0\u8425\u8005\u90ae\u7bb1\u683c\u5f0f\u4e0d\u6b63\u786e");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (isAgreement == 0) {
                        showMsg("\u8bf7\u5148\u52fe\u9009\u534f\u8bae");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Text fields are copied into object before verification so the preview
                    // receives current values; verificationSuccess then opens it.
                    setSaveObject();
                    presenter.verifyCodeToResetPwd(etEnterpriseOpPhone.getText().toString(), etEnterpriseCode.getText().toString());
                    break;
                case R.id.ll_enterprise_back:
                    selectPic(4, 1);
                    break;
                case R.id.ll_enterprise_front:
                    selectPic(3, 1);
                    break;
                case R.id.tv_enterprise_preservation:
                    // Writes the whole object as the local draft that bindView restores the next
                    // time no id is given. The success message is shown before the write.
                    showMsg("\u4fdd\u5b58\u6210\u529f");
                    setSaveObject();
                    SharedUtils.setAuthInfo(object.toString());
                    break;
                case R.id.iv_enterprise_qualificationsImg:
                    selectPic(2, 1);
                    break;
                case R.id.iv_enterprise_officialLetter:
                    selectPic(5, 1);
                    break;
                case R.id.iv_enterprise_agreement:
                    // Toggles between 0 and 1 and swaps the icon to match.
                    if (isAgreement == 0) {
                        isAgreement = 1;
                        ivEnterpriseAgreement.setImageResource(R.mipmap.icon_enterprise_selected);
                    } else {
                        isAgreement = 0;
                        ivEnterpriseAgreement.setImageResource(R.mipmap.icon_enterprise_unselected);
                    }
                    break;
                case R.id.tv_enterprise_sendCode:
                    // only an 11-digit number starting with 1 gets a code
                    if (TextUtils.isEmpty(etEnterpriseOpPhone.getText()) || !etEnterpriseOpPhone.getText().toString().startsWith("1") || etEnterpriseOpPhone.getText().toString().length() != 11) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // The countdown starts only when the presenter calls sendSuccess.
                    presenter.sendVerificationCode(etEnterpriseOpPhone.getText().toString());
                    break;
                case R.id.tv_title_right:
                    RouterHelper.openJsWebView(EnterpriseCertificationInfoActivity.this, null, "https://appview.example//static/standards/qystand.html", "");
                    break;
                // The back arrow's id comes from the picture library's resources, matching the
                // view bound as mIvBack.
                case com.luck.picture.lib.R.id.back:
                    finish();
                    break;
                default:
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * @param paramsType  1 sets the shop flag, 2 sets the certification type
     * @param select      the selected value
     * @param v           the TextView to highlight
     * @param selectOther the TextView to reset
     */
    private void setTextInfo(int paramsType, int select, TextView v, TextView selectOther) {
        // Besides updating the field and object, type 2 shows the ID card section only for 0. For
        // any paramsType, v is highlighted and selectOther reset.
        switch (paramsType) {
            case 1:
                shop = select;
                object.addProperty("shop", shop);
                break;
            case 2:
                epTopicType = select;
                object.addProperty("epTopicType", epTopicType);
                switch (epTopicType) {
                    case 0:
                        tvEnterpriseCard.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tvEnterpriseCard, View.VISIBLE);
                        llEnterpriseCard.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(llEnterpriseCard, View.VISIBLE);
                        break;
                    case 1:
                        tvEnterpriseCard.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(tvEnterpriseCard, View.GONE);
                        llEnterpriseCard.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(llEnterpriseCard, View.GONE);
                        break;
                }
                break;
        }
        v.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_background4));
        v.setTextColor(getResources().getColor(R.color.white));
        selectOther.setBackground(getResources().getDrawable(R.drawable.shape_enterprisecertification_e8e8e84));
        selectOther.setTextColor(getResources().getColor(R.color.text_a1));
    }

    /**
     * Copies the form fields into the request object.
     */
    private void setSaveObject() {
        // Every text field is written, empty ones as empty strings, overwriting values restored
        // earlier. Picture and category keys are left as their own steps set them.
        object.addProperty("epTopicType", epTopicType);
        object.addProperty("shop", shop);
        object.addProperty("name", etEnterpriseName.getText().toString());
        object.addProperty("user_name", etEnterpriseUserName.getText().toString());
        object.addProperty("auth_info", etEnterpriseAuthInfo.getText().toString());
        object.addProperty("op_name", etEnterpriseOpName.getText().toString());
        object.addProperty("op_phone", etEnterpriseOpPhone.getText().toString());
        object.addProperty("op_email", etEnterpriseOpEmail.getText().toString());
        object.addProperty("iv_email", etEnterpriseIvEmail.getText().toString());
        object.addProperty("open_bank", etEnterpriseOpenBank.getText().toString());
        object.addProperty("ep_address", etEnterpriseEpAddress.getText().toString());
        object.addProperty("ep_phone", etEnterpriseEpPhone.getText().toString());
        object.addProperty("bank_card", etEnterpriseBankCard.getText().toString());
    }


    @Override
    protected EnterpriseCertificationPresenter createPresenter() {
        return new EnterpriseCertificationPresenter();
    }

    @Override
    public void commitSuccess() {

    }

    @Override
    public void showAuth(BussinessAuthBean authBean) {

    }

    @Override
    public void showCate(List<CateBean> cateBeans) {
        // Replaces the cached categories; the picker's lists are rebuilt from these when it opens.
        options1Items.clear();
        options1Items.addAll(cateBeans);
    }

    private void initJsonData() {
        // options2Items[i] holds the children of options1Items[i], so the picker's two indexes map
        // straight back.
        options2Items.clear();
        for (int i = 0; i < options1Items.size(); i++)
        {
            ArrayList<CateBean.ClistBean> CityList = new ArrayList<>();
            for (int c = 0; c < options1Items.get(i).getClist().size(); c++) {
                CateBean.ClistBean cityName = options1Items.get(i).getClist().get(c);
                CityList.add(cityName);
            }
            options2Items.add(CityList);
        }
        DialogFragmentHelper.showCateDialog(this, options1Items, options2Items, (options1, option2) -> {
            // Example: picking indexes 2 and 0 sets pid to the third parent's id and cid to that
            // parent's first child's id, and the label reads parent name/child name. cateInfo
            // keeps that label so a restored draft can show it.
            pid = options1Items.get(options1).getId();
            cid = options1Items.get(options1).getClist().get(option2).getId();
            tvEnterpriseCate.setText(options1Items.get(options1).getEp_name() + "/" + options1Items.get(options1).getClist().get(option2).getEp_name());
            tvEnterpriseCate.setTextColor(getResources().getColor(R.color.color_404040));
            object.addProperty("pid", pid);
            object.addProperty("cid", cid);
            object.addProperty("cateInfo", tvEnterpriseCate.getText().toString());
        });
    }

    @Override
    public void showImg(String imgUrl) {
        // Answers a single-picture upload. The result goes to the field and singular key chosen by
        // selectType; type 1 and unknown types store nothing and only dismiss the loader.
        dismissLoading();
        switch (selectType) {
            case 2:
                license = imgUrl;
                object.addProperty("license", imgUrl);
                break;
            case 3:
                front = imgUrl;
                object.addProperty("front", imgUrl);
                break;
            case 4:
                back = imgUrl;
                object.addProperty("back", imgUrl);
                break;
            case 5:
                officialLetter = imgUrl;
                object.addProperty("officialLetter", imgUrl);
                break;
        }
    }

    @Override
    public void showEpInfo(EpInfoBean epInfoBean) {
        // shop and ep_topic_type arrive as strings and are parsed as integers, so they are
        // expected to be numeric.
        shop = Integer.parseInt(epInfoBean.getShop());
        epTopicType = Integer.parseInt(epInfoBean.getEp_topic_type());
        pid = epInfoBean.getIndustry_pid();
        cid = epInfoBean.getIndustry_cid();
        license = epInfoBean.getEp_license();
        // getId_card_images() is dereferenced for both sides, so the server info must include that
        // object.
        back = epInfoBean.getId_card_images().getBack();
        front = epInfoBean.getId_card_images().getFront();
        officialLetter = epInfoBean.getOfficial_letter();

        // Server pictures are already remote, so the same value is shown here and, below, stored
        // under both keys of each pair.
        loadImage(ivEnterpriseOfficialLetter, officialLetter);
        loadImage(ivEnterpriseBack, back);
        loadImage(ivEnterpriseFront, front);
        loadImage(ivEnterpriseQualificationsImg, license);
        // Delete buttons show for all four slots whether or not each value is present.
        ivEnterpriseDeleteQualificationsImg.setVisibility(View.VISIBLE);
        ivEnterpriseDeleteOfficialLetter.setVisibility(View.VISIBLE);
        ivEnterpriseDeleteFront.setVisibility(View.VISIBLE);
        ivEnterpriseDeleteBack.setVisibility(View.VISIBLE);
        // Re-applies styling through setTextInfo, which also writes shop and epTopicType into
        // object. Values other than "0" and "1" leave the styling unchanged.
        switch (epInfoBean.getShop()) {
            case "1":
                setTextInfo(1, 1, tvEnterpriseShopYes, tvEnterpriseShopNo);
                break;
            case "0":
                setTextInfo(1, 0, tvEnterpriseShopNo, tvEnterpriseShopYes);
                break;
        }
        switch (epInfoBean.getEp_topic_type()) {
            case "1":
                setTextInfo(2, 1, tvEnterpriseCertifiactionEnterprise, tvEnterpriseCertifiactionEmployedPerson);
                break;
            case "0":
                setTextInfo(2, 0, tvEnterpriseCertifiactionEmployedPerson, tvEnterpriseCertifiactionEnterprise);
                break;
        }
        // Builds the label as parent name/child name, the same format the picker writes.
        tvEnterpriseCate.setText(epInfoBean.getIndustry_pname() + "/" + epInfoBean.getIndustry_cname());
        tvEnterpriseCate.setTextColor(getResources().getColor(R.color.color_404040));
        etEnterpriseName.setText(epInfoBean.getEp_name());
        object.addProperty("name", epInfoBean.getEp_name());
        etEnterpriseUserName.setText(epInfoBean.getUser_name());
        object.addProperty("user_name", epInfoBean.getUser_name());
        etEnterpriseAuthInfo.setText(epInfoBean.getAuth_info());
        object.addProperty("auth_info", epInfoBean.getAuth_info());
        etEnterpriseOpName.setText(epInfoBean.getOp_name());
        object.addProperty("op_name", epInfoBean.getOp_name());
        etEnterpriseOpPhone.setText(epInfoBean.getOp_phone());
        object.addProperty("op_phone", epInfoBean.getOp_phone());
        etEnterpriseOpEmail.setText(epInfoBean.getOp_email());
        object.addProperty("op_email", epInfoBean.getOp_email());
        object.addProperty("shop", epInfoBean.getShop());
        object.addProperty("license", epInfoBean.getEp_license());
        object.addProperty("licenses", epInfoBean.getEp_license());
        object.addProperty("back", epInfoBean.getId_card_images().getBack());
        object.addProperty("backs", epInfoBean.getId_card_images().getBack());
        object.addProperty("front", epInfoBean.getId_card_images().getFront());
        object.addProperty("fronts", epInfoBean.getId_card_images().getFront());
        object.addProperty("officialLetters", epInfoBean.getOfficial_letter());
        object.addProperty("officialLetter", epInfoBean.getOfficial_letter());
        object.addProperty("cateInfo", tvEnterpriseCate.getText().toString());
        object.addProperty("epTopicType", epTopicType);
        object.addProperty("pid", pid);
        object.addProperty("cid", cid);
        if (!TextUtils.isEmpty(epInfoBean.getOpen_bank())) {
            etEnterpriseOpenBank.setText(epInfoBean.getOpen_bank());
            object.addProperty("open_bank", epInfoBean.getOpen_bank());
        }
        if (!TextUtils.isEmpty(epInfoBean.getIv_email())) {
            etEnterpriseIvEmail.setText(epInfoBean.getIv_email());
            object.addProperty("iv_email", epInfoBean.getIv_email());
        }
        if (!TextUtils.isEmpty(epInfoBean.getBank_card())) {
            object.addProperty("bank_card", epInfoBean.getBank_card());
            etEnterpriseBankCard.setText(epInfoBean.getBank_card());
        }
        if (!TextUtils.isEmpty(epInfoBean.getEp_address())) {
            etEnterpriseEpAddress.setText(epInfoBean.getEp_address());
            object.addProperty("ep_address", epInfoBean.getEp_address());
        }
        if (!TextUtils.isEmpty(epInfoBean.getEp_phone())) {
            etEnterpriseEpPhone.setText(epInfoBean.getEp_phone());
            object.addProperty("ep_phone", epInfoBean.getEp_phone());
        }
        // Server other-info entries are plain addresses, so each becomes a JPEG ImageInfo of size
        // 0 x 0, copied into both imageUrl and data as separate objects. An empty list keeps
        // whatever those lists already held.
        if (epInfoBean.getOther_info().size() != 0) {
            imageUrl.clear();
            for (int i = 0; i < epInfoBean.getOther_info().size(); i++) {
                imageUrl.add(new ImageInfo(epInfoBean.getOther_info().get(i), 0, 0, MimeType.JPEG.toString()));
            }
            data.clear();
            for (int i = 0; i < epInfoBean.getOther_info().size(); i++) {
                data.add(new ImageInfo(epInfoBean.getOther_info().get(i), 0, 0, MimeType.JPEG.toString()));
            }
        }
        // Serialized before initRecyclerview adds the placeholder, so imageUrl in object holds
        // only real pictures here.
        object.addProperty("imageUrl", com.alibaba.fastjson.JSON.toJSONString(data));
        object.addProperty("other_info", com.alibaba.fastjson.JSON.toJSONString(imageUrl));
        initRecyclerview();
    }

    @Override
    public void sendSuccess() {
        sendCountDown.start();
    }

    @Override
    public void verificationSuccess() {
        // Runs only after the presenter accepts the code; the preview receives object as JSON
        // text.
        RouterHelper.openEnterpriseCertificationPreviewActivity(this, SaDataHelper.nextSaPageInfo(this), object.toString(), "", "", 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer and the global listener are released here, pairing with their setup in
        // bindView.
        if (sendCountDown != null) {
            sendCountDown.cancel();
        }
        Global.removeListener("activity finish", this);
    }

    @Override
    public void showErrorView(CharSequence msg, int type) {
        dismissLoading();
        // Type 0 is treated as an upload failure and shows a message; other types only dismiss the
        // loader.
        if (type == 0) {
            showMsg("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 188 is the picture selector's request code
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The result code is not checked. A null or empty selection does nothing, and super
            // still runs afterwards.
            List<ImageInfo> selectList = X5jPictureSelector.obtainMultipleImageInfoResult(data);
            if (selectList != null && selectList.size() > 0) {
                setLocalImage(selectList);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setLocalImage(List<ImageInfo> imageList) {
        if (imageList != null && imageList.size() > 0) {
            // Type 1 goes to the batch flow. Types 2 to 5 use only the first picture: they store
            // its local path under the plural key for display, start the upload and show the
            // delete button. The uploaded value arrives later in showImg.
            switch (selectType) {
                case 1:
                    onScreenShotSelect(imageList);
                    break;
                case 2:
                    object.addProperty("licenses", imageList.get(0).realmGet$src());
                    uploadImage(ivEnterpriseQualificationsImg, imageList.get(0).realmGet$src());
                    ivEnterpriseDeleteQualificationsImg.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    object.addProperty("fronts", imageList.get(0).realmGet$src());
                    uploadImage(ivEnterpriseFront, imageList.get(0).realmGet$src());
                    ivEnterpriseDeleteFront.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    object.addProperty("backs", imageList.get(0).realmGet$src());
                    uploadImage(ivEnterpriseBack, imageList.get(0).realmGet$src());
                    ivEnterpriseDeleteBack.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    object.addProperty("officialLetters", imageList.get(0).realmGet$src());
                    uploadImage(ivEnterpriseOfficialLetter, imageList.get(0).realmGet$src());
                    ivEnterpriseDeleteOfficialLetter.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void uploadImage(ImageView image, String path) {
        // showImg or showErrorView dismisses the loader shown here. The picture is displayed from
        // its local path before the upload finishes.
        loading(R.string.uploading, false);
        GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder()
                .url(path)
                .imageRadius(4)
                .imageView(image)
                .build());
        // The presenter answers through showImg on success or showErrorView on failure.
        presenter.uploadImage(path);
    }

    private void loadImage(ImageView image, String path) {
        // Shows a rounded picture with radius 4 and a plus placeholder; deletion also calls this
        // with an empty path to reset a slot.
        GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder()
                .url(path)
                .imageRadius(4)
                .placeholder(R.mipmap.ic_pub_plus)
                .imageView(image)
                .build());
    }

    /**
     * Checks whether the given text looks like an e-mail address.
     *
     * @param email the text to check
     * @return true is a valid e-mail
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")) {
            return false;
        }
        return email.matches("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$");
    }

    @Override
    public void onEventResponse(DataEvent event) {
        // Only ActivityFinishEvent closes the screen; other events are ignored.
        if (event instanceof ActivityFinishEvent) {
            finish();
        }
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_enterprise_certification_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the creation work done there is traced.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Instrumentation begin and end hooks wrap the superclass call, as in onResume.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told of the start before super.onStart, and of the stop before
        // super.onStop below.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
