/*
 * Shows each refund reason with a checked or unchecked icon and reports row taps by position to a
 * CallBack. The adapter never changes the selection itself; the owner toggles the flags and
 * refreshes the list.
 */
package com.lanridex.android.module.goods;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.data.response.ApplyRefundBean;

import java.util.List;

public class RefundReasonAdapter extends CommonAdapter<ApplyRefundBean> {
    private CallBack callBack;

    public RefundReasonAdapter(Context context, List<ApplyRefundBean> datas,CallBack callBack, int layoutId) {
        super(context, datas, layoutId);
        this.callBack = callBack;
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, ApplyRefundBean data, int position) {
        TextView reasonRefund = viewHolder.getView(R.id.tv_refundReason);
        ImageView iv_refundReason = viewHolder.getView(R.id.iv_refundReason);
        reasonRefund.setText(data.getRefundReason());
        // Both icons are set explicitly, because a recycled row may still carry the other image.
        if (data.isSelceted()) {
            iv_refundReason.setImageResource(R.mipmap.ic_xhs_order_refund_confirm_checked);
        }else{
            iv_refundReason.setImageResource(R.mipmap.ic_xhs_order_refund_confirm_unchecked);

        }
        // A new listener is attached on every bind. It captures this bind's position, and a full
        // refresh after each tap rebinds rows with current positions.
        viewHolder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            callBack.applyRefund(position);

        });

    }

    public interface CallBack {
        void applyRefund(int position);
    }
}
