/*
 * Holds the topics chosen for a post, each identified by getTopicRealId. addDataNoRepeat and
 * removeData both search the current data for that id. Each row shows the title and a delete icon
 * that reports child clicks.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

public class SelectedTopicAdapter extends BaseQuickAdapter<TopicInfo, BaseViewHolder> implements DraggableModule {

    public SelectedTopicAdapter(List<TopicInfo> d) {
        super(R.layout.item_selected_topic_publisher, d);
        addChildClickViewIds(R.id.id_item_selected_topic_del_iv);
    }

    /**
     * Appends the item and returns true only when no current topic has the same real id. A null
     * data list counts as having no match, and TextUtils.equals treats two null ids as equal, so a
     * second topic without an id is rejected.
     */
    public boolean addDataNoRepeat(TopicInfo item) {
        Optional<TopicInfo> optional = Stream.ofNullable(getData())
                .filter(topic -> TextUtils.equals(topic.getTopicRealId(), item.getTopicRealId()))
                .findFirst();
        boolean isExistTopic = optional.isPresent();
        if (!isExistTopic) {
            super.addData(item);
        }

        return !isExistTopic;
    }

    //删除
    public void removeData(String id) {
        // Removes only the first topic with a matching id. An unknown id leaves the list
        // unchanged.
        Optional<TopicInfo> optional = Stream.ofNullable(getData())
                .filter(topic -> TextUtils.equals(topic.getTopicRealId(), id))
                .findFirst();

        if(optional.isPresent()) {
            super.remove(optional.orElse(null));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicInfo item) {
        if(item == null) {
            return;
        }
        // An empty title shows as blank rather than a lone "# ". The delete icon is hidden for
        // topics flagged noEdit, so those rows give no delete click.
        helper.setText(R.id.id_item_selected_topic_title_tv, TextUtils.isEmpty(item.title) ? "" : "# " + item.title);
        helper.setGone(R.id.id_item_selected_topic_del_iv, item.noEdit);
    }
}
