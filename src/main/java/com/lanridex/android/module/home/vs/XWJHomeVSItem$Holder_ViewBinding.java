/*
 * Connects each XWJHomeVSItem.Holder field to the view with the matching id in an inflated card,
 * and clears the links again when unbound. The constructor does all lookups at once, so a layout
 * missing any of these ids, or having one of the wrong type, fails as soon as it is bound rather
 * than later in bind(). unbind() is the counterpart: it nulls the same fields and may be called
 * only once.
 */
package com.lanridex.android.module.home.vs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

/**
 * Follows ButterKnife's binding pattern: one instance per holder, created with the holder and the
 * root view of the card.
 */
public class XWJHomeVSItem$Holder_ViewBinding implements Unbinder {
    /**
     * Held until unbind() and then set to null; the null value is how a second unbind() is
     * detected.
     */
    private XWJHomeVSItem.Holder target;

    /**
     * Each lookup throws with the quoted field name when the id is missing, so the error points to
     * the holder field that could not be filled.
     */
    public XWJHomeVSItem$Holder_ViewBinding(XWJHomeVSItem.Holder target, View source) {
        this.target = target;
        // The typed lookup also checks that the found view is of the given class, e.g. a view with
        // the challenge_subject id that is not a TextView makes binding fail at this line.
        target.titleView = (TextView) Utils.findRequiredViewAsType(source, R.id.challenge_subject, "field 'titleView'", TextView.class);
        target.vsVoteTip = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_vote_tip, "field 'vsVoteTip'", TextView.class);
        // These fields are plain View, so the untyped lookup is enough and only the id has to
        // exist.
        target.leftView = Utils.findRequiredView(source, R.id.leftView, "field 'leftView'");
        target.rightView = Utils.findRequiredView(source, R.id.rightView, "field 'rightView'");
        target.leftContentView = Utils.findRequiredView(source, R.id.leftContentView, "field 'leftContentView'");
        target.rightContentView = Utils.findRequiredView(source, R.id.rightContentView, "field 'rightContentView'");
        // Both cover images must be CustomPathImageView, because Holder later sets clip paths on
        // them.
        target.leftImageView = (CustomPathImageView) Utils.findRequiredViewAsType(source, R.id.leftImageView, "field 'leftImageView'", CustomPathImageView.class);
        target.rightImageView = (CustomPathImageView) Utils.findRequiredViewAsType(source, R.id.rightImageView, "field 'rightImageView'", CustomPathImageView.class);
        target.unVoteBgView = (ImageView) Utils.findRequiredViewAsType(source, R.id.bg_vs_unvote, "field 'unVoteBgView'", ImageView.class);
        target.icVsVoteWinSend = (ImageView) Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_win_send, "field 'icVsVoteWinSend'", ImageView.class);
        target.icVsVoteWinAccept = (ImageView) Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_win_accept, "field 'icVsVoteWinAccept'", ImageView.class);
        target.icVsVoteDrew = (ImageView) Utils.findRequiredViewAsType(source, R.id.ic_vs_vote_drew, "field 'icVsVoteDrew'", ImageView.class);
        target.vsUserSendLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.vs_user_send, "field 'vsUserSendLayout'", LinearLayout.class);
        target.vsUserSendAvatar = (AvatarVipView) Utils.findRequiredViewAsType(source, R.id.vs_user_send_avatar, "field 'vsUserSendAvatar'", AvatarVipView.class);
        target.vsUserSendNick = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_user_send_nick, "field 'vsUserSendNick'", TextView.class);
        target.vsUserSendMask = (CustomPathImageView) Utils.findRequiredViewAsType(source, R.id.vs_user_send_mask, "field 'vsUserSendMask'", CustomPathImageView.class);
        target.vsUserAcceptLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.vs_user_accept, "field 'vsUserAcceptLayout'", LinearLayout.class);
        target.vsUserAcceptAvatar = (AvatarVipView) Utils.findRequiredViewAsType(source, R.id.vs_user_accept_avatar, "field 'vsUserAcceptAvatar'", AvatarVipView.class);
        target.vsUserAcceptNick = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_user_accept_nick, "field 'vsUserAcceptNick'", TextView.class);
        target.vsUserAcceptMask = (CustomPathImageView) Utils.findRequiredViewAsType(source, R.id.vs_user_accept_mask, "field 'vsUserAcceptMask'", CustomPathImageView.class);
        target.vsUserAcceptEmpty = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.vs_user_accept_empty, "field 'vsUserAcceptEmpty'", LinearLayout.class);
        target.vsVoteNumLayout = Utils.findRequiredView(source, R.id.vs_vote_num_layout, "field 'vsVoteNumLayout'");
        target.vsVoteLayout = Utils.findRequiredView(source, R.id.vs_vote_layout, "field 'vsVoteLayout'");
        target.vsVoteSendLikedTv = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_vote_send_liked_tv, "field 'vsVoteSendLikedTv'", TextView.class);
        target.vsVoteSendUnlikeTv = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_vote_send_unlike_tv, "field 'vsVoteSendUnlikeTv'", TextView.class);
        target.vsVoteAcceptLikeLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_like_layout, "field 'vsVoteAcceptLikeLayout'", LinearLayout.class);
        target.vsVoteAcceptLikedTv = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_liked_tv, "field 'vsVoteAcceptLikedTv'", TextView.class);
        target.vsVoteAcceptUnlikeTv = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_vote_accept_unlike_tv, "field 'vsVoteAcceptUnlikeTv'", TextView.class);
        target.vsUnvoteLayout = Utils.findRequiredView(source, R.id.vs_unvote_layout, "field 'vsUnvoteLayout'");
        target.vsUnvoteTvSend = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_unvote_tv_send, "field 'vsUnvoteTvSend'", TextView.class);
        target.vsUnvoteTvAccept = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_unvote_tv_accept, "field 'vsUnvoteTvAccept'", TextView.class);
        target.vsVotedLayout = Utils.findRequiredView(source, R.id.vs_voted_layout, "field 'vsVotedLayout'");
        target.vsVotedSend = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.vs_voted_send, "field 'vsVotedSend'", LinearLayout.class);
        target.vsVotedSendNum = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_voted_send_num, "field 'vsVotedSendNum'", TextView.class);
        target.vsVotedMiddle = (ImageView) Utils.findRequiredViewAsType(source, R.id.vs_voted_middle, "field 'vsVotedMiddle'", ImageView.class);
        target.vsVotedAccept = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.vs_voted_accept, "field 'vsVotedAccept'", LinearLayout.class);
        target.vsVotedAcceptNum = (TextView) Utils.findRequiredViewAsType(source, R.id.vs_voted_accept_num, "field 'vsVotedAcceptNum'", TextView.class);
        target.vsLogoImageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.vs_logo_center, "field 'vsLogoImageView'", ImageView.class);
        // The last binding fills the Lottie view that bind() both shows or hides and plays the
        // coin animation on.
        target.tipPaoPao = (LottieAnimationView) Utils.findRequiredViewAsType(source, R.id.tip_coin, "field 'tipPaoPao'", LottieAnimationView.class);
    }

    /**
     * Removes every reference from the holder to its views so the views can be released; the
     * holder itself stays usable only after a new binding.
     */
    @Override
    public void unbind() {
        XWJHomeVSItem.Holder target = this.target;
        // The target is read once into a local and the field cleared before the views, so a
        // repeated call finds null even if this one had failed halfway.
        if (target != null) {
            this.target = null;
            target.titleView = null;
            target.vsVoteTip = null;
            target.leftView = null;
            target.rightView = null;
            target.leftContentView = null;
            target.rightContentView = null;
            target.leftImageView = null;
            target.rightImageView = null;
            target.unVoteBgView = null;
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
            target.vsVoteNumLayout = null;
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
            target.vsLogoImageView = null;
            target.tipPaoPao = null;
            return;
        }
        // Reached only when target was already null, i.e. on a second call to unbind().
        throw new IllegalStateException("Bindings already cleared.");
    }
}
