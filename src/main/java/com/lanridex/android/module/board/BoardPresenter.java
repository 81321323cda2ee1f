/*
 * Presenter that fetches board data through the shared Apis instance and hands each response's
 * data to the view. Every request is bound to the lifecycle, switched to the main thread by
 * netToMain, and subscribed through ErrorSubscriber.log. Only the more-list request supplies an
 * error handler; the list responses are cast to PageData before delivery.
 */
package com.lanridex.android.module.board;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;

public class BoardPresenter extends BasePresenter<BoardContract.View> implements BoardContract.Presenter{
    /**
     * Obtained once when the presenter is created and reused by every request.
     */
    private Apis apis = ApiHelper.getApis();

    BoardPresenter() {
    }


    @Override
    public void loadBoardTopInfo(String boardId, String sortType) {
        apis.getBoardTopInfo(boardId, sortType)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> view.showBoardTopInfo(response.data));
                }));
    }

    @Override
    public void loadBoardAllList(int page,String keyword) {
        apis.getBoardAllList(page,keyword)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // The requested page number is passed back along with the page data.
                    view(view -> view.showBoardAllList(page, (PageData) response.data));
                }));
    }

    @Override
    public void getBoardAllMoreList(String cursor) {
        apis.getBoardAllMoreList(cursor)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> view.showBoardAllMoreList((PageData) response.data));
                },error->{
                    // On failure the view receives null instead of a page, so showBoardAllMoreList
                    // must accept null.
                    view(view -> view.showBoardAllMoreList(null));
                }));
    }

    @Override
    public void getBoardGoodsList(String boardId,int page) {
        // Each request asks for a page size of 10.
        apis.getBoardGoodsList(boardId,page,10)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> view.showBoardGoodsList((PageData) response.data,page));
                }));
    }
}
