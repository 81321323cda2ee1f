/*
 * Defines both sides of the address-list screen: the presenter methods that start requests and the
 * view callbacks each request ends in, one success callback per call, with failures reported
 * through showErrorView from IView.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AddressInfoBean;
import com.lanridex.android.data.response.AddressRegionListBean;
import com.lanridex.android.data.response.PageData;

import java.util.List;

interface OrderSureAddressContract {

    interface View extends IView{

        void showAddressInfo(PageData<AddressInfoBean> addressInfoBeans);

        void showRegionList(List<AddressRegionListBean> addressRegionListBeans);

        void addressCreateSuccsee(AddressInfoBean addressInfoBean);

        void deleteSuccess();

        void updateSuccess(AddressInfoBean addressInfoBean);

    }

    interface Presenter extends IPresenter{

        void getAddress(int page);

        void addressRegionList();

        void addAddress(String consignee,String phone,String province,String city,String country,String address,int isDefault);

        void deleteAddress(String addressId);

        /**
         * isDefault is sent as an int; the activity passes 1 to make an address the default.
         */
        void addressUpdate(String addressId, String consignee,String phone,String province,String city,String country,String address,int isDefault);

    }

}
