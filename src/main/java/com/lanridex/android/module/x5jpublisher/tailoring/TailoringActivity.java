/*
 * Lets the user trim and crop each clip of the selected project's shots before publishing.
 * bindView reads the project from the TimelineData singleton, clones each shot's main-track clip
 * into newShotVideoInfos, and builds one AdjustmentFragment per clone. A horizontal strip switches
 * which fragment fills the preview frame, and the frame is sized from the project's make ratio.
 * The fragments and the NvsStreamingContext callbacks set in onResume share
 * currentAdjustmentFragment and currentIndex. Confirming writes the edited clones back into the
 * shot list, while back-press restores the untouched originals.
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.bean.CropInfo;
import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData;
import com.lanridex.android.module.x5jpublisher.bean.ShotDataInfo;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

//剪裁
public class TailoringActivity extends BaseActivity implements View.OnClickListener {
    //<editor-fold desc="初始化">
    public static final String ROUTER_PATH = "/x5jpublisher/TailoringActivity";
    @BindView(R.id.iv_tailoring_close)
    ImageView ivTailoringClose;
    @BindView(R.id.rv_tailoring)
    SimpleRecyclerView rvTailoring;
    @BindView(R.id.iv_tailoring_sure)
    ImageView ivTailoringSure;
    @BindView(R.id.fl_tailoring)
    FrameLayout flTailoring;
    @BindView(R.id.tv_tailoring_tips)
    TextView tvTailoringTips;
    @BindView(R.id.rl_tailoring_frame)
    RelativeLayout rlTailoringFrame;
    @BindView(R.id.iv_tailoring_pause)
    ImageView ivTailoringPause;
    @BindView(R.id.ll_tailoring_adjustment)
    LinearLayout llTailoringAdjustment;
    @BindView(R.id.cut_view)
    CutRectLayout mCutView;

    @BindView(R.id.ll_tailoring_bottom)
    LinearLayout llTailoringBottom;

    @BindView(R.id.view_background1)
    View viewBackground1;
    @BindView(R.id.view_background2)
    View viewBackground2;
    @BindView(R.id.view_background3)
    View viewBackground3;
    @BindView(R.id.view_background4)
    View viewBackground4;

    /**
     * Kept index-aligned with newShotVideoInfos, so position i always holds the fragment for clip
     * i; saveNewShotDataList and onActivityResult depend on that alignment.
     */
    private List<Fragment> fragments = new ArrayList<>();// 存放切换的每个fragment
    private TailoringListItemController itemController;
    /**
     * Index of the clip being edited in both newShotVideoInfos and fragments; it starts at 0,
     * matching the first fragment shown by initAdjustment.
     */
    private int currentIndex;
    private AdjustmentFragment currentAdjustmentFragment = null;
    private MiMoLocalData miMoLocalData;
    /**
     * Lets the very first setCurrentFragment call skip hiding the cut view; it is cleared at the
     * end of that call.
     */
    private boolean isFirstLoad = true;


    /**
     * Filled from the project and rewritten in place only by saveNewShotDataList.
     */
    private ArrayList<ShotDataInfo> shotDataInfos = new ArrayList<>();
    /**
     * The project's original main-track clips; they are never edited, so onBackPressed can hand
     * them back unchanged.
     */
    private ArrayList<ShotVideoInfo> shotVideoInfos = new ArrayList<>();
    /**
     * Clones of shotVideoInfos that every edit goes to, so closing or going back discards the
     * changes.
     */
    private ArrayList<ShotVideoInfo> newShotVideoInfos = new ArrayList<>();


    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_tailoring;
    }


    @Override
    protected void bindView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        // Without a selected project there is nothing to edit, so the screen closes before any
        // view setup.
        miMoLocalData = TimelineData.instance().getSelectedMimoData();
        if (miMoLocalData == null) {
            finish();
            return;
        }
        shotDataInfos = (ArrayList<ShotDataInfo>) miMoLocalData.getShotDataInfos();
        // An empty shot list stops setup here; the later steps index element 0 and would fail on
        // an empty list.
        if (shotDataInfos == null || shotDataInfos.size() == 0) return;
        for (ShotDataInfo info : shotDataInfos) {
            shotVideoInfos.add(info.getMainTrackVideoInfo());
        }
        // The order matters: the clones must exist before the selection flags are reset, clip 0 is
        // selected, and the strip and fragments are built from them.
        copyClipInfo();
        setAllNoSelect();
        setViewFrameHeight();
        initCurrentClipInfo();
        initRecyclerview();
        setListener();
        initAdjustment();
    }

    private void setViewFrameHeight() {
        // The nested posts delay the sizing until mCutView and the bottom bar have been laid out,
        // so getHeight returns a measured value instead of 0.
        mCutView.post(() -> {
            llTailoringBottom.post(() -> {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTailoringFrame.getLayoutParams();
                // The variable named width holds mCutView's height and serves as the tallest the
                // frame may be; viewWidth starts as the screen width.
                int width = mCutView.getHeight(), height, viewWidth = width;
                viewBackground1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBackground1, View.GONE);
                viewBackground2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBackground2, View.GONE);
                viewBackground3.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBackground3, View.GONE);
                viewBackground4.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBackground4, View.GONE);
                // Every background view is hidden first, and each branch below then shows either
                // the pair 3/4 or the pair 1/2.
                int ratio = TimelineData.instance().getMakeRatio();

                viewWidth = ScreenUtils.getScreenWidth(App.getApp());
                // Ratio 4 fills the available height with a 9:16 frame; for example, an available
                // 1600 gives a frame 900 wide and 1600 tall.
                if (ratio == 4) {
                    viewWidth = (int) (width * 9.0 / 16.0);
                    height = width;
                    viewBackground3.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground3, View.VISIBLE);
                    viewBackground4.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground4, View.VISIBLE);
                } else if (ratio == 16) {
                    height = (int) (viewWidth * 4 / 3.0);
                    if (height > width) {
                        viewWidth = width * 3 / 4;
                        height = width;
                    }
                    viewBackground3.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground3, View.VISIBLE);
                    viewBackground4.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground4, View.VISIBLE);
                } else if (ratio == 2) {
                    height = width;
                    if (height >= viewWidth) {
                        height = viewWidth;
                    }
                    viewBackground1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground1, View.VISIBLE);
                    viewBackground2.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground2, View.VISIBLE);
                    viewWidth = height;
                } else if (ratio == 1) {
                    height = (int) (viewWidth * 9 / 16.0);
                    viewBackground1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground1, View.VISIBLE);
                    viewBackground2.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground2, View.VISIBLE);
                } else if (ratio == 8) {
                    height = (int) (viewWidth * 3 / 4.0);
                    if (height > width) {
                        viewWidth = width * 4 / 3;
                        height = width;
                    }
                    viewBackground1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground1, View.VISIBLE);
                    viewBackground2.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBackground2, View.VISIBLE);
                } else {
                    height = 0;
                    viewWidth = 0;
                }
                layoutParams.width = viewWidth;
                layoutParams.height = height;
                rlTailoringFrame.setLayoutParams(layoutParams);
            });
        });

    }



    private void initCurrentClipInfo() {
        // Safe to index 0 because bindView has already returned on an empty list.
        newShotVideoInfos.get(0).setCurrentSelect(true);
        setAdjustmentVisibility(newShotVideoInfos.get(0).getMimeType());
    }

    private void copyClipInfo() {
        for (ShotVideoInfo info : shotVideoInfos) {
            // Cloning keeps the originals in shotVideoInfos untouched while this screen edits the
            // copies.
            newShotVideoInfos.add(info.clone());
        }
    }

    private void setAllNoSelect() {
        for (int i = 0; i < newShotVideoInfos.size(); i++) {
            if (newShotVideoInfos.get(i).isCurrentSelect()) {
                newShotVideoInfos.get(i).setCurrentSelect(false);
            }
        }
    }

    private void setAdjustmentVisibility(String mimeType) {
        // A mime type that contains neither "image" nor "video" leaves the button as it was.
        if (TextUtils.isEmpty(mimeType)) return;
        if (mimeType.contains("image")) {
            // Stills have no trim range, so the adjustment button is hidden but keeps its layout
            // space (INVISIBLE, not GONE) and also stops taking clicks.
            llTailoringAdjustment.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(llTailoringAdjustment, View.INVISIBLE);
            llTailoringAdjustment.setEnabled(false);
        }
        if (mimeType.contains("video")) {
            llTailoringAdjustment.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llTailoringAdjustment, View.VISIBLE);
            llTailoringAdjustment.setEnabled(true);
        }
    }

    private void initAdjustment() {
        fragments.clear();
        for (int i = 0; i < newShotVideoInfos.size(); i++) {
            // Each fragment gets its clip's play window, from trimIn to trimIn plus the real
            // needed duration; for example, trimIn 2000 with duration 5000 gives 2000 to 7000.
            fragments.add(AdjustmentFragment.getInstance(newShotVideoInfos.get(i), newShotVideoInfos.get(i).getTrimIn(), newShotVideoInfos.get(i).getTrimIn() + newShotVideoInfos.get(i).getRealNeedDuration()));
        }
        setCurrentFragment(0, newShotVideoInfos.get(0));
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Playback stopped in onPause is restarted over the current clip's trimmed window when the
        // engine is not already playing.
        if (currentAdjustmentFragment != null && currentAdjustmentFragment.getCurrentEngineState() != NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            setImagePauseVisibilty(false);
            currentAdjustmentFragment.playVideoButtonClick(currentAdjustmentFragment.getShotVideoInfo().getTrimIn(), currentAdjustmentFragment.getShotVideoInfo().getTrimIn() + currentAdjustmentFragment.getShotVideoInfo().getRealNeedDuration());
        }
        // The callbacks are set on the shared streaming context on every resume and refer to
        // whichever fragment is current when they fire.
        getStreamingContext().setPlaybackCallback(new NvsStreamingContext.PlaybackCallback() {
            @Override
            public void onPlaybackPreloadingCompletion(NvsTimeline p) {

            }

            @Override
            public void onPlaybackStopped(NvsTimeline p) {

            }

            @Override
            public void onPlaybackEOF(NvsTimeline p) {
                // On reaching the end, the same trimmed window is replayed, so the current clip
                // loops.
                if (currentAdjustmentFragment == null) return;
                currentAdjustmentFragment.playVideo(currentAdjustmentFragment.getShotVideoInfo().getTrimIn(), currentAdjustmentFragment.getShotVideoInfo().getTrimIn() + currentAdjustmentFragment.getShotVideoInfo().getRealNeedDuration());
            }
        });
        getStreamingContext().setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onStreamingEngineStateChanged(int state) {
                if (currentAdjustmentFragment == null) return;
                // For a still image the pause icon is always hidden and the live window is
                // reattached, whatever the engine state.
                if (currentAdjustmentFragment.getShotVideoInfo()
                        != null && currentAdjustmentFragment.getShotVideoInfo().getMimeType().contains("image")) {
                    setImagePauseVisibilty(false);
                    currentAdjustmentFragment.setLiveWindow();
                    return;
                }
                // For video, state 3 hides the pause icon and reattaches the live window, and
                // every other state shows the icon.
                if (state == 3) {
                    setImagePauseVisibilty(false);
                    currentAdjustmentFragment.setLiveWindow();
                } else {
                    setImagePauseVisibilty(true);
                }
            }

            @Override
            public void onFirstVideoFramePresented(NvsTimeline nvsTimeline) {

            }
        });
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void setCurrentFragment(int position, ShotVideoInfo shotVideoInfo) {
        // The cut view is hidden during the switch, except on the first load of clip 0, and
        // reappears 300 ms later through the delayed runnable below.
        if (position != 0 || !isFirstLoad) {
            mCutView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mCutView, View.GONE);
        }
        flTailoring.removeAllViews();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved.
        FragmentTransaction replaceTransaction = transaction.replace(R.id.fl_tailoring, fragments.get(position));
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.fl_tailoring, fragments.get(position), replaceTransaction);
        replaceTransaction.commitAllowingStateLoss();
        FragmentTransaction showTransaction = getSupportFragmentManager().beginTransaction();
        VdsAgent.onFragmentShow(showTransaction, fragments.get(position), showTransaction.show(fragments.get(position)));
        currentAdjustmentFragment = (AdjustmentFragment) fragments.get(position);
        // The fragment's own crop wins over the clip's stored crop, so returning to a clip keeps
        // the crop made earlier in this screen.
        currentAdjustmentFragment.setCropInfoData(currentAdjustmentFragment.getCropInfo() == null ? shotVideoInfo.getCropInfo() : currentAdjustmentFragment.getCropInfo());
        // The setup is posted so it runs on a later main-thread turn, after the fragment commit
        // queued above.
        llTailoringAdjustment.post(() -> {
            currentAdjustmentFragment.setCutView(mCutView);
            currentAdjustmentFragment.initData();
            currentAdjustmentFragment.playVideo();
        });
        new Handler().postDelayed(() -> {
            mCutView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mCutView, View.VISIBLE);
        }, 300);
        // From here on, every switch, even back to clip 0, hides the cut view first.
        isFirstLoad = false;
    }

    private void setCurrentFragment(CropInfo shotVideoInfo) {
        // This overload leaves the current fragment in place, applies the given crop to it and
        // redraws the crop rectangle; currentAdjustmentFragment must be non-null.
        currentAdjustmentFragment.setCropInfoData(shotVideoInfo);
        currentAdjustmentFragment.changeCutRectView(1);
    }

    private void initRecyclerview() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTailoring.setLayoutManager(layoutManager);
        itemController = new TailoringListItemController();
        itemController.setCategoryList(newShotVideoInfos);
        // A click on the clip that is already selected does nothing.
        itemController.setClickItemInterface((index) -> {
            if (newShotVideoInfos == null || newShotVideoInfos.get(index).isCurrentSelect())
                return;
            // When the index equals currentIndex, the current clip is replayed from trimIn to the
            // full timeline duration rather than to the trimmed end.
            if (currentIndex == index) {
                if (currentAdjustmentFragment != null)
                    currentAdjustmentFragment.playVideo(currentAdjustmentFragment.getShotVideoInfo().getTrimIn(), currentAdjustmentFragment.mTimeline.getDuration());
                return;
            }
            currentIndex = index;
            // The shown shot alone carries the flag, so the strip's highlight follows it.
            setAllNoSelect();
            newShotVideoInfos.get(index).setCurrentSelect(true);
            // The models are rebuilt so the strip shows the moved selection flag.
            itemController.requestModelBuild();
            setImagePauseVisibilty(false);
            setCurrentFragment(currentIndex, newShotVideoInfos.get(currentIndex));
            setAdjustmentVisibility(newShotVideoInfos.get(currentIndex).getMimeType());
        });
        rvTailoring.setController(itemController);
    }

    private void setListener() {
        ivTailoringSure.setOnClickListener(this);
        ivTailoringClose.setOnClickListener(this);
        llTailoringAdjustment.setOnClickListener(this);
    }
    //</editor-fold>


    //<editor-fold desc="按钮点击">
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // When clickTime() returns false the click is dropped, but the instrumentation exit call
        // still pairs with the enter call.
        if (!clickTime()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.iv_tailoring_close:
                // Closing leaves the shot list untouched, so every edit in newShotVideoInfos is
                // discarded.
                finish();
                break;
            case R.id.iv_tailoring_sure:
                // The fragments' crops are written into the shot list before finishing, so the
                // confirmed edits persist.
                saveNewShotDataList();
                finish();
                break;
            case R.id.ll_tailoring_adjustment:
                if (currentAdjustmentFragment == null) break;
                // The fragment's live crop is stored in the clip first, so the adjustment screen
                // opens with the crop currently shown.
                newShotVideoInfos.get(currentIndex).setCropInfo(currentAdjustmentFragment.getCropInfo());
                X5jPublishManager.getInstance().startAdjustmentClipActivity(this, currentIndex, 0, newShotVideoInfos.get(currentIndex));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    

    public RelativeLayout getTailoringFrame() {
        return rlTailoringFrame;
    }

    /**
     * Called by the engine callback and the click handlers to show the pause icon only while video
     * playback is not running.
     */
    public void setImagePauseVisibilty(boolean visible) {
        ivTailoringPause.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    //</editor-fold>


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared clip data on TimelineData once this screen is gone.
        TimelineData.instance().setClipInfoData(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result counts only on RESULT_OK with data; cancelling leaves the clip and its
        // fragment unchanged.
        if (requestCode == AdjustmentClipActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ShotVideoInfo newShotVideoInfo = (ShotVideoInfo) data.getSerializableExtra("clipInfo");
            // The returned clip replaces the one at currentIndex at the same position, keeping
            // both lists aligned.
            newShotVideoInfos.remove(currentIndex);
            newShotVideoInfos.add(currentIndex, newShotVideoInfo);
            if (currentAdjustmentFragment != null) {
                currentAdjustmentFragment = null;
                // A new fragment is built so that the preview uses the returned clip's trim
                // window; it replaces the old fragment in the same slot.
                currentAdjustmentFragment = AdjustmentFragment.getInstance(newShotVideoInfo, newShotVideoInfo.getTrimIn(), newShotVideoInfo.getTrimIn() + newShotVideoInfo.getRealNeedDuration());
                fragments.remove(currentIndex);
                fragments.add(currentIndex,currentAdjustmentFragment);
                setCurrentFragment(currentIndex, newShotVideoInfos.get(currentIndex));
            }
            // The strip is rebuilt even when no fragment was replaced, so it shows the returned
            // clip.
            itemController.requestModelBuild();
        }
    }

    private void saveNewShotDataList() {
        // Removing and re-inserting at i keeps the list's size and order while each entry is
        // swapped for a new ShotDataInfo.
        for (int i = 0; i < shotDataInfos.size(); i++) {
            shotDataInfos.remove(i);
            ShotDataInfo shotDataInfo = new ShotDataInfo();
            AdjustmentFragment adjustmentFragment = (AdjustmentFragment) fragments.get(i);
            ShotVideoInfo shotVideoInfo = newShotVideoInfos.get(i);
            // The fragment's crop is used when it has one; otherwise the clip keeps the crop it
            // already had.
            shotVideoInfo.setCropInfo(adjustmentFragment.getCropInfo() == null ? shotVideoInfo.getCropInfo() : adjustmentFragment.getCropInfo());
            shotDataInfo.setMainTrackVideoInfo(shotVideoInfo);
            shotDataInfos.add(i, shotDataInfo);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back-press puts the original clips back into the project, so the edits are dropped just
        // as with the close button.
        miMoLocalData.setTotalShotVideoInfos(shotVideoInfos);
        TimelineData.instance().setSelectedMimoData(miMoLocalData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The engine is stopped so playback does not continue in the background; onResume restarts
        // it.
        if(currentAdjustmentFragment != null) {
            currentAdjustmentFragment.stopEngine();
        }
    }

    /**
     * A trace handle kept by the NBS instrumentation; the lifecycle overrides below bracket the
     * superclass calls with its begin and end hooks.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is passed straight to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
