/*
 * Turns a list of address beans into Epoxy rows, one OrderAddressItem_ per bean keyed by its
 * address id, and routes taps on each row to a CallBack supplied by the owner. Each row's listener
 * captures that row's list index. The owner therefore resolves positions against the list order
 * the models were built from.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.AddressInfoBean;

import java.util.List;

public class OrderAddressController extends EndlessLoadingController {
    private OrderSureAddressContract.View iView;
    private CallBack callBack;

    public OrderAddressController(OrderSureAddressContract.View iView, CallBack callBack) {
        this.iView = iView;
        this.callBack = callBack;
    }

    /**
     * Returns the inherited dataList field as it stands, viewed as a list of address beans.
     */
    public <T> List<AddressInfoBean> getList() {
        return dataList;
    }

    @Override
    protected void generateModels(List dataList) {
        // Unchecked cast: an element that is not an AddressInfoBean fails only when it reaches
        // getModel.
        List<AddressInfoBean> data = dataList;
        // Builds nothing when ListHelper.hasData rejects the list, leaving the controller with no
        // models.
        if (ListHelper.hasData(data)) {
            Stream.ofNullable(data).forEachIndexed((index, itemData) -> {
                getModel(index, itemData);
            });
        }
    }

    private void getModel(int position, AddressInfoBean data) {
        // The address id doubles as the Epoxy model id, so rows are matched across rebuilds by
        // address rather than by position.
        new OrderAddressItem_()
                .id(data.getAddress_id())
                .data(data)

                .addressId(data.getAddress_id())
                .county(data.getCounty())
                .province(data.getProvince())
                .city(data.getCity())
                .username(data.getUsername())
                .isDef(data.isIs_def())
                .clickListener(v -> {
                    // Reports the click to the VdsAgent hook before it is dispatched below.
                    VdsAgent.lambdaOnClick(v);
                    switch (v.getId()) {

                        case R.id.ll_adapterAddress_default:
                            callBack.setDefault(position);
                            break;
                        case R.id.ll_adapterAddress_edit:
                            callBack.edit(position);
                            break;

                        case R.id.ll_adapterAddress_delete:
                            callBack.delete(position);
                            break;
                        default:
                            // Any other view id, such as a tap on the row itself, counts as
                            // picking this address.
                            callBack.selectedAddress(position);
                            break;
                    }
                })
                .addTo(this);
    }


    /**
     * Implemented by the owner; every method gets the index the row had when its model was built,
     * e.g. tapping delete on the third row calls delete(2).
     */
    public interface CallBack {
        void setDefault(int position);

        void edit(int position);

        void delete(int position);

        void selectedAddress(int position);
    }

}
