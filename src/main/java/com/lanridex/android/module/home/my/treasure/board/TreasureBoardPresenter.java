/*
 * Runs the board API calls for the treasure board screens. Each load passes its request through
 * bindToLifecycle() and netToMain(), then hands response.data to the matching view method through
 * view(...), and ErrorSubscriber.log receives failures.
 */
package com.lanridex.android.module.home.my.treasure.board;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class TreasureBoardPresenter extends BasePresenter<TreasureBoardContract.View>
    implements TreasureBoardContract.Presenter {

  private Apis apis = ApiHelper.getApis();

  TreasureBoardPresenter() {
  }

  @Override public void loadBoardAllList() {
    apis.loadBoardAllList()
        .compose(bindToLifecycle()).compose(netToMain())
        .subscribe(ErrorSubscriber.log(response ->
            view(v -> v.showBoardAllList(response.data)))
        );
  }

  /**
   * The detail activity calls this on open and on every pull-to-refresh, and a null response.data
   * reaches showBoardDetailList, which then only logs it.
   */
  @Override public void loadBoardDetailList(String boardId) {
    apis.loadBoardDetailList(boardId)
        .compose(bindToLifecycle()).compose(netToMain())
        .subscribe(ErrorSubscriber.log(response ->
            view(v -> v.showBoardDetailList(response.data)))
        );
  }
}
