/*
 * Activity that lists users for a topic in one of two modes, chosen by the injected isSelect flag.
 * In browse mode it pages through the topic's recommended users via the presenter, and tapping a
 * row opens that user's page. In select mode it shows a search box and a horizontal strip of
 * picked users. The main list then holds the current user's follow list while the search box is
 * empty, or search results otherwise. Tapping rows adds up to 10 users to the strip, and confirm
 * returns them to the caller. Pages are requested by loadingHelpers into loadPage. Each non-empty
 * result is appended to controller and calls reset(nextPageNo).
 */
package com.lanridex.android.module.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.airbnb.epoxy.EpoxyModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.TopicArticleList;
import com.lanridex.android.data.response.UserFollowListInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.search.result.UserItem_;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门话题推荐博主列表；
 */
@Route(path = TopicRecUserActivity.ROUTE_PATH)
public class TopicRecUserActivity extends BaseMvpActivity<ArticleTopicContract.View, ArticleTopicPresenter>
    implements ArticleTopicContract.View {

  public static final String ROUTE_PATH = "/home/topic/rec_user";
  /**
   * Endless-scroll pager on recyclerView. It is paused in initLoading, and each non-empty page
   * result calls reset with that result's next page number.
   */
  private RxEndlessLoadingHelpers loadingHelpers;
  /**
   * Paging controller for the main vertical list of UserPageInfo rows. It is reassigned every time
   * initRecyclerView runs.
   */
  protected SimplePagingController controller;

  @BindView(R.id.title_text)                          TextView         titleText;
  @BindView(R.id.select_user_list)                    SimpleRecyclerView selectUserRecyclerView;
  @BindView(R.id.recycler_list)                       SimpleRecyclerView     recyclerView;
  @BindView((R.id.title))                             View               title;
  @BindView(R.id.title_name)                          TextView           titleName;
  @BindView(R.id.title_btn)                           TextView           titleBtn;
  @BindView((R.id.search_layout))                     View               searchLayout;
  @BindView((R.id.search_word))                       EditText           searchEt;
  @BindView((R.id.cancel_btn))                        TextView           cancel;
  @BindView((R.id.select_btn_bottom))                 View               selectBtnBottom;

  /**
   * Set by the generated injector before bindView runs. It is package-private so the injector can
   * assign it directly.
   */
  String topicCode;
  ArrayList<ResUserInfo> recentUserList;

  /**
   * Chooses select mode versus browse mode for layout, item behaviour and which data loadPage
   * fetches.
   */
  boolean isSelect;
  public static final String RECENT_USER_LIST = "recentUserList";
  public static final String IS_SELECT = "isSelect";

  @Override protected ArticleTopicPresenter createPresenter() {
    return new ArticleTopicPresenter();
  }

  /**
   * Configures views for the current mode, builds both lists, then starts loading the first page.
   * The layout depends on isSelect and recentUserList, so the extras must already be injected.
   */
  @Override protected void bindView(Bundle savedInstanceState) {
    if(isSelect){
      title.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(title, View.GONE);
      searchLayout.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(searchLayout, View.VISIBLE);
      selectBtnBottom.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(selectBtnBottom, View.VISIBLE);

      searchEt.addTextChangedListener(new MyTextWatcher());
      // The keyboard search action runs search() and consumes the event. Any other action returns
      // false, so default handling continues.
      searchEt.setOnEditorActionListener((v, actionId, event) -> {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
          search();
          return true;
        }
        return false;
      });

    }else{
      //更换title
      title.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(title, View.VISIBLE);
      titleText.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(titleText, View.GONE);
      searchLayout.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(searchLayout, View.GONE);
      titleName.setText("博主列表");
      titleBtn.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(titleBtn, View.GONE);

      //更换底部
      selectBtnBottom.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(selectBtnBottom, View.GONE);
    }

    selectUserRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    selectUserRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator());
    // The strip renders each ResUserInfo as a deletable ShowRecUserItem_, keyed by uid.
    userListController = selectUserRecyclerView.buildModels(ResUserInfo.class, resUserInfo -> getShowRecUserItem(resUserInfo));
    userListController.appendList(recentUserList);
    // The selected-user strip is shown only in select mode.
    int selectVisibility = isSelect ? View.VISIBLE : View.GONE;
    selectUserRecyclerView.setVisibility(selectVisibility);
    VdsAgent.onSetViewVisibility(selectUserRecyclerView, selectVisibility);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    initRecyclerView(recyclerView);
    initLoading();
    initRecyclerView(recyclerView);
    // Starts at page 1. The pager stays paused until a result arrives and calls reset.
    loadPage(1);

  }


  /**
   * Reacts only when the field becomes empty. It hides the keyboard, clears the list and reloads
   * page 1. Because the text is now empty, in select mode that page comes from the follow list.
   */
  private class MyTextWatcher implements TextWatcher{
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
      if(TextUtils.isEmpty(s)){
        KeyboardUtils.hideSoftKeyboard(TopicRecUserActivity.this, searchEt);
        controller.clearList();
        loadPage(1);
      }
    }
  }

  /**
   * Fetches the first page of user search results for the current text and replaces the list. The
   * list is cleared only after a non-empty result arrives. For example, a query with no matches
   * leaves the previous rows in place and only logs.
   */
  void search(){

    Editable s = this.searchEt.getText();
    if (TextUtils.isEmpty(s)) {
      showMsg("搜索词不能为空");
      return;
    }
    KeyboardUtils.hideSoftKeyboard(this, searchEt);
    String text = s.toString();

    loading(R.string.loading, true);

    titleText.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(titleText, View.GONE);
    // The filters after the page number are passed as null. doOnError dismisses the loading dialog
    // on failure, because otherwise only the success lambda dismisses it.
    ApiHelper.getApis().searchUsers(searchEt.getText().toString(), 1, null, null, null, null,
        App.getApp().appSessionID).compose(bindToLifecycle()).map(norms -> norms.data)
        .compose(PaiRxScheduler.netToMain()).compose(bindToLifecycle())
        .doOnError(throwable -> dismissLoading())
        .subscribe(ErrorSubscriber.log(pageData -> {
          dismissLoading();
          if (pageData == null || ListHelper.isEmpty(pageData.pageContent)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            return;
          }
          // If the response has no page info, 0 is passed to reset.
          int nextPageNo = 0;
          PageData.Page page = pageData.page;
          if (page != null) nextPageNo = page.nextPageNo;
          controller.clearList();
          controller.appendList(pageData.pageContent, pageData.page);
          loadingHelpers.reset(nextPageNo);
        }));
  }

  /**
   * Builds one strip item. Tapping its delete view removes this ResUserInfo instance from
   * recentUserList and refreshes the strip from that list.
   */
  private ShowRecUserItem_ getShowRecUserItem(ResUserInfo resUserInfo){
    return new ShowRecUserItem_()
        .id(resUserInfo.uid)
        .showDel(true)
        .resUserInfo(resUserInfo)
        .clickListener((model, parentView, clickView, position) -> {
          if(clickView.getId() == R.id.user_del){
            if(ListHelper.hasData(recentUserList)){
              recentUserList.remove(resUserInfo);
            }
            if(selectUserRecyclerView != null){
              userListController.refreshList(recentUserList);
            }
          }
        });
  }

  /**
   * Pull-to-refresh pauses the pager, clears the list and reloads page 1. Page numbers requested
   * by scrolling go to loadPage. The end signal switches the footer to the last-page state, and
   * otherwise hides it.
   */
  protected void initLoading(){
    recyclerView.setOnRefreshListener(() -> {
      loadingHelpers.pause();
      controller.clearList();
      loadPage(1);
    });
    loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
    // Paused right after creation, so scrolling cannot request pages before the first result
    // resets the pager.
    loadingHelpers.pause();
    loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
    loadingHelpers.isEnd()
        .subscribe(ErrorSubscriber.log(aBoolean -> {
          if (aBoolean) {
            controller.lastPage();
          } else {
            controller.loadingState(LoadMoreState.HIDE);
          }
        }));
  }

  /**
   * Points controller at this recycler. Each UserPageInfo becomes a UserItem_, and the footer uses
   * the loading, end and reload strings.
   */
  protected void initRecyclerView(SimpleRecyclerView recyclerView){
    controller = recyclerView.buildModels(UserPageInfo.class, this::getUserModel);
    controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
  }

  /**
   * The row's isSelect flag is true only in select mode with an empty search box, that is, while
   * the follow list is shown. Row taps add the user to the strip in select mode, or open the
   * user's page in browse mode.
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
        .isAdmin(info.isAdmin)
        .isSelect(isSelect && TextUtils.isEmpty(searchEt.getText().toString()))
        .followBtnClick(v -> {
          VdsAgent.lambdaOnClick(v);
          switchFollowStatus(info);
        })
        .clickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      if(isSelect){
        selectTopic(info);
      }else{
        RouterHelper.openUserPage(v.getContext(), SaDataHelper.nextSaPageInfo(this), String.valueOf(info.uid));
      }
    });
  }

  /**
   * Rejects a user whose uid already appears in the strip, then enforces a cap of 10. For example,
   * a strip of 9 users accepts a new uid and reaches 10. At 10, the next new uid only shows the
   * limit message.
   */
  private void selectTopic(UserPageInfo itemInfo){
    if(itemInfo == null){
      return;
    }

    // the selected list holds ResUserInfo items
    List<ResUserInfo> allList= userListController.getList();
    long count = Stream.ofNullable(allList)
        .filter(t -> t != null && TextUtils.equals(t.uid, itemInfo.uid)).count();

    if(count > 0){
      showMsg("不可重复添加用户");
      return;
    }

    if(ListHelper.size(allList) >= 10){
      showMsg("最多可添加10个推荐博主");
    }else{
      addSelectedUser(itemInfo);
    }
  }

  /**
   * Creates recentUserList on first use and converts the row into a ResUserInfo from uid, avatar
   * and honorPic. It then refreshes the strip from that list and, after a 100 ms delay, scrolls
   * toward the end so the new user comes into view.
   */
  private void addSelectedUser(UserPageInfo itemInfo){
    if(recentUserList == null){
      recentUserList = new ArrayList<>();
    }
    ResUserInfo resUserInfo = new ResUserInfo(itemInfo.uid, itemInfo.avatar, itemInfo.honorPic);
    recentUserList.addAll(Lists.newArrayList(resUserInfo));
    userListController.refreshList(recentUserList);
    selectUserRecyclerView.postDelayed(() -> {
      selectUserRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE);
    }, 100);
  }

  /**
   * A null user or empty uid leaves isFollow false and uid as "", so it goes down the follow path.
   * Unfollowing first asks for confirmation, and only the dialog's confirm action calls
   * changeFollowStatus with false.
   */
  public void switchFollowStatus(UserPageInfo userInfo) {
    boolean isFollow = false;
    String uid = "";
    if (userInfo != null && !TextUtils.isEmpty(userInfo.uid)) {
      isFollow = userInfo.isFollow;
      uid = userInfo.uid;
    }

    final String followUid = uid;
    if (isFollow) {
      DialogFragmentHelper.showFollowDialog(TopicRecUserActivity.this, getSupportFragmentManager(),
          getString(R.string.cancel_follow),
          getString(R.string.cancel_follow_notice),
          true,
          R.string.confirm,
          R.string.cancel,
          followUid,
          v -> changeFollowStatus(followUid, false),
          null);
    } else {
      changeFollowStatus(followUid, true);
    }
  }

  /**
   * On success, the current user's follow count changes by +1 for follow or -1 for unfollow.
   * isFollow is then updated on every loaded row with this uid, and the models are rebuilt so the
   * buttons redraw. Errors go to ErrorSubscriber.toast.
   */
  public void changeFollowStatus(String uid, boolean followStatus) {
    presenter.switchFollowStatus(followStatus, uid)
        .compose(PaiRxScheduler.netToMain())
        .subscribe(ErrorSubscriber.toast(o -> {
          if(followStatus){
            UserHelper.getInstance().updateFollowNum(1);
          }else{
            UserHelper.getInstance().updateFollowNum(-1);
          }
          Stream.ofNullable(controller.getList()).forEach(o1 -> {
            // The cast relies on controller having been built for UserPageInfo in
            // initRecyclerView.
            UserPageInfo it = (UserPageInfo)o1;
            if(it.uid.equals(uid)){
              it.isFollow = followStatus;
            }
          });
          controller.requestModelBuild();

        }));
  }

  /**
   * Page numbers above 1 show the footer loading state first. Select mode with an empty search
   * loads the current user's follow list, using the user id parsed as a long; results arrive in
   * showFollowUserList. Select mode with search text queries directly. Browse mode asks for the
   * topic's recommended users, and results arrive in showTopicRecUserResult.
   */
  protected void loadPage(int page) {
    if (page > 1) controller.showLoading();
    if(isSelect){
      if(TextUtils.isEmpty(searchEt.getText().toString())){
        titleText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(titleText, View.VISIBLE);
        presenter.loadFollowList(Long.parseLong(UserHelper.getInstance().getUserId()), page);
      }else{
        titleText.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(titleText, View.GONE);
        // Unlike search(), this appends without clearing. Pull-to-refresh and the cleared-text
        // watcher clear the list before calling here with page 1.
        ApiHelper.getApis().searchUsers(searchEt.getText().toString(), page, null, null, null, null,
            App.getApp().appSessionID).compose(bindToLifecycle()).map(norms -> norms.data)
            .compose(PaiRxScheduler.netToMain()).compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log(pageData -> {
              dismissLoading();
              recyclerView.setRefreshing(false);
              if (pageData == null || ListHelper.isEmpty(pageData.pageContent)) {
                logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
                return;
              }
              int nextPageNo = 0;
              PageData.Page page1 = pageData.page;
              if (page1 != null) nextPageNo = page1.nextPageNo;
              controller.appendList(pageData.pageContent, pageData.page);
              loadingHelpers.reset(nextPageNo);
            }));
      }
    }else{
      presenter.loadTopicRecUserList(this.topicCode, page);
    }
  }

  /**
   * Presenter callback for browse mode. An empty page is only logged, so the pager stays paused
   * and no more pages are requested.
   */
  @Override public void showTopicRecUserResult(PageData<UserPageInfo> pageData) {
    dismissLoading();
    hideErrorView();
    recyclerView.setRefreshing(false);

    if (pageData == null || ListHelper.isEmpty(pageData.pageContent)) {
      logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
      return;
    }
    int nextPageNo = 0;
    PageData.Page page = pageData.page;
    if (page != null) nextPageNo = page.nextPageNo;
    controller.appendList(pageData.pageContent, pageData.page);
    loadingHelpers.reset(nextPageNo);
  }

  /**
   * Presenter callback for the follow list. An empty result on a later page is treated as a failed
   * load: the pager is paused and the footer offers a retry for that page. For example, an empty
   * page 3 shows a button that calls loadPage(3). An empty page 1 is only logged.
   */
  @Override public void showFollowUserList(UserFollowListInfo pageData, int page) {
    dismissLoading();
    hideErrorView();
    recyclerView.setRefreshing(false);

    if (pageData == null || ListHelper.isEmpty(pageData.pageContent)) {
      logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
      recyclerView.setRefreshing(false);
      if (page > 1) {
        loadingHelpers.pause();
        loadingHelpers.loadingFinish(false);
        controller.loadingFailed(v -> {
          VdsAgent.lambdaOnClick(v);
          loadPage(page);
        });
      }
      return;
    }
    int nextPageNo = 0;
    PageData.Page pageInfo = pageData.page;
    if (pageInfo != null) nextPageNo = pageInfo.nextPageNo;
    controller.appendList(pageData.pageContent, pageData.page);
    loadingHelpers.reset(nextPageNo);
  }

  /**
   * These contract callbacks for errors, topic detail, articles, subscription and signup have
   * empty bodies in this activity.
   */
  @Override public void showErrorView(CharSequence errorText, int errorType) {

  }

  @Override public void showTopicDetail(ResTopicDetailInfo resTopicDetailInfo, boolean subscribeStuStatus) {

  }

  @Override public void updateTopicDetailSuccess(String url) {

  }

  @Override public void showTopicArticles(TopicArticleList articleList, int pageCount, boolean loadMore) {

  }

  @Override public void subscribeOpreateSuccess(boolean followStatus) {

  }

  @Override public void signupAddressSuccess(boolean signAddressStatus) {

  }


  /**
   * Controller for the horizontal selected-user strip, assigned in bindView. It is the list that
   * selectTopic checks for duplicates and the cap.
   */
  private SimplePagingController userListController;

  /**
   * Leaves with RESULT_CANCELED and no data.
   */
  @OnClick(R.id.cancel_btn) void closePage() {
    setResult(RESULT_CANCELED);
    finish();
  }

  /**
   * Returns the picked users under the "user" extra with RESULT_OK. The value is null when no list
   * was passed in and nothing was added.
   */
  @OnClick(R.id.confirm_btn) void confirm() {
    Intent intent = new Intent();
    intent.putExtra("user", recentUserList);
    setResult(RESULT_OK, intent);
    finish();
  }


  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_topic_rec_user_list;
  }

    
    public NBSTraceUnit _nbs_trace;
    
    /**
     * Tracing starts before super.onCreate, so everything the base class does during creation
     * falls within the traced span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
    NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        NBSAppInstrumentation.activityCreateEndIns();
    }public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override wraps its super call in the instrumentation's begin and end hooks
     * for that event.
     */
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void onStart() {
                NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
                NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();
    }
}
