/*
 * Turns a page of XhsOrderListInfo into list item models for the endless-loading list and routes
 * item taps to MyTrialOrderListContract.View. Each model carries the order and its status. A tap
 * is dispatched first by which view was clicked, then by that button's current label, so the
 * labels on the item decide which view method runs.
 */
package com.lanridex.android.module.xhs.orderlist;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.XhsOrderListInfo;

import java.util.List;

public class XhsOrderListController extends EndlessLoadingController {
    /**
     * Receives every action chosen in the click listener; it is set once, in the constructor.
     */
    private MyTrialOrderListContract.View iView;

    public XhsOrderListController(MyTrialOrderListContract.View myTrial) {
        this.iView=myTrial;
    }

    /**
     * Returns the inherited dataList under an unchecked type; the caller picks T, and a wrong
     * choice fails only when an element is read.
     */
    public <T> List<T> getList(){
        return this.dataList;
    }

    @Override
    protected void generateModels(List list) {
        // Models are built only when ListHelper.hasData accepts the list, and Stream.ofNullable
        // yields nothing for a null list.
        if(ListHelper.hasData(list)){
            // Every element is cast to XhsOrderListInfo, so any other element type throws
            // ClassCastException.
            Stream.ofNullable(list).forEachIndexed((index, info) -> getModel(index, (XhsOrderListInfo) info));
        }
    }

    private void getModel(int index, XhsOrderListInfo xhsOrderListInfo) {
        // The model id is the position in the list (the third order gets id 2), so an id follows
        // the list order, not the order record.
        new XhsOrderListItem_()
                .id(index)
                .status(xhsOrderListInfo.getStatus())
                .info(xhsOrderListInfo)
                .clickListener((model, parentView, clickedView, position)-> {
                    switch (clickedView.getId()) {
                        case R.id.tv_myTrial_leftButton://左按钮
                            // Dispatch goes by the button's visible text, read from the item's
                            // holder at tap time; a label not listed here does nothing.
                            String leftButton = parentView.tvMyTrialLeftButton.getText().toString();
                            switch (leftButton) {
                                // These texts must exactly match what the item writes on its left
                                // button; "View details" and "Change address" lead to the same
                                // actions as on the right button.
                                case "上传凭证":
                                    iView.uploadVoucher(xhsOrderListInfo);
                                    break;
                                case "查看详情": //查看详情
                                    iView.seeOrderDetail(xhsOrderListInfo);
                                    break;
                                case "删除订单":
                                    iView.deleteOrder(xhsOrderListInfo);
                                    break;
                                case "修改地址":
                                    iView.updateAddress(xhsOrderListInfo);
                                    break;
                                case "查看物流":
                                    iView.seeLogistics(xhsOrderListInfo);
                                    break;
                                case "提醒发货":
                                    iView.remindDelivery(xhsOrderListInfo);
                                    break;
                            }
                            break;
                        case R.id.tv_myTrial_rightButton://右按钮
                            String rightButton = parentView.tvMyTrialRightButton.getText().toString();
                            switch (rightButton) {
                                case "查看详情": //查看详情
                                    iView.seeOrderDetail(xhsOrderListInfo);
                                    break;
                                case "修改地址": //修改收货地址
                                    iView.updateAddress(xhsOrderListInfo);
                                    break;
                                case "立即领取": //去领取
                                    iView.getPrize(xhsOrderListInfo);
                                    break;
                                case "去淘宝购买":
                                    iView.goTaoBaoPurchase(xhsOrderListInfo);
                                    break;
                                case "确认收货": //确认收货
                                    iView.confirmReceipt(xhsOrderListInfo);
                                    break;
                                case "继续支付": //支付
                                    iView.continuePay(xhsOrderListInfo);
                                    break;
                                // The three evaluation labels (submit, resubmit and modify) all
                                // call commitEvaluation.
                                case "提交测评":
                                    iView.commitEvaluation(xhsOrderListInfo); //提交测评
                                    break;
                                case "补交测评":
                                    iView.commitEvaluation(xhsOrderListInfo); //提交测评
                                    break;
                                case "修改测评":
                                    iView.commitEvaluation(xhsOrderListInfo); //提交测评
                                    break;
                                case "填写地址":
                                    iView.addAddress(xhsOrderListInfo);
                                    break;
                            }
                            break;
                        default:
                            // A tap on any other clicked view opens the order detail.
                            iView.seeOrderDetail(xhsOrderListInfo);
                            break;

                    }
                })
                .addTo(this);
    }


}
