/*
 * Declares a view–presenter pair where the presenter loads all boards or one board's details by
 * id, and the view receives either result or a failure.
 */
package com.lanridex.android.module.home.my.treasure.board;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AllTopBoard;
import com.lanridex.android.data.response.TreasureBoardDetailPageData;

public interface TreasureBoardContract {

    interface View extends IView {
        /**
         * The action string lets one failure callback serve both load requests.
         */
        void loadFailed(String action, int msgResId);

        void showBoardAllList(AllTopBoard data);

        void showBoardDetailList(TreasureBoardDetailPageData data);
    }

    interface Presenter extends IPresenter {
        void loadBoardAllList();

        void loadBoardDetailList(String boardId);
    }
}
