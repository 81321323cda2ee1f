/*
 * Renders one head-to-head challenge card in an Epoxy list, with a left side built from the origin
 * fields and a right side from the participate fields. Each side has a cover, author row, vote
 * button, vote counts, likes and an optional comment. Epoxy sets the annotated attribute fields,
 * and then bind copies them into the views that the nested Holder gets from its generated
 * ViewBinding. Most of bind is keyed off the string status, with winView, votedView and isVoted
 * choosing which side is marked and each article type choosing between a loaded image and a text
 * cover. onViewAttachedToWindow makes the card span a full row in a staggered grid, and equals and
 * hashCode compare a subset of the attributes.
 */
package com.lanridex.android.module.home.vsnew;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.module.home.vs.ClipPathUtil;
import com.lanridex.android.module.home.vs.CustomPathImageView;
import com.lanridex.android.module.home.vs.PaoPaoTipManager;
import com.lanridex.android.module.userarticle.ArticleCommentController;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_kou_j_home_new_vs)
public abstract class HomeVSNewItem extends EpoxyModelWithHolder<HomeVSNewItem.Holder> {
    @EpoxyAttribute
    String uid;
    /**挑战题目*/
    @EpoxyAttribute
    String challengeSubject;
    @EpoxyAttribute
    ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener;
    /**
     * Card state as a string. bind acts on "1", "2", "3" and "4", and a null or empty value skips
     * the whole cover, user and vote block.
     */
    @EpoxyAttribute
    String status;
    /**
     * Read only when status is "3": "1" shows the left win icon, "2" shows the right one, and "3"
     * shows both.
     */
    @EpoxyAttribute
    String winView;
    @EpoxyAttribute
    String originUid;
    @EpoxyAttribute
    String originAvatar;
    @EpoxyAttribute
    String originNick;
    @EpoxyAttribute
    String originTitle;
    @EpoxyAttribute
    String originAid;
    @EpoxyAttribute
    String originCoverUrl;
    /**
     * "2" shows the video icon on the left, and "4" shows the text cover instead of the image.
     * participateArticleType does the same on the right.
     */
    @EpoxyAttribute
    String originArticleType;
    /**
     * Decimal vote count shown on the left. A blank value shows 0, and so does a value that fails
     * to parse.
     */
    @EpoxyAttribute
    String originVotes;
    /**
     * Parsed with Boolean.parseBoolean, so only "true" in any letter case selects the like view.
     * Null or any other text deselects it, and the same holds for participateIsLike.
     */
    @EpoxyAttribute
    String originIsLike;
    @EpoxyAttribute
    String originArticleLikeNum;

    @EpoxyAttribute
    String participateUid;
    @EpoxyAttribute
    String participateAvatar;
    @EpoxyAttribute
    String participateNick;
    @EpoxyAttribute
    String participateTitle;
    @EpoxyAttribute
    String participateCoverUrl;
    @EpoxyAttribute
    String participateArticleType;
    @EpoxyAttribute
    String participateVotes;
    @EpoxyAttribute
    String participateIsLike;
    @EpoxyAttribute
    String participateArticleLikeNum;

    /**
     * Whether the viewer has voted. It is paired with votedView to pick which side is shown as
     * voted.
     */
    @EpoxyAttribute
    boolean isVoted;
    /**投票给我方时为1*/
    @EpoxyAttribute
    String votedView;
    /**V用户已投票数*/
    @EpoxyAttribute
    String userVotedOrigin;
    /**S用户已投票数*/
    @EpoxyAttribute
    String userVotedParticapate;
    /**
     * Shown in the tip line only when it is non-empty and a participant exists. deadLineTimes is
     * compared in equals but not shown by bind.
     */
    @EpoxyAttribute
    String deadLine;
    @EpoxyAttribute
    String deadLineTimes;
    /**
     * Participant count text, inserted into the tip line as-is.
     */
    @EpoxyAttribute
    String users;
    /**
     * Copied to the holder on each bind, so a reused holder carries the listener of the model
     * bound to it last.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;
    /**
     * Optional comment under the left side; participateArticleComment is the one under the right
     * side. The end of bind decides from which of the two are null whether each comment view is
     * shown, blanked or removed.
     */
    @EpoxyAttribute
    ArticleDetailCommentInfo originArticleComment;
    @EpoxyAttribute
    ArticleDetailCommentInfo participateArticleComment;

    boolean hasTipPaoPao = false;
    /**
     * Asks PaoPaoTipManager with the application context, so the answer does not depend on any
     * field of this model.
     */
    public boolean isCanShowPaoPaoTip() {
        return PaoPaoTipManager.isCanShowPaoPaoTip(App.getApp());
    }
    /**
     * Called each time Epoxy binds this model, possibly to a holder last used by another model. A
     * view that is changed only in some branches keeps its previous state in the other branches.
     */
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // A participant is taken to exist when participateNick is non-empty. This gates both the
        // tip line and the right cover image.
        boolean hasParticipate = !participateNick.isEmpty();
        holder.onClickListener = clickListener;
        holder.titleView.setText(challengeSubject);
        // Example: deadLine "D" and users "5" give the tip 投票截止时间：D | 5人参与. With no participant or
        // an empty deadLine, the tip is removed from the layout.
        if (!hasParticipate||deadLine.isEmpty()) {
            holder.vsVoteTip.setVisibility(View.GONE);
        } else {
            holder.vsVoteTip.setText("投票截止时间："+deadLine+" | "+users+"人参与");
            holder.vsVoteTip.setVisibility(View.VISIBLE);
        }

        // The video icons depend only on article type and are set before the status check, so they
        // update even when status is empty.
        holder.ivSendVideoIcon.setVisibility(Objects.equals(originArticleType, "2") ? View.VISIBLE : View.GONE);
        holder.ivAcceptVideoIcon.setVisibility(Objects.equals(participateArticleType, "2") ? View.VISIBLE : View.GONE);

        // Everything inside this if runs only for a non-empty status. With an empty status, the
        // covers, user rows, vote buttons and counts keep whatever a previous bind left on a
        // reused holder.
        if (!TextUtils.isEmpty(status)) {
            // Both win icons are hidden first so that only the branch below can show them.
            // Statuses "1" and "2", an empty winView and any unlisted winView leave both hidden.
            holder.icVsVoteWinSend.setVisibility(View.GONE);
            holder.icVsVoteWinAccept.setVisibility(View.GONE);
            switch (status) {
                case "1":
                case "2":
                    break;
                case "3":
                    //已结束
                    if (!TextUtils.isEmpty(winView)) {
                        switch (winView) {
                            case "1":
                                //已结束 我胜
                                holder.icVsVoteWinSend.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                //已结束 其胜
                                holder.icVsVoteWinAccept.setVisibility(View.VISIBLE);
                                break;
                            case "3":
                                //已结束 平票
                                holder.icVsVoteWinSend.setVisibility(View.VISIBLE);
                                holder.icVsVoteWinAccept.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                    break;
            }


            // 类型为4时显示文字封面
            if (Objects.equals(originArticleType, "4")) {


                // A text cover replaces the image. The image is removed from layout, and the point
                // layout takes its place; its text is filled from originTitle further down.
                holder.leftImageView.setVisibility(View.GONE);
                holder.vsCoverPointSendLayout.setVisibility(View.VISIBLE);

            }else{
                holder.leftImageView.setVisibility(View.VISIBLE);
                holder.vsCoverPointSendLayout.setVisibility(View.GONE);
                // Glide is given the application context, so the request is not tied to an
                // Activity or Fragment lifecycle. Loading into the view replaces any earlier
                // request on it.
                Glide.with(App.getApp())
                        .asBitmap()
                        .load(originCoverUrl)
                        .into(holder.leftImageView);
            }
            // The left user row is always shown. The avatar and nickname are replaced only when
            // non-empty, so an empty value keeps the reused holder's earlier content.
            holder.vsUserSendLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(originAvatar)) {
                holder.vsUserSendAvatar.setAvatarBorderWithColor(originAvatar, 1.5f, R.color.white);
            }
            if (!TextUtils.isEmpty(originNick)) {
                holder.vsUserSendNick.setText(originNick);
            }
            // Both masks are shown for every non-empty status.
            holder.vsUserSendMask.setVisibility(View.VISIBLE);
            holder.vsUserAcceptMask.setVisibility(View.VISIBLE);
            // 类型为4时显示文字封面
            if (Objects.equals(participateArticleType, "4")) {
                holder.rightImageView.setVisibility(View.GONE);
                holder.vsCoverPointAcceptLayout.setVisibility(View.VISIBLE);
            } else {
                holder.vsCoverPointAcceptLayout.setVisibility(View.GONE);
                // The right image loads only when there is a participant and a non-empty cover
                // URL. Otherwise it is made INVISIBLE rather than GONE, so it keeps its space in
                // the layout.
                if (hasParticipate&&participateCoverUrl.length()>0){
                    //当有参与时，才显示封面
                    holder.rightImageView.setVisibility(View.VISIBLE);
                    Glide.with(App.getApp())
                            .asBitmap()
                            .load(participateCoverUrl)
                            .into(holder.rightImageView);
                }else{
                    holder.rightImageView.setVisibility(View.INVISIBLE);
                }

            }

            // Status "1" hides the right user row but keeps its space. "2" and "3" show it with
            // the participant's avatar and nickname, "4" removes it, and any other value leaves it
            // as it was.
            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    case "1":
                        holder.vsUserAcceptLayout.setVisibility(View.INVISIBLE);
                        break;
                    case "2":
                    case "3":
                        holder.vsUserAcceptLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(participateAvatar)) {
                            holder.vsUserAcceptAvatar.setAvatarBorderWithColor(participateAvatar, 1.5f, R.color.white);
                        }
                        if (!TextUtils.isEmpty(participateNick)) {
                            holder.vsUserAcceptNick.setText(participateNick);
                        }
                        break;
                    case "4":
                        holder.vsUserAcceptLayout.setVisibility(View.GONE);
                        break;
                }
            }

            // TextUtils.equals treats null as unequal to "1". So when isVoted is true, a null
            // votedView counts as a vote for the right side.
            boolean isVoteMe = TextUtils.equals("1",votedView);

            // 默认，可以投票
            holder.vsUnvoteTvSend.setText("投一票");
            // Both buttons are reset to the selectable look first, so the switch below only has to
            // mark the exceptions.
            holder.vsVoteSendLayout.setBackgroundResource(R.mipmap.ic_vs_list_v_bg_select);
            holder.vsIconV.setBackgroundResource(R.mipmap.ic_vs_list_v_select);
            holder.vsUnvoteTvAccept.setText("投一票");
            holder.vsVoteAcceptLayout.setBackgroundResource(R.mipmap.ic_vs_list_s_bg_select);
            holder.vsIconS.setBackgroundResource(R.mipmap.ic_vs_list_s_select);

            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    case "1":
                        // With status "1", only a vote for the left side is marked, and it greys
                        // both buttons. A vote for the right side leaves both selectable.
                        if(isVoted&&isVoteMe){
                            holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                            holder.vsUnvoteTvSend.setText("已投票");
                            holder.vsVoteSendLayout.setBackgroundResource(R.mipmap.ic_vs_list_v_bg_unselect);
                            holder.vsIconV.setBackgroundResource(R.mipmap.ic_vs_list_v_unselect);
                            holder.vsVoteAcceptLayout.setBackgroundResource(R.mipmap.ic_vs_list_s_bg_unselect);
                            holder.vsIconS.setBackgroundResource(R.mipmap.ic_vs_list_s_unselect);
                        }
                        break;
                    case "2":
                        // Status "2" greys only the side that got the vote. isVoted true with
                        // votedView "1" marks the left side, and any other votedView marks the
                        // right side.
                        if(isVoted){
                            if(isVoteMe){
                                holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                                holder.vsUnvoteTvSend.setText("已投票");
                                holder.vsVoteSendLayout.setBackgroundResource(R.mipmap.ic_vs_list_v_bg_unselect);
                                holder.vsIconV.setBackgroundResource(R.mipmap.ic_vs_list_v_unselect);
                            }else{
                                holder.vsVoteAcceptLikedTv.setVisibility(View.VISIBLE);
                                holder.vsUnvoteTvAccept.setText("已投票");
                                holder.vsVoteAcceptLayout.setBackgroundResource(R.mipmap.ic_vs_list_s_bg_unselect);
                                holder.vsIconS.setBackgroundResource(R.mipmap.ic_vs_list_s_unselect);
                            }
                        }
                        break;
                    // Status "3" greys both sides and labels both as ended, whatever the vote was.
                    case "3":
                        //已结束
                        holder.vsUnvoteTvSend.setText("已结束");
                        holder.vsUnvoteTvAccept.setText("已结束");
                        holder.vsVoteSendLayout.setBackgroundResource(R.mipmap.ic_vs_list_v_bg_unselect);
                        holder.vsIconV.setBackgroundResource(R.mipmap.ic_vs_list_v_unselect);
                        holder.vsVoteAcceptLayout.setBackgroundResource(R.mipmap.ic_vs_list_s_bg_unselect);
                        holder.vsIconS.setBackgroundResource(R.mipmap.ic_vs_list_s_unselect);
                        break;
                }
            }


                // These lines run after the status switch, so both tally lines end up visible for
                // every non-empty status, whatever the switch set. Example: userVotedOrigin "3"
                // gives 已累计投3票.
                holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                holder.vsVoteSendLikedTv.setText("已累计投" + userVotedOrigin + "票");
                holder.vsVoteAcceptLikedTv.setVisibility(View.VISIBLE);
                holder.vsVoteAcceptLikedTv.setText("已累计投" + userVotedParticapate + "票");
            // An empty title leaves both the point text and the text-cover label unchanged. When a
            // title is present, the cover label also gets the hyYakuHei typeface from
            // TypefaceHelper.
            if(!TextUtils.isEmpty(originTitle)){
                holder.sendPointView.setText(originTitle);
                holder.vsCoverPointSendText.setTypeface(TypefaceHelper.getInstance().hyYakuHei);
                holder.vsCoverPointSendText.setText(originTitle);
            }
            if(!TextUtils.isEmpty(participateTitle)){
                holder.acceptPointView.setText(participateTitle);
                holder.vsCoverPointAcceptText.setTypeface(TypefaceHelper.getInstance().hyYakuHei);
                holder.vsCoverPointAcceptText.setText(participateTitle);
            }
            // Both counts start at 0 and are parsed inside one try, so a failure skips any later
            // parse too. Example: originVotes "12" with participateVotes "x" shows 12 and 0, while
            // originVotes "x" shows 0 and 0 even when participateVotes is "7".
            int send = 0;
            int accept=0;
            try {
                send = !TextUtils.isEmpty(originVotes) ? Integer.parseInt(originVotes) : 0;
                accept = !TextUtils.isEmpty(participateVotes) ? Integer.parseInt(participateVotes) : 0;
            } catch (Exception e) {
                //转换异常显示0
            }
            // Concatenating with an empty string turns each int into its decimal text.
            holder.vsVotedSendNum.setText(""+send);
            holder.vsVotedAcceptNum.setText(""+accept);

        }



        // Likes and comments are set outside the status block, so they update for every status,
        // including an empty one.
        holder.vsVotedSendZanNum.setSelected(Boolean.parseBoolean(originIsLike));
        holder.vsVotedAcceptZanNum.setSelected(Boolean.parseBoolean(participateIsLike));
        // The like counts are shown as the raw strings, without parsing.
        holder.vsVotedSendZanNum.setText(originArticleLikeNum);

        holder.vsVotedAcceptZanNum.setText(participateArticleLikeNum);
        // Each side that has a comment shows it styled. When only one side has a comment, the
        // other side is blanked and made INVISIBLE so both columns keep their space. When neither
        // side has one, both views are GONE.
        if (originArticleComment != null && participateArticleComment != null) {
            // 两个评论都存在
            holder.vsSendComment.setText(createStyledText(originArticleComment));
            holder.vsSendComment.setVisibility(View.VISIBLE);

            holder.vsAcceptComment.setText(createStyledText(participateArticleComment));
            holder.vsAcceptComment.setVisibility(View.VISIBLE);
        } else if (originArticleComment != null) {
            // 只有左边评论存在
            holder.vsSendComment.setText(createStyledText(originArticleComment));
            holder.vsSendComment.setVisibility(View.VISIBLE);

            holder.vsAcceptComment.setText("");
            holder.vsAcceptComment.setVisibility(View.INVISIBLE);
        } else if (participateArticleComment != null) {
            // 只有右边评论存在
            holder.vsSendComment.setText("");
            holder.vsSendComment.setVisibility(View.INVISIBLE);

            holder.vsAcceptComment.setText(createStyledText(participateArticleComment));
            holder.vsAcceptComment.setVisibility(View.VISIBLE);
        } else {
            // 两个评论都不存在
            holder.vsSendComment.setText("");
            holder.vsSendComment.setVisibility(View.GONE);

            holder.vsAcceptComment.setText("");
            holder.vsAcceptComment.setVisibility(View.GONE);
        }


    }
    /**
     * Builds "nick: content" with the nickname part bold and the content part normal weight, both
     * in #666666. Example: nick "ab" and content "cd" give "ab: cd", with the nickname spans
     * covering 0 to 4 and the content spans covering 4 to 6. A null nick or content is
     * concatenated as the text null.
     */
    private SpannableString createStyledText(ArticleDetailCommentInfo commentInfo) {
        String nickname = commentInfo.nick+": ";
        String content = commentInfo.content;
        String fullText = nickname + content;

        SpannableString spannableString = new SpannableString(fullText);

        // 设置用户昵称样式：加粗、颜色改变
        int nicknameStart = 0;
        // The end index includes the colon and space, so they are styled as part of the nickname.
        int nicknameEnd = nickname.length();
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                nicknameStart,
                nicknameEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        //用户昵称颜色
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#666666")),
                nicknameStart,
                nicknameEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        // 设置内容部分样式：变细、颜色改变
        int contentStart = nicknameEnd;
        int contentEnd = fullText.length();
        // The content spans start exactly where the nickname spans end, so every character carries
        // exactly one weight span and one colour span.
        spannableString.setSpan(
                new StyleSpan(Typeface.NORMAL),
                contentStart,
                contentEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        // 内容颜色改为灰色
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#666666")),
                contentStart,
                contentEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        return spannableString;
    }

    /**
     * Runs each time the card is attached. Under a StaggeredGridLayoutManager it marks the item
     * full span so it takes the whole row, and under any other layout manager the params are left
     * alone.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // 检查是否是 StaggeredGridLayoutManager.LayoutParams
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            sglp.setFullSpan(true); // 设置为占满整行
        }

    }

    /**
     * Compares super.equals and then 25 attribute fields. The article types, like flags and
     * counts, both comments and clickListener are not compared, so models that differ only in
     * those are equal here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        HomeVSNewItem that = (HomeVSNewItem) o;
        return isVoted == that.isVoted
                && Objects.equals(uid, that.uid)
                && Objects.equals(challengeSubject, that.challengeSubject)
                && Objects.equals(articleCommentCallBackListener, that.articleCommentCallBackListener)
                && Objects.equals(status, that.status)
                && Objects.equals(winView, that.winView)
                && Objects.equals(originUid, that.originUid)
                && Objects.equals(originAvatar, that.originAvatar)
                && Objects.equals(originNick, that.originNick)
                && Objects.equals(originTitle, that.originTitle)
                && Objects.equals(originAid, that.originAid)
                && Objects.equals(originCoverUrl, that.originCoverUrl)
                && Objects.equals(participateUid, that.participateUid)
                && Objects.equals(participateAvatar, that.participateAvatar)
                && Objects.equals(participateNick, that.participateNick)
                && Objects.equals(participateTitle, that.participateTitle)
                && Objects.equals(votedView, that.votedView)
                && Objects.equals(originVotes, that.originVotes)
                && Objects.equals(participateVotes, that.participateVotes)
                && Objects.equals(participateCoverUrl, that.participateCoverUrl)
                && Objects.equals(userVotedOrigin, that.userVotedOrigin)
                && Objects.equals(userVotedParticapate, that.userVotedParticapate)
                && Objects.equals(deadLine, that.deadLine)
                && Objects.equals(deadLineTimes, that.deadLineTimes)
                && Objects.equals(users, that.users);
    }

    /**
     * Hashes super.hashCode and exactly the fields that equals compares, in a different order, so
     * equal models always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(),
                uid,
                challengeSubject,
                articleCommentCallBackListener,
                status,
                winView,
                originUid,
                originAvatar,
                originNick,
                originTitle,
                originAid,
                originCoverUrl,
                participateUid,
                participateAvatar,
                participateNick,
                participateTitle,
                participateCoverUrl,
                isVoted,
                votedView,
                originVotes,
                participateVotes,
                userVotedOrigin,
                userVotedParticapate,
                deadLine,
                deadLineTimes,
                users);
    }

    static class Holder extends BaseEpoxyHolder {


        /**挑战题目*/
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
        @BindView(R.id.ic_vs_vote_win_send)
        ImageView icVsVoteWinSend;
        @BindView(R.id.ic_vs_vote_win_accept)
        ImageView icVsVoteWinAccept;

        //  左侧
        @BindView(R.id.vs_cover_point_send_layout)
        ConstraintLayout vsCoverPointSendLayout;
        @BindView(R.id.vs_cover_point_send_text)
        TextView vsCoverPointSendText;
        @BindView(R.id.iv_send_video_icon)
        ImageView ivSendVideoIcon;
        @BindView(R.id.vs_vote_send_layout)
        ConstraintLayout vsVoteSendLayout;
        @BindView(R.id.vs_icon_v)
        ImageView vsIconV;
        @BindView(R.id.vs_vote_send_point)
        TextView sendPointView;

        //右侧
        @BindView(R.id.vs_cover_point_accept_layout)
        ConstraintLayout vsCoverPointAcceptLayout;
        @BindView(R.id.vs_cover_point_accept_text)
        TextView vsCoverPointAcceptText;
        @BindView(R.id.iv_accept_video_icon)
        ImageView ivAcceptVideoIcon;
        @BindView(R.id.vs_vote_accept_layout)
        ConstraintLayout vsVoteAcceptLayout;
        @BindView(R.id.vs_icon_s)
        ImageView vsIconS;
        @BindView(R.id.vs_vote_accept_point)
        TextView acceptPointView;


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

        @BindView(R.id.vs_vote_send_liked_tv)
        TextView vsVoteSendLikedTv;
        @BindView(R.id.vs_vote_accept_liked_tv)
        TextView vsVoteAcceptLikedTv;
        @BindView(R.id.vs_unvote_tv_send)
        TextView vsUnvoteTvSend;
        @BindView(R.id.vs_unvote_tv_accept)
        TextView vsUnvoteTvAccept;
        @BindView(R.id.vs_voted_send_num)
        TextView vsVotedSendNum;
        @BindView(R.id.vs_voted_accept_num)
        TextView vsVotedAcceptNum;
        @BindView(R.id.vs_vote_send_zan_num)
        TextView vsVotedSendZanNum;
        @BindView(R.id.vs_vote_accept_zan_num)
        TextView vsVotedAcceptZanNum;
        @BindView(R.id.vs_send_comment)
        TextView vsSendComment;
        @BindView(R.id.vs_accept_comment)
        TextView vsAcceptComment;


        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The views passed to bindClicks are the two masks, the two user rows, both vote
            // buttons and both like views. They come from the generated binding, so they are null
            // until it has run.
            bindClicks(itemView,
                    vsUserSendMask,
                    vsUserAcceptMask,
                    vsUserSendLayout,
                    vsUserAcceptLayout,

                    vsUnvoteTvSend,
                    vsUnvoteTvAccept,

                    vsVotedSendZanNum,
                    vsVotedAcceptZanNum);
            // These sizes are computed per holder from the screen width and from dp values through
            // ScreenUtils, and all of them are held in locals of this method.
            int screenWidth = ScreenUtils.getScreenWidth(App.getApp());
            int horizontalMargin = ScreenUtils.dp2px(App.getApp(), 32f);
            int middleSpacing = ScreenUtils.dp2px(App.getApp(), 8f);
            //正常item高度 182dp
            int normalItemHeight = ScreenUtils.dp2px(App.getApp(), 182f);
            int expandItemAddHeight = ScreenUtils.dp2px(App.getApp(), 12f);
            //挂角
            int clipPathHeight = ScreenUtils.dp2px(App.getApp(), 12f);
            int extraSpacing = ScreenUtils.dp2px(App.getApp(), 12f);
            //偏移量 8dp
            int offsetDis = ScreenUtils.dp2px(App.getApp(), 8f);
        }


        /**
         * Mutates the view's existing params object and then reassigns it so the change is
         * applied. A view that has no layout params yet would fail at the first assignment.
         */
        private void setViewLayoutParams(View view, int width, int height) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }

        private void setContentViewParamsAndPath(CustomPathImageView contentView, CustomPathImageView
                customPathImg, float contentViewWidth, float contentViewHeight, float
                                                         customPathImgWidth, float customPathImgHeight, boolean
                                                         leftOrRight) {
            // customPathImg gets the very same params object as contentView, so both share one
            // size, and a later change to that object reaches both views.
            setViewLayoutParams(contentView, (int) contentViewWidth, (int) contentViewHeight);
            customPathImg.setLayoutParams(contentView.getLayoutParams());
            // One path is built for the content size and set on both views, so the content and its
            // overlay are clipped to the same shape.
            Path clipPath = new ClipPathUtil(customPathImgWidth, customPathImgHeight, leftOrRight).getClipPath(contentViewWidth, contentViewHeight);
            contentView.setCustomPath(clipPath);
            customPathImg.setCustomPath(clipPath);
        }

        private ShapeDrawable createTrapezoidDrawable(float w, float h, boolean leftOrRight,
                                                      float viewwidth, float viewheight) {
            // The clip helper is given twice the height h. leftOrRight also picks the gradient
            // pair: the first pair for true and the second for false.
            ClipPathUtil clipPathView = new ClipPathUtil(w, h * 2, leftOrRight);
            int[] colors;
            if (leftOrRight) {
                colors = new int[]{
                        Color.rgb(100, 214, 255),
                        Color.rgb(48, 180, 244),
                };
            } else {
                colors = new int[]{
                        Color.rgb(255, 171, 212),
                        Color.rgb(255, 126, 190),
                };
            }
            Path clippedPath = clipPathView.getClipPath(viewwidth, viewheight);
            // PathShape treats viewwidth by viewheight as the path's standard size and scales the
            // path to whatever bounds the drawable later receives.
            PathShape trapezoid = new PathShape(clippedPath, viewwidth, viewheight);
            ShapeDrawable drawable = new ShapeDrawable(trapezoid);
            // The gradient runs diagonally from the top left to (viewwidth, viewheight), with
            // stops at both ends. CLAMP extends the end colours past that line.
            LinearGradient linearGradient = new LinearGradient(
                    0, 0, viewwidth, viewheight, colors,
                    new float[]{0f, 1f}, Shader.TileMode.CLAMP);
            drawable.getPaint().setShader(linearGradient);
            return drawable;
        }

    }
}
