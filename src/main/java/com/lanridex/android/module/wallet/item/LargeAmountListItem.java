/*
 * An Epoxy model for one large-amount settlement row. bind writes the order id, title and money
 * into the holder and derives a status label from the status, withdrawalType and
 * invoiceCheckStatus codes. It chooses the label colour and the action button's text and style
 * from status alone. The holder registers clicks on its button and receives the model's listener
 * on each bind. equals and hashCode leave out listener and data, so changing only those does not
 * make two models differ.
 */
package com.lanridex.android.module.wallet.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.LargeAmountListBean;

import java.util.Objects;

public abstract class LargeAmountListItem extends EpoxyModelWithHolder<LargeAmountListItem.Holder> {

    @EpoxyAttribute
    View.OnClickListener listener;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String orderId;
    @EpoxyAttribute
    String money;
    //    状态code 0结算失败 1结算完成 2 待结算 3/4/5 付款中
    @EpoxyAttribute
    String status;
    @EpoxyAttribute
    String invoiceCheckStatus;

    @EpoxyAttribute
    String withdrawalType;

    /**
     * bind, equals and hashCode never read data.
     */
    @EpoxyAttribute
    LargeAmountListBean data;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // The listener is handed over on every bind, null included, so a reused holder does not
        // keep another row's listener.
        holder.onClickListener = listener;

        holder.mTvOrderId.setText(orderId);
        holder.mTvTitle.setText(title);
        holder.mTvMoney.setText(money);
        // The isEmpty check is needed because getStatusText switches on status, and a switch on a
        // null String throws NullPointerException; a null or empty status shows a blank label.
        holder.mTvStatusText.setText(TextUtils.isEmpty(status) ? "" : getStatusText(status, withdrawalType, invoiceCheckStatus));

        // Only status "1" gets color_999999; every other value, null and unknown codes included,
        // gets color_FF4F4F.
        if ("1".equals(status)) {
            holder.mTvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.color_999999));
        } else {
            holder.mTvStatusText.setTextColor(holder.getContext().getResources().getColor(R.color.color_FF4F4F));
        }

        // Status "2" and status "0" each get their own text with white text on
        // bg_00cac0_radius_16. Every other status, null included, falls through to "查看详情" on
        // shape_bg_cccccc_radius_16.
        if ("2".equals(status)) {
            holder.mTvButton.setText("去结算");
            holder.mTvButton.setTextColor(holder.getContext().getResources().getColor(R.color.white));
            holder.mTvButton.setBackground(holder.getContext().getDrawable(R.drawable.bg_00cac0_radius_16));
        } else if ("0".equals(status)) {
            holder.mTvButton.setText("修改信息");
            holder.mTvButton.setTextColor(holder.getContext().getResources().getColor(R.color.white));
            holder.mTvButton.setBackground(holder.getContext().getDrawable(R.drawable.bg_00cac0_radius_16));
        } else {
            holder.mTvButton.setText("查看详情");
            holder.mTvButton.setTextColor(holder.getContext().getResources().getColor(R.color.color_151515));
            holder.mTvButton.setBackground(holder.getContext().getDrawable(R.drawable.shape_bg_cccccc_radius_16));
        }
    }

    /**
     * Codes "0", "1" and "2" have fixed labels, "4" and "5" share one, and "3" depends on
     * withdrawalType. Any unmatched code returns "". status must not be null.
     */
    private String getStatusText(String status, String withdrawalType, String invoiceCheckStatus) {
        String text = "";

        switch (status) {
            case "0":
                text = "结算失败";
                break;
            case "1":
                text = "结算完成";
                break;
            case "2":
                text = "待结算";
                break;
            case "3":
                // For status "3", withdrawalType "1" gives "付款中", and "2" defers to
                // invoiceCheckStatus; for example, "1" returns "发票核验中". Any other withdrawalType,
                // or an invoiceCheckStatus outside "0" to "2", breaks out with text still "".
                if ("1".equals(withdrawalType)) {
                    text = "付款中";
                } else if ("2".equals(withdrawalType)) {
                    // Guards the inner switch, which would throw on a null invoiceCheckStatus.
                    if (TextUtils.isEmpty(invoiceCheckStatus)) return "";

                    switch (invoiceCheckStatus) {
                        case "0":
                            return "待邮寄发票";
                        case "1":
                            return "发票核验中";
                        case "2":
                            return "付款中";
                    }
                }
                break;
            case "4":
            case "5":
                text = "付款中";
                break;
        }

        return text;
    }

    /**
     * A row holder whose five TextView fields are assigned by
     * LargeAmountListItem$Holder_ViewBinding.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_order_id)
        TextView mTvOrderId;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_status_text)
        TextView mTvStatusText;
        @BindView(R.id.tv_button)
        TextView mTvButton;

        /**
         * bindClicks receives mTvButton after super.bindView has run; in this code only
         * LargeAmountListItem$Holder_ViewBinding assigns that field.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);

            // 点击事件
            bindClicks(mTvButton);
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only models of exactly the same class can be
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        LargeAmountListItem that = (LargeAmountListItem) o;
        // A negated OR of mismatches: the models are equal only when all six String fields match
        // null-safely.
        return !(!Objects.equals(title, that.title)
                || !Objects.equals(orderId, that.orderId)
                || !Objects.equals(money, that.money)
                || !Objects.equals(status, that.status)
                || !Objects.equals(invoiceCheckStatus, that.invoiceCheckStatus)
                || !Objects.equals(withdrawalType, that.withdrawalType));
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields plus the base hash, which keeps it consistent with equals.
        return Objects.hash(super.hashCode(), title, orderId, money, status, invoiceCheckStatus, withdrawalType);
    }

}
