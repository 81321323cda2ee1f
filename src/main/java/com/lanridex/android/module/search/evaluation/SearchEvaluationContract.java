/*
 * Pairs a presenter that takes a page number and gather id, or no arguments for board ads, with a
 * view that receives a PageData of evaluation items plus its page number, or a PageData of board
 * entries.
 */
package com.lanridex.android.module.search.evaluation;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;

/**
 * The evaluation search results of one gather and the treasure-board strip above them.
 */
public interface SearchEvaluationContract {
    interface View extends IView {
        void showEvaluationList(PageData<C5TvItemInfo> pageData, int pageNo);

        void showAllBoardAds(PageData<TreasureBoardAllListInfo> pageData);
    }

    interface Presenter extends IPresenter {
        void searchEvaluationList(int pageNo, long gatherid);

        void getAllBoardAds();
    }
}
