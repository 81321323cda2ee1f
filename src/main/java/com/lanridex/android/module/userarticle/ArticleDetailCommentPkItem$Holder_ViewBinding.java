/*
 * Binds each view field of ArticleDetailCommentPkItem.Holder to the view with the matching
 * resource id under a root view, and clears those fields again. The constructor fills all sixteen
 * fields through ButterKnife's Utils lookups, and unbind nulls the same sixteen and may run only
 * once per binding object.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class ArticleDetailCommentPkItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which also marks the binding as
   * cleared.
   */
  private ArticleDetailCommentPkItem.Holder target;

  /**
   * Runs every lookup at construction, so a layout that lacks any of these ids fails here rather
   * than later in bind; the quoted string names the field in that lookup's error message.
   */
  @UiThread
  public ArticleDetailCommentPkItem$Holder_ViewBinding(ArticleDetailCommentPkItem.Holder target,
      View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.item_article_comment_avatar, "field 'avatarIv'", AvatarVipView.class);
    target.pkTitle = Utils.findRequiredViewAsType(source, R.id.item_article_comment_pk_title, "field 'pkTitle'", TextView.class);
    // clPkUnvote and clPkVoted are declared as plain View in the holder, so these two lookups take
    // no type argument.
    target.clPkUnvote = Utils.findRequiredView(source, R.id.cl_pk_unvote, "field 'clPkUnvote'");
    target.pkUnvoteLeft = Utils.findRequiredViewAsType(source, R.id.pk_unvote_left, "field 'pkUnvoteLeft'", TextView.class);
    target.pkUnvoteRight = Utils.findRequiredViewAsType(source, R.id.pk_unvote_right, "field 'pkUnvoteRight'", TextView.class);
    target.pkUnvoteText = Utils.findRequiredViewAsType(source, R.id.pk_unvote_text, "field 'pkUnvoteText'", TextView.class);
    target.clPkVoted = Utils.findRequiredView(source, R.id.cl_pk_voted, "field 'clPkVoted'");
    target.pkVotedLeft = Utils.findRequiredViewAsType(source, R.id.pk_voted_left, "field 'pkVotedLeft'", LinearLayout.class);
    target.pkVotedPercent1 = Utils.findRequiredViewAsType(source, R.id.pk_voted_percent1, "field 'pkVotedPercent1'", TextView.class);
    target.pkVotedPoint1 = Utils.findRequiredViewAsType(source, R.id.pk_voted_point1, "field 'pkVotedPoint1'", TextView.class);
    target.pkVotedMiddle = Utils.findRequiredViewAsType(source, R.id.pk_voted_middle, "field 'pkVotedMiddle'", LinearLayout.class);
    target.pkVotedRight = Utils.findRequiredViewAsType(source, R.id.pk_voted_right, "field 'pkVotedRight'", LinearLayout.class);
    target.pkVotedPercent2 = Utils.findRequiredViewAsType(source, R.id.pk_voted_percent2, "field 'pkVotedPercent2'", TextView.class);
    target.pkVotedPoint2 = Utils.findRequiredViewAsType(source, R.id.pk_voted_point2, "field 'pkVotedPoint2'", TextView.class);
    target.pkVotedSelect = Utils.findRequiredViewAsType(source, R.id.pk_voted_select, "field 'pkVotedSelect'", TextView.class);
    target.pkVotedJoin = Utils.findRequiredViewAsType(source, R.id.pk_voted_join, "field 'pkVotedJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailCommentPkItem.Holder target = this.target;
    // A second call finds target already null and throws, so clearing is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the holder is no longer referenced from this
    // binding.
    this.target = null;

    target.avatarIv = null;
    target.pkTitle = null;
    target.clPkUnvote = null;
    target.pkUnvoteLeft = null;
    target.pkUnvoteRight = null;
    target.pkUnvoteText = null;
    target.clPkVoted = null;
    target.pkVotedLeft = null;
    target.pkVotedPercent1 = null;
    target.pkVotedPoint1 = null;
    target.pkVotedMiddle = null;
    target.pkVotedRight = null;
    target.pkVotedPercent2 = null;
    target.pkVotedPoint2 = null;
    target.pkVotedSelect = null;
    target.pkVotedJoin = null;
  }
}
