/*
 * Shows the goods of one category in three tabs, each sorted by its own strategy and held in its
 * own paging fragment. bindView adds all three fragments to one container once and then only shows
 * or hides them. It loads page 1 of the first tab straight away. Each other tab loads its page 1
 * the first time it is selected, tracked in loadedTab. The fragments fetch later pages through
 * loadGoods, and results come back through showGoodsList or showErrorView. title and cateName must
 * be injected before bindView runs, because it reads both.
 */
package com.lanridex.android.module.category;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResGoodsInfo;
import com.lanridex.android.data.response.ResSubjectInfo;
import com.lanridex.android.module.search.result.PagingGoodsListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 分类结果页
 */
public class CategoryActivity extends BaseMvpActivity<CategoryContract.View, CategoryPresenter> implements CategoryContract.View, PagingGoodsListFragment.PagingInteractionListener {

    public final static String ROUTE_PATH = "/goods/category";

    /**
     * These values match the extra keys the route injector reads, so callers should build the
     * intent with these constants.
     */
    public final static String KEY_CATE_NAME = "cate_name";
    public final static String KEY_TITLE = "title";

    private final static String STRATEGY_DEFAULT = "default";
    private final static String STRATEGY_NEWEST = "newest";
    private final static String STRATEGY_SALES = "sales";

    /**
     * A tab position indexes this array: 0 is default, 1 is newest, 2 is sales. The order must
     * match the cases in switchFragment.
     */
    private final static String[] STRATEGY_ARRAY = {
            STRATEGY_DEFAULT,
            STRATEGY_NEWEST,
            STRATEGY_SALES
    };

    @BindView(R.id.title_bar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView headerTitle;
    @BindView(R.id.back)
    ImageView backIv;

    @BindView(R.id.category_tab_layout)
    TabLayout tabLayout;
    private PagingGoodsListFragment defaultFragment;
    private PagingGoodsListFragment newestFragment;
    private PagingGoodsListFragment salesFragment;

    /**
     * This is the fragment that is visible now. showErrorView sends errors here.
     */
    private PagingGoodsListFragment currentFragment;
    /**
     * loadGoods passes this value for every later page. It has to change before the newly selected
     * fragment asks for more.
     */
    private String currentStrategy = STRATEGY_DEFAULT;

    /**
     * Holds the tab positions whose first page has already been requested. A position is added
     * before its request is made, so a failed first load is not retried when the tab is selected
     * again.
     */
    private Set<Integer> loadedTab = new LinkedHashSet<>();

    /**
     * The route injector fills this from the "title" extra, and bindView shows it in the header.
     * It stays null when the extra is absent.
     */
    String title;

    String cateName; // 分类名


    @Override
    protected CategoryPresenter createPresenter() {
        return new CategoryPresenter();
    }

    @Override
    public void showErrorView(CharSequence text, int drawable) {
        dismissLoading();
        // The error goes to whichever fragment is current when it arrives. If the user switched
        // tabs while a request was running, that may not be the fragment that started it.
        currentFragment.showErrorView(text, drawable);
    }

    @Override
    public void showGoodsList(PagingGoodsListFragment fragment, PageData<ResGoodsInfo> goodsList, int page) {
        dismissLoading();
        hideErrorView();
        // A null page or an empty pageContent shows only the empty-result message and leaves the
        // fragment's list unchanged. For example, an empty first page of "newest" leaves that tab
        // blank apart from the message.
        if (goodsList != null && ListHelper.hasData(goodsList.pageContent)) {
            fragment.showGoodsList(goodsList, page);
        } else {
            showMsg(R.string.category_result_empty);
        }
    }

    @Override
    public Observable<ResSubjectInfo> loadGoods(int page) {
        // A fragment calls this for later pages. The strategy used is the selected tab's, not one
        // stored in the calling fragment.
        return presenter.loadCategory(cateName, page, currentStrategy);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The built-in toolbar title is turned off so that only headerTitle shows text.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        headerTitle.setText(title);
        backIv.setImageResource(R.mipmap.common_back);

        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        SaPageInfo pageInfo = new SaPageInfo(getScreenName(), getSaReferrer());
        defaultFragment = PagingGoodsListFragment.newInstance(pageInfo);
        newestFragment = PagingGoodsListFragment.newInstance(pageInfo);
        salesFragment = PagingGoodsListFragment.newInstance(pageInfo);

        // All three fragments are added in one transaction, with the strategy names as tags. Two
        // are hidden at once, so a later tab switch only changes visibility and each tab keeps its
        // loaded list. The analytics call after each step reports that same step.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction addedDefault = transaction.add(R.id.category_content, defaultFragment, STRATEGY_DEFAULT);
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.category_content, defaultFragment, STRATEGY_DEFAULT, addedDefault);
        FragmentTransaction addedNewest = addedDefault.add(R.id.category_content, newestFragment, STRATEGY_NEWEST);
        VdsAgent.onFragmentTransactionAdd(addedDefault, R.id.category_content, newestFragment, STRATEGY_NEWEST, addedNewest);
        FragmentTransaction addedSales = addedNewest.add(R.id.category_content, salesFragment, STRATEGY_SALES);
        VdsAgent.onFragmentTransactionAdd(addedNewest, R.id.category_content, salesFragment, STRATEGY_SALES, addedSales);
        FragmentTransaction hidden = addedSales
                .hide(newestFragment)
                .hide(salesFragment);
        FragmentTransaction shown = hidden.show(defaultFragment);
        VdsAgent.onFragmentShow(hidden, defaultFragment, shown);
        shown.commit();
        // currentFragment is set before the first request so that an early error has a fragment to
        // show on.
        currentFragment = defaultFragment;

        loading(R.string.loading, true);

        // Tab 0 is marked as requested here, so selecting it later does not load it again. Pages
        // are numbered from 1.
        loadedTab.add(0);
        presenter.loadCategory(cateName, 1, STRATEGY_DEFAULT)
                .subscribe(ErrorSubscriber.log(data -> {
                            showGoodsList(defaultFragment, data, 1);
                        },
                        error -> {
                            showErrorView(error.getMessage(), R.mipmap.error_not_found);
                        }));
    }

    @OnClick(R.id.back)
    void clickBack() {
        finish();
    }

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Positions outside 0 to 2 are ignored, and so is any selection made while there is no
            // presenter.
            if (presenter != null && position >= 0 && position < STRATEGY_ARRAY.length) {
                currentStrategy = STRATEGY_ARRAY[position];
                // The switch happens before the load, and the returned fragment is captured. The
                // first page then goes to the tab that was selected even if the user moves on
                // before it arrives.
                PagingGoodsListFragment fragment = switchFragment(position);
                if (!loadedTab.contains(position)) {
                    loadedTab.add(position);
                    loading(R.string.loading, true);
                    presenter.loadCategory(cateName, 1, currentStrategy)
                            .subscribe(ErrorSubscriber.log(data -> {
                                        showGoodsList(fragment, data, 1);
                                    },
                                    error -> {
                                        showErrorView(error.getMessage(), R.mipmap.error_not_found);
                                    }));
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Shows the fragment for tabPosition, hides the other two and updates currentFragment. Any
     * position other than 1 or 2 falls back to the default fragment. commitAllowingStateLoss lets
     * a switch after the state has been saved go ahead without throwing, though such a switch can
     * be lost on restore.
     */
    private PagingGoodsListFragment switchFragment(int tabPosition) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction shown;
        switch (tabPosition) {
            case 1: // 最新
                shown = transaction.show(newestFragment);
                VdsAgent.onFragmentShow(transaction, newestFragment, shown);
                shown
                        .hide(defaultFragment)
                        .hide(salesFragment)
                        .commitAllowingStateLoss();
                currentFragment = newestFragment;
                break;
            case 2: // 人气最高
                shown = transaction.show(salesFragment);
                VdsAgent.onFragmentShow(transaction, salesFragment, shown);
                shown
                        .hide(newestFragment)
                        .hide(defaultFragment)
                        .commitAllowingStateLoss();
                currentFragment = salesFragment;
                break;
            default:
                shown = transaction.show(defaultFragment);
                VdsAgent.onFragmentShow(transaction, defaultFragment, shown);
                shown
                        .hide(newestFragment)
                        .hide(salesFragment)
                        .commitAllowingStateLoss();
                currentFragment = defaultFragment;
                break;
        }
        return currentFragment;
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_category;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public NBSTraceUnit _nbs_trace;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the measured span covers the base class
        // setup, including bindView if the base class calls it there.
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
       // The stop is reported before super.onStop, while the start is reported before
       // super.onStart, so both events bracket the same lifecycle window.
       NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
