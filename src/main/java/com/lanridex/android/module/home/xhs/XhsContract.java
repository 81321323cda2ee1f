/*
 * Pairs a view interface, which receives navigation tabs, a banner list with a visibility flag,
 * paged seckill and topic product lists, a product with its list position, a remind result and nav
 * content, with a presenter interface whose requests produce them.
 */
package com.lanridex.android.module.home.xhs;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SeckilBean;
import com.lanridex.android.data.response.TopicSpBean;
import com.lanridex.android.data.response.XhsTabBean;

public interface XhsContract {
    interface View extends IView {
        void showXhsTab(XhsTabBean xhsTabBean);

        /**
         * showbanner travels with the ad list, so whether the banner shows is decided apart from
         * its content.
         */
        void showXhsBanner(AdContentList adContentList, boolean showbanner);

        void showSeckilBean(PageData<SeckilBean> seckilList);

        void showTopicSp(PageData<TopicSpBean> topicSp);

        void showTopicSp1(PageData<TopicSpBean> topicSp);

        void shopDetail(TopicSpBean topicSpBean,int position);

        void remindSuccess(int topicId);

        void showNavContent(XhsTabBean.ContentBean bean);
    }

    interface Presenter extends IPresenter {
        void getNav();//查询导航栏目

        void getNavSpList(int Nav,int type,int pageSize);//查询页面数据

        void getNavContent(int topicId);

        void getSeckilList();

        void getXhsBanner(long bannerCateId);

        void remind(String id, int po);//提醒我
    }
}
