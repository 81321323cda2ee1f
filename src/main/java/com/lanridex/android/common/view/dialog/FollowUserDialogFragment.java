/*
 * Shows a full-height bottom sheet that lists users, first from the default follow list and then
 * from a name search, and hands the tapped user to a listener before closing. onViewCreated wires
 * up two helpers. A SimplePagingController turns each UserPageInfo into a UserResultItem_ row. An
 * RxEndlessLoadingHelpers sends its page requests to loadFollow while userName is empty, and to
 * loadPage once a search has set it. Both loaders end in showTopicResultList, which appends the
 * page and resets the helper with the next page number, so each response sets up the next scroll
 * request. A selection reaches the caller only if setUserSelectedListener was called.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.publish.UserResultItem_;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class FollowUserDialogFragment extends RxBottomSheetDialogFragment {

  public NBSTraceUnit _nbs_trace;
  @BindView(R.id.et_follow_user_text)
  EditText searchWordEt;
  @BindView(R.id.rv_follow_user_result)
  SimpleRecyclerView resultList;
  @BindView(R.id.tv_follow_user_text)
  TextView titleText;
  private SimplePagingController controller;
  private RxEndlessLoadingHelpers loadingHelpers;
  /**
   * Search term from the last accepted search. It is null until searchTopic runs and is never
   * cleared here, so once it is set every later page request goes to loadPage rather than
   * loadFollow.
   */
  private String userName;
  /**
   * Receives the chosen user in selectUser. It may stay null, in which case a tap only closes the
   * dialog.
   */
  private IDialogResultListener<UserPageInfo> resultListener;

  public FollowUserDialogFragment() {
  }

  /**
   * Creates the dialog with an empty argument bundle and hands the page info to the base class's
   * two-argument setArguments.
   */
  public static FollowUserDialogFragment newInstance(@NonNull SaPageInfo saPageInfo) {
    Bundle bundle = new Bundle();
    FollowUserDialogFragment frag = new FollowUserDialogFragment();
    frag.setArguments(bundle, saPageInfo);
    return frag;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.FollowUserDialogFragment",viewGroup);
    View view = layoutInflater.inflate(R.layout.dialog_follow_user, viewGroup, false);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.FollowUserDialogFragment");
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    resultList
        .setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));

    // Each UserPageInfo in the list becomes a row through getUserItem.
    controller = resultList.buildModels(UserPageInfo.class, this::getUserItem);
    controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

    loadingHelpers = RxEndlessLoadingHelpers.create(resultList);

    // Paused so that scrolling cannot request a page before the initial loadFollow(1) below has
    // answered; searchTopic pauses again before a new search.
    loadingHelpers.pause();

    loadingHelpers.requestPage()
        .subscribe(ErrorSubscriber.log(pageNo -> {
          if (TextUtils.isEmpty(userName)) {
            loadFollow(pageNo);
          } else {
            loadPage(pageNo);
          }
        }));

    loadingHelpers.isEnd()
        .subscribe(ErrorSubscriber.log(isEnd -> {
          // On the last page the controller shows its end message; otherwise the loading footer is
          // hidden.
          if (isEnd) {
            controller.lastPage();
          } else {
            controller.loadingState(LoadMoreState.HIDE);
          }
        }));

    // The keyboard's search action runs the same search as the button and consumes the event;
    // other actions fall through to default handling.
    searchWordEt.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        searchTopic();
        return true;
      }
      return false;
    });

    // The initial fill comes from the default follow list, starting at page 1.
    loadFollow(1);
  }

  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.FollowUserDialogFragment",this);
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
      // Makes the sheet container fill its parent before the sheet is laid out.
      bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    View view = getView();
    if (view != null) {
      // Posted so it runs after the view is attached and laid out, when getParent() returns the
      // sheet container whose CoordinatorLayout params hold the behavior.
      view.post(() -> {
        final View parent = (View) view.getParent();
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent
            .getLayoutParams();
        final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        final FragmentActivity activity = getActivity();
        if (activity != null) {
          // One chained assignment sets both the container height and the peek height to the
          // display height minus DisplayUtil.dip2px(activity, 74). For example, with a 1920 px
          // display and 222 returned, both become 1698, so the sheet opens at its full height.
          final int peekHeight =
              layoutParams.height = activity.getWindowManager().getDefaultDisplay().getHeight()
                  - DisplayUtil.dip2px(activity, 74);
          parent.setLayoutParams(layoutParams);

          BottomSheetBehavior bottomSheetBehavior = ((BottomSheetBehavior) behavior);
          // A null behavior stays null through the cast, so the peek height is set only when a
          // behavior is attached.
          if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setPeekHeight(peekHeight);
          }
        }
        // Clears the container's background so that only the inflated layout paints.
        parent.setBackgroundColor(Color.TRANSPARENT);
      });
    }

    NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.FollowUserDialogFragment");
  }

  public void setUserSelectedListener(IDialogResultListener<UserPageInfo> listener) {
    resultListener = listener;
  }

  /**
   * Bound to the search button by the view binding, and also called from the keyboard search
   * action.
   */
  @OnClick(R.id.tv_follow_user_btn)
  void searchTopic() {
    Editable text = searchWordEt.getText();
    // An empty field shows a hint and leaves the current list and userName untouched.
    if (TextUtils.isEmpty(text)) {
      showMsg(R.string.search_user_empty);
      return;
    }

    // Pauses paging and clears the rows before switching userName, so pages of the previous list
    // are not appended to the new results; the search restarts at page 1.
    loadingHelpers.pause();
    controller.clearList();
    userName = text.toString();
    loadPage(1);
  }

  private void loadFollow(int pageNo) {
    // Loads a page of the default user list, sets the follow title and appends the results;
    // bindToLifecycle ties the request to the fragment's lifecycle.
    ApiHelper.getApis()
        .getDefultUser(pageNo)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .map((BaseResponse<PageData<UserPageInfo>> s) -> s.data)
        .subscribe(ErrorSubscriber.log(response -> {
          titleText.setText(R.string.chat_follow_user);
          showTopicResultList(response);
        }, e -> {
          showSearchFailed();
        }));
  }

  private void loadPage(int pageNo) {
    // Same flow as loadFollow, but it queries by userName and sets the search-result title.
    ApiHelper.getApis()
        .getAtUserList(pageNo, userName)
        .map((BaseResponse<PageData<UserPageInfo>> s) -> s.data)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(response -> {
          titleText.setText(R.string.search_result);
          showTopicResultList(response);
        }, e -> {
          showSearchFailed();
        }));
  }

  /**
   * The row id is the user's uid. A tap reports to VdsAgent and then passes this row's data to
   * selectUser.
   */
  private EpoxyModel getUserItem(UserPageInfo data) {
    return new UserResultItem_()
        .id(data.uid)
        .avatar(data.avatar)
        .pendant(data.pendant)
        .honorPic(data.honorPic)
        .nick(data.nick)
        .listener(v -> {
          VdsAgent.lambdaOnClick(v);
          selectUser(data);
        });
  }

  private void selectUser(UserPageInfo user) {
    // A user without a uid is rejected with a message, and the dialog stays open.
    if (user == null || TextUtils.isEmpty(user.uid)) {
      showMsg(R.string.user_null);
      return;
    }
    if (resultListener != null) {
      resultListener.onDataResult(user);
    }
    // Dismisses after notifying, whether or not a listener is set.
    dismiss();
  }

  private void showTopicResultList(PageData<? extends UserPageInfo> response) {
    // A missing page object gives 0 as the next page. For example, page.nextPageNo 3 resets the
    // helper to request page 3 next, while a null page resets it with 0.
    int nextPageNo = response.page != null ? response.page.nextPageNo : 0;

    // Appends rather than replaces, so searchTopic's clearList is what starts a fresh list.
    controller.appendList(response.pageContent, response.page);
    loadingHelpers.reset(nextPageNo);
  }

  private void showSearchFailed() {

  }

  @Override
  public int getTheme() {
    return R.style.NoBackgroundDialog;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The lifecycle overrides from here down wrap each super call with NBSTraceEngine or
    // NBSFragmentSession hooks and add no other behavior.
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override
  public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
    super.onPause();
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.FollowUserDialogFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.FollowUserDialogFragment");
  }

  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}
