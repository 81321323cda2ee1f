/*
 * A search screen that lets the user pick either a brand or a treasure and hands the choice back
 * as an activity result; the "brand" extra picks the mode. bindView sets the titles and hints and
 * attaches the list controller, then starts loading. In brand mode that is one brand request; in
 * treasure mode it first sets up endless paging, then asks for hot searches and treasures. The
 * presenter reports back through the View methods, which switch the background box, the empty view
 * and the list footer. In evaluation-publish mode, a treasure pick opens a publish screen, and a
 * successful result from it (request 0x0c10) closes this screen too.
 */
package com.lanridex.android.module.publish.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Optional;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ErrorNoticeUIHelper;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TreasureHotSearchInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = BrandOrTreasureSelectorActivity.ROUTE_PATH)
public class BrandOrTreasureSelectorActivity extends BaseMvpActivity<BrandSelectorContract.View, BrandSelectorPresenter> implements BrandSelectorContract.View {
    public static final String ROUTE_PATH = "/community/publish/brand_treasure";

    public static final String EVALUATION_PUBLISH = "evaluationPublish";
    public static final String OPEN_TREASURE_CABINET = "openTreasureCabinet";

    /**
     * When true, the whole screen works in brand mode. It is false when the extra is absent, which
     * means treasure mode.
     */
    @Autowired(name = "brand")
    boolean isBrand;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.brand_search_edit_text)
    EditText searchEt;
    @BindView(R.id.brand_search_list)
    EpoxyRecyclerView recyclerView;
    @BindView(R.id.search_bg)
    ImageView searchBg;
    @BindView(R.id.search_list_hint)
    TextView listHint;
    @BindView(R.id.brand_search_list_bg_box)
    View bgBox;
    @BindView(R.id.treasure_search_empty)
    View bgEmpty;
    @BindView(R.id.treasure_empty_chat)
    TextView treasureEmptyChat;

    @BindView(R.id.warrper)
    ViewGroup warrperView;

    /**
     * A brand list shows "has more" only when page.total is above this. For example, total 11
     * gives true and total 10 gives false.
     */
    public static final int HAS_MORE_SIZE = 10;

    /**
     * Changes the treasure-mode title. It also makes a treasure pick open the evaluation publish
     * screen instead of returning the treasure.
     */
    @Autowired(name = EVALUATION_PUBLISH)
    boolean evaluationPublish;

    /**
     * Used only after a successful publish: when true, the treasure cabinet opens instead of the
     * publish result being returned.
     */
    @Autowired(name = OPEN_TREASURE_CABINET)
    boolean openTreasureCabinet;

    private BrandSelectorController controller;
    /**
     * Last hot-search data, kept so clearing the search box can rebuild the hot-search list. Null
     * means there is none, and the background box is shown instead.
     */
    private TreasureHotSearchInfo hotSearchInfo;
    /**
     * Created only by initLoading, so it is set only in treasure mode; showTreasureList and
     * loadFailed depend on it.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Created at most once; afterTextChanged also uses it to scroll back to the top.
     */
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected BrandSelectorPresenter createPresenter() {
        return new BrandSelectorPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_brand_selector;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        if (isBrand) {
            title.setText(R.string.select_brand);
        } else {
            // In treasure mode, the evaluation-publish flag picks between two titles.
            title.setText(evaluationPublish ? R.string.add_lipstick : R.string.linked_treasure);
        }
        searchEt.setHint(isBrand ? R.string.search_brand : R.string.treasure_search_hint);
        // Only the keyboard's search action runs a search and is consumed (true). Every other
        // action returns false so it is handled as usual.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchBrandOrTreasure();
                return true;
            }
            return false;
        });
        searchBg.setImageResource(isBrand ? R.mipmap.bg_search_brand : R.mipmap.bg_search_treasure);
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        }
        recyclerView.setLayoutManager(linearLayoutManager);

        // The controller gets both selection callbacks and the mode flag; each callback ends or
        // forwards this screen.
        controller = new BrandSelectorController(this, this::onSelectedBrand, this::onSelectedTreasure, isBrand);

        recyclerView.setController(controller);

        searchEt.addTextChangedListener(new MyTextWatcher());

        // throttleFirst drops any more taps within one second of the first, so a double tap opens
        // only one submit screen. That screen gets the current search text and request code
        // 0x0c11.
        RxView.clicks(treasureEmptyChat)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    RouterHelper.openTreasureSubmitActivity(this, SaDataHelper.nextSaPageInfo(this),
                            searchEt.getText().toString(), 0x0c11);
                }));

        // Starting state: the count hint is hidden and the background box is shown until the first
        // results arrive.
        listHint.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(listHint, View.GONE);
        bgBox.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bgBox, View.VISIBLE);
        if (isBrand) {
            presenter.loadBrandInfo();
        } else {
            // initLoading must run before the treasure request, because showTreasureList calls
            // loadingHelpers.reset and loadFailed calls its pause.
            initLoading();
            presenter.loadHotTreasureInfo();
            presenter.loadTreasureInfo();
        }
    }

    @OnClick(R.id.brand_close)
    void closePage() {
        // Cancelling gives the caller RESULT_CANCELED with no data.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen finishes only for RESULT_OK on request 0x0c10 when the data carries
        // "evaluationInfo"; any other result leaves it open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x0c10) {
                if (data != null && data.hasExtra("evaluationInfo")) {
                    // Sets MyAccountFragment.refreshOutput to true before leaving.
                    MyAccountFragment.refreshOutput.modify(true);

                    if (openTreasureCabinet) {
                        // The cabinet opens with the "extraInfo" parcelable from the publish
                        // result; otherwise that whole result Intent goes back to this screen's
                        // caller.
                        RouterHelper.openTreasureCabinet(this, SaDataHelper.nextSaPageInfo(this), data.getParcelableExtra("extraInfo"));
                    } else {
                        setResult(Activity.RESULT_OK, data);
                    }

                    finish();
                }
            }
        }
    }

    /**
     * Empty or null text only shows a message and sends no request. Otherwise the list is cleared
     * first, so new results don't mix with old ones, and treasure mode always starts again at page
     * 1.
     */
    void searchBrandOrTreasure() {
        Editable editable = searchEt.getText();
        if (TextUtils.isEmpty(editable)) {
            showMsg(R.string.no_search_keyword);
            return;
        }
        controller.clearList();
        if (isBrand) {
            presenter.searchBrand(String.valueOf(editable));
        } else {
            loadPage(1);
        }
        //隐藏键盘
        KeyboardUtils.hideSoftKeyboard(this, searchEt);
    }

    @Override
    public void onMainApiError(String errorMessage, Throwable throwable) {
        dismissLoading();
        // The error UI is shown only when there is a throwable. A null throwable just dismisses
        // loading. Retry runs the current search again, showing loading only when there is a
        // keyword, since an empty one sends no request.
        if (throwable != null) {
            // The background box is hidden so the error UI placed in warrperView is what shows.
            bgBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bgBox, View.GONE);
            ErrorNoticeUIHelper.showErrorUI(getContext(), warrperView, throwable, () -> {
                if (!TextUtils.isEmpty(searchEt.getText())) {
                    loading("", true);
                }
                this.searchBrandOrTreasure();
            });
        }
    }

    @Override
    public void showErrorView(CharSequence text, int icon) {
        showMsg(text);
    }

    @Override
    public void showHotTreasureInfo(TreasureHotSearchInfo treasureHotSearchInfo) {
        this.hotSearchInfo = treasureHotSearchInfo;
        if (treasureHotSearchInfo == null) {
            bgBox.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bgBox, View.VISIBLE);
            return;
        }
        bgBox.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bgBox, View.GONE);
        controller.setShowHotSearchInfo(true);
        controller.setTreasureHotSearchInfo(treasureHotSearchInfo, tagItemClickListener);
    }

    @Override
    public void showBrandList(PageData<ImageTagInfo> brandList) {
        dismissLoading();
        // Removes any error UI from an earlier failed request before showing the new outcome.
        ErrorNoticeUIHelper.removeErrorUI(warrperView);
        // A null response or an empty page shows the no-result message and brings the background
        // box back.
        if (brandList == null || ListHelper.isEmpty(brandList.pageContent)) {
            showErrorView(getString(R.string.error_tag_no_search_result), R.mipmap.error_no_search_result);
            bgBox.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bgBox, View.VISIBLE);
            return;
        }
        this.bgBox.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bgBox, View.GONE);
        List<ImageTagInfo> pageContent = brandList.pageContent;
        // A missing page block counts as total 0. For example, a null page gives 0, which is not
        // above HAS_MORE_SIZE, so no "has more" is shown.
        int total = Optional.ofNullable(brandList.page).map(p -> p.total).orElse(0);
        controller.setBrandList(pageContent, total > HAS_MORE_SIZE);
    }

    @Override
    public void showTreasureList(PageData<TreasureInfo> treasureList, int page) {
        // A page with items hides both background views and the footer, switches off hot searches
        // and appends the items. Any null or empty response goes to loadFailed.
        if (treasureList != null && ListHelper.hasData(treasureList.pageContent)) {
            bgBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bgBox, View.GONE);
            bgEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bgEmpty, View.GONE);
            controller.loadingState(LoadMoreState.HIDE);
            PageData.Page pageInfo = treasureList.page;
            // If there is no page info, the response counts as the last page, with next page 0.
            int nextPageNo = 0;
            boolean isLastPage = true;
            if (pageInfo != null) {
                nextPageNo = pageInfo.nextPageNo;
                isLastPage = pageInfo.lastPage();
            }
            controller.setShowHotSearchInfo(false);
            controller.appendList(treasureList.pageContent, page, isLastPage);
            // Gives the endless-loading helper the next page number taken from the server's page
            // info.
            loadingHelpers.reset(nextPageNo);
        } else {
            loadFailed(page);
        }

    }

    /**
     * A failure on a later page keeps the items already shown: it pauses paging and shows the END
     * footer. For example, an empty page 3 only ends the list, while an empty page 1 (or lower)
     * clears it and shows the empty view, the background box and a no-result message.
     */
    private void loadFailed(int page) {
        dismissLoading();
        if (page > 1) {
            hideErrorView();
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingState(LoadMoreState.END);
        } else {
            bgEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bgEmpty, View.VISIBLE);
            bgBox.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bgBox, View.VISIBLE);
            controller.setShowHotSearchInfo(false);
            controller.clearList();
            controller.loadingState(LoadMoreState.HIDE);
            showErrorView(getString(R.string.error_tag_no_search_result), R.mipmap.error_not_found);
        }
    }

    @Override
    public void showTotal(int total) {
        // A count above zero shows the hint with a mode-specific text. Zero or less hides it.
        if (total > 0) {
            listHint.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(listHint, View.VISIBLE);
            listHint.setText(getString(isBrand ? R.string.brand_list_total : R.string.lipstick_list_total, total));
        } else {
            listHint.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(listHint, View.GONE);
        }
    }

    /**
     * Binds endless loading to the list and pauses it right after it is created. Page numbers from
     * requestPage go to loadPage, and isEnd switches the footer between the last-page state and
     * hidden.
     */
    protected void initLoading() {
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(
                ErrorSubscriber.log((page -> {
                    loadPage(page);
                }))
        );

        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    /**
     * A loading footer shows only for pages after the first, since page 1 comes from a fresh
     * search. Unlike searchBrandOrTreasure, this sends the request even when the text is empty.
     */
    protected void loadPage(int page) {
        if (page > 1) {
            controller.showLoading();
        }
        Editable text = searchEt.getText();
        // The controller keeps the search text that was sent with this page request.
        controller.setSearchText(String.valueOf(text));
        presenter.searchTreasure(String.valueOf(text), page);
    }

    @Override
    public void addComplete() {
        dismissLoading();
        showMsg(R.string.add_success);
    }

    /**
     * Ignores an empty tag. Otherwise it fills the box, moves the cursor to the end and loads page
     * 1. The watcher sees non-empty text, so it does not reset the list.
     */
    public final TagLayout.TagItemClickListener tagItemClickListener = (parent, view, tag) -> {
        if (!TextUtils.isEmpty(tag)) {
            searchEt.setText(tag);
            searchEt.setSelection(tag.length());
            loadPage(1);
        }
    };

    /**
     * Only afterTextChanged does anything, and only when the box becomes empty.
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
            // Clearing the text brings back the hot-search list from the top. The background box
            // shows only when there is no hot-search data, and the empty view is always hidden.
            if (TextUtils.isEmpty(s)) {
                controller.clearList();
                controller.setShowHotSearchInfo(true);
                controller.setTreasureHotSearchInfo(hotSearchInfo, tagItemClickListener);
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPosition(0);
                }
                int boxVisibility = hotSearchInfo == null ? View.VISIBLE : View.GONE;
                bgBox.setVisibility(boxVisibility);
                VdsAgent.onSetViewVisibility(bgBox, boxVisibility);
                bgEmpty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bgEmpty, View.GONE);
            }
        }

    }

    /**
     * Returns the tapped brand's ImageTagInfo under the "brand" extra and closes the screen.
     */
    private void onSelectedBrand(BrandItem_ brandItem_, BrandItem.Holder holder, View view, int position) {
        KeyboardUtils.hideSoftKeyboard(this, searchEt);
        ImageTagInfo tagInfo = brandItem_.brandInfo();
        Intent data = new Intent();
        data.putExtra("brand", tagInfo);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void onSelectedTreasure(SearchTreasureItem_ item, SearchTreasureItem.Holder holder, View view, int position) {
        KeyboardUtils.hideSoftKeyboard(this, searchEt);
        TreasureInfo treasureInfo = item.treasureInfo();
        // In evaluation-publish mode, the treasure's gid goes to the publish screen under request
        // 0x0c10, which onActivityResult handles. Otherwise the treasure goes back under the
        // "treasure" extra.
        if (evaluationPublish) {
            RouterHelper.openEvaluationPublishActivity(this, SaDataHelper.nextSaPageInfo(this), treasureInfo.gid, 0x0c10);
        } else {
            Intent data = new Intent();
            data.putExtra("treasure", treasureInfo);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * Tracing starts before super.onCreate and ends after it, so the timed span covers the base
     * class's setup. The other lifecycle overrides follow the same begin-then-super-then-end
     * order.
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
