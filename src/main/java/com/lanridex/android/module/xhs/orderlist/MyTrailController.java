/*
 * Turns the trial order entries held by the endless-loading base into one item model per entry,
 * and routes clicks on an item's buttons back to the view contract. Each model is keyed by its
 * list index and is rebuilt whenever a model build runs.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.view.View;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.MyTrailBean;

import java.util.List;

public class MyTrailController extends EndlessLoadingController {

    private MyTrialContract.View iView;

    public MyTrailController(MyTrialContract.View iView) {
        this.iView = iView;
    }

    public <T> List<T> getList() {
        return dataList;
    }

    @Override
    protected void generateModels(List list) {
        // Null or empty data produces no models; the cast assumes the list holds PageContentBean
        // entries.
        if (ListHelper.hasData(list)) {
            Stream.ofNullable((List<MyTrailBean.PageContentBean>) list).forEachIndexed(this::getModel);
        }
    }
    private void getModel(int position, MyTrailBean.PageContentBean bean) {

        new MyTrailItem_()
                .id(position)
                .info(bean)
                .status(bean.getStatus())
                .position(position)
                .clickListener((model, holder, v, index) -> {
                    // The clicked view's id picks the action: left button cancels, the order link
                    // opens details, the right button changes the address, and any other view
                    // opens the goods detail.
                    switch (v.getId()) {
                        case R.id.tv_myTrial_leftButton:
                            iView.cancelXhsOrder(bean);
                            break;
                        case R.id.tv_myTrail_seeOrder:
                            iView.seeOrderDetail(bean);
                            break;
                        case R.id.tv_myTrial_rightButton:
                            iView.updateAddress(bean);
                            break;
                        default:
                            iView.openXhsGoodsDetail(bean);
                            break;
                    }
                })
                .addTo(this);
    }
}
