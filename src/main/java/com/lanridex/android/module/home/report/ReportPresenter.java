/*
 * Sends a content report built from the type, article id, reason, free text, contact and images
 * string through ApiHelper, with the request composed by PaiRxScheduler.netToMain(). On success
 * the view's reportSuccess receives the response message; errors go to ErrorSubscriber.toast.
 */
package com.lanridex.android.module.home.report;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

class ReportPresenter extends BasePresenter<ReportContract.View>  implements ReportContract.Presenter {

    @Override
    public void submitReport(int type, long articleId, int reason, String content, String contact, String images) {
        ApiHelper.getApis().setArticleReport(type,articleId,reason,content,contact,images).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.reportSuccess(response.msg))));
    }
}
