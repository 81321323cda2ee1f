/*
 * Binds one row of a reward ranking list. Each row shows a rank badge picked by its list position,
 * the reward amount, a rounded avatar, an optional honor image and the nickname. Tapping the
 * content text opens an article or a video by the row's aid. Tapping the avatar or the nickname
 * block records a click and opens the user's page by uid. Rows are recycled, so every view whose
 * state can change is reset on each bind before the row's own case sets it.
 */
package com.lanridex.android.module.xhs.evaluationreward;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.EvaluationRewardBean;

import java.util.List;

/**
 * CommonAdapter supplies the holder and the context, and calls bindData once for each row it
 * shows.
 */
public class EvaluationRewardAdapter extends CommonAdapter<EvaluationRewardBean.RankBean> {


    public EvaluationRewardAdapter(Context context, List<EvaluationRewardBean.RankBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindData(CommonViewHolder holder, EvaluationRewardBean.RankBean bean, int position) {
        ImageView iv_evaluationReward_img = (ImageView) holder.getView(R.id.iv_evaluationReward_img);//头像
        TextView tv_evaluationReward_nickName = (TextView) holder.getView(R.id.tv_evaluationReward_nickName);//名称
        TextView tv_evaluationReward_price = (TextView) holder.getView(R.id.tv_evaluationReward_price);//价格
        TextView tv_evaluationReward_content = (TextView) holder.getView(R.id.tv_evaluationReward_content);//标题
        TextView tv_reward_ranking = (TextView) holder.getView(R.id.tv_reward_ranking);//贡献榜标签
        ImageView iv_reward_ranking = (ImageView) holder.getView(R.id.iv_reward_ranking);//贡献榜标签
        ImageView iv_imgLayout_v = (ImageView) holder.getView(R.id.iv_imgLayout_v);
        // Both badge views are hidden first. A recycled row that had an icon then does not also
        // show a number, and a numbered row does not keep an icon.
        iv_reward_ranking.setVisibility(View.GONE);
        tv_reward_ranking.setVisibility(View.GONE);
        // Position is the zero-based list index, so positions 0, 1 and 2 get the three icon badges
        // and every later row shows a number.
        switch (position) {

            case 0:
                iv_reward_ranking.setVisibility(View.VISIBLE);
                iv_reward_ranking.setImageResource(R.mipmap.icon_reward_first);
                break;
            case 1:
                iv_reward_ranking.setVisibility(View.VISIBLE);
                iv_reward_ranking.setImageResource(R.mipmap.icon_reward_two);
                break;
            case 2:
                iv_reward_ranking.setVisibility(View.VISIBLE);
                iv_reward_ranking.setImageResource(R.mipmap.icon_reward_three);
                break;
            default:
                tv_reward_ranking.setVisibility(View.VISIBLE);
                // The integer addition runs before the string concatenation, so position 3 shows
                // "4" and position 5 shows "6", not "51".
                tv_reward_ranking.setText(position + 1 + "");
                break;
        }
        LinearLayout ll_evaluationReward_nickname = (LinearLayout) holder.getView(R.id.ll_evaluationReward_nickname);
        // The reward arrives as a string and is parsed as a double. "0" or "0.00" hides the price
        // label, and any value that is not a number makes parseDouble throw NumberFormatException.
        int visibility = Double.parseDouble(bean.getReward()) == 0.0 ? View.GONE : View.VISIBLE;
        tv_evaluationReward_price.setVisibility(visibility);
        tv_evaluationReward_price.setText("获得赏金¥" + bean.getReward());
        // The avatar is loaded with a corner radius of 40 and the error_item_image placeholder.
        GlideUtils.getInstance().loadRoundTransImage(context, ImageConfigImpl.builder()
                .imageView(iv_evaluationReward_img)
                .url(bean.getAvatar())
                .placeholder(R.mipmap.error_item_image)
                .imageRadius(40)
                .build());
        // The honor image is shown only when its URL is non-empty. Otherwise it is hidden, so a
        // recycled row loses the previous row's honor image.
        if (TextUtils.isEmpty(bean.getHonor_pic())) {
            iv_imgLayout_v.setVisibility(View.GONE);
        } else {
            iv_imgLayout_v.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadRoundTransImage(context, ImageConfigImpl.builder()
                    .imageView(iv_imgLayout_v)
                    .url(bean.getHonor_pic())
                    .placeholder(R.mipmap.error_item_image)
                    .imageRadius(40)
                    .build());
        }
        tv_evaluationReward_nickName.setText(bean.getNick());
        tv_evaluationReward_content.setOnClickListener(v -> {
            // is_video 0 opens the article detail and 1 opens the video player, both with the same
            // aid. Any other value makes the tap do nothing.
            switch (bean.getIs_video()) {
                case 0:
                    RouterHelper.openArticleDetail(context, null, bean.getAid(), null);
                    break;
                case 1:
                    RouterHelper.openVideoPlayer(context, null, bean.getAid(), null, false, null);
                    break;
                default:
                    break;
            }
        });
        // The avatar and the nickname block use the same tracking ids and open the same user page.
        // The uid is turned into a string with String.valueOf.
        iv_evaluationReward_img.setOnClickListener(v -> {
            SaDataHelper.trackViewAppClick(iv_evaluationReward_img, "8712", null, null, null, "8787");
            RouterHelper.openUserPage(context, SaDataHelper.nextSaPageInfo(null), String.valueOf(bean.getUid()));
        });
        ll_evaluationReward_nickname.setOnClickListener(v -> {
            SaDataHelper.trackViewAppClick(ll_evaluationReward_nickname, "8712", null, null, null, "8787");
            RouterHelper.openUserPage(context, SaDataHelper.nextSaPageInfo(null), String.valueOf(bean.getUid()));
        });
    }


}
