/*
 * Epoxy model for one tag whose holder has two TextViews, a regular one and a small one. Binding
 * shows one of them according to isSmall, hides the other, and puts the text and the selected
 * state on the visible one, while the click listener is handed to the holder. Equality covers
 * text, select and isSmall only.
 */
package com.lanridex.android.module.home.report;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.PersonalityInfo;

import java.util.Objects;

@EpoxyModelClass
public abstract class ReportTagItem extends EpoxyModelWithHolder<ReportTagItem.Holder> {

    @EpoxyAttribute
    String text;
    @EpoxyAttribute
    View.OnClickListener listener;
    @EpoxyAttribute
    PersonalityInfo.PersonalityDetailInfo personalityDetailInfo;
    @EpoxyAttribute
    boolean select;
    @EpoxyAttribute
    boolean isSmall;

    @Override
    public void bind(ReportTagItem.Holder holder) {
        super.bind(holder);
        // Reassigned on every bind, so a recycled holder never keeps the previous model's
        // listener.
        holder.onClickListener = listener;
        // Each visibility change is also reported to the GrowingIO tracker
        if (isSmall) {
            holder.tagSmall.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tagSmall, View.VISIBLE);
            holder.tag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tag, View.GONE);
            // Only the visible view gets the text and selection; the hidden one keeps whatever it
            // last showed.
            holder.tagSmall.setText(text);
            holder.tagSmall.setSelected(select);
        } else {
            holder.tagSmall.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tagSmall, View.GONE);
            holder.tag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tag, View.VISIBLE);
            holder.tag.setText(text);
            holder.tag.setSelected(select);
        }

    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_tag)
        TextView tag;
        @BindView(R.id.tv_tag_small)
        TextView tagSmall;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }


    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        ReportTagItem another = (ReportTagItem) o;
        // listener and personalityDetailInfo are left out, so a change to only those does not make
        // Epoxy treat the model as changed.
        return (select == another.select) && (isSmall == another.isSmall) && Objects.equals(text, another.text);

    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent.
        return Objects.hash(super.hashCode(), text, select, isSmall);
    }
}
