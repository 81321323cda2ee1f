/*
 * Declares the view/presenter pair for the trial order screen. The presenter sends list,
 * address-change and cancel requests, and the answers come back through showOrderList,
 * changeAddressInfo and cancleSuccess. The other view methods are actions on a single order.
 */
package com.lanridex.android.module.xhs.orderlist;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.MyTrailBean;

interface MyTrialContract {
    interface View extends IView {
       void showOrderList(MyTrailBean data);
       void  updateAddress(MyTrailBean.PageContentBean pageContentBean);
       void  cancelXhsOrder(MyTrailBean.PageContentBean pageContentBean);
       void  changeAddressInfo(String id, String msg);
       void  cancleSuccess(String msg);
       void  openXhsGoodsDetail(MyTrailBean.PageContentBean pageContentBean );
       void  seeOrderDetail(MyTrailBean.PageContentBean pageContentBean);
    }

    interface Presenter extends IPresenter {
        void getUserOrderList(int page,int pageSize);
        void  changeXhsOrderAddress(String id ,String address);
        /**
         * Takes a numeric id, which MyTrialPresenter turns into a string before the request.
         */
        void  cancelXhsOrder(long id);
    }
}
