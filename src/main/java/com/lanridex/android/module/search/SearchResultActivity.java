/*
 * Shows search results for a keyword in two ViewPager tabs, an all-results list and a user list,
 * above a keyword field whose typing drives a suggestion list. Route extras fill the initial
 * query, tab and context fields. bindView builds the tabs and listeners and, if a query arrived,
 * runs the first search. startSearch stores the keyword, the hot and history flags, type, from and
 * fid, which the fragments read back through loadArticle and loadUsers as they page. Typed text
 * goes to the presenter for history, local, user-id and suggestion lookups, whose results return
 * through the show* callbacks into SearchMindController.
 */
package com.lanridex.android.module.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.BaseTabStateAdapter;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SearchArticlePageData;
import com.lanridex.android.data.response.SearchMindInfo;
import com.lanridex.android.data.response.UserFollowListInfo;
import com.lanridex.android.module.livebroadcast.effects.OnPageChangeListenerAdapter;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.search.evaluation.SearchEvaluationListFragment;
import com.lanridex.android.module.search.home.SearchHomeFragment;
import com.lanridex.android.module.search.mind.SearchMindController;
import com.lanridex.android.module.search.result.SearchArticleListFragment;
import com.lanridex.android.module.search.result.SearchUserListFragment;
import com.lanridex.android.module.search.result.total.SearchTotalListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered under ROUTE_PATH. It implements the view contract, the paging callbacks of both list
 * fragments, and a touch listener used to pull focus off the keyword field.
 */
@Route(path = SearchResultActivity.ROUTE_PATH)
public class SearchResultActivity extends BaseMvpActivity<SearchContract.View, SearchPresenter> implements SearchContract.View,
        SearchHomeFragment.SearchHistoryInterceptor, SearchArticleListFragment.PagingInteractionListener,
        SearchUserListFragment.PagingInteractionListener, View.OnTouchListener {

    public static final String KEY_QUERY = "key_query";

    public static final String KEY_ENTRY_TAB = "key_entry_tab";

    public static final String KEY_FROM = "from";

    public static final String ROUTE_PATH = "/goods/search/result";
    public static final String KEY_BRAND_ID = "brandId";
    public static final String KEY_ACT_ID = "actId";
    public static final String KEY_ISHOT = "isHot";
    public static final String KEY_ISHISTORY = "isHistory";
    public static final String KEY_SECTION_ID = "sectionId";

    // 关闭搜索结果页
    public static final Output<Boolean> closeSearchResultOutput = Output.publish();

    public NBSTraceUnit _nbs_trace;

    /**
     * Initial search text from the route; it becomes the current keyword only through setEtKeyword
     * in bindView.
     */
    @Autowired(name = KEY_QUERY)
    String query;

    @Autowired(name = KEY_ISHOT)
    boolean isHot;

    @Autowired(name = KEY_ISHISTORY)
    boolean isHistory;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Category sent with both kinds of search request; startSearch replaces it with its category
     * argument.
     */
    @Autowired(name = "KEY_TYPE")
    String type;

    @Autowired
    String from;

    @Autowired(name = "KEY_ID")
    String fid;

    /**
     * actId and brandId reach only the first total-tab search, because startSearch sets both
     * fields to null after each search.
     */
    @Autowired
    String actId;

    @Autowired
    String brandId;

    @Autowired(name = "referrer_module")
    String referrerModule;

    // 从搜索标签跳进来的，tab的索引
    @Autowired(name = KEY_ENTRY_TAB)
    int entryTab = 0;

    @BindView(R.id.search_header_word)
    EditText etKeyword;

    @BindView(R.id.clear_edit)
    ImageView clearEdit;

    @BindView(R.id.search_header_tab)
    CommonTabLayout tabLayout;

    @BindView(R.id.search_content_viewpager)
    ViewPager searchContentViewpager;

    @BindView(R.id.search_title)
    View searchTitle;

    @BindView(R.id.search_mind_layout)
    View searchMindLayout;

    @BindView(R.id.search_mind_list)
    SimpleRefreshRecyclerView searchMindList;

    @BindView(R.id.back)
    ImageView ivBack;

    @BindView(R.id.root_layout)
    View root;


    private BaseTabStateAdapter tabAdapter;
    /**
     * Text of the last search started. changeResultFragment and the fragment paging callbacks use
     * it, and while it is empty, tab changes never trigger a search.
     */
    private String keyword;
    /**
     * Last value passed to setSearchViewState: 0 at start and on empty text, 1 when the field
     * gains focus, 2 after a search or when returning to a result list.
     */
    private int state ;
    private SearchMindController searchMindController;
    /**
     * strings and fragments are parallel lists: index 0 is the all-results tab and index 1 the
     * user tab, and the tab positions used elsewhere rely on this order.
     */
    private List<String> strings = new ArrayList<String>();
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private SearchTotalListFragment totalListFragment;
    private SearchUserListFragment userListFragment;
    @Autowired(name = KEY_SECTION_ID)
    String sectionId;
    // 不需要触发EditText文字改变监听器的情形
    private boolean isSetTextInput = false;
    @Nullable
    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected int getContentViewLayout() {
        // Runs while the layout is set up, so this screen opens with no enter animation and
        // alpha_exit for the outgoing screen.
        overridePendingTransition(0, R.anim.alpha_exit);
        return R.layout.activity_search_result;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Touching any of these views moves focus to root (see onTouch), which takes it off the
        // keyword field.
        root.setOnTouchListener(this);
        tabLayout.setOnTouchListener(this);
        searchMindList.setOnTouchListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        searchMindList.setLayoutManager(layoutManager);

        searchMindController = new SearchMindController(this, this);
        searchMindList.setController(searchMindController);

        // Sets the hint for entryTab and asks the presenter for hot-word hints, which
        // showHintSearchWords may later apply.
        changeSearchHint(entryTab);

        setTagFragment();

        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setEtKeyword raises this flag, so text written by code skips the suggestion
                // handling below.
                if(isSetTextInput){
                    return;
                }
                String inputContent = etKeyword.getText().toString();
                // Clearing the field hides and clears the suggestions; showHistoryFragment then
                // finishes this activity.
                if (TextUtils.isEmpty(inputContent)) {
                    searchMindLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searchMindLayout, View.GONE);
                    if (searchMindController != null) {
                        searchMindController.clearMindView();
                    }

                    clearEdit.setVisibility(View.GONE);

                    setSearchViewState(0);

                    showHistoryFragment();

                } else {
                    clearEdit.setVisibility(View.VISIBLE);
                    if (searchMindController == null) {
                        return;
                    }

                    if (searchMindLayout.getVisibility() == View.GONE) {
                        searchMindLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(searchMindLayout, View.VISIBLE);
                    }
                    // Drops any user match from earlier input before the controller gets the new
                    // text; showSearchUserById may set one again.
                    searchMindController.setResUserInfo(null);
                    searchMindController.setInputKeyword(inputContent);
                }
            }

        });

        // Any value published on closeSearchResultOutput finishes this screen; bindToLifecycle
        // ends the subscription along with the activity.
        closeSearchResultOutput.valueChange()
            .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(isTrue -> finish()));

        // Taps on the clear icon within one second of an accepted tap are dropped. Each accepted
        // tap calls RouterHelper.openSearch with an empty query.
        RxView.clicks(clearEdit).throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Object>bindToLifecycle())
                .subscribe(ErrorSubscriber.log((Consumer<Object>) o ->
                        RouterHelper.openSearch(this, SaDataHelper.nextSaPageInfo(this), "", null, null, true, 0, sectionId, null)));

        // Lookups run at most about once per 300 ms while typing, and the latest text is always
        // delivered. Empty text is then ignored in setSearchThinkingView.
        RxTextView.textChanges(etKeyword)
                .throttleLatest(300, TimeUnit.MILLISECONDS, true) // 节流300毫秒
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((Consumer<CharSequence>) text -> setSearchThinkingView(text.toString())));

        setSearchViewState(0);

        presenter.getLocalData();

        // A routed query is written without triggering suggestions. The search is posted to the
        // field's message queue, so it runs after bindView returns.
        if (!TextUtils.isEmpty(query)) {
            setEtKeyword(query);

            etKeyword.post(this::clickSearchBtn);
        }
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * Clears both lists first, so they hold exactly the two tabs.
     */
    private void setTagFragment() {
        strings.clear();
        fragments.clear();

        strings.add("全部");
        strings.add("用户");

        // Both fragments share one page-info object built from this screen's name and referrer.
        SaPageInfo nextSaPage = new SaPageInfo(getScreenName(), getSaReferrer());

        totalListFragment = SearchTotalListFragment.newInstance(nextSaPage, 5, sectionId);

        userListFragment = SearchUserListFragment.newInstance(nextSaPage, "SearchResultPg");

        fragments.add(totalListFragment);
        fragments.add(userListFragment);

        tabAdapter = new BaseTabStateAdapter(getSupportFragmentManager(), fragments, strings);
        searchContentViewpager.setAdapter(tabAdapter);

        tabLayout.setTabData(Lists.<CustomTabEntity>newArrayList(
                new TabEntity(getString(R.string.all)),
                new TabEntity(getString(R.string.user))));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reselecting the page already shown fires no onPageSelected, so the refresh is
                // called directly. Any other position goes through the pager, whose callback does
                // the refresh.
                if (searchContentViewpager.getCurrentItem() == position) {
                    changeResultFragment(position);
                } else {
                    searchContentViewpager.setCurrentItem(position, true);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        searchContentViewpager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                if (appBarLayout != null) {
                    // Expands the app bar, with animation, on every page change.
                    appBarLayout.setExpanded(true, true);
                }

                // Keeps the tab strip in step when the page is changed by swiping.
                tabLayout.setCurrentTab(position);

                changeResultFragment(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });

        // keyword is still empty at this point, so any changeResultFragment call caused by this
        // selection returns without searching.
        tabLayout.setCurrentTab(entryTab);
        searchContentViewpager.setCurrentItem(entryTab);
    }

    /**
     * Writes the field without triggering suggestion handling, puts the caret at the end and
     * records the text as the current keyword. text must not be null because its length is read.
     */
    public void setEtKeyword(String text) {
        isSetTextInput = true;
        etKeyword.setText(text);
        etKeyword.setSelection(text.length());
        clearEdit.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        isSetTextInput = false;
        keyword = text;
    }

    /**
     * Acts only when suggestions are showing; it hides them and clears the controller's view.
     */
    public void hideSearchMind(){
        if(searchMindLayout.getVisibility() == View.VISIBLE){

            searchMindLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(searchMindLayout, View.GONE);

            if (searchMindController != null) {
                searchMindController.clearMindView();
            }
        }
    }

    @OnClick({R.id.back})
    void clickBackBtn() {
        // With no visible fragment, back leaves at once. Otherwise it first closes an open
        // suggestion list, and it leaves only when no suggestions are shown.
        Fragment currentFragment = getCurrentFragment();
        if(currentFragment == null){
            finish();
            return;
        }

        if(searchMindLayout.getVisibility() == View.VISIBLE){

            searchMindLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(searchMindLayout, View.GONE);

            if (searchMindController != null) {
                searchMindController.clearMindView();
            }

            // Returning to a result list sets state 2, which moves focus off the keyword field.
            if(currentFragment instanceof SearchTotalListFragment || currentFragment instanceof SearchUserListFragment ){
                setSearchViewState(2);
            }
        }else{
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        clickBackBtn();
    }

    /**
     * Returns the first fragment, in FragmentManager order, that is both added and visible, or
     * null when none qualifies.
     */
    private Fragment getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            return null;
        }
        List<Fragment> fragments = fm.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment child = fragments.get(i);
            if (child != null && child.isAdded() && child.isVisible()) {
                return child;
            }
        }
        return null;
    }

    /**
     * A tap on a non-empty field calls RouterHelper.openSearch with the current text; an empty
     * field does nothing.
     */
    @OnClick({R.id.search_header_word})
    void onClickEditText() {
        String inputContent = etKeyword.getText().toString();
        if (!TextUtils.isEmpty(inputContent)) {
            RouterHelper.openSearch(this, SaDataHelper.nextSaPageInfo(this), "", null, inputContent, true, 0, sectionId, null);
        }
    }

    @OnEditorAction({R.id.search_header_word})
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        logger.log(Logger.Level.I, "setOnEditorActionListener: actionId={0}; event={1}", actionId, event);
        // IME_NULL covers Enter from a hardware keyboard, which arrives with a KeyEvent. Only
        // ACTION_DOWN searches, so the matching ACTION_UP does not search a second time. Returning
        // true consumes both events.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                clickSearchBtn();
            }
            return true;
        }
        return false;
    }

    @OnFocusChange({R.id.search_header_word})
    void editTextFocusChange(boolean focused) {
        // Gaining focus opens the keyboard, sets state 1 and, for non-empty text, hands off
        // through onClickEditText. Losing focus closes the keyboard.
        if (focused) {
            KeyBoardUtils.openKeybord(etKeyword, this);
            setSearchViewState(1);
            onClickEditText();
        } else {
            KeyBoardUtils.closeKeybord(etKeyword, this);
        }
    }

    /**
     * An empty field falls back to the hot word that showHintSearchWords stored as a tag, searched
     * with isHot true; with no such tag, a message is shown. This setText is not guarded by
     * isSetTextInput, so the suggestion list opens briefly before startSearch hides it.
     */
    void clickSearchBtn() {
        Editable text = etKeyword.getText();
        if (TextUtils.isEmpty(text)) {
            Object tag = etKeyword.getTag(R.id.hot_words);
            if (tag instanceof String) {
                etKeyword.setText(String.valueOf(tag));
                startSearch(String.valueOf(tag), actId, brandId, true, false, type, from, fid);
            } else {
                showMsg(R.string.no_search_keyword);
            }
            return;
        }
        startSearch(String.valueOf(text), actId, brandId, false, false, type, from, fid);
    }

    /**
     * Position 1, the user tab, gets the user hint and any other position gets the all-results
     * hint; a hot word from the presenter may replace it.
     */
    private void changeSearchHint(int position) {
        int hintRes;
        switch (position) {
            case 1:
                hintRes = R.string.search_user_hint;
                break;
            default:
                hintRes = R.string.search_all_hint;
                break;
        }

        etKeyword.setHint(hintRes);

        presenter.loadHintSearchWords(1);
    }

    /**
     * Only state 2 changes views: it makes root focusable and focuses it, pulling focus off the
     * keyword field.
     */
    private void setSearchViewState(int state) {
        this.state = state;
        if(state == 1){

        }else if(state == 2){
            root.setFocusable(true);
            root.setFocusableInTouchMode(true);
            root.requestFocus();
        }
    }

    /**
     * Skipped while setEtKeyword is writing; empty text sends no requests.
     */
    private void setSearchThinkingView(String keyword) {
        if(isSetTextInput){
            return;
        }

        if (!TextUtils.isEmpty(keyword) ) {
            presenter.searchHistoryData(keyword);

            presenter.searchLocalData(keyword);

            // The anchored pattern matches only when the whole keyword is 6 or 7 digits, so find()
            // succeeds at most once. For example, "1234567" looks up that user id, while
            // "12345678" and "a123456" do not.
            Pattern pattern = Pattern.compile("^\\d{6,7}$");
            Matcher matcher = pattern.matcher(keyword);
            while (matcher.find()) {
                String result = matcher.group();
                if (!TextUtils.isEmpty(result)) {
                    presenter.searchUserById(result);
                }
            }

            presenter.searchMindData(keyword, sectionId);
        }
    }

    /**
     * Called when the field is cleared; it closes the screen.
     */
    private void showHistoryFragment() {
        finish();
    }

    /**
     * Per-tab keyword record. changeResultFragment compares it with keyword to choose between
     * running a new search and reshowing the tab.
     */
    public SparseArray<String> loadedTab = new SparseArray<>();

    /**
     * With no keyword, nothing happens. If the tab's stored value differs from keyword (a missing
     * entry reads as null), a full search runs on the current tab. Otherwise tab 1 reshows users
     * and any other tab reshows all results.
     */
    private void changeResultFragment(int position) {
        if(TextUtils.isEmpty(keyword)){
            return;
        }

        if(!TextUtils.equals(loadedTab.get(position), keyword)){
            clickSearchBtn();
        }else if (position == 1) {
            showUserResultFragment();
        } else {
            showTotalResultFragment();
        }
    }

    // 处理搜索结果Fragment
    private void showTotalResultFragment() {
        // Clears the activity's loading and error views, then hands the fragment the current
        // search context.
        dismissLoading();
        hideErrorView();
        if(totalListFragment != null){
            totalListFragment.setCurrentInfo(keyword, isHot, isHistory, type, referrerModule, from, fid);
        }
    }

    // 处理搜索结果Fragment
    private void showUserResultFragment() {
        dismissLoading();
        hideErrorView();
        if(userListFragment != null){
            userListFragment.setCurrentKeyword(keyword);
        }
    }

    /**
     * Stores the search context that loadArticle and loadUsers read later, hides suggestions,
     * records history, then loads the tab currently selected in tabLayout. When offline, the error
     * dialog opens but the load still starts.
     */
    public void startSearch(String query, String actId, String brandId, boolean isHot, boolean isHistory, String category, String from, String fromId) {
        keyword = query;
        this.isHot = isHot;
        this.isHistory = isHistory;
        this.type = category;
        this.from = from;
        this.fid = fromId;

        if(searchMindLayout.getVisibility() == View.VISIBLE){

            searchMindLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(searchMindLayout, View.GONE);

            if (searchMindController != null) {
                searchMindController.clearMindView();
            }
        }

        setSearchViewState(2);

        presenter.addKeyword2History(keyword);
        int tabPosition = tabLayout.getCurrentTab();

        // Tab 1 clears the user list and loads it from page 1; any other tab clears and reloads
        // the all-results list, with actId and brandId.
        if (tabPosition == 1) {
            if(userListFragment == null){
                return;
            }

            showUserResultFragment();
            userListFragment.clearView();
            if(NetworkUtils.isConnected(getContext())){
                userListFragment.loading(R.string.searching, true);
            }else{
                openNetErrorDialog();
            }
            userListFragment.loadPage(1);
        }else{
            if(totalListFragment == null){
                return;
            }
            showTotalResultFragment();
            totalListFragment.clearView();

            if(NetworkUtils.isConnected(getContext())){
                totalListFragment.loading(R.string.searching, true);
            }else{
                openNetErrorDialog();
            }

            totalListFragment.loadData(keyword, actId, brandId);
        }
        // Publishes true on SearchActivity.reloadHistoryOutput after the keyword is added to
        // history.
        SearchActivity.reloadHistoryOutput.modify(true);

        // Clearing these fields means only the first search after launch carries the routed
        // activity and brand ids.
        this.actId = null;
        this.brandId = null;
    }

    /**
     * The positive button opens the system wireless settings; both buttons dismiss the dialog.
     */
    public void openNetErrorDialog(){
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), getString(R.string.network_error_title),
                getString(R.string.network_error_tip), true, R.string.settings, R.string.cancel,
                (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                }, null);
    }

    /**
     * Returns false so the touched view still handles the event normally after focus moves to
     * root.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.requestFocus();

        return false;
    }

    /**
     * Only the first hot word is used: it becomes the hint and also the tag that clickSearchBtn
     * searches when the field is empty.
     */
    @Override
    public void showHintSearchWords(List<ResSearchWords.HotWordsInfo> hotWordsInfoList) {
        if(ListHelper.hasData(hotWordsInfoList)){
            ResSearchWords.HotWordsInfo hotWordsInfo = hotWordsInfoList.get(0);
            if(hotWordsInfo != null){
                etKeyword.setHint(hotWordsInfo.words);
                etKeyword.setTag(R.id.hot_words, hotWordsInfo.words);
            }
        }

    }

    @Override
    public void showSearchHistoryData(String keyword) {
        if(searchMindController != null){
            searchMindController.setHistoryKeyword(keyword);
        }
    }

    @Override
    public void showSearchLocalData(String keyword) {
        if(searchMindController != null){
            searchMindController.setLocalKeyword(keyword);
        }
    }

    /**
     * A user match reaches the suggestion list only when it carries a non-empty uid.
     */
    @Override
    public void showSearchUserById(ResUserInfo resUserInfo) {
        if(resUserInfo != null && !TextUtils.isEmpty(resUserInfo.uid)){
            if(searchMindController != null){
                searchMindController.setResUserInfo(resUserInfo);
            }
        }
    }

    @Override
    public void showSearchMindData(List<SearchMindInfo> data) {
        searchMindController.setDataList(data);
    }

    /**
     * Called by the article fragment while paging. It reads the context stored by startSearch, not
     * the field's live text.
     */
    @Override
    public Observable<SearchArticlePageData> loadArticle(int page, int defaultPageSize, String lastId) {
        return presenter.searchArticle(keyword, defaultPageSize, page, isHot, isHistory, type, referrerModule, from, fid, 1, null, lastId, sectionId);
    }

    @Override
    public void setExposureData(List<ArticleDetailInfo> exposureList, int firstVisible, int visibleCount) {
        // Logs exposure under the articleSearch label, tagged with the current keyword.
        SaLogHelper.getInstance().saveExposureData(exposureList, firstVisible, visibleCount, "articleSearch", keyword);
    }

    @Override
    public Observable<BaseResponse<Object>> dislikeSubmit(String articleId, String reason_id, String reason_cont, long hatePointSum, String source, String keyword, String recall) {
        return presenter.dislikeSubmit(articleId, reason_id, reason_cont, hatePointSum, source, keyword, recall);
    }

    /**
     * Paging for the user tab, using the same stored context as loadArticle.
     */
    @Override
    public Observable<UserFollowListInfo> loadUsers(int page) {
        return presenter.searchUsers(keyword, page, isHot, isHistory, type, from, fid, sectionId);
    }

    @Override
    public Observable<BaseResponse<Object>> switchFollowStatus(boolean follow, String userId) {
        return presenter.switchFollowStatus(follow, userId);
    }

    @Override
    public void showErrorView(CharSequence msg, int errType) {
        dismissLoading();
        showMsg(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard whenever the screen is paused.
        KeyBoardUtils.closeKeybord(etKeyword, this);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
       super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume down mutes a visible SearchEvaluationListFragment and volume up unmutes it; the
        // key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Fragment currentFragment = getCurrentFragment();
            if(currentFragment != null && currentFragment instanceof SearchEvaluationListFragment){
                ((SearchEvaluationListFragment) currentFragment).setMute(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also forwards every result to the first visible fragment.
        Fragment currentFragment = getCurrentFragment();
        if(currentFragment != null){
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setTab(int position) {
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void finish() {
        super.finish();

        // Applied after super.finish, so closing uses alpha_exit and no enter animation.
        overridePendingTransition(0, R.anim.alpha_exit);
    }

    @Override
    public void onSelectKeyword(CharSequence keyword, boolean isHot, boolean isHistory, String sectionId, ResSearchWords.HotWordsInfo hotWordsInfo, int position) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getDurationName() {
        return "Search";
    }

    //--------------------------------------Animation------------------------------------------------//
    public interface OnAnimationScrollChangeListener {

        int getCurrentAnimFrom();

        void onScrollChanged(int currentAnimFrom, float scrollOffset, boolean up);
    }

    /**
     * These lifecycle overrides wrap the super calls in performance-tracing start and end calls
     * and change no screen state.
     */
    public void onCreate(Bundle paramBundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(paramBundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();

    }

}
