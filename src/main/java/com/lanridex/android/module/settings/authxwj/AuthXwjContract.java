/*
 * Pairs the presenter requests for the authentication screens with the view callbacks that receive
 * their results. The fragment calls the Presenter methods and implements View.
 */
package com.lanridex.android.module.settings.authxwj;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.UserAuthInfo;
import com.lanridex.android.data.response.UserAuthTagApplyedInfo;
import com.lanridex.android.data.response.UserAuthTagInfo;

import java.util.List;

public interface AuthXwjContract {
    interface Presenter extends IPresenter {

        void getUserAuthInfo();

        void getUserAuthCheckInfo(String userAuthStatusId);

        void getXwjAuthApplyedList();

        void getXwjAuthTagList(String status);

        void xwjAuth(String tag);

        void delXwjAuth(String officialAuthTag);
    }

    interface View extends IView {
        void setAuthStatus(UserAuthInfo userAuthInfo);

        void showAuthResult();

        void showXwjAuthApplyedList(List<UserAuthTagApplyedInfo> list);

        void showXwjAuthTags(String status, List<UserAuthTagInfo> list);

        /**
         * The fragment's implementation compares this value with each applied entry's id, not with
         * a status.
         */
        void delXwjAuthSuccess(String status);
    }
}
