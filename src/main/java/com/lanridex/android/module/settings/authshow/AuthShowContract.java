/*
 * Pairs the auth-show screen's view, which receives a user's auth tag info, with a presenter that
 * loads that info for a given user id.
 */
package com.lanridex.android.module.settings.authshow;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;

interface AuthShowContract {

    interface View extends IView {

        void showUserAuthInfo(UserAuthShowTagsInfo userAuthShowTagsInfo);
    }

    interface Presenter extends IPresenter {

        void loadUserAuthInfo(String userid);
    }
}
