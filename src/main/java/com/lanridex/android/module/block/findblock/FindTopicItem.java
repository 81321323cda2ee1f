/*
 * Renders one topic row: the title, an article count, a follow or followed marker, and up to three
 * article thumbnails. The attributes are set through FindTopicItemBuilder and copied onto Holder
 * views in bind. equals and hashCode cover every attribute except clickListener, so a new listener
 * alone does not count as a change to the row. Holder routes clicks on the two follow views to the
 * listener that bind places on it.
 */
package com.lanridex.android.module.block.findblock;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;
import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_find_topic)
abstract class FindTopicItem extends EpoxyModelWithHolder<FindTopicItem.Holder> {

    @EpoxyAttribute String title;
    @EpoxyAttribute int articleNum;
    @EpoxyAttribute List<ArticleDetailInfo> articles;
    @EpoxyAttribute boolean showFollow;
    @EpoxyAttribute boolean isFollow;
    /**
     * DoNotHash leaves the listener out of change detection; equals and hashCode below leave it
     * out as well.
     */
    @EpoxyAttribute(DoNotHash) View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FindTopicItem that = (FindTopicItem) o;
        // articles are compared with Objects.equals, so a list with the same items in the same
        // order counts as equal.
        return articleNum == that.articleNum && showFollow == that.showFollow &&
                isFollow == that.isFollow && Objects.equals(title, that.title) &&
                Objects.equals(articles, that.articles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title, articleNum, articles, showFollow, isFollow);
    }

    @Override
    public void bind(FindTopicItem.Holder holder) {
        super.bind(holder);
        // The click listener is placed on the holder on every bind, so a recycled holder never
        // keeps an earlier row's listener.
        holder.onClickListener = clickListener;
        // With an empty title, the TextView is cleared.
        if (!TextUtils.isEmpty(title)) {
            holder.title.setText(title);
        } else {
            holder.title.setText("");
        }
        holder.articleCount.setText(holder.getContext().getString(
                R.string.find_topic_article_num, articleNum));
        // showFollow hides or shows the whole follow area, and isFollow picks which of its two
        // views is visible.
        int followLayoutVisibility = showFollow ? View.VISIBLE : View.GONE;
        holder.topicFollowLayout.setVisibility(followLayoutVisibility);
        VdsAgent.onSetViewVisibility(holder.topicFollowLayout, followLayoutVisibility);
        if (isFollow) {
            holder.topicFollow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.topicFollow, View.GONE);
            holder.topicFollowed.setVisibility(View.VISIBLE);
        } else {
            holder.topicFollow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.topicFollow, View.VISIBLE);
            holder.topicFollowed.setVisibility(View.GONE);
        }

        // Uses the first three articles at most. Example: with 2 articles, images 1 and 2 load and
        // image 3 becomes INVISIBLE, so it keeps its space. With none, all three are GONE. With 5
        // articles, only the first three load.
        if (ListHelper.size(articles) == 0) {
            setImagesState(holder, View.GONE, View.GONE, View.GONE);
        } else if (ListHelper.size(articles) == 1) {
            ImageLoader.loadImage(holder.topicIv1, articles.get(0).pictUrl, ImageLoader.MEDIUM_QUALITY);
            setImagesState(holder, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        } else if (ListHelper.size(articles) == 2) {
            ImageLoader.loadImage(holder.topicIv1, articles.get(0).pictUrl, ImageLoader.MEDIUM_QUALITY);
            ImageLoader.loadImage(holder.topicIv2, articles.get(1).pictUrl, ImageLoader.MEDIUM_QUALITY);
            setImagesState(holder, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        } else {
            ImageLoader.loadImage(holder.topicIv1, articles.get(0).pictUrl, ImageLoader.MEDIUM_QUALITY);
            ImageLoader.loadImage(holder.topicIv2, articles.get(1).pictUrl, ImageLoader.MEDIUM_QUALITY);
            ImageLoader.loadImage(holder.topicIv3, articles.get(2).pictUrl, ImageLoader.MEDIUM_QUALITY);
            setImagesState(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        }
    }

    /**
     * Takes one visibility value for each of the three thumbnails, in order.
     */
    public void setImagesState(Holder holder, int topicIv1, int topicIv2, int topicIv3) {
        holder.topicIv1.setVisibility(topicIv1);
        holder.topicIv2.setVisibility(topicIv2);
        holder.topicIv3.setVisibility(topicIv3);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(butterknife.R.id.title) TextView title;
        @BindView(R.id.article_count) TextView articleCount;
        @BindView(R.id.find_topic_follow_layout) View topicFollowLayout;
        @BindView(R.id.find_topic_follow) TextView topicFollow;
        @BindView(R.id.find_topic_followed) ImageView topicFollowed;
        @BindView(R.id.find_topic_image1) X5jImageView topicIv1;
        @BindView(R.id.find_topic_image2) X5jImageView topicIv2;
        @BindView(R.id.find_topic_image3) X5jImageView topicIv3;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers topicFollow and topicFollowed for clicks, so both views reach the listener
            // that bind sets.
            bindClicks(itemView, topicFollow, topicFollowed);
        }
    }
}
