/*
 * MVP contract for the address screen: the presenter fetches, deletes, adds and edits addresses,
 * and the view receives the resulting list. Every argument is passed as a String, including the
 * default flag.
 */
package com.lanridex.android.module.address;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AddressInfo;

import java.util.List;

public interface AddressContact {
  interface View extends IView{
    /**
     * @param addressInfos 当前地址列表
     */
    void loadAddressList(List<AddressInfo> addressInfos);

    void getAddress();
  }

  interface Presenter extends IPresenter {
    void getAddressList(String form);
    void delAddress(String aid);
    void setAddress(String provice,String city,String country
      ,String name,String phone,String address,String isDefault);
    /**
     * Takes the same fields as setAddress, plus the aid of the existing entry to change.
     */
    void editAddress(String aid,String provice,String city,String country
    ,String name,String phone,String address,String isDefault);
  }
}
