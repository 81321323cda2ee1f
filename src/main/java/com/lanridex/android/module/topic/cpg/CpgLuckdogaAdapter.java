/*
 * Renders each ClockReward winner as a row with its nick and avatar URL, and adds load-more
 * support through LoadMoreModule.
 */
package com.lanridex.android.module.topic.cpg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.data.response.ClockReward;

import java.util.List;

public class CpgLuckdogaAdapter extends BaseQuickAdapter<ClockReward, BaseViewHolder> implements LoadMoreModule {

    public CpgLuckdogaAdapter(@Nullable List<ClockReward> data) {
        super(R.layout.item_cpg_luckdog, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClockReward clockReward) {
        helper.setText(R.id.id_item_cpg_luckdog_title_tv, clockReward.nick);
        AvatarVipView avatarVipView = helper.findView(R.id.id_item_cpg_luckdog_pic_avv);
        avatarVipView.setAvatarUrl(clockReward.avatar);
        // Hides view2 only at position getItemCount() - 2; when the count includes the load-more
        // row, e.g. 5 winners give a count of 6, that position is the last winner.
        helper.setGone(R.id.view2, helper.getLayoutPosition() == getItemCount() - 2);

    }
}
