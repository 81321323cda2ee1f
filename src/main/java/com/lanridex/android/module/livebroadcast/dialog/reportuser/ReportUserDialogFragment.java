/*
 * Shows a bottom-sheet dialog for reporting another user. The user picks one of four reason tags,
 * types a reason shown against a 150-character counter, and may attach up to three images. The
 * user id arrives in the arguments bundle and is read in onCreate; onViewCreated closes the sheet
 * when the id is empty. The tag controller's toggle decides selectReportInfo and whether the
 * report button is enabled, and picker results fill imageList through onActivityResult. On submit,
 * any images are compressed and uploaded one by one on a network thread with a fetched token, and
 * their list is sent as JSON with the report; with no images the report is sent directly.
 */
package com.lanridex.android.module.livebroadcast.dialog.reportuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PersonalityInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.module.home.report.ReportImageController;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 举报用户的底部弹窗
 */

public class ReportUserDialogFragment extends RxBottomSheetDialogFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Stores the id under KEY_ID, the same key onCreate reads back, and passes the page info to
     * the base class's two-argument setArguments together with the bundle.
     */
    public static ReportUserDialogFragment newInstance(SaPageInfo saPageInfo, String id) {
        Bundle args = new Bundle();
        args.putString("KEY_ID", id);
        ReportUserDialogFragment reportCommentDialogFragment = new ReportUserDialogFragment();
        reportCommentDialogFragment.setArguments(args, saPageInfo);
        return reportCommentDialogFragment;
    }
    /**
     * The reported user's id as text; it stays null if the arguments are missing or unreadable,
     * and submitReport parses it to a long.
     */
    private String userId;

    @Override
    public String getDurationName() {
        return "CommentList";
    }

    /**
     * Reads the user id from the arguments. Any exception here is logged at warning level and
     * swallowed, which leaves userId null so that onViewCreated closes the sheet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing start and end calls wrap the whole of onCreate, so they stay outside the try
        // block.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                userId = bundle.getString("KEY_ID");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.reportuser.ReportUserDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_report_user, container, false);
        // Binding right after inflation fills the BindView fields and wires the report button
        // click before onViewCreated uses them.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.reportuser.ReportUserDialogFragment");
        return view;
    }


    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.reportuser.ReportUserDialogFragment", this);
        // super.onStart shows the dialog first, so the sheet container can be found by its id
        // afterwards.
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                // Only the existing params object is changed; the MATCH_PARENT height takes effect
                // when the sheet is next laid out.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            // Posting waits until the view is attached and laid out, when its parent carries
            // CoordinatorLayout params that hold the bottom sheet behavior.
            view.post(() -> {
                View parent = (View) view.getParent();
                //利用Behavior获得实例
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // Half the screen plus 200dp, used both as the container height and as the peek
                // height. On a 2000px screen where 200dp converts to 600px this gives 1000 + 600 =
                // 1600px, so the sheet opens at 1600px.
                int peekHeight = DisplayUtil.screenHeightPx(parent.getContext()) / 2 + DisplayUtil.dip2px(parent.getContext(), 200f);
                params.height = peekHeight;
                parent.setLayoutParams(params);
                // Clears the container's background so only the inflated layout draws behind the
                // content.
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.reportuser.ReportUserDialogFragment");
    }

    @BindView(R.id.select_report_style)
    EpoxyRecyclerView selectReportStyle;
    @BindView(R.id.report_content_text)
    EditText reportContent;
    @BindView(R.id.report_content_right)
    TextView reportContentRight;
    @BindView(R.id.report_pic_list)
    EpoxyRecyclerView imageRecyclerView;
    @BindView(R.id.button_layout)
    View btnLayout;
    @BindView(R.id.button_report)
    TextView reportBtn;

    /**
     * The four reason tags shown in the grid; initReportData rebuilds the list in full.
     */
    private List<PersonalityInfo.PersonalityDetailInfo> reportTagDataList;

    private ReportUserTagController controller;
    private GridLayoutManager layoutManager;

    /**
     * The chosen tag, or null when none is selected; submit returns without doing anything while
     * it is null.
     */
    private PersonalityInfo.PersonalityDetailInfo selectReportInfo;

    /**
     * Images chosen for the report. It is null until the first picker result, then shared by the
     * image controller, the delete callback and submit.
     */
    private ArrayList<ImageInfo> imageList;

    private ReportImageController reportImageController;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a user id there is nothing to report against, so the sheet closes itself.
        if (TextUtils.isEmpty(userId)) {
            dismissAllowingStateLoss();
        }

        initReportData();
        initImageRecyclerView();        //初始化图片控制器
        // Stops the sheet and other parents from taking the touch stream, so dragging inside the
        // text box scrolls its text instead of moving the sheet; returning false keeps normal text
        // editing.
        reportContent.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        reportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Refreshes the counter after every edit, e.g. 12 typed characters show 12/150;
                // the 150 is a fixed part of the label text.
                if (TextUtils.isEmpty(reportContent.getText().toString())) {
                    reportContentRight.setText("0/150");
                } else {
                    reportContentRight.setText(reportContent.getText().toString().length() + "/150");
                }
            }
        });
    }

    private void initReportData() {
        if (reportTagDataList == null) {
            reportTagDataList = new ArrayList<>();
        }

        // Clearing first keeps repeated calls from adding the four tags twice.
        reportTagDataList.clear();
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(1, "违法违规"));
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(5, "涉黄信息"));
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(13, "恶意骚扰"));
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(3, "其他"));

        //布局管理器
        layoutManager = new GridLayoutManager(getActivity(), 4);
        selectReportStyle.setLayoutManager(layoutManager);

        // Reacts only to tag items: it records the tapped tag, then asks the controller to toggle
        // it.
        controller = new ReportUserTagController(reportTagDataList, (item, holder, view, position) -> {
            if (item != null && item instanceof ReportUserTagItem_) {
                selectReportInfo = item.personalityDetailInfo;

                int id = selectReportInfo.id;
                controller.setSelect(id);
                // Example: with nothing chosen, tapping tag 5 selects it and enables the button.
                // Tapping 5 again sets controller.id back to -1, clears selectReportInfo and
                // disables the button. Tapping a different tag switches straight to that tag.
                if (controller.id == -1) {
                    selectReportInfo = null;
                    reportBtn.setEnabled(false);
                } else {
                    reportBtn.setEnabled(true);
                }
            }
        });
        selectReportStyle.setController(controller);
        controller.requestModelBuild();
    }

    /**
     * Sets up the horizontal image strip with a cap of 3. The delete callback removes the tapped
     * image by position from imageList and pushes the list back; the other callback opens the
     * gallery.
     */
    private void initImageRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);
        // imageList may still be null at this point; onActivityResult later supplies a list
        // through setImageList.
        reportImageController = new ReportImageController(3, imageList, (item, holder, view, position) -> {
            if (view.getId() == R.id.report_del_image) {
                imageList.remove(position);
                reportImageController.setImageList(imageList);
            }
        }, (item, holder, view, position) -> onClickAddBtn());
        imageRecyclerView.setController(reportImageController);
        imageRecyclerView.setAnimation(null);
        reportImageController.requestModelBuild();
    }


    /**
     * Asks the gallery for the free slots only: with one image already chosen, 3 - 1 = 2 more may
     * be picked. It asks for 3 if the controller is missing.
     */
    private void onClickAddBtn() {
        int imageSize = 3;
        if (reportImageController != null) {
            imageSize = 3 - ListHelper.size(reportImageController.getImageList());
        }
        ImageUploadUtil.getInstance().openGalley(getActivity(), imageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results of the picture chooser request; other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    ArrayList<ImageInfo> images = X5jPictureSelector.obtainMultipleImageInfoResult(data);
                    if (images == null) {
                        return;
                    }
                    if (this.imageList == null) {
                        // The first result is adopted as the list itself, so later additions and
                        // deletions change this same list.
                        this.imageList = images;
                        reportImageController.setImageList(this.imageList);
                    } else {
                        int size = ListHelper.size(this.imageList);
                        if (size < 3) {
                            // Adds no more than the free slots: with 1 image held and 3 returned,
                            // limit(2) adds two, for a total of 3. With 3 or more held, nothing is
                            // added.
                            Stream.ofNullable(images).limit(3 - size).forEach(i -> this.imageList.add(i));
                            reportImageController.setImageList(this.imageList);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs when the report button is clicked. It needs a selected tag and non-empty text, then
     * either uploads the images before reporting or reports straight away.
     */
    @OnClick(R.id.button_report)
    void submit(View view) {
        if (selectReportInfo == null) {
            return;
        }
        final String content = reportContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showMsg("请补充具体理由");
            return;
        }
        // The loading indicator stays up until submitReport finishes or one of the error handlers
        // below hides it.
        showLoading(true);
        if (ListHelper.hasData(imageList)) {
            // The upload manager is created once and reused by later submits.
            if (uploadManager == null) {
                uploadManager = new UploadManager(new Configuration.Builder().build());
            }
            // The token request runs on the network and returns to the main thread. Image
            // conversion then moves back to a network thread, because each conversion compresses
            // and uploads synchronously.
            ApiHelper.getApis().getUploadToken()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(
                            ErrorSubscriber.log(
                                    (BaseResponse<ResUploadToken> tokenResponse) -> Observable
                                            .just(tokenResponse.data)
                                            .compose(PaiRxScheduler.network())
                                            .map(
                                                    resUploadToken -> {
                                                        int size = ListHelper.size(imageList);
                                                        // Converts images in list order. If any conversion
                                                        // throws, the whole batch goes to the error handler
                                                        // below and no report is sent.
                                                        return Stream.ofNullable(imageList)
                                                                .mapIndexed((index, localMedia) -> convertUpload2ImageInfo(resUploadToken, localMedia))
                                                                .filter(ObjectUtils::nonNull)
                                                                .collect(Collectors.toList());
                                                    }
                                            )
                                            .compose(PaiRxScheduler.toMain())
                                            .subscribe(
                                                    ErrorSubscriber.log(res -> {
                                                        if (ListHelper.hasData(imageList)) {
                                                            Gson gson = new Gson();
                                                            // The list of uploaded images is sent as JSON in the
                                                            // report's last argument.
                                                            String json = NBSGsonInstrumentation.toJson(gson, res);
                                                            submitReport(json);
                                                        }
                                                    }, throwable -> {
                                                        showLoading(false);
                                                        showMsg("图片上传失败，请重试");
                                                    })
                                            )
                                    , throwable -> {
                                        showLoading(false);
                                        showMsg("图片上传失败，请重试");
                                    })
                    );

        } else {
            submitReport(null);
        }
    }

    /**
     * Sends the report with the chosen tag id and the typed text; json is null when there are no
     * images. Nothing is sent when userId is empty.
     */
    void submitReport(String json) {
        String content = StringUtils.stringOrEmpty(reportContent.getText());
        if (!TextUtils.isEmpty(userId)) {
            long id = Long.parseLong(userId);
            // On failure, doOnError hides the loading indicator. On success, the server's message
            // is shown and the sheet closes.
            ApiHelper.getApis().setArticleReport(2, id, selectReportInfo.id, content, null, json)
                    .compose(PaiRxScheduler.netToMain())
                    .doOnError(throwable -> showLoading(false))
                    .subscribe(ErrorSubscriber.toast(res -> {
                        showLoading(false);
                        showMsg(res.msg);
                        dismissAllowingStateLoss();
                    }));
        }
    }

    private UploadManager uploadManager;
    /**
     * Polled by the upload's cancellation check; while it is false, each upload runs to the end.
     */
    private boolean isUploadCancelled = false;

    /**
     * Turns one picked image into an uploaded one. Remote URLs are returned unchanged. Local files
     * are compressed, uploaded under a key built from the compressed path and the MIME type, and
     * rebuilt from the key in the upload response. The upload is blocking, so submit calls this
     * only on a network thread.
     */
    private ImageInfo convertUpload2ImageInfo(ResUploadToken uploadToken, ImageInfo image) {
        logger.log(Logger.Level.I, "upload token: {0} ; image: {1}", uploadToken, image);
        // A missing image or an empty source path fails the whole batch rather than being skipped.
        if (image == null || TextUtils.isEmpty(image.realmGet$src())) {
            throw new PaiException("图片不存在");
        }
        if (ImageInfo.isRemoteUrl(image.realmGet$src())) {
            return image;
        }
        ImageInfo compressedImage = ImageUtils.compressImageFile(getActivity(), image, 3000, 4000, "report");
        if (compressedImage == null) {
            throw new PaiException("处理图片失败");
        }

        String key = UploadUtils.getUploadKey(compressedImage.realmGet$src(), image.realmGet$mimeType(), "article");
        ResponseInfo response = UploadUtils.uploadFileSync(uploadManager, new File(compressedImage.realmGet$src()), key, uploadToken.token,
                new UploadOptions(null, image.realmGet$mimeType(), false, (s, v) -> logger.log(Logger.Level.D, "上传图片: {0} -- {1}", s, v), () -> isUploadCancelled));
        // A null response, a failed status or an empty body all throw, and the exception carries
        // the response for the error handler.
        if (response == null || !response.isOK() || response.response == null) {
            throw new PaiUploadException("图片上传失败", response);
        }
        String resKey = response.response.optString("key");
        // The result keeps the compressed width and height but the original MIME type and tag.
        return new ImageInfo(resKey, compressedImage.realmGet$w(), compressedImage.realmGet$h(),
                image.realmGet$mimeType(), image.realmGet$tag());
    }


    /**
     * Shows or hides the host activity's loading indicator. Nothing happens when the host is not a
     * BaseActivity or the fragment is detached.
     */
    void showLoading(boolean show) {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            if (show) {
                ((BaseActivity) getActivity()).loading(null, false);
            } else {
                ((BaseActivity) getActivity()).dismissLoading();
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // As in the other lifecycle callbacks, tracing calls wrap the call to super.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.reportuser.ReportUserDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.reportuser.ReportUserDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Hides the button row while the soft keyboard is up and shows it otherwise, judged by how
     * much of the root view the visible frame leaves uncovered.
     */
    private class MyKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            try {
                final Rect r = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                final int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
                // Example: with a 2000px root view and a visible frame ending at 1200px, the
                // difference is 800. That is above 2000 >> 2 = 500, so the keyboard counts as
                // shown and the buttons hide.
                int heightDiff = screenHeight - r.bottom;
                logger.log(Logger.Level.I, "heightDiff: {0}", heightDiff);
                if (heightDiff > (screenHeight >> 2)) {
                    //软键盘出现
                    btnLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(btnLayout, View.GONE);
                } else {
                    //软键盘隐藏.
                    btnLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(btnLayout, View.VISIBLE);
                }
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "键盘弹出监听");
            }
        }

    }

}
