/*
 * Fills each row of the lottery winners list from a LiveLotteryLuckUser. It sets the winner's
 * avatar, vip badge and nickname in the row layout supplied to the constructor.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.data.response.LiveLotteryLuckUser;

import java.util.List;

public class LotteryLuckerAdapter extends BaseQuickAdapter<LiveLotteryLuckUser, BaseViewHolder> {


    public LotteryLuckerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public LotteryLuckerAdapter(int layoutResId, @Nullable List<LiveLotteryLuckUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveLotteryLuckUser item) {
        // The row layout passed to the constructor must contain this AvatarVipView id and the name
        // TextView id.
        AvatarVipView avv = holder.findView(R.id.id_item_lotterylucker_avatar_avv);
        // item.user is read three times without a check, so a row whose user is null throws here.
        avv.setAvatarUrl(item.user.avatar);
        avv.setVipType(item.user.honorPic);
        holder.setText(R.id.id_item_lotterylucker_name_tv, item.user.nick);

    }
}
