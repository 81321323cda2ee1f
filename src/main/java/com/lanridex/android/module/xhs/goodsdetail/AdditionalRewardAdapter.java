/*
 * Binds one bonus reward tier row. The row shows the amount with thousands separators, a
 * requirement line built from the follower and interaction thresholds, and a platform icon at a
 * fixed size. Every bind sets the tip text, the visibility of each view and the icon size again,
 * so a recycled row keeps nothing from its earlier item.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.common.utils.FormatNumber;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;

import java.util.List;

public class AdditionalRewardAdapter extends CommonAdapter<XhsGoodsDetailInfo.EmvrankSettings.BonusRewardBean> {

    public AdditionalRewardAdapter(Context context, List<XhsGoodsDetailInfo.EmvrankSettings.BonusRewardBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindData(CommonViewHolder holder, XhsGoodsDetailInfo.EmvrankSettings.BonusRewardBean bean, int position) {
        ImageView iv_topPrice_ranking = (ImageView) holder.getView(R.id.iv_topPrice_ranking);//平台图标
        TextView tv_topPrice_bonus = (TextView) holder.getView(R.id.tv_topPrice_bonus);//金额
        TextView tv_topPrice_rank = (TextView) holder.getView(R.id.tv_topPrice_rank);//排名
        TextView tv_topPrice_ranking1 = (TextView) holder.getView(R.id.tv_topPrice_ranking1);//粉丝量及互动量要求
        TextView tv_line2 = (TextView) holder.getView(R.id.tv_line2);
        TextView tv_topPrice_tips = (TextView) holder.getView(R.id.tv_topPrice_tips);//必得
        // The tip text is fixed as 必得 for every tier. The second line and the requirement line are
        // always shown, and the rank text is always hidden.
        tv_topPrice_tips.setText("必得");
        tv_line2.setVisibility(View.VISIBLE);
        // The reward amount goes through FormatNumber.addThousandSeparator before the currency
        // sign is added in front.
        tv_topPrice_bonus.setText("￥" + FormatNumber.addThousandSeparator(bean.getReward()));
        // Each threshold appears only when it is above zero, and 且 joins them only when both are.
        // Follower 10000 with interaction 0 gives "粉丝量>=10,000". Follower 10000 with interaction
        // 500 gives "粉丝量>=10,000且笔记互动量>=500". The %,d grouping follows the default locale.
        String textFollow_count = bean.getFollower_count()>0?"粉丝量>="+String.format("%,d", bean.getFollower_count()):"";
        String textFollow_count_line = bean.getFollower_count()>0&&bean.getInteract_count()>0?"且":"";
        String textIntercact_count = bean.getInteract_count()>0?"笔记互动量>="+String.format("%,d", bean.getInteract_count()):"";
        // If both thresholds are 0 the text is empty, but the view is still made visible below.
        tv_topPrice_ranking1.setText(textFollow_count+textFollow_count_line+textIntercact_count);
        iv_topPrice_ranking.setVisibility(View.VISIBLE);
        tv_topPrice_ranking1.setVisibility(View.VISIBLE);
        tv_topPrice_rank.setVisibility(View.GONE);
        // New params are built on each bind to make the icon square at 16 + 3 = 19 dp, converted
        // to pixels. These are LinearLayout params, which fit a LinearLayout parent.
        LinearLayout.LayoutParams ivIconParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivIconParam.width = ScreenUtils.dp2px(App.getApp(), 16 + 3);
        ivIconParam.height = ScreenUtils.dp2px(App.getApp(), 16 + 3);
        iv_topPrice_ranking.setLayoutParams(ivIconParam);
        // Platform ids 1 to 7 have icons. For any other id the image is cleared, so a recycled row
        // does not keep the icon it already had.
        switch (bean.getPlatform_id()) {
            case 1:
                iv_topPrice_ranking.setImageResource(R.mipmap.ic_auth_xwj_applyed);
                break;
            case 2:
                iv_topPrice_ranking.setImageResource(R.mipmap.ic_auth_weibo);
                break;
            case 3:
                iv_topPrice_ranking.setImageResource(R.mipmap.ic_auth_bili);
                break;
            case 4:
                iv_topPrice_ranking.setImageResource(R.mipmap.ic_auth_xhs);
                break;
            case 5:
                iv_topPrice_ranking.setImageResource(R.mipmap.ic_auth_dy);
                break;
            case 6:
                iv_topPrice_ranking.setImageResource(R.mipmap.ic_profile_green_circle);
                break;
            case 7:
                iv_topPrice_ranking.setImageResource(R.mipmap.ic_profile_ks);
                break;
            default:
                iv_topPrice_ranking.setImageDrawable(null);
                break;
        }
    }
}
