/*
 * Pairs the screen, which shows a page of treasures together with an error number, with the
 * presenter that loads a given page for a user.
 */
package com.lanridex.android.module.home.my.treasure;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.TreasureListPageData;

interface TreasureCabinetContract {

    interface View extends IView {
        void showTreasureList(TreasureListPageData data, int errno);
    }

    interface Presenter extends IPresenter {
        void getTreasureList(int page, String userId);
    }
}
