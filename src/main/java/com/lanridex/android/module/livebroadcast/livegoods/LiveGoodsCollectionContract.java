/*
 * MVP pair for choosing goods for a live broadcast: the presenter loads pages of goods by keyword
 * and page index and adds a set of selected ids to a live id, and the view shows each page, the
 * add result and the current selection.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.PageData;

import java.util.Set;

interface LiveGoodsCollectionContract {
    interface View extends IView {
        void showAllgoods(PageData<LiveGoodsInfo> data);

        void onAddResult(boolean success);

        void updateSelect(Set<Long> selectedId);
    }


    interface Presenter extends IPresenter {
        void loadAllGoods(String keyword, int index);

        void addLiveProduct(String liveId, Set<Long> selectedId);
    }
}
