/*
 * Entry screen for choosing personal or company verification, shown over a muted, looping
 * background video. Before routing to either verification activity, it checks the user's stored
 * info and shows a notice dialog if the other kind of verification blocks this one. The video
 * position is saved in onPause, playback stops in onStop, and onRestart starts the video again at
 * the saved position. The activity also listens on the global "activity finish" channel and closes
 * itself when an ActivityFinishEvent arrives.
 */
package com.lanridex.android.module.settings.authenter;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.ActivityFinishEvent;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.FullScreenVideoView;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.UserAuthStateInfo;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class AuthEnterAllActivity extends BaseActivity implements IEventListener {
    public static final String ROUTE_PATH = "/home/settings/authenter/all";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.back)
    ImageView backBtn;
    /**
     * Playback position in milliseconds, saved in onPause and used by playVideoView as the seek
     * target. It is 0 on the first launch.
     */
    private int currentPostion;
    @BindView(com.lanridex.android.R.id.videoView)
    FullScreenVideoView mVideoView;

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_auth_enter_all;
    }

    @Override
    protected void bindView(Bundle rootView) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        playVideoView();
        // Registered here and removed in onDestroy under the same key, so the listener does not
        // outlive the activity.
        Global.addListener("activity finish", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Global.removeListener("activity finish", this);
    }

    @Override
    protected void initImmersionBar() {
        // Only when immersion is supported does the status bar become transparent. The back button
        // is then pushed down by statusBarHeight so the status bar does not cover it.
        if (this.checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                .navigationBarColor(com.lanridex.android.R.color.backgroundWhite)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .init();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) backBtn.getLayoutParams();
            params.setMargins(0, statusBarHeight, 0, 0);
            backBtn.setLayoutParams(params);
        }
    }

    private void playVideoView() {
        // The video is a raw resource, addressed by the package name and a numeric resource id.
        mVideoView.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/2131755008"));
        mVideoView.setOnPreparedListener(mp -> {
            // Muted, and looping is set once prepared, so the video plays forever as silent
            // background.
            mp.setVolume(0, 0);
            mp.setOnInfoListener((mp1, what, extra) -> {
                // Drop the placeholder background once the first video frame is rendered
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mVideoView.setBackgroundColor(Color.TRANSPARENT);
                    return true;
                }
                return false;
            });

            mp.setLooping(true);
        });

        // Returning true marks the error as handled by the listener, and playback just stops.
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mVideoView.stopPlayback();
            return true;
        });

        mVideoView.start();
        // Seeks right after start. On the first launch the position is 0; after a restart it is
        // the position saved in onPause.
        mVideoView.seekTo(currentPostion);
    }

    @OnClick(com.lanridex.android.R.id.auth_personal_btn)
    void authPersonal(View view) {
        ResUserInfo resUserInfo = UserHelper.getInstance().getUserInfo();
        UserAuthStateInfo userAuthStateInfo = UserHelper.getInstance().getUserAuthStateInfo();
        // A user with honor 120, or with any enterpriseStatus other than -1, gets the notice
        // dialog and does not reach personal verification. Both branches show the same dialog.
        if (resUserInfo != null && resUserInfo.honor == 120) {
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                .title("认证说明")
                .content("您有进行中的企业认证，无法再进行个人认证" +
                    "哦（继续认证请先取消企业认证信息）")
                .okText("我知道了");
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, null, null);
            return;
        } else if (userAuthStateInfo != null && userAuthStateInfo.enterpriseStatus != -1) {
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                .title("认证说明")
                .content("您有进行中的企业认证，无法再进行个人认证" +
                    "哦（继续认证请先取消企业认证信息）")
                .okText("我知道了");
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, null, null);
            return;
        }
        // Only reached when neither check applies. It passes on the page info from SaDataHelper.
        RouterHelper.openAuthPersonalActivity(this, SaDataHelper.nextSaPageInfo(this));
    }

    @OnClick(com.lanridex.android.R.id.auth_company_btn)
    void authCompany(View view) {
        ResUserInfo resUserInfo = UserHelper.getInstance().getUserInfo();
        // A user with honor 110 gets the notice dialog and does not reach company verification.
        // There is no check on the auth-state object here.
        if (resUserInfo != null && resUserInfo.honor == 110) {
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                .title("认证说明")
                .content("您有进行中的个人认证，无法再进行企业认证" +
                    "哦（继续认证请先取消个人认证信息再进行企业认证）")
                .okText("我知道了");
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, null, null);
            return;
        }
        RouterHelper.openAuthCompanyActivity(this, SaDataHelper.nextSaPageInfo(this));
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        // onStop has stopped playback, so the video is set up again before super.onRestart and
        // resumes from currentPostion.
        playVideoView();
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onPause() {
        // Read before super.onPause so the position is saved while the view still holds it.
        currentPostion = mVideoView.getCurrentPosition();
        super.onPause();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        // Stopping here is why onRestart has to call playVideoView again.
        mVideoView.stopPlayback();
        super.onStop();
    }

    @Override
    public void onEventResponse(DataEvent dataEvent) {
        // Any other event on the channel is ignored.
        if (dataEvent instanceof ActivityFinishEvent) {
            finish();
        }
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

}
