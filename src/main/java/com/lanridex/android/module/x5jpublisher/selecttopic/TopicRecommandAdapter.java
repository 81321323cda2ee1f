/*
 * Renders topic categories as images with titles and marks one selected position with an underline
 * view.
 */
package com.lanridex.android.module.x5jpublisher.selecttopic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.TopicCate;

import java.util.List;

public class TopicRecommandAdapter extends BaseQuickAdapter<TopicCate, BaseViewHolder> {

    /**
     * Layout position of the marked category; it starts at 0, so the first item is marked before
     * any selection is made.
     */
    private int mSelectPos = 0;

    public TopicRecommandAdapter(List<TopicCate> list) {
        super(R.layout.item_topic_recommand, list);
    }

    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
        // Redraws every item, because both the old and the new selected row must change their
        // underline visibility.
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return mSelectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCate item) {
        X5jImageView imageView = (X5jImageView) helper.findView(R.id.id_item_topic_pic_iv);
        GlideUtils.getInstance().loadImage(getContext(), ImageConfigImpl.builder()
                .imageView(imageView)
                .url(item.pic)
                .build());

        // The mark is compared with the layout position, so it follows the position and not the
        // TopicCate object.
        helper.setVisible(R.id.id_item_topic_selected_line_tv, mSelectPos == helper.getLayoutPosition())
                .setText(R.id.id_item_topic_name_tv, item.title);
    }
}
