/*
 * Describes one after-sale row in an Epoxy list. bind copies the record's number, product name,
 * spec, total fee, picture and status label into the holder's views and hands the click listener
 * to the holder. equals and hashCode decide when Epoxy treats a model as changed. The holder's
 * view fields are filled by MyAfterSaleItem$Holder_ViewBinding.
 */
package com.lanridex.android.module.goods.myaftersale;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.AfterSaleListBean;

import java.util.Objects;

abstract class MyAfterSaleItem extends EpoxyModelWithHolder<MyAfterSaleItem.Holder> {
    /**
     * Record shown by this row; bind calls getItem() on it, so a record with no item throws
     * NullPointerException.
     */
    AfterSaleListBean info;
    View.OnClickListener clickListener;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        MyAfterSaleItem that = (MyAfterSaleItem) o;
        // Only the base state and info are compared, so two rows with equal records count as
        // unchanged even if their listeners differ.
        return Objects.equals(info, that.info);
    }
    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal models hash alike.
        return Objects.hash(super.hashCode(), info);
    }
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;

        // Order-list views this row does not fill are hidden: orderInfo1 and the unit price keep
        // their space (INVISIBLE), while orderInfo collapses (GONE).
        holder.tv_orderList_orderInfo1.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(holder.tv_orderList_orderInfo1, View.INVISIBLE);
        holder.tv_orderList_orderInfo.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.tv_orderList_orderInfo, View.GONE);
        holder.tv_orderList_orderTime.setText("售后单号：" + info.getAftersales_bn());
        holder.tv_orderList_orderTitle.setText(info.getItem().getItem_name());
        holder.tv_orderList_orderSku.setText(info.getItem().getItem_spec_desc());
        holder.tv_orderList_price.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(holder.tv_orderList_price, View.INVISIBLE);
        holder.tv_orderList_total.setText("实付：");
        holder.tv_orderList_totalPrice.setText("¥" + info.getItem().getTotal_fee());
        // The picture loads with a corner radius of 4 and shows the placeholder image until it
        // arrives.
        GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
                .url(info.getItem().getPic())
                .imageRadius(4)
                .placeholder(R.mipmap.error_item_image)
                .imageView(holder.iv_zero_img)
                .build());
        // Status codes "0" to "4" map to pending, processing, processed, rejected and closed. Any
        // other value leaves the label as it was, which on a recycled row is the previous record's
        // label. A null status throws NullPointerException in this switch.
        switch (info.getAftersales_status()) {
            case "0":
                holder.tv_orderList_orderStatus.setText("待处理");
                break;
            case "1":
                holder.tv_orderList_orderStatus.setText("处理中");
                break;
            case "2":
                holder.tv_orderList_orderStatus.setText("已处理");
                break;
            case "3":
                holder.tv_orderList_orderStatus.setText("已驳回");
                break;
            case "4":
                holder.tv_orderList_orderStatus.setText("已关闭");
                break;
        }
    }
    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid the row spans every column; with other layout managers, such as the
        // fragment's LinearLayoutManager, nothing changes.
        final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_orderList_orderTime)
        TextView tv_orderList_orderTime;
        @BindView(R.id.tv_orderList_orderStatus)
        TextView tv_orderList_orderStatus;
        @BindView(R.id.tv_orderList_orderTitle)
        TextView tv_orderList_orderTitle;
        @BindView(R.id.tv_orderList_orderSku)
        TextView tv_orderList_orderSku;
        @BindView(R.id.tv_orderList_price)
        TextView tv_orderList_price;
        @BindView(R.id.tv_orderList_totalPrice)
        TextView tv_orderList_totalPrice;
        @BindView(R.id.tv_orderList_orderInfo)
        TextView tv_orderList_orderInfo;
        @BindView(R.id.tv_orderList_total)
        TextView tv_orderList_total;
        @BindView(R.id.tv_orderList_orderInfo1)
        TextView tv_orderList_orderInfo1;
        @BindView(R.id.iv_zero_img)
        ImageView iv_zero_img;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring is attached after the base class binds the views.
            bindClicks(itemView);
        }
    }
}
