/*
 * Epoxy model for a goods card on the detail page. bind puts the model's listener on the holder
 * and loads the picture at medium quality. It joins brand and title into one line, turns the score
 * string into half as many stars, and hides the blogger score when it is missing or "0". Finally
 * it hands the tags to bindTags. In a staggered grid the card spans every column. equals and
 * hashCode cover every field except listener, so Epoxy rebinds when the shown data changes.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Card of a goods item ("treasure") named in an article or video: picture, brand and title, the
 * score as stars, the blogger score and up to two tags. A tap goes to listener, which opens the
 * goods' evaluation page. isVideo gives the card the video page's light text.
 */
public abstract class ArticleDetailTreasureItem extends EpoxyModelWithHolder<ArticleDetailTreasureItem.Holder> {

    ImageInfo imageInfo;
    String title;
    String brand;
    List<EvaluationTagInfo> tags;
    boolean isVideo;
    String gid;
    TreasureInfo treasureInfo;
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Holders are reused between models, so the listener is set on every bind, even when it is
        // null.
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.image, imageInfo, ImageLoader.MEDIUM_QUALITY);
        // With brand "Acme" and title "Cream" the text is "Acme Cream". A null brand shows the
        // title alone.
        holder.content.setText(brand == null ? title : brand + " " + title);
        holder.content.setTextColor(ContextCompat.getColor(holder.getContext(), isVideo ? R.color.white : R.color.xwjTitle));

        // A missing treasureInfo or score leaves rate at 0, so the bar shows no stars.
        String score = treasureInfo != null ? treasureInfo.newCpscore : null;
        float rate = 0f;
        try {
            // A score that is not a number, such as "N/A", throws here and is ignored. rate stays
            // 0 while rateText still shows the raw string.
            rate = TextUtils.isEmpty(score) ? 0f : Float.parseFloat(score);
        } catch (NumberFormatException ignored) {
        }
        // The score runs to 10; the bar has five stars.
        holder.rateStar.setStarMark(rate * 0.5f);
        holder.rateStar.setEnable(false);
        // Shows the raw string, not the parsed value. A score of "8.60" stays "8.60" as text while
        // the bar shows 4.3 stars.
        holder.rateText.setText(score);

        String bloggerScore = treasureInfo != null ? treasureInfo.bloggerScore : null;
        // An empty score and the literal "0" both count as no blogger score and hide the whole
        // blogger block.
        boolean noBlogger = TextUtils.isEmpty(bloggerScore) || TextUtils.equals("0", bloggerScore);
        holder.bloggerLayout.setVisibility(noBlogger ? View.GONE : View.VISIBLE);
        holder.bloggerRateText.setText(bloggerScore);

        bindTags(holder.tag1, holder.tag2, tags);
    }

    /**
     * The first tag shows when it has a title; the second only while both together stay under 10
     * characters.
     */
    static void bindTags(TextView tag1, TextView tag2, List<EvaluationTagInfo> tags) {
        // Both tags start hidden, so a reused holder shows none unless this call turns them on.
        tag1.setVisibility(View.GONE);
        tag2.setVisibility(View.GONE);
        if (tags == null || tags.isEmpty()) {
            return;
        }
        int length1 = 0;
        EvaluationTagInfo first = tags.get(0);
        if (first != null && !TextUtils.isEmpty(first.title)) {
            tag1.setVisibility(View.VISIBLE);
            tag1.setText(first.title);
            // length1 stays 0 when the first tag is null or untitled. The second tag then only
            // needs a title under 10 characters of its own, and can show while the first stays
            // hidden.
            length1 = first.title.length();
        }
        if (tags.size() > 1) {
            EvaluationTagInfo second = tags.get(1);
            // "Soft" (4) and "Light" (5) total 9, so both show. "Soft" and "Gentle" total 10, so
            // the second stays hidden. Tags after the second are never shown.
            if (second != null && !TextUtils.isEmpty(second.title) && length1 + second.title.length() < 10) {
                tag2.setVisibility(View.VISIBLE);
                tag2.setText(second.title);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailTreasureItem)) return false;
        if (!super.equals(o)) return false;
        ArticleDetailTreasureItem that = (ArticleDetailTreasureItem) o;
        return isVideo == that.isVideo && Objects.equal(imageInfo, that.imageInfo)
                && Objects.equal(title, that.title) && Objects.equal(brand, that.brand)
                && Objects.equal(tags, that.tags) && Objects.equal(gid, that.gid)
                && Objects.equal(treasureInfo, that.treasureInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with listener left out of both.
        return Objects.hashCode(super.hashCode(), imageInfo, title, brand, tags, isVideo, gid, treasureInfo);
    }

    public static class Holder extends BaseEpoxyHolder {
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
        @BindView(R.id.id_goods_tag1_tv)
        TextView tag1;
        @BindView(R.id.id_goods_tag2_tv)
        TextView tag2;

        @Override
        protected void bindView(View itemView) {
            // Calls the superclass's view binding first, then bindClicks on the same item view.
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
