/*
 * Shows vote topic products. Each row has an image, a title, a join count, and a vote widget that
 * LadderLayoutButtonUtil builds inside a FrameLayout. joinType "0" leads to the open vote buttons.
 * Any other value shows the side the user chose and the finished vote bar with its counts. Taps on
 * the vote and delete views are reported as child clicks.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.LadderLayoutButtonUtil;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.ActivityVoteInfo;

public class TopicProductAdapter extends BaseQuickAdapter<ActivityVoteInfo, BaseViewHolder> {

    public TopicProductAdapter() {
        super(R.layout.item_topic_product);
        addChildClickViewIds(R.id.id_item_topic_product_voteok_tv, R.id.id_item_topic_product_delete_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityVoteInfo item) {
        FrameLayout frameLayout = helper.findView(R.id.id_item_topic_product_warrper);
        // The container is cleared on every bind, before the vote widget is built again, so views
        // left in a recycled row by a previous bind do not stay next to the new ones.
        frameLayout.removeAllViews();

        final ImageView view = helper.findView(R.id.item_topic_product_pic_iv);
        GlideUtils.getInstance().loadImage(getContext(), ImageConfigImpl
                .builder()
                .imageView(view)
                .url(item.getImgs().realmGet$src())
                .build());

        helper.setText(R.id.item_topic_product_title_tv, item.getTitle());
        // The join count text is followed by a fixed label with no space between them.
        helper.setText(R.id.item_topic_product_joinnum_tv, item.getJoinCountTxt() + "人参与");

        // Join type "0" is the not-yet-voted case. The judgement row is hidden, and voteHaveHand
        // gets the two option texts, 28dp converted to pixels, and the value 14.
        if ("0".equals(item.getJoinType())) {
            helper.setVisible(R.id.item_topic_product_judge_warrper, false);
            LadderLayoutButtonUtil.Companion.getInstance((Activity) getContext()).voteHaveHand(
                    frameLayout,
                    item.getLeftTxt(),
                    item.getRightTxt(),
                    ScreenUtils.dp2px(getContext(), 28),
                    14);
        } else {
            helper.setVisible(R.id.item_topic_product_judge_warrper, true);
            // Both side labels are hidden first so that only the one picked below shows, whatever
            // a recycled row displayed before.
            helper.setVisible(R.id.item_topic_product_judge_left_tv, false);
            helper.setVisible(R.id.item_topic_product_judge_right_tv, false);

            // Join type "1" marks the left option as chosen. Every other value that is not "0",
            // null included, shows the right option's label.
            if ("1".equals(item.getJoinType())) {
                helper.setVisible(R.id.item_topic_product_judge_left_tv, true);
                helper.setText(R.id.item_topic_product_judge_left_tv, " 我选择" + item.getLeftTxt() + " ");
            } else {
                helper.setVisible(R.id.item_topic_product_judge_right_tv, true);
                helper.setText(R.id.item_topic_product_judge_right_tv, " 我选择" + item.getRightTxt() + " ");
            }

            // The finished state gets the two count texts, leftCount and joinCount, together with
            // 17dp and two 2dp values converted to pixels, and the value 12.
            LadderLayoutButtonUtil.Companion.getInstance((Activity) getContext())
                    .voteEnd(frameLayout,
                            item.getLeftCountTxt(),
                            item.getRightCountTxt(),
                            ScreenUtils.dp2px(getContext(), (float) 17),
                            12,
                            item.getLeftCount(),
                            item.getJoinCount(),
                            ScreenUtils.dp2px(getContext(), (float) 2),
                            ScreenUtils.dp2px(getContext(), (float) 2));
        }
    }
}
