/*
 * Shows one zone's header (title, description and cover image) and hosts a paging fragment that
 * lists the zone's articles. bindView styles the collapsing app bar, places the fragment in
 * R.id.zone_content and then loads page 1 through the presenter. showZoneArticles fills the header
 * and hands each loaded detail to the fragment. loadArticle builds the request for any page from
 * catCode, fixed and order, which come from the Intent. On failure, an error view's refresh action
 * reloads page 1, and the lifecycle overrides wrap their super calls in tracing hooks.
 */
package com.lanridex.android.module.home.zone;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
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
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.data.response.ResZoneDetail;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

@Route(
        path = ZoneListActivity.ROUTER_PATH
)
public class ZoneListActivity extends BaseMvpActivity<ZoneListContract.View, ZoneListPresenter> implements ZoneListContract.View, PagingFocusListFragment.PagingInteractionListener {

    /**
     * Route registered with the router; callers pass the KEY_ constants below as extras to fill
     * the autowired fields.
     */
    public static final String ROUTER_PATH = "/article/zone";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.zone_list_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.back)
    ImageView backBtn;
    @BindView(R.id.zone_des)
    TextView desTv;
    @BindView(R.id.zone_top_bg)
    ImageView topBgIv;

    /**
     * Set from the Intent extra of the same name by the generated injector; a missing extra leaves
     * the prior value (null for title, 0 for the numeric fields).
     */
    @Autowired(name = "key_title")
    String title;

    @Autowired(name = "key_code")
    long catCode;

    @Autowired(name = "key_fixed")
    int fixed;

    @Autowired(name = "key_order")
    int order;

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_CODE = "key_code";
    public static final String KEY_FIXED = "key_fixed";
    public static final String KEY_ORDER = "key_order";


    /**
     * Created in bindView before the first load starts, because showZoneArticles hands every
     * loaded detail to it.
     */
    private PagingFocusListFragment focusListFragment;


    @Override
    protected ZoneListPresenter createPresenter() {
        return new ZoneListPresenter();
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int resId) {
        // The refresh action retries page 1 with the same filters. Success shows the detail, and
        // another failure calls showErrorView again, so the retry stays available.
        updateErrorView(errorMsg, null, getString(R.string.refresh), R.mipmap.error_not_found, v -> {
            VdsAgent.lambdaOnClick(v);
            presenter.loadZoneDetail(catCode, 1, fixed, order)
                    .subscribe(ErrorSubscriber.log(this::showZoneArticles, e -> showErrorView(e.getMessage(), R.mipmap.error_not_found)));
        });
    }

    @Override
    public void showZoneArticles(ResZoneDetail detail) {
        // Replaces the Intent title with the server's category title, so the header and later
        // reads of title use the server value.
        title = detail.category.title;
        titleTv.setText(title);
        desTv.setText(detail.category.desc);
        ImageLoader.loadImage(topBgIv, detail.category.headerCover, ImageLoader.MEDIUM_QUALITY);
        // Passes the page number reported by the response, not the one requested, so the fragment
        // places the data by what the server returned.
        focusListFragment.showArticleList(detail, detail.page.currentPageNo);
    }

    @Override
    public Observable<ResZoneDetail> loadArticle(int pageNum) {
        // Only the page number varies between requests; for example, loadArticle(2) becomes
        // loadZoneDetail(catCode, 2, fixed, order).
        return presenter.loadZoneDetail(catCode, pageNum, fixed, order);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        backBtn.setImageResource(R.mipmap.ic_back);
        // Shows the Intent title at once; showZoneArticles overwrites it when the first page
        // arrives.
        titleTv.setText(title);

        // IDLE is styled the same as EXPANDED (white bold title, ic_back); only COLLAPSED switches
        // to the xwjTitle colour, normal weight and the common_back icon.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case IDLE:
                    case EXPANDED:
                        titleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.textWhite));
                        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        backBtn.setImageResource(R.mipmap.ic_back);
                        break;
                    case COLLAPSED:
                        titleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.xwjTitle));
                        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        backBtn.setImageResource(R.mipmap.common_back);
                        break;
                }
            }
        });

        focusListFragment = PagingFocusListFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            FragmentTransaction replaced = transaction.replace(R.id.zone_content, focusListFragment);
            // Reports the replace to VdsAgent with the same container, fragment and resulting
            // transaction before the commit.
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.zone_content, focusListFragment, replaced);
            replaced.commit();
        }

        // The first load starts only after the fragment transaction is committed, so the result
        // has a fragment to receive it.
        loadArticle(1).subscribe(ErrorSubscriber.log(this::showZoneArticles, e -> showErrorView(e.getMessage(), R.mipmap.error_not_found)));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_zone_list;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base activity's setup falls inside the
        // measured span, which ends after it.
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
