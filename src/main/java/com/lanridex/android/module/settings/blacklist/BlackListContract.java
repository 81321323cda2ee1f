/*
 * Defines the calls between the blacklist screen and its presenter. A page is requested by number,
 * and the view gets back that page's data or a failure message, each tagged with the same number.
 */
package com.lanridex.android.module.settings.blacklist;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResUserInfo;

public interface BlackListContract {

    interface Presenter extends IPresenter {
        void loadBlackList(int pageNo);
    }

    interface View extends IView {
        void showBlackList(PageData<ResUserInfo> pageData, int curPageNo);

        /**
         * 加载失败
         *
         * @param pageNo 加载第几页失败
         */
        void loadFailed(String errmsg,int pageNo);

    }
}
