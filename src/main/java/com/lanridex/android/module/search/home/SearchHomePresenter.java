/*
 * Backs the search home screen. It keeps the user's search keywords in preferences, and it fetches
 * discovery words, hot subjects, guesses, the board list and activity info from the API. Each
 * result is pushed to the attached view through view(...). Network calls pass through netToMain
 * and bindToLifecycle, so results are delivered on the main thread and tied to the presenter's
 * lifecycle. ErrorSubscriber logs every failure, and only the board-list call also reports a
 * failure to the view.
 */
package com.lanridex.android.module.search.home;

import android.content.Context;
import android.text.TextUtils;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.PreferenceUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

import java.util.Deque;

class SearchHomePresenter extends BasePresenter<SearchHomeContract.View> implements SearchHomeContract.Presenter {

  private Context context;
  private Apis apis = ApiHelper.getApis();

  public SearchHomePresenter(Context context) {
    this.context = context;
  }

  @Override
  public void addKeyword2History(String keyword) {
    // Trimming comes before the emptiness check, so null or blank input is ignored, and " cat " is
    // stored as "cat".
    if (keyword != null) {
      keyword = keyword.trim();
    }
    if (TextUtils.isEmpty(keyword)) {
      return;
    }
    // Entries go to the "search_history" store under "history_total" with a limit of 100. The load
    // and clear methods must use the same two names.
    PreferenceUtils.addString2List(context, "search_history", "history_total", keyword, 100);
  }

  @Override
  public void loadKeywordHistory() {
    Deque<String> deque = PreferenceUtils.loadStringList(context, "search_history", "history_total");
    view(view -> view.showHistory(deque));
  }

  @Override
  public void clearKeywordHistory() {
    PreferenceUtils.remove(context, "search_history", "history_total");
    // Sends null to the view rather than an empty deque to signal that the history is now empty.
    view(view -> view.showHistory(null));
  }

  @Override
  public void loadFindWords(int page) {
    // Records the requested page before the request starts, so the page is saved even if the
    // request then fails.
    UserHelper.getInstance().setSearchFindPage(page);
    apis.getDiscoveryList(page)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .map(response -> response.data)
        .subscribe(ErrorSubscriber.log(data -> {
          view(view -> view.showFindWords(data));
        }));
  }

  @Override
  public void loadHotSubjects(int page) {
    apis.getHotSubjectList()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.netToMain())
        .map(response -> response.data)
        .subscribe(ErrorSubscriber.log(hotData -> view(view -> view.showHotSubjects(hotData))));
  }

  @Override
  public void getGuessList() {
    apis.getGuessList()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.netToMain())
        .map(response -> response.data)
        .subscribe(ErrorSubscriber.log(data -> view(view -> view.showGuessList(data))));
  }

  @Override
  public void getBoardSearchList() {
    apis.getBoardSearchList()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.netToMain())
        .map(response -> response.data)
        .subscribe(ErrorSubscriber.log(data -> view(view -> view.showBoardSearchList(data)), throwable -> view(view -> view.showBoardSearchList(null))));
  }

  @Override
  public void getSearchActivityListInfo() {
    // Always asks for page 1 and shows only the first entry of pageContent. If the page is empty,
    // the view is given null.
    apis.getSearchActivityList(1)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .map(response -> response.data)
        .subscribe(ErrorSubscriber.log(data -> view(view -> {
          if (data.pageContent.isEmpty()) {
            view.showSearchActivityInfo(null);
          } else {
            view.showSearchActivityInfo(data.pageContent.get(0));
          }
        })));
  }
}
