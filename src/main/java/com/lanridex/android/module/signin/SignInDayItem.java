/*
 * Epoxy model for one sign-in day cell. bind writes the day text, marks the text view selected
 * when status is "1", and passes the click listener to the holder. The holder's bindView wires
 * clicks on the item view. equals and hashCode use the base state plus day and status.
 */
package com.lanridex.android.module.signin;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * One day of the sign-in calendar (a cell of the seven-column grid). The day is shown as sent;
 * a day whose status is "1" (signed) is shown selected.
 */
@EpoxyModelClass(layout = R.layout.item_sign_in_day)
public abstract class SignInDayItem extends EpoxyModelWithHolder<SignInDayItem.Holder> {

    public static final String STATUS_SIGNED = "1";

    @EpoxyAttribute
    String day;
    @EpoxyAttribute
    String status;
    @EpoxyAttribute
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.tvDay.setText(day);
        // equals is called on the constant, so a null status shows the cell unselected instead of
        // throwing.
        holder.tvDay.setSelected(STATUS_SIGNED.equals(status));
        holder.onClickListener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance never equals an instance of a different
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SignInDayItem that = (SignInDayItem) o;
        // The click listener is left out, so two models that differ only in their listener compare
        // equal here.
        return Objects.equal(day, that.day) && Objects.equal(status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), day, status);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_day_sign_in)
        TextView tvDay;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
