/*
 * Shows a goods evaluation form. It takes a goods id and display flags from the route, asks the
 * presenter for the evaluation detail, and builds one overall grade view plus one grade view per
 * question section inside the content column. Submitting runs checkData, which walks the detail's
 * scores and question tags. Only when all of them are answered does it hand the id, the chosen
 * pictures and that same detail object to the presenter. The presenter replies through
 * onEvaluationDetail, onPublishRes, onUpdateRes or onMainApiError, and each of these clears the
 * loading state. Picture-pick results and camera permission results are forwarded to the overall
 * grade view.
 */
package com.lanridex.android.module.evaluation.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.utils.DoubleChecker;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.GradeView;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.EmotionTag;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.EvaluationPublishDetail;
import com.lanridex.android.data.response.EvaluationPublishQuestion;
import com.lanridex.android.data.response.EvaluationPublishScore;
import com.lanridex.android.data.response.EvaluationQuestion;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.QuestionTag;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.board.detail.LipstickShopDetailActivity;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@Route(path = X5jPublishEvaluationActivity.ROUTER_PATH)
public class X5jPublishEvaluationActivity extends BaseMvpActivity<X5jPublishEvaluationContract.View, X5jPublishEvaluationPresenter>
        implements X5jPublishEvaluationContract.View, GradeView.GradeViewCallback {

    /**
     * Route path this screen is registered under; the extras KEY_ID, extraInfo, KEY_CONTENT and
     * KEY_OBJECT are read by the injector against it.
     */
    public static final String ROUTER_PATH = "/evaluation/x5jpublish";

    /**
     * Goods header with picture, title and tags; visible only when fromRoute is true.
     */
    @BindView(R.id.id_publish_evaluation_head_warrper_cl)
    View headWarrper;
    /**
     * Column that receives the grade views built in onEvaluationDetail; its top is the base offset
     * checkData scrolls from.
     */
    @BindView(R.id.publish_content_ll)
    LinearLayout mPublishContentWarrper;

    @BindView(R.id.id_publish_evaluation_pro_pic_iv)
    ImageView ivGoodsPic;
    @BindView(R.id.id_publish_evaluation_head_tag1_tv)
    TextView tvHeadTag1;

    @BindView(R.id.id_publish_evaluation_head_tag2_tv)
    TextView tvHeadTag2;

    @BindView(R.id.id_publish_evaluation_head_title_tv)
    TextView tvHeadTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_btn)
    TextView tvTitleBtn;
    /**
     * Scroll container that checkData moves to bring the first unanswered item into view.
     */
    @BindView(R.id.id_question_warrper_nsv)
    NestedScrollView mNsvQueWArrper;
    /**
     * Created on the first back press and reused, so later presses are counted by the same
     * checker.
     */
    private DoubleChecker doubleChecker;
    /**
     * Overall grade view for the whole detail; null until the detail arrives, it supplies the
     * selected pictures on submit and receives picked images and camera grants.
     */
    private GradeView mStarGradeView = null;


    /**
     * 商品gid
     */
    @Autowired(name = "KEY_ID")
    String gid;
    @Autowired(name = "extraInfo")
    TreasureInfo treasureInfo;

    @Nullable
    @Autowired(name = "KEY_CONTENT")
    EvaluationInfo myEvaData;

    /**
     * When true, the goods header is shown and the content column is pulled up by 28dp.
     */
    @Autowired(name = "KEY_OBJECT")
    boolean fromRoute;


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_x5j_publish_evaluation;
    }

    @Override
    protected void bindView(Bundle bundle) {
        setSwipeBackEnable(false);
        tvTitle.setText("评价");
        tvTitleBtn.setVisibility(View.VISIBLE);
        tvTitleBtn.setTextColor(getResources().getColor(R.color.color_05B0A8));
        tvTitleBtn.setText("提交");
        // Loading the detail needs the goods id; without it the screen shows a parameter error and
        // closes.
        if (!TextUtils.isEmpty(gid)) {
            loading("", true);
            presenter.getEvaluationDetail(gid);
        } else {
            showMsg("参数异常（gid）");
            finish();
        }
        headWarrper.setVisibility(fromRoute ? View.VISIBLE : View.GONE);
        if (fromRoute) {
            LinearLayout.LayoutParams warrperParam = (LinearLayout.LayoutParams) mPublishContentWarrper.getLayoutParams();
            // A negative top margin moves the content column up by 28dp over the preceding header
            // area.
            warrperParam.topMargin = -ScreenUtils.dp2px(getContext(),28);
        }
    }

    @Override
    public void onBackPressed() {
        // The checker gets EXIT_DELAY as its window; its single-call handler shows the press-again
        // hint, and its double-call handler sets the shop detail output to false and leaves.
        if (doubleChecker == null){
            doubleChecker = new DoubleChecker(EXIT_DELAY).singleCall(aLong -> showMsg("再次点击退出"))
                    .doubleCall(aLong -> {
                LipstickShopDetailActivity.getMLipstickShopDataOutput().modify(false);
                        // Calls the base back handling directly, because calling onBackPressed
                        // here would re-enter this override and its checker.
                        X5jPublishEvaluationActivity.super.onBackPressed();
                    });
        }
        doubleChecker.call();
    }

    /**
     * Window passed to the back-press checker.
     */
    private static final long EXIT_DELAY = 1500;

    /**
     * Builds a full-width, 8dp tall light-grey spacer placed before each question section.
     */
    private View getSpliteView(){
        View view = new View(getContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getContext(),8));
        view.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        view.setLayoutParams(param);
        return view;
    }

    @Override
    protected X5jPublishEvaluationPresenter createPresenter() {
        return new X5jPublishEvaluationPresenter();
    }

    @Override
    public void showErrorView(CharSequence text, int icon) {

    }

    @Override
    public void onEvaluationDetail(EvaluationPublishDetail evaluationPublishDetail) {
        dismissLoading();
        if (evaluationPublishDetail!=null){
            // A positive eid means an evaluation already exists, so the button switches to the
            // update label.
            if (evaluationPublishDetail.eid != null && evaluationPublishDetail.eid > 0){
                tvTitleBtn.setText("更新");
            }
            if (evaluationPublishDetail.goodsInfo!=null){
                GlideUtils.getInstance().loadImage(getContext(), ImageConfigImpl.builder()
                        .imageView(ivGoodsPic)
                        .url(evaluationPublishDetail.goodsInfo.getPic().realmGet$src())
                        .build());
                // Title is "brand | title" when a brand name exists, else the title alone; for
                // example, brand A and title B give "A | B".
                String titleStr = TextUtils.isEmpty(evaluationPublishDetail.goodsInfo.getBrandName())
                        ? evaluationPublishDetail.goodsInfo.getTitle()
                        : evaluationPublishDetail.goodsInfo.getBrandName()+" | "+evaluationPublishDetail.goodsInfo.getTitle();
                tvHeadTitle.setText(titleStr);
                List<EmotionTag> tags = evaluationPublishDetail.goodsInfo.getEmotionTag();
                // At most the first two emotion tags are shown; a tag label stays in its layout
                // state when no tag exists for it.
                if (!ListHelper.isEmpty(tags)){
                    tvHeadTag1.setVisibility(View.VISIBLE);
                    tvHeadTag1.setText(tags.get(0).getTitle());
                    if (tags.size() >= 2){
                        tvHeadTag2.setVisibility(View.VISIBLE);
                        tvHeadTag2.setText(tags.get(1).getTitle());
                    }
                }
            }
            // checkData reads scores and tag selections from this same object, and the same object
            // is what the presenter submits.
            mEvaDetail = evaluationPublishDetail;
            // The overall view is built with mode 1 and reports to this activity as its callback;
            // question sections use mode 2 and get no callback.
            mStarGradeView = new GradeView(getContext(),evaluationPublishDetail,1);
            mStarGradeView.setCallback(this);
            mPublishContentWarrper.addView(mStarGradeView);
            // Views are appended, not replaced, so every call adds another full set of sections to
            // the column.
            if(evaluationPublishDetail.questions!=null){
                for (EvaluationPublishQuestion questionItem : evaluationPublishDetail.questions) {
                    mPublishContentWarrper.addView(getSpliteView());
                    mPublishContentWarrper.addView(new GradeView(getContext(),questionItem,2));
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; cancelled or failed picks return here untouched.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode){
            case PictureConfig.CHOOSE_REQUEST: {
                ArrayList<ImageInfo> imageInfos = X5jPictureSelector.obtainMultipleImageInfoResult(data);
                // Empty selections are ignored; otherwise the images go to the overall grade view,
                // which owns the picture list.
                if (ListHelper.isEmpty(imageInfos)) return;
                if (mStarGradeView != null) mStarGradeView.onChoosePic(imageInfos);
                break;
            }

        }
    }

    @OnClick({R.id.tv_title_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_btn:
                // checkData runs first, so its messages show even when the detail is missing;
                // mStarGradeView is set together with mEvaDetail, so it is non-null here.
                if (checkData() && mEvaDetail!=null){
                    loading("", true);
                        presenter.publishGoodsEvaluation(gid,
                                mStarGradeView.getSelectPics(),mEvaDetail);
                }
                break;
        }
    }


    /**
     * Checks that every score and question is answered; otherwise scrolls to
     * and highlights the first unanswered item.
     */
    private boolean checkData(){
        // Base offset added to each target view's top to compute the scroll position.
        headOffset = mPublishContentWarrper.getTop();

        if (mEvaDetail!=null){
            EvaluationPublishQuestion question = null;
            boolean hasSelect;
            float score;
            View childView = null;
            int childIndex = 0;
            // Scores are checked in order, and the first one that parses to 0 or below fails. Its
            // index matches the child position in the overall view's rate list, so a failing third
            // score pulses child 2 when at least three children exist.
            if (!ListHelper.isEmpty(mEvaDetail.opScores)){
                childIndex = 0;
                for (EvaluationPublishScore opScore : mEvaDetail.opScores) {
                    score = parseFloat(opScore.score);
                    if (score <= 0){
                        // Scores live in the overall view, which is the first child of the column,
                        // so the scroll goes to the column's top.
                        mNsvQueWArrper.smoothScrollTo(0,headOffset+0);
                        showMsg(mEvaDetail.opTitle + "模块的（"+opScore.opTitle+"）需要您的答案");
                        if (mStarGradeView != null ){

                                if (mStarGradeView.getRateRV()!=null && mStarGradeView.getRateRV().getChildCount() > childIndex){
                                    childView = mStarGradeView.getRateRV().getChildAt(childIndex);
                                    if (childView!=null) noticeAnim(childView);

                            }
                        }
                        return false;
                    }
                    childIndex++;
                }
            }
            // Every question item that has tags needs at least one tag with isSelect equal to 1;
            // items without tags are skipped, and the first unanswered item stops validation.
            if (!ListHelper.isEmpty(mEvaDetail.questions)){
                for (Object question1 : mEvaDetail.questions) {
                    question = (EvaluationPublishQuestion) question1;
                    if (question!=null && !ListHelper.isEmpty(question.question)){
                        for (Object questionTip : question.question) {
                            hasSelect = false;
                            EvaluationQuestion questionTip1 = (EvaluationQuestion) questionTip;
                            if (!ListHelper.isEmpty(questionTip1.tags)){
                                for (QuestionTag tag : questionTip1.tags) {
                                    if (tag.isSelect == 1){
                                        hasSelect = true;
                                        break;
                                    }
                                }
                                if (!hasSelect){
                                    // tempView is used only when it holds a View; then the scroll
                                    // target is that view's top plus headOffset.
                                    if (question.tempView!=null && question.tempView instanceof View){
                                        View view = (View) question.tempView;
                                        int top = view.getTop();

                                        mNsvQueWArrper.smoothScrollTo(0,top+headOffset);

                                        if (questionTip1.tempView!=null && questionTip1.tempView instanceof View){
                                            // The pulse starts 200 ms after the smooth scroll
                                            // begins, on the unanswered item's own view.
                                            mNsvQueWArrper.postDelayed(()-> noticeAnim((View) questionTip1.tempView),200);
                                        }
                                    }
                                    showMsg(question.title + "模块的（"+questionTip1.title+"）需要您的答案");
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when every score and question passes, or when there was nothing to check.
            return true;
        }else{
            showMsg("信息异常");
        }
        return false;
    }

    /**
     * Pulses a view about its centre from full size to 70% and back. REVERSE mode with repeat
     * count 5 gives six 250 ms legs, 1.5 s in all, ending at full size; clearAnimation restarts
     * any pulse already running.
     */
    private void noticeAnim(View animViw) {
        if (animViw != null){
            animViw.clearAnimation();
            ScaleAnimation scaleAnimation=new ScaleAnimation(1, 0.7f, 1.0f, 0.7f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);//长宽从100%缩小到70%
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(250);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(5);
            scaleAnimation.setFillAfter(false);
            animViw.startAnimation(scaleAnimation);
        }
    }

    private EvaluationPublishDetail mEvaDetail;

    int headOffset = 0;

    /**
     * Returns 0 for null or non-numeric text, since Float.parseFloat throws for both and the
     * exception is swallowed; for example, "4.5" gives 4.5 and "abc" gives 0.
     */
    private float parseFloat(String s) {
        float score = 0;
        try {
            score = Float.parseFloat(s);
        }catch (Exception e){}
        return score;
    }


    @Override
    public void onMainApiError(String s, Throwable throwable) {
        dismissLoading();
        // Shows the throwable's message, or an empty message when there is no throwable.
        showMsg(throwable != null ? throwable.getMessage() : "");
    }

    /**
     * Sets the account page's refresh output and the shop detail's output to true before closing,
     * the opposite of the false set by a double back press.
     */
    @Override
    public void onPublishRes() {
        dismissLoading();
        MyAccountFragment.refreshOutput.modify(true);
        LipstickShopDetailActivity.getMLipstickShopDataOutput().modify(true);
        finish();
    }

    /**
     * Same as onPublishRes, but also shows the edit-success message for an existing evaluation.
     */
    @Override
    public void onUpdateRes() {
        dismissLoading();
        showMsg(R.string.edit_success);
        MyAccountFragment.refreshOutput.modify(true);
        LipstickShopDetailActivity.getMLipstickShopDataOutput().modify(true);
        finish();
    }

    /**
     * Returns true only when camera permission is already held; otherwise it requests the
     * permission with code 2, returns false, and the outcome arrives in
     * onRequestPermissionsResult.
     */
    @Override
    public boolean hasCameraPermission() {

        String[] permiss = new String[]{Manifest.permission.CAMERA};
        if (!PermissionChecker.checkSelfPermission(this, permiss[0])) {
            PermissionChecker.requestPermissions(this, permiss, 2);
        }else{
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the request made in hasCameraPermission; on a grant, the overall grade
        // view's add-button action runs, and on a denial, a camera-permission message is shown.
        switch (requestCode){
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    if (mStarGradeView != null) mStarGradeView.onClickAddBtn();
                }else{
                    showMsg("需要您的相机权限");
                }

                break;

        }
    }


    public NBSTraceUnit _nbs_trace;

    /**
     * This and the lifecycle overrides below wrap the base calls with the tracing agent's begin
     * and end hooks, leaving the base behaviour unchanged.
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
