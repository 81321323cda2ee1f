/*
 * Turns each goods entry of a loaded page into a clickable grid item model. Clicking an item opens
 * the goods detail screen for that entry's item id and distributor id, using the view's context.
 */
package com.lanridex.android.module.userpage;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.GoodsListBean;

import java.util.List;

public class GoodsListController extends EndlessLoadingController {

    public GoodsListController(GoodsListContract.View iView) {
        this.iView = iView;
    }

    private GoodsListContract.View iView;

    /**
     * This is an unchecked cast: the caller picks the element type, so a wrong choice fails only
     * when an element is read.
     */
    public  <T> List<T> getList(){
        return (List<T>) dataList;
    }

    @Override
    protected void generateModels(List data) {
        if (ListHelper.hasData(data)){
            Stream.ofNullable((List<GoodsListBean>) data).forEachIndexed(this::getSpecialDetailModel);
        }

    }

    private void getSpecialDetailModel(int index, GoodsListBean bean){
        // The entry's item id becomes the model id, so item ids should differ between the entries
        // of one list.
        new GoodsListItem_()
                .id(bean.getItem_id())
                .bean(bean)
                .clickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    RouterHelper.openShopGoodsDetailActivity(iView.getContext(), null, String.valueOf(bean.getItem_id()), bean.getDistributor_id(), 0);
                })
                .addTo(this);
    }
}
