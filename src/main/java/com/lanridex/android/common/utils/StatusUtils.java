/*
 * Fills an after-sale detail header from a numeric status: a title, a description and, for some
 * statuses, an action bar with left and right button labels. The bar is hidden first and shown
 * again only for statuses 0, 1, 3 and 5, so every other status, including unknown ones, leaves it
 * hidden. Each visibility change is followed by a VdsAgent call with the same view and value.
 */
package com.lanridex.android.common.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class StatusUtils {
    /**
     * isSuccess is read only for status 6. tvLeft and tvRight are written only when the bar is
     * shown, so the other statuses keep whatever labels those views already had.
     */
    public static void setAfterSaleDetail(int status, boolean isSuccess, LinearLayout linearLayout, TextView title, TextView tvDec, TextView tvLeft, TextView tvRight) {
        // Reset before the switch so that visibility left by an earlier call does not carry over
        // to a status that has no action bar.
        linearLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(linearLayout, View.GONE);
        switch (status) {
            //待商家处理
            case 0:
                title.setText("待商家处理");
                tvDec.setText("请等待商家处理该申请");
                linearLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(linearLayout, View.VISIBLE);
                tvLeft.setText("撤销申请");
                tvRight.setText("修改申请");
                break;
            //待回寄商家
            case 1:
                linearLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(linearLayout, View.VISIBLE);
                title.setText("待回寄");
                tvDec.setText("商家已接受该申请，请回寄并上传物流信息等待审核");
                tvLeft.setText("撤销申请");
                tvRight.setText("填写物流信息");
                break;
            //待商家确认回寄
            case 2:
                title.setText("待商家确认回寄");
                tvDec.setText("回寄信息已提交，请等待商家审核确认");
                break;
            //商家驳回
            case 3:
                linearLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(linearLayout, View.VISIBLE);
                title.setText("售后申请被驳回");
                tvDec.setText("商家驳回了该申请，可在售后时效内重新发起申请");
                tvLeft.setText("撤销申请");
                tvRight.setText("再次申请");
                break;
            //商家同意
            case 4:
                title.setText("售后申请已处理");
                tvDec.setText("商家已经同意了该申请，请留意处理结果");
                break;
            //商家拒绝
            case 5:
                title.setText("退款申请被驳回");
                tvDec.setText("商家拒绝该退款申请，可在售后时效内重新发起申请");
                linearLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(linearLayout, View.VISIBLE);
                tvLeft.setText("撤销申请");
                tvRight.setText("再次申请");
                break;
            //退款结果
            case 6:
                // Status 6 is the only case that branches: isSuccess picks the success or failure
                // wording, and the bar stays hidden either way.
                if (isSuccess) {
                    title.setText("退款成功");
                    tvDec.setText("退款已成功退回，请留意到账结果");
                } else {
                    title.setText("退款失败");
                    tvDec.setText("没有成功退款，请联系客服处理");
                }
                break;
            //平台关闭退货
            case 7:
                title.setText("售后关闭");
                tvDec.setText("该申请已结束");
                break;
            // Any status outside 0 to 7 leaves the title, description and labels untouched, with
            // the bar hidden.
            default:
                break;
        }
    }
}
