/*
 * Screen for writing or editing a review of one item: rating rows, tag groups, free text and up to
 * 9 photos. The item header is first filled from the launch extras, then the presenter loads the
 * publish info for gid and bindInitPublishInfo rebuilds the state and every section from it. A
 * publish tap checks that each score is set and hands tags, scores, images and text to the
 * presenter, whose publishSuccess returns the saved review as the activity result. Edit mode holds
 * when isPublish is 1 and myEvaData has a non-empty eid; it changes the title, pre-fills the text
 * and skips the exit confirmation.
 */
package com.lanridex.android.module.evaluation.publish;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.EvaContentInfo;
import com.lanridex.android.data.response.EvaTagItemInfo;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.EvaluationPublishInfo;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ExtraInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.home.report.ReportImageController;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

@SuppressLint("CheckResult")
@Route(path = PublishEvaluationActivity.ROUTER_PATH)
public class PublishEvaluationActivity extends BaseMvpActivity<PublishEvaluationContract.View, PublishEvaluationPresenter>
        implements PublishEvaluationContract.View {
    public static final String ROUTER_PATH = "/evaluation/publish";

    public NBSTraceUnit _nbs_trace;

    /**
     * Item id from the "KEY_ID" extra; sent both to the initial load and to publish.
     */
    @Autowired(name = "KEY_ID")
    String gid;

    @BindView(R.id.publish_btn)
    TextView publishBtn;

    @BindView(com.luck.picture.lib.R.id.back)
    View back;

    @BindView(butterknife.R.id.title)
    TextView title;

    /**
     * Header data from the launch extras, shown before the server response arrives.
     */
    @Autowired(name = "extraInfo")
    TreasureInfo treasureInfo;

    @BindView(R.id.eva_header_image)
    X5jImageView headerImage;

    @BindView(R.id.eva_header_title)
    TextView headerTitle;

    @BindView(R.id.eva_header_brand)
    TextView headerBrand;

    @BindView(R.id.eva_header_hot_tag)
    TextView headerTag;

    @BindView(R.id.pub_eva_scores_box)
    ViewGroup scoresBox;

    @BindView(R.id.pub_eva_tags_box)
    ViewGroup tagsBox;

    @BindView(R.id.pub_eva_content_box)
    ViewGroup contentBox;

    /**
     * Review from the "KEY_CONTENT" extra, replaced by the server's copy in bindInitPublishInfo;
     * its eid is passed to publish, so a null eid publishes a new review.
     */
    @Nullable
    @Autowired(name = "KEY_CONTENT")
    EvaluationInfo myEvaData;

    /**
     * Hint for the text box, taken from the publish info.
     */
    private String contentDesc;
    /**
     * Stays 0 until the publish info arrives; only the value 1, together with a non-empty
     * myEvaData eid, counts as edit mode.
     */
    private int isPublish;

    /**
     * Latest value pushed through integralExtraOutput, returned in the result intent; null if
     * nothing was pushed.
     */
    private ExtraInfo extraInfo;

    /**
     * Static, so values can be pushed from outside this screen; this activity only listens while
     * it is alive.
     */
    public static final Output<ExtraInfo> integralExtraOutput = Output.create();

    /**
     * One item per rating row, in the same order as the rows in scoresBox; stays null if no rows
     * have been built.
     */
    private List<PubEvaScoreItem> contentScoreList;
    private List<EvaluationTagInfo> selectedTags = new ArrayList<>();
    private EditText contentText;
    /**
     * The same list object is read by imageController, so picker additions and deletions change
     * both.
     */
    private List<ImageInfo> selectedImageList;
    private EpoxyRecyclerView imageRecyclerView;
    private ReportImageController imageController;
    /**
     * Saved scores of the review being edited; when present they take priority over the server's
     * blank fields.
     */
    private List<EvaContentInfo> scores;

    @Override
    public void showErrorView(CharSequence msg, int emptyMsg) {
        // The loading indicator is dismissed before the message is shown; emptyMsg is not used.
        dismissLoading();
        showMsg(msg);
    }

    @Override
    public void bindInitPublishInfo(EvaluationPublishInfo info) {
        // Without publish info there is nothing to edit, so the screen closes.
        if (info == null) {
            showMsg(R.string.load_failed);
            finish();
            return;
        }
        contentDesc = info.contentDesc;
        myEvaData = info.myEvaData;
        isPublish = info.isPublish;
        // The edit-mode state must be set before the bind calls below, because bindScores reads
        // scores and bindContentAndImage reads selectedImageList, contentDesc, isPublish and
        // myEvaData.
        if (isPublish == 1 && myEvaData != null && !TextUtils.isEmpty(myEvaData.eid)) {
            selectedImageList = myEvaData.imageList;
            scores = myEvaData.content;
            title.setText(R.string.publish_evaluation_title_added);
        } else {
            title.setText(R.string.publish_eva_ximi_title);
        }
        // Flattens the tags of every group into one list, skipping a null group list or null tags;
        // groups holding [a, b] and [c] give [a, b, c].
        selectedTags = Stream.ofNullable(info.tagList).flatMap(tagItem -> Stream.ofNullable(tagItem.tags)).toList();
        // A null treasureInfo here leaves the header built from the launch extras in place.
        bindTreasureInfo(info.treasureInfo);
        bindScores(info.fieldList);
        bindTags(info.tagList);
        bindContentAndImage();
    }

    @Override
    public void publishSuccess(EvaluationInfo evaluationInfo) {
        logger.log(Logger.Level.I, "publish evaluationInfo: {0}", evaluationInfo);
        dismissLoading();
        if (myEvaData != null && !TextUtils.isEmpty(myEvaData.eid)) {
            showMsg(R.string.edit_success);
        }
        MyAccountFragment.refreshOutput.modify(true);
        Intent resultData = new Intent();
        resultData.putExtra("evaluationInfo", evaluationInfo);
        resultData.putExtra("extraInfo", extraInfo);
        setResult(RESULT_OK, resultData);
        finish();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        bindTreasureInfo(treasureInfo);
        presenter.loadInitPublish(gid);
        title.setText(isPublish == 1 && myEvaData != null && !TextUtils.isEmpty(myEvaData.eid)
                ? R.string.publish_evaluation_title_added : R.string.publish_eva_title);
        // throttleFirst lets the first tap of each one-second window through: taps at 0.0 s, 0.4 s
        // and 1.2 s start publishing twice, at 0.0 s and 1.2 s.
        RxView.clicks(publishBtn).throttleFirst(1L, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> startPublish()));
        // The value is moved to the main thread before it is stored, and the subscription ends
        // with the activity lifecycle.
        integralExtraOutput.valueChange().compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(extraInfo -> this.extraInfo = extraInfo));
    }

    @Override
    public void onBackPressed() {
        SaDataHelper.trackViewAppClick(back, "9222", "9281", null, null, "9292");
        if (isPublish == 1 && myEvaData != null && !TextUtils.isEmpty(myEvaData.eid)) {
            finish();
        } else {
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                    .content("是否退出评价发布页？ \n完成评价将获得10街贝").cancelText("取消").okText("退出");
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder,
                    view -> {
                        SaDataHelper.trackViewAppClick(view, "9223", "9281", null, null, "9292");
                        // Only the confirm button closes the screen, with RESULT_CANCELED; the
                        // other button only records the click.
                        setResult(RESULT_CANCELED);
                        finish();
                    },
                    view -> SaDataHelper.trackViewAppClick(view, "9224", "9281", null, null, "9292"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        List<ImageInfo> result;
        switch (requestCode) {
            // result of the picture selector
            case PictureConfig.CHOOSE_REQUEST:
                result = X5jPictureSelector.obtainMultipleImageInfoResult(data);
                if (ListHelper.isEmpty(result)) {
                    return;
                }
                if (selectedImageList == null) {
                    selectedImageList = new ArrayList<>();
                }
                // New picks are appended, not swapped in: 3 images already chosen plus 2 picked
                // gives 5.
                selectedImageList.addAll(result);
                bindSelectedPhotos(selectedImageList);
                break;
        }
    }

    @Override
    protected PublishEvaluationPresenter createPresenter() {
        return new PublishEvaluationPresenter();
    }

    private void bindTreasureInfo(@Nullable TreasureInfo treasureInfo) {
        // A null argument leaves the current header unchanged.
        if (treasureInfo == null) {
            return;
        }
        headerTitle.setText(treasureInfo.title);
        headerBrand.setText(treasureInfo.brandName);
        // Falls back to the default emotion label when the tag is empty.
        headerTag.setText(TextUtils.isEmpty(treasureInfo.emotionTag) ?
                getString(R.string.emotion_label) : treasureInfo.emotionTag);
        ImageLoader.loadImage(headerImage, treasureInfo.pic, ImageLoader.MEDIUM_QUALITY);
    }

    private void bindScores(List<EvaContentInfo> fieldList) {
        // The section is hidden only when both saved scores and server fields are empty.
        if (ListHelper.isEmpty(scores) && ListHelper.isEmpty(fieldList)) {
            scoresBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) scoresBox, View.GONE);
            return;
        }
        scoresBox.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) scoresBox, View.VISIBLE);
        // The row list and the container are both reset so a rebind leaves no stale rows and
        // contentScoreList matches the visible rows one for one.
        if (contentScoreList == null) {
            contentScoreList = new ArrayList<>();
        } else {
            contentScoreList.clear();
        }
        scoresBox.removeAllViews();
        // Saved scores win, so an edited review shows its own ratings instead of blank fields;
        // null entries are skipped.
        if (ListHelper.hasData(scores)) {
            Stream.ofNullable(scores).forEach(evaContentInfo -> {
                if (evaContentInfo == null) return;
                View view = getLayoutInflater().inflate(R.layout.item_pub_eva_score, scoresBox, false);
                PubEvaScoreItem item = new PubEvaScoreItem(view);
                item.bind(evaContentInfo);
                contentScoreList.add(item);
                scoresBox.addView(view);
            });
        } else if (ListHelper.hasData(fieldList)) {
            Stream.ofNullable(fieldList).forEach(evaContentInfo -> {
                if (evaContentInfo == null) return;
                View view = getLayoutInflater().inflate(R.layout.item_pub_eva_score, scoresBox, false);
                PubEvaScoreItem item = new PubEvaScoreItem(view);
                item.bind(evaContentInfo);
                contentScoreList.add(item);
                scoresBox.addView(view);
            });
        }
    }

    private void bindTags(List<EvaTagItemInfo> tagList) {
        // An empty or null group list hides the section.
        if (ListHelper.isEmpty(tagList)) {
            tagsBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) tagsBox, View.GONE);
            return;
        }
        tagsBox.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) tagsBox, View.VISIBLE);
        tagsBox.removeAllViews();
        Stream.ofNullable(tagList).forEach(evaTagItemInfo -> {
            View view = getLayoutInflater().inflate(R.layout.item_pub_eva_tags, tagsBox, false);
            // Each group gets a row bound to one EvaTagItemInfo; the row is given this activity.
            PubEvaTagsItem item = new PubEvaTagsItem(this, view);
            item.bind(evaTagItemInfo);
            tagsBox.addView(view);
        });

    }

    private void bindContentAndImage() {
        // A fresh text and image view is inflated on each call, and contentText and
        // imageRecyclerView are pointed at it.
        contentBox.removeAllViews();
        View contentView = getLayoutInflater().inflate(R.layout.item_pub_eva_image, contentBox, false);
        contentBox.addView(contentView);
        contentText = contentView.findViewById(R.id.pub_eva_content_text);
        imageRecyclerView = contentView.findViewById(R.id.pic_list);
        contentText.setHint(contentDesc);
        // The saved text is filled in only in edit mode; otherwise only the hint shows.
        if (isPublish == 1 && myEvaData != null && !TextUtils.isEmpty(myEvaData.contentDesc)) {
            contentText.setText(myEvaData.contentDesc);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);
        // Caps the list at 9 images; the first callback removes the tapped image when its delete
        // control is hit, the second opens the gallery.
        imageController = new ReportImageController(9,
                selectedImageList, (itemView, data, image, position) -> {
            if (image.getId() == R.id.report_del_image) {
                selectedImageList.remove(position);
                imageController.setImageList(selectedImageList);
            }
        }, (itemView, data, image, position) -> onClickAddBtn());

        imageRecyclerView.setController(imageController);
        imageRecyclerView.setAnimation(null);
        bindSelectedPhotos(selectedImageList);
    }

    private void onClickAddBtn() {
        // Asks the gallery only for the slots left: with 4 images shown, up to 5 more can be
        // picked.
        int maxSelectNum = 9;
        if (imageController != null) {
            maxSelectNum -= ListHelper.size(imageController.getImageList());
        }
        ImageUploadUtil.getInstance().openGalley(this, maxSelectNum);
    }

    private void bindSelectedPhotos(List<ImageInfo> selectedImageList) {
        // Does nothing until the image list and controller exist; a list passed earlier is shown
        // later by bindContentAndImage.
        if (imageRecyclerView != null && imageController != null) {
            imageController.setImageList(selectedImageList);
        }
    }

    private void startPublish() {
        SaDataHelper.trackViewAppClick(publishBtn, "9221", "9281", null, null, "9292");
        // Publishing needs the content view, which exists only once the init info has been bound.
        if (contentText == null) {
            showMsg(R.string.load_failed);
            return;
        }
        // Refuses to publish while any rating row still has 0 as its value: rows rated 5, 0 and 4
        // block it.
        if (ListHelper.hasData(contentScoreList)
                && Stream.ofNullable(contentScoreList)
                .map(PubEvaScoreItem::getFieldAndNum)
                .filter(idAndNum -> idAndNum.second == 0).findFirst().isPresent()) {
            showMsg(R.string.need_select_score);
            return;
        }
        // The loading indicator stays up until publishSuccess or showErrorView dismisses it.
        loading(R.string.publishing, false);
        // Passes the review's eid, or null when there is no loaded review, so the presenter can
        // tell an edit from a new review.
        presenter.startUploadAndPublish(this, gid, myEvaData != null ? myEvaData.eid : null,
                selectedTags, contentScoreList, selectedImageList, contentText.getText().toString());
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_publish_evaluation;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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

}
