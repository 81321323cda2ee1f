/*
 * Pairs the find-friend presenter with its view. The view requests pages and follow changes
 * through Presenter, and the presenter delivers lists and follow results back through View.
 * getMaxid exposes presenter state that the view reads after each recommended page.
 */
package com.lanridex.android.module.home.focus.findfriend;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

public interface FindFriendContract {

    interface Presenter extends IPresenter {
        void getRecommendFocusList( int pageNo,  int pageSize, boolean isRefresh);//好友关注列表
        String getMaxid();
        void getMayKnowUserList(int index);
        void switchFollowStatus(boolean isFollow, String uid,boolean fromMayKnow);

    }

    interface View extends IView {

        void showRecFocusList(List<UserPageInfo> list, PageData.Page page, boolean isRefresh);
        void showMayKnowUserList(List<UserPageInfo> list);
        /**
         * followAction is the view-side entry point called from list items; changeFollowStatus is
         * the presenter's reply once the switch finishes.
         */
        void followAction(boolean isFollow, String uid,boolean fromMayKnow);
        void changeFollowStatus(boolean isFollow, String uid,boolean fromMayKnow);
    }

}
