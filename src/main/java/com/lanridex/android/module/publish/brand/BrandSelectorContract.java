/*
 * Defines the two sides of the brand/treasure selector: the activity asks the Presenter for data,
 * and results come back through View callbacks.
 */
package com.lanridex.android.module.publish.brand;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TreasureHotSearchInfo;
import com.lanridex.android.data.response.TreasureInfo;

interface BrandSelectorContract {
    interface View extends IView {
        void showBrandList(PageData<ImageTagInfo> brandList);

        /**
         * page is the page number that was requested, so the view can tell a first page from a
         * later one.
         */
        void showTreasureList(PageData<TreasureInfo> treasureList, int page);

        /**
         * A total above zero shows a count hint; zero hides it.
         */
        void showTotal(int total);

        void addComplete();

        void showHotTreasureInfo(TreasureHotSearchInfo treasureHotSearchInfo);
    }

    interface Presenter extends IPresenter {
        void searchBrand(String queryString);

        void loadBrandInfo();

        void searchTreasure(String queryString, int page);

        void loadHotTreasureInfo();

        void addTreasure(String name);

        void loadTreasureInfo();
    }

}
