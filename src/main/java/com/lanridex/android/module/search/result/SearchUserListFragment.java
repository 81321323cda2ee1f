/*
 * Shows user search results as a paged list in a SimpleRecyclerView, getting every page and every
 * follow change from a host activity that implements PagingInteractionListener. loadPage asks the
 * host for a page. showUserList then chooses what to show: a banner or a blocking notice from the
 * response's sWords type, a followed-users header on page 1, and then the appended rows, after
 * which the endless-loading helper is re-armed with the next page number. Empty or failed loads go
 * to loadFailed. Follow toggles also go through the host and then patch isFollow on the cached
 * rows, and a subscription to UserHelper's follow-change stream keeps rows in step with changes
 * made elsewhere. bindView must run before any load, because it creates controller and
 * loadingHelpers.
 */
package com.lanridex.android.module.search.result;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SearchAllInfo;
import com.lanridex.android.data.response.UserFollowListInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.home.my.myfollow.UserFollowHorizontalItem;
import com.lanridex.android.module.search.SearchResultActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The fragment has no presenter: createPresenter returns null, so all data arrives through the
 * attached host's PagingInteractionListener.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class SearchUserListFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView, IScrollToTop {

    /**
     * Bundle key under which newInstance stores the caller's origin tag; bindView reads it back
     * into from.
     */
    private static final String KEY_FROM = "keyFrom";
    /**
     * Origin tags that callers pass to newInstance as its from argument.
     */
    public static final String FROM_SEARCH = "SearchResultPg";
    public static final String FROM_MY_FOLLOW = "FansPg";

    private String from;
    private String keyword;
    /**
     * Set from the last page's metadata in showUserList, and true when a response has no page
     * info. changeFollowStatus uses it to pick the END or HIDE footer when it redraws.
     */
    private boolean isLastPage;

    /**
     * Built in initRecyclerView. It holds the UserPageInfo rows, the optional header and the
     * load-more footer state.
     */
    protected SimplePagingController controller;
    /**
     * Emits page numbers when the list is scrolled near its end. It is paused during refreshes and
     * failed loads, and reset with the next page number after each page that arrives.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    private LinearLayoutManager layoutManager;
    /**
     * The host activity, kept only if it implements the listener and cleared in onDetach. While it
     * is null, loadPage requests nothing.
     */
    private PagingInteractionListener interceptor;

    /**
     * Puts from into the arguments bundle and passes the page-tracking info through
     * BaseMvpFragment's two-argument setArguments.
     */
    public static SearchUserListFragment newInstance(SaPageInfo saPageInfo, String from) {

        Bundle bundle = new Bundle();
        bundle.putString(KEY_FROM, from);
        SearchUserListFragment fragment = new SearchUserListFragment();
        fragment.setArguments(bundle, saPageInfo);
        return fragment;
    }

    @Override
    public void onDetach() {
        interceptor = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the listener leaves interceptor null, so no pages or
        // follow changes can be requested.
        if (context instanceof PagingInteractionListener) {
            interceptor = (PagingInteractionListener) context;
        }
    }

    @Override
    public String getDurationName() {
        return "SearchUser";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_user_list;
    }

    @Override
    public void scrollToTop() {
        // Views are null before bindView and after the binding's unbind.
        if (recyclerView == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
    }

    /**
     * Shows the refresh spinner at once and reloads after 100 ms. The helper is paused first, so
     * scroll-driven page requests stop until showUserList calls reset. The header is set to null
     * so that the new page 1 decides again whether to show one.
     */
    public void refreshRecycle(){
        if (recyclerView == null) {
            return;
        }
        recyclerView.setRefreshing(true);

        //延迟调用刷新
        recyclerView.postDelayed(() -> {

            loadingHelpers.pause();

            if (controller.headerCreator != null) {
                controller.createHeader(null);
            }

            controller.clearList();

            loadPage(1);
        },100);
    }

    /**
     * Maps one UserPageInfo to an Epoxy row with the uid as its id. The follow button goes to
     * switchFollowStatus; tapping the row opens that user's page with the next tracking page info
     * and records a click event with the uid and nick.
     */
    public EpoxyModel getUserModel(UserPageInfo info) {
      return new UserItem_().id(info.uid)
            .owner(UserHelper.getInstance().getUserId())
            .uid(info
            .uid)
            .honorPic(info.honorPic)
            .avatar(info.avatar)
            .pendant(info.pendant)
            .nickname(info.nick)
            .fansCount(info.fansNum)
            .articleCount(info.articleNum)
            .isFollow(info.isFollow)
            .followMe(info.followMe)
            .followBtnClick(view -> {
                switchFollowStatus(info);
            })
            .clickListener(view -> {
                RouterHelper
                    .openUserPage(view.getContext(), SaDataHelper.nextSaPageInfo(this), String.valueOf(info.uid));
                SaDataHelper.trackViewAppClick(view, "7853", "7893", info.uid, info.nick);
            });
    }

    /**
     * 关注接口
     */
    public void switchFollowStatus(UserPageInfo info) {

        // The whole toggle runs inside RouterHelper.checkLoginOrExecute with the host activity.
        RouterHelper.checkLoginOrExecute(mActivity, () -> {
            String userId = "";
            boolean isFollow = false;
            // If info is null or its uid is empty, isFollow stays false and userId keeps its
            // default, so the code goes down the follow branch.
            if (info != null) {
                if (!TextUtils.isEmpty(info.uid)) {
                    isFollow = info.isFollow;
                    userId = info.uid;
                }
            }

            final String finalUserId = userId;
            // Unfollowing needs confirmation: the dialog's confirm button calls
            // changeFollowStatus(id, false). Following is requested at once.
            if (isFollow) {
                // A null mContext means the fragment has no context, so no dialog is shown.
                if (mContext == null) return;
                DialogFragmentHelper.showFollowDialog(getContext(), getChildFragmentManager(),
                        mContext.getString(R.string.cancel_follow),
                        mContext.getString(R.string.cancel_follow_notice),
                        true,
                        R.string.confirm,
                        R.string.cancel,
                        finalUserId,
                        view -> {
                            changeFollowStatus(finalUserId, false);
                        }, null);
            } else {
                changeFollowStatus(finalUserId, true);
            }
        });
    }

    /**
     * The request runs on the network scheduler, its result is handled on the main thread, and
     * errors are shown as a toast. On success the user's own follow count moves by +1 or -1, every
     * cached row with this uid gets the new isFollow, and the same list is submitted again to
     * redraw it.
     */
    public void changeFollowStatus(String userId, boolean isFollow) {
        interceptor.switchFollowStatus(isFollow, userId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.toast(
                                baseResponse -> {
                                    if (isFollow) {
                                        UserHelper.getInstance().updateFollowNum(1);
                                    } else {
                                        UserHelper.getInstance().updateFollowNum(-1);
                                    }
                                    //更新关注状态
                                    Stream.ofNullable(controller.<UserPageInfo>getList())
                                            .forEach(userPageInfo -> {
                                                if (userPageInfo.uid.equals(userId)) {
                                                    userPageInfo.isFollow = isFollow;
                                                }
                                            });

                                    //免得走不必要的请求页数
                                    LoadMoreState loadMoreState = LoadMoreState.HIDE;
                                    if (isLastPage) {
                                        loadMoreState = LoadMoreState.END;
                                    }
                                    controller.setPageList(controller.getList(), loadMoreState);
                                }
                        ));
    }

    /**
     * Stops the refresh spinner and shows the error view, whose retry action reloads from page 1.
     */
    @Override
    public void showErrorView(CharSequence errorMessage, int errorCode) {
        recyclerView.setRefreshing(false);
        updateErrorView(errorMessage, null, null, errorCode, view -> {
            loadPage(1);
        });
    }

    public List<UserPageInfo> getList() {
        return controller.getList();
    }

    /**
     * Called with each host response. The steps run in order: clear the loading and error states,
     * record the keyword, handle the sWords type, handle empty data, add the page-1 header, then
     * append rows and re-arm the helper.
     */
    public void showUserList(UserFollowListInfo pageData, int pageNo) {
        dismissLoading();
        hideErrorView();

        recyclerView.setRefreshing(false);
        emptyView.setVisibility(View.GONE);

        logger.log(Logger.Level.I, "showUserList: pageNo={0}", pageNo);

        // Records the keyword in SearchResultActivity.loadedTab under tab index 1 as soon as any
        // response arrives, even an empty one.
        if (getActivity() != null && getActivity() instanceof SearchResultActivity) {
            ((SearchResultActivity) getActivity()).loadedTab.put(1, keyword);
        }

        // A null response is treated like an empty one: page 1 shows the empty view, and later
        // pages show a retry footer.
        if (pageData == null) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            if (mContext != null) {
                loadFailed(keyword, pageNo);
            }
            return;
        }
        SearchAllInfo.SearchWords sWord = pageData.sWords;
        String type = null;
        if (!ObjectUtils.isEmpty(sWord)) {
            type = sWord.type;
        }
        swordDetailLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                // Type "1" shows the tip as a banner image and then goes on to list the users
                // normally.
                case "1":
                    swordDetailLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(swordDetailPic, sWord.tip, ImageLoader.MEDIUM_QUALITY);
                    break;
                // Type "2" replaces the results with the empty view, showing the tip text or a
                // built-in default, with no reload button. It returns before any rows are appended
                // or the helper is reset.
                case "2":
                    swordDetailLayout.setVisibility(View.GONE);
                    dismissLoading();
                    errorPic.setImageResource(R.mipmap.ic_search_empty);
                    emptyText.setText(TextUtils.isEmpty(sWord.tip) ? "根据相关法律法规和政策\n搜索结果未予展示" : sWord.tip);
                    reloadBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                default:
                    break;
            }
        }

        if (ListHelper.isEmpty(pageData.pageContent)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            if (mContext != null) {
                loadFailed(keyword, pageNo);
            }
            return;
        }

        //显示热门用户头
        if (pageNo == 1) {
            if (ListHelper.hasData(pageData.userFollow)) {

                controller.createHeader(
                        () -> new UserFollowHorizontalItem(this, pageData.userFollow, this::switchFollowStatus));
            }
        }

        // Without page info, nextPageNo stays 0 and isLastPage stays true. With nextPageNo 2 and
        // lastPage() false, reset(2) makes the next scroll to the end request page 2.
        int nextPageNo = 0;
        isLastPage = true;
        PageData.Page page = pageData.page;
        if (page != null) {
            nextPageNo = page.nextPageNo;
            isLastPage = page.lastPage();
            // The title is overwritten with the users_no_more text, which the controller can show
            // in its end footer.
            page.title = getString(R.string.users_no_more);
        }
        controller.appendList(pageData.pageContent, page);
        loadingHelpers.reset(nextPageNo);
        if (pageNo == 1) {
            scrollToTop();
        }
    }

    /**
     * Banner container, shown only for sWords type "1".
     */
    @BindView(R.id.sword_detail_layout)
    View swordDetailLayout;

    @BindView(R.id.sword_detail_pic)
    RatioImageView swordDetailPic;

    @BindView(R.id.users_list)
    SimpleRecyclerView recyclerView;

    @BindView(R.id.search_scroll_top)
    View scrollTopBtn;

    /**
     * Shared by three states: no results, network error and sWords type "2". Each one sets
     * errorPic, emptyText and reloadBtn before showing it.
     */
    @BindView(R.id.search_empty_view)
    View emptyView;

    @BindView(R.id.error_pic)
    ImageView errorPic;

    @BindView(R.id.empty_text)
    TextView emptyText;

    /**
     * Visible only in the network-error state of loadFailed.
     */
    @BindView(R.id.reload_btn)
    View reloadBtn;

    @Override
    protected void bindView(View view) {

        Bundle mBundle = getArguments();
        if (mBundle != null) {
            from = mBundle.getString(KEY_FROM);
        }

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // initRecyclerView must come before initLoading and initData, because both of them use
        // controller.
        initRecyclerView(recyclerView);

        initLoading();

        initData();

        // Reload taps are throttled to one per second and tied to the lifecycle. When the device
        // is online the list is cleared and page 1 is reloaded; when offline, SearchResultActivity
        // shows its network error dialog.
        RxView.clicks(reloadBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    if (NetworkUtils.isConnected(getContext())) {
                        clearView();
                        loadPage(1);
                    } else {
                        if (getActivity() != null && getActivity() instanceof SearchResultActivity) {
                            ((SearchResultActivity) getActivity()).openNetErrorDialog();
                        }
                    }
                }));

        RxView.clicks(scrollTopBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(aVoid -> {
                    scrollToTop();
                }));
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        // Data comes from the host activity instead of a presenter.
        return null;
    }

    /**
     * Listens for follow changes made elsewhere, each a pair of uid and new state. Matching rows
     * take the new state, but a null state leaves the row unchanged. The whole list is then
     * rebuilt and passed to refreshList.
     */
    protected void initData() {
        UserHelper.getInstance()
                .otherUserFollowOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.log(
                                pairOptional -> {
                                    pairOptional.ifPresent(new Consumer<Pair<String, Boolean>>() {
                                        @Override
                                        public void accept(Pair<String, Boolean> stringBooleanPair) {
                                            List<UserPageInfo> userList = Stream.ofNullable(controller.<UserPageInfo>getList())
                                                    .map(
                                                            userPageInfo -> {
                                                                if (TextUtils.equals(userPageInfo.uid,
                                                                        stringBooleanPair.first)) {
                                                                    if (stringBooleanPair.second != null) {
                                                                        userPageInfo.isFollow =
                                                                                stringBooleanPair.second;
                                                                    }
                                                                }
                                                                return userPageInfo;
                                                            })
                                                    .collect(Collectors.toList());

                                            controller.refreshList(userList);
                                        }
                                    });
                                }
                        ));
    }

    /**
     * Pull-to-refresh is wired but the gesture is disabled; refreshRecycle sets the refreshing
     * state itself. The helper starts paused, so no page is requested by scrolling until a loaded
     * page calls reset. requestPage emits go to loadPage, and isEnd switches the footer between
     * last-page and hidden.
     */
    protected void initLoading() {

        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });

        recyclerView.setRefreshEnabled(false);
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    /**
     * Each UserPageInfo is rendered through getUserModel, and the footer gets its loading, no-more
     * and reload strings.
     */
    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        controller = recyclerView.buildModels(UserPageInfo.class, this::getUserModel);
        controller.setLoadingMessage(R.string.loading, R.string.users_no_more, R.string.button_reload);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The threshold is a quarter of the screen height; a 1920 px screen gives 480.
                // Scrolling down at or past it shows the scroll-top button, and scrolling up below
                // it hides it.
                long criticalValue = DisplayUtil.screenHeightPx(getActivity()) / 4;
                if (dy > 0) {//向下滚动
                    if (getScrollY() >= criticalValue) {
                        scrollTopBtn.setVisibility(View.VISIBLE);
                    }
                } else {//向上滚动
                    if (getScrollY() < criticalValue) {
                        scrollTopBtn.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Estimates the scroll offset from the first child view, assuming every row has that child's
     * height. For example, with first visible position 3, height 200 and top -50, the result is 50
     * + 600 - 200 = 450.
     */
    public int getScrollY() {
        View c = recyclerView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();  //位置
        int top = c.getTop();//位置
        return -top + firstVisiblePosition * c.getHeight() - c.getHeight();
    }

    public void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);
        if (this.interceptor != null) {
            // Later pages show a loading footer; page 1 relies on the refresh spinner or the empty
            // state.
            if (pageNo > 1) {
                controller.showLoading();
            }
            interceptor.loadUsers(pageNo)
                    .subscribe(ErrorSubscriber.log(
                            pageData -> showUserList(pageData, pageNo),
                            appException -> loadFailed(keyword, pageNo)));
        }
    }

    /**
     * For page 2 and later, the helper is paused and the footer offers a retry of that same page.
     * For page 1, the empty view shows a no-results message with no reload button when the device
     * is online, or a network error with a reload button when it is offline.
     */
    private void loadFailed(String currentKeyword, int pageNo) {
        dismissLoading();
        hideErrorView();

        recyclerView.setRefreshing(false);

        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(view -> {
                loadPage(pageNo);
            });
        } else {
            if (NetworkUtils.isConnected(getContext())) {
                errorPic.setImageResource(R.mipmap.ic_search_empty);
                emptyText.setText(getString(R.string.search_keyword_empty));
                reloadBtn.setVisibility(View.GONE);
            } else {
                errorPic.setImageResource(R.mipmap.ic_search_net_error);
                emptyText.setText(getString(R.string.search_network_error));
                reloadBtn.setVisibility(View.VISIBLE);
            }
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the empty view and empties the list, pausing paged loading until the next page arrives
     * and calls reset.
     */
    public void clearView() {
        emptyView.setVisibility(View.GONE);
        loadingHelpers.pause();
        controller.clearList();
    }

    /**
     * The keyword stored here is recorded in loadedTab and passed to loadFailed.
     */
    public void setCurrentKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The contract the host activity must implement: loadUsers supplies one page of results for
     * the given page number, and switchFollowStatus sends a follow or unfollow request.
     */
    public interface PagingInteractionListener {
        Observable<UserFollowListInfo> loadUsers(int pageNo);

        Observable<BaseResponse<Object>> switchFollowStatus(boolean isFollow, String userId);
    }
}
