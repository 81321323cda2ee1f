/*
 * Defines the view and presenter for the xhs business screen. The presenter loads navbar and
 * banner ads, pages of the nav list, the ceping list and the newest order list. The view shows
 * each result through its matching show method.
 */
package com.lanridex.android.module.home.xhs.business;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TopicSpBean;
import com.lanridex.android.data.response.XhsIndexCePingList;
import com.lanridex.android.data.response.XhsOrderNewestList;

public interface XhsBusinessContract {

    interface View extends IView {

        void showXhsBanner(AdContentList adbannerInfoList, boolean hasMore);

        void showXhsNavbar(AdContentList adnavbarInfoList);

        void showWeixinNav(PageData<TopicSpBean> toplist);

        void showCePingActivityList(XhsIndexCePingList ceping);

        void showNewestList(XhsOrderNewestList barrages);
    }

    interface Presenter extends IPresenter {

        /**
         * refreshAd and delay are passed on by the implementing presenter.
         */
        void getNavbarData(boolean refreshAd, long delay);

        /**
         * page, pageNo and pageSize are forwarded to the nav list request, whose result goes to
         * showWeixinNav.
         */
        void getNavSpList(int page, int pageNo, int pageSize);

        void getXhsIndexCePingList();

        void getXhsOrderNewestList();
    }
}
