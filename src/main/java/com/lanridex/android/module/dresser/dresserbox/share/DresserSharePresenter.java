/*
 * Fetches share data for a code through Apis.shareDresser, bound to the view's lifecycle and
 * switched by netToMain, and passes base.data to the view's showShareDresserInfo.
 */
package com.lanridex.android.module.dresser.dresserbox.share;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class DresserSharePresenter extends BasePresenter<DresserContract.View> implements DresserContract.Presenter {
    private Apis apis = ApiHelper.getApis();

    /**
     * Package-private, so only classes in this package, such as the activity's createPresenter,
     * can create it.
     */
    DresserSharePresenter() {
    }

    /**
     * 获取分享梳妆盒数值
     */
    @Override
    public void getShareDresserInfo(String code) {

        // Errors go to ErrorSubscriber.log, and loadFailed is never called here.
        apis.shareDresser(code).compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(base -> view(view -> view.showShareDresserInfo(base.data))));

    }



}
