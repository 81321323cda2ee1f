/*
 * MVP contract for the follow-suggestion screen: the presenter loads the list, follows a
 * comma-joined uid list and reloads user info, and the view shows each result.
 */
package com.lanridex.android.module.login.recfollow;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;
import java.util.Set;

public interface RecFollowContract {
    interface View extends IView {
        /**
         * Passes the uids to show as selected along with the list.
         */
        void showRecFollowList(List<UserPageInfo> followList, Set<String> selectedSet);

        void followBatchResult(String msg);

        void resetUserInfo(ResUserInfo resUserInfo);
    }

    interface Presenter extends IPresenter {
        void loadRecUserList();

        void addFollowBatch(String idList);

        void loadUserInfo();
    }
}
