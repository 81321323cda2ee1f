/*
 * Defines a header row that shows one title string. bind copies title into the holder's TextView,
 * and equals and hashCode include title, so a changed title causes a rebind.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

abstract class UserResultHintItem extends EpoxyModelWithHolder<UserResultHintItem.Holder> {

    @EpoxyAttribute
    String title;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.title.setText(title);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means only models of exactly the same class, such as
        // UserResultHintItem_, can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        UserResultHintItem that = (UserResultHintItem) o;
        return Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title);
    }
}
