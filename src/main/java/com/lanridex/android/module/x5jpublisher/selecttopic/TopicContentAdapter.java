/*
 * Binds each TopicInfo of the paged topic list to an item_topic_content row and mixes in
 * LoadMoreModule so more pages can be appended.
 */
package com.lanridex.android.module.x5jpublisher.selecttopic;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

public class TopicContentAdapter extends BaseQuickAdapter<TopicInfo, BaseViewHolder> implements LoadMoreModule {

    public TopicContentAdapter(List<TopicInfo> list) {
        super(R.layout.item_topic_content, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicInfo item) {
        // The authority icon is hidden first on every bind, so a recycled row never keeps an
        // earlier item's icon; the branch below shows it again only when needed. The description
        // is gone when recTips is empty, and the hot label follows isHot.
        helper.setText(R.id.id_item_topic_content_title_tv, item.title)
                .setGone(R.id.id_item_topic_content_authority_iv, true)
                .setGone(R.id.id_item_topic_content_desc_tv, TextUtils.isEmpty(item.recTips))
                .setText(R.id.id_item_topic_content_desc_tv, item.recTips)
                .setText(R.id.id_item_topic_content_articlenum_tv, String.format(getContext().getString(R.string.text_article_num2), item.number))
                .setVisible(R.id.id_item_topic_content_hot_tv, item.isHot);

        // isClock is checked first, so a clocked topic whose topicType is "3" shows the clock icon
        // and not the video icon.
        if (item.isClock) {
            helper.setGone(R.id.id_item_topic_content_authority_iv, false);
            helper.setImageResource(R.id.id_item_topic_content_authority_iv, R.mipmap.icon_publish_clock);
        } else if ("3".equals(item.topicType)) {
            helper.setGone(R.id.id_item_topic_content_authority_iv, false);
            helper.setImageResource(R.id.id_item_topic_content_authority_iv, R.mipmap.icon_publish_video);
        }
    }
}
