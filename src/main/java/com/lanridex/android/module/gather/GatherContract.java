/*
 * Pairs the gather screen's view, which receives a ResGatherDetail to display, with a presenter
 * that loads that detail by id and page.
 */
package com.lanridex.android.module.gather;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResGatherDetail;

import io.reactivex.Observable;

interface GatherContract {
    interface View extends IView {
        void showList(ResGatherDetail result);
    }

    interface Presenter extends IPresenter {
        Observable<ResGatherDetail> loadGatherDetail(long id, int page);
    }
}
