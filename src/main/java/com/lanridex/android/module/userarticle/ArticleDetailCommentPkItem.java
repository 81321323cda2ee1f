/*
 * Epoxy model for a PK poll card showing an avatar, a title and two options in one of two states.
 * bind reads info and its first two options; an empty user-selected title shows the unvoted
 * container with two option buttons, otherwise the voted container shows percentages and two bars
 * sized by LinearLayout weights. Holder views are filled by the companion ButterKnife binding
 * before bind runs, and clicks on the card and on both unvoted buttons go through the listener
 * bind copies into the holder. On attach the card spans every column of a staggered grid.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.PkDetailInfo;
import com.lanridex.android.data.response.PkOptionInfo;

import java.util.Objects;

/**
 * PK 卡片
 */
@EpoxyModelClass
public abstract class ArticleDetailCommentPkItem extends EpoxyModelWithHolder<ArticleDetailCommentPkItem.Holder> {

    /**
     * Poll data; when null, bind sets only the avatar and returns.
     */
    @EpoxyAttribute
    PkDetailInfo info;

    @EpoxyAttribute
    String avatar;

    @EpoxyAttribute
    String pendant;

    /**
     * Passed to the avatar view as its VIP type.
     */
    @EpoxyAttribute
    int idType;

    /**
     * Not compared in equals or hashCode, so models that differ only in this listener are equal.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Copied on every bind so recycled holders dispatch to this model's listener.
        holder.onClickListener = clickListener;
        holder.avatarIv.setAvatarUrl(avatar).setVipType(idType).setPendantUrl(pendant);

        if (info == null) return;

        // 标题
        holder.pkTitle.setText(info.getTitle());

        // 选项
        if (!ListHelper.hasData(info.getOption()) || info.getOption().size() < 2) {
            return;
        }

        PkOptionInfo option1 = info.getOption().get(0);
        PkOptionInfo option2 = info.getOption().get(1);

        if (option1 == null || option2 == null) {
            return;
        }

        String point1 = option1.getTitle();
        String point2 = option2.getTitle();

        if (TextUtils.isEmpty(info.getUserSelectTitle())) {
            // 未选中 状态
            holder.clPkUnvote.setVisibility(View.VISIBLE);
            holder.clPkVoted.setVisibility(View.GONE);

            holder.pkUnvoteLeft.setText(point1);
            holder.pkUnvoteRight.setText(point2);
            // Activity status 2 selects the reward prompt; any other value shows the default
            // prompt.
            holder.pkUnvoteText.setText(info.getActivityStatus() == 2 ? "参与投票街贝立即到账，更有机会瓜分10000街贝！" : "点击上方按钮，选择你的观点");
            return;
        }

        // 选中状态
        holder.clPkUnvote.setVisibility(View.GONE);
        holder.clPkVoted.setVisibility(View.VISIBLE);

        // 总票数
        int total = 0;
        int num1 = 0;
        int num2 = 0;
        // Parsed in order, so if total parses but option1's views does not, num1 and num2 both
        // stay 0, giving percent1 0 and a right-only bar.
        try {
            if (!TextUtils.isEmpty(info.getViewsTotal())) total = Integer.parseInt(info.getViewsTotal());
            if (!TextUtils.isEmpty(option1.getViews())) num1 = Integer.parseInt(option1.getViews());
            if (!TextUtils.isEmpty(option2.getViews())) num2 = Integer.parseInt(option2.getViews());
        } catch (Exception ignore) {
        }
        // A zero, empty or unparsable total stops here with the voted container visible but its
        // texts and bars not set.
        if (total == 0) return;

        int percent1 = StringUtils.getPercentNum(num1, total);
        // The second share is whatever remains of 100 after the first.
        int percent2 = 100 - percent1;
        int minHeight = DisplayUtil.dip2px(holder.getContext(), 42);
        holder.pkVotedPercent1.setText(percent1 + "");
        holder.pkVotedPoint1.setText(point1);
        holder.pkVotedPercent2.setText(percent2 + "");
        holder.pkVotedPoint2.setText(point2);
        // One side has no share: only the other bar is shown, with the full-width background and
        // weight 1.
        if (percent1 == 0) {
            holder.pkVotedLeft.setVisibility(View.GONE);
            holder.pkVotedMiddle.setVisibility(View.GONE);
            holder.pkVotedRight.setVisibility(View.VISIBLE);
            holder.pkVotedRight.setBackgroundResource(R.drawable.bg_pk_right_all);
            holder.pkVotedRight.setLayoutParams(new LinearLayout.LayoutParams(0, minHeight, 1));
        } else if (percent2 == 0) {
            holder.pkVotedLeft.setVisibility(View.VISIBLE);
            holder.pkVotedMiddle.setVisibility(View.GONE);
            holder.pkVotedRight.setVisibility(View.GONE);
            holder.pkVotedLeft.setBackgroundResource(R.drawable.bg_pk_left_all);
            holder.pkVotedLeft.setLayoutParams(new LinearLayout.LayoutParams(0, minHeight, 1));
        } else if (percent1 != 0 && percent2 != 0) {
            // Both operands are ints, so the ratio is truncated before widening: 75/25 gives 3,
            // 70/30 gives 2.
            double ratio1 = percent1 / percent2;
            double ratio2 = percent2 / percent1;
            Log.i("====", percent1 + "  " + percent2 + "  " + ratio1 + "  " + ratio2);
            // Caps the larger bar at three times the smaller: 80 and 20 give ratio1 4, so weights
            // become 3 and 1; 70 and 30 keep weights 70 and 30.
            if (percent1 > percent2 && ratio1 >= 3) {
                percent1 = 3;
                percent2 = 1;
            } else if (percent2 > percent1 && ratio2 >= 3) {
                percent1 = 1;
                percent2 = 3;
            }
            holder.pkVotedLeft.setVisibility(View.VISIBLE);
            holder.pkVotedMiddle.setVisibility(View.VISIBLE);
            holder.pkVotedRight.setVisibility(View.VISIBLE);
            holder.pkVotedLeft.setBackgroundResource(R.drawable.bg_pk_left);
            holder.pkVotedRight.setBackgroundResource(R.drawable.bg_pk_right);

            // Width 0 with a weight lets the two bars split the row in proportion to the weights,
            // for example 3 and 1 give three quarters and one quarter.
            holder.pkVotedLeft.setLayoutParams(new LinearLayout.LayoutParams(0, minHeight, percent1));
            holder.pkVotedRight.setLayoutParams(new LinearLayout.LayoutParams(0, minHeight, percent2));
        }
        // Shows the user's chosen option title.
        holder.pkVotedSelect.setText("已选择“" + info.getUserSelectTitle() + "”");
        // Uses the raw total string, not the parsed number.
        holder.pkVotedJoin.setText(info.getViewsTotal() + "人参与");
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Only a StaggeredGridLayoutManager item is changed; other layout managers leave the
        // params as they are.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.item_article_comment_avatar)
        AvatarVipView avatarIv;

        @BindView(R.id.item_article_comment_pk_title)
        TextView pkTitle;

        @BindView(R.id.cl_pk_unvote)
        View clPkUnvote;

        @BindView(R.id.pk_unvote_left)
        TextView pkUnvoteLeft;

        @BindView(R.id.pk_unvote_right)
        TextView pkUnvoteRight;

        @BindView(R.id.pk_unvote_text)
        TextView pkUnvoteText;

        @BindView(R.id.cl_pk_voted)
        View clPkVoted;

        @BindView(R.id.pk_voted_left)
        LinearLayout pkVotedLeft;

        @BindView(R.id.pk_voted_percent1)
        TextView pkVotedPercent1;

        @BindView(R.id.pk_voted_point1)
        TextView pkVotedPoint1;

        @BindView(R.id.pk_voted_middle)
        LinearLayout pkVotedMiddle;

        @BindView(R.id.pk_voted_right)
        LinearLayout pkVotedRight;

        @BindView(R.id.pk_voted_percent2)
        TextView pkVotedPercent2;

        @BindView(R.id.pk_voted_point2)
        TextView pkVotedPoint2;

        @BindView(R.id.pk_voted_select)
        TextView pkVotedSelect;

        @BindView(R.id.pk_voted_join)
        TextView pkVotedJoin;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers the whole card and both unvoted option buttons with the base holder's
            // click handling.
            bindClicks(new View[]{itemView, pkUnvoteLeft, pkUnvoteRight});
        }
    }

    /**
     * Besides the base model's equality, compares info, avatar, pendant and idType; clickListener
     * is left out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleDetailCommentPkItem that = (ArticleDetailCommentPkItem) o;
        return idType == that.idType &&
                Objects.equals(info, that.info) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping equal models at equal hash codes.
        return Objects.hash(super.hashCode(), info, avatar, pendant, idType);
    }
}
