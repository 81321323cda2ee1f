/*
 * Epoxy model for a topic heading. Epoxy generates the concrete class from the annotations. bind
 * shows the "#" title and toggles the close button with showClose. The click listener sits only on
 * the close button, not on the row, and unbind clears it.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.TopicInfo;

/**
 * A topic shown as a title ("#name"), with a close button when it may be taken off; the click
 * listener gets the close taps.
 */
@EpoxyModelClass(layout = R.layout.item_publish_title_topic)
abstract class TitleTopicItem extends EpoxyModelWithHolder<TitleTopicItem.Holder> {

    @EpoxyAttribute
    TopicInfo topicInfo;

    /**
     * When false, the close button is GONE rather than hidden, so it takes no space.
     */
    @EpoxyAttribute
    boolean showClose;

    /**
     * DoNotHash leaves the listener out of the hash, so a new listener instance alone does not
     * make the model count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // A null topic or title gives empty text. Otherwise, e.g. title "food" is shown as
        // "#food".
        holder.title.setText(topicInfo == null || topicInfo.title == null ? "" : "#" + topicInfo.title);
        holder.close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        // The listener is set even while the button is GONE. A hidden button cannot be tapped, so
        // it has no effect then.
        holder.close.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // Clearing the close listener keeps a recycled row from calling this model's listener.
        holder.close.setOnClickListener(null);
    }

    static class Holder extends EpoxyHolder {
        TextView title;
        View close;

        @Override
        protected void bindView(View itemView) {
            title = itemView.findViewById(R.id.tv_title);
            close = itemView.findViewById(R.id.iv_close);
        }
    }
}
