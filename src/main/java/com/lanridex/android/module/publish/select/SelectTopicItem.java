/*
 * Abstract Epoxy model for one chosen topic. bind writes the topic title, shows the close icon
 * unless the topic is marked noEdit, and passes the click listener to the holder. Beyond the base
 * model, this class's equality looks only at topicInfo and ignores the click listener.
 */
package com.lanridex.android.module.publish.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TopicInfo;

abstract class SelectTopicItem extends EpoxyModelWithHolder<SelectTopicItem.Holder>  {
    TopicInfo topicInfo;

    View.OnClickListener clickListener;

    @Override
    public void bind(SelectTopicItem.Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // topicInfo must be set before bind, because a null topic fails here.
        holder.title.setText(topicInfo.title);
        holder.close.setVisibility(topicInfo.noEdit ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectTopicItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SelectTopicItem that = (SelectTopicItem) o;
        // Guava's Objects.equal returns true for two nulls and otherwise defers to
        // TopicInfo.equals.
        return Objects.equal(topicInfo, that.topicInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), topicInfo);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.topic_name)
        TextView title;
        @BindView(R.id.topic_close)
        ImageView close;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // bindClicks receives the same root view after the base bindView has run.
            bindClicks(itemView);
        }
    }
}
