/*
 * Describes one article row and binds it into a holder with an image, a title line, a like count
 * and a video marker. bind copies the click listener to the holder and loads or clears the image
 * through Glide. It then picks title or desc as the text and sets the like count and its selected
 * state. Holder's views are filled by the generated view binding, and equality covers only the
 * fields that bind displays.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.Objects;

public abstract class LiveUserDetailArticleListItem extends EpoxyModelWithHolder<LiveUserDetailArticleListItem.Holder> {

    View.OnClickListener listener;
    int articleType;
    String title;
    String desc;
    String likeNum;
    boolean isLike;
    ImageInfo imageInfo;
    ArticleDetailInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is copied on every bind because a holder can be reused for a different row.
        holder.onClickListener = listener;
        // A null image or an empty src cancels any pending load and clears the image view.
        if (imageInfo != null && !TextUtils.isEmpty(imageInfo.realmGet$src())) {
            // A ".gif" anywhere in the source matches, including one inside a query string. GIFs
            // decode through asGif with override(1024), a 1024 by 1024 target size.
            if (imageInfo.realmGet$src().contains(".gif")) {
                Glide.with(holder.getContext()).asGif().override(1024).load(imageInfo.realmGet$src()).centerCrop().into(holder.articleImage);
            } else {
                Glide.with(holder.getContext()).load(imageInfo.realmGet$src()).centerCrop().into(holder.articleImage);
            }
        } else {
            Glide.with(holder.getContext()).clear(holder.articleImage);
            holder.articleImage.setImageDrawable(null);
        }
        String txt = null;
        // title wins whenever it is non-empty before trimming. For example, a title of "  " gives
        // txt "", so the title view is hidden even when desc has text.
        if (!TextUtils.isEmpty(title)) {
            txt = title.trim();
        } else if (!TextUtils.isEmpty(desc)) {
            txt = desc.trim();
        }
        if (TextUtils.isEmpty(txt)) {
            holder.articleTitle.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent right after the view call.
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.GONE);
        } else {
            holder.articleTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.VISIBLE);
            holder.articleTitle.setText(txt);
        }
        // Only articleType 2 shows the icon; any other value, such as the 0 that reset leaves,
        // hides it.
        if (articleType == 2) {
            holder.video.setImageResource(R.mipmap.ic_article_video);
            holder.video.setVisibility(View.VISIBLE);
        } else {
            holder.video.setVisibility(View.GONE);
        }
        // A null likeNum shows empty text, and setSelected puts isLike into the view's selected
        // state for drawable and color state lists.
        holder.likeNum.setText(likeNum);
        holder.likeNum.setSelected(isLike);

    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.image)
        X5jImageView articleImage;
        @BindView(R.id.title)
        TextView articleTitle;
        @BindView(R.id.item_article_num)
        TextView likeNum;
        @BindView(R.id.item_article_video)
        ImageView video;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // super.bindView runs first, and bindClicks receives likeNum, so that view is expected
            // to be set by the time it is called.
            bindClicks(itemView, likeNum);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check makes only models of the exact same class equal. info and listener
        // are not compared, and hashCode below hashes the same fields that equals compares.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        LiveUserDetailArticleListItem that = (LiveUserDetailArticleListItem) o;
        return articleType == that.articleType &&
                isLike == that.isLike &&
                Objects.equals(title, that.title) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(likeNum, that.likeNum) &&
                Objects.equals(imageInfo, that.imageInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), articleType, title, desc, likeNum, isLike, imageInfo);
    }
}
