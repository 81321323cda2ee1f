/*
 * Describes one reason tag cell. The model carries its text, its selected flag, its click listener
 * and the reason it stands for, and bind pushes the text and selected state into the holder's
 * view. equals and hashCode use only the text, the selected flag and the base model, so a cell is
 * rebound when its selection flips.
 */
package com.lanridex.android.module.livebroadcast.dialog.reportuser;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.PersonalityInfo;

@EpoxyModelClass(layout = R.layout.item_report_user_tag)
public abstract class ReportUserTagItem extends EpoxyModelWithHolder<ReportUserTagItem.Holder> {

    @EpoxyAttribute
    String text;

    @EpoxyAttribute
    boolean select;

    @EpoxyAttribute
    View.OnClickListener listener;

    @EpoxyAttribute
    PersonalityInfo.PersonalityDetailInfo personalityDetailInfo;

    @Override
    public void bind(@NonNull ReportUserTagItem.Holder holder) {
        super.bind(holder);
        // The listener is kept on the holder, so a recycled holder takes the listener of the model
        // last bound to it.
        holder.onClickListener = listener;
        holder.tag.setText(text);
        holder.tag.setSelected(select);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportUserTagItem)) return false;
        if (!super.equals(o)) return false;
        ReportUserTagItem that = (ReportUserTagItem) o;
        return select == that.select &&
                Objects.equal(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), text, select);
    }


    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_tag)
        TextView tag;
        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring runs after the base binding has handled the item view.
            bindClicks(itemView);

        }
    }
}
