/*
 * MVP pair for a paged live goods list: the presenter loads a page by type, index and page size
 * and adds goods by key and type, and the view receives each page with a total count and the add
 * result as a string.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.PageData;

public interface LiveGoodsContract {
    interface View extends IView {
        void showLiveGoodsList(PageData<LiveGoodsInfo> data, int totalCount);

        void addGoodsResult(String result);
    }


    interface Presenter extends IPresenter {
        void loadLiveGoodsList(String type, int index, int pageSize);

        void addGoods(String key, String type);
    }
}
