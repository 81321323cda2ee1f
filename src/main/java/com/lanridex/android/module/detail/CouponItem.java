/*
 * Epoxy list row for a goods coupon. The generated CouponItem_ subclass fills these fields through
 * its builder, and bind copies them into the Holder, whose views Butter Knife finds in the row
 * layout.
 */
package com.lanridex.android.module.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.RmbView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * The coupon of a goods item: the amount it takes off and the dates it is valid. A tap goes to
 * listener, which opens the coupon page.
 */
abstract class CouponItem extends EpoxyModelWithHolder<CouponItem.Holder> {

    BigDecimal couponCutPrice;

    String dateStart;

    String dateEnd;

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is stored on the holder, whose bindView passed the row's root view to
        // bindClicks.
        holder.onClickListener = listener;
        holder.price.setRmbValue(couponCutPrice);
        // Both dates are joined with " - ", so a start of "a" and an end of "b" show as "a - b". A
        // null date shows as the word null, so both dates should be set.
        holder.date.setText(dateStart + " - " + dateEnd);
    }

    /**
     * Two coupons match when the price and both dates are equal by Objects.equals, after Epoxy's
     * own checks in super.equals. The generated subclass adds its listener checks on top of this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponItem)) return false;
        if (!super.equals(o)) return false;
        CouponItem that = (CouponItem) o;
        return Objects.equals(couponCutPrice, that.couponCutPrice) && Objects.equals(dateStart, that.dateStart)
                && Objects.equals(dateEnd, that.dateEnd);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike.
        return Objects.hash(super.hashCode(), couponCutPrice, dateStart, dateEnd);
    }

    /**
     * Holder for one coupon row; Butter Knife fills price and date from the row layout.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.goods_detail_coupon_price)
        RmbView price;
        @BindView(R.id.goods_detail_coupon_date)
        TextView date;

        /**
         * After the base binding, the whole row view is passed to bindClicks.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
