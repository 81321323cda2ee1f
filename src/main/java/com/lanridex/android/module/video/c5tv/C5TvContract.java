/*
 * Defines the view and presenter pair for a paged video feed: the presenter loads feed pages by
 * tab and toggles follows, and the view receives page data and follow results.
 */
package com.lanridex.android.module.video.c5tv;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.C5TvInfo;

public interface C5TvContract {

    interface View extends IView {
        void showC5TvData(C5TvInfo c5TvInfo, int page);

        void followAction(boolean needFollow, String targetUid);

        void changeFollowStatus(boolean follow, String uid);
    }

    interface Presenter extends IPresenter {
        void getC5TvListData(String tabId, int page);

        void switchFollowStatus(boolean needFollow, String targetUid);
    }
}
