/*
 * Wires the views of one inflated card layout into the fields of a HomeVSNewItem.Holder and later
 * releases them. The constructor looks up each view by its id in the given source view and assigns
 * it to the matching holder field. unbind sets each of those fields back to null. The holder is
 * kept in this binding's only field between the two calls, and a second unbind on the same binding
 * finds that field null and throws.
 */
package com.lanridex.android.module.home.vsnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.module.home.vs.CustomPathImageView;

public class HomeVSNewItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It stays set from the constructor until unbind clears
   * it, and unbind reads a null here as bindings already cleared.
   */
  private HomeVSNewItem.Holder target;

  /**
   * Must run on the UI thread. Every lookup is a required one, so a layout missing any of these
   * ids, or holding a view of another type under one, fails here while the holder is built instead
   * of later in bind. The string passed with each id only names the field in that failure message.
   */
  @UiThread
  public HomeVSNewItem$Holder_ViewBinding(HomeVSNewItem.Holder target, View source) {
    // The target is stored before any lookup, so it is already set even if a lookup below throws.
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.challenge_subject, "field 'titleView'", TextView.class);
    target.vsVoteTip = Utils.findRequiredViewAsType(source, R.id.vs_vote_tip, "field 'vsVoteTip'", TextView.class);
    // These four are looked up as plain View with no cast, so any view type under these ids is
    // accepted. Only their presence is required.
    target.leftView = Utils.findRequiredView(source, R.id.leftView, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.rightView, "field 'rightView'");
    target.leftContentView = Utils.findRequiredView(source, R.id.leftContentView, "field 'leftContentView'");
    target.rightContentView = Utils.findRequiredView(source, R.id.rightContentView, "field 'rightContentView'");
    // The image and mask slots must be CustomPathImageView and the avatars must be AvatarVipView,
    // so a plain ImageView under these ids would fail the typed lookup.
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.leftImageView, "field 'leftImageView'", CustomPathImageView.class);
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.rightImageView, "field 'rightImageView'", CustomPathImageView.class);
    target.icVsVoteWinSend = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_win_send, "field 'icVsVoteWinSend'", ImageView.class);
    target.icVsVoteWinAccept = Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_win_accept, "field 'icVsVoteWinAccept'", ImageView.class);
    target.vsCoverPointSendLayout = Utils.findRequiredViewAsType(source, R.id.vs_cover_point_send_layout, "field 'vsCoverPointSendLayout'", ConstraintLayout.class);
    target.vsCoverPointSendText = Utils.findRequiredViewAsType(source, R.id.vs_cover_point_send_text, "field 'vsCoverPointSendText'", TextView.class);
    target.ivSendVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_send_video_icon, "field 'ivSendVideoIcon'", ImageView.class);
    target.vsVoteSendLayout = Utils.findRequiredViewAsType(source, R.id.vs_vote_send_layout, "field 'vsVoteSendLayout'", ConstraintLayout.class);
    target.vsIconV = Utils.findRequiredViewAsType(source, R.id.vs_icon_v, "field 'vsIconV'", ImageView.class);
    target.sendPointView = Utils.findRequiredViewAsType(source, R.id.vs_vote_send_point, "field 'sendPointView'", TextView.class);
    target.vsCoverPointAcceptLayout = Utils.findRequiredViewAsType(source, R.id.vs_cover_point_accept_layout, "field 'vsCoverPointAcceptLayout'", ConstraintLayout.class);
    target.vsCoverPointAcceptText = Utils.findRequiredViewAsType(source, R.id.vs_cover_point_accept_text, "field 'vsCoverPointAcceptText'", TextView.class);
    target.ivAcceptVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_accept_video_icon, "field 'ivAcceptVideoIcon'", ImageView.class);
    target.vsVoteAcceptLayout = Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_layout, "field 'vsVoteAcceptLayout'", ConstraintLayout.class);
    target.vsIconS = Utils.findRequiredViewAsType(source, R.id.vs_icon_s, "field 'vsIconS'", ImageView.class);
    target.acceptPointView = Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_point, "field 'acceptPointView'", TextView.class);
    target.vsUserSendLayout = Utils.findRequiredViewAsType(source, R.id.vs_user_send, "field 'vsUserSendLayout'", LinearLayout.class);
    target.vsUserSendAvatar = Utils.findRequiredViewAsType(source, R.id.vs_user_send_avatar, "field 'vsUserSendAvatar'", AvatarVipView.class);
    target.vsUserSendNick = Utils.findRequiredViewAsType(source, R.id.vs_user_send_nick, "field 'vsUserSendNick'", TextView.class);
    target.vsUserSendMask = Utils.findRequiredViewAsType(source, R.id.vs_user_send_mask, "field 'vsUserSendMask'", CustomPathImageView.class);
    target.vsUserAcceptLayout = Utils.findRequiredViewAsType(source, R.id.vs_user_accept, "field 'vsUserAcceptLayout'", LinearLayout.class);
    target.vsUserAcceptAvatar = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_avatar, "field 'vsUserAcceptAvatar'", AvatarVipView.class);
    target.vsUserAcceptNick = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_nick, "field 'vsUserAcceptNick'", TextView.class);
    target.vsUserAcceptMask = Utils.findRequiredViewAsType(source, R.id.vs_user_accept_mask, "field 'vsUserAcceptMask'", CustomPathImageView.class);
    target.vsVoteSendLikedTv = Utils.findRequiredViewAsType(source, R.id.vs_vote_send_liked_tv, "field 'vsVoteSendLikedTv'", TextView.class);
    target.vsVoteAcceptLikedTv = Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_liked_tv, "field 'vsVoteAcceptLikedTv'", TextView.class);
    target.vsUnvoteTvSend = Utils.findRequiredViewAsType(source, R.id.vs_unvote_tv_send, "field 'vsUnvoteTvSend'", TextView.class);
    target.vsUnvoteTvAccept = Utils.findRequiredViewAsType(source, R.id.vs_unvote_tv_accept, "field 'vsUnvoteTvAccept'", TextView.class);
    target.vsVotedSendNum = Utils.findRequiredViewAsType(source, R.id.vs_voted_send_num, "field 'vsVotedSendNum'", TextView.class);
    target.vsVotedAcceptNum = Utils.findRequiredViewAsType(source, R.id.vs_voted_accept_num, "field 'vsVotedAcceptNum'", TextView.class);
    target.vsVotedSendZanNum = Utils.findRequiredViewAsType(source, R.id.vs_vote_send_zan_num, "field 'vsVotedSendZanNum'", TextView.class);
    target.vsVotedAcceptZanNum = Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_zan_num, "field 'vsVotedAcceptZanNum'", TextView.class);
    target.vsSendComment = Utils.findRequiredViewAsType(source, R.id.vs_send_comment, "field 'vsSendComment'", TextView.class);
    target.vsAcceptComment = Utils.findRequiredViewAsType(source, R.id.vs_accept_comment, "field 'vsAcceptComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVSNewItem.Holder target = this.target;
    // The local copy is taken and checked before this.target is cleared, so a second unbind on the
    // same binding throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor assigned, in the same order. A field added to one
    // list must be added to the other, or it stays set after unbind.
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
    target.vsCoverPointSendLayout = null;
    target.vsCoverPointSendText = null;
    target.ivSendVideoIcon = null;
    target.vsVoteSendLayout = null;
    target.vsIconV = null;
    target.sendPointView = null;
    target.vsCoverPointAcceptLayout = null;
    target.vsCoverPointAcceptText = null;
    target.ivAcceptVideoIcon = null;
    target.vsVoteAcceptLayout = null;
    target.vsIconS = null;
    target.acceptPointView = null;
    target.vsUserSendLayout = null;
    target.vsUserSendAvatar = null;
    target.vsUserSendNick = null;
    target.vsUserSendMask = null;
    target.vsUserAcceptLayout = null;
    target.vsUserAcceptAvatar = null;
    target.vsUserAcceptNick = null;
    target.vsUserAcceptMask = null;
    target.vsVoteSendLikedTv = null;
    target.vsVoteAcceptLikedTv = null;
    target.vsUnvoteTvSend = null;
    target.vsUnvoteTvAccept = null;
    target.vsVotedSendNum = null;
    target.vsVotedAcceptNum = null;
    target.vsVotedSendZanNum = null;
    target.vsVotedAcceptZanNum = null;
    target.vsSendComment = null;
    target.vsAcceptComment = null;
  }
}
