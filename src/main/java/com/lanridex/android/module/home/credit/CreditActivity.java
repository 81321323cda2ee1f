/*
 * A feedback screen for one credit item: the user types content and an optional contact, attaches
 * up to four images, and submits them for the item whose id ARouter injected. bindView asks the
 * presenter to load the item, or closes the screen when id is empty. The presenter answers through
 * showCredit, showCreditFail and creditSuccess. On submit with images, an upload token is fetched,
 * then each image is compressed and uploaded to Qiniu in order on a network thread, and the
 * resulting list goes to submitReport as JSON; without images it submits null. imageList is shared
 * with CreditImageController, and isUploadCancelled and uploadDisposables are shared between the
 * upload path and onDestroy, which stops uploads still in flight.
 */
package com.lanridex.android.module.home.credit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.CreditInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;

public class CreditActivity extends BaseMvpActivity<CreditContract.View, CreditPresenter> implements SettingFragmentInterception, CreditContract.View {
    public static final String ROUTE_PATH = "/home/credit";
    /**
     * Cache directory name that compressImageFile writes compressed copies into.
     */
    private static final String DIR_CACHE_IMAGE = "credit";

    /**
     * Cap on attached images, enforced in onClickAddBtn, onActivityResult and by
     * CreditImageController hiding its plus item.
     */
    public static final int MAX_CREDIT_IMAGE_COUNT = 4;
    /**
     * Width and height bounds passed to compressImageFile before upload.
     */
    public static final int PIC_MAX_WIDTH = 3000;
    public static final int PIC_MAX_HEIGHT = 4000;

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_btn)
    TextView titleBtn;
    @BindView(R.id.setting_shadow)
    View settingShadow;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView back;
    /**
     * Written by the ARouter injector from the "KEY_ID" extra. It must parse as an int for
     * submitReport to send anything.
     */
    String id;

    @BindView(R.id.credit_title)
    TextView creditTitle;
    @BindView(R.id.credit_desc)
    TextView creditDesc;
    @BindView(R.id.credit_content_text)
    EditText creditContent;
    @BindView(R.id.credit_content_right)
    TextView creditContentRight;
    @BindView(R.id.credit_pic_list)
    EpoxyRecyclerView imageRecyclerView;
    @BindView(R.id.credit_contact_text)
    EditText creditContact;
    @BindView(R.id.button_ok)
    TextView creditBtn;

    /**
     * Set by updateActivityTitle and run by clickTitleBtn; while null, title button clicks do
     * nothing.
     */
    private View.OnClickListener titleBtnClickListener;

    /**
     * Null until the first gallery result; after that, the same list object is mutated here and
     * handed back to creditImageController.setImageList so the strip matches it.
     */
    private ArrayList<ImageInfo> imageList;

    /**
     * Volatile because the upload thread reads it through the UploadOptions cancellation signal
     * while onDestroy sets it on the main thread.
     */
    private volatile boolean isUploadCancelled = false;
    /**
     * Receives the disposable of the compress-and-upload stream so onDestroy can cancel it.
     */
    private final CompositeDisposable uploadDisposables = new CompositeDisposable();
    /**
     * Created lazily on the first submit that has images, then reused for later submits.
     */
    private UploadManager uploadManager;
    private CreditImageController creditImageController;

    @Override
    public void showCredit(CreditInfo credit) {
        // A null credit leaves the title and description as they were.
        if (credit != null){
            creditTitle.setText(credit.pTypetitle);
            creditDesc.setText(credit.pContent);
        }
    }

    @Override
    public void showCreditFail() {
        // A failed load closes the screen as well as hiding the loading indicator.
        this.dismissLoading();
        this.finish();
    }

    @Override
    public void creditSuccess(String msg) {
        this.dismissLoading();
        this.showMsg(msg);
        this.finish();
    }

    @Override
    protected CreditPresenter createPresenter() {
        return new CreditPresenter();
    }

    @Override
    public void showErrorView(CharSequence msg, int code) {
        this.showMsg(msg);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        updateActivityTitle(R.string.credit_title, 0, null);
        // The controller is created here with imageList still null, so it exists before
        // onActivityResult calls setImageList. The listener added next hides the submit button
        // while the keyboard is open.
        initImageRecyclerView();
        // 键盘弹出监听
        creditContent.getViewTreeObserver().addOnGlobalLayoutListener(new MyKeyboardChangeListener());

        creditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the submit button and counter in step with the text: typing "abc" shows
                // "3/300" and enables the button, while clearing it shows "0/300" and disables it.
                if (TextUtils.isEmpty(creditContent.getText().toString())){
                    creditBtn.setEnabled(false);
                    creditContentRight.setText("0/300");
                } else{
                    creditBtn.setEnabled(true);
                    creditContentRight.setText(creditContent.getText().toString().length() + "/300");
                }
            }
        });

        // With no id there is nothing to load or submit, so the screen closes; otherwise the
        // presenter loads the item and later calls showCredit or showCreditFail.
        if (TextUtils.isEmpty(id)){
            finish();
        }else{
            presenter.getCredit(id);
        }
    }

    private void initImageRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(manager);
        // In an image item, only a click on report_del_image removes the image at realPosition and
        // rebuilds; other views in the item ignore clicks. The plus item opens the gallery.
        creditImageController = new CreditImageController(imageList, (model_, holder, view, realPosition) -> {
            if (view.getId() == R.id.report_del_image) {
                imageList.remove(realPosition);
                creditImageController.setImageList(imageList);
            }
        }, (model_, holder, view, realPosition) -> onClickAddBtn());
        imageRecyclerView.setController(creditImageController);
        imageRecyclerView.setAnimation(null);
        creditImageController.requestModelBuild();
    }

    private void onClickAddBtn() {
        // The gallery is limited to the free slots. For example, with one image attached, 4 - 1 =
        // 3 may be picked.
        int selectCount = MAX_CREDIT_IMAGE_COUNT;
        if (creditImageController != null) {
            selectCount = MAX_CREDIT_IMAGE_COUNT - ListHelper.size(creditImageController.getImageList());
        }
        ImageUploadUtil.getInstance().openGalley(this, selectCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any non-OK result, changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<ImageInfo> imageInfoList = X5jPictureSelector.obtainMultipleImageInfoResult(data);
            if (imageInfoList == null) {
                return;
            }

            // On the first selection the returned list is adopted as imageList itself; the gallery
            // was already opened with the remaining-slot limit.
            if (imageList == null) {
                imageList = imageInfoList;
                creditImageController.setImageList(imageList);
                return;
            } else {
                int size = ListHelper.size(imageList);
                // Already full, so the new picks are dropped.
                if (size >= MAX_CREDIT_IMAGE_COUNT) {
                    return;
                }

                // Appends only as many as fit: with 3 attached and 2 picked, limit(1) keeps just
                // the first pick.
                Stream.ofNullable(imageInfoList)
                        .limit(MAX_CREDIT_IMAGE_COUNT - size)
                        .forEach(i -> imageList.add(i));

                creditImageController.setImageList(imageList);
            }
        }
    }


    @OnClick(R.id.button_ok)
    void submit() {
        // 检测反馈内容
        if (TextUtils.isEmpty(creditContent.getText().toString())){
            // Empty content blocks submission before any loading indicator or upload starts.
            showMsg("请补充内容反馈");
            return;
        }
        // The indicator is dismissed by creditSuccess, showCreditFail or an upload error handler.
        loading(null, false);
        if (ListHelper.hasData(imageList)) {
            if (uploadManager == null) {
                Configuration qiniuConfig = new Configuration.Builder()
                        .build();
                uploadManager = new UploadManager(qiniuConfig);
            }
            // 上传图片
            ApiHelper.getApis()
                    .getUploadToken()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(baseResponse -> {
                        // A token that arrives after onDestroy starts no upload.
                        if (isUploadCancelled) {
                            return;
                        }
                        // The token is moved to the network scheduler so compression and
                        // synchronous uploads stay off the main thread. Images are processed one
                        // after another, and any exception from convertUpload2ImageInfo aborts the
                        // whole list and reaches the error handler below. doOnSubscribe registers
                        // the stream with uploadDisposables so onDestroy can dispose it.
                        Observable.just(baseResponse.data)
                                .compose(PaiRxScheduler.network())
                                .map(uploadToken -> {
                                    int size = ListHelper.size(imageList);
                                    return Stream.ofNullable(imageList)
                                            // 串行上传图片
                                            .mapIndexed((i, imageInfo) -> convertUpload2ImageInfo(uploadToken, imageInfo))
                                            .filter(ObjectUtils::nonNull)
                                            .collect(Collectors.toList());
                                })
                                .compose(PaiRxScheduler.toMain())
                                .doOnSubscribe(uploadDisposables::add)
                                .subscribe(ErrorSubscriber.log(pictures -> {
                                    if (ListHelper.hasData(imageList)) {
                                        Gson gson = new Gson();
                                        String imgJson;
                                        if (!(gson instanceof Gson)) {
                                            imgJson = gson.toJson(pictures);
                                        } else {
                                            imgJson = NBSGsonInstrumentation.toJson(gson, pictures);
                                        }
                                        Log.i("====",imgJson);
                                        // The JSON array of uploaded ImageInfo objects is what
                                        // submitCredit receives as its image data argument.
                                        submitReport(imgJson);
                                    }
                                }, throwable -> {
                                    // A failure to compress or upload any image ends the submit:
                                    // loading is dismissed and the user can press submit again.
                                    this.dismissLoading();
                                    this.showMsg("图片上传失败，请重试");
                                }));
                    }, throwable -> {
                        // Token request errors after onDestroy are ignored; otherwise the loading
                        // indicator is dismissed and a retry message shown.
                        if (isUploadCancelled) {
                            return;
                        }
                        this.dismissLoading();
                        this.showMsg("图片上传失败，请重试");
                    }));

        } else {
            // With no images, the feedback is sent with a null image argument.
            submitReport(null);
        }
    }

    void submitReport(String path) {
        // id is parsed to the int the presenter needs. Content and contact are read as strings,
        // and contact may be empty because it is optional.
        if (!TextUtils.isEmpty(id)){
            try {
                int cid = Integer.parseInt(id);
                String content = StringUtils.stringOrEmpty(creditContent.getText());
                String contact = StringUtils.stringOrEmpty(creditContact.getText());
                presenter.submitCredit(cid, content, path, contact);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 上传图片到七牛云
     */
    private ImageInfo convertUpload2ImageInfo(ResUploadToken uploadToken, ImageInfo image) {
        // Runs on the network thread, once per image. A remote image is returned unchanged. A
        // local one is compressed, uploaded synchronously, and replaced by a new ImageInfo that
        // uses the server key as src. Any failure throws, which fails the whole submit.
        logger.log(Logger.Level.I, "upload token: {0} ; image: {1}", uploadToken, image);
        if (image == null || TextUtils.isEmpty(image.realmGet$src())) {
            throw new PaiException("图片不存在");
        }

        // 网络图片直接使用 remoteUrl
        if (ImageInfo.isRemoteUrl(image.realmGet$src())) {
            return image;
        }

        // 压缩图片文件
        ImageInfo resizeImage = ImageUtils.compressImageFile(getApplicationContext(), image, PIC_MAX_WIDTH, PIC_MAX_HEIGHT, DIR_CACHE_IMAGE);
        if (resizeImage == null) {
            throw new PaiException("处理图片失败");
        }
        // The key comes from the compressed file's path and the original mime type, under
        // "article".
        String key = UploadUtils.getUploadKey(resizeImage.realmGet$src(), image.realmGet$mimeType(), "article");
        // The last UploadOptions argument is a cancellation signal the uploader polls, so setting
        // isUploadCancelled in onDestroy stops an upload in progress. The progress callback only
        // logs the key and fraction.
        ResponseInfo resInfo = UploadUtils.uploadFileSync(uploadManager,
                // 压缩后的图片
                new File(resizeImage.realmGet$src()),
                // 七牛云Key
                key,
                // 上传 Token
                uploadToken.token,
                new UploadOptions(null, image.realmGet$mimeType(), false, (s, v) -> {
                    logger.log(Logger.Level.D, "上传图片: {0} -- {1}", s, v);
                }, () -> isUploadCancelled));

        // A missing response, a non-OK status or an empty body all count as failure; the response
        // info travels with the exception.
        if (resInfo == null || !resInfo.isOK() || resInfo.response == null) {
            throw new PaiUploadException("图片上传失败", resInfo);
        }
        String serverKey = resInfo.response.optString("key");
        // Width and height come from the compressed image, while mime type and tag come from the
        // original.
        return new ImageInfo(serverKey, resizeImage.realmGet$w(), resizeImage.realmGet$h(), image.realmGet$mimeType(), image.realmGet$tag());
    }

    /**
     * Infers keyboard visibility from how much of the window the visible frame has lost.
     */
    private class MyKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            try {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // The keyboard counts as shown when more than a quarter of the height is covered.
                // For example, screen 2000 with visible bottom 1200 gives 800 > 500, so the button
                // is hidden.
                int heightDifference = screenHeight - r.bottom;
                logger.log(Logger.Level.I, "heightDiff: {0}", heightDifference);
                if (heightDifference > (screenHeight >> 2)) {
                    //键盘显示出来的时候
                    creditBtn.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(creditBtn, View.GONE);
                } else {
                    //键盘收回去的时候
                    creditBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(creditBtn, View.VISIBLE);
                }
            } catch (Exception e) {
                // Errors in this layout callback are only logged, so a failed measurement never
                // crashes the screen.
                logger.log(Logger.Level.W, e, "键盘弹出监听");
            }
        }
    }

    @Override
    public void updateActivityTitle(int titleName, int titleButton, View.OnClickListener titleBtnClickListener) {
        // A titleButton of 0 means no button: its text is cleared and it is hidden, so clicks
        // never reach the stored listener.
        this.titleBtnClickListener = titleBtnClickListener;
        this.titleName.setText(titleName);
        if (titleButton != 0) {
            this.titleBtn.setText(titleButton);
            this.titleBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.titleBtn, View.VISIBLE);
        } else {
            this.titleBtn.setText(null);
            this.titleBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.titleBtn, View.GONE);
        }
    }

    @Override
    public void updateTitleBtnState(boolean isActive) {
        this.titleBtn.setEnabled(isActive);
    }

    @Override
    public void hideShadow() {
        this.settingShadow.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.settingShadow, View.GONE);
    }

    @OnClick(com.luck.picture.lib.R.id.back)
    void clickBackBtn() {
        backMethod();
    }

    @Override
    public void hideBack() {
        this.back.setVisibility(View.GONE);
    }

    @Override
    public void backMethod() {
        this.finish();
    }

    @OnClick(R.id.title_btn)
    void clickTitleBtn(View view) {
        // With no listener set, the click is ignored.
        if (titleBtnClickListener != null)
            titleBtnClickListener.onClick(view);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing calls bracket each super lifecycle call so the measured span covers it.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The flag is set first so the uploader's cancellation check and the token callbacks see
        // it. The upload stream is then disposed before the base class tears down.
        isUploadCancelled = true;
        uploadDisposables.dispose();
        super.onDestroy();
    }
}
