/*
 * Looks up every view field of ArticleDetailCommentVsItem.Holder in an inflated item view by
 * resource id, and later clears those fields. The constructor searches under source for each id,
 * casts the view to the field's declared type where one is given, and stores it on target. unbind
 * nulls the same set of fields and drops target, so a second unbind is rejected. The holder's
 * fields are usable only between construction and unbind; before construction they are null, and
 * the model's bind dereferences them without checks.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class ArticleDetailCommentVsItem$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and that null is the marker for an
   * already-cleared binding.
   */
  private ArticleDetailCommentVsItem.Holder target;

  /**
   * Each Utils.findRequiredView lookup throws when the id is absent under source, and
   * findRequiredViewAsType also throws when the view has another type. So a layout missing any of
   * these ids fails here, with the quoted field name in the message, rather than later with a null
   * in bind.
   */
  public ArticleDetailCommentVsItem$Holder_ViewBinding(ArticleDetailCommentVsItem.Holder target,
      View source) {
    this.target = target;

    // Ids here must match the @BindView ids on the holder's fields one for one. A field added to
    // Holder needs a lookup here and a null assignment in unbind.
    target.subjectText = Utils.findRequiredViewAsType(source, R.id.challenge_subject, "field 'subjectText'", TextView.class);
    target.icVsVoteWinSend = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_win_send, "field 'icVsVoteWinSend'", ImageView.class);
    target.icVsVoteWinAccept = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_win_accept, "field 'icVsVoteWinAccept'", ImageView.class);
    target.icVsVoteDrewOne = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_drew_one, "field 'icVsVoteDrewOne'", ImageView.class);
    target.icVsVoteDrewTwo = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_drew_two, "field 'icVsVoteDrewTwo'", ImageView.class);
    target.icVsVoteDrew = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_drew, "field 'icVsVoteDrew'", ImageView.class);
    target.vsUserSendArticledetail = Utils.findRequiredViewAsType(source, R.id.vs_user_send_articledetail, "field 'vsUserSendArticledetail'", TextView.class);
    target.vsUserSendLayout = Utils.findRequiredViewAsType(source, R.id.vs_user_send_layout, "field 'vsUserSendLayout'", LinearLayout.class);
    target.vsUserSend = Utils.findRequiredViewAsType(source, R.id.vs_user_send, "field 'vsUserSend'", RelativeLayout.class);
    target.vsUserSendAvatar = Utils.findRequiredViewAsType(source, R.id.vs_user_send_avatar, "field 'vsUserSendAvatar'", AvatarVipView.class);
    target.vsUserSendNick = Utils.findRequiredViewAsType(source, R.id.vs_user_send_nick, "field 'vsUserSendNick'", TextView.class);
    target.vsUserSendPoint = Utils.findRequiredViewAsType(source, R.id.vs_user_send_point, "field 'vsUserSendPoint'", TextView.class);
    // Plain findRequiredView is used for the fields Holder declares as View, such as the masks,
    // the delete marker and the section containers, because no cast is needed for them.
    target.vsUserSendMask = Utils.findRequiredView(source, R.id.vs_user_send_mask, "field 'vsUserSendMask'");
    target.vsSendDel = Utils.findRequiredView(source, R.id.vs_send_del, "field 'vsSendDel'");
    target.vsUserAcceptLayout = Utils.findRequiredView(source, R.id.vs_user_accept_layout, "field 'vsUserAcceptLayout'");
    target.vsUserAcceptArticledetail = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_articledetail, "field 'vsUserAcceptArticledetail'", TextView.class);
    target.vsUserAccept = Utils.findRequiredViewAsType(source, R.id.vs_user_accept, "field 'vsUserAccept'", RelativeLayout.class);
    target.vsUserAcceptAvatar = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_avatar, "field 'vsUserAcceptAvatar'", AvatarVipView.class);
    target.vsUserAcceptNick = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_nick, "field 'vsUserAcceptNick'", TextView.class);
    target.vsUserAcceptPoint = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_point, "field 'vsUserAcceptPoint'", TextView.class);
    target.vsUserAcceptMask = Utils.findRequiredView(source, R.id.vs_user_accept_mask, "field 'vsUserAcceptMask'");
    target.vsUserAcceptEmpty = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_empty, "field 'vsUserAcceptEmpty'", LinearLayout.class);
    target.vsVoteLayout = Utils.findRequiredView(source, R.id.vs_vote_layout, "field 'vsVoteLayout'");
    target.vsVoteSendLikedTv = Utils.findRequiredViewAsType(source, R.id.vs_vote_send_liked_tv, "field 'vsVoteSendLikedTv'", TextView.class);
    target.vsVoteSendUnlikeTv = Utils.findRequiredViewAsType(source, R.id.vs_vote_send_unlike_tv, "field 'vsVoteSendUnlikeTv'", TextView.class);
    target.vsVoteAcceptLikeLayout = Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_like_layout, "field 'vsVoteAcceptLikeLayout'", LinearLayout.class);
    target.vsVoteAcceptLikedTv = Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_liked_tv, "field 'vsVoteAcceptLikedTv'", TextView.class);
    target.vsVoteAcceptUnlikeTv = Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_unlike_tv, "field 'vsVoteAcceptUnlikeTv'", TextView.class);
    target.vsUnvoteLayout = Utils.findRequiredView(source, R.id.vs_unvote_layout, "field 'vsUnvoteLayout'");
    target.vsUnvoteTvSend = Utils.findRequiredViewAsType(source, R.id.vs_unvote_tv_send, "field 'vsUnvoteTvSend'", TextView.class);
    target.vsUnvoteTvAccept = Utils.findRequiredViewAsType(source, R.id.vs_unvote_tv_accept, "field 'vsUnvoteTvAccept'", TextView.class);
    target.vsVotedLayout = Utils.findRequiredView(source, R.id.vs_voted_layout, "field 'vsVotedLayout'");
    target.vsVotedSend = Utils.findRequiredViewAsType(source, R.id.vs_voted_send, "field 'vsVotedSend'", LinearLayout.class);
    target.vsVotedSendNum = Utils.findRequiredViewAsType(source, R.id.vs_voted_send_num, "field 'vsVotedSendNum'", TextView.class);
    target.vsVotedMiddle = Utils.findRequiredViewAsType(source, R.id.vs_voted_middle, "field 'vsVotedMiddle'", ImageView.class);
    target.vsVotedAccept = Utils.findRequiredViewAsType(source, R.id.vs_voted_accept, "field 'vsVotedAccept'", LinearLayout.class);
    target.vsVotedAcceptNum = Utils.findRequiredViewAsType(source, R.id.vs_voted_accept_num, "field 'vsVotedAcceptNum'", TextView.class);
    target.vsLeftTimeLayout = Utils.findRequiredViewAsType(source, R.id.vs_left_time_layout, "field 'vsLeftTimeLayout'", LinearLayout.class);
    // Two separate countdown widgets are bound. bind shows at most one of them, depending on
    // whether more than a day remains.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.dayCountdownView = Utils.findRequiredViewAsType(source, R.id.dayCountdownView, "field 'dayCountdownView'", CountdownView.class);
    target.vsVotedJoin = Utils.findRequiredViewAsType(source, R.id.vs_voted_join, "field 'vsVotedJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before the views are released, so a
    // repeated call hits the null check and throws IllegalStateException instead of silently
    // clearing again.
    ArticleDetailCommentVsItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null stops the holder from referencing the old view tree after
    // unbinding. The set must stay the same as the one the constructor assigns.
    target.subjectText = null;
    target.icVsVoteWinSend = null;
    target.icVsVoteWinAccept = null;
    target.icVsVoteDrewOne = null;
    target.icVsVoteDrewTwo = null;
    target.icVsVoteDrew = null;
    target.vsUserSendArticledetail = null;
    target.vsUserSendLayout = null;
    target.vsUserSend = null;
    target.vsUserSendAvatar = null;
    target.vsUserSendNick = null;
    target.vsUserSendPoint = null;
    target.vsUserSendMask = null;
    target.vsSendDel = null;
    target.vsUserAcceptLayout = null;
    target.vsUserAcceptArticledetail = null;
    target.vsUserAccept = null;
    target.vsUserAcceptAvatar = null;
    target.vsUserAcceptNick = null;
    target.vsUserAcceptPoint = null;
    target.vsUserAcceptMask = null;
    target.vsUserAcceptEmpty = null;
    target.vsVoteLayout = null;
    target.vsVoteSendLikedTv = null;
    target.vsVoteSendUnlikeTv = null;
    target.vsVoteAcceptLikeLayout = null;
    target.vsVoteAcceptLikedTv = null;
    target.vsVoteAcceptUnlikeTv = null;
    target.vsUnvoteLayout = null;
    target.vsUnvoteTvSend = null;
    target.vsUnvoteTvAccept = null;
    target.vsVotedLayout = null;
    target.vsVotedSend = null;
    target.vsVotedSendNum = null;
    target.vsVotedMiddle = null;
    target.vsVotedAccept = null;
    target.vsVotedAcceptNum = null;
    target.vsLeftTimeLayout = null;
    target.countdownView = null;
    target.dayCountdownView = null;
    target.vsVotedJoin = null;
  }
}
