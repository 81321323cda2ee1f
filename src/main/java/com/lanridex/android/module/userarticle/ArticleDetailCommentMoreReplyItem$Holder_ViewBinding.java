/*
 * Looks up the required view tv_comment_more_reply in an inflated item view and stores it as
 * moreReply on the holder. findRequiredViewAsType fails if the view is missing or is not a
 * TextView.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleDetailCommentMoreReplyItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailCommentMoreReplyItem.Holder target;

  public ArticleDetailCommentMoreReplyItem$Holder_ViewBinding(
      ArticleDetailCommentMoreReplyItem.Holder target, View source) {
    this.target = target;

    target.moreReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_more_reply, "field 'moreReply'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailCommentMoreReplyItem.Holder target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreReply = null;
  }
}
