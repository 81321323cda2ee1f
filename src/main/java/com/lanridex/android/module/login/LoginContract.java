/*
 * MVP contract for the login screen: the view adds nothing to IView, and the presenter starts a
 * login through a third-party platform chosen by SHARE_MEDIA.
 */
package com.lanridex.android.module.login;

import android.app.Activity;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface LoginContract {
    interface View extends IView{
    }

    interface Presenter extends IPresenter{
        void loginBy3rdParty(Activity activity, SHARE_MEDIA type);
    }
}
