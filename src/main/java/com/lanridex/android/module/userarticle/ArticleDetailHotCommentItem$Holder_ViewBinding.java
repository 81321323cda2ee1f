/*
 * Connects the three view fields of ArticleDetailHotCommentItem.Holder to views in an inflated
 * layout with Butter Knife, and can disconnect them again. The constructor looks each view up by
 * id in the source view; findRequiredViewAsType fails, naming the field in its message, if a view
 * is missing or has another type. unbind sets the fields back to null.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.TopicTextView;

public class ArticleDetailHotCommentItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailHotCommentItem.Holder target;

  public ArticleDetailHotCommentItem$Holder_ViewBinding(ArticleDetailHotCommentItem.Holder target,
      View source) {
    // Kept so that unbind clears the same holder that was filled here.
    this.target = target;

    target.hotTag = Utils.findRequiredViewAsType(source, R.id.comment_tag, "field 'hotTag'", TextView.class);
    target.commentLike = Utils.findRequiredViewAsType(source, R.id.item_article_comment_like, "field 'commentLike'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.item_article_comment_content, "field 'commentContent'", TopicTextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailHotCommentItem.Holder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotTag = null;
    target.commentLike = null;
    target.commentContent = null;
  }
}
