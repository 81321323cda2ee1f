/*
 * Turns a page list of TopicSpBean into one trail-item model for each product for an
 * endless-loading list. Each constructor sets only one of the two view fields and leaves the other
 * null. A tapped item goes to the SpecialDetailContract view if that was given, or else to the
 * XhsContract view.
 */
package com.lanridex.android.module.xhs.special;

import com.annimon.stream.Stream;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.TopicSpBean;
import com.lanridex.android.module.home.xhs.XhsContract;

import java.util.List;

public class SpecialDetailController extends EndlessLoadingController {
    private SpecialDetailContract.View iView;
    private XhsContract.View xhsContract;
    public SpecialDetailController(XhsContract.View xhsContract) {
        this.xhsContract = xhsContract;
    }

    public SpecialDetailController(SpecialDetailContract.View iView) {
        this.iView = iView;
    }

    /**
     * Returns the list held by the base controller with an unchecked element type chosen by the
     * caller, so a wrong T fails only when an element is read.
     */
    public <T> List<T> getList(){
        return dataList;
    }

    @Override
    protected void generateModels(List dataList) {
        // Null or empty lists add no models.
        if (ListHelper.hasData(dataList)) {
            // The list is cast without a check; an element that is not a TopicSpBean throws a
            // ClassCastException inside the loop.
            Stream.ofNullable((List<TopicSpBean>) dataList)
                .forEachIndexed(this::getSpecialDetailModel);
        }
    }

    private void getSpecialDetailModel(int position,TopicSpBean bean) {
        // The bean's id is used both as the model id and as detailId.
        new SpecialDetailTrailItem_()
            .id(bean.id)
            .detailId(bean.id)
            .fmt(bean.fmt)
            .syj(bean.syj)
            .spjg(bean.spjg)
            .name(bean.name)
            .type(bean.type)
            .fbpt(bean.getFbpt())
            .cashback(bean.cashback)
            .status(bean.getStatus())
            .newuserop(bean.newuserop)
            .emvrank(bean.getEmvrank())
            .clickListener((model,holder, view, pos) -> {
                if(iView != null && iView instanceof SpecialDetailContract.View){
                    // pos comes from the click listener, not from the index given when the model
                    // was built.
                    iView.shopDetail(bean,pos);
                }else{
                    xhsContract.shopDetail(bean,pos);
                }
            })
            .addTo(this);
    }
}
