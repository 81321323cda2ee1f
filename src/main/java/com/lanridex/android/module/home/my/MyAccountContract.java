package com.lanridex.android.module.home.my;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.AppGrayConfigInfo;
import com.lanridex.android.data.response.InviteInfo;
import com.lanridex.android.data.response.OrderNumInfo;
import com.lanridex.android.data.response.ResSignSuccessInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;

import java.io.File;
import java.util.List;

/**
 * Pairs the Me tab and the user profile page (MyAccountFragment) with MyAccountPresenter.
 */
public interface MyAccountContract {

    /**
     * The presenter calls these through view(...) on the main thread.
     */
    interface View extends IView {

        void showUserInfo(ResUserInfo user);

        void showUserAuthInfo(UserAuthShowTagsInfo result);

        /**
         * isFromCache: the list last stored for this user, shown when the server says nothing
         * changed (code 1002).
         */
        void showUserCenterAds(AdContentList adContentList, boolean isFromCache);

        void showSignSuccess(ResSignSuccessInfo result);

        void updateUploadProgress(String fileName, double progress);

        void modifyComplete(String msg);

        void setAppGrayConfig(AppGrayConfigInfo config);

        void changeFollowStatus(boolean isFollow);

        /**
         * The banner ad of the ad exchange, or null when there is none.
         */
        void showMediaAdInfo(AdContentInfo contentInfo);

        void setOrderNumInfo(OrderNumInfo orderNumInfo);

        void showInviteList(List<InviteInfo> inviteInfos);

        void showLoading(CharSequence msg, boolean cancelable);

        void hideLoading();
    }

    interface Presenter extends IPresenter {

        void loadUserInfo(String userId);

        void loadUserAuthInfo(String userId);

        void getUserCenterAds(long versionNo);

        void submitSign();

        void uploadAvatar(File file);

        void cancelUpload();

        void getAppGrayConfig();

        /**
         * true follows the user and false unfollows.
         */
        void switchFollowStatus(boolean isFollow, String userId);

        void getMediaAdInfoList(SaPageInfo saPageInfo);

        void getMediaAdxAdInfoList(SaPageInfo saPageInfo);

        void setMedalShow();

        void getOrderNumInfo();

        void getInviteList();
    }
}
