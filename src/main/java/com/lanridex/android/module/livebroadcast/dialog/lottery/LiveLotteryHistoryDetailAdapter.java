/*
 * Binds the winning users of one lottery to rows. Each row gets the avatar view's picture and
 * honor badge, then the nickname, fan count and article count through formatted string resources.
 * Items whose user is null leave the row's views untouched.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.data.response.LiveLotteryLuckUser;
import com.lanridex.android.data.response.UserPageOtherInfo;

import java.util.List;

public class LiveLotteryHistoryDetailAdapter extends BaseQuickAdapter<LiveLotteryLuckUser, BaseViewHolder> {
    public LiveLotteryHistoryDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public LiveLotteryHistoryDetailAdapter(int layoutResId, List<LiveLotteryLuckUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveLotteryLuckUser item) {
        UserPageOtherInfo user = item.user;
        if (user != null) {
            // The avatar URL and the honor picture both go to the one composite avatar view.
            AvatarVipView avatarVipView = helper.findView(R.id.id_lotteryhistory_detail_avv);
            avatarVipView.setAvatarUrl(user.avatar);
            avatarVipView.setVipType(user.honorPic);

            helper.setText(R.id.id_lotteryhistory_detail_name_tv, user.nick);

            // Counts are inserted into localized format strings rather than shown raw.
            helper.setText(R.id.id_lotteryhistory_detail_fans_num_tv, getContext().getString(R.string.text_fans_num, user.fansNum));
            helper.setText(R.id.id_lotteryhistory_detail_article_num_tv, getContext().getString(R.string.text_article_num, user.articleNum));
        }

    }
}
