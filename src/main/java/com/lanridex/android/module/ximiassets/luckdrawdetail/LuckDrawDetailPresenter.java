/*
 * Fetches luck draw data through ApiHelper and passes the results to the view. lotteryInfo sends
 * one draw's details to showLotteryInfo, and userRecord sends one page of records to
 * showLuckDrawList. Both requests are tied to the presenter's lifecycle, delivered on the main
 * thread, and have their errors logged through ErrorSubscriber.log.
 */
package com.lanridex.android.module.ximiassets.luckdrawdetail;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.LuckDrawListBean;

public class LuckDrawDetailPresenter extends BasePresenter<LuckDrawDetailContract.View>
        implements LuckDrawDetailContract.Presenter
{


    @Override
    public void lotteryInfo(String id)
    {
        ApiHelper.getApis()
                .lotteryInfo(id)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showLotteryInfo(response.data))));
    }

    @Override
    public void userRecord(String id, int page)
    {
        // Loads one page of records for id; response.data is taken as a PageData of
        // LuckDrawListBean.
        ApiHelper.getApis()
                .userRecord(id, page)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.showLuckDrawList(response.data))));
    }
}
