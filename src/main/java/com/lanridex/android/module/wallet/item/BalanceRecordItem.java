/*
 * An Epoxy list model for one balance-record row: its attributes are set through
 * BalanceRecordItemBuilder, and bind copies them onto the Holder's views. A non-empty isreward
 * code chooses between three fixed reward titles with an arrow and the plain title with an
 * optional pretax line. Times and amounts arrive as strings and parse to 0 on bad input. equals
 * and hashCode cover every attribute except listener.
 */
package com.lanridex.android.module.wallet.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.text.DecimalFormat;
import java.util.Objects;

@EpoxyModelClass
public abstract class BalanceRecordItem extends EpoxyModelWithHolder<BalanceRecordItem.Holder> {
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String orderId;
    /**
     * Unix time in seconds as a string. bind multiplies it by 1000, and null or unparsable text
     * yields 0.
     */
    @EpoxyAttribute
    String balanceTime;
    @EpoxyAttribute
    String money;
    @EpoxyAttribute
    String statusText;
    /**
     * "1" colours the amount with color_151515; any other value, including null, uses
     * color_FF4F4F.
     */
    @EpoxyAttribute
    String detailsType;
    @EpoxyAttribute
    String monthText;
    /**
     * Pretax amount divided by 100 at bind time, e.g. "12345" is shown as "税前: ¥123.45". It is
     * hidden when null or empty.
     */
    @EpoxyAttribute
    String pretaxMoney;
    /**
     * Codes "11", "12" and "13" replace the title and status text with fixed text and an arrow
     * icon. Other values, empty ones included, keep title and statusText.
     */
    @EpoxyAttribute
    String isreward;
    @EpoxyAttribute
    boolean showTime;
    /**
     * Excluded from equals and hashCode, so a change to the listener alone does not make two
     * models unequal.
     */
    @EpoxyAttribute
    View.OnClickListener listener;

    /**
     * At least one integer digit and exactly two decimals, e.g. 0.5 formats as "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // A holder can be reused for another row, so bind sets every view property on each call,
        // not just the ones that differ from defaults.
        holder.onClickListener = listener;

        holder.mFlTime.setVisibility(View.GONE);
        if (showTime) {
            holder.mFlTime.setVisibility(View.VISIBLE);
        } else {
            holder.mFlTime.setVisibility(View.GONE);
        }
        holder.mTvMonthText.setText(monthText);
        // Reset the pretax line and the status end icon first, because a reused holder may still
        // show them from a previous row; the branches below only switch them back on.
        holder.mTvPretaxMoney.setVisibility(View.GONE);
        holder.mTvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        // Two-step mapping: the string code picks def, then def picks the fixed title, the "详情"
        // status and the arrow icon. For example, "12" sets def to recover, so the title becomes
        // 席位分红. Any other code leaves def at -1.
        if (!TextUtils.isEmpty(isreward)) {
            String t = title, txt = statusText;
            int icon = 0, def = -1;
            final int detail = 0, recover = 1, back = 2;
            switch (isreward) {
                case "11":
                    def = detail;
                    break;
                case "12":
                    def = recover;
                    break;
                case "13":
                    def = back;
                    break;
            }
            switch (def) {
                case detail: //商单任务收益
                    t = "商单任务收益";
                    txt = "详情";
                    icon = R.mipmap.arrow_board_more;
                    break;
                case recover: //席位分红
                    t = "席位分红";
                    txt = "详情";
                    icon = R.mipmap.arrow_board_more;
                    break;
                case back: //席位反哺
                    t = "席位反哺";
                    txt = "详情";
                    icon = R.mipmap.arrow_board_more;
                    break;
                // Unknown reward codes behave like the non-reward path: the original title and
                // status, plus the pretax line when pretaxMoney is non-empty.
                default:
                    if (TextUtils.isEmpty(pretaxMoney)) {
                        holder.mTvPretaxMoney.setVisibility(View.GONE);
                    } else {
                        holder.mTvPretaxMoney.setVisibility(View.VISIBLE);
                        // getNumFromStr returns 0 for malformed text, so "abc" shows "税前: ¥0.00"
                        // rather than hiding the line.
                        holder.mTvPretaxMoney.setText("税前: ¥" + df.format(getNumFromStr(pretaxMoney) / 100f));
                    }
                    break;
            }
            holder.mTvTitle.setText(t);
            holder.mTvStatus.setText(txt);
            // Only the three reward cases set icon; the end drawable was cleared earlier, so other
            // rows show no arrow.
            if (icon != 0) {
                holder.mTvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
            }
        } else {
            holder.mTvTitle.setText(title);
            holder.mTvStatus.setText(statusText);
            if (TextUtils.isEmpty(pretaxMoney)) {
                holder.mTvPretaxMoney.setVisibility(View.GONE);
            } else {
                holder.mTvPretaxMoney.setVisibility(View.VISIBLE);
                holder.mTvPretaxMoney.setText("税前: ¥" + df.format(getNumFromStr(pretaxMoney) / 100f));
            }
        }
        holder.mTvOrderId.setText(orderId);
        // Seconds to milliseconds: "60" becomes 60000 before formatting. A null or malformed value
        // becomes 0, the epoch.
        holder.mTvBalanceTime.setText(DateTimeUtils.getDateTimeString(getLongNumFromStr(balanceTime) * 1000, "yyyy年M月d日 HH:mm").toString());
        holder.mTvMoney.setText(money);
        if ("1".equals(detailsType)) {
            holder.mTvMoney.setTextColor(holder.getContext().getResources().getColor(R.color.color_151515));
        } else {
            holder.mTvMoney.setTextColor(holder.getContext().getResources().getColor(R.color.color_FF4F4F));
        }
    }

    /**
     * Returns 0 and prints the stack trace for null or malformed text instead of throwing, so bad
     * amount data never makes bind fail.
     */
    private float getNumFromStr(String numStr) {
        float num = 0;
        try {
            num = Float.parseFloat(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Same lenient parse for whole numbers; a decimal string such as "12.5" is rejected by
     * Long.parseLong and also yields 0.
     */
    private long getLongNumFromStr(String numStr) {
        long num = 0;
        try {
            num = Long.parseLong(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_status_text)
        TextView mTvStatus;
        @BindView(R.id.tv_order_id)
        TextView mTvOrderId;//订单号xxxxxxxxxx
        @BindView(R.id.tv_balance_time)
        TextView mTvBalanceTime;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.mTvMonthText)
        TextView mTvMonthText;//xxxx年xx月
        @BindView(R.id.mTvPretaxMoney)
        TextView mTvPretaxMoney;
        @BindView(R.id.mFlTime)
        FrameLayout mFlTime;

        /**
         * After the superclass binding, passes mTvStatus to bindClicks, so the status text is the
         * view named for click handling here.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, mTvStatus);
        }
    }

    /**
     * Checks the class, then the base model state via super.equals, then every attribute except
     * listener. Epoxy compares models with equals to spot changed rows, so a new attribute left
     * out here would not refresh the row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        BalanceRecordItem item = (BalanceRecordItem) o;
        return showTime == item.showTime &&
                Objects.equals(title, item.title) &&
                Objects.equals(orderId, item.orderId) &&
                Objects.equals(balanceTime, item.balanceTime) &&
                Objects.equals(money, item.money) &&
                Objects.equals(statusText, item.statusText) &&
                Objects.equals(detailsType, item.detailsType) &&
                Objects.equals(monthText, item.monthText) &&
                Objects.equals(pretaxMoney, item.pretaxMoney) &&
                Objects.equals(isreward, item.isreward);

    }

    /**
     * Hashes the same attributes that equals compares, so equal models hash equally.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title, orderId, balanceTime, money, statusText, detailsType, monthText, pretaxMoney, isreward, showTime);
    }
}
