/*
 * Shows a full-height bottom sheet for picking users to @-mention in an article. It has a default
 * list of users, which also gets the locally saved history, and a search list that replaces it
 * whenever the search box holds text. Both lists page through RxEndlessLoadingHelpers, whose page
 * requests feed loadFollow or loadPage; each response is appended to that list's
 * UserResultController and then resets the helper to the next page number. A tap either returns
 * one user at once or, after clickRightBtn turns on multi-select, toggles isSelect under the
 * limit. selectUser then hands the users to resultListener, saves each one to the current user's
 * history and dismisses the dialog.
 */
package com.lanridex.android.module.publish;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PreferenceUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.IDialogResultListener;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*
 * 文章@用户的选择弹窗
 *
 */
public class ArticleUserDialogFragment extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * The section id travels in the arguments Bundle so onCreate can read it back even after the
     * fragment is recreated; it is then sent with every search request.
     */
    public static ArticleUserDialogFragment newInstance(String sectionId) {

        Bundle args = new Bundle();
        args.putString("sectionId", sectionId);
        ArticleUserDialogFragment fragment = new ArticleUserDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts first as the switch into multi-select, and after that as the done button whose label
     * carries the selected count.
     */
    @BindView(2131301506)
    TextView rightBtn;

    @BindView(R.id.user_result)
    SimpleRecyclerView resultList;

    @BindView(R.id.article_user_text)
    EditText searchWordEt;
    @BindView(R.id.user_search_result)
    SimpleRecyclerView searchList;
    @BindView(R.id.empty_layout)
    View emptyLayout;

    /**
     * resultController drives the default list and searchController the search list; isSearch
     * decides which one the selection count and the done button read.
     */
    private UserResultController resultController;
    private UserResultController searchController;

    /**
     * Each helper emits the page numbers to load and whether the end is reached. Both start paused
     * and are re-armed by reset with the next page number once a page has loaded.
     */
    private RxEndlessLoadingHelpers resultLoadingHelpers;
    private RxEndlessLoadingHelpers searchLoadingHelpers;

    private boolean isSearch;

    /**
     * Built in onViewCreated from the current user id, so saved mention history is kept apart per
     * account.
     */
    private String followUserHistoryKey;

    private DialogInterface.OnDismissListener onDismissListener;

    private String sectionId;

    /**
     * In select mode only the list currently shown is counted, so picks made in the other list do
     * not count against the limit. A limit of -1 means no cap; otherwise a new pick is refused
     * once the count reaches the limit, while unticking a picked user is always allowed. For
     * example, with limit 3 and three users picked, tapping an unpicked user shows the warning,
     * and tapping a picked one drops the count to 2.
     */
    private OnModelClickListener<UserResultItem_, UserResultItem.Holder> clickListener = (item_, holder, view, position) -> {

        Context context = view.getContext();
        if (context == null) {
            return;
        }
        UserPageInfo pageInfo = item_.userPageInfo;
        if (pageInfo == null) {
            return;
        }

        if (this.isSelect) {
            // 选择模式
            // 判断上限
            int selectCount = ListHelper.size(Stream.ofNullable(isSearch ? searchController.getList() : resultController.getAllList())
                    .filter(info -> info != null && info.isSelect)
                    .collect(Collectors.toList()));
            if (this.limit != -1 && selectCount >= this.limit && !pageInfo.isSelect) {
                showMsg("@人数已达上限！");
                return;
            }

            // Toggle first, then rebuild the models so the row redraws, then recount so the label
            // matches the new state: a fourth pick, for example, shows 完成(4).
            pageInfo.isSelect = !pageInfo.isSelect;
            if (isSearch) {
                searchController.requestModelBuild();
            } else {
                resultController.requestModelBuild();
            }

            selectCount = ListHelper.size(Stream.ofNullable(isSearch ? searchController.getList() : resultController.getAllList())
                    .filter(info -> info != null && info.isSelect)
                    .collect(Collectors.toList()));
            // With no picks the label is plain and grey; otherwise it shows the count in the other
            // colour.
            rightBtn.setText(selectCount == 0 ? "完成" : String.format("完成(%s)", selectCount));

            // noinspection all
            rightBtn.setTextColor(Color.parseColor(selectCount == 0 ? "#CCCCCC" : "#10C6BD"));
        } else {
            // 对单个用户@
            List<UserPageInfo> selectUsers = new ArrayList<>();
            selectUsers.add(pageInfo);
            selectUser(selectUsers);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS tracing calls wrap each lifecycle method and hold no dialog logic; each begin
        // and end pair stays around the super call.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        try {

            // A missing arguments Bundle leaves sectionId null; any exception here is only logged,
            // so the dialog still opens.
            Bundle args = getArguments();
            if (args != null) {
                sectionId = args.getString("sectionId");
            }

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.lanridex.android.module.publish.ArticleUserDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_article_user, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.lanridex.android.module.publish.ArticleUserDialogFragment");
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before switchResultList touches their visibility. Passing false
        // shows the default list and hides the search list and the empty view.
        ButterKnife.bind(this, view);
        switchResultList(false);

        followUserHistoryKey = "followUserHistory_" + UserHelper.getInstance().getUserId();

        // 默认列表
        resultList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        resultController = new UserResultController(false, clickListener);
        resultList.setController(resultController);

        // The helper is paused before subscribing. The loadFollow(1) call at the end of this
        // method fills the first page, and its callback calls reset with the next page number.
        resultLoadingHelpers = RxEndlessLoadingHelpers.create(resultList);
        resultLoadingHelpers.pause();
        // loadFollow receives the requested page number directly. An isEnd of true shows the
        // last-page footer; false hides the loading footer.
        resultLoadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadFollow));
        resultLoadingHelpers.isEnd().subscribe(ErrorSubscriber.log(b -> {
            if (b) {
                resultController.lastPage();
            } else {
                resultController.loadingState(LoadMoreState.HIDE);
            }
        }));


        // 搜索结果列表
        searchList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        searchController = new UserResultController(true, clickListener);
        searchList.setController(searchController);

        searchLoadingHelpers = RxEndlessLoadingHelpers.create(searchList);
        searchLoadingHelpers.pause();
        // Search pages read the box's text at request time, so later pages follow whatever key is
        // typed now.
        searchLoadingHelpers.requestPage().subscribe(ErrorSubscriber.log(pageNo -> loadPage(pageNo, searchWordEt.getText().toString())));
        searchLoadingHelpers.isEnd().subscribe(ErrorSubscriber.log(b -> {
            if (b) {
                searchController.lastPage();
            } else {
                searchController.loadingState(LoadMoreState.HIDE);
            }
        }));

        // Any text switches to the search list and clearing the box switches back;
        // switchResultList also hides the empty view each time.
        searchWordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switchResultList(!TextUtils.isEmpty(searchWordEt.getText().toString()));
            }
        });

        // The keyboard's search key runs searchUser, which clears earlier results before loading
        // page 1; returning true consumes the action.
        searchWordEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchUser();
                return true;
            }
            return false;
        });

        // Live search: throttleLatest lets through at most one key per 500 ms, keeping the latest
        // text, and each non-empty key loads page 1 of that key.
        RxTextView.textChanges(searchWordEt).throttleLatest(500, TimeUnit.MILLISECONDS, true)
                .compose(PaiRxScheduler.toMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(key -> {
                    if (!TextUtils.isEmpty(key)) {
                        searchLoadingHelpers.pause();
                        searchController.clearList();
                        loadPage(1, key.toString());
                    }
                }));

        // 完成按钮
        RxView.clicks(rightBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // throttleFirst drops further taps within one second, so a double tap cannot
                    // both enter select mode and submit.
                    clickRightBtn();
                }));


        // Loads the first page of the default list; its callback re-arms resultLoadingHelpers.
        loadFollow(1);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.lanridex.android.module.publish.ArticleUserDialogFragment", this);
        super.onStart();
        // The sheet container is first made to fill its parent; the posted block below then sets
        // its exact size.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // 设置弹窗高度
        View view = getView();
        if (view != null) {
            // Posted so it runs after layout, when the parent holds CoordinatorLayout params. The
            // height is the display height minus dip2px(activity, 74): on a 1920-pixel display
            // where that call returns 222, the sheet is 1698 pixels. Using the same value as the
            // peek height opens the sheet at that full size.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    params.height = activity.getWindowManager().getDefaultDisplay().getHeight() - DisplayUtil.dip2px(activity, 74);
                    parent.setLayoutParams(params);

                    int peekHeight = params.height;
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setPeekHeight(peekHeight);
                    }
                }
                parent.setBackgroundColor(0);
            });
        }
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.lanridex.android.module.publish.ArticleUserDialogFragment");
    }

    /**
     * Maximum number of picks in select mode; -1 disables the cap (see clickListener).
     */
    private int limit;

    public void setSelectLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Receives the chosen users before they are saved to history and the dialog closes.
     */
    private IDialogResultListener<List<UserPageInfo>> resultListener;

    /**
     * 设置选择用户的回调
     */
    public void setUserSelectedListener(IDialogResultListener<List<UserPageInfo>> resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Explicit search: an empty box only shows a message. Otherwise paging is paused and old rows
     * are cleared, so page 1 of the new key is not appended to the previous key's results.
     */
    void searchUser() {
        if (TextUtils.isEmpty(searchWordEt.getText())) {
            showMsg(R.string.search_user_empty);
            return;
        }

        searchLoadingHelpers.pause();
        searchController.clearList();

        switchResultList(true);

        loadPage(1, searchWordEt.getText().toString());
    }


    /**
     * Loads one page of default users. The history is re-read from preferences for every page, and
     * nextPageNo from the response re-arms the helper; a null body is logged and ignored.
     */
    private void loadFollow(int pageNo) {
        ApiHelper.getApis().getDefultUser(pageNo)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> (PageData) response.data)
                .subscribe(ErrorSubscriber.log(pageData -> {
                    if (pageData == null) {
                        logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
                        return;
                    }

                    resultController.setHistory(loadTagHistory());

                    resultController.appendList(pageData.pageContent, pageData.page);
                    if (pageData.page != null) {
                        resultLoadingHelpers.reset(pageData.page.nextPageNo);
                    }

                }));
    }

    private void loadPage(int pageNo, String key) {
        ApiHelper.getApis().searchUsers(key, pageNo, null, null, null, sectionId, App.getApp().appSessionID)
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(pageData -> {
                    if (pageData == null) {
                        logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
                        return;
                    }

                    // Only an empty first page swaps in the empty view; an empty later page just
                    // appends nothing.
                    if (ListHelper.isEmpty(pageData.pageContent) && pageNo == 1) {
                        searchList.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(searchList, View.GONE);

                        emptyLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
                    }

                    searchController.appendList(pageData.pageContent, pageData.page);
                    if (pageData.page != null) {
                        searchLoadingHelpers.reset(pageData.page.nextPageNo);
                    }

                }));
    }

    /**
     * Becomes true on the first tap of the right button and is never reset in this class, so every
     * later tap submits.
     */
    private boolean isSelect;

    /**
     * Switches which list is visible and records the choice in isSearch, which selects the list
     * that selection counting reads. The empty view is always hidden here and is shown again only
     * by loadPage.
     */
    private void switchResultList(boolean isSearch) {
        this.isSearch = isSearch;
        int resultVisibility = isSearch ? View.GONE : View.VISIBLE;
        resultList.setVisibility(resultVisibility);
        VdsAgent.onSetViewVisibility(resultList, resultVisibility);
        int searchVisibility = isSearch ? View.VISIBLE : View.GONE;
        searchList.setVisibility(searchVisibility);
        VdsAgent.onSetViewVisibility(searchList, searchVisibility);
        emptyLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
    }

    /**
     * Reads the history deque that selectUser saves for this user, copying it into a list and
     * skipping null entries; without a Context it returns an empty list.
     */
    private List<UserPageInfo> loadTagHistory() {
        List<UserPageInfo> userStr = new ArrayList<>();
        Context context = getContext();
        if (context == null) {
            return userStr;
        }

        Deque<UserPageInfo> history = PreferenceUtils.loadJsonList(context, FOLLOW_USER_TAG, followUserHistoryKey, new TypeToken<LinkedList<UserPageInfo>>() {
        }.getType());
        if (ListHelper.hasData(history)) {
            for (UserPageInfo info : history) {
                if (info != null) {
                    userStr.add(info);
                }
            }
        }
        return userStr;
    }


    /**
     * The view binding wires the close view's click here; dismissAllowingStateLoss still closes
     * the dialog if its state has already been saved.
     */
    @OnClick(2131297155)
    void onClose() {
        dismissAllowingStateLoss();
    }

    /**
     * Preference group shared by loadTagHistory and selectUser; the key inside it is
     * followUserHistoryKey.
     */
    static final String FOLLOW_USER_TAG = "followUser";


    void clickRightBtn() {
        // The tracked id differs between submitting and entering select mode, so it is read before
        // isSelect changes.
        SaDataHelper.trackViewAppClick(rightBtn, isSelect ? "10322" : "10321", null, null, null, "10310");
        if (isSelect) {
            // 完成选择
            List<UserPageInfo> selectUsers = Stream.ofNullable(isSearch ? searchController.getList() : resultController.getAllList())
                    .filter(info -> info != null && info.isSelect)
                    .collect(Collectors.toList());

            // Only picks in the visible list are collected; selectUser rejects an empty result
            // with a message.
            selectUser(selectUsers);

        } else {
            // 开启多选
            isSelect = true;

            rightBtn.setText("完成");

            // noinspection all
            rightBtn.setTextColor(Color.parseColor("#999999"));

            // Both controllers switch modes, so rows show their select state in whichever list is
            // visible.
            resultController.setSelectMode(true);
            searchController.setSelectMode(true);
        }
    }

    /**
     * Empty input only shows a message and keeps the dialog open. Otherwise the listener is told
     * first, then each user is saved on the main thread after a 10 ms delay: isSelect is cleared
     * so the stored copy is not marked as picked, and addJson2List is called with a size argument
     * of 5. The dialog closes when the callback for the last index runs, and bindToLifecycle drops
     * pending saves if the fragment goes away first.
     */
    private void selectUser(List<UserPageInfo> selectUsers) {
        if (ListHelper.isEmpty(selectUsers)) {
            showMsg("请选择@的人");
            return;
        }

        if (resultListener != null) {
            resultListener.onDataResult(selectUsers);
        }

        Stream.ofNullable(selectUsers).forEachIndexed((index, value) ->
                Observable.just(value)
                        .delay(10, TimeUnit.MILLISECONDS)
                        .compose(PaiRxScheduler.toMain())
                        .compose(bindToLifecycle())
                        .subscribe(ErrorSubscriber.log(tmp -> {
                            if (tmp != null) {
                                tmp.isSelect = false;
                                PreferenceUtils.addJson2List(getContext(), FOLLOW_USER_TAG, followUserHistoryKey, tmp, 5, new TypeToken<LinkedList<UserPageInfo>>() {
                                }.getType());
                            }

                            if (index == selectUsers.size() - 1) {
                                dismissAllowingStateLoss();
                            }
                        })));
    }

    /**
     * 设置弹窗关闭的回调
     */
    public void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Forwarded after the base handling for any dismissal, including the close button and the
        // close that follows a selection.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.lanridex.android.module.publish.ArticleUserDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.lanridex.android.module.publish.ArticleUserDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
