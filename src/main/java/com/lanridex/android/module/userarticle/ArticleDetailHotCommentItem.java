/*
 * Epoxy model for one hot comment under an article. bind writes the tag, builds the comment line
 * as a clickable nickname followed by the text, shows the like count and like icon, and moves the
 * tag's top constraint based on the item's index. When the item is attached inside a staggered
 * grid it takes the full row width. equals and hashCode cover only the displayed text fields, uid
 * and isLike.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.TopicTextView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.span.CommentUserClickSpan;
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * The fields are written through the ArticleDetailHotCommentItemBuilder setters of the same names
 * and read in bind.
 */
public abstract class ArticleDetailHotCommentItem extends EpoxyModelWithHolder<ArticleDetailHotCommentItem.Holder> {
    View.OnClickListener clickListener;
    View.OnLongClickListener longClickListener;
    String hotTag;
    String nick;
    long uid;
    String content;
    /**
     * Shown as the like label; the string "0" is shown as blank.
     */
    String likeNum;
    boolean isLike;
    ArticleDetailInfo.RecComment recComment;
    /**
     * Handed to the nickname span in getSpannableString.
     */
    IView iView;
    /**
     * When this is 0, meaning the first item, bind clears the tag's top constraint.
     */
    int index;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder keeps the click listener; Holder.bindView passes itemView, commentContent and
        // commentLike to bindClicks.
        holder.onClickListener = clickListener;
        holder.hotTag.setText(hotTag);
        holder.commentContent.setText(getSpannableString(holder.getContext(), nick, uid, content));
        // A link movement method is set so that spans in the text, such as the nickname span, can
        // react to touches.
        holder.commentContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
        holder.commentContent.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onLongClick(v);

            }
            // Always returns true, so the long press is consumed even when no longClickListener is
            // set.
            return true;
        });
        // TextUtils.equals handles null. The string "0" becomes empty text, and any other value,
        // including null, goes to setText unchanged.
        if (TextUtils.equals(likeNum, "0")) {
            holder.commentLike.setText("");
        } else {
            holder.commentLike.setText(likeNum);
        }
        // The start-side icon is the liked or unliked one according to isLike; the zeros leave the
        // other three sides empty.
        holder.commentLike.setCompoundDrawablesRelativeWithIntrinsicBounds(isLike ? R.mipmap.ic_like_medium : R.mipmap.ic_unlike_medium, 0, 0, 0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.hotTag.getLayoutParams();
        // The params object is changed in place. Index 0 removes the top-to-parent constraint, and
        // any other index ties the tag's top to the parent.
        if (index == 0) {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        } else {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only in a staggered grid does the item span all columns; params from other layout
        // managers are left as they are.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            lp.setFullSpan(true);
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.comment_tag)
        TextView hotTag;
        @BindView(R.id.item_article_comment_like)
        TextView commentLike;
        @BindView(R.id.item_article_comment_content)
        TopicTextView commentContent;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // commentContent and commentLike are read here, so they must already be bound when
            // bindClicks runs.
            bindClicks(new View[]{itemView, commentContent, commentLike});
        }
    }

    /**
     * Builds nick, then a full-width colon, then content. The click span covers only the nick and
     * the colon: for nick "Ann" it runs from 0 to 4, and content starts at index 4.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended content outside the span.
     */
    private CharSequence getSpannableString(Context context, String nick, long uid, String content) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(nick);
        stringBuilder.append("：");
        stringBuilder.setSpan(new CommentUserClickSpan(context, iView, R.color.colorAccent, String.valueOf(uid)), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(content);
        return stringBuilder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailHotCommentItem)) return false;
        if (!super.equals(o)) return false;
        ArticleDetailHotCommentItem that = (ArticleDetailHotCommentItem) o;
        // Compares uid, isLike, hotTag, nick, content and likeNum. The listeners, recComment,
        // iView and index are left out, so models that differ only in those count as equal.
        return uid == that.uid &&
                isLike == that.isLike &&
                Objects.equal(hotTag, that.hotTag) &&
                Objects.equal(nick, that.nick) &&
                Objects.equal(content, that.content) &&
                Objects.equal(likeNum, that.likeNum);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models get the same hash.
        return Objects.hashCode(super.hashCode(), hotTag, nick, uid, content, likeNum, isLike);
    }
}
