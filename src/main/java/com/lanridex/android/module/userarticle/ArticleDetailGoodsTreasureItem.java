/*
 * Renders one full-width horizontal row of cards in an article detail list built with Epoxy. Each
 * bind empties the holder's LinearLayout and then inflates a fresh card for each non-null entry.
 * It shows vote cards when topicBoard has data, and otherwise treasure cards followed by goods
 * cards. The inflater is taken from the holder's context at bind time and shared by the three add
 * methods, which return early without it. Click handlers capture the entry and the holder and call
 * RouterHelper or SaDataHelper with page info from iView, while equals and hashCode cover aid and
 * the three lists only.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ResSignInListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;
import java.util.Objects;

@EpoxyModelClass
abstract public class ArticleDetailGoodsTreasureItem extends EpoxyModelWithHolder<ArticleDetailGoodsTreasureItem.Holder> {

    /**
     * Source lists for the cards; bind tolerates null here, since it checks each list with
     * ListHelper.hasData, wraps it in Stream.ofNullable and skips null entries.
     */
    @EpoxyAttribute
    List<TreasureInfo> treasures;
    @EpoxyAttribute
    List<ResSignInListInfo> goods;
    @EpoxyAttribute
    List<ActivityVoteInfo> topicBoard;
    /**
     * Article id, sent as text in the treasure card's click event.
     */
    @EpoxyAttribute
    long aid;
    /**
     * Page handed to SaDataHelper.viewSaPageInfo when a card is clicked; it is read at click time
     * and is not part of equals or hashCode.
     */
    @EpoxyAttribute
    ArticleDetailContract.View iView;

    /**
     * Refreshed on every bind; each add method returns without adding a card while this is still
     * null.
     */
    LayoutInflater layoutInflater;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        layoutInflater = LayoutInflater.from(holder.getContext());
        // The holder is reused across binds, so old cards are removed first; without this a rebind
        // would append duplicates after the previous cards.
        holder.goodsList.removeAllViews();
        // Vote cards take priority: when topicBoard has data, treasures and goods are not shown at
        // all, even if they also have data.
        if (ListHelper.hasData(topicBoard)) {
            Stream.ofNullable(topicBoard).forEach(activityVoteInfo -> {
                if (activityVoteInfo != null) {
                    addVoteView(holder, activityVoteInfo);
                }
            });
        } else {
            // Treasures are added before goods, so treasure cards come first in the row.
            if (ListHelper.hasData(treasures)) {
                Stream.ofNullable(treasures).forEach(treasureInfo -> {
                    if (treasureInfo != null) {
                        //口红卡
                        addTreasureView(holder, treasureInfo);
                    }
                });
            }
            if (ListHelper.hasData(goods)) {
                Stream.ofNullable(goods).forEach(resSignInList -> {
                    if (resSignInList != null) {
                        addGoodsView(holder, resSignInList);
                    }
                });
            }
        }

    }

    /**
     * Inflates one vote card, fills its image, title, join count, rank tag and vote strip from
     * info, and appends it to the row.
     */
    private void addVoteView(Holder holder, ActivityVoteInfo info) {
        if (holder == null || layoutInflater == null || info == null) {
            return;
        }
        // With a null root the card's own root layout attributes are not applied; addView below
        // gives it the LinearLayout's default parameters instead.
        View goodsView = layoutInflater.inflate(R.layout.layout_vote_card, null);
        if (goodsView == null) {
            return;
        }
        X5jImageView picImage = goodsView.findViewById(R.id.vote_image);
        TextView titleTv = goodsView.findViewById(R.id.vote_content);
        TextView numTv = goodsView.findViewById(R.id.vote_num);
        TextView rankTv = goodsView.findViewById(R.id.vote_tag);

        View voteLayout = goodsView.findViewById(R.id.vote_layout);
        ImageView voteImg = goodsView.findViewById(R.id.vote_img);
        TextView voteText = goodsView.findViewById(R.id.vote_text);
        TextView voteBottomText = goodsView.findViewById(R.id.vote_bottom_text);

        if (info != null) {
            ImageLoader.loadImage(picImage, info.getImgs(), ImageLoader.MEDIUM_QUALITY);
            titleTv.setText(info.getTitle());
            numTv.setText(info.getJoinCountTxt()+"人参与投票");
            // The rank tag shows only for activity status 2, as board title, then TOP, then rank;
            // for example, title "A" with rank 3 gives "ATOP3".
            if(info.getActivityStatus()==2){
                rankTv.setVisibility(View.VISIBLE);
                // Every visibility change in this class is also reported to VdsAgent with the same
                // value, so the two calls stay paired.
                VdsAgent.onSetViewVisibility(rankTv, View.VISIBLE);
                rankTv.setText(info.getBoardTitle() + "TOP" + info.getRank());
            }else {
                rankTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rankTv, View.GONE);
            }
            String joinType = info.getJoinType();
            if (!TextUtils.isEmpty(joinType)) {
                // joinType "1" shows the red icon with the left text and its color, "2" shows the
                // blue icon with the right text and its color, and any other value, null or empty
                // hides the vote strip.
                switch (joinType) {
                    case "1":
                        voteImg.setImageResource(R.mipmap.ic_vote_red);
                        voteText.setText(info.getLeftTxt());
                        voteText.setTextColor(holder.getContext().getResources().getColor(R.color.color_F37D79));
                        voteBottomText.setTextColor(holder.getContext().getResources().getColor(R.color.color_F37D79));
                        voteLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(voteLayout, View.VISIBLE);
                        break;
                    case "2":
                        voteImg.setImageResource(R.mipmap.ic_vote_blue);
                        voteText.setText(info.getRightTxt());
                        voteText.setTextColor(holder.getContext().getResources().getColor(R.color.color_70ABF6));
                        voteBottomText.setTextColor(holder.getContext().getResources().getColor(R.color.color_70ABF6));
                        voteLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(voteLayout, View.VISIBLE);
                        break;
                    default:
                        voteLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(voteLayout, View.GONE);
                        break;
                }
            } else {
                voteLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(voteLayout, View.GONE);
            }
            goodsView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Passes this entry's vote id and activity status together with iView's page info
                // as it stands when the card is clicked.
                RouterHelper.openVoteDetailActivity(holder.getContext(), info.getVoteId(), info.getActivityStatus(), SaDataHelper.viewSaPageInfo(iView));
            });
            holder.goodsList.addView(goodsView);
        }
    }

    /**
     * Inflates a treasure card with image, title, star rating, score, an optional blogger score
     * and up to two tags, then appends it to the row.
     */
    private void addTreasureView(Holder holder, TreasureInfo info) {
        if (holder == null || layoutInflater == null || info == null) {
            return;
        }

        View goodsView = layoutInflater.inflate(R.layout.layout_treasure_card, null);
        if (goodsView == null) {
            return;
        }

        View treasureCard = goodsView.findViewById(R.id.video_player_content_goods_card_view);
        // The card background is set in code for every treasure card rather than taken from the
        // layout.
        treasureCard.setBackgroundResource(R.drawable.bg_detail_treasure);

        X5jImageView picImage = goodsView.findViewById(R.id.detail_image);
        TextView titleTv = goodsView.findViewById(R.id.detail_content);
        StarBar starBar = goodsView.findViewById(R.id.id_goods_rate_star_sb);
        TextView priceTv = goodsView.findViewById(R.id.id_goods_rate_tv);
        View bloggerLayout = goodsView.findViewById(R.id.blogger_layout);
        TextView bloggerPriceTv = goodsView.findViewById(R.id.id_goods_blogger_rate_tv);
        TextView tag1Tv = goodsView.findViewById(R.id.id_goods_tag1_tv);
        TextView tag2Tv = goodsView.findViewById(R.id.id_goods_tag2_tv);
        if (info != null) {
            ImageLoader.loadImage(picImage, info.pic, ImageLoader.MEDIUM_QUALITY);
            // Only a null brandName drops the prefix: brand "A" and title "B" give "A B", while an
            // empty brand still yields a leading space.
            titleTv.setText(info.brandName == null ? info.title : info.brandName + " " + info.title);

            //五个星
            float starF = 0.0f;
            // A null or non-numeric score falls back to 0 stars; for example, "8.6" becomes 4.3
            // stars, while "abc" becomes 0.
            try {
                starF =  Float.parseFloat(info.newCpscore);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                starF = 0;
            }
            float starPre = starF*0.5f;  //分数减半为星数
            starBar.setStarMark(starPre);
            //不可点击
            starBar.setEnable(false);
            //角标
            priceTv.setText(info.newCpscore);

            // Empty or "0" hides the blogger layout; nothing here shows it again, so with a real
            // score the freshly inflated card keeps its layout visibility.
            if (TextUtils.isEmpty(info.bloggerScore) || TextUtils.equals("0", info.bloggerScore)) {
                bloggerLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bloggerLayout, View.GONE);
            }
            //blogger score
            bloggerPriceTv.setText("" + info.bloggerScore);

            //tags: the second one only shows when both titles together are shorter than 10 chars
            if (ListHelper.hasData(info.tags)) {
                // Stays 0 when the first tag is missing, so a lone second tag only has to be under
                // 10 characters by itself.
                int tagLength1 = 0;
                EvaluationTagInfo tag1 = info.tags.get(0);
                if (tag1 != null && !TextUtils.isEmpty(tag1.title)) {
                    tag1Tv.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tag1Tv, View.VISIBLE);
                    tag1Tv.setText(tag1.title);
                    tagLength1 = tag1.title.length();
                } else {
                    tag1Tv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tag1Tv, View.GONE);
                }
                if (info.tags.size() > 1) {
                    EvaluationTagInfo tag2 = info.tags.get(1);
                    // A null or empty second tag leaves tag2Tv exactly as inflated.
                    if (tag2 != null && !TextUtils.isEmpty(tag2.title)) {
                        int tagLength2 = tag2.title.length();
                        tag2Tv.setText(tag2.title);
                        // Worked example: titles of 3 and 5 characters sum to 8, so both show; 4
                        // and 6 sum to 10, so the second is hidden.
                        if (tagLength1 + tagLength2 < 10) {
                            tag2Tv.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(tag2Tv, View.VISIBLE);
                        } else {
                            tag2Tv.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(tag2Tv, View.GONE);
                        }
                    }
                } else {
                    tag2Tv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tag2Tv, View.GONE);
                }
            } else {
                tag1Tv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tag1Tv, View.GONE);
                tag2Tv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tag2Tv, View.GONE);
            }

            //click
            goodsView.setOnClickListener(v -> {
                // Clicking only reports two analytics events, the detail show with a fixed source
                // code and the card event keyed by aid as text; no RouterHelper call is made for
                // treasure cards.
                VdsAgent.lambdaOnClick(v);
                SaDataHelper.onLipstickDetailsShow(info.gid, info.title, "2708", SaDataHelper.viewSaPageInfo(iView));
                SaDataHelper.onArtTextCardEvent(aid + "", info.gid, false, true, false);
            });
            holder.goodsList.addView(goodsView);
        }
    }

    /**
     * Inflates a plain goods card whose text is the title and description joined by one space.
     */
    private void addGoodsView(Holder holder, ResSignInListInfo info) {
        if (holder == null || layoutInflater == null || info == null) {
            return;
        }
        View goodsView = layoutInflater.inflate(R.layout.item_article_detail_goods, null);
        if (goodsView == null) {
            return;
        }
        X5jImageView picImage = goodsView.findViewById(R.id.detail_image);
        TextView titleTv = goodsView.findViewById(R.id.detail_content);
        if (info != null) {
            ImageLoader.loadImage(picImage, info.pic, ImageLoader.MEDIUM_QUALITY);
            titleTv.setText(info.title + " " + info.desc);
            goodsView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Routes to the goods detail for info.id with the page info and a fixed source
                // value.
                RouterHelper.openXhsGoodsDetail(holder.getContext(), SaDataHelper.viewSaPageInfo(iView), info.id, "16");
            });
            holder.goodsList.addView(goodsView);
        }
    }

    /**
     * Compares aid and the three lists after the base model's check; iView and layoutInflater are
     * ignored, so models that differ only in iView compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleDetailGoodsTreasureItem that = (ArticleDetailGoodsTreasureItem) o;
        return aid == that.aid &&
                Objects.equals(treasures, that.treasures) &&
                Objects.equals(goods, that.goods) &&
                Objects.equals(topicBoard, that.topicBoard);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent.
        return Objects.hash(super.hashCode(), aid, treasures, goods,topicBoard);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Only staggered grid parents are affected; full span makes this row cover every column
        // instead of one.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    /**
     * View fields are filled by ArticleDetailGoodsTreasureItem$Holder_ViewBinding from
     * goods_layout and goods_list and cleared by its unbind.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.goods_layout)
        HorizontalScrollView goodsLayout;
        @BindView(R.id.goods_list)
        LinearLayout goodsList;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
