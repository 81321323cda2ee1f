/*
 * bind copies the model's strings and lists into the Holder's views and hides each part that has
 * no data. The blogger score is hidden when empty or "0", the rater count when empty, tags when
 * missing or too long together, and the board strip when there are no boards. The Holder's views
 * come from ButterKnife through its bindView, which also wires clicks. equals and hashCode cover
 * every data field but leave listener out.
 */
package com.lanridex.android.module.video;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.TreasureInBoard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A goods item ("treasure") of a video, in the video's goods sheet: picture, brand and title, the
 * score as stars, the blogger score, how many bloggers rated it, up to two tags and the boards it
 * ranks on. A tap goes to listener.
 */
public abstract class VideoTreasureItem extends EpoxyModelWithHolder<VideoTreasureItem.Holder> {

    String pic;
    String title;
    String desc;
    String bloggerRate;
    /**
     * Score as text. bind parses it for the stars and shows it unchanged beside them.
     */
    String rate;
    String cpNum;
    /**
     * Only the first two entries are read.
     */
    List<EvaluationTagInfo> tags;
    List<TreasureInBoard> inBoards;
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener goes to the holder rather than to a view; Holder.bindView calls bindClicks
        // on the item view.
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.image, pic, ImageLoader.MEDIUM_QUALITY);
        // Title and description are joined with a space: title "Brand" and desc "Cream" give
        // "Brand Cream". With no title, only desc is shown.
        holder.content.setText(title == null ? desc : title + " " + desc);

        // An empty or unparsable rate leaves score at 0 instead of throwing. The stars show half
        // the score, so "8.6" gives a mark of 4.3, and the bar is made read-only.
        float score = 0f;
        try {
            score = TextUtils.isEmpty(rate) ? 0f : Float.parseFloat(rate);
        } catch (NumberFormatException ignored) {
        }
        holder.rateStar.setStarMark(score * 0.5f);
        holder.rateStar.setEnable(false);
        holder.rateText.setText(rate);

        // A blogger score of "0" hides the block just as an empty one does; "4.5" shows it.
        boolean noBlogger = TextUtils.isEmpty(bloggerRate) || TextUtils.equals("0", bloggerRate);
        holder.bloggerLayout.setVisibility(noBlogger ? View.GONE : View.VISIBLE);
        holder.bloggerRateText.setText(bloggerRate);

        // The count line is hidden when empty, but its text is still set.
        holder.cpNum.setVisibility(TextUtils.isEmpty(cpNum) ? View.GONE : View.VISIBLE);
        // cpNum counts the bloggers who rated the item.
        holder.cpNum.setText(cpNum + "位达人已评");

        // Both tags start hidden on each bind, so a recycled holder does not keep tags from a
        // previous item.
        holder.tag1.setVisibility(View.GONE);
        holder.tag2.setVisibility(View.GONE);
        if (tags != null && !tags.isEmpty()) {
            int length1 = 0;
            EvaluationTagInfo first = tags.get(0);
            if (first != null && !TextUtils.isEmpty(first.title)) {
                holder.tag1.setVisibility(View.VISIBLE);
                holder.tag1.setText(first.title);
                length1 = first.title.length();
            }
            // If the first tag was skipped, length1 stays 0 and the second tag is judged alone.
            // Tags "Moist" (5) and "Gentle" (6) total 11, so only the first shows.
            EvaluationTagInfo second = tags.size() > 1 ? tags.get(1) : null;
            // The second tag shows only while both together stay under 10 characters.
            if (second != null && !TextUtils.isEmpty(second.title) && length1 + second.title.length() < 10) {
                holder.tag2.setVisibility(View.VISIBLE);
                holder.tag2.setText(second.title);
            }
        }

        boolean hasBoards = inBoards != null && !inBoards.isEmpty();
        holder.boardList.setVisibility(hasBoards ? View.VISIBLE : View.GONE);
        if (hasBoards) {
            // A new layout manager and an adapter over a copy of inBoards are set on every bind,
            // so the inner list never shares the model's list.
            holder.boardList.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false));
            holder.boardList.setAdapter(new TreasureInboardAdapter(new ArrayList<>(inBoards)));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoTreasureItem)) return false;
        if (!super.equals(o)) return false;
        VideoTreasureItem that = (VideoTreasureItem) o;
        // listener is not compared, so two items with the same data are equal whatever their tap
        // handlers.
        return Objects.equals(pic, that.pic) && Objects.equals(title, that.title)
                && Objects.equals(desc, that.desc) && Objects.equals(bloggerRate, that.bloggerRate)
                && Objects.equals(rate, that.rate) && Objects.equals(cpNum, that.cpNum)
                && Objects.equals(tags, that.tags) && Objects.equals(inBoards, that.inBoards);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), pic, title, desc, bloggerRate, rate, cpNum, tags, inBoards);
    }

    /**
     * ButterKnife fills these fields through VideoTreasureItem$Holder_ViewBinding. bindView lets
     * the base holder bind first, then calls bindClicks on the item view.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.detail_image)
        X5jImageView image;
        @BindView(R.id.detail_content)
        TextView content;
        @BindView(R.id.id_goods_rate_star_sb)
        StarBar rateStar;
        @BindView(R.id.id_goods_rate_tv)
        TextView rateText;
        @BindView(R.id.blogger_layout)
        View bloggerLayout;
        @BindView(R.id.id_goods_blogger_rate_tv)
        TextView bloggerRateText;
        @BindView(R.id.id_goods_cp_num_tv)
        TextView cpNum;
        @BindView(R.id.id_goods_tag1_tv)
        TextView tag1;
        @BindView(R.id.id_goods_tag2_tv)
        TextView tag2;
        @BindView(R.id.id_goods_inboard_rv)
        RecyclerView boardList;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
