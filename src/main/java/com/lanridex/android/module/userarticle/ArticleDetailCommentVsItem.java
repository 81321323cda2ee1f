/*
 * Renders one VS challenge card in an article's comment list as an Epoxy model whose attributes
 * are plain strings and a flag set by the caller. bind reads status ("1" to "4") and passes it
 * through one section after another: result badges, the sender side, the challenger side, vote
 * labels, vote buttons, a proportional vote bar, the countdown and the participant count. Most
 * sections first hide their views and then show only what status and the other attributes select.
 * A finished countdown raises a refresh flag and notifies the comment callback. The card spans
 * every column of a staggered grid, and equality covers every attribute except clickListener.
 */
package com.lanridex.android.module.userarticle;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.adapter_articledetail_comment_vs)
public abstract class ArticleDetailCommentVsItem extends EpoxyModelWithHolder<ArticleDetailCommentVsItem.Holder> {

    /**
     * Copied onto the holder on every bind. It is not part of equals or hashCode, so a change to
     * it alone does not make two models differ.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;

    /**
     * Called, when non-null, after either countdown reaches zero, so the owner can reload the
     * article detail.
     */
    @EpoxyAttribute
    ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener;

    @EpoxyAttribute
    String challengeSubject;
    /**
     * Compared with originUid and participateUid. When it equals one of them, that side's
     * article-detail view is hidden.
     */
    @EpoxyAttribute
    String uid;

    //
    // VS挑战
    //
    @EpoxyAttribute
    String status;
    // 挑战结束输赢 1 发起者赢 2 应战者赢 3 平局
    @EpoxyAttribute
    String winView;
    /**
     * Non-empty and different from uid is the condition for showing the sender's article-detail
     * view.
     */
    @EpoxyAttribute
    String originUid;
    @EpoxyAttribute
    String originAvatar;
    @EpoxyAttribute
    String originNick;
    @EpoxyAttribute
    String originTitle;
    /**
     * Read only for status "4". When it is empty, the delete marker is shown and the vote layout
     * is hidden; when it is set, the reverse happens.
     */
    @EpoxyAttribute
    String originAid;
    @EpoxyAttribute
    String participateUid;
    @EpoxyAttribute
    String participateAvatar;
    @EpoxyAttribute
    String participateNick;
    @EpoxyAttribute
    String participateTitle;

    /**
     * Picks between the vote-count and "voted today" labels, and decides whether the vote buttons
     * or the vote bar are shown.
     */
    @EpoxyAttribute
    boolean isVoted;

    /**
     * The value "1" sets the local unlike flag in bind, which sends the "voted today" label to the
     * sender side rather than the challenger side.
     */
    @EpoxyAttribute
    String votedView;
    /**
     * Decimal vote-count string. It is shown as raw text in the labels and parsed to an int only
     * for the vote bar, where text that cannot be parsed counts as 0.
     */
    @EpoxyAttribute
    String originVotes;
    @EpoxyAttribute
    String participateVotes;
    /**
     * Together with userVotedParticapate, shown only once the challenge has ended (status "3"), as
     * a running total per side.
     */
    @EpoxyAttribute
    String userVotedOrigin;
    @EpoxyAttribute
    String userVotedParticapate;

    /**
     * Deadline in epoch seconds as a string. bind multiplies it by 1000 and compares it with
     * System.currentTimeMillis.
     */
    @EpoxyAttribute
    String deadLineTimes;

    /**
     * Participant count text. It is written into vsVotedJoin with a suffix when non-empty.
     */
    @EpoxyAttribute
    String users;

    /**
     * Runs the sections in a fixed order. The sender part sets the vote layout visible, and its
     * status "4" branch may hide it again, so that override has to come after the default. The
     * same default-then-override pattern repeats in each section.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bind(Holder holder) {
        // The super call runs first, so any setup done by the superclass happens before this
        // model's values are applied.
        super.bind(holder);

        // Refreshed on every bind so the views registered in Holder.bindView act on this model's
        // listener rather than one left over from a recycled item.
        holder.onClickListener = clickListener;

        // -----------------------------------------------------------------
        // VS挑战
        // -----------------------------------------------------------------
        if (!TextUtils.isEmpty(challengeSubject)) {
            holder.subjectText.setText(challengeSubject);
        }

        // All sections below are skipped when status is empty. In that case only the subject text
        // and the click listener are applied.
        if (!TextUtils.isEmpty(status)) {

            // All five result badges start hidden. At most the winner's badge, or the three draw
            // badges together, are shown again below.
            holder.icVsVoteWinSend.setVisibility(View.GONE);
            holder.icVsVoteWinAccept.setVisibility(View.GONE);
            holder.icVsVoteDrew.setVisibility(View.GONE);
            holder.icVsVoteDrewOne.setVisibility(View.GONE);
            holder.icVsVoteDrewTwo.setVisibility(View.GONE);

            // Only status "3" maps to 0, which is the one value tested next. So badges appear only
            // for an ended challenge.
            int vsStatus;
            switch (status) {
                case "1":
                    vsStatus = 1;
                    break;
                case "2":
                    vsStatus = 2;
                    break;
                case "3":
                    vsStatus = 0;
                    break;
                default:
                    vsStatus = -1;
                    break;
            }

            // 已结束
            if (vsStatus == 0) {
                // Following the comment above, winView "1" shows the sender's win badge, "2" the
                // challenger's and "3" all three draw badges. Any other value leaves every badge
                // hidden.
                if (!TextUtils.isEmpty(winView)) {
                    // 挑战结束输赢 1 发起者赢 2 应战者赢 3 平局
                    int winViewRes;
                    switch (winView) {
                        case "1":
                            winViewRes = 0;
                            break;
                        case "2":
                            winViewRes = 1;
                            break;
                        case "3":
                            winViewRes = 2;
                            break;
                        default:
                            winViewRes = -1;
                            break;
                    }
                    switch (winViewRes) {
                        case 0:
                            // 发起者赢
                            holder.icVsVoteWinSend.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            // 应战者赢
                            holder.icVsVoteWinAccept.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            // 平局
                            holder.icVsVoteDrew.setVisibility(View.VISIBLE);
                            holder.icVsVoteDrewOne.setVisibility(View.VISIBLE);
                            holder.icVsVoteDrewTwo.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            //
            // 发起挑战者
            //
            holder.vsUserSendArticledetail
                        .setVisibility(!TextUtils.isEmpty(originUid) && !TextUtils.equals(uid, originUid)?View.VISIBLE:View.GONE);
            // The statement just above shows the sender's article-detail link only when originUid
            // is set and differs from uid. Avatar, nick and title are each written only when
            // non-empty; the avatar gets a 2F border in the sender colour.
            holder.vsUserSendLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(originAvatar)) {
                holder.vsUserSendAvatar.setAvatarBorderWithColor(originAvatar, 2F, R.color.color_E64CAD);
            }
            if (!TextUtils.isEmpty(originNick)) {
                holder.vsUserSendNick.setText(originNick);
            }
            if (!TextUtils.isEmpty(originTitle)) {
                holder.vsUserSendPoint.setText(originTitle);
            }
            // The delete marker and the sender mask start hidden, and the vote layout starts
            // visible. Only the status "4" and status "3" branches below change them.
            holder.vsSendDel.setVisibility(View.GONE);
            holder.vsUserSendMask.setVisibility(View.GONE);

            holder.vsVoteLayout.setVisibility(View.VISIBLE);
            // This mapping differs from the one above: "4" maps to 0 and "3" maps to 1. "1" and
            // "2" map to values with no branch, so the defaults stay.
            if (!TextUtils.isEmpty(status)) {
                int res;
                switch (status) {
                    case "1":
                        res = 2;
                        break;
                    case "2":
                        res = 3;
                        break;
                    case "3":
                        res = 1;
                        break;
                    case "4":
                        res = 0;
                        break;
                    default:
                        res = -1;
                        break;
                }
                switch (res) {
                    // Status "4" hides the sender layout and covers it with the mask. Example:
                    // with originAid empty, the delete marker shows and the vote layout is hidden;
                    // with originAid "12", the marker is hidden and the vote layout stays visible.
                    case 0:
                        holder.vsUserSendLayout.setVisibility(View.GONE);
                        holder.vsSendDel.setVisibility(TextUtils.isEmpty(originAid)?View.VISIBLE:View.GONE);
                        holder.vsUserSendMask.setVisibility(View.VISIBLE);
                        holder.vsVoteLayout.setVisibility(TextUtils.isEmpty(originAid)?View.GONE:View.VISIBLE);
                        break;
                    case 1:
                        // 已结束
                        if (!TextUtils.isEmpty(winView)) {
                            // 挑战结束输赢 1 发起者赢 2 应战者赢 3 平局
                            int winViewRes;
                            switch (winView) {
                                case "1":
                                    winViewRes = 2;
                                    break;
                                case "2":
                                    winViewRes = 0;
                                    break;
                                case "3":
                                    winViewRes = 1;
                                    break;
                                default:
                                    winViewRes = -1;
                                    break;
                            }
                            switch (winViewRes) {
                                case 0:
                                    // 应战者赢
                                    holder.vsUserSendMask.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    // 平局
                                    holder.vsUserSendMask.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    // 发起者赢
                                    break;
                            }
                        }
                        break;
                }
            }

            //
            // 应战挑战者
            //
            holder.vsUserAcceptLayout.setVisibility(View.GONE);
            holder.vsUserAcceptEmpty.setVisibility(View.GONE);
            holder.vsUserAccept.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(status)) {
                int res;
                switch (status) {
                    case "1":
                        res = 0;
                        break;
                    case "2":
                        res = 1;
                        break;
                    case "3":
                        res = 2;
                        break;
                    case "4":
                        res = 3;
                        break;
                    default:
                        res = -1;
                        break;
                }
                switch (res) {
                    // Status "1" shows only the empty placeholder; the challenger layout stays
                    // hidden.
                    case 0:
                        // 暂无挑战者
                        holder.vsUserAcceptEmpty.setVisibility(View.VISIBLE);
                        break;
                    // Statuses "2" and "3" show the full challenger block. Its article-detail link
                    // follows the same rule as the sender's, using participateUid.
                    case 1:
                    case 2:
                        holder.vsUserAcceptLayout.setVisibility(View.VISIBLE);

                        holder.vsUserAcceptArticledetail
                                .setVisibility(!TextUtils.isEmpty(participateUid)
                                        && !TextUtils.equals(uid, participateUid) ? View.VISIBLE : View.GONE);

                        if (!TextUtils.isEmpty(participateAvatar)) {
                            holder.vsUserAcceptAvatar.setAvatarBorderWithColor(participateAvatar, 2F, R.color.color_5EBAEB);
                        }
                        if (!TextUtils.isEmpty(participateNick)) {
                            holder.vsUserAcceptNick.setText(participateNick);
                        }
                        if (!TextUtils.isEmpty(participateTitle)) {
                            holder.vsUserAcceptPoint.setText(participateTitle);
                        }
                        // The mask is reset to hidden and shown again only when the sender won
                        // (winView "1") or on a draw ("3"). This mirrors the sender-side rule.
                        holder.vsUserAcceptMask.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(winView)) {
                            // 挑战结束输赢 1 发起者赢 2 应战者赢 3 平局
                            int winViewRes;
                            switch (winView) {
                                case "1":
                                    winViewRes = 0;
                                    break;
                                case "2":
                                    winViewRes = 2;
                                    break;
                                case "3":
                                    winViewRes = 1;
                                    break;
                                default:
                                    winViewRes = -1;
                                    break;
                            }
                            switch (winViewRes) {
                                case 0:
                                    // 发起者赢
                                    holder.vsUserAcceptMask.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    // 平局
                                    holder.vsUserAcceptMask.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    // 应战者赢
                                    break;
                            }
                        }
                        break;
                    // Status "4" shows the challenger layout but hides the user block inside it,
                    // so only participateTitle is written.
                    case 3:
                        holder.vsUserAcceptLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(participateTitle)) {
                            holder.vsUserAcceptPoint.setText(participateTitle);
                        }
                        holder.vsUserAccept.setVisibility(View.GONE);
                        break;
                }
            }

            //
            // 投票数显示
            //
            boolean unlike = TextUtils.equals("1", votedView);
            // All four vote labels start hidden, and each status branch shows at most two. Status
            // "4" and unknown values show none while leaving the challenger label row visible.
            holder.vsVoteSendLikedTv.setVisibility(View.GONE);
            holder.vsVoteSendUnlikeTv.setVisibility(View.GONE);
            holder.vsVoteAcceptLikedTv.setVisibility(View.GONE);
            holder.vsVoteAcceptUnlikeTv.setVisibility(View.GONE);

            holder.vsVoteAcceptLikeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(status)) {
                int res;
                switch (status) {
                    case "1":
                        res = 0;
                        break;
                    case "2":
                        res = 1;
                        break;
                    case "3":
                        res = 2;
                        break;
                    default:
                        res = -1;
                        break;
                }
                switch (res) {
                    // Status "1": the "voted today" label is shown only when the user has voted
                    // and unlike is set; otherwise the sender's raw count is shown. The challenger
                    // label row is hidden because no challenger exists yet.
                    case 0:
                        // 暂无应战者
                        if (isVoted && unlike) {
                            holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                            holder.vsVoteSendLikedTv.setText("今日已投票");
                        } else {
                            holder.vsVoteSendUnlikeTv.setVisibility(View.VISIBLE);
                            holder.vsVoteSendUnlikeTv.setText(originVotes);
                        }
                        holder.vsVoteAcceptLikeLayout.setVisibility(View.GONE);
                        break;
                    // Status "2": after voting, one side shows "voted today", the sender side when
                    // unlike is set and the challenger side otherwise. Before voting, both raw
                    // counts are shown.
                    case 1:
                        if (isVoted) {
                            if (unlike) {
                                holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                                holder.vsVoteSendLikedTv.setText("今日已投票");
                            } else {
                                holder.vsVoteAcceptLikedTv.setVisibility(View.VISIBLE);
                                holder.vsVoteAcceptLikedTv.setText("今日已投票");
                            }
                        } else {
                            holder.vsVoteSendUnlikeTv.setVisibility(View.VISIBLE);
                            holder.vsVoteSendUnlikeTv.setText(originVotes);
                            holder.vsVoteAcceptUnlikeTv.setVisibility(View.VISIBLE);
                            holder.vsVoteAcceptUnlikeTv.setText(participateVotes);
                        }
                        break;
                    // Status "3" shows each side's running total as "cast N votes in total". The
                    // text is built from the raw strings, so a null value appears literally.
                    case 2:
                        // 已结束
                        holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                        holder.vsVoteSendLikedTv.setText("累计投" + userVotedOrigin + "票");
                        holder.vsVoteAcceptLikedTv.setVisibility(View.VISIBLE);
                        holder.vsVoteAcceptLikedTv.setText("累计投" + userVotedParticapate + "票");
                        break;
                }
            }

            //
            // 是否投票
            //
            holder.vsUnvoteLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(status)) {
                int res;
                switch (status) {
                    case "1":
                        res = 0;
                        break;
                    case "2":
                        res = 1;
                        break;
                    case "3":
                        res = 2;
                        break;
                    default:
                        res = -1;
                        break;
                }
                switch (res) {
                    case 0:
                        // 暂无应战者
                        holder.vsUnvoteLayout.setVisibility(View.VISIBLE);
                        // With no challenger, the sender button shows the count plus "people
                        // support" once voted, or "join the team" before voting. The challenger
                        // button always invites a challenge.
                        if (isVoted) {
                            holder.vsUnvoteTvSend.setText(originVotes + "人支持");
                        } else {
                            holder.vsUnvoteTvSend.setText("加入战队");
                        }
                        holder.vsUnvoteTvAccept.setText("不服来战");
                        break;
                    case 1:
                        if (!isVoted) {
                            holder.vsUnvoteLayout.setVisibility(View.VISIBLE);
                            holder.vsUnvoteTvSend.setText("投TA一票");
                            holder.vsUnvoteTvAccept.setText("为TA打call");
                        }
                        break;
                    case 2:
                        // 已结束
                        break;
                }
            }

            //
            // 已投票
            //
            holder.vsVotedLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(status)) {
                int res;
                switch (status) {
                    case "1":
                        res = 2;
                        break;
                    case "2":
                        res = 0;
                        break;
                    case "3":
                        res = 1;
                        break;
                    default:
                        res = -1;
                        break;
                }
                switch (res) {
                    case 0:
                    case 1:
                        // The bar becomes visible once the user has voted or the challenge has
                        // ended. Its counts and widths are computed either way, so they are
                        // already set if a later bind shows it.
                        if (isVoted || TextUtils.equals("3", status)) {
                            holder.vsVotedLayout.setVisibility(View.VISIBLE);
                        }
                        int sendVotesNum = 0;
                        int acceptVotesNum = 0;
                        // Both parses share one try block. Example: originVotes "7" and
                        // participateVotes "x" give send 7 and accept 0; originVotes "x" stops
                        // before participateVotes is read, so both stay 0.
                        try {
                            if (!TextUtils.isEmpty(originVotes)) {
                                sendVotesNum = Integer.parseInt(originVotes);
                            }
                            if (!TextUtils.isEmpty(participateVotes)) {
                                acceptVotesNum = Integer.parseInt(participateVotes);
                            }
                        } catch (Exception e) {
                            // 无法解析的票数按0计
                        }
                        int votesTotal = sendVotesNum + acceptVotesNum;
                        // The bar is 18dp tall. Each side gets zero width plus a weight, so the
                        // row's width is shared in proportion to the weights.
                        int layoutHeight = DisplayUtil.dip2px(holder.getContext(), 18);
                        // With no votes, both sides show "0" at equal weight 1:1, with the middle
                        // divider between them.
                        if (votesTotal == 0) {
                            holder.vsVotedSendNum.setText("0");
                            holder.vsVotedAcceptNum.setText("0");
                            holder.vsVotedSend.setVisibility(View.VISIBLE);
                            holder.vsVotedMiddle.setVisibility(View.VISIBLE);
                            holder.vsVotedAccept.setVisibility(View.VISIBLE);
                            holder.vsVotedSend.setBackgroundResource(R.drawable.bg_vs_voted_send);
                            holder.vsVotedAccept.setBackgroundResource(R.drawable.bg_vs_voted_accept);

                            LinearLayout.LayoutParams sendParams = new LinearLayout.LayoutParams(
                                    0,
                                    layoutHeight,
                                    1);
                            holder.vsVotedSend.setLayoutParams(sendParams);

                            LinearLayout.LayoutParams acceptParams = new LinearLayout.LayoutParams(
                                    0,
                                    layoutHeight,
                                    1);
                            holder.vsVotedAccept.setLayoutParams(acceptParams);
                        } else {
                            // acceptPercent is derived as the remainder of 100, so the two always
                            // sum to 100, whatever rounding getPercentNum applies.
                            int sendPercent = StringUtils.getPercentNum(sendVotesNum, votesTotal);
                            int acceptPercent = 100 - sendPercent;

                            holder.vsVotedSendNum.setText(sendVotesNum + "");
                            holder.vsVotedAcceptNum.setText(acceptVotesNum + "");

                            float left = 50;
                            float right = 50;
                            // A side with 0 percent is hidden together with the middle divider,
                            // and the other side takes the full row with its "_all" background.
                            if (sendPercent == 0) {
                                holder.vsVotedSend.setVisibility(View.GONE);
                                holder.vsVotedMiddle.setVisibility(View.GONE);
                                holder.vsVotedAccept.setVisibility(View.VISIBLE);
                                holder.vsVotedAccept.setBackgroundResource(R.drawable.bg_vs_voted_accept_all);
                                LinearLayout.LayoutParams acceptParams = new LinearLayout.LayoutParams(
                                        0,
                                        layoutHeight,
                                        1);
                                holder.vsVotedAccept.setLayoutParams(acceptParams);
                            } else if (acceptPercent == 0) {
                                holder.vsVotedSend.setVisibility(View.VISIBLE);
                                holder.vsVotedMiddle.setVisibility(View.GONE);
                                holder.vsVotedAccept.setVisibility(View.GONE);
                                holder.vsVotedSend.setBackgroundResource(R.drawable.bg_vs_voted_send_all);
                                LinearLayout.LayoutParams sendParams = new LinearLayout.LayoutParams(
                                        0,
                                        layoutHeight,
                                        1);
                                holder.vsVotedSend.setLayoutParams(sendParams);
                            } else if (sendPercent != 0 && acceptPercent != 0){
                                // Weights start as the two percentages, for example 60:40. A
                                // lopsided split is clamped to 85:15 or 15:85 so the smaller side
                                // stays visible.
                                left = sendPercent;
                                right = acceptPercent;
                                if (sendPercent > acceptPercent) {
                                    // Integer division truncates, so the 5.6 test effectively
                                    // means a ratio of at least 6. Example: 85/15 is 5, no clamp,
                                    // weights 85:15; 86/14 is 6, clamped to 85:15.
                                    int rate = sendPercent / acceptPercent;
                                    if (rate >= 5.6) {
                                        // 比例悬殊时固定为85:15
                                        left = 85;
                                        right = 15;
                                    }
                                } else {
                                    // The division here is also integer and is widened to double
                                    // only afterwards. Example: send 10 and accept 90 give rate
                                    // 9.0, clamped to 15:85; 50:50 lands here with rate 1.0 and
                                    // keeps 50:50.
                                    double rate = acceptPercent / sendPercent;
                                    if (rate >= 5.6) {
                                        left = 15;
                                        right = 85;
                                    }
                                }
                                holder.vsVotedSend.setVisibility(View.VISIBLE);
                                holder.vsVotedMiddle.setVisibility(View.VISIBLE);
                                holder.vsVotedAccept.setVisibility(View.VISIBLE);
                                holder.vsVotedSend.setBackgroundResource(R.drawable.bg_vs_voted_send);
                                holder.vsVotedAccept.setBackgroundResource(R.drawable.bg_vs_voted_accept);
                                LinearLayout.LayoutParams sendParams = new LinearLayout.LayoutParams(
                                        0,
                                        layoutHeight,
                                        (left));
                                holder.vsVotedSend.setLayoutParams(sendParams);

                                LinearLayout.LayoutParams acceptParams = new LinearLayout.LayoutParams(
                                        0,
                                        layoutHeight,
                                        (right));
                                holder.vsVotedAccept.setLayoutParams(acceptParams);
                            }
                        }
                        break;
                    case 2:
                        break;
                }
            }

            // -----------------------------------------------------------------
            // 剩余时间
            // -----------------------------------------------------------------
            holder.vsLeftTimeLayout.setVisibility(View.GONE);
            holder.countdownView.setVisibility(View.GONE);
            holder.dayCountdownView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(status)) {
                int res;
                switch (status) {
                    case "1":
                        res = 1;
                        break;
                    case "2":
                        res = 0;
                        break;
                    case "3":
                        res = 2;
                        break;
                    default:
                        res = -1;
                        break;
                }
                if (res == 0) {
                    long playTime = 0;
                    if (!TextUtils.isEmpty(deadLineTimes)) {
                        try {
                            // Example: deadLineTimes "1700000000" becomes 1700000000000 ms. A
                            // deadline one hour ahead gives playTime 3600000, which selects the
                            // shorter countdown view. Text that cannot be parsed leaves playTime
                            // at 0, so nothing is shown.
                            long endTime = Long.parseLong(deadLineTimes) * 1000;
                            playTime = endTime - System.currentTimeMillis();
                        } catch (Exception e) {
                            // 截止时间无法解析时不显示倒计时
                        }
                    }
                    if (playTime > 0) {
                        holder.vsLeftTimeLayout.setVisibility(View.VISIBLE);
                        // 24 * 3600 * 1000 is 86,400,000 ms, which still fits in an int. More than
                        // a day left uses dayCountdownView; a day or less uses countdownView.
                        if (playTime > 24 * 3600 * 1000) {
                            holder.countdownView.setVisibility(View.GONE);
                            holder.dayCountdownView.setVisibility(View.VISIBLE);
                            // The end listener is set again on each bind, so it calls this model's
                            // callback. When the countdown finishes it first sets the activity's
                            // refresh flag and then notifies articleCommentCallBackListener if one
                            // is present.
                            holder.dayCountdownView.setOnCountdownEndListener(countdownView -> {
                                ArticleDetailActivity.refreshArticleDetailOutput.modify(true);
                                if (articleCommentCallBackListener != null) {
                                    articleCommentCallBackListener.OnRefreshArticleDetailCallBack();
                                }
                            });
                            holder.dayCountdownView.start(playTime);
                        } else {
                            holder.countdownView.setVisibility(View.VISIBLE);
                            holder.dayCountdownView.setVisibility(View.GONE);
                            holder.countdownView.setOnCountdownEndListener(countdownView -> {
                                ArticleDetailActivity.refreshArticleDetailOutput.modify(true);
                                if (articleCommentCallBackListener != null) {
                                    articleCommentCallBackListener.OnRefreshArticleDetailCallBack();
                                }
                            });
                            holder.countdownView.start(playTime);
                        }
                    }
                }
            }
            // Written only when non-empty, as the count followed by "people joined".
            if (!TextUtils.isEmpty(users)) {
                holder.vsVotedJoin.setText(users +"人参与");
            }
        }
    }

    /**
     * When the parent uses StaggeredGridLayoutManager, the card is marked full-span so it takes
     * the whole row instead of one column. Other layout managers are left untouched.
     */
    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sglp.setFullSpan(true);
        }
    }

    /**
     * Compares every attribute except clickListener, plus super.equals, so Epoxy treats a model
     * that differs only in its click listener as unchanged. articleCommentCallBackListener is
     * compared by its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleDetailCommentVsItem that = (ArticleDetailCommentVsItem) o;
        return isVoted == that.isVoted
                && Objects.equals(challengeSubject, that.challengeSubject)
                && Objects.equals(uid, that.uid)
                && Objects.equals(articleCommentCallBackListener, that.articleCommentCallBackListener)
                && Objects.equals(status, that.status)
                && Objects.equals(winView, that.winView)
                && Objects.equals(originUid, that.originUid)
                && Objects.equals(originAvatar, that.originAvatar)
                && Objects.equals(originNick, that.originNick)
                && Objects.equals(originTitle, that.originTitle)
                && Objects.equals(originAid, that.originAid)
                && Objects.equals(participateUid, that.participateUid)
                && Objects.equals(participateAvatar, that.participateAvatar)
                && Objects.equals(participateNick, that.participateNick)
                && Objects.equals(participateTitle, that.participateTitle)
                && Objects.equals(votedView, that.votedView)
                && Objects.equals(originVotes, that.originVotes)
                && Objects.equals(participateVotes, that.participateVotes)
                && Objects.equals(userVotedOrigin, that.userVotedOrigin)
                && Objects.equals(userVotedParticapate, that.userVotedParticapate)
                && Objects.equals(deadLineTimes, that.deadLineTimes)
                && Objects.equals(users, that.users);
    }

    /**
     * Hashes exactly the fields equals compares, with super.hashCode first, which keeps equal
     * models at equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(),
                challengeSubject,
                uid,
                articleCommentCallBackListener,
                status,
                winView,
                originUid,
                originAvatar,
                originNick,
                originTitle,
                originAid,
                participateUid,
                participateAvatar,
                participateNick,
                participateTitle,
                isVoted,
                votedView,
                originVotes,
                participateVotes,
                userVotedOrigin,
                userVotedParticapate,
                deadLineTimes,
                users);
    }

    static class Holder extends BaseEpoxyHolder {

        // 挑战主题
        @BindView(R.id.challenge_subject)
        TextView subjectText;
        @BindView(R.id.ic_vs_vote_win_send)
        ImageView icVsVoteWinSend;
        @BindView(R.id.ic_vs_vote_win_accept)
        ImageView icVsVoteWinAccept;
        @BindView(R.id.ic_vs_vote_drew_one)
        ImageView icVsVoteDrewOne;
        @BindView(R.id.ic_vs_vote_drew_two)
        ImageView icVsVoteDrewTwo;
        @BindView(R.id.ic_vs_vote_drew)
        ImageView icVsVoteDrew;

        // 发起挑战
        @BindView(R.id.vs_user_send_articledetail)
        TextView vsUserSendArticledetail;
        @BindView(R.id.vs_user_send_layout)
        LinearLayout vsUserSendLayout;
        @BindView(R.id.vs_user_send)
        RelativeLayout vsUserSend;
        @BindView(R.id.vs_user_send_avatar)
        AvatarVipView vsUserSendAvatar;
        @BindView(R.id.vs_user_send_nick)
        TextView vsUserSendNick;
        @BindView(R.id.vs_user_send_point)
        TextView vsUserSendPoint;
        /**
         * Overlay shown over the sender side when the sender lost or drew, and for status "4".
         */
        @BindView(R.id.vs_user_send_mask)
        View vsUserSendMask;
        /**
         * Shown only for status "4" with an empty originAid.
         */
        @BindView(R.id.vs_send_del)
        View vsSendDel;

        // 应战挑战者
        @BindView(R.id.vs_user_accept_layout)
        View vsUserAcceptLayout;
        @BindView(R.id.vs_user_accept_articledetail)
        TextView vsUserAcceptArticledetail;
        @BindView(R.id.vs_user_accept)
        RelativeLayout vsUserAccept;
        @BindView(R.id.vs_user_accept_avatar)
        AvatarVipView vsUserAcceptAvatar;
        @BindView(R.id.vs_user_accept_nick)
        TextView vsUserAcceptNick;
        @BindView(R.id.vs_user_accept_point)
        TextView vsUserAcceptPoint;
        @BindView(R.id.vs_user_accept_mask)
        View vsUserAcceptMask;
        /**
         * Placeholder shown only while status is "1".
         */
        @BindView(R.id.vs_user_accept_empty)
        LinearLayout vsUserAcceptEmpty;

        // 投票
        @BindView(R.id.vs_vote_layout)
        View vsVoteLayout;
        @BindView(R.id.vs_vote_send_liked_tv)
        TextView vsVoteSendLikedTv;
        @BindView(R.id.vs_vote_send_unlike_tv)
        TextView vsVoteSendUnlikeTv;
        @BindView(R.id.vs_vote_accept_like_layout)
        LinearLayout vsVoteAcceptLikeLayout;
        @BindView(R.id.vs_vote_accept_liked_tv)
        TextView vsVoteAcceptLikedTv;
        @BindView(R.id.vs_vote_accept_unlike_tv)
        TextView vsVoteAcceptUnlikeTv;


        /**
         * Row holding the two vote buttons, shown only for status "1", or for status "2" before
         * the user has voted.
         */
        @BindView(R.id.vs_unvote_layout)
        View vsUnvoteLayout;
        @BindView(R.id.vs_unvote_tv_send)
        TextView vsUnvoteTvSend;
        @BindView(R.id.vs_unvote_tv_accept)
        TextView vsUnvoteTvAccept;

        /**
         * Proportional vote bar. vsVotedSend and vsVotedAccept get weights in bind, and
         * vsVotedMiddle divides them.
         */
        @BindView(R.id.vs_voted_layout)
        View vsVotedLayout;
        @BindView(R.id.vs_voted_send)
        LinearLayout vsVotedSend;
        @BindView(R.id.vs_voted_send_num)
        TextView vsVotedSendNum;
        @BindView(R.id.vs_voted_middle)
        ImageView vsVotedMiddle;
        @BindView(R.id.vs_voted_accept)
        LinearLayout vsVotedAccept;
        @BindView(R.id.vs_voted_accept_num)
        TextView vsVotedAcceptNum;

        // 倒计时
        @BindView(R.id.vs_left_time_layout)
        LinearLayout vsLeftTimeLayout;
        /**
         * Used when a day or less remains; dayCountdownView is used when more than a day remains.
         */
        @BindView(R.id.countdownView)
        CountdownView countdownView;
        @BindView(R.id.dayCountdownView)
        CountdownView dayCountdownView;
        @BindView(R.id.vs_voted_join)
        TextView vsVotedJoin;

        /**
         * The six views are read from the fields at this point, so they must already be bound when
         * bindClicks runs; hence the super call comes first. The item view is passed along with
         * the user blocks, the article-detail links and the two vote buttons.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);

            bindClicks(itemView,
                    vsUserSendArticledetail,
                    vsUserAcceptArticledetail,
                    vsUserSend,
                    vsUserAccept,
                    vsUnvoteTvSend,
                    vsUnvoteTvAccept);
        }

    }

}
