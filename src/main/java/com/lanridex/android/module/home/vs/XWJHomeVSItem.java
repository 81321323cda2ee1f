/*
 * Binds one head-to-head "VS" challenge card in a RecyclerView list managed by Epoxy: the model
 * holds the challenge's fields as strings and booleans, and bind() turns them into the visibility,
 * text and images of the views cached in Holder. bind() first resets each group of views to a
 * default and then overrides it by the status string ("1", "2", "3", and in some sections "4"), so
 * a recycled holder never keeps the previous card's state. Holder sizes two mirrored slanted
 * panels from the screen width once, when the view is bound to it, and bind() only fills them.
 * equals and hashCode cover the fields that make two cards look different, and Epoxy compares
 * models with them when deciding whether to rebind.
 */
package com.lanridex.android.module.home.vs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.module.userarticle.ArticleCommentController;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Objects;

/**
 * Epoxy model for one challenge card; its annotated fields are set through the Epoxy-generated
 * subclass before bind() runs.
 */
@EpoxyModelClass
public abstract class XWJHomeVSItem extends EpoxyModelWithHolder<XWJHomeVSItem.Holder>{
    @EpoxyAttribute
    String uid;
    @EpoxyAttribute
    String challengeSubject; //题目描述
    @EpoxyAttribute
    ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener;
    /**
     * Drives nearly every section of bind(): each section maps this string to its own local index,
     * and an empty or unlisted value leaves that section's defaults in place.
     */
    @EpoxyAttribute
    String status;    //1：等待接战，2：投票中，3：结束
    /**
     * Only read when status is "3"; "1", "2" and "3" select the send-side win icon, the
     * accept-side win icon or the draw icon.
     */
    @EpoxyAttribute
    String winView;   //1:发起方胜利 2：接受方胜利 3：平局
    @EpoxyAttribute
    String originUid;    //发起人uid
    @EpoxyAttribute
    String originAvatar;    //发起人头像
    @EpoxyAttribute
    String originNick; //发起人昵称
    @EpoxyAttribute
    String originTitle;    //发起文章标题
    @EpoxyAttribute
    String originAid;      //发起文章id
    @EpoxyAttribute
    String originCoverUrl; //发起文章封面url
    @EpoxyAttribute
    String participateUid;    //参与人uid
    @EpoxyAttribute
    String participateAvatar;      //参与人头像
    @EpoxyAttribute
    String participateNick;    //参与人昵称
    @EpoxyAttribute
    String participateTitle;   //接战文章标题
    @EpoxyAttribute
    String participateCoverUrl;    //接战文章封面url
    /**
     * Works together with votedView: when true, the "today already voted" label goes on the send
     * side only if votedView is "1" and on the accept side otherwise.
     */
    @EpoxyAttribute
    boolean isVoted;  //是否给查看当前文章的uid投过票
    @EpoxyAttribute
    String votedView; //给哪方投了票 1发送方 其他接收方
    /**
     * Shown as raw text in the vote labels, and also parsed with Integer.parseInt for the
     * percentage bar, so a non-numeric value shows as text but counts as 0 in the bar.
     */
    @EpoxyAttribute
    String originVotes;   //发起文章票数
    @EpoxyAttribute
    String participateVotes;  //参与文章票数
    @EpoxyAttribute
    String userVotedOrigin;    //发起用户被投的票数
    @EpoxyAttribute
    String userVotedParticapate;   //参与用户被投的票数
    @EpoxyAttribute
    String deadLine;  //投票截至时间
    @EpoxyAttribute
    String deadLineTimes; //投票截止剩余时间
    @EpoxyAttribute
    String users; //已参与投票人数
    /**
     * Only one of four conditions for showing the bubble animation; it does not take part in
     * equals or hashCode.
     */
    @EpoxyAttribute
    boolean hasTipPaoPao; // 冒泡标识
    /**
     * Copied onto the holder on every bind, so a rebind always replaces the listener a recycled
     * holder carried.
     */
    @EpoxyAttribute View.OnClickListener clickListener;

    /**
     * Delegates to PaoPaoTipManager with the application context, so the answer is the same for
     * every card and does not depend on this model's fields.
     */
    public boolean isCanShowPaoPaoTip(){
        return PaoPaoTipManager.isCanShowPaoPaoTip(App.getApp());
    }

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // Precondition: participateNick (and, at the deadline check below, deadLine) must be
        // non-null, because isEmpty() is called on them directly, unlike the TextUtils checks used
        // for the other fields.
        boolean hasParticipateUser = !participateNick.isEmpty();
        // Stored on the holder rather than set on a view here; the views that use it are the ones
        // Holder passes to bindClicks.
        holder.onClickListener = clickListener;

        holder.titleView.setText(challengeSubject);

        // 战况tip 初始化
        holder.vsVoteNumLayout.setVisibility(hasParticipateUser ? View.VISIBLE : View.GONE);

        // 冒泡
        if (hasTipPaoPao && isCanShowPaoPaoTip()
                && Objects.equals(status,"2")
                && !isVoted){
            // The bubble shows only when the card's flag is set, the shared manager allows it,
            // status is exactly "2" and the viewer has not voted; otherwise it is GONE, so a
            // recycled holder cannot keep a visible bubble.
            holder.tipPaoPao.setVisibility(View.VISIBLE);
        }else {
            holder.tipPaoPao.setVisibility(View.GONE);
        }
        // The deadline line needs a participant and a non-empty deadLine; users is concatenated
        // as-is, so a null count would print as "null".
        if (hasParticipateUser && !deadLine.isEmpty()){
            String tip = "投票截止时间：" + deadLine + " | " + users + "人参与";
            holder.vsVoteTip.setText(tip);
            holder.vsVoteTip.setVisibility(View.VISIBLE);
        }else {
            holder.vsVoteTip.setVisibility(View.GONE);
        }

        // Everything up to the end of this block runs only for a non-empty status; with an empty
        // status the views keep whatever the recycled holder last showed.
        if (!TextUtils.isEmpty(status)) {
            // 重置
            holder.icVsVoteWinSend.setVisibility(View.GONE);
            holder.icVsVoteWinAccept.setVisibility(View.GONE);
            holder.icVsVoteDrew.setVisibility(View.GONE);
            // 结束了的vs 显示icon
            int status0 = -1;
            switch (status){
                case "1":
                    status0 = 1;
                    break;
                case "2":
                    status0 = 2;
                    break;
                case "3":
                    status0 = 0;
                    break;
            }
            // Example: status "3" with winView "2" gives status0 = 0, then win = 1, which shows
            // only icVsVoteWinAccept; a winView outside "1".."3" leaves win at -1 and all icons
            // hidden.
            int win = -1;
            if (status0 == 0 && !TextUtils.isEmpty(winView)){
                switch (winView) {
                    case "1" :
                        win = 0;
                        break;
                    case "2" :
                        win = 1;
                        break;
                    case "3" :
                        win = 2;
                        break;
                }
                switch (win) {
                    case 0 :
                        holder.icVsVoteWinSend.setVisibility(View.VISIBLE);
                        break;
                    case 1 :
                        holder.icVsVoteWinAccept.setVisibility(View.VISIBLE);
                        break;
                    case 2 :
                        holder.icVsVoteDrew.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // 设置vs左边挑战封面图 占满宽度
            Glide.with(App.getApp()).clear(holder.leftCoverTarget);
            holder.leftImageView.setImageDrawable(null);
            holder.leftCoverTarget = Glide.with(App.getApp()).asBitmap().load(originCoverUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The no-size SimpleTarget requests the bitmap at its original size,
                            // so the full image reaches the clipped image view, which does the
                            // fitting.
                            holder.leftImageView.setImageBitmap(resource);
                        }
                    });

            //设置vs左边用户和分割view, 等待接战时不显示, 默认显示
            holder.vsUserSendLayout.setVisibility(View.VISIBLE);
            // Defaults for the send side before the status switch below: user row, both masks and
            // the vote layout visible.
            holder.vsUserSendMask.setVisibility(View.VISIBLE);
            holder.vsUserAcceptMask.setVisibility(View.VISIBLE);
            holder.vsVoteLayout.setVisibility(View.VISIBLE);

            // 设置左边用户头像昵称
            if (!TextUtils.isEmpty(originAvatar)){
                // Avatar and nickname are only written when non-empty, so an empty value leaves
                // whatever the view already held.
                holder.vsUserSendAvatar.setAvatarBorderWithColor(originAvatar,1.5f,R.color.white);
            }
            if (!TextUtils.isEmpty(originNick)){
                holder.vsUserSendNick.setText(originNick);
            }

            if (!TextUtils.isEmpty(status)){
                // This section's own mapping: "4" gives 0 and "3" gives 1, while "1" and "2" give
                // 2 and 3, which have no case, so the defaults above stand for them.
                int index = -1;
                switch (status){
                    case "1":
                        index = 2;
                        break;
                    case "3":
                        index = 1;
                        break;
                    case "2":
                        index = 3;
                        break;
                    case "4":
                        index = 0;
                        break;
                }
                switch (index){
                    case 0:
                        // 左半边隐藏
                        holder.vsUserSendLayout.setVisibility(View.GONE);
                        // For "4" the send user row is removed and the vote layout depends on
                        // originAid: GONE when it is empty, VISIBLE otherwise.
                        holder.vsUserSendMask.setVisibility(View.VISIBLE);
                        holder.vsVoteLayout.setVisibility(
                                TextUtils.isEmpty(originAid) ? View.GONE : View.VISIBLE);
                        break;
                    // For "3", winView "2" or "3" sets the send mask VISIBLE and winView "1"
                    // changes nothing; since the mask was already made VISIBLE above, it ends
                    // visible in every case.
                    case 1:
                        int sendWin = -1;
                        if (!TextUtils.isEmpty(winView)){
                            switch (winView) {
                                case "1" :
                                    sendWin = 2;
                                    break;
                                case "2" :
                                    sendWin = 0;
                                    break;
                                case "3" :
                                    sendWin = 1;
                                    break;
                            }
                            switch (sendWin) {
                                case 0 :
                                case 1 :
                                    holder.vsUserSendMask.setVisibility(View.VISIBLE);
                                    break;
                                case 2 :
                                    break;
                            }
                        }
                        break;
                }
            }

            // Accept-side defaults: placeholder hidden and user row visible, before the status and
            // participant checks override them.
            holder.vsUserAcceptEmpty.setVisibility(View.GONE);
            holder.vsUserAcceptLayout.setVisibility(View.VISIBLE);
            // 设置右用户的封面图 占满宽度
            Glide.with(App.getApp()).clear(holder.rightCoverTarget);
            if (hasParticipateUser && !TextUtils.isEmpty(participateCoverUrl)){
                // The right cover is loaded only when there is a participant and a non-empty URL;
                // otherwise a bundled empty-cover image is set at once, which also replaces any
                // cover left by a recycled holder.
                holder.rightCoverTarget = Glide.with(App.getApp()).asBitmap().load(participateCoverUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                holder.rightImageView.setImageBitmap(resource);
                            }
                        });
            } else {
                holder.rightImageView.setImageResource(R.mipmap.ic_empty_cover);
            }

            // 设置右边用户头像昵称
            if (!TextUtils.isEmpty(status)){
                // Right-side mapping: "1" gives 0 (waiting placeholder), "2" and "3" give 1 and 2
                // (show the participant), "4" gives 3 (remove the user row).
                int index = -1;
                switch (status){
                    case "1":
                        index = 0;
                        break;
                    case "3":
                        index = 2;
                        break;
                    case "2":
                        index = 1;
                        break;
                    case "4":
                        index = 3;
                        break;
                }
                switch (index){
                    case 0:
                        holder.vsUserAcceptEmpty.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the user row's space in the layout
                        // while the placeholder is shown.
                        holder.vsUserAcceptLayout.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                    case 2:
                        if (!TextUtils.isEmpty(participateAvatar)){
                            holder.vsUserAcceptAvatar.setAvatarBorderWithColor(participateAvatar,1.5f,R.color.white);
                        }
                        if (!TextUtils.isEmpty(participateNick)){
                            holder.vsUserAcceptNick.setText(participateNick);
                        }
                        break;
                    // For "4" the accept row is GONE, so the placeholder stays hidden from the
                    // reset above.
                    case 3:
                        holder.vsUserAcceptLayout.setVisibility(View.GONE);
                        break;
                }
            }

            // Applied after the status switch so that, whatever the status, an empty
            // participateNick always ends with the placeholder shown and both the accept row and
            // accept mask invisible.
            if (!hasParticipateUser){
                holder.vsUserAcceptEmpty.setVisibility(View.VISIBLE);
                holder.vsUserAcceptLayout.setVisibility(View.INVISIBLE);
                holder.vsUserAcceptMask.setVisibility(View.INVISIBLE);
            }

            // 设置票数票数
            boolean isSendVote = TextUtils.equals("1",votedView);
            // All four vote labels are hidden first; each status case below makes only its own
            // labels visible.
            holder.vsVoteSendLikedTv.setVisibility(View.GONE);
            holder.vsVoteSendUnlikeTv.setVisibility(View.GONE);
            holder.vsVoteAcceptLikedTv.setVisibility(View.GONE);
            holder.vsVoteAcceptUnlikeTv.setVisibility(View.GONE);

            //显示为点赞模式
            holder.vsVoteAcceptLikeLayout.setVisibility(View.VISIBLE);
            // Vote-label mapping: "2" gives 0 (voting), "3" gives 1 (ended) and "1" gives 2
            // (waiting); the accept side's like layout starts VISIBLE and only the waiting case
            // removes it.
            if (!TextUtils.isEmpty(status)){
                int index = -1;
                switch (status){
                    case "1":
                        index = 2;
                        break;
                    case "3":
                        index = 1;
                        break;
                    case "2":
                        index = 0;
                        break;
                }
                switch (index){
                    // Voting: a voter sees "today already voted" on the side named by votedView
                    // and no counts; a non-voter sees both raw vote counts.
                    case 0:
                        //投票中
                        if (isVoted){
                            if (isSendVote){
                                holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                                holder.vsVoteSendLikedTv.setText("今日已投票");
                            }else{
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
                    // Ended: both sides show the per-user totals, e.g. userVotedOrigin "12"
                    // becomes "累计投12票".
                    case 1:
                        // 结束,显示票数票数
                        holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                        holder.vsVoteSendLikedTv.setText("累计投"+ userVotedOrigin +"票");
                        holder.vsVoteAcceptLikedTv.setVisibility(View.VISIBLE);
                        holder.vsVoteAcceptLikedTv.setText("累计投"+ userVotedParticapate +"票");
                        break;
                    // Waiting: only the send side has a label, either the voted text (when the
                    // viewer voted for the send side) or its count, and the accept side's layout
                    // is removed.
                    case 2:
                        if (isVoted && isSendVote){
                            holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                            holder.vsVoteSendLikedTv.setText("今日已投票");
                        }else{
                            holder.vsVoteSendUnlikeTv.setVisibility(View.VISIBLE);
                            holder.vsVoteSendUnlikeTv.setText(originVotes);
                        }
                        //隐藏右用户
                        holder.vsVoteAcceptLikeLayout.setVisibility(View.GONE);
                        break;
                }
            }

            //点赞 layout 隐藏
            holder.vsUnvoteLayout.setVisibility(View.GONE);
            // 设置点赞用户
            if (!TextUtils.isEmpty(status)){
                // Title-row mapping: "1" shows the origin title against a fixed challenge prompt,
                // "2" shows both titles only to a viewer who has not voted, and "3" keeps the row
                // hidden from the reset above.
                int index = -1;
                switch (status){
                    case "1":
                        index = 0;
                        break;
                    case "3":
                        index = 2;
                        break;
                    case "2":
                        index = 1;
                        break;
                }
                switch (index){
                    case 0:
                        holder.vsUnvoteLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(originTitle)){
                            holder.vsUnvoteTvSend.setText(originTitle);
                        }
                        holder.vsUnvoteTvAccept.setText("不服来战");
                        break;
                    case 1:
                        if (!isVoted){
                            holder.vsUnvoteLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(originTitle)){
                                holder.vsUnvoteTvSend.setText(originTitle);
                            }
                            if (!TextUtils.isEmpty(participateTitle)){
                                holder.vsUnvoteTvAccept.setText(participateTitle);
                            }
                        }
                        break;
                    case 2:
                        //隐藏
                        break;
                }
            }

            //点赞数block 隐藏
            holder.vsVotedLayout.setVisibility(View.GONE);
            // The percentage bar is considered only when a participant exists; it starts GONE and
            // is made visible for a voter or for any card with status "3".
            if (hasParticipateUser){
                if (!TextUtils.isEmpty(status)){
                    int index = -1;
                    switch (status){
                        case "1":
                            index = 2;
                            break;
                        case "3":
                            index = 1;
                            break;
                        case "2":
                            index = 0;
                            break;
                    }
                    switch (index){
                        case 0:
                        case 1:
                            //投票中或者结束
                            if (isVoted || TextUtils.equals("3",status)){
                                //显示
                                holder.vsVotedLayout.setVisibility(View.VISIBLE);
                            }
                            // The counts start at 0 and a parse failure is swallowed, keeping what
                            // was parsed before it; e.g. originVotes "7" and participateVotes "x"
                            // give 7 and 0.
                            int sendVotes = 0, accptVotes = 0;
                            try {
                                if (!TextUtils.isEmpty(originVotes)){
                                    sendVotes = Integer.parseInt(originVotes);
                                }
                                if (!TextUtils.isEmpty(participateVotes)){
                                    accptVotes = Integer.parseInt(participateVotes);
                                }
                            }catch (Exception e){
                            }
                            // The bar widths are set from these counts even when the bar itself
                            // stays hidden, so a later rebind that shows it starts from current
                            // sizes.
                            int totalVotes = sendVotes + accptVotes;
                            // 显示百分比block

                            //转换为背景高度
                            int backHei = DisplayUtil.dip2px(holder.getContext(),18);
                            // With no votes at all, both segments show "0" and get equal weight 1,
                            // giving an even split.
                            if (totalVotes != 0){
                                //左面百分比
                                int sendPercent = StringUtils.getPercentNum(sendVotes,totalVotes);
                                int acceptPercent = 100 - sendPercent;
                                holder.vsVotedSendNum.setText(sendVotes+ "");
                                holder.vsVotedAcceptNum.setText(accptVotes + "");
                                // A zero percentage on one side removes that segment and the
                                // middle divider and lets the other segment take the whole width
                                // with its "all" background.
                                if (sendPercent == 0){
                                    //全是accept
                                    holder.vsVotedSend.setVisibility(View.GONE);
                                    holder.vsVotedMiddle.setVisibility(View.GONE);
                                    holder.vsVotedAccept.setVisibility(View.VISIBLE);
                                    holder.vsVotedAccept.setBackgroundResource(R.drawable.bg_vs_voted_accept_all);
                                    holder.vsVotedAccept.setLayoutParams(new LinearLayout.LayoutParams(0,backHei,1));
                                }else if (acceptPercent == 0){
                                    //全是send
                                    holder.vsVotedSend.setVisibility(View.VISIBLE);
                                    holder.vsVotedMiddle.setVisibility(View.GONE);
                                    holder.vsVotedAccept.setVisibility(View.GONE);
                                    holder.vsVotedSend.setBackgroundResource(R.drawable.bg_vs_voted_send_all);
                                    holder.vsVotedSend.setLayoutParams(new LinearLayout.LayoutParams(0,backHei,1));
                                }else if (sendPercent != 0 && acceptPercent != 0){
                                    //双方均有票
                                    float sendW,acceptW;
                                    sendW = sendPercent;
                                    acceptW = acceptPercent;
                                    // Both ratios are int quotients widened to double, so the 5.6
                                    // threshold is met only at 6 or more; e.g. 86 and 14 give 6
                                    // and clamp, while 85 and 15 give 5 and keep their own
                                    // weights.
                                    double rate1 = sendPercent / acceptPercent;
                                    double rate2 = acceptPercent / sendPercent;
                                    //红色大于蓝色
                                    if (sendPercent > acceptPercent && (rate1 >= 5.6)){
                                        // The larger side's weight is held at 85 against 15, so
                                        // the smaller segment keeps room for its number.
                                        sendW = 85;
                                        acceptW = 15;
                                    }
                                    //蓝色大于红色
                                    if (acceptPercent > sendPercent && (rate2 >= 5.6)){
                                        sendW = 15;
                                        acceptW = 85;
                                    }
                                    //显示双方
                                    holder.vsVotedSend.setVisibility(View.VISIBLE);
                                    holder.vsVotedMiddle.setVisibility(View.VISIBLE);
                                    holder.vsVotedAccept.setVisibility(View.VISIBLE);
                                    holder.vsVotedSend.setBackgroundResource(R.drawable.bg_vs_voted_send);
                                    holder.vsVotedAccept.setBackgroundResource(R.drawable.bg_vs_voted_accept);

                                    // Width 0 with a weight lets LinearLayout split the row by
                                    // sendW to acceptW; e.g. 60 and 40 give the send side 60% of
                                    // the row.
                                    holder.vsVotedSend.setLayoutParams(new LinearLayout.LayoutParams(0,backHei,sendW));
                                    holder.vsVotedAccept.setLayoutParams(new LinearLayout.LayoutParams(0,backHei,acceptW));
                                }
                            }else {
                                // The no-vote case resets the numbers and backgrounds as well, so
                                // a recycled holder cannot keep the previous card's split.
                                holder.vsVotedSendNum.setText("0");
                                holder.vsVotedAcceptNum.setText("0");
                                //显示背景
                                holder.vsVotedSend.setVisibility(View.VISIBLE);
                                holder.vsVotedMiddle.setVisibility(View.VISIBLE);
                                holder.vsVotedAccept.setVisibility(View.VISIBLE);
                                holder.vsVotedSend.setBackgroundResource(R.drawable.bg_vs_voted_send);
                                holder.vsVotedAccept.setBackgroundResource(R.drawable.bg_vs_voted_accept);
                                holder.vsVotedSend.setLayoutParams(new LinearLayout.LayoutParams(0,backHei,1));
                                holder.vsVotedAccept.setLayoutParams(new LinearLayout.LayoutParams(0,backHei,1));
                            }
                            break;
                        case 2:
                            //等待接战
                            break;
                    }

                }
            }
            // 设置right 背景图片
            if (hasParticipateUser ){
                // With a participant, the unlike background is used and the center logo hidden;
                // without one, the waiting background is used and the logo shown.
                holder.unVoteBgView.setBackgroundResource(R.mipmap.bg_vs_vote_unlike);
                // vs
                holder.vsLogoImageView.setVisibility(View.GONE);
            }else {
                holder.unVoteBgView.setBackgroundResource(R.mipmap.bg_vs_vote_waiting);
                holder.vsLogoImageView.setVisibility(View.VISIBLE);
            }
        }

        // This runs on every bind regardless of status, so the coin animation is always loaded and
        // played, even when the bubble view was hidden above.
        String VS_TIP_COIN = "vs_tip_coin.json";
        // fromAssetSync parses the asset on the calling thread during bind, and getValue() is null
        // when loading fails, which the null check below handles.
        LottieComposition composition2 = LottieCompositionFactory.
                fromAssetSync(App.getApp(), VS_TIP_COIN).getValue();
        Log.d("111111","1111 composition2 == null " + VS_TIP_COIN);
        if (composition2 != null) {
            Log.d("111111","1111 composition2 != null " + VS_TIP_COIN);
            // Cancelling first restarts the animation from the beginning on a recycled holder
            // instead of letting the old run continue.
            holder.tipPaoPao.cancelAnimation();
            holder.tipPaoPao.setComposition(composition2);
            // A repeat count of 2 plays the animation three times in total, then it stops.
            holder.tipPaoPao.setRepeatCount(2);
            holder.tipPaoPao.playAnimation();
        }

    }


    /**
     * In a staggered grid, the card is made to span all columns; under any other layout manager
     * the params are left unchanged.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams lp =
                    ((StaggeredGridLayoutManager.LayoutParams) params);
            lp.setFullSpan(true);
        }
    }

    /**
     * Two models are equal only if they are the same class, the Epoxy base state matches and every
     * listed field matches; hasTipPaoPao and clickListener are not compared, so a change to only
     * those leaves two models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        XWJHomeVSItem baseVSItem = (XWJHomeVSItem) o;
        return isVoted == baseVSItem.isVoted &&
                Objects.equals(uid, baseVSItem.uid) &&
                Objects.equals(challengeSubject, baseVSItem.challengeSubject) &&
                Objects.equals(articleCommentCallBackListener, baseVSItem.articleCommentCallBackListener) &&
                Objects.equals(status, baseVSItem.status) &&
                Objects.equals(winView, baseVSItem.winView) &&
                Objects.equals(originUid, baseVSItem.originUid) &&
                Objects.equals(originAvatar, baseVSItem.originAvatar) &&
                Objects.equals(originNick, baseVSItem.originNick) &&
                Objects.equals(originTitle, baseVSItem.originTitle) &&
                Objects.equals(originAid, baseVSItem.originAid) &&
                Objects.equals(originCoverUrl, baseVSItem.originCoverUrl) &&
                Objects.equals(participateUid, baseVSItem.participateUid) &&
                Objects.equals(participateAvatar, baseVSItem.participateAvatar) &&
                Objects.equals(participateNick, baseVSItem.participateNick) &&
                Objects.equals(participateTitle, baseVSItem.participateTitle) &&
                Objects.equals(votedView, baseVSItem.votedView) &&
                Objects.equals(originVotes, baseVSItem.originVotes) &&
                Objects.equals(participateVotes, baseVSItem.participateVotes) &&
                Objects.equals(participateCoverUrl, baseVSItem.participateCoverUrl) &&
                Objects.equals(userVotedOrigin, baseVSItem.userVotedOrigin) &&
                Objects.equals(userVotedParticapate, baseVSItem.userVotedParticapate) &&
                Objects.equals(deadLine, baseVSItem.deadLine) &&
                Objects.equals(deadLineTimes, baseVSItem.deadLineTimes) &&
                Objects.equals(users, baseVSItem.users);
    }

    /**
     * Hashes the same fields equals compares, plus the base hash, so equal models always produce
     * equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(),uid, challengeSubject, articleCommentCallBackListener, status, winView, originUid,
                originAvatar, originNick, originTitle, originAid, originCoverUrl, participateUid,
                participateAvatar, participateNick, participateTitle, participateCoverUrl,
                isVoted, votedView, originVotes, participateVotes, userVotedOrigin, userVotedParticapate,
                deadLine, deadLineTimes, users);
    }

    /**
     * Caches the card's views through ButterKnife and shapes the two slanted halves once per
     * holder; bind() relies on these sizes and clip paths already being set.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.challenge_subject)
        TextView titleView;
        @BindView(R.id.vs_vote_tip)
        TextView vsVoteTip;
        @BindView(R.id.leftView)
        View leftView;
        @BindView(R.id.rightView)
        View rightView;
        @BindView(R.id.leftContentView)
        View leftContentView;
        @BindView(R.id.rightContentView)
        View rightContentView;
        @BindView(R.id.leftImageView)
        CustomPathImageView leftImageView;
        @BindView(R.id.rightImageView)
        CustomPathImageView rightImageView;
        @BindView(R.id.bg_vs_unvote)
        ImageView unVoteBgView;
        @BindView(R.id.ic_vs_vote_win_send)
        ImageView icVsVoteWinSend;
        @BindView(R.id.ic_vs_vote_win_accept)
        ImageView icVsVoteWinAccept;
        @BindView(R.id.ic_vs_vote_drew)
        ImageView icVsVoteDrew;
        @BindView(R.id.vs_user_send)
        LinearLayout vsUserSendLayout;
        @BindView(R.id.vs_user_send_avatar)
        AvatarVipView vsUserSendAvatar;
        @BindView(R.id.vs_user_send_nick)
        TextView vsUserSendNick;
        @BindView(R.id.vs_user_send_mask)
        CustomPathImageView vsUserSendMask;
        @BindView(R.id.vs_user_accept)
        LinearLayout vsUserAcceptLayout;
        @BindView(R.id.vs_user_accept_avatar)
        AvatarVipView vsUserAcceptAvatar;
        @BindView(R.id.vs_user_accept_nick)
        TextView vsUserAcceptNick;
        @BindView(R.id.vs_user_accept_mask)
        CustomPathImageView vsUserAcceptMask;
        @BindView(R.id.vs_user_accept_empty)
        LinearLayout vsUserAcceptEmpty;
        @BindView(R.id.vs_vote_num_layout)
        View vsVoteNumLayout;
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
        @BindView(R.id.vs_unvote_layout)
        View vsUnvoteLayout;
        @BindView(R.id.vs_unvote_tv_send)
        TextView vsUnvoteTvSend;
        @BindView(R.id.vs_unvote_tv_accept)
        TextView vsUnvoteTvAccept;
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
        @BindView(R.id.vs_logo_center)
        ImageView vsLogoImageView;
        @BindView(R.id.tip_coin)
        LottieAnimationView tipPaoPao;
        private LottieAnimationView pendantImageView;
        SimpleTarget<Bitmap> leftCoverTarget, rightCoverTarget;

        Holder() {}

        /**
         * Runs once when Epoxy creates the holder, so the geometry below is computed from the
         * screen width, not from the parent's measured width.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Passes the two masks, both user rows and both title views to bindClicks, so these
            // are the clickable areas of the card.
            bindClicks( itemView,vsUserSendMask,vsUserAcceptMask,vsUserSendLayout,
                    vsUserAcceptLayout,vsUnvoteTvSend,vsUnvoteTvAccept);

            // Usable width is the screen minus 32dp; e.g. a 1080px screen where 32dp is 96px gives
            // 984.
            int screenW = ScreenUtils.getScreenWidth(App.getApp()) - ScreenUtils.dp2px(App.getApp(),32);
            float offsetMag = ScreenUtils.dp2px(App.getApp(),16);
            // Each panel is half the usable width plus one offset, so together they overlap by two
            // offsets; continuing the example with a 48px offset, width = 492 + 48 = 540.
            float width = (float) (screenW * 0.5 + offsetMag);
            float height = ScreenUtils.dp2px(App.getApp(), 182);

            float radiusMag = ScreenUtils.dp2px(App.getApp(),12);

            //set leftView rightView 背景
            setViewLayoutParams(leftView,(int) width,(int) height);
            // Both panels get the same size; the hasCurve flag is the only thing that makes the
            // right background differ from the left.
            setViewLayoutParams(rightView,(int) width,(int) height);
            leftView.setBackground(createTrapezoidDrawable(radiusMag, offsetMag, false, width, height));
            rightView.setBackground(createTrapezoidDrawable(radiusMag, offsetMag, true, width, height));

            // The content image is inset by 12dp from the panel on each axis, e.g. 540 - 36 = 504
            // wide.
            float w = width - ScreenUtils.dp2px(App.getApp(), 12);
            float h = height - ScreenUtils.dp2px(App.getApp(), 12);
            float contentCorner = ScreenUtils.dp2px(App.getApp(), 8);
            // The background is built with twice the offset over the panel width, so the content
            // offset scales that share to the smaller width: 96 / 540 * 504 = 89.6.
            float contentOffsetMag = offsetMag * 2 / width * w;

            // The left side is built without the curve flag and the right with it, matching the
            // two background drawables.
            setContentViewParamsAndPath(leftImageView,vsUserSendMask,w, h, contentCorner,
                    contentOffsetMag, false);
            setContentViewParamsAndPath(rightImageView,vsUserAcceptMask,w, h, contentCorner,
                    contentOffsetMag, true);

            /**
             * 测试
             */
            Log.d("111111111", " 164f dp2px ${ScreenUtils.dp2px(App.getApp(), 164f)}");
            Log.d("111111111", " 174f dp2px ${ScreenUtils.dp2px(App.getApp(), 174f)}");
            Log.d("111111111", " itemlayout getScreenWidth ${ScreenUtils.getScreenWidth(App.getApp())} itemlayout height ${itemlayou.height}");
            Log.d("111111111", " leftview width ${leftView!!.layoutParams.width}leftview height ${leftView!!.layoutParams.height}");
            Log.d("111111111", " leftContentView width ${leftContentView!!.layoutParams.width}leftContentView height ${leftContentView!!.layoutParams.height}");
            Log.d("111111111", " leftImageView width ${leftImageView!!.layoutParams.width}leftImageView height ${leftImageView!!.layoutParams.height}");
            Log.d("111111111", " rightView width ${rightView!!.layoutParams.width}rightView height ${rightView!!.layoutParams.height}");
            Log.d("111111111", " rightContentView width ${rightContentView!!.layoutParams.width}rightContentView height ${rightContentView!!.layoutParams.height}");
            Log.d("111111111", " rightImageView width ${rightImageView!!.layoutParams.width}rightImageView height ${rightImageView!!.layoutParams.height}");
        }


        /**
         * Precondition: the view must already have layout params, as an inflated child does; the
         * existing object is edited in place and set back so a new layout pass is requested.
         */
        private void setViewLayoutParams(View view, int width, int height){
            ViewGroup.LayoutParams viewLp = view.getLayoutParams();
            viewLp.width = width;
            viewLp.height = height;
            view.setLayoutParams(viewLp);
        }

        //为内容图片设置宽高，并修剪为梯形path
        private void setContentViewParamsAndPath(CustomPathImageView imageView,
                                                 CustomPathImageView maskImageView,
                                                      float width, float height, float cornerRadius,
                                                      float offsetMagnitude, boolean hasCurve) {
            setViewLayoutParams(imageView, (int) width, (int) height);
            // The mask is given the very same params object as the image, so both keep identical
            // bounds and a later change to one's params also affects the other.
            maskImageView.setLayoutParams(imageView.getLayoutParams());
            ClipPathUtil clipPathUtil = new ClipPathUtil(cornerRadius, offsetMagnitude, hasCurve);
            Path clipPath = clipPathUtil.getClipPath(width, height);
            // One Path instance is shared by the image and its mask, so both are clipped to
            // exactly the same outline.
            imageView.setCustomPath(clipPath);
            maskImageView.setCustomPath(clipPath);
        }

        //创建梯形背景的ShapeDrawable
        private ShapeDrawable createTrapezoidDrawable(float cornerRadius, float offsetMagnitude,
                                                      boolean hasCurve, float width, float height){
            // The background uses twice the offset that the content path receives at the same
            // width, so its slant is stronger than the content's.
            ClipPathUtil clipPathUtil = new ClipPathUtil(cornerRadius, offsetMagnitude * 2, hasCurve);
            int colors[];
            // The right panel (hasCurve true) gets a blue gradient and the left a pink one.
            if (hasCurve){
                colors = new int[]{ Color.rgb(100, 214, 255), Color.rgb(48, 180, 244)};
            }else {
                colors = new int[]{ Color.rgb(255, 171, 212), Color.rgb(255, 126, 190)};
            }
            // PathShape's standard size equals the width and height the path was built for, so the
            // path is drawn unscaled when the view's bounds match the sizes set above.
            ShapeDrawable shapeDrawable = new ShapeDrawable(
                    new PathShape(clipPathUtil.getClipPath(width, height),width,height));
            // The gradient runs diagonally from the top-left corner to the bottom-right, and CLAMP
            // repeats the edge colors beyond those points.
            LinearGradient linearGradient = new LinearGradient(0, 0, width, height,colors,
                    new float[]{0, 1}, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(linearGradient);
            return shapeDrawable;
        }
    }
}
