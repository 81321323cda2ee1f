/*
 * Epoxy model for one topic row: bind hands the click listener to the holder and writes the title
 * with a fixed prefix when the topic is hot. Equality and hashing depend only on the base model
 * and topicInfo.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TopicInfo;

public abstract class RecentTopicItem extends EpoxyModelWithHolder<RecentTopicItem.Holder> {

    TopicInfo topicInfo;

    View.OnClickListener clickListener;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // topicInfo must be set before binding or this line throws; the prefix is empty unless
        // isHot is true.
        holder.topicTitle.setText(String.format("%s%s", topicInfo.isHot ? "\uD83D\uDD25" : "", topicInfo.title));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecentTopicItem)) return false;
        if (!super.equals(o)) return false;
        RecentTopicItem that = (RecentTopicItem) o;
        // The click listener is left out, so two rows with equal topics and differing listeners
        // count as equal.
        return Objects.equal(topicInfo, that.topicInfo);
    }

    @Override
    public int hashCode() {

        return Objects.hashCode(super.hashCode(), topicInfo);
    }


    static public class Holder extends BaseEpoxyHolder {
        @BindView(R.id.topic_title)
        TextView topicTitle;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
