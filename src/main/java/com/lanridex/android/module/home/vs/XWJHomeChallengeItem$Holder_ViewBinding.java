/*
 * Fills the view fields of an XWJHomeChallengeItem.Holder from an inflated item view, then empties
 * them again. The constructor does one Butterknife lookup per field by resource id and stores each
 * result straight into the holder's package-private fields. unbind sets the same fields back to
 * null. The two calls form a pair: build one binding per holder and view, then unbind it at most
 * once, because a second unbind finds the target already null and throws.
 */
package com.lanridex.android.module.home.vs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class XWJHomeChallengeItem$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private XWJHomeChallengeItem.Holder target;

  /**
   * Every lookup here is required. Butterknife's Utils throws IllegalStateException naming the
   * quoted field when the id is missing from source. So a layout without any of these ids fails at
   * bind time rather than with a null pointer later.
   */
  @UiThread
  public XWJHomeChallengeItem$Holder_ViewBinding(XWJHomeChallengeItem.Holder target, View source
          ) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.challenge_subject, "field 'titleView'", TextView.class);
    target.vsVoteTip = Utils.findRequiredViewAsType(source, R.id.vs_vote_tip, "field 'vsVoteTip'", TextView.class);
    // Fields declared as plain View are fetched without a cast. The typed lookups also throw,
    // naming the field, when the found view is not of the requested class.
    target.leftView = Utils.findRequiredView(source, R.id.leftView, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.rightView, "field 'rightView'");
    target.leftContentView = Utils.findRequiredView(source, R.id.leftContentView, "field 'leftContentView'");
    target.rightContentView = Utils.findRequiredView(source, R.id.rightContentView, "field 'rightContentView'");
    // The layout must use CustomPathImageView for both covers, because Holder.bindView calls
    // setCustomPath on them.
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.leftImageView, "field 'leftImageView'", CustomPathImageView.class);
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.rightImageView, "field 'rightImageView'", CustomPathImageView.class);
    target.icVsVoteWinSend = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_win_send, "field 'icVsVoteWinSend'", ImageView.class);
    target.icVsVoteWinAccept = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_win_accept, "field 'icVsVoteWinAccept'", ImageView.class);
    target.icVsVoteDrew = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_drew, "field 'icVsVoteDrew'", ImageView.class);
    target.vsUserSendLayout = Utils.findRequiredViewAsType(source, R.id.vs_user_send, "field 'vsUserSendLayout'", LinearLayout.class);
    target.vsUserSendAvatar = Utils.findRequiredViewAsType(source, R.id.vs_user_send_avatar, "field 'vsUserSendAvatar'", AvatarVipView.class);
    target.vsUserSendNick = Utils.findRequiredViewAsType(source, R.id.vs_user_send_nick, "field 'vsUserSendNick'", TextView.class);
    target.vsUserSendMask = Utils.findRequiredView(source, R.id.vs_user_send_mask, "field 'vsUserSendMask'");
    target.vsUserAcceptLayout = Utils.findRequiredViewAsType(source, R.id.vs_user_accept, "field 'vsUserAcceptLayout'", LinearLayout.class);
    target.vsUserAcceptAvatar = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_avatar, "field 'vsUserAcceptAvatar'", AvatarVipView.class);
    target.vsUserAcceptNick = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_nick, "field 'vsUserAcceptNick'", TextView.class);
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
    target.tipPaoPao = Utils.findRequiredViewAsType(source, R.id.tip_coin, "field 'tipPaoPao'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XWJHomeChallengeItem.Holder target = this.target;
    // The first call nulls target just below, so any later call throws here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.vsVoteTip = null;
    target.leftView = null;
    target.rightView = null;
    target.leftContentView = null;
    target.rightContentView = null;
    target.leftImageView = null;
    target.rightImageView = null;
    target.icVsVoteWinSend = null;
    target.icVsVoteWinAccept = null;
    target.icVsVoteDrew = null;
    target.vsUserSendLayout = null;
    target.vsUserSendAvatar = null;
    target.vsUserSendNick = null;
    target.vsUserSendMask = null;
    target.vsUserAcceptLayout = null;
    target.vsUserAcceptAvatar = null;
    target.vsUserAcceptNick = null;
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
    target.tipPaoPao = null;
  }
}
