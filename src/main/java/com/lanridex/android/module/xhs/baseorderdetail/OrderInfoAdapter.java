/*
 * Shows order information as rows, each with a title and its content taken from one OrderInfoBean
 * in the list handed to CommonAdapter together with the row layout id.
 */
package com.lanridex.android.module.xhs.baseorderdetail;

import android.content.Context;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.data.response.OrderInfoBean;

import java.util.List;

public class OrderInfoAdapter extends CommonAdapter<OrderInfoBean> {
    public OrderInfoAdapter(Context context, List<OrderInfoBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(CommonViewHolder holder, OrderInfoBean item,int position) {
        TextView tv_orderInfo_title, tv_orderInfo_content;
        // Both views are looked up by id in the row that holder wraps, so the layout passed as
        // layoutId needs both ids. The position argument is not used.
        tv_orderInfo_title = (TextView) holder.getView(R.id.tv_orderInfo_title);
        tv_orderInfo_content = (TextView) holder.getView(R.id.tv_orderInfo_content);
        tv_orderInfo_content.setText(item.getOrderInfoContent());
        tv_orderInfo_title.setText(item.getOrderInfoTitle());
    }
}
