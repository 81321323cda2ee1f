/*
 * Shows each previously used TopicInfo as one item_topic_history row holding only its title; every
 * other field of the item is ignored.
 */
package com.lanridex.android.module.x5jpublisher.selecttopic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

public class TopicHistoryAdapter extends BaseQuickAdapter<TopicInfo, BaseViewHolder> {
    public TopicHistoryAdapter(List<TopicInfo> list) {
        super(R.layout.item_topic_history, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicInfo item) {
        helper.setText(R.id.item_topic_history_tv, item.title);
    }
}
