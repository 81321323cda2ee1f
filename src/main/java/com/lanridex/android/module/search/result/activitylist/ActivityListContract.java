/*
 * Pairs the list screen with its presenter: the presenter loads a page by number and reports back
 * either the page data or a failure, each tagged with that page number.
 */
package com.lanridex.android.module.search.result.activitylist;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SearchActivityListInfo;

public interface ActivityListContract {
    interface View extends IView{
        void showActivityList(PageData<SearchActivityListInfo> pagingData, int pageNo);
        void loadFailed(String message, int pageNo);
    }
    interface Presenter extends IPresenter {
        void loadActivityList(int pageNo);
    }
}
