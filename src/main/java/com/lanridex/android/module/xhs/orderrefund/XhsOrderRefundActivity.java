/*
 * Shows a refund request screen for one order and sends the request with a reason, a description
 * and up to nine photos. bindView fills the header from values injected from the launching Intent,
 * then wires the reason picker, the description counter, the keyboard listener, the throttled
 * apply button and the photo strip. Photos come back from the gallery in onActivityResult and are
 * kept in imageList, which the image controller renders and edits. On apply, any local photos are
 * uploaded on a network thread with a fetched upload token; submit then builds a JSON body for the
 * presenter, which reports back through refundOrderResult.
 */
package com.lanridex.android.module.xhs.orderrefund;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.module.home.report.ReportImageController;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = XhsOrderRefundActivity.ROUTE_PATH)
public class XhsOrderRefundActivity extends BaseMvpActivity<XhsOrderRefundContract.View, XhsOrderRefundPresenter>
        implements XhsOrderRefundContract.View {

    public static final String KEY_REFUND_FMT = "fmt";
    public static final String KEY_REFUND_NAME = "name";
    public static final String KEY_REFUND_PRICE = "refundPrice";
    public static final String KEY_REFUND_SYJ = "syj";
    public static final String ROUTE_PATH = "/xhs/order_refund/refund";

    public NBSTraceUnit _nbs_trace;

    /**
     * Order id sent with the refund request, filled from the KEY_ID extra by the injector.
     */
    @Autowired(name = "KEY_ID")
    String orderDetailId;

    @Autowired(name = "name")
    String shopName;

    @Autowired(name = "fmt")
    String fmt;

    @Autowired(name = "syj")
    String shopSyj;

    @Autowired(name = KEY_REFUND_PRICE)
    String refundPrice;

    @BindView(com.luck.picture.lib.R.id.back)
    ImageView backBtn;
    @BindView(com.sun.easysnackbar.R.id.container)
    LinearLayout container;

    @BindView(R.id.iv_image)
    X5jImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.current_price_text)
    TextView currentPriceText;

    @BindView(R.id.refund_reason_text)
    TextView refundReasonText;

    @BindView(R.id.refund_price)
    TextView refundPriceText;

    @BindView(R.id.et_desc)
    EditText etDesc;

    @BindView(R.id.desc_limit)
    TextView descLimit;

    @BindView(R.id.pic_list)
    EpoxyRecyclerView imageRecyclerView;

    private ReportImageController imageController;
    /**
     * Selected photos, null until the first gallery result; it is shared with imageController,
     * which renders it, and clickApplyBtn reads it to decide whether to upload.
     */
    private ArrayList<ImageInfo> imageList;

    @BindView(R.id.apply_btn)
    TextView applyBtn;

    /**
     * Formats prices with two fixed decimals, created in bindView before any price is shown.
     */
    private DecimalFormat df;

    /**
     * Treats the keyboard as open when the bottom of the visible window is more than a quarter of
     * the root view height above the bottom, and hides the apply button while it is.
     */
    private class MyKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            try { //监听键盘的弹出
                Rect r = new Rect();
                XhsOrderRefundActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = XhsOrderRefundActivity.this.getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                logger.log(Logger.Level.I, "heightDiff: {0}", heightDifference);
                // With a 2000 px root and a visible frame ending at 1200, the difference of 800
                // exceeds 500, so the button is hidden; a gap of about 100 px for system bars
                // stays under the threshold.
                if (heightDifference > (screenHeight >> 2)) {
                    // 键盘弹出
                    applyBtn.setVisibility(View.GONE);
                    // VdsAgent is told of each visibility change so that its tracking matches the
                    // view state.
                    VdsAgent.onSetViewVisibility(applyBtn, View.GONE);
                } else {
                    applyBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(applyBtn, View.VISIBLE);
                }
            } catch (Exception e) {
                // A failure while measuring is only logged and leaves the button as it was.
                logger.log(Logger.Level.W, e, "键盘弹出监听");
            }
        }
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorView(CharSequence errMsg, int errCode) {
        showMsg(errMsg);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_xhs_order_refund;
    }

    @Override
    protected XhsOrderRefundPresenter createPresenter() {
        return new XhsOrderRefundPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // For example, 12.5 becomes 12.50 and 0 becomes 0.00.
        df = new DecimalFormat("#0.00");

        initImageRecyclerView();

        ImageLoader.loadImage(image, fmt, ImageLoader.MEDIUM_QUALITY);
        name.setText(shopName);

        // shopSyj must be a numeric string, because Double.parseDouble throws on null or
        // non-numeric text.
        double syj = Double.parseDouble(shopSyj);
        // A missing or empty refund price is shown as ¥0.00 instead of causing a failure.
        double needPrice = !TextUtils.isEmpty(this.refundPrice) ? Double.parseDouble(this.refundPrice) : 0;
        // A zero price shows the free label instead of an amount.
        currentPriceText.setText(syj == 0 ? "免费" : "¥" + df.format(syj));
        refundPriceText.setText("¥" + df.format(needPrice));

        // The listener is attached to the description field's view tree but measures the whole
        // window, so it runs on global layout passes such as the keyboard opening or closing.
        etDesc.getViewTreeObserver().addOnGlobalLayoutListener(new MyKeyboardChangeListener());
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the characters typed out of 100, for example 37/100 after 37
                // characters.
                if (TextUtils.isEmpty(etDesc.getText().toString())) {
                    descLimit.setText("0/100");
                } else {
                    descLimit.setText(etDesc.getText().toString().length()+"/100");
                }
            }
        });

        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // one dialog; bindToLifecycle ends the subscription together with the activity.
        RxView.clicks(refundReasonText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    String reason = refundReasonText.getText().toString();
                    // The current text is passed to the dialog, and the callback writes the chosen
                    // reason back into the same view that clickApplyBtn and submit read.
                    DialogFragmentHelper.showXhsOrderRefundDialog(getSupportFragmentManager(),
                            reason, s -> {
                            refundReasonText.setText(s);
                            });
                }));

        // Taps within one second of the first are dropped, which limits duplicate uploads and
        // refund requests from rapid taps.
        RxView.clicks(applyBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    clickApplyBtn();
                }));

    }

    /**
     * Sets up a horizontal photo strip whose controller receives the same limit of 9 that
     * onClickAddBtn and onActivityResult use.
     */
    private void initImageRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);
        imageController = new ReportImageController(
                9,
                imageList,
                (model, holder, view, i) -> {
                    // Only the delete icon removes a photo: position i is removed from imageList
                    // and the whole list is pushed again so the strip rebuilds.
                    if (view.getId() == R.id.report_del_image) {
                        imageList.remove(i);
                        imageController.setImageList(imageList);
                    }
                },
                (model, holder, view, i) -> {
                    onClickAddBtn();
                });
        // 设置adapter，所有的更改都反应到界面上
        imageRecyclerView.setController(imageController);
        imageRecyclerView.setAnimation(null);
        // Builds the first set of models right away instead of waiting for the first setImageList
        // call.
        imageController.requestModelBuild();
    }

    /**
     * Opens the gallery for only the slots left: with 4 photos already chosen, 9 - 4 = 5 more may
     * be picked.
     */
    private void onClickAddBtn(){
        int maxSelectNum = 9;
        if (imageController != null) {
            maxSelectNum = maxSelectNum - ListHelper.size(imageController.getImageList());
        }
        ImageUploadUtil.getInstance().openGalley(this, maxSelectNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current selection is kept.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST: // 选择照片
                List<ImageInfo> images = X5jPictureSelector.obtainMultipleImageInfoResult(data);
                if (images == null) return;
                // The first selection adopts the returned list itself, which must be an ArrayList
                // for this cast to succeed.
                if (imageList == null) {
                    imageList = (ArrayList<ImageInfo>) images;
                    imageController.setImageList(imageList);
                } else {
                    int currentSize = ListHelper.size(imageList);
                    // Later selections only fill free slots: with 7 photos and 4 picked, limit(2)
                    // appends the first two and drops the rest.
                    if (currentSize >= 9) return;
                    Stream.ofNullable(images)
                            .limit(9 - currentSize)
                            .forEach(imageInfo -> imageList.add(imageInfo));
                    imageController.setImageList(imageList);
                }
                break;
        }
    }

    /**
     * Called by the presenter when the refund request finishes. Both outcomes clear the loading
     * state and show the message; on success the caller gets RESULT_OK and the screen closes,
     * while on failure the user stays on the screen and can retry.
     */
    @Override
    public void refundOrderResult(boolean success, String msg) {
        dismissLoading();
        showMsg(msg);
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Checks the reason, shows loading, uploads any photos and then calls submit; with no photos
     * it calls submit directly.
     */
    void clickApplyBtn(){
        String reason = refundReasonText.getText().toString();
        // Only the placeholder text blocks the request; an empty reason passes this check and is
        // sent as it is.
        if (!TextUtils.isEmpty(reason) && TextUtils.equals("请选择", reason)) {
            showMsg("请选择退款原因");
            return;
        }

        // Loading stays on until refundOrderResult or one of the upload error handlers below
        // dismisses it.
        loading(null, true);

        if (ListHelper.hasData(imageList)) {

            // The upload manager is created on the first upload and reused by later attempts in
            // this activity.
            if (uploadManager == null) {
                uploadManager = new UploadManager(new Configuration.Builder().build());
            }

            // An upload token is fetched first; if that fails, loading is cleared and the retry
            // message is shown.
            ApiHelper.getApis().getUploadToken()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(resUploadTokenBaseResponse -> {
                        // The token is processed on the network scheduler because
                        // convertUpload2ImageInfo compresses and uploads each photo synchronously,
                        // one after another in list order.
                        Observable
                                .just(resUploadTokenBaseResponse.data)
                                .compose(PaiRxScheduler.network())
                                .map(resUploadToken -> {
                                    int size = ListHelper.size(imageList);
                                    // Each photo is mapped to its uploaded form; the first
                                    // exception from any photo aborts the whole stream and reaches
                                    // the error handler below, so a partial list is never
                                    // submitted.
                                    List<ImageInfo> imageGroup =
                                            Stream.ofNullable(imageList)
                                                    .mapIndexed((index, item) -> convertUpload2ImageInfo(resUploadToken, item))
                                                    .filter(ObjectUtils::nonNull)
                                                    .collect(Collectors.toList());
                                    return imageGroup;
                                })
                                .compose(PaiRxScheduler.toMain())
                                .subscribe(ErrorSubscriber.log(imageGroup -> {
                                    // convertUpload2ImageInfo either returns an entry or throws,
                                    // so a successful run yields one entry per photo.
                                    if (ListHelper.hasData(imageGroup)) {
                                        submit(imageGroup);
                                    }
                                }, throwable -> {
                                    dismissLoading();
                                    showMsg("图片上传失败，请重试");
                                }));
                    }, throwable -> {
                        dismissLoading();
                        showMsg("图片上传失败，请重试");
                    }));
        } else {
            // Without photos, the request is sent straight away with no image field.
            submit(null);
        }
    }

    /**
     * Builds a body such as {"reason":…,"remark":…,"image":[…]}, with the description stored under
     * remark and the image array included only when photos exist. The array is made by serializing
     * the ImageInfo list with fastjson, and the body is then passed to the presenter for
     * orderDetailId.
     */
    void submit(List<ImageInfo> imageInfoList){
        String reason = refundReasonText.getText().toString();
        String desc = etDesc.getText().toString();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("reason", reason);
            jsonObject.put("remark", desc);
            if (ListHelper.hasData(imageInfoList)){
                com.alibaba.fastjson.JSONArray image = com.alibaba.fastjson.JSONArray.parseArray(JSON.toJSONString(imageInfoList));
                jsonObject.put("image", image);
            }

           String r = jsonObject.toJSONString();
           presenter.refundOrder(orderDetailId, r);
        } catch ( JSONException e) {
            // A JSON failure is only printed, and no request is sent.
            e.printStackTrace();
        }

    }

    /**
     * Created lazily in clickApplyBtn and passed into every synchronous upload.
     */
    private UploadManager uploadManager;
    /**
     * Read through each upload's cancellation callback; an upload stops when it reads true.
     */
    private boolean isUploadCancelled;

    /**
     * Runs on a network thread for each photo in turn and returns the entry to submit. It returns
     * the photo as it is when it is already remote, and otherwise compresses and uploads it.
     */
    private ImageInfo convertUpload2ImageInfo(ResUploadToken uploadToken, ImageInfo image) {
        logger.log(Logger.Level.I, "upload token: {0} ; image: {1}", uploadToken, image);
        // A missing image or an empty source throws, which fails the whole batch in clickApplyBtn.
        if (image == null || TextUtils.isEmpty(image.realmGet$src())) {
            throw new PaiException("图片不存在");
        }

        // Photos that already point to a remote URL are kept unchanged and are not uploaded again.
        if (ImageInfo.isRemoteUrl(image.realmGet$src())) {
            return image;
        }

        // Local photos are compressed first; the compressed file's path, width and height are what
        // get uploaded and recorded.
        ImageInfo file = ImageUtils.compressImageFile(getApplicationContext(), image,
                3000, 4000, "publishPhoto");
        if (file == null) {
            throw new PaiException("处理图片失败");
        }

        // The storage key is derived from the compressed file path and the original mime type.
        String key = UploadUtils.getUploadKey(file.realmGet$src(),
                image.realmGet$mimeType(), "article");
        // Blocks until the upload ends; progress is logged, and isUploadCancelled is checked as
        // the cancellation signal.
        ResponseInfo result = UploadUtils.uploadFileSync(uploadManager, new File(file.realmGet$src()), key,
                uploadToken.token, new UploadOptions(null, image.realmGet$mimeType(), false,
                        (key1, percent) -> logger.log(Logger.Level.D, "上传图片: {0} -- {1}", key1, percent), () -> isUploadCancelled));
        // Success needs an OK status and a response body. The new entry takes the server's
        // returned key as its source, the compressed width and height, and the original mime type
        // and tag.
        if (result != null && result.isOK() && result.response != null) {
            String keyResult = result.response.optString("key");
            return new ImageInfo(keyResult, file.realmGet$w(), file.realmGet$h(), image.realmGet$mimeType(), image.realmGet$tag());
        } else {
            // Any other outcome throws with the raw result attached, failing the batch.
            throw new PaiUploadException("图片上传失败", result);
        }
    }

    @Override
    protected long getLoadingDelay() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class setup falls inside the traced
        // span.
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
        // Each of these lifecycle hooks brackets the super call with begin and end calls to the
        // monitoring agent.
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
        // Start and stop are reported to the application state monitor before the super call runs.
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
