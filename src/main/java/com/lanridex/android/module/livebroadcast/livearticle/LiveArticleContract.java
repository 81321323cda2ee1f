package com.lanridex.android.module.livebroadcast.livearticle;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.PageData;

/**
 * The notes linked to a live room: listing them, and saving the chosen ones in their order.
 */
public interface LiveArticleContract {

    interface View extends IView {
        void showLiveArticleList(PageData<LiveArticleInfo> data, int pageNo);

        void addArticleResult(String result);
    }

    interface Presenter extends IPresenter {
        void loadLiveArticleList(String liveId, int curPage, int pageSize);

        void addArticle(String liveId, String articleId);
    }
}
