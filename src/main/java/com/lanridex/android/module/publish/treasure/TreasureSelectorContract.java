/*
 * Pairs each presenter request with the view callback that receives its result: brand list,
 * treasures of a brand, keyword search and search suggestions. The three paged results come back
 * with the page number of the request so the view can tell which page arrived.
 */
package com.lanridex.android.module.publish.treasure;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ShowTreasureList;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.TreasureSearchMindInfo;

interface TreasureSelectorContract {
  interface Presenter extends IPresenter {
    void loadTreasureBrandList(int page);

    void loadTreasureList(int page,String brandId);

    void searchTreasure(String keyword,int page);

    void searchTreasureMindData(String keyword);
  }

  interface View extends IView {
    void showTreasureBrandList(PageData<BrandInfo> brandInfoPage,int page);

    void showTreasureList(ShowTreasureList treasures,int page);

    void showSearchTreasureList(PageData<TreasureInfo> treasureInfoPage,int page);

    void showTreasureMindData(TreasureSearchMindInfo mindInfos);
  }
}
