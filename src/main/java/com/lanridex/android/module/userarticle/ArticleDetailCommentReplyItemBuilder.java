/*
 * Declares the chainable setter contract for the comment-reply list model. Each method stores one
 * value or callback and returns the builder type, so a caller can write
 * id(...).nick(...).content(...) as one expression. ArticleDetailCommentReplyItem_ implements
 * every method here and returns itself, so code that holds only this interface still configures
 * the concrete model.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;

public interface ArticleDetailCommentReplyItemBuilder {
    /**
     * The six id overloads give the row the stable identity Epoxy uses to pair old and new models
     * when it diffs. Ids should be unique within one controller build. Key forms such as a
     * CharSequence end up as a single long id.
     */
    ArticleDetailCommentReplyItemBuilder id(long p0);

    ArticleDetailCommentReplyItemBuilder id(CharSequence p0);

    ArticleDetailCommentReplyItemBuilder id(long p0, long p1);

    ArticleDetailCommentReplyItemBuilder id(CharSequence p0, long p1);

    ArticleDetailCommentReplyItemBuilder id(CharSequence p0, CharSequence... p1);

    ArticleDetailCommentReplyItemBuilder id(Number... p0);

    /**
     * Sets the layout resource for the row. If it is never called, the implementing class supplies
     * its own default layout.
     */
    ArticleDetailCommentReplyItemBuilder layout(int p0);

    /**
     * These lifecycle callbacks receive the concrete model type and its Holder, so a listener can
     * read model fields without casting.
     */
    ArticleDetailCommentReplyItemBuilder onBind(OnModelBoundListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> p0);

    ArticleDetailCommentReplyItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> p0);

    ArticleDetailCommentReplyItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> p0);

    ArticleDetailCommentReplyItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> p0);

    ArticleDetailCommentReplyItemBuilder avatar(String p0);

    ArticleDetailCommentReplyItemBuilder idType(int p0);

    ArticleDetailCommentReplyItemBuilder isLikeAnim(boolean p0);

    ArticleDetailCommentReplyItemBuilder commentNum(String p0);

    ArticleDetailCommentReplyItemBuilder isLike(boolean p0);

    ArticleDetailCommentReplyItemBuilder publishTime(String p0);

    ArticleDetailCommentReplyItemBuilder likeNum(String p0);

    ArticleDetailCommentReplyItemBuilder isAuthor(boolean p0);

    ArticleDetailCommentReplyItemBuilder nick(String p0);

    ArticleDetailCommentReplyItemBuilder uid(String p0);

    ArticleDetailCommentReplyItemBuilder replyUid(int p0);

    ArticleDetailCommentReplyItemBuilder commentInfo(ArticleDetailCommentInfo p0);

    ArticleDetailCommentReplyItemBuilder iView(IView p0);

    ArticleDetailCommentReplyItemBuilder replyNick(String p0);

    ArticleDetailCommentReplyItemBuilder medal(String p0);

    ArticleDetailCommentReplyItemBuilder pendant(String p0);

    ArticleDetailCommentReplyItemBuilder commentImage(ImageInfo p0);

    /**
     * Both click and long-click setters come in two forms. The model-aware listener is wrapped so
     * it also receives the model and holder; the plain View listener is stored as given. Calling
     * either form replaces whichever listener was set before.
     */
    ArticleDetailCommentReplyItemBuilder longClickListener(OnModelLongClickListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> p0);

    ArticleDetailCommentReplyItemBuilder longClickListener(View.OnLongClickListener p0);

    ArticleDetailCommentReplyItemBuilder listener(OnModelClickListener<ArticleDetailCommentReplyItem_, ArticleDetailCommentReplyItem.Holder> p0);

    ArticleDetailCommentReplyItemBuilder listener(View.OnClickListener p0);

    ArticleDetailCommentReplyItemBuilder flick(boolean p0);

    ArticleDetailCommentReplyItemBuilder content(String p0);

    /**
     * Lets a grid layout give this row a span count other than its default.
     */
    ArticleDetailCommentReplyItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
