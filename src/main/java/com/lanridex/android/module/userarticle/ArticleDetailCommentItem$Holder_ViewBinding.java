/*
 * Connects each Holder field to its view in an inflated row and releases those references again.
 * The constructor looks up each id in the given source view and casts it to the field's type.
 * unbind sets every field back to null and then refuses to run a second time.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.widget.MsgView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TopicTextView;
import com.umeng.R;

public class ArticleDetailCommentItem$Holder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind clears it; the null value is what detects a second unbind.
   */
  private ArticleDetailCommentItem.Holder target;

  public ArticleDetailCommentItem$Holder_ViewBinding(ArticleDetailCommentItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, so a layout that lacks any of
    // these views fails at bind time instead of leaving a null field.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // The AsType variant also casts to the given class, and fails when the view found has a
    // different type.
    target.avatar = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_nick, "field 'nick'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_time, "field 'time'", TextView.class);
    target.digest = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_digest, "field 'digest'", ImageView.class);
    target.likeIv = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_like_icon, "field 'likeIv'", LottieAnimationView.class);
    target.like = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_like, "field 'like'", TextView.class);
    target.reply1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_reply_first, "field 'reply1'", TextView.class);
    target.reply2 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_reply_second, "field 'reply2'", TextView.class);
    target.replyBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_reply_more, "field 'replyBtn'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_content, "field 'content'", TopicTextView.class);
    target.author = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_author, "field 'author'", TextView.class);
    // The PK title, replyLine and imageContainer are used only as plain View, so they are looked
    // up without a cast.
    target.itemArticleCommentPkTitle = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_comment_pk_title, "field 'itemArticleCommentPkTitle'");
    target.itemArticleCommentPointRed = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_point_red, "field 'itemArticleCommentPointRed'", TextView.class);
    target.itemArticleCommentPointBlue = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_point_blue, "field 'itemArticleCommentPointBlue'", TextView.class);
    target.medalImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_medal, "field 'medalImg'", X5jImageView.class);
    target.hot = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_hot, "field 'hot'", MsgView.class);
    target.shen = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_shen, "field 'shen'", ImageView.class);
    target.replyLine = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_comment_reply_left, "field 'replyLine'");
    target.contentFrame = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_content_frame, "field 'contentFrame'", FrameLayout.class);
    target.replyFrame = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_reply_frame, "field 'replyFrame'", FrameLayout.class);
    target.secondFrame = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_reply_second_frame, "field 'secondFrame'", FrameLayout.class);
    target.commentIv = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_comment_image, "field 'commentIv'", X5jImageView.class);
    target.imageContainer = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_comment_image_container, "field 'imageContainer'");
  }

  @Override
  public void unbind() {
    ArticleDetailCommentItem.Holder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the object no longer refers to the Holder.
    this.target = null;

    // Sets every view field back to null, so the Holder no longer references views of the released
    // row.
    target.root = null;
    target.avatar = null;
    target.nick = null;
    target.time = null;
    target.digest = null;
    target.likeIv = null;
    target.like = null;
    target.reply1 = null;
    target.reply2 = null;
    target.replyBtn = null;
    target.content = null;
    target.author = null;
    target.itemArticleCommentPkTitle = null;
    target.itemArticleCommentPointRed = null;
    target.itemArticleCommentPointBlue = null;
    target.medalImg = null;
    target.hot = null;
    target.shen = null;
    target.replyLine = null;
    target.contentFrame = null;
    target.replyFrame = null;
    target.secondFrame = null;
    target.commentIv = null;
    target.imageContainer = null;
  }
}
