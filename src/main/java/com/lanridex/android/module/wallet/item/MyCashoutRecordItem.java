/*
 * Shows one cash-out record row. Epoxy attributes carry the order id, times, remark, money, status
 * text and status code, month label and listener, and bind copies them into the views of Holder,
 * whose fields are found through the @BindView ids. Times are reformatted on the way: cashoutTime
 * is read as seconds, and payTime as text in a fixed pattern. An empty payTime or remark hides the
 * value and its title together. equals and hashCode compare the displayed attributes so Epoxy can
 * tell when a row changed.
 */
package com.lanridex.android.module.wallet.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.text.ParseException;
import java.util.Objects;

public abstract class MyCashoutRecordItem extends EpoxyModelWithHolder<MyCashoutRecordItem.Holder> {

    @EpoxyAttribute
    String orderId;
    @EpoxyAttribute
    String cashoutTime;
    @EpoxyAttribute
    String payTime;
    @EpoxyAttribute
    String remark;
    @EpoxyAttribute
    String money;
    @EpoxyAttribute
    String statusText;
    @EpoxyAttribute
    String status;
    @EpoxyAttribute
    String monthText;

    /**
     * Controls only whether mFlTime is visible. monthText is set either way.
     */
    @EpoxyAttribute
    boolean showTime;


    @EpoxyAttribute
    View.OnClickListener listener;

    @Override
    public void bind(MyCashoutRecordItem.Holder holder) {
        super.bind(holder);

        // The listener is assigned on every bind, so a recycled holder never keeps the listener of
        // the row it showed before.
        holder.onClickListener = listener;
        holder.mFlTime.setVisibility(View.GONE);
        if (showTime) {
            holder.mFlTime.setVisibility(View.VISIBLE);
        } else {
            holder.mFlTime.setVisibility(View.GONE);
        }
        holder.mTvMonthText.setText(monthText);
        holder.mTvOrderId.setText(orderId);

        // cashoutTime holds seconds, so it is multiplied by 1000 before formatting. For example,
        // "90" becomes 90000, while a null or non-numeric value becomes 0 through
        // getLongNumFromStr.
        holder.mTvCashoutTime.setText(DateTimeUtils.getDateTimeString(
                getLongNumFromStr(cashoutTime) * 1000,
                "yyyy年M月d日 HH:mm").toString());
        holder.mTvStatusText.setText(statusText);
        holder.mTvMoney.setText(money);

        //目前只有3，4，5显示为橙色，其他用 #999999 颜色值显示

        if ("3".equals(status) || "4".equals(status) || "5".equals(status)) {
            // A null status fails all three equals tests and falls into the else branch.
            holder.mTvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.color_FF7241));

        } else {
            holder.mTvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.color_999999));
        }
        // TextUtils.isEmpty treats null and "" alike, and either one hides both the value and its
        // title.
        if (TextUtils.isEmpty(payTime)){
            holder.mTvPayTime.setVisibility(View.GONE);
            holder.mTvPayTimeTitle.setVisibility(View.GONE);
        } else {
            holder.mTvPayTime.setVisibility(View.VISIBLE);
            holder.mTvPayTimeTitle.setVisibility(View.VISIBLE);
            String payTimeStr;
            try {
                // payTime is parsed with the pattern yyyy-MM-dd HH:mm:ss and rewritten in the
                // display pattern. If it does not parse, the raw string is shown, so a recycled
                // view never keeps a previous row's time.
                payTimeStr =  DateTimeUtils.getDateTimeString(
                        DateTimeUtils.stringToLong(payTime, "yyyy-MM-dd HH:mm:ss"),
                        "yyyy年M月d日 HH:mm").toString();
                holder.mTvPayTime.setText(payTimeStr);
            } catch (ParseException e) {
                e.printStackTrace();
                holder.mTvPayTime.setText(payTime);
            }
        }
        if (TextUtils.isEmpty(remark)){
            holder.mTvRemarks.setVisibility(View.GONE);
            holder.mTvRemarksTitle.setVisibility(View.GONE);
        } else {
            holder.mTvRemarks.setVisibility(View.VISIBLE);
            holder.mTvRemarksTitle.setVisibility(View.VISIBLE);
            holder.mTvRemarks.setText(remark);
        }

    }

    /**
     * Returns 0 for any string that Long.parseLong rejects, null included, so bind never throws on
     * a bad cashoutTime.
     */
    private long getLongNumFromStr(String numStr) {
        long result;
        try{
            result = Long.parseLong(numStr);
        }catch (Exception e){
            e.printStackTrace();
            result = 0;
        }
        return result;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass makes only instances of the exact same class equal. listener is left out of
        // equals and hashCode, so a model that differs only by its listener counts as unchanged.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MyCashoutRecordItem that = (MyCashoutRecordItem) o;
        return showTime == that.showTime &&
                Objects.equals(orderId, that.orderId) &&
                Objects.equals(cashoutTime, that.cashoutTime) &&
                Objects.equals(payTime, that.payTime) &&
                Objects.equals(remark, that.remark) &&
                Objects.equals(money, that.money) &&
                Objects.equals(statusText, that.statusText) &&
                Objects.equals(status, that.status) &&
                Objects.equals(monthText, that.monthText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), orderId, cashoutTime, payTime, remark, money, statusText, status, monthText, showTime);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_order_id)
        TextView mTvOrderId;
        @BindView(R.id.tv_cashout_time)
        TextView mTvCashoutTime;
        @BindView(R.id.tv_paytime)
        TextView mTvPayTime;
        @BindView(R.id.tv_remarks)
        TextView mTvRemarks;
        @BindView(R.id.tv_remarks_title)
        TextView mTvRemarksTitle;
        @BindView(R.id.tv_paytime_title)
        TextView mTvPayTimeTitle;
        @BindView(R.id.tv_status_text)
        TextView mTvStatusText;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.mTvMonthText)
        TextView mTvMonthText;
        @BindView(R.id.mFlTime)
        FrameLayout mFlTime;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
