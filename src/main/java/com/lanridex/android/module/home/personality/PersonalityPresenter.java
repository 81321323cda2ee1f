/*
 * Presenter that loads personality data through the shared Apis client and hands it to the
 * attached view, and sends a personality update together with the getSaProps() values.
 */
package com.lanridex.android.module.home.personality;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class PersonalityPresenter extends BasePresenter<PersonalityContract.View> implements PersonalityContract.Presenter {
    
    PersonalityPresenter() {
    }
    
    private Apis apis = ApiHelper.getApis();
    
    @Override
    public void getPersonalityData() {
        apis.getPersonality()
            .compose(PaiRxScheduler.netToMain())
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log(resp -> {
                view(view -> view.setPersonality(resp.data));
            }));
    }
    
    @Override
    public void setPersonality(String body, Integer userRsnID) {
        // The response is not passed to the view, so nothing on screen changes after an update.
        apis.setPersonality(body, userRsnID, getSaProps())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log());
    }
}
