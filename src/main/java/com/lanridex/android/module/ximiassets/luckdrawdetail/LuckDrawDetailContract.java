/*
 * Pairs the detail screen with its presenter: the presenter takes an aid for the lottery info and
 * for paged user records, and the view receives the info bean and each page of list data.
 */
package com.lanridex.android.module.ximiassets.luckdrawdetail;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.LuckDrawDetailBean;
import com.lanridex.android.data.response.LuckDrawListBean;
import com.lanridex.android.data.response.PageData;

public interface LuckDrawDetailContract {

    interface View extends IView {
        void showLotteryInfo(LuckDrawDetailBean luckDrawDetailBean);
        void showLuckDrawList(PageData<LuckDrawListBean> luckDrawListBeanPageData);
    }

    interface Presenter extends IPresenter {
        void lotteryInfo(String aid);
        void userRecord(String aid, int page);
    }

}
