/*
 * Presenter for the interest-label activity. It only takes the shared Apis instance at
 * construction and defines no requests of its own.
 */
package com.lanridex.android.module.interestlabel;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

class InterestlablePresenter extends BasePresenter<InterestlableContract.View> implements InterestlableContract.Presenter{
    private Apis apis = ApiHelper.getApis();

    public InterestlablePresenter() {}
}
