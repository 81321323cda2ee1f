/*
 * Lets the user report a shared item: an article (type 0), a user (type 2) or a list (type 5), all
 * described by shareDataInfo. bindView fills the header for that type, builds a grid of reason
 * tags and a horizontal strip of screenshots, and wires the text counter, the author link and the
 * keyboard listener. Choosing a tag enables the submit button. submit checks the reason, contact
 * and at least one screenshot, fetches an upload token, then compresses and uploads each local
 * image on the network scheduler. It serializes the results with Gson and passes them to
 * submitReport, which sends the target id for the type to the presenter. onDestroy raises a cancel
 * flag that the uploads poll, and disposes their subscriptions.
 */
package com.lanridex.android.module.home.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PersonalityInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 举报页面
 */
@Route(path = ReportActivity.ROUTE_PATH)
public class ReportActivity extends BaseMvpActivity<ReportContract.View, ReportPresenter> implements
        SettingFragmentInterception, ReportContract.View {
    public static final String ROUTE_PATH = "/home/report";

    /**
     * Extra keys; they must match the names the injector reads from the intent.
     */
    public static final String SHARE_DATA = "shareData";
    public static final String TYPE = "type";
    /**
     * Screenshot cap, enforced twice: onClickAddBtn limits the gallery, and onActivityResult trims
     * what it returns.
     */
    public static final int MAX_REPORT_IMAGE_COUNT = 3;

    /**
     * Cache subdirectory passed to ImageUtils.compressImageFile for the compressed copies.
     */
    public static final String DIR_CACHE_IMAGE = "report";

    //最大长度
    public static final int PIC_MAX_WIDTH = 3000;

    /**
     * Together with PIC_MAX_WIDTH, bounds the size that local images are compressed to before
     * upload.
     */
    public static final int PIC_MAX_HEIGHT = 4000;


    /**
     * Filled from the "shareData" extra and may be null, so each use checks it first.
     */
    @Autowired(name = SHARE_DATA)
    ShareDataInfo shareDataInfo;

    /**
     * 0 article, 2 user, 5 list; any other value leaves the header untouched and the tag list
     * empty, and submitReport then only dismisses loading.
     */
    @Autowired(name = TYPE)
    int type;

    @BindView(R.id.report_title)
    TextView reportTitle;
    @BindView(R.id.report_desc)
    TextView reportDesc;

    @BindView(R.id.report_nick)
    TextView reportNick;

    @BindView(R.id.report_type)
    TextView reportType;

    @BindView(R.id.select_report_style)
    EpoxyRecyclerView selectReportStyle;

    @BindView(R.id.report_content_text)
    EditText reportContent;
    @BindView(R.id.report_content_left)
    TextView reportContentLeft;
    @BindView(R.id.report_content_right)
    TextView reportContentRight;

    @BindView(R.id.report_pic_list)
    EpoxyRecyclerView imageRecyclerView;

    @BindView(R.id.report_contact_text)
    EditText reportContact;

    @BindView(R.id.layout_report_article)
    View layoutReportArticle;

    @BindView(R.id.report_image)
    ImageView reportImage;

    @BindView(R.id.video_icon)
    ImageView videoIcon;

    @BindView(R.id.button_report)
    TextView reportBtn;


    /**
     * Created lazily on the first submit with images and reused for later submits.
     */
    private UploadManager uploadManager;

    /**
     * Its id field holds the selected tag id, or -1 when no tag is selected.
     */
    private ReportTagController controller;

    /**
     * Null until the first gallery result. It is then shared with reportImageController and
     * changed in place by the add and delete paths.
     */
    private ArrayList<ImageInfo> imageList;

    private ReportImageController reportImageController;
    //是否停止上传
    private volatile boolean isUploadCancelled;

    /**
     * Collects the token request and the upload pipeline so onDestroy can cancel both.
     */
    private final CompositeDisposable uploadDisposables = new CompositeDisposable();


    /**
     * Currently selected reason tag; null makes submit return without doing anything.
     */
    private PersonalityInfo.PersonalityDetailInfo selectReportInfo;
    /**
     * Reused list, cleared and refilled on each initReportData call.
     */
    private List<PersonalityInfo.PersonalityDetailInfo> reportTagDataList;
    private GridLayoutManager layoutManager;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.button_layout)
    View btnLayout;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_report;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorView(CharSequence cs, int errorCode) {
        showMsg(cs);
    }

    @Override
    public void reportSuccess(String msg) {
        dismissLoading();
        showMsg(msg);
        finish();
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter();
    }

    /**
     * The flag is set before disposing, so an upload already running on the network thread sees it
     * through its cancellation signal.
     */
    @Override
    protected void onDestroy() {
        isUploadCancelled = true;
        uploadDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void bindView(Bundle savedState) {
        // Button id 0 means the title bar shows no action button.
        updateActivityTitle(R.string.share_report, 0, null);
        if (null != shareDataInfo) {
            if (type == 0) {
                layoutReportArticle.setVisibility(View.VISIBLE);
                if (null != shareDataInfo.articleDetailInfo) {
                    reportNick.setText("@" + shareDataInfo.articleDetailInfo.nick);
                    reportType.setText("的文章：");

                    layoutReportArticle.setVisibility(View.VISIBLE);
                    reportTitle.setVisibility(View.GONE);
                    // With both parts present the preview reads "title | desc"; otherwise the
                    // non-empty one is shown, for example title "A" with empty desc gives "A".
                    if (!TextUtils.isEmpty(shareDataInfo.articleDetailInfo.title)
                            && !TextUtils.isEmpty(shareDataInfo.articleDetailInfo.desc)) {
                        reportDesc.setText(shareDataInfo.articleDetailInfo.title + " | " + shareDataInfo.articleDetailInfo.desc);
                    } else {
                        reportDesc.setText(TextUtils.isEmpty(shareDataInfo.articleDetailInfo.title) ? shareDataInfo.articleDetailInfo.desc : shareDataInfo.articleDetailInfo.title);
                    }
                    // The play icon appears only when the article carries a video.
                    videoIcon.setVisibility(null != shareDataInfo.articleDetailInfo.video ? View.VISIBLE : View.GONE);
                    if (null != shareDataInfo.articleDetailInfo.getBanner()) {
                        ImageLoader.loadImage(reportImage, shareDataInfo.articleDetailInfo.getBanner().realmGet$src(), ImageLoader.MEDIUM_QUALITY);
                    }
                    reportContentLeft.setText("备注：如有被盗图行为，请填写链接哦～");
                }
            } else if (type == 2) {
                reportNick.setText("@" + shareDataInfo.fromNick);
                reportType.setText("：");
                layoutReportArticle.setVisibility(View.GONE);
                reportContentLeft.setText("备注：如有被盗图行为，请填写链接哦～");
            } else if (type == 5) {
                reportNick.setText("@" + shareDataInfo.fromNick);
                reportType.setText("的清单：");
                layoutReportArticle.setVisibility(View.VISIBLE);
                reportTitle.setVisibility(View.VISIBLE);
                reportDesc.setVisibility(View.VISIBLE);
                reportTitle.setText(shareDataInfo.title);
                reportDesc.setText(shareDataInfo.desc);
                ImageLoader.loadImage(reportImage, shareDataInfo.webShareUrl, ImageLoader.MEDIUM_QUALITY);
                reportContentLeft.setText("备注：如有被抄袭行为请填写清单链接呦～");
            }

        }

        // Tags and the image strip are built after the header so that both read the type already
        // injected.
        initReportData();
        initImageRecyclerView();
        // Hides the bottom button bar while the soft keyboard is open; see
        // MyKeyboardChangeListener.
        reportContent.getViewTreeObserver().addOnGlobalLayoutListener(new MyKeyboardChangeListener());

        reportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the hint only while the field is empty; otherwise the counter shows length
                // over 150, e.g. 12 characters gives "12/150".
                if (TextUtils.isEmpty(reportContent.getText().toString())) {
                    reportContentLeft.setVisibility(View.VISIBLE);
                    reportContentRight.setText("0/150");
                } else {
                    reportContentLeft.setVisibility(View.GONE);
                    String content = reportContent.getText().toString();
                    reportContentRight.setText(content.length() + "/150");
                }
            }
        });

        // Tapping the nickname opens that user's profile, at most once per second, with the
        // subscription tied to the activity lifecycle.
        RxView.clicks(reportNick)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(aVoid -> {
                    if (null != shareDataInfo) {
                        String uid = null;
                        // Articles take the author uid from articleDetailInfo; users and lists use
                        // fromUid; an empty uid opens nothing.
                        if (type == 0) {
                            layoutReportArticle.setVisibility(View.VISIBLE);
                            ArticleDetailInfo articleDetailInfo = shareDataInfo.articleDetailInfo;
                            if (null != articleDetailInfo) {
                                uid = articleDetailInfo.uid;
                            }
                        } else if (type == 2 || type == 5) {
                            uid = shareDataInfo.fromUid;
                        }
                        if (!TextUtils.isEmpty(uid)) {
                            RouterHelper.openUserPage(this
                                    , SaDataHelper.viewSaPageInfo(this), uid);
                        }
                    }
                }));
    }


    /**
     * Builds eight tags: types 0 and 5 share one set, while type 2 swaps ids 6 and 9 for 12 and
     * 13. The tag ids are what submitReport sends as the reason.
     */
    private void initReportData() {
        if (reportTagDataList == null) {
            reportTagDataList = new ArrayList<>();
        }
        reportTagDataList.clear();
        if (type == 0 || type == 5) {
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(4, "垃圾营销"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(5, "涉黄信息"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(6, "不实信息"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(7, "人身攻击"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(8, "有害信息"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(9, "内容抄袭"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(10, "违法信息"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(11, "诈骗信息"));
        } else if (type == 2) {
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(4, "垃圾营销"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(5, "涉黄信息"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(12, "虚假认证"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(7, "人身攻击"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(8, "有害信息"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(13, "恶意骚扰"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(10, "违法信息"));
            reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(11, "诈骗信息"));
        }
        // Three columns, so the eight tags fill three rows.
        layoutManager = new GridLayoutManager(this, 3);
        selectReportStyle.setLayoutManager(layoutManager);

        controller = new ReportTagController(reportTagDataList, (item, holder, view, position) -> {
            if (null != item) {

                if (item instanceof ReportTagItem_) {
                    selectReportInfo = item.personalityDetailInfo;
                    int id = selectReportInfo.id;
                    // After setSelect, a controller id of -1 means nothing is selected, so the
                    // local selection is cleared and submit is disabled again.
                    controller.setSelect(id);
                    if (controller.id == -1) {
                        selectReportInfo = null;
                        reportBtn.setEnabled(false);
                    } else {
                        reportBtn.setEnabled(true);
                    }
                }

            }
        }, false);

        selectReportStyle.setController(controller);
        controller.requestModelBuild();
    }


    /**
     * imageList may still be null here. The first listener handles the delete icon and the second
     * opens the gallery.
     */
    private void initImageRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);
        this.reportImageController = new ReportImageController(MAX_REPORT_IMAGE_COUNT,
                imageList, (item, holder, view, position) -> {
            if (view.getId() == R.id.report_del_image) {
                // Removes by adapter position, which relies on strip positions matching list
                // indexes.
                imageList.remove(position);
                reportImageController.setImageList(imageList);
            }
        }, (item, holder, view, position) -> {
            onClickAddBtn();
        });
        imageRecyclerView.setController(reportImageController);
        imageRecyclerView.setAnimation(null);
        reportImageController.requestModelBuild();
    }


    private void onClickAddBtn() {
        // Free slots left; e.g. with one image already chosen the gallery allows 2 more.
        int leftCount = reportImageController == null ? MAX_REPORT_IMAGE_COUNT :
                MAX_REPORT_IMAGE_COUNT - ListHelper.size(reportImageController.getImageList());
        ImageUploadUtil.getInstance().openGalley(this, leftCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picture chooser request is handled.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return;
        ArrayList<ImageInfo> imageInfos = X5jPictureSelector.obtainMultipleImageInfoResult(data);
        if (imageInfos == null) return;

        if (imageList == null) {
            // On the first result the returned list is adopted as is; the gallery was already
            // limited to the free slots.
            imageList = imageInfos;
            reportImageController.setImageList(imageList);
        } else {
            int count = ListHelper.size(imageList);
            // Strip already full, so the new picks are dropped.
            if (count >= MAX_REPORT_IMAGE_COUNT) return;

            int imageCount = MAX_REPORT_IMAGE_COUNT - count;

            // Appends only what fits; e.g. with 2 images and 3 picked, only the first pick is
            // added.
            Stream.ofNullable(imageInfos)
                    .limit(imageCount)
                    .forEach(imageInfo -> {
                        imageList.add(imageInfo);
                    });

            reportImageController.setImageList(imageList);
        }

    }

    @OnClick(R.id.button_report)
    void submit() {
        // No reason chosen: the button is normally disabled in this state, so the click returns
        // silently.
        if (selectReportInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(reportContent.getText().toString())) {
            showMsg("请补充具体理由");
            return;
        }
        if (TextUtils.isEmpty(reportContact.getText().toString())) {
            showMsg("请填写联系方式");
            return;
        }

        // At least one screenshot is required before anything is sent.
        if (ListHelper.isEmpty(imageList)) {
            showMsg("请上传证明截图");
            return;
        }

        // Loading is shown before the async work; every failure path below dismisses it.
        loading(null, true);

        // 需要上传图片
        if (ListHelper.hasData(imageList)) {
            if (uploadManager == null) {
                uploadManager = new UploadManager(new Configuration.Builder().build());
            }

            // Two stages: the token request runs with results on the main thread, then every image
            // is converted one after another on the network scheduler. Nulls are filtered out, and
            // the list returns to the main thread for submitting.
            ApiHelper.getApis()
                    .getUploadToken()
                    .compose(PaiRxScheduler.netToMain())
                    .doOnSubscribe(uploadDisposables::add)
                    .subscribe(ErrorSubscriber.log(response -> Observable.just(response.data)
                            .compose(PaiRxScheduler.network())
                            .map(token -> {
                                int count = ListHelper.size(imageList);

                                return Stream.ofNullable(imageList)
                                        .mapIndexed((index, imageInfo) -> {
                                            return convertUpload2ImageInfo(token, imageInfo);
                                        })
                                        .filter(ObjectUtils::nonNull)
                                        .collect(Collectors.toList());
                            })
                            .compose(PaiRxScheduler.toMain())
                            .doOnSubscribe(uploadDisposables::add)
                            .subscribe(ErrorSubscriber.<List<ImageInfo>>log(list -> {
                                // Sends only if images are still present; the uploaded list goes
                                // to the server as a JSON string.
                                if (ListHelper.hasData(imageList)) {
                                    String content = new Gson().toJson(list);
                                    Log.i("====", content);
                                    submitReport(content);
                                }
                            }, throwable -> {
                                // convertUpload2ImageInfo throws for any bad image, so one failed
                                // image fails the whole submit.
                                dismissLoading();
                                showMsg("图片上传失败，请重试");
                            })), throwable -> {
                        dismissLoading();
                        showMsg("图片上传失败，请重试");
                    }));
        }
        // 只有文字的情况
        else {
            submitReport(null);
        }
    }


    /**
     * Picks the target id by type: article id for 0, fromUid for 2, shareId for 5. For 2 and 5 the
     * id is parsed from a string with Long.parseLong.
     */
    void submitReport(String imageContent) {
        String content = StringUtils.stringOrEmpty(reportContent.getText());
        String reportContactText = StringUtils.stringOrEmpty(reportContact.getText());
        if (null != shareDataInfo) {
            if (type == 0 && null != shareDataInfo.articleDetailInfo) {
                presenter.submitReport(type, shareDataInfo.articleDetailInfo.id, selectReportInfo.id, content, reportContactText, imageContent);
            } else if (type == 2) {
                long id = Long.parseLong(shareDataInfo.fromUid);
                presenter.submitReport(type, id, selectReportInfo.id, content, reportContactText, imageContent);
            } else if (type == 5) {
                long listId = Long.parseLong(shareDataInfo.shareId);
                //举报清单
                presenter.submitReport(type, listId, selectReportInfo.id, content, reportContactText, imageContent);
            } else {
                // Unknown type or missing article: nothing is sent and the spinner is cleared.
                dismissLoading();
            }
        } else {
            dismissLoading();
        }
    }

    /**
     * Runs on the network thread and blocks during the upload. A remote URL is returned unchanged.
     * A local file is compressed, uploaded, and replaced by an ImageInfo carrying the server key
     * and the compressed width and height.
     */
    private ImageInfo convertUpload2ImageInfo(ResUploadToken token, ImageInfo image) {
        logger.log(Logger.Level.I, "image: {0}", image);
        if (image == null || TextUtils.isEmpty(image.realmGet$src())) {
            throw new PaiException("图片不存在");
        }

        // 远程图片
        if (ImageInfo.isRemoteUrl(image.realmGet$src())) {
            return image;
        }

        // 本地图片
        ImageInfo compressImage = ImageUtils.compressImageFile(getApplicationContext(), image,
                PIC_MAX_WIDTH, PIC_MAX_HEIGHT, DIR_CACHE_IMAGE);
        if (compressImage == null) {
            throw new PaiException("处理图片失败");
        }

        // The key is built from the compressed file and mime type under the "article" category.
        String key = UploadUtils.getUploadKey(compressImage.realmGet$src(), image.realmGet$mimeType(), "article");
        // The progress callback only logs. The cancellation signal reads isUploadCancelled, so
        // closing the screen can stop an upload.
        ResponseInfo responseInfo = UploadUtils.uploadFileSync(uploadManager, new File(compressImage.realmGet$src()), key, token.token,
                new UploadOptions(null, image.realmGet$mimeType(), false,
                        (_key, percent) -> logger.log(Logger.Level.D, "上传图片: {0} -- {1}", _key, percent), () -> isUploadCancelled));

        // Success needs an OK status and a response body. The key the server returns replaces the
        // locally built one.
        if (responseInfo != null && responseInfo.isOK() && responseInfo.response != null) {
            key = responseInfo.response.optString("key");
            return new ImageInfo(key, compressImage.realmGet$w(), compressImage.realmGet$h(), image.realmGet$mimeType(), image.realmGet$tag());
        } else {
            throw new PaiUploadException("图片上传失败", responseInfo);
        }
    }


    /**
     * Kept for clickTitleBtn; null means a title button tap does nothing.
     */
    private View.OnClickListener titleBtnClickListener;

    @Override
    public void updateActivityTitle(@StringRes int titleId, @StringRes int buttonId, View.OnClickListener titleButtonClickListener) {
        this.titleBtnClickListener = titleButtonClickListener;
        // With a button id of 0, the button text is cleared and the button hidden.
        titleName.setText(titleId);
        if (buttonId != 0) {
            titleBtn.setText(buttonId);
            titleBtn.setVisibility(View.VISIBLE);
        } else {
            titleBtn.setText(null);
            titleBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateTitleBtnState(boolean enabled) {
        titleBtn.setEnabled(enabled);
    }

    @BindView(R.id.setting_shadow)
    View settingShadow;

    @BindView(R.id.title)
    TextView titleName;

    @BindView(R.id.back_btn)
    TextView titleBtn;

    @Override
    public void hideShadow() {
        settingShadow.setVisibility(View.GONE);
    }

    @OnClick(R.id.back)
    void clickBackBtn() {
        // Both the back icon and backMethod just close the screen.
        backMethod();
    }

    @Override
    public void hideBack() {
        back.setVisibility(View.GONE);
    }

    @Override
    public void backMethod() {
        finish();
    }

    @OnClick(R.id.back_btn)
    void clickTitleBtn(View view) {
        // Forwards the tap only if updateActivityTitle registered a listener.
        if (titleBtnClickListener != null) {
            titleBtnClickListener.onClick(view);
        }
    }

    /**
     * Treats a large gap between the root view height and the visible frame bottom as an open
     * keyboard.
     */
    private class MyKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            try {

                Rect r = new Rect();
                //获取当前界面可视部分
                ReportActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = ReportActivity.this.getWindow().getDecorView().getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数

                int heightDifference = screenHeight - r.bottom;
                // Near 0 with the keyboard closed, and roughly the keyboard height when it is
                // open.
                logger.log(Logger.Level.I, "heightDiff: {0}", heightDifference);

                //高度差大于屏幕高度的1/4时认为键盘已弹出
                boolean isKeyBoardShowing = heightDifference > (screenHeight >> 2);
                // Example: a 2000 px root with a visible bottom of 1200 gives 800, which is more
                // than 2000 >> 2 = 500, so the button bar is hidden.
                if (isKeyBoardShowing) {
                    btnLayout.setVisibility(View.GONE);
                } else {
                    btnLayout.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // Errors are only logged, so a layout pass never crashes the screen.
                logger.log(Logger.Level.W, e, "键盘弹出监听");
            }
        }
    }
}
