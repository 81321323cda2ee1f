/*
 * Pairs the landing page's view callbacks with presenter requests, each request feeding one view
 * method: page detail by nav id, a paged topic list by nav id, type id and page, and the newest
 * order list.
 */
package com.lanridex.android.module.home.xhs.landingpage;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TopicSpBean;
import com.lanridex.android.data.response.XhsNavPageDetailInfo;
import com.lanridex.android.data.response.XhsOrderNewestList;

interface XhsLandingpageContract {
    interface View extends IView {
        void showNavSpPageDetail(XhsNavPageDetailInfo info);

        void showTopicSp(int page,PageData<TopicSpBean> data);

        void showNewestList(XhsOrderNewestList list);
    }

    interface Presenter extends IPresenter {
        void getNavSpPageDetail(int navId);

        void getNavSpList(int navId,int typeId,int page);

        void getXhsOrderNewestList();
    }
}
