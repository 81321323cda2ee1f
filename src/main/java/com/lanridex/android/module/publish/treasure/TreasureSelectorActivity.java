/*
 * Lets the user pick a treasure item in one of two ways: browsing a brand list beside a
 * three-column item grid, or typing a keyword that shows suggestion rows and then paged search
 * results. bindView wires three endless-loading helpers and their Epoxy controllers, then requests
 * brand page 1 and item page 1 for the synthetic "hot" brand. The presenter answers through the
 * show* callbacks, which append a page or hand empty data to the matching *Failed handler. Picking
 * an item either returns it as the "treasure" result extra or, when evaluationPublish is set,
 * opens the evaluation detail screen, whose OK result is passed back to this activity's caller.
 */
package com.lanridex.android.module.publish.treasure;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ShowTreasureList;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.TreasureSearchMindInfo;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = TreasureSelectorActivity.ROUTE_PATH)
public class TreasureSelectorActivity extends BaseMvpActivity<TreasureSelectorContract.View, TreasureSelectorPresenter>
        implements TreasureSelectorContract.View {

    /**
     * Same string as the extra key that injection reads into evaluationPublish.
     */
    public static final String EVALUATION_PUBLISH = "evaluationPublish";
    public static final String ROUTE_PATH = "/community/publish/treasure/treasure_selector";

    @NonNull
    @Override
    protected TreasureSelectorPresenter createPresenter() {
        return new TreasureSelectorPresenter();
    }

    /**
     * Every presenter error becomes a message passed to showMsg; the type argument is ignored and
     * no error view is shown.
     */
    @Override
    public void showErrorView(CharSequence errMsg, int type) {
        showMsg(errMsg);
    }

    @Override
    public void showTreasureBrandList(PageData<BrandInfo> data, int pageNo) {
        // Null data or an empty page counts as a failed page: page 1 empties the brand list, and
        // later pages mark the end of the list.
        if (data == null || !ListHelper.hasData(data.pageContent)){
            loadTreasureBrandFailed(pageNo);
            return;
        }
        treasureBrandController.loadingState(LoadMoreState.HIDE);
        // Without page info, the defaults treat the response as the last page, with next page 0.
        int nextPageNo = 0;
        boolean lastPage = true;
        if (data.page != null) {
            nextPageNo = data.page.nextPageNo;
            lastPage = data.page.lastPage();
        }

        List<BrandInfo> brandInfos = new ArrayList<>();
        // Only the first page gets a synthetic "hot" brand with id 0, preselected and placed ahead
        // of the server brands. Its id matches the currentBrandId "0" set in bindView, so the
        // first item grid belongs to this entry.
        if (pageNo == 1) {
            BrandInfo hotBrand = new BrandInfo(0, "🔥热门");
            hotBrand.isSelected = true;
            hotBrand.isOwn = 1; // 自己所拥有的物品分类
            brandInfos.add(hotBrand);
        }
        brandInfos.addAll(data.pageContent);
        treasureBrandController.appendList(brandInfos, pageNo, lastPage);
        // Hands the helper the next page number so that scroll-triggered requests continue from
        // there.
        treasureBrandLoadingHelpers.reset(nextPageNo);
    }

    @Override
    public void showTreasureList(ShowTreasureList data, int pageNo) {
        // Counts as a failure only when both the owned list and the page content are empty; either
        // one alone is enough to render.
        if (data == null || ((ListHelper.isEmpty(data.ownList)) && (ListHelper.isEmpty(data.pageContent)))){
            loadTreasureShowFailed(pageNo);
            return;
        }
        treasureShowController.loadingState(LoadMoreState.HIDE);
        int nextPageNo = 0;
        boolean lastPage = true;
        if (data.page != null) {
            nextPageNo = data.page.nextPageNo;
            lastPage = data.page.lastPage();
        }
        // Owned items are passed along with the selected brand's id and name, which bindView or
        // the brand click handler set before the request.
        treasureShowController.setOwnTreasureList(data.ownList, currentBrandId, currentBrandName);
        treasureShowController.appendList(data.pageContent, pageNo, lastPage);
        treasureShowLoadingHelpers.reset(nextPageNo);
    }

    @Override
    public void showSearchTreasureList(PageData<TreasureInfo> data, int pageNo) {
        if (data == null || (ListHelper.isEmpty(data.pageContent))){
            loadTreasureSearchFailed(pageNo);
            return;
        }
        // A non-empty result hides the empty view and shows the list again, undoing what
        // loadTreasureSearchFailed does for page 1.
        searchLayoutEmpty.setVisibility(View.GONE);
        treasureSearchRecyclerView.setVisibility(View.VISIBLE);
        treasureSearchController.loadingState(LoadMoreState.HIDE);
        int nextPageNo = 0;
        boolean lastPage = true;
        if (data.page != null) {
            nextPageNo = data.page.nextPageNo;
            lastPage = data.page.lastPage();
        }
        treasureSearchController.appendList(data.pageContent, pageNo, lastPage);
        treasureSearchLoadingHelpers.reset(nextPageNo);
    }


    @Override
    public void showTreasureMindData(TreasureSearchMindInfo info) {
        // Suggestions for the last requested keyword replace the suggestion controller's data.
        searchMindController.setData(info);
    }

    @BindView(R.id.treasure_show_list) EpoxyRecyclerView treasureShowRecyclerView;
    @BindView(R.id.treasure_search_list) EpoxyRecyclerView treasureSearchRecyclerView;
    @BindView(R.id.treasure_brand_list) EpoxyRecyclerView treasureBrandRecyclerView;
    @BindView(R.id.treasure_show_layout) View showLayout;
    @BindView(R.id.search_layout) View searchLayout;
    @BindView(R.id.treasure_search_empty) View searchLayoutEmpty;

    @BindView(R.id.treasure_empty_chat) TextView treasureEmptyChat;
    @BindView(R.id.search_mind_list) EpoxyRecyclerView searchMindList;
    @BindView(R.id.search_mind_layout) View searchMindLayout;

    @BindView(R.id.search_header_word) EditText etKeyword;
    @BindView(R.id.clear_edit) ImageView clearEdit;

    @BindView(R.id.back) ImageView ivBack;
    /**
     * Root view that dispatchTouchEvent focuses on every touch, pulling focus away from the
     * keyword field.
     */
    @BindView(2131301566) View root;


    /**
     * "0" is the id of the synthetic hot brand, the brand whose items are requested first.
     */
    private String currentBrandId = "0";
    private String currentBrandName;
    /**
     * Raised while the activity writes into etKeyword itself, so the text watcher and the
     * suggestion stream ignore that change.
     */
    private boolean isSetTextInput = false;
    /**
     * Each helper drives scroll-based paging of one list: it emits the page numbers to load and
     * whether the end has been reached.
     */
    private RxEndlessLoadingHelpers treasureBrandLoadingHelpers;
    private RxEndlessLoadingHelpers treasureShowLoadingHelpers;
    private RxEndlessLoadingHelpers treasureSearchLoadingHelpers;
    /**
     * Used only by the brand list; the other lists get their own layout managers.
     */
    private LinearLayoutManager linearLayoutManager;
    private TreasureShowController treasureShowController;
    private TreasureSearchController treasureSearchController;
    private TreasureSearchMindController searchMindController;
    private TreasureBrandController treasureBrandController;



    /**
     * Set from the launching Intent. When true, picking an item opens the evaluation detail screen
     * instead of returning the item.
     */
    @Autowired boolean evaluationPublish; // 是否是发布点评


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_treasure_selector;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {


        // Empty text hides the suggestions, the search results and the clear button. Non-empty
        // text shows the clear button and the suggestion layout, then passes the keyword to the
        // suggestion controller. That controller is only assigned further down in bindView, hence
        // the null check.
        etKeyword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isSetTextInput) return;


                String keyword = etKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    searchMindLayout.setVisibility(View.GONE);
                    if (searchMindController != null) {
                        searchMindController.clearMindView();
                    }
                    searchLayout.setVisibility(View.GONE);
                    clearEdit.setVisibility(View.GONE);
                } else {
                    clearEdit.setVisibility(View.VISIBLE);
                    if (searchMindController == null) {
                        return;
                    }
                    if (searchMindLayout.getVisibility() == View.GONE) {
                        searchMindLayout.setVisibility(View.VISIBLE);
                    }
                    searchMindController.setInputKeyword(keyword);
                }

            }
        });

        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        }
        treasureBrandLoadingHelpers = RxEndlessLoadingHelpers.create(treasureBrandRecyclerView, 20);
        // Each helper starts paused. Page 1 is requested directly at the end of bindView, while
        // requestPage emissions feed the load method for later pages.
        treasureBrandLoadingHelpers.pause();
        treasureBrandLoadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadTreasureBrandPage));

        // On end, the list shows its last-page footer; otherwise the loading footer is hidden.
        treasureBrandLoadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                treasureBrandController.lastPage();
            } else {
                treasureBrandController.loadingState(LoadMoreState.HIDE);
            }
        }));
        treasureBrandRecyclerView.setLayoutManager(linearLayoutManager);
        // Clicking a brand marks only that brand as selected, rebuilds the models, records its id
        // and name, and reloads the grid from page 1. For example, clicking brandId 12 sets
        // isSelected true on the entry with id 12 and false on every other entry.
        treasureBrandController = new TreasureBrandController(this,  (item, holder, v, position) -> {
            if (item == null || item.brandInfo == null) return;
            int brandId = item.brandInfo.brandId;
            Stream.ofNullable(treasureBrandController.getBrandList())
                    .filter(brandInfo -> brandInfo != null)
                    .forEach(brandInfo -> brandInfo.isSelected = brandId == brandInfo.brandId);
            treasureBrandController.requestModelBuild();

            currentBrandId = String.valueOf(brandId);
            currentBrandName = item.brandInfo.brandName;
            loadTreasureShowPage(1);
        });
        treasureBrandRecyclerView.setController(treasureBrandController);

        treasureShowLoadingHelpers = RxEndlessLoadingHelpers.create(treasureShowRecyclerView);
        treasureShowLoadingHelpers.pause();
        treasureShowLoadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadTreasureShowPage));

        treasureShowLoadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                treasureShowController.lastPage();
            } else {
                treasureShowController.loadingState(LoadMoreState.HIDE);
            }
        }));
        // Items are laid out in a three-column grid.
        treasureShowRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        treasureShowController = new TreasureShowController(this,  (item, holder, v, position) -> {
            if(item == null || item.info() == null){
                return;
            }

            TreasureInfo info = item.info();
            if (info == null) {
                return;
            }
            // In evaluation mode the item opens the evaluation detail screen with the current
            // user's id. Otherwise the item is returned as the "treasure" extra with RESULT_OK,
            // and the activity finishes.
            if (evaluationPublish) {
                RouterHelper.openEvaluationDetailActivity(v.getContext(), SaDataHelper.viewSaPageInfo(this),
                        info.gid, UserHelper.getInstance().getUserId(), info);
            } else {
                Intent data = new Intent();
                data.putExtra("treasure", info);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        treasureShowRecyclerView.setController(treasureShowController);



        treasureSearchLoadingHelpers = RxEndlessLoadingHelpers.create(treasureSearchRecyclerView);
        treasureSearchLoadingHelpers.pause();
        treasureSearchLoadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadTreasureSearchPage));

        treasureSearchLoadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                treasureSearchController.lastPage();
            } else {
                treasureSearchController.loadingState(LoadMoreState.HIDE);
            }
        }));
        treasureSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Search results lead to the same two outcomes as grid items.
        treasureSearchController = new TreasureSearchController(this,  (item, holder, v, position) -> {
            if (item == null || item.treasureInfo() == null) {
                return;
            }
            TreasureInfo treasureInfo = item.treasureInfo();
            if (evaluationPublish) {
                RouterHelper.openEvaluationDetailActivity(this, SaDataHelper.viewSaPageInfo(this),
                        treasureInfo.gid, UserHelper.getInstance().getUserId(), treasureInfo);
            } else {
                Intent data = new Intent();
                data.putExtra("treasure", treasureInfo);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        treasureSearchRecyclerView.setController(treasureSearchController);


        // 系统根据关键词联想相关结果列表
        searchMindList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        // Picking a suggestion writes its title into the field while isSetTextInput is raised, so
        // neither the watcher nor the throttled stream reacts to it. It then hides the suggestions
        // and runs search page 1 for that keyword.
        searchMindController = new TreasureSearchMindController((mindInfo, holder, v, position) -> {
            if (mindInfo == null) return;
            String keyword = mindInfo.title;
            isSetTextInput = true;
            etKeyword.setText(keyword);
            // Moves the cursor to the end of the inserted title.
            etKeyword.setSelection(keyword.length());
            clearEdit.setVisibility(TextUtils.isEmpty(keyword)? View.GONE: View.VISIBLE);
            isSetTextInput = false;

            searchMindLayout.setVisibility(View.GONE);
            loadTreasureSearchPage(1);
        });
        searchMindList.setController(searchMindController);





        // 点击空结果提示，跳转提交页面
        RxView.clicks(treasureEmptyChat).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    // Clicks are throttled to one per second. The submit page opens prefilled with
                    // the field's current text, under REQUEST_CODE_SUBMIT_TREASURE.
                    SaDataHelper.trackViewAppClick(treasureEmptyChat, "9232", null,null, null, "9292");
                    RouterHelper.openTreasureSubmitActivity(this, SaDataHelper.nextSaPageInfo(this),
                            etKeyword.getText().toString(), RequestCodes.REQUEST_CODE_SUBMIT_TREASURE);
                }));

        // 输入框的输入内容变化进行监听
        RxTextView.textChanges(etKeyword).filter(text -> !isSetTextInput).throttleLatest(300, TimeUnit.MILLISECONDS, true)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(keyword -> {
                    // Only text changes the user makes reach this point, at most one per 300 ms,
                    // with the latest value emitted at the end of each window. The subscription is
                    // bound to the lifecycle.
                    setSearchThinkingView(keyword.toString());
                }));

        // 清空输入的关键字
        RxView.clicks(clearEdit).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> {
                    // Clearing the text fires the watcher with an empty string, which hides the
                    // suggestions, the results and this button.
                    etKeyword.setText("");
                }));

        // Brand page 1 and item page 1 are requested together. currentBrandId is set back to "0"
        // first, so the grid loads the hot brand that matches the synthetic first brand entry.
        loadTreasureBrandPage(1);
        currentBrandId = "0";
        currentBrandName = "🔥热门";
        loadTreasureShowPage(1);

    }

    /**
     * Empty keywords send no request; the watcher already hides the suggestions for them.
     */
    private void setSearchThinkingView(String keyword){
        if (isSetTextInput) {
            return;
        }

        if (!TextUtils.isEmpty(keyword)) {
            presenter.searchTreasureMindData(keyword);
        }
    }


    /**
     * Page 1 shows no footer loading; only later pages show the loading row in the brand list.
     */
    protected void loadTreasureBrandPage(int pageNo){
        if(pageNo > 1){
            treasureBrandController.showLoading();
        }
        presenter.loadTreasureBrandList(pageNo);
    }

    /**
     * A later page that fails pauses the helper, reports the load as unsuccessful and shows the
     * end footer. A page-1 failure empties the list instead.
     */
    private void loadTreasureBrandFailed(int pageNo){
        dismissLoading();
        if(pageNo > 1){
            hideErrorView();
            treasureBrandLoadingHelpers.pause();
            treasureBrandLoadingHelpers.loadingFinish(false);
            treasureBrandController.loadingState(LoadMoreState.END);
        }else{
            treasureBrandController.clearList();
            treasureBrandController.loadingState(LoadMoreState.HIDE);
        }
    }


    /**
     * Page 1 scrolls to the top and clears the grid before requesting, so switching brands never
     * mixes items from two brands. The request uses currentBrandId, which must be set before this
     * call.
     */
    protected void loadTreasureShowPage(int pageNo){
        if(pageNo > 1){
            treasureShowController.showLoading();
        }else{
            if(treasureShowRecyclerView != null){
                treasureShowRecyclerView.scrollToPosition(0);
            }
            treasureShowController.clearList();
        }
        presenter.loadTreasureList(pageNo, currentBrandId);
    }

    private void loadTreasureShowFailed(int pageNo){
        dismissLoading();
        if(pageNo > 1){
            hideErrorView();
            treasureShowLoadingHelpers.pause();
            treasureShowLoadingHelpers.loadingFinish(false);
            treasureShowController.loadingState(LoadMoreState.END);
        }else{
            treasureShowController.clearList();
            treasureShowController.loadingState(LoadMoreState.HIDE);
        }
    }


    /**
     * Shows the search layout, then searches by the field's current text; page 1 clears the old
     * results first.
     */
    protected void loadTreasureSearchPage(int pageNo) {
        searchLayout.setVisibility(View.VISIBLE);
        if (pageNo > 1) {
            treasureSearchController.showLoading();
        } else {
            if (treasureSearchRecyclerView != null) {
                treasureSearchRecyclerView.scrollToPosition(0);
            }
            treasureSearchController.clearList();
        }

        String keyword = etKeyword.getText().toString();

        presenter.searchTreasure(keyword, pageNo);
    }

    /**
     * A page-1 failure swaps the list for the empty view that holds the submit hint.
     */
    private void loadTreasureSearchFailed(int pageNo) {
        dismissLoading();
        if (pageNo > 1) {
            hideErrorView();
            treasureSearchLoadingHelpers.pause();
            treasureSearchLoadingHelpers.loadingFinish(false);
            treasureSearchController.loadingState(LoadMoreState.END);
        } else {
            searchLayoutEmpty.setVisibility(View.VISIBLE);
            treasureSearchRecyclerView.setVisibility(View.GONE);
            treasureSearchController.clearList();
            treasureSearchController.loadingState(LoadMoreState.HIDE);
        }
    }


    /**
     * Acts only on an OK result from the evaluation publish request that carries "evaluationInfo".
     * In that case it sets the account page refresh flag and returns the same Intent to this
     * activity's caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_EVALUATION) {
            if (data != null && data.hasExtra("evaluationInfo")) {
                MyAccountFragment.refreshOutput.modify(true);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }



    @Override
    public void onBackPressed() {
        // The system back key goes through the same step-by-step handling as the back icon.
        clickBackBtn();
    }

    /**
     * Each press closes one layer: the suggestions first, then the search results, and only then
     * it cancels and finishes.
     */
    @OnClick(R.id.back)
    void clickBackBtn() {

        if (searchMindLayout.getVisibility() == View.VISIBLE) {
            // 隐藏联想搜索结果列表
            searchMindLayout.setVisibility(View.GONE);
            if (searchMindController != null) {
                searchMindController.clearMindView();
            }
            return;
        }

        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchLayout.setVisibility(View.GONE);
            return;
        }



        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Tapping a field that holds text reopens the suggestion list for that text; the click is
     * tracked either way.
     */
    @OnClick(R.id.search_header_word)
    void onClickEditText(View v){

        String keyword = etKeyword.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            if (searchMindController == null) {
                return;
            }
            if(searchMindLayout.getVisibility() == View.GONE){
                searchMindLayout.setVisibility(View.VISIBLE);
            }

            searchMindController.setInputKeyword(keyword);
        }
        SaDataHelper.trackViewAppClick(v, "9231", null,null, null, "9292");
    }

    @OnEditorAction(R.id.search_header_word)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action or IME_NULL starts a search; other actions return false so the
        // system handles them. An empty field shows a message and still consumes the event.
        logger.log(Logger.Level.I, "setOnEditorActionListener: actionId={0}; event={1}", actionId, event);
        if (actionId != EditorInfo.IME_ACTION_SEARCH
                && actionId != EditorInfo.IME_NULL) {
            return false;
        }
        String keyword = etKeyword.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            showMsg(R.string.no_search_keyword);
            return true;
        }
        loadTreasureSearchPage(1);
        return true;
    }



    /**
     * Gaining focus opens the keyboard and acts like a tap, reopening suggestions for any existing
     * text. Losing focus, for example when dispatchTouchEvent moves focus to root, closes the
     * keyboard.
     */
    @OnFocusChange(R.id.search_header_word)
    void editTextFocusChange(boolean hasFocus){
        if (hasFocus) {
            KeyBoardUtils.openKeybord(etKeyword,this);
            onClickEditText(etKeyword);
        }else{
            KeyBoardUtils.closeKeybord(etKeyword,this);
        }

    }

    /**
     * Empty TextWatcher base, so the listener in bindView overrides only afterTextChanged.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Trace unit for NBS instrumentation. The lifecycle overrides below wrap their super calls
     * with its begin and end hooks.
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
        boolean result = super.onKeyDown(keyCode, event);
        return result;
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first moves focus to root, taking it from the keyword field and so closing
        // the keyboard. Only a view that takes focus during the touch gets it back. Dispatch of
        // the event itself is unchanged.
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        return super.dispatchTouchEvent(ev);
    }
}
