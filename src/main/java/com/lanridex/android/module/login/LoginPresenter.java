/*
 * Login presenter that passes each third-party login request, with its activity and platform,
 * straight to the UserHelper singleton.
 */
package com.lanridex.android.module.login;

import android.app.Activity;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.utils.UserHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void loginBy3rdParty(Activity activity, SHARE_MEDIA type) {
        UserHelper.getInstance().loginBy3rdParty(activity, type);
    }

}
