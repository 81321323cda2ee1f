/*
 * Defines the view and presenter sides of the category screen. The view adds goods-list display to
 * the base view, and the presenter adds loading of one page per sort strategy.
 */
package com.lanridex.android.module.category;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResGoodsInfo;
import com.lanridex.android.data.response.ResSubjectInfo;
import com.lanridex.android.module.search.result.PagingGoodsListFragment;

import io.reactivex.Observable;

interface CategoryContract {

    interface View extends IView {

        /**
         * page is the page number the data belongs to. The fragment argument says which tab's list
         * receives it.
         */
        void showGoodsList(PagingGoodsListFragment fragment, PageData<ResGoodsInfo> goodsList, int page);

    }

    interface Presenter extends IPresenter {

        Observable<ResSubjectInfo> loadCategory(String cateName, int page, String strategy);

    }
}
