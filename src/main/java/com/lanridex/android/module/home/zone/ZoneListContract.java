/*
 * Declares the zone list contract: the presenter returns one page of zone detail as an Observable,
 * and the view displays that loaded detail.
 */
package com.lanridex.android.module.home.zone;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResZoneDetail;

import io.reactivex.Observable;

public interface ZoneListContract {

    interface Presenter extends IPresenter {
        Observable<ResZoneDetail> loadZoneDetail(long code, int pageNoSize, int isFixed, int order);
    }

    interface View extends IView {
        void showZoneArticles(ResZoneDetail detail);
    }
}
