/*
 * Pairs the user page's view callbacks with the presenter requests that feed them. loadUserInfo
 * and loadUserAuthInfo fill the page, switchFollowStatus and followUser report follow changes, and
 * loadMyFollowUserList supplies a followed-user list.
 */
package com.lanridex.android.module.userpage;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResRecommendFollowUser;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;

public interface UserPageContract {

    interface View extends IView {

        /**
         * Receives the requested status, and only after the follow or unfollow request has
         * succeeded.
         */
        void changeFollowStatus(boolean status);

        void showUserList(ResRecommendFollowUser data);

        void onFollowUser(String userId);

        void showUserPageInfo(UserPageOtherInfo userPageOtherInfo);

        void showUserAuthInfo(UserAuthShowTagsInfo userPageAuthInfo);

    }

    interface Presenter extends IPresenter {

        void loadUserInfo(String id);

        void loadUserAuthInfo(String id);

        void switchFollowStatus(boolean status, String id);

        void loadMyFollowUserList(int page);

        void followUser(String id);
    }

}
