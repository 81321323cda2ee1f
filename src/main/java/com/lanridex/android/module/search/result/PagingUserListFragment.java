/*
 * Shows a vertical list of users from a PagingInteractionListener host, loaded page by page. The
 * users may be search results, the user's fans or the users they follow, and the from value
 * decides which empty-state text and image appear. Page 1 may also add a horizontal header of
 * followed users. Follow and unfollow actions go to the host's switchFollowStatus, then update the
 * shared follow count and the isFollow flags of the loaded items in place. initData also applies
 * follow changes that arrive from other screens through UserHelper.
 */
package com.lanridex.android.module.search.result;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ErrorNoticeUIHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.UserFollowListInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.home.my.myfollow.UserFollowHorizontalItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import io.reactivex.Observable;

import java.util.List;

@SensorsDataIgnoreTrackAppViewScreen
public class PagingUserListFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView, IScrollToTop {

  /**
   * Values for from, stored in the arguments under KEY_FROM and compared in loadFailed and
   * loadPage.
   */
  public static final String FROM_SEARCH = "SearchResultPg";//来源搜索结果
  public static final String FROM_MY_FANS = "FansPg";//来源我的粉丝
  public static final String FROM_MY_FOLLOW = "FollowPg";//来源我的关注

  private static final String KEY_FROM = "keyFrom";

  protected SimplePagingController controller;
  private PagingInteractionListener interceptor;
  private RxEndlessLoadingHelpers loadingHelpers;
  /**
   * Set from the response's page info in showUserList, and true when there is none.
   */
  private boolean isLastPage;

  private String from;

  @BindView(R.id.root) ViewGroup root;
  @BindView(R.id.search_result_list) SimpleRecyclerView recyclerView;

  public interface PagingInteractionListener {
    Observable<UserFollowListInfo> loadUsers(int pageNo);
    Observable<BaseResponse<Object>> switchFollowStatus(boolean followed, String followeId);

  }

  /**
   * Switches the source, then reloads from page 1 after a 100 ms delay with the refresh spinner
   * showing; does nothing before the view is bound.
   */
  public void refreshRecycle(String from){
    this. from = from;
    if (recyclerView != null) {
      recyclerView.setRefreshing(true);
      recyclerView.postDelayed(() -> {
        loadingHelpers.pause();
        // Removes an existing header so a reload without followed users does not keep the old one.
        if(controller.headerCreator != null){
          controller.createHeader(null);
        }
        controller.clearList();
        loadPage(1);
      }, 100);
    }
  }

  public static PagingUserListFragment newInstance(SaPageInfo saPageInfo, String from) {
    Bundle args = new Bundle();
    args.putString(KEY_FROM, from);
    PagingUserListFragment fragment = new PagingUserListFragment();
    fragment.setArguments(args, saPageInfo);
    return fragment;
  }

  @Override public void onDetach() {
    interceptor = null;
    super.onDetach();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof PagingInteractionListener) {
      interceptor = (PagingInteractionListener) context;
    }
  }

  @Override protected int getLayoutRes() {
    return R.layout.fragment_paging_list;
  }

  @Override protected BasePresenter<IView> createPresenter(Context context) {
    return null;
  }

  @Override public void scrollToTop() {
    if (recyclerView != null) {
      recyclerView.scrollToPosition(0);
    }
  }

  /**
   * The cell is keyed by uid; the follow button goes through switchFollowStatus and a tap on the
   * row opens that user's page.
   */
  public EpoxyModel getUserModel(UserPageInfo info) {
    return new UserItem_()
            .id(info.uid)
            .owner(UserHelper.getInstance().getUserId())
            .uid(info.uid)
            .honorPic(info.honorPic)
            .avatar(info.avatar)
            .nickname(info.nick)
            .fansCount(info.fansNum)
            .articleCount(info.articleNum)
            .isFollow(info.isFollow)
            .followMe(info.followMe)
            .followBtnClick(view -> {
              VdsAgent.lambdaOnClick(view);
              switchFollowStatus(info);
            })
            .clickListener(view -> {
              VdsAgent.lambdaOnClick(view);
              RouterHelper.openUserPage(view.getContext(), SaDataHelper.nextSaPageInfo(this), String.valueOf(info.uid));
            });
  }

  /**
   * Runs only once the login check passes. A null info or empty uid is treated as not followed
   * with an empty id, so it sends a follow request for "".
   */
  public void switchFollowStatus(UserPageInfo info) {
    RouterHelper.checkLoginOrExecute(mActivity, () -> {
      final boolean isCurrentFollow;
      final String fansId;

      if (info != null && !TextUtils.isEmpty(info.uid)) {
        isCurrentFollow = info.isFollow;
        fansId = info.uid;
      } else {
        isCurrentFollow = false;
        fansId = "";
      }
      // Unfollowing asks for confirmation first, and only the dialog's confirm action calls
      // changeFollowStatus with false; following is sent at once.
      if (isCurrentFollow) {
        if (mContext == null) {
          return;
        }
        DialogFragmentHelper.showFollowDialog(getContext(),
                  getChildFragmentManager(),
                  mContext.getString(R.string.cancel_follow),
                  mContext.getString(R.string.cancel_follow_notice),
                  true,
                  R.string.confirm,
                  R.string.cancel,
                  fansId,
                  v -> changeFollowStatus(fansId, false),
                  null);
      } else {
          changeFollowStatus(fansId, true);
      }
    });
  }

  /**
   * On success the global follow count moves by +1 or -1, and every loaded entry with this uid
   * gets the new flag before the models are rebuilt; failures are shown as a toast.
   */
  public void changeFollowStatus(String userId, boolean isFollow) {
    interceptor.switchFollowStatus(isFollow, userId)
        .compose(PaiRxScheduler.netToMain())
        .subscribe(ErrorSubscriber.toast( v -> {
          if (isFollow) {
            UserHelper.getInstance().updateFollowNum(1);
          } else {
            UserHelper.getInstance().updateFollowNum(-1);
          }
            Stream.ofNullable(controller.getList()).forEach(user -> {
                UserPageInfo item = (UserPageInfo) user;
                if(item.uid.equals(userId)){
                    item.isFollow = isFollow;
                }
            });
            controller.requestModelBuild();
        }));

  }

  @Override protected void bindView(View v) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      // from is restored from the arguments here, so refreshRecycle can later override it.
      from = arguments.getString(KEY_FROM);
    }
    v.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
    final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    initRecyclerView(recyclerView);
    initLoading();
    initData();
  }

  @Override public void showErrorView(CharSequence error, int imgRes) {
    recyclerView.setRefreshing(false);
    // Unlike the goods list, this error view has no click action; retries come from refresh or the
    // root error UI.
    updateErrorView(error, null, null, imgRes, null);
  }

  protected void initData() {
    // Changes arrive as an optional (uid, followed) pair, bound to this fragment's lifecycle. For
    // example ("42", false) clears isFollow on the entry with uid "42", and a null second value
    // leaves it alone.
    UserHelper.getInstance().otherUserFollowOutput.valueChange()
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log(item -> item.ifPresent(values -> {
              final List users = Stream.ofNullable(controller.getList()).map(user -> {
                UserPageInfo info = (UserPageInfo) user;
                if (TextUtils.equals(info.uid, values.first) && values.second != null) {
                  info.isFollow = values.second;
                }
                return info;
              }).collect(Collectors.toList());
              // The whole list is handed back, including unchanged entries.
              controller.refreshList(users);
            })));
  }

  protected void initLoading() {
    recyclerView.setOnRefreshListener(() -> {
      // Pauses endless loading before clearing, as clearData and refreshRecycle also do.
      loadingHelpers.pause();
      controller.clearList();
      loadPage(1);
    });
    loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
    loadingHelpers.pause();
    loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
    loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
      if (end) {
        controller.lastPage();
      } else {
        controller.loadingState(LoadMoreState.HIDE);
      }
    }));
  }

  public List<UserPageInfo> getList() {
    return controller.getList();
  }

  protected void initRecyclerView(SimpleRecyclerView recyclerView) {
    controller = recyclerView.buildModels(UserPageInfo.class, this::getUserModel);
    controller.setLoadingMessage(R.string.loading, R.string.users_no_more, R.string.button_reload);
  }

  public void showUserList(UserFollowListInfo pageData, int nextPage) {
    // Removes any full-screen error that onMainApiError put on root before showing fresh data.
    ErrorNoticeUIHelper.removeErrorUI(root);
    dismissLoading();
    hideErrorView();
    recyclerView.setRefreshing(false);
    logger.log(Logger.Level.I, "showUserList: pageNo={0}", nextPage);
    if (pageData == null || !ListHelper.hasData(pageData.pageContent)) {//if null
      logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
      if (mContext != null) {
        loadFailed(mContext.getString(R.string.not_found), nextPage);
      }
      return;
    }
    boolean isReload = nextPage == 1;
    // Only a page 1 response can add the followed-users header, and only when userFollow has data.
    if (isReload) {//reload list
      if (ListHelper.hasData(pageData.userFollow)) {
        controller.createHeader(() -> new UserFollowHorizontalItem(this, pageData.userFollow, this::switchFollowStatus));
      }
    }
    int nextPageNo = 0;
    isLastPage = true;
    if (pageData.page != null) {
      nextPageNo = pageData.page.nextPageNo;
      isLastPage = pageData.page.lastPage();
    }
    controller.appendList(pageData.pageContent, pageData.page);
    loadingHelpers.reset(nextPageNo);

    // Scrolls after appending so a reload starts at the top.
    if (isReload) {
      scrollToTop();
    }
  }

  protected void loadPage(int pageNo) {
    logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);
    if (interceptor == null) {
      return;
    }
    if (pageNo > 1) {
      controller.showLoading();
    }
    interceptor.loadUsers(pageNo)
        .subscribe(ErrorSubscriber.log(pageData -> showUserList(pageData, pageNo), throwable -> {
          if (ListHelper.isEmpty(controller.getList())) {
            apiError(throwable, FROM_MY_FANS.equals(from));
          } else {
            loadFailed(throwable.getMessage(), pageNo);
          }
        }));
  }

  public void apiError(Throwable throwable, boolean isMyFans) {
    if (throwable != null && throwable instanceof ApiException) {
      // An ApiException with HTTP 200 is treated as an empty result. It shows the fans text and
      // image only for the fans source, and the follow text and image for every other source.
      if(((ApiException) throwable).getHttpCode() == 200){
        showErrorView(isMyFans ? "还没有粉丝哦～": "去关注几个小可爱吧～",
                isMyFans ? R.mipmap.ic_empty_fanslist : R.mipmap.ic_empty_blockarticle);
      }else{
        onMainApiError("", throwable);
      }
    } else {
      onMainApiError("", throwable);
    }
  }

  /**
   * The message is ignored. The error UI appears only when the list is empty and a throwable is
   * given, and its retry shows loading before fetching page 1 again.
   */
  @Override public void onMainApiError(String message, Throwable t) {
    dismissLoading();
    recyclerView.setRefreshing(false);
    if (ListHelper.isEmpty(controller.getList()) && t != null) {//第一页
      hideErrorView();
      ErrorNoticeUIHelper.showErrorUI(getContext(), root, t, () -> {
        loading("", true);
        loadPage(1);
      });
    }
  }

  private void loadFailed(String message, int nextPage) {
    dismissLoading();
    hideErrorView();
    recyclerView.setRefreshing(false);
    if (nextPage > 1) {
      loadingHelpers.pause();
      loadingHelpers.loadingFinish(false);
      controller.loadingFailed(v -> {
        VdsAgent.lambdaOnClick(v);
        loadPage(nextPage);
      });
    } else {
      // Search or an unset from keeps the no-search-result image and the passed message; the fans
      // and follow sources swap in their own image and text.
      int errorImg = R.mipmap.error_no_search_result;
      if (!TextUtils.isEmpty(from)) {
        switch (from) {
          case FROM_MY_FANS:
            errorImg = R.mipmap.ic_empty_fanslist;
            message = "还没有粉丝哦～";
            break;
          case FROM_MY_FOLLOW:
            errorImg = R.mipmap.ic_empty_blockarticle;
            message = "去关注几个小可爱吧～";
            break;
          default:
            break;
        }
      }
      showErrorView(message, errorImg);
    }
  }

  public void clearData() {
    loadingHelpers.pause();
    controller.clearList();
  }

  @Override public String getDurationName() {
    return "SearchUser";
  }

}
