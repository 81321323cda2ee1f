/*
 * Epoxy fills the annotated fields, bind copies them into the reused holder, and equals and
 * hashCode decide whether a changed model has to be rebound.
 */
package com.lanridex.android.module.evaluation;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.Objects;

/**
 * One cell of the recommended-articles grid on the evaluation page: the article's picture, its
 * title (or, without one, its text) and its like count, selected when liked. Taps on the cell and
 * on the like count both go to listener, which tells them apart by the view's id.
 */
public abstract class EvaluationRecArticleListItem extends EpoxyModelWithHolder<EvaluationRecArticleListItem.Holder> {
    @EpoxyAttribute String title;
    @EpoxyAttribute String desc;
    @EpoxyAttribute String likeNum;
    @EpoxyAttribute boolean isLike;
    @EpoxyAttribute ImageInfo imageInfo;
    @EpoxyAttribute ArticleDetailInfo info;
    @EpoxyAttribute View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set on every bind because holders are reused, so each cell carries the listener of the
        // model it currently shows.
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.articleImage, imageInfo, ImageLoader.MEDIUM_QUALITY);
        // Examples: title " Foo " shows "Foo"; title "" with desc " bar " shows "bar"; a title of
        // only spaces is not empty, so it shows "" and desc is ignored; both null shows nothing.
        String text = !TextUtils.isEmpty(title) ? title.trim() : (desc == null ? null : desc.trim());
        holder.articleTitle.setText(text);
        holder.likeNum.setText(likeNum);
        holder.likeNum.setSelected(isLike);
    }

    /**
     * Only title, desc, likeNum, isLike and imageInfo count; info and listener are left out, so a
     * model that differs just in them is treated as unchanged and not rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        EvaluationRecArticleListItem that = (EvaluationRecArticleListItem) o;
        return isLike == that.isLike && Objects.equals(title, that.title) && Objects.equals(desc, that.desc)
                && Objects.equals(likeNum, that.likeNum) && Objects.equals(imageInfo, that.imageInfo);
    }

    /**
     * Hashes the same fields equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title, desc, likeNum, isLike, imageInfo);
    }

    /**
     * Its three fields are filled by EvaluationRecArticleListItem$Holder_ViewBinding from the ids
     * in the annotations.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_image)
        RatioImageView articleImage;
        @BindView(R.id.item_article_title)
        TextView articleTitle;
        @BindView(R.id.item_article_num)
        TextView likeNum;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, likeNum);
        }
    }
}
