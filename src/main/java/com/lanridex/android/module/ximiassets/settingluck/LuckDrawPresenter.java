/*
 * Implements the contract by issuing one API request per method through ApiHelper, binding each
 * request to the presenter's lifecycle, switching delivery to the main thread, and sending success
 * or failure to the attached view.
 */
package com.lanridex.android.module.ximiassets.settingluck;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

public class LuckDrawPresenter extends BasePresenter<LuckDrawContract.View> implements LuckDrawContract.Presenter {
    @Override
    public void setArticle(String title, String recommendDesc, String extra, String invitationApproach, String id
    ) {
        // Forwards all five arguments in the same order. Success shows the response's msg text.
        // Any error shows the error view with its message and the not-found image.
        ApiHelper.getApis().setArticle(title,recommendDesc,extra,invitationApproach,id)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(
                        response -> view(view -> view.showArticle(response.msg)),
                        error -> view(view -> view.showErrorView(error.getMessage(), R.mipmap.error_not_found))
                ));
    }


    @Override
    public void getData() {
        // Unlike setArticle, success passes the response's data object, not its msg, to
        // showUserInfo. Errors take the same error-view path.
        ApiHelper.getApis().myData()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(
                        response -> view(view -> view.showUserInfo(response.data)),
                        error -> view(view -> view.showErrorView(error.getMessage(), R.mipmap.error_not_found))
                ));
    }
}
