/*
 * Declares the view and presenter pair for the board screen. Presenter calls ask for board top
 * info, the all-board lists and goods pages, and View methods receive the results or a failure
 * message.
 */
package com.lanridex.android.module.board;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BoardTopInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

public interface BoardContract {
    public interface View extends IView {
        void showBoardTopInfo(BoardTopInfo topInfo);

        void showBoardAllMoreList(PageData<TreasureBoardAllListInfo> pageData);

        /**
         * The requestCode here and the page in the methods below appear on both sides, so each
         * result or failure can be matched to the call that asked for it.
         */
        void showBoardAllList(int requestCode, PageData<TreasureBoardAllListInfo> pageData);

        void showBoardGoodsList(PageData<TreasureInfo> pageData,int page);

        void loadFailed(String errMsg,int page);
    }

    public interface Presenter extends IPresenter {
        void loadBoardTopInfo(String boardId,String showType);

        void getBoardAllMoreList(String boardType);

        void loadBoardAllList(int requestCode, String showType);

        void getBoardGoodsList(String boardType,int page);
    }
}
