/*
 * Shows one category of notifications, chosen by the pageType int that arrives as the "KEY_TYPE"
 * route extra. bindView sets the title for that type and puts a NotifyTabListFragment into the
 * notify_list_box container. The fragment then calls back through PagingInteractionListener to
 * load pages and toggle follows. Both calls are forwarded to NotifyListPresenter, and the page
 * load also passes pageType. The lifecycle overrides wrap each super call with tracing-agent
 * calls.
 */
package com.lanridex.android.module.home.notify.list;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.home.notify.NotifyTabListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

@Route(path = NotifyListActivity.ROUTE_PATH)
public class NotifyListActivity extends BaseMvpActivity<NotifyListContract.View, NotifyListPresenter>
        implements NotifyListContract.View,
        NotifyTabListFragment.PagingInteractionListener {
    public static final String ROUTE_PATH = "/home/notify/list";

    /**
     * These codes are the range pageType is expected to hold. The same number goes to the title
     * switch, the screen-name switch, the fragment and the server request.
     */
    public static final int NOTIFY_TYPE_ALL = 0;
    public static final int NOTIFY_TYPE_FRIEND = 1;
    public static final int NOTIFY_TYPE_COMMENT = 2;
    public static final int NOTIFY_TYPE_LIKE = 3;
    public static final int NOTIFY_TYPE_FOLLOW = 4;

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.title_btn)
    View titleBtn;
    /**
     * The injector fills this from the "KEY_TYPE" extra. A missing extra leaves NOTIFY_TYPE_ALL.
     */
    @Autowired(name = "KEY_TYPE")
    int pageType = NOTIFY_TYPE_ALL;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Prefers the duration name whenever it is non-empty; a null or "" name falls back to the base
     * class URL.
     */
    @Override
    public String getScreenUrl() {
        String durationName = getDurationName();
        if (TextUtils.isEmpty(durationName)) {
            return super.getScreenUrl();
        } else {
            return durationName;
        }
    }

    /**
     * Only follow, like and comment have their own names. NOTIFY_TYPE_ALL, NOTIFY_TYPE_FRIEND and
     * any other number fall back to the base screen name, even though bindTitle gives FRIEND its
     * own title.
     */
    @Override
    public String getScreenName() {
        switch (pageType) {
            case NOTIFY_TYPE_FOLLOW:
                return "MessageFollow";
            case NOTIFY_TYPE_LIKE:
                return "MessageLike";
            case NOTIFY_TYPE_COMMENT:
                return "MessageComment";
            default:
                return super.getScreenName();
        }
    }

    /**
     * The fragment supplies only the page index. The type is added here so the server returns
     * notifications of this screen's category; for example, page 2 of likes becomes
     * loadNotifyAll(2, 3).
     */
    @Override
    public Observable<PageData<NotifyInfo>> loadNotify(int pageIndex) {
        return presenter.loadNotifyAll(pageIndex, pageType);
    }

    /**
     * isCheck true asks the presenter to follow userId, and false to unfollow. The returned
     * Observable is left for the fragment to subscribe to.
     */
    @Override
    public Observable<BaseResponse<Object>> switchFollowStatus(boolean isCheck, String userId) {
        return presenter.switchFollowStatus(isCheck, userId);
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected NotifyListPresenter createPresenter() {
        return new NotifyListPresenter();
    }

    /**
     * The status code is ignored; only the message text is shown to the user.
     */
    @Override
    public void showErrorView(CharSequence message, int status) {
        showMsg(message);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_notify_list;
    }

    /**
     * Reads pageType, so it depends on the injected value already being in the field when the base
     * class calls it.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        bindTitle();
        NotifyTabListFragment listFragment = NotifyTabListFragment.newInstance();
        // The fragment gets the same type so its own behaviour matches the title and the requests.
        listFragment.setPageType(pageType);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace, not add, so the container holds exactly one list fragment even if bindView runs
        // again.
        FragmentTransaction replaced = transaction.replace(R.id.notify_list_box, listFragment);
        // GrowingIO tracking hook
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.notify_list_box, listFragment, replaced);
        // Committing after the VdsAgent call lets the hook see the transaction before it runs.
        replaced.commit();
    }

    private void bindTitle() {
        // The title bar's action button has no use on this screen. VdsAgent is told about the
        // visibility change on the next line.
        titleBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
        switch (pageType) {
            case NOTIFY_TYPE_FRIEND:
                titleTv.setText(R.string.notify_type_friend);
                break;
            case NOTIFY_TYPE_LIKE:
                titleTv.setText(R.string.notify_type_like);
                break;
            case NOTIFY_TYPE_COMMENT:
                titleTv.setText(R.string.notify_type_comment);
                break;
            case NOTIFY_TYPE_FOLLOW:
                titleTv.setText(R.string.notify_type_follow);
                break;
            case NOTIFY_TYPE_ALL:
            // Unknown type numbers share the ALL title, so the title bar never stays blank.
            default:
                titleTv.setText(R.string.notify_type_all);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation, including layout and
        // bindView, falls inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each of these lifecycle methods brackets its super call with begin and end notifications to
     * the tracing agent, keeping the base behaviour unchanged.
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
        // The stop is reported before super.onStop, and no end call follows, unlike the other
        // lifecycle methods.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
