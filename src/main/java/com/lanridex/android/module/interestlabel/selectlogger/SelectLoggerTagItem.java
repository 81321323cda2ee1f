/*
 * Epoxy model for a tag row that shows a title and hands its click listener to the holder. bind
 * copies listener into the holder and title into the TextView bound by the view binding. equals
 * and hashCode use only title plus the base model, so a change to listener or logger alone is not
 * seen as a change.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.X5jLogger;

import java.util.Objects;

@EpoxyModelClass()
public abstract class SelectLoggerTagItem extends EpoxyModelWithHolder<SelectLoggerTagItem.Holder> {

    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    View.OnClickListener listener;
    @EpoxyAttribute
    X5jLogger logger;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
        holder.mTvTitle.setText(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass rather than instanceof means a model equals only another model of exactly the
        // same runtime class.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        SelectLoggerTagItem item = (SelectLoggerTagItem) o;
        return Objects.equals(title, item.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title);
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.id_selectloggertage_title)
        TextView mTvTitle;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // bindClicks is called on the row view after the base bindView has run.
            bindClicks(itemView);
        }
    }
}
