/*
 * Pairs the view, which receives one page of block results, with the presenter, which loads a page
 * by optional keyword and page number.
 */
package com.lanridex.android.module.publish.block;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.SearchBlockPageData;

interface BlockSelectorContract {
    interface View extends IView {
        void showBlockList(SearchBlockPageData data);
    }

    interface Presenter extends IPresenter {
        void loadBlock(String keyword, int page);
    }
}
