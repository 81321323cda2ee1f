/*
 * Declares the view and presenter pair for the discount home page. The presenter loads hot search
 * words, a page of goods, or cached goods, and the view receives each result or an error for a
 * given page.
 */
package com.lanridex.android.module.home.discount;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResHomeDiscountInfo;
import com.lanridex.android.data.response.ResSearchWords;

import java.util.List;

public interface DiscountContract {

    interface View extends IView{

        void showGoodsList(ResHomeDiscountInfo data);

        void showCacheData(ResHomeDiscountInfo cacheData);

        void showHotWords(List<ResSearchWords.HotWordsInfo> hotWords);

        /**
         * The page number tells the view which request failed, for example the first page versus a
         * later one.
         */
        void loadPageError(Throwable e, int page);
    }

    interface Presenter extends IPresenter{

        void loadSearchHotWords();

        void loadGoodsList(int page);

        void loadGoodsListCache();
    }
}
