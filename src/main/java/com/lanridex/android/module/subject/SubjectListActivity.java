/*
 * Screen that shows a paged goods list for one subject, under a collapsing header with a cover
 * image and a title. Route extras supply the subject id and an initial title and cover. bindView
 * wires the toolbar and header, adds the list fragment and requests page 1 through loadGoods,
 * which delegates to the presenter. Results reach showGoodsList, which refreshes the header from
 * the response and hands the data to the fragment. Failures show an error view whose click retries
 * page 1, and the lifecycle overrides wrap the base calls with performance-tracing hooks.
 */
package com.lanridex.android.module.subject;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.data.response.ResSubjectInfo;
import com.lanridex.android.module.search.result.PagingGoodsListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

@Route(path = SubjectListActivity.ROUTE_PATH)
public class SubjectListActivity
        extends BaseMvpActivity<SubjectContract.View, SubjectPresenter>
        implements SubjectContract.View, PagingGoodsListFragment.PagingInteractionListener {


    /**
     * Path under which this screen is registered with the router; callers navigate with it and
     * pass the KEY_ constants below as extras.
     */
    public static final String ROUTE_PATH = "/goods/subject/list";
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_COVER_IMAGE = "KEY_COVER_IMAGE";
    public static final String KEY_SUBJECT_ID = "KEY_SUBJECT_ID";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.subject_app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.subject_toolbar)
    Toolbar toolbar;

    @BindView(R.id.subject_header_image)
    ImageView coverIv;

    @BindView(R.id.title)
    TextView headerTitle;

    @BindView(R.id.back)
    ImageView backBtn;

    /**
     * Injected by the router from the KEY_TITLE extra. It is only the initial value, because
     * showGoodsList overwrites it with the title from the server.
     */
    @Autowired(name = KEY_TITLE)
    String title;

    /**
     * Subject id sent with every page request made through loadGoods.
     */
    @Autowired(name = KEY_SUBJECT_ID)
    String subjectId;

    @Autowired(name = KEY_COVER_IMAGE)
    String coverImage;

    private PagingGoodsListFragment resultFragment;

    /**
     * True while the app bar is collapsed and the title is visible, so showGoodsList knows whether
     * a new title must be written to the header at once.
     */
    private boolean headerTitleShown;

    @NonNull
    @Override
    protected SubjectPresenter createPresenter() {
        return new SubjectPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_subject_list;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        headerTitle.setText(title);
        ImageLoader.loadImage(coverIv, coverImage, ImageLoader.MEDIUM_QUALITY);
        backBtn.setImageResource(R.mipmap.ic_back);
        // Cleared so that the expanded header starts without a title; the COLLAPSED branch below
        // fills it in again from the title field.
        headerTitle.setText(null);


        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // EXPANDED and IDLE share the expanded look, and only a fully collapsed bar swaps
                // the back icon and shows the title. The title is read from the field at that
                // moment, so a title received later is the one shown.
                switch (state) {
                    case EXPANDED:
                    case IDLE:
                        backBtn.setImageResource(R.mipmap.ic_back);
                        headerTitle.setText(null);
                        headerTitleShown = false;
                        break;
                    case COLLAPSED:
                        backBtn.setImageResource(R.mipmap.common_back);
                        headerTitle.setText(title);
                        headerTitleShown = true;
                        break;
                }
            }
        });

        // The fragment gets this screen's name and referrer, so its own statistics are attributed
        // to this page.
        resultFragment = PagingGoodsListFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));

        // each transaction step is reported to the analytics agent
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction addTransaction = transaction.add(R.id.subject_content, resultFragment);
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.subject_content, resultFragment, addTransaction);
        FragmentTransaction showTransaction = addTransaction.show(resultFragment);
        VdsAgent.onFragmentShow(addTransaction, resultFragment, showTransaction);
        showTransaction.commit();
        // Loading is shown before the first request, and both showGoodsList and showErrorView
        // dismiss it, so either outcome clears it.
        loading(R.string.loading, true);
        loadGoods(1).subscribe(ErrorSubscriber.log(
                data -> {
                    showGoodsList(data, 1);
                },
                error -> {
                    showErrorView(error.getMessage(), R.mipmap.error_not_found);
                }));
    }

    @Override
    public void showGoodsList(ResSubjectInfo subjectInfo, int page) {
        dismissLoading();
        hideErrorView();
        // A null response or an empty pageContent stops here with a message. The header keeps its
        // current values and the fragment receives nothing for this page.
        if (subjectInfo == null || !ListHelper.hasData(subjectInfo.pageContent)) {
            showMsg(R.string.subject_result_empty);
            return;
        }
        this.title = subjectInfo.title;
        this.coverImage = subjectInfo.coverPic;
        // While the bar is expanded the title stays hidden, and the new value waits in the field
        // until the bar collapses.
        if (headerTitleShown) {
            headerTitle.setText(title);
        }
        ImageLoader.loadImage(coverIv, coverImage, ImageLoader.MEDIUM_QUALITY);
        resultFragment.showGoodsList(subjectInfo, page);
    }

    @Override
    public void showErrorView(@NonNull CharSequence message, int iconRes) {
        dismissLoading();
        // Clicking the error view retries page 1. A successful retry goes through showGoodsList,
        // which hides this error view again.
        updateErrorView(message, null, null, iconRes, v->{
            VdsAgent.lambdaOnClick(v);
            loadGoods(1).subscribe(ErrorSubscriber.log(
                    data -> {
                        showGoodsList(data, 1);
                    }));

        });
    }

    @Override
    public Observable<ResSubjectInfo> loadGoods(int page) {
        return presenter.loadSubjectList(subjectId, page);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super and ends after it, so the traced span includes the base
        // class's creation work.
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
