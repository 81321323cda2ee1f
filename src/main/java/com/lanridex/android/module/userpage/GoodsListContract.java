/*
 * Defines the two sides of a paged goods list: the presenter fetches one page for a distributor
 * id, and the view receives the page that results.
 */
package com.lanridex.android.module.userpage;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.GoodsListBean;
import com.lanridex.android.data.response.PageData;

public interface GoodsListContract {
    interface View extends IView {
        void showGoodsList(PageData<GoodsListBean> data);
    }

    interface Presenter extends IPresenter {
        void getGoodsList(String distributor_uid,int pageNo,int pageSize);
    }
}
