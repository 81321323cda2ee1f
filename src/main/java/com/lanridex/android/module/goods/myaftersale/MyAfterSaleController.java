/*
 * Turns a page of after-sale records into list models, one MyAfterSaleItem_ per record. Each model
 * gets a click that asks the view to open that record's detail.
 */
package com.lanridex.android.module.goods.myaftersale;

import com.annimon.stream.Stream;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.AfterSaleListBean;

import java.util.List;

public class MyAfterSaleController extends EndlessLoadingController {
    private MyAfterSaleContract.View iView;
    public MyAfterSaleController(MyAfterSaleContract.View iView) {
        this.iView = iView;
    }
    /**
     * Returns the base class's dataList, cast without a check to whatever element type the caller
     * expects.
     */
    public <T> List<T> getList() {
        return dataList;
    }
    @Override
    protected void generateModels(List list) {
        // An empty or null list adds no models.
        if (ListHelper.hasData(list)) {
            Stream.ofNullable(list).forEachIndexed(this::getModel);
        }
    }
    private void getModel(int index, Object o) {
        // Every element must be an AfterSaleListBean, or this cast throws ClassCastException. The
        // model id is the element's position.
        AfterSaleListBean data = (AfterSaleListBean) o;
        MyAfterSaleItem_ myAfterSaleItem = new MyAfterSaleItem_();
        myAfterSaleItem.id(index)
                .clickListener((model, parentView, clickedView, position) -> {
                    iView.openAfterSaleDetail(data.getAftersales_bn());
                }).info(data)
                .addTo(this);
    }
}
