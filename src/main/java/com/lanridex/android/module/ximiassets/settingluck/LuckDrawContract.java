/*
 * Pairs a view that displays a message string or user info with a presenter that submits five
 * article fields or requests the user's data, reporting results back through that view.
 */
package com.lanridex.android.module.ximiassets.settingluck;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResUserInfo;

public interface LuckDrawContract {
    interface View extends IView {

        void showArticle(String msg);

        void showUserInfo(ResUserInfo data);
    }

    interface Presenter extends IPresenter {
        void setArticle(String title, String recommendDesc, String extra, String invitationApproach, String id);

        void getData();

    }
}
