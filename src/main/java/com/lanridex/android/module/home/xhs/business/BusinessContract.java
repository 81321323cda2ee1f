/*
 * Pairs a view that receives one page of quality product items with a presenter that requests a
 * page by number and size.
 */
package com.lanridex.android.module.home.xhs.business;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.XhsQualitySp;

public interface BusinessContract {
    interface View extends IView {
        void showQualityData(PageData<XhsQualitySp> pd);

    }

    interface Presenter extends IPresenter {
        void qualitySpList(int pageno, int pageSize);
    }
}
