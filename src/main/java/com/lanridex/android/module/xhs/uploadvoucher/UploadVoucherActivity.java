/*
 * Lets the user attach a screenshot and a third-party order number to an order given by the
 * extr_orderid extra, then submits both through the presenter. bindView requires the order id and
 * closes the screen without it. Tapping the screenshot opens the gallery; onActivityResult
 * previews the first chosen image and uploads it with a Qiniu UploadManager after fetching an
 * upload token. A successful upload stores the returned key in orderShotPicUrl and mUploadImage,
 * which the submit click checks and passes to submitAppeal. The presenter answers through
 * onSubmitResult, which ends the screen with RESULT_OK on success or shows the message otherwise.
 */
package com.lanridex.android.module.xhs.uploadvoucher;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.List;

public class UploadVoucherActivity extends BaseMvpActivity<UploadVoucherContract.View, UploadVoucherPresenter> implements View.OnClickListener,UploadVoucherContract.View {
    public static final String ROUTE_PATH = "/xhs/uploadvoucher/UploadVoucherActivity";
    private static final String preUrl = "";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.id_uploadvoucher_order_shot_iv)
    X5jImageView mIvOrderShot;//订单截图
    @BindView(R.id.id_uploadvoucher_orderid_edt)
    EditText mEdtThriedOrderId;//第三方订单号
    @BindView(R.id.id_uploadvoucher_submit_tv)
    TextView mTvSubmit;//提交
    /**
     * Filled from the "from_page" boolean extra by the generated ARouter injector.
     */
    boolean fromOrderList;
    @BindView(R.id.id_uploadvoucher_desc)
    TextView mTvTitleDesc1;
    @BindView(R.id.id_uploadvoucher_desc2)
    TextView mTvTitleDesc2;

    @BindView(R.id.eg_step1)
    ImageView mIvStep1;

    @BindView(R.id.eg_step2)
    ImageView mIvStep2;

    /**
     * Intent extra key for the order id read in bindView; callers must supply a non-empty value or
     * the screen closes at once.
     */
    public static final String EXTR_ORDERID="extr_orderid";
    private String mOrderId;

    @BindView(R.id.title_right)
    TextView mTvTitleRight;
    @BindView(R.id.title_mid)
    TextView mTvTitle;
    @BindView(R.id.back)
    ImageView mIvBack;
    @Override
    protected UploadVoucherPresenter createPresenter() {
        return new UploadVoucherPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mOrderId=getIntent().getStringExtra(EXTR_ORDERID);
        // Without an order id nothing can be submitted, so a toast is shown and the screen
        // finishes; the return skips all view setup below.
        if (TextUtils.isEmpty(mOrderId)){
            Toast toast = Toast.makeText(this, "no orderid ", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            finish();
            return;
        }
        // The description strings go through Html.fromHtml, so any HTML tags in them are rendered
        // as styled text.
        mTvTitleDesc1.setText(Html.fromHtml(getString(R.string.text_taobaoordernum)));
        mTvTitleDesc2.setText(Html.fromHtml(getString(R.string.text_tb_ordershot_notice2)));
        mTvTitle.setText(R.string.text_uploadvoucher);
        // INVISIBLE keeps the right title slot in the layout but hidden, and VdsAgent is told of
        // the change.
        mTvTitleRight.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.INVISIBLE);
        mIvBack.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mIvOrderShot.setOnClickListener(this);
        mIvStep1.setOnClickListener(this);
        mIvStep2.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The instrumentation enter here must be matched by onClickEventExit on every path, which
        // is why each early return below calls it as well.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.id_uploadvoucher_order_shot_iv:
                // The picked image is handled in onActivityResult, which only reacts to
                // PictureConfig.CHOOSE_REQUEST.
                ImageUploadUtil.getInstance().openGalley(this, 1);
                break;
            case R.id.id_uploadvoucher_submit_tv:

                // The third-party order number is checked first, then the uploaded screenshot;
                // each failure shows its own message and stops.
                final String tbOrdernum=mEdtThriedOrderId.getText().toString().trim();
                if (TextUtils.isEmpty(tbOrdernum)){
                    showMsg(R.string.text_no_tbordernum);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // orderShotPicUrl and mUploadImage are only assigned together after a successful
                // upload, so a non-empty url here means mUploadImage was set too; an image that
                // was picked but not yet uploaded does not pass.
                if (TextUtils.isEmpty(orderShotPicUrl)){
                    showMsg(R.string.text_notbordershot);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                // The loading indicator shown here is dismissed in onSubmitResult.
                loading(null,true);
                presenter.submitAppeal(mOrderId,tbOrdernum,mUploadImage);

                break;
                case R.id.back:
                    finish();
                    break;

            case R.id.eg_step1:
                // Example pictures are bundled resources, turned into a resource URI string for
                // the image viewer.
                showPic(imageTranslateUri(R.mipmap.pic_uploadvoucher_eg1));
                break;
            case R.id.eg_step2:
                showPic(imageTranslateUri(R.mipmap.pic_uploadvoucher_eg2));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private String imageTranslateUri(int imageId)
    {
        Resources r = this.getResources();
        Uri uri = Uri.parse( ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://"
                + r.getResourcePackageName( imageId )
                + "/"
                + r.getResourceTypeName( imageId )
                + "/"
                + r.getResourceEntryName( imageId) );
        return uri.toString();
    }

    /**
     * Opens the single-image viewer for one JPEG ImageInfo whose width and height are given as 0.
     */
    private void showPic(String picUrl){
        RouterHelper.openSingleImageViewer(this, SaDataHelper.nextSaPageInfo(this)
                , new ImageInfo(picUrl, 0, 0, MimeType.JPEG.toString()), null, "", null, false, true, true);
    }


    /**
     * 添加图片后的结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving any earlier screenshot and upload in
        // place.
        if (resultCode!= RESULT_OK){
            return;
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<ImageInfo> images = (List<ImageInfo>) X5jPictureSelector.obtainMultipleImageInfoResult(data);
            // Only the first selected image is shown and uploaded; the preview loads from the
            // local path before the upload finishes.
            if (images != null && images.size() > 0) {
                ImageLoader.loadImage(mIvOrderShot, images.get(0).realmGet$src(), ImageLoader.LOCAL_IMAGE);
                uploadImage(images.get(0));
            }
        }
    }

    /**
     * Created on the first upload and reused for later ones.
     */
    private UploadManager uploadManager;
    private ImageInfo mUploadImage;
    /**
     * Built from preUrl and the uploaded key; it stays unset until an upload succeeds and gates
     * submission.
     */
    private String orderShotPicUrl;
    private void uploadImage(final ImageInfo info){
        // Loading is dismissed either when the token request fails or inside the upload completion
        // callback.
        loading(null,true);
        if (uploadManager == null) {
            uploadManager = new UploadManager(new Configuration.Builder().build());
        }

        // The token request runs on a network thread, delivers on the main thread and is tied to
        // the activity lifecycle through bindToLifecycle.
        ApiHelper.getApis().getUploadToken()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .doOnError(throwable -> dismissLoading())
                .subscribe(ErrorSubscriber.log(response -> {
                    String token = response.data.token;

                    String mimeType = MimeType.JPEG.toString();
                    // UploadUtils derives the storage key from the local path, the JPEG mime type
                    // and "auth".
                    String key = UploadUtils.getUploadKey(info.realmGet$src(), mimeType, "auth");
                    UploadOptions uploadOptions = new UploadOptions(null, mimeType, false, null, null);
                    UploadUtils.uploadFile(uploadManager, new File(info.realmGet$src()), token, key, (key1, info1, res) -> {
                        dismissLoading();
                        // Fields change only when the response is OK and has a body; on failure
                        // loading is still dismissed but the earlier values stay.
                        if (info1 != null && info1.isOK()) {
                            if (res != null) {
                                orderShotPicUrl = preUrl + res.optString("key");
                                // The same ImageInfo now carries the remote key as its src, and
                                // the presenter sends it as the voucher.
                                info.realmSet$src(orderShotPicUrl);
                                mUploadImage = info;
                            }
                        }
                    }, uploadOptions);
                }));

    }

    /**
     * Called by the presenter after the appeal request. Success returns RESULT_OK to the caller
     * and closes; failure shows msg, which is empty when the response code was not OK.
     */
    @Override
    public void onSubmitResult(boolean isSucess, String msg) {
        dismissLoading();
        if (isSucess){
            setResult(RESULT_OK);
            finish();
        }else{
            showMsg(msg);
        }
    }

    @Override
    public void showErrorView(CharSequence content, int code) {

    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_uploadvoucher;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * The NBS calls wrap each lifecycle callback around super; tracing for this activity starts
     * before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
