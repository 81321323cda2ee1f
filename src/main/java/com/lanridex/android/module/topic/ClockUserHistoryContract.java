/*
 * Pairs a view that receives the activity list and reward pages with a presenter that requests
 * them; in the shown presenter each request ends in its view callback, which receives null on
 * failure.
 */
package com.lanridex.android.module.topic;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ClockActivityRewardList;
import com.lanridex.android.data.response.ClockActs;

interface ClockUserHistoryContract {
    interface View extends IView{
        void onActListResult(ClockActs clockActs);
        void onRewardListResult(ClockActivityRewardList activityRewardList);
    }

    interface Presenter extends IPresenter {
        void getActivityList();
        void getRewardList(int actId,int pageIndex);
    }
}
