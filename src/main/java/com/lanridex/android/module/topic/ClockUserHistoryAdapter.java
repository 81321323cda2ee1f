/*
 * Adapter that renders each ClockReward with one row layout, setting the nickname, spName and
 * avatar URL. Implementing LoadMoreModule provides getLoadMoreModule, which the activity uses for
 * its paging footer and load-more callback.
 */
package com.lanridex.android.module.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.data.response.ClockReward;

import java.util.List;

public class ClockUserHistoryAdapter extends BaseQuickAdapter<ClockReward,BaseViewHolder> implements LoadMoreModule {

    public ClockUserHistoryAdapter(List<ClockReward> data) {
        super(R.layout.item_clock_user_history,data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClockReward clockReward) {
        baseViewHolder.setText(R.id.id_item_clock_user_history_title_tv,clockReward.nick);
        baseViewHolder.setText(R.id.id_item_clock_user_history_product_tv,clockReward.spName);
        AvatarVipView avatarVipView = baseViewHolder.findView(R.id.id_item_clock_user_history_pic_avv);
        avatarVipView.setAvatarUrl(clockReward.avatar);
    }
}
