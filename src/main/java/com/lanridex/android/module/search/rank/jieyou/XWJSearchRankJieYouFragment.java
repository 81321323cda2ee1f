/*
 * Shows a ranked list of hot users fetched by one request, capped at ten rows, each with a follow
 * button and a tap that opens the user's page. lazyLoadData passes the response to showUserList as
 * page 1, which appends the rows to the paging controller, or falls back to loadFailed to show an
 * empty or network-error view. A follow click goes through switchFollowStatus, which asks for
 * confirmation before an unfollow, and then changeFollowStatus, which calls the API and patches
 * the matching rows. initData applies follow changes made elsewhere to the same rows. bindView
 * must run first because it creates the layout manager, the controller and the loading helpers
 * that the other methods use.
 */
package com.lanridex.android.module.search.rank.jieyou;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PageList;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.search.SearchResultActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * createPresenter returns null, so this fragment makes its own API calls. Through IScrollToTop a
 * host can send it back to the first row.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class XWJSearchRankJieYouFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView, IScrollToTop {

    /**
     * Values meant for the from argument of newInstance, which stores it in the arguments under
     * KEY_FROM.
     */
    public static final String FROM_MY_FOLLOW = "FansPg";
    public static final String FROM_SEARCH = "SearchResultPg";
    private static final String KEY_FROM = "keyFrom";

    @BindView(R.id.sword_detail_layout)
    View swordDetailLayout;
    @BindView(R.id.sword_detail_pic)
    RatioImageView swordDetailPic;
    @BindView(R.id.users_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.search_scroll_top)
    View scrollTopBtn;
    @BindView(R.id.search_empty_view)
    View emptyView;
    @BindView(R.id.error_pic)
    ImageView errorPic;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.reload_btn)
    View reloadBtn;

    private RxEndlessLoadingHelpers loadingHelpers;
    private LinearLayoutManager layoutManager;
    /**
     * Set to true by any non-empty load. changeFollowStatus reads it to pick the footer state when
     * it republishes the list.
     */
    private boolean isLastPage;
    /**
     * Created in initRecyclerView and holds the UserPageInfo rows, so any method that touches the
     * list needs bindView to have run.
     */
    protected SimplePagingController controller;

    public static XWJSearchRankJieYouFragment newInstance(SaPageInfo saPageInfo, String from) {
        Bundle args = new Bundle();
        args.putString(KEY_FROM, from);

        XWJSearchRankJieYouFragment fragment = new XWJSearchRankJieYouFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        // The whole ranking comes from one request and is always shown as page 1, so the page-1
        // branches of showUserList and loadFailed apply. On failure a message is shown only for an
        // ApiException with a non-zero code.
        ApiHelper.getApis().getSearchrankinglistUserHot()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    showUserList(response.data, 1);
                }, throwable -> {
                    if (throwable != null
                            && throwable instanceof ApiException
                            && ((ApiException) throwable).getCode() != 0) {
                        showMsg(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void refreshRecycle() {
        if (recyclerView != null) {
            recyclerView.setRefreshing(true);
            // Runs 100 ms after the spinner is switched on. It pauses endless loading, rebuilds
            // the header with null only when a header creator is set, empties the list and reloads
            // page 1.
            recyclerView.postDelayed(() -> {
                loadingHelpers.pause();
                if (controller.headerCreator != null) {
                    controller.createHeader(null);
                }
                controller.clearList();
                loadPage(1);
            }, 100);
        }
    }

    /**
     * The controller passes a zero-based index, and the row shows it one-based, so the first user
     * reads 1. The auth text is the title of the first label in the first auth label group, or
     * empty when either list is null or empty. The row id is the uid, which Epoxy uses to match
     * rows when the list is republished.
     */
    public EpoxyModel getUserModel(Integer index, UserPageInfo userPageInfo) {
        String auth_text = "";
        if (userPageInfo.auth_labels != null
                && !userPageInfo.auth_labels.isEmpty()
                && userPageInfo.auth_labels.get(0).label != null
                && !userPageInfo.auth_labels.get(0).label.isEmpty()) {
            auth_text = userPageInfo.auth_labels.get(0).label.get(0).title;
        }
        return new XWJSearchRankJieYouItem_()
                .index(index + 1)
                .authText(auth_text)
                .id(userPageInfo.uid)
                .owner(UserHelper.getInstance().getUserId())
                .uid(userPageInfo.uid)
                .honorPic(userPageInfo.honorPic)
                .avatar(userPageInfo.avatar)
                .pendant(userPageInfo.pendant)
                .nickname(userPageInfo.nick)
                .fansCount(userPageInfo.fansNum)
                .articleCount(userPageInfo.articleNum)
                .isFollow(userPageInfo.isFollow)
                .followMe(userPageInfo.followMe)
                .followBtnClick((view) -> {
                    switchFollowStatus(userPageInfo);
                })
                .clickListener((view) -> {
                    RouterHelper.openUserPage(view.getContext(), SaDataHelper.nextSaPageInfo(this), String.valueOf(userPageInfo.uid));
                    SaDataHelper.trackViewAppClick(view, "7853", "7893", userPageInfo.uid, userPageInfo.nick);
                });
    }

    public void switchFollowStatus(final UserPageInfo userPageInfo) {
        RouterHelper.checkLoginOrExecute(mActivity, () -> {
            boolean isFollow;
            String id;
            // A null entry or an empty uid counts as not followed, so it takes the follow branch
            // with an empty id.
            if (userPageInfo != null && !TextUtils.isEmpty(userPageInfo.uid)) {
                isFollow = userPageInfo.isFollow;
                id = userPageInfo.uid;
            } else {
                isFollow = false;
                id = "";
            }

            if (isFollow) {

                // 关注用户 再次点击 取消关注
                if (mContext == null) {
                    return;
                }

                final String cancelName = mContext.getString(R.string.cancel_follow);
                final String message = mContext.getString(R.string.cancel_follow_notice);
                // An unfollow only happens after the dialog is confirmed. Cancel does nothing.
                DialogFragmentHelper.showFollowDialog(getContext(), getChildFragmentManager(), cancelName, message, true, R.string.confirm, R.string.cancel, id, (view) -> {
                    changeFollowStatus(id, false);
                }, null);
            } else {
                // 未关注用户 点击直接关注
                changeFollowStatus(id, true);
            }
        });
    }

    /**
     * Calls addFollowUser or removeFollowUser. On success the user's own follow count moves by +1
     * or -1, every row with this uid takes the new flag, and the list is handed back so the rows
     * redraw. Failures go to ErrorSubscriber.toast and leave the rows as they were.
     */
    public void changeFollowStatus(String id, boolean isFollow) {
        (isFollow ? ApiHelper.getApis().addFollowUser(id, getSaProps()) : ApiHelper.getApis().removeFollowUser(id, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast((res) -> {
                    if (isFollow) {
                        UserHelper.getInstance().updateFollowNum(1);
                    } else {
                        UserHelper.getInstance().updateFollowNum(-1);
                    }
                    // Stream.ofNullable skips the loop when the controller has no list yet.
                    Stream.ofNullable(controller.<UserPageInfo>getList()).forEach(data -> {
                        if (data.uid.equals(id)) {
                            data.isFollow = isFollow;
                        }
                    });
                    // The footer shows END once the last page has loaded, otherwise it is hidden.
                    controller.setPageList(controller.getList(), isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
                }));
    }

    public void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);
    }

    @Override
    public void showErrorView(CharSequence msg, int errorCode) {
        recyclerView.setRefreshing(false);
        updateErrorView(msg, null, null, errorCode, (view -> {
            loadPage(1);
        }));
    }

    public List<UserPageInfo> getList() {
        return controller.getList();
    }

    /**
     * Resets the loading, error and empty views first. A null page or an empty list goes to
     * loadFailed, but only while the fragment still has a context; otherwise it returns with
     * nothing shown. Page 1 also scrolls back to the top.
     */
    public void showUserList(PageList<UserPageInfo> data, int pageNo) {
        dismissLoading();
        hideErrorView();

        recyclerView.setRefreshing(false);
        emptyView.setVisibility(View.GONE);

        logger.log(Logger.Level.I, "showUserList: pageNo={0}", pageNo);

        if (data == null) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", data);
            if (mContext != null) {
                loadFailed("", pageNo);
            }
            return;
        }

        if (ListHelper.isEmpty(data.list)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", data);
            if (mContext != null) {
                loadFailed("", pageNo);
            }
            return;
        }

        // Any non-empty load marks the list as ended.
        isLastPage = true;

        // Keeps at most the first ten users and copies them out of the subList view. For example,
        // 25 users give rows 1 to 10, and 4 users give all 4.
        List<UserPageInfo> subList = new ArrayList<>(data.list.subList(0, Math.min(10, data.list.size())));

        PageData.Page page = new PageData.Page();
        // Appended with a new, empty Page object. The footer is then hidden.
        controller.appendList(subList, page);
        controller.loadingState(LoadMoreState.HIDE);

        if (pageNo == 1) {
            scrollToTop();
        }
    }

    @Override
    protected void bindView(View view) {
        // Order matters. getScrollY needs layoutManager. initRecyclerView creates the controller
        // that initLoading's listeners and initData use. initLoading creates loadingHelpers, which
        // the reload click and the refresh paths pause.
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        initRecyclerView(recyclerView);
        initLoading();
        initData();

        // Taps are throttled to one per second. When online, it clears the list and reloads page
        // 1. When offline, it opens the network-error dialog only if the host is a
        // SearchResultActivity; in other hosts the tap does nothing.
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
                .subscribe(ErrorSubscriber.log(o -> {
                    scrollToTop();
                }));
    }

    @Override
    public String getDurationName() {
        return "SearchUser";
    }

    /**
     * Follow changes arrive as a pair of uid and flag. Each row with that uid takes the flag
     * unless the flag is null, and the whole list is refreshed. The subscription ends with the
     * lifecycle.
     */
    protected void initData() {
        UserHelper.getInstance().otherUserFollowOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(optional -> optional.ifPresent(idFollowPair -> {
                    List<UserPageInfo> newList = Stream.ofNullable(controller.<UserPageInfo>getList()).map(item -> {
                        if (TextUtils.equals(item.uid, idFollowPair.first)
                                && idFollowPair.second != null) {
                            item.isFollow = idFollowPair.second;
                        }
                        return item;
                    }).collect(Collectors.toList());
                    controller.refreshList(newList);
                })));
    }

    /**
     * Pull-to-refresh is wired but disabled. Endless loading starts paused and is paused again
     * before each list clear. requestPage feeds page numbers to loadPage, and isEnd switches the
     * footer to the last-page state or hides it.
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

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // buildModelsIndexed maps each UserPageInfo and its index through getUserModel.
        controller = recyclerView.buildModelsIndexed(UserPageInfo.class, this::getUserModel);
        controller.setLoadingMessage(R.string.loading, R.string.users_no_more, R.string.button_reload);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The threshold is a quarter of the screen height; on a 2000 px screen it is 500
                // px. Scrolling down at or past it shows the back-to-top button, and scrolling up
                // below it hides the button.
                long screenHeightPx = DisplayUtil.screenHeightPx(getActivity()) / 4;
                if (dy > 0) { // 下滑
                    if (getScrollY() >= screenHeightPx) {
                        scrollTopBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (getScrollY() < screenHeightPx) {
                        scrollTopBtn.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Estimates the scroll offset from the first child, assuming all rows share its height. For
     * example, position 3, height 200 and top -50 give 50 + 600 - 200 = 450. With no children it
     * returns 0.
     */
    public int getScrollY() {
        int position = 0;
        View c = recyclerView.getChildAt(position);
        if (c == null) {
            return 0;
        }

        position = layoutManager.findFirstVisibleItemPosition();
        int firstVisiblePosition = position;
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight() - c.getHeight();
    }

    /**
     * After page 1, it pauses endless loading and shows a footer retry that reloads the same page.
     * On page 1 it shows the empty view: a no-results picture without reload when online, or a
     * network-error picture with reload when offline.
     */
    private void loadFailed(String msg, int pageNo) {
        dismissLoading();
        hideErrorView();

        recyclerView.setRefreshing(false);
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(view -> loadPage(pageNo));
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
     * Hides the empty view, pauses endless loading, then empties the list.
     */
    public void clearView() {
        emptyView.setVisibility(View.GONE);
        loadingHelpers.pause();
        controller.clearList();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_rank_jieyou;
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        return null;
    }

}
