/*
 * Binds one row of the trial list from a MyTrailBean.PageContentBean and a status string. bind
 * copies the picture, title, price, time and address into the holder. It then reduces the status
 * and bean to one of four exclusive states, checked in the order cancelled, ordered, refused,
 * reviewing. That state picks the status text, the reason line and which of the three buttons
 * show. The holder receives clickListener and registers the three buttons through bindClicks.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.MyTrailBean;

/**
 * One trial application of "my trials". While the application waits for review (no order made
 * from it, not cancelled, no refusal reason) it can be cancelled and its address changed; once an
 * order is made from it, the order can be opened. Status "5" is a cancelled application (the list
 * marks a row so after a cancel).
 */
@EpoxyModelClass(layout = R.layout.mytrial_adapter)
abstract class MyTrailItem extends EpoxyModelWithHolder<MyTrailItem.Holder> {
    /**
     * Matched with equals on this constant, so a null status simply counts as not cancelled.
     */
    static final String STATUS_CANCELLED = "5";

    @EpoxyAttribute
    String status;
    @EpoxyAttribute
    int position;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;
    /**
     * When null, bind sets only the click listener and leaves the row's views as an earlier bind
     * left them.
     */
    @EpoxyAttribute
    MyTrailBean.PageContentBean info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set before the null check, so the holder never keeps a previous row's listener.
        holder.onClickListener = clickListener;
        if (info == null) {
            return;
        }
        GlideUtils.getInstance().loadImage(App.getApp(), ImageConfigImpl.builder()
                .url(info.getFmt())
                .imageView(holder.ivMyTrialImg).build());
        // Brand "X" and title "Y" give "X Y". An empty brand gives "Y", and a null title gives the
        // brand with a trailing space.
        String brand = TextUtils.isEmpty(info.getBrandname()) ? "" : info.getBrandname() + " ";
        holder.tvMyTrialTitle.setText(brand + (info.getGtitle() == null ? "" : info.getGtitle()));
        // The currency sign is added only to a non-empty price: "99" becomes "¥99", and an empty
        // or null price becomes "".
        holder.tvMyTrialPrice.setText(TextUtils.isEmpty(info.getSpjg()) ? "" : "¥" + info.getSpjg());
        holder.tvMyTrialTime.setText(info.getAdd_time());
        holder.tvMyTrialAddress.setText(info.getShdzinfo());

        // The order of these flags sets priority: a cancelled row with an order id still counts
        // only as cancelled, and a reason is ignored once an order id exists, so exactly one of
        // the four flags is true.
        boolean cancelled = STATUS_CANCELLED.equals(status);
        boolean ordered = !TextUtils.isEmpty(info.getOrderid());
        boolean refused = !cancelled && !ordered && !TextUtils.isEmpty(info.getReason());
        boolean reviewing = !cancelled && !ordered && !refused;
        String statusText;
        if (cancelled) {
            statusText = "已取消";
        } else if (ordered) {
            statusText = "申请成功";
        } else if (refused) {
            statusText = "申请未通过";
        } else {
            statusText = "审核中";
        }
        holder.tvMyTrialStatus.setText(statusText);
        // Cleared when the row is not refused, so a recycled row does not keep an earlier reason.
        holder.tvMyTrialReason.setText(refused ? info.getReason() : "");
        holder.tvMyTrialReason.setVisibility(refused ? View.VISIBLE : View.GONE);
        holder.tvMyTrialLeftButton.setText("取消申请");
        holder.tvMyTrailSeeOrder.setText("查看订单");
        holder.tvMyTrialRightButton.setText("修改地址");
        holder.tvMyTrialLeftButton.setVisibility(reviewing ? View.VISIBLE : View.GONE);
        holder.tvMyTrialRightButton.setVisibility(reviewing ? View.VISIBLE : View.GONE);
        // The !cancelled part matters because ordered can be true on a cancelled row.
        holder.tvMyTrailSeeOrder.setVisibility(ordered && !cancelled ? View.VISIBLE : View.GONE);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_myTrial_img)
        ImageView ivMyTrialImg;
        @BindView(R.id.tv_myTrial_title)
        TextView tvMyTrialTitle;
        @BindView(R.id.tv_myTrial_price)
        TextView tvMyTrialPrice;
        @BindView(R.id.tv_myTrial_time)
        TextView tvMyTrialTime;
        @BindView(R.id.tv_myTrial_address)
        TextView tvMyTrialAddress;
        @BindView(R.id.tv_myTrial_status)
        TextView tvMyTrialStatus;
        @BindView(R.id.tv_myTrial_reason)
        TextView tvMyTrialReason;
        @BindView(R.id.tv_myTrial_leftButton)
        TextView tvMyTrialLeftButton;
        @BindView(R.id.tv_myTrail_seeOrder)
        TextView tvMyTrailSeeOrder;
        @BindView(R.id.tv_myTrial_rightButton)
        TextView tvMyTrialRightButton;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Only these three buttons are passed to bindClicks; the picture and text views are
            // not.
            bindClicks(itemView, tvMyTrialLeftButton, tvMyTrailSeeOrder, tvMyTrialRightButton);
        }
    }
}
