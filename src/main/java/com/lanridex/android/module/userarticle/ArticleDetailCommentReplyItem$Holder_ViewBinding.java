/*
 * Fills each view field of an ArticleDetailCommentReplyItem.Holder from an inflated item view, and
 * later clears those fields again. The constructor looks up every field by its resource ID inside
 * source, casting to the declared type where a class is given. unbind nulls the same fields, so
 * the holder stops referencing the views. The constructor and unbind must cover the same set of
 * fields, and unbind may run only once per binding.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TopicTextView;
import com.lanridex.android.R;

public class ArticleDetailCommentReplyItem$Holder_ViewBinding implements Unbinder {
    private ArticleDetailCommentReplyItem.Holder target;

    /**
     * Each findRequired call throws, with a message naming the field, if the ID is not found in
     * source. The AsType variants also throw if the view found is not of the given class. Binding
     * therefore stops at the first bad view, and later fields stay unset.
     */
    public ArticleDetailCommentReplyItem$Holder_ViewBinding(ArticleDetailCommentReplyItem.Holder target, View source) {
        this.target = target;

        target.root = Utils.findRequiredView(source, com.umeng.R.id.root, "field 'root'");
        target.avatar = Utils.findRequiredViewAsType(source, R.id.item_article_comment_avatar, "field 'avatar'", AvatarVipView.class);
        target.nick = Utils.findRequiredViewAsType(source, R.id.item_article_comment_nick, "field 'nick'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.item_article_comment_author, "field 'author'", TextView.class);
        target.itemArticleCommentPkTitle = Utils.findRequiredView(source, R.id.item_article_comment_pk_title, "field 'itemArticleCommentPkTitle'");
        target.itemArticleCommentPointRed = Utils.findRequiredViewAsType(source, R.id.item_article_comment_point_red, "field 'itemArticleCommentPointRed'", TextView.class);
        target.itemArticleCommentPointBlue = Utils.findRequiredViewAsType(source, R.id.item_article_comment_point_blue, "field 'itemArticleCommentPointBlue'", TextView.class);
        target.medalImg = Utils.findRequiredViewAsType(source, R.id.item_article_comment_medal, "field 'medalImg'", X5jImageView.class);
        target.likeIv = Utils.findRequiredViewAsType(source, R.id.item_article_comment_like_icon, "field 'likeIv'", LottieAnimationView.class);
        target.like = Utils.findRequiredViewAsType(source, R.id.item_article_comment_like, "field 'like'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.item_article_comment_content, "field 'content'", TopicTextView.class);
        target.contentFrame = Utils.findRequiredViewAsType(source, R.id.item_article_comment_content_frame, "field 'contentFrame'", FrameLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.item_article_comment_time, "field 'time'", TextView.class);
        target.commentIv = Utils.findRequiredViewAsType(source, R.id.item_article_comment_image, "field 'commentIv'", X5jImageView.class);
        target.imageContainer = Utils.findRequiredView(source, R.id.item_article_comment_image_container, "field 'imageContainer'");
    }

    @Override
    public void unbind() {
        ArticleDetailCommentReplyItem.Holder target = this.target;
        // A null target means unbind has already run, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so any later unbind hits the check above; the
        // fields are then cleared through the local copy.
        this.target = null;

        target.root = null;
        target.avatar = null;
        target.nick = null;
        target.author = null;
        target.itemArticleCommentPkTitle = null;
        target.itemArticleCommentPointRed = null;
        target.itemArticleCommentPointBlue = null;
        target.medalImg = null;
        target.likeIv = null;
        target.like = null;
        target.content = null;
        target.contentFrame = null;
        target.time = null;
        target.commentIv = null;
        target.imageContainer = null;
    }
}
