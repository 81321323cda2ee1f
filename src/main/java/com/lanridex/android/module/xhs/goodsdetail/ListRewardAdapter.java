/*
 * Binds each reward-ranking entry to a list row: the reward amount with thousand separators, a
 * ranking label built from the entry's ranking, and a rank marker chosen by list position.
 * CommonAdapter supplies the holder and calls bindData once for each visible row. Every visibility
 * is set on each bind because rows are reused.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.common.utils.FormatNumber;
import com.lanridex.android.common.utils.NumberTransformationUtils;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;

import java.util.List;

public class ListRewardAdapter extends CommonAdapter<XhsGoodsDetailInfo.EmvrankSettings.TopRewardBean> {
    public ListRewardAdapter(Context context,  List< XhsGoodsDetailInfo.EmvrankSettings.TopRewardBean > datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Positions 0, 1 and 2 show a medal image. Any later position hides the image and shows the
     * text position + 1, so position 4 shows "5". The marker follows the row's place in the list,
     * while the label text comes from getRanking() and is converted by
     * NumberTransformationUtils.toChinese.
     */
    @Override
    protected void bindData(CommonViewHolder holder, XhsGoodsDetailInfo.EmvrankSettings.TopRewardBean data, int position) {
        ImageView ivTopPriceRanking = (ImageView) holder.getView(R.id.iv_topPrice_ranking);
        TextView tvTopPriceRanking = (TextView) holder.getView(R.id.tv_topPrice_ranking);
        TextView tvTopPriceBonus = (TextView) holder.getView(R.id.tv_topPrice_bonus);
        TextView tvTopPriceRank = (TextView) holder.getView(R.id.tv_topPrice_rank);
        TextView vLine = (TextView) holder.getView(R.id.tv_line1);
        TextView tvTopPriceTips = (TextView) holder.getView(R.id.tv_topPrice_tips);
        tvTopPriceTips.setText("奖励");
        vLine.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(vLine, View.VISIBLE);
        tvTopPriceBonus.setText("￥"+ FormatNumber.addThousandSeparator(data.getReward()));
        tvTopPriceRanking.setText("笔记综合影响第"+ NumberTransformationUtils.toChinese(data.getRanking())+"名");
        ivTopPriceRanking.setVisibility(View.VISIBLE);
        tvTopPriceRanking.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvTopPriceRanking, View.VISIBLE);
        // The rank number is hidden here and shown again only in the default branch, so a row
        // reused from position 3 or later loses its number when it lands in the top three.
        tvTopPriceRank.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvTopPriceRank, View.GONE);
        switch (position) {
            case 0:
                ivTopPriceRanking.setImageResource(R.mipmap.icon_topprice_first);
                break;
            case 1:
                ivTopPriceRanking.setImageResource(R.mipmap.icon_topprice_second);
                break;
            case 2:
                ivTopPriceRanking.setImageResource(R.mipmap.icon_topprice_third);
                break;
            default:
                tvTopPriceRank.setText((position + 1) + "");
                ivTopPriceRanking.setVisibility(View.GONE);
                tvTopPriceRank.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvTopPriceRank, View.VISIBLE);
        }
    }
}
