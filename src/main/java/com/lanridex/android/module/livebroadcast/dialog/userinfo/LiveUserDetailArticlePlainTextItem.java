/*
 * A list row model for a plain-text article card. bind copies the title, content, like count, like
 * flag, background color and click listener onto a Holder whose views come from the layout. An
 * empty title or content hides that text view, and each visibility change is also reported to
 * VdsAgent. equals and hashCode compare only part of the model's state.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.Objects;

public abstract class LiveUserDetailArticlePlainTextItem extends
        EpoxyModelWithHolder<LiveUserDetailArticlePlainTextItem.Holder> {

    private static final Logger logger = LoggerHelper.getLogger();

    String title;

    String content;

    String likeNum;

    boolean isLike;

    View.OnClickListener listener;

    String bgColor;

    ArticleDetailInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // TextUtils.isEmpty is true for both null and "", so either one hides the view with GONE
        // and it takes no space. A non-empty value sets VISIBLE again, because a recycled holder
        // may still be hidden from an earlier model.
        if (TextUtils.isEmpty(title)) {
            holder.articleTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.GONE);
        } else {
            holder.articleTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.VISIBLE);
            holder.articleTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            holder.articleContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.articleContent, View.GONE);
        } else {
            holder.articleContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.articleContent, View.VISIBLE);
            holder.articleContent.setText(content);
        }
        holder.likeNum.setText(likeNum);

        holder.likeNum.setSelected(isLike);

        int color;
        // Color.parseColor accepts strings such as "#FF0000" or "#80FF0000". A null or unparseable
        // bgColor throws, so the catch logs a warning and uses a fixed color rather than keeping
        // the previous row's background.
        try {
            color = Color.parseColor(bgColor);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "背景色设置失败");
            color = 0xff888888;
        }
        holder.bg.setBackgroundColor(color);
        // This is overwritten on every bind, so a recycled holder carries the current model's
        // listener, even when that listener is null.
        holder.onClickListener = listener;
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.plain_text_bg)
        View bg;

        @BindView(R.id.plain_text_title)
        TextView articleTitle;

        @BindView(R.id.plain_text_content)
        TextView articleContent;

        @BindView(R.id.item_article_num)
        TextView likeNum;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, likeNum);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        LiveUserDetailArticlePlainTextItem that = (LiveUserDetailArticlePlainTextItem) o;
        return isLike == that.isLike &&
                Objects.equals(title, that.title) &&
                Objects.equals(content, that.content) &&
                Objects.equals(likeNum, that.likeNum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title, content, likeNum, isLike);
    }
}
