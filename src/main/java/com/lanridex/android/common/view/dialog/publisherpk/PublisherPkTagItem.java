/*
 * Holds the four attributes of a race-track tag row and copies them onto the holder when bound.
 * The text goes into tagTv, the select flag marks both tagTv and the row view, and the click
 * listener is handed to the holder. equals and hashCode cover text, select and info plus the base
 * model, and leave the listener out.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.RaceTrackInfo;

/**
 * One race-track tag of the PK / VS publisher: its name, drawn selected when it is the chosen
 * track (the layout's selector gives the look). A tap goes to the listener, which picks it.
 */
@EpoxyModelClass(layout = R.layout.item_publisher_pk_tag)
public abstract class PublisherPkTagItem extends EpoxyModelWithHolder<PublisherPkTagItem.Holder> {
    @EpoxyAttribute
    String text;
    @EpoxyAttribute
    boolean select;
    @EpoxyAttribute
    RaceTrackInfo info;
    /**
     * DoNotHash keeps the listener out of the model's hash, so a new listener instance alone does
     * not make the model count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
        holder.tagTv.setText(text);
        // Both views are marked so that a selector on either the text or the row background
        // responds.
        holder.tagTv.setSelected(select);
        holder.itemView.setSelected(select);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PublisherPkTagItem)) return false;
        if (!super.equals(o)) return false;
        PublisherPkTagItem that = (PublisherPkTagItem) o;
        return select == that.select && Objects.equal(text, that.text) && Objects.equal(info, that.info);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), text, select, info);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_tag)
        TextView tagTv;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
