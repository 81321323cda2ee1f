/*
 * Fills the comment row holder's eleven view fields from the row's root view and nulls them again
 * on unbind. Click wiring is left to the holder's own bindView.
 */
package com.lanridex.android.module.home.my.creatercenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;

public class CreaterCenterCommentManagerCommentItem$Holder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second unbind is detected and rejected.
   */
  private CreaterCenterCommentManagerCommentItem.Holder target;

  public CreaterCenterCommentManagerCommentItem$Holder_ViewBinding(CreaterCenterCommentManagerCommentItem.Holder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_article_comment_avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.item_article_comment_nick, "field 'nick'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.item_article_comment_author, "field 'author'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_article_comment_time, "field 'time'", TextView.class);
    target.likeIv = Utils.findRequiredViewAsType(source, R.id.item_article_comment_like_icon, "field 'likeIv'", ImageView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.item_article_comment_like, "field 'like'", TextView.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.item_article_comment_content_frame, "field 'contentFrame'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_article_comment_content, "field 'content'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.item_article_comment_reply_first, "field 'reply'", TextView.class);
    // imageContainer is taken as a plain View because the item only toggles its visibility and
    // attaches clicks to it.
    target.imageContainer = Utils.findRequiredView(source, R.id.item_article_comment_image_container, "field 'imageContainer'");
    target.commentIv = Utils.findRequiredViewAsType(source, R.id.item_article_comment_image, "field 'commentIv'", X5jImageView.class);
  }

  @Override
  public void unbind() {
    CreaterCenterCommentManagerCommentItem.Holder target = this.target;
    // Throws on a repeated call, since the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nick = null;
    target.author = null;
    target.time = null;
    target.likeIv = null;
    target.like = null;
    target.contentFrame = null;
    target.content = null;
    target.reply = null;
    target.imageContainer = null;
    target.commentIv = null;
  }
}
