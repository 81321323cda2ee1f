/*
 * Screen that suggests users to follow and follows the ones the user picks. On bind it sets up the
 * list and its Epoxy controller, then asks the presenter for recommended users; the presenter
 * returns them all selected, and the controller shows them and toggles the shared selection set on
 * taps. Next sends the selected uids, joined by commas, to the presenter. A success message
 * triggers a reload of the logged-in user's info, which is stored through UserHelper before the
 * screen closes. Skip simply closes it.
 */
package com.lanridex.android.module.login.recfollow;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RecFollowActivity extends BaseMvpActivity<RecFollowContract.View, RecFollowPresenter> implements RecFollowContract.View {
    public static final String ROUTE_PATH = "/home/login/rec";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rec_follow_rec)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.rec_follow_skip)
    TextView recFollowSkip;
    @BindView(R.id.rec_follow_next)
    TextView recFollowNext;

    RecFollowController controller;

    @Override
    public void showErrorView(CharSequence msg, int resId) {
        // Retry asks for the recommended list again, so a failed load can be repeated without
        // leaving the screen.
        updateErrorView(msg, null, getString(R.string.retry), resId,
                v -> {
                    VdsAgent.lambdaOnClick(v);
                    presenter.loadRecUserList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    @Override
    protected RecFollowPresenter createPresenter() {
        return new RecFollowPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The controller must exist before the list arrives, since showRecFollowList writes
        // straight into it.
        initRecyclerView();
        presenter.loadRecUserList();

        // throttleFirst keeps only the first tap in each second, and bindToLifecycle ends the
        // subscription with the activity, so a double tap cannot finish twice or send two follow
        // requests.
        RxView.clicks(recFollowSkip)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    SaDataHelper.trackViewAppClick(recFollowSkip, "9110", null, null, null, "9191");
                    finish();
                }));

        RxView.clicks(recFollowNext)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    SaDataHelper.trackViewAppClick(recFollowNext, "9111", null, null, null, "9191");
                    recFollowNextClick();
                }));
    }

    private void recFollowNextClick() {
        // This is the live set that taps in the list toggle.
        Set<String> selectedSet = controller.getSelectedSet();
        if (selectedSet == null) {
            return;
        }

        // Joins the uids with commas and no spaces: a set of a and b gives "a,b", and an empty set
        // gives an empty string, which is still sent.
        final StringBuilder builder = new StringBuilder();
        Stream.ofNullable(selectedSet)
                .forEachIndexed((idx, uid) -> {
                    if (idx > 0) {
                        builder.append(',');
                    }
                    builder.append(uid);
                });
        String idList = builder.toString();

        presenter.addFollowBatch(idList);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        controller = new RecFollowController();
        recyclerView.setController(controller);
    }

    @Override
    public void showRecFollowList(List<UserPageInfo> followList, Set<String> selectedSet) {
        controller.setFollowList(followList, selectedSet);
    }

    @Override
    public void followBatchResult(String msg) {
        showMsg(msg);
        // A follow result triggers a refresh of the user info; when logged out, the presenter
        // makes no call and this screen stays open.
        presenter.loadUserInfo();
    }

    @Override
    public void resetUserInfo(ResUserInfo resUserInfo) {
        // Stores the fresh user info through UserHelper, then closes the screen.
        UserHelper.getInstance().resetUserInfo(resUserInfo);
        finish();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_rec_follow;
    }

    @Override
    public String getDurationName() {
        return "RecFollow";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override wraps the base call in monitoring calls and otherwise changes
     * nothing.
     */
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
