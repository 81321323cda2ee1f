/*
 * Pairs a view that shows one page of treasure search results, tagged with its page number, with a
 * presenter that requests that page.
 */
package com.lanridex.android.module.search.treasure;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TreasureInfo;

interface SearchTreasureContract {
    interface View extends IView {
        void showTreasureList(PageData<TreasureInfo> pageData, int pageNo);
    }

    interface Presenter extends IPresenter {
        void searchTreasure(String text, int page);
    }
}
