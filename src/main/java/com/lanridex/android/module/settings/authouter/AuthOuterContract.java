/*
 * Declares the contract between the outer-auth settings screen and its presenter: the view
 * triggers loading, unbinding and submission on the presenter, and results come back through the
 * view's show callbacks.
 */
package com.lanridex.android.module.settings.authouter;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AuthOuterInfo;

import java.util.List;

interface AuthOuterContract {

    interface Presenter extends IPresenter {
        void getMyAuthList();

        void unbindWeibo();

        /**
         * Takes the identity fields as plain strings and each group of images as a list of
         * strings.
         */
        void submitAuthInfo(String name, String idNum, String mobile,
                            List<String> idImgs, String address, List<String> agentImg, String cardNo,
                            List<String> talceImgs, String id);
    }

    interface View extends IView {
        void showMyAuthList(AuthOuterInfo authOuterInfo);

        void showAuthSuccess(String result);

        void showAuthError(Throwable e);
    }
}
