/*
 * Epoxy model for one chosen topic. Epoxy generates the concrete class from the annotations. bind
 * writes the "#" title and puts the listener on the whole row. unbind removes the listener, so a
 * recycled view carries no stale click.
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
 * A topic already chosen for the post ("#name"); a tap on it takes it off (the click listener).
 */
@EpoxyModelClass(layout = R.layout.item_selected_topic)
abstract class SelectedTopicItem extends EpoxyModelWithHolder<SelectedTopicItem.Holder> {

    @EpoxyAttribute
    TopicInfo topicInfo;

    /**
     * DoNotHash keeps the listener out of the model's hash. A new listener instance alone does not
     * mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // A null topic or a null title gives empty text. Otherwise the title gets a "#" prefix,
        // e.g. title "travel" is shown as "#travel".
        holder.name.setText(topicInfo == null || topicInfo.title == null ? "" : "#" + topicInfo.title);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // Removing the listener keeps a recycled row from firing this model's click.
        holder.itemView.setOnClickListener(null);
    }

    static class Holder extends EpoxyHolder {
        View itemView;
        TextView name;

        @Override
        protected void bindView(View itemView) {
            // The root view is kept so that bind can set the click on the whole row.
            this.itemView = itemView;
            name = itemView.findViewById(R.id.topic_name);
        }
    }
}
