/*
 * Renders one two-sided challenge card in an Epoxy list: the origin fields fill the left half, the
 * participate fields the right, and voting rows sit below. The inner Holder sizes both halves from
 * the screen width once per view and gives them path-shaped gradient backgrounds and custom cover
 * paths. Its bind method re-applies the model's data each time a holder is reused. It resets most
 * views to a default, then lets the status code choose what shows, with winView, votedView and
 * isVoted refining that choice and the two parsed vote counts weighting the vote bar. equals and
 * hashCode compare models attribute by attribute, and onViewAttachedToWindow makes the card span a
 * staggered grid's full width.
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

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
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
 * Every attribute except the two listeners and isVoted is a String. Codes and vote counts
 * therefore arrive as text: bind compares codes with string equality and parses the counts itself.
 */
public abstract class XWJHomeChallengeItem extends EpoxyModelWithHolder<XWJHomeChallengeItem.Holder> {
    @EpoxyAttribute
    String uid;

    @EpoxyAttribute
    String challengeSubject;

    @EpoxyAttribute
    ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener;

    /**
     * A stage code compared as text. "1" shows the right-side placeholder and a single vote
     * column. "2" and "3" show the responder, and "3" also shows results and cumulative totals.
     * "4" hides both user rows. A null or empty value skips nearly all of bind.
     */
    @EpoxyAttribute
    String status;

    /**
     * Read only when status is "3". "1" shows the left win badge, "2" the right one and "3" the
     * draw badge; any other value shows none.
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

    /**
     * Only the exact text "1" counts. It places the already-voted text in the left column;
     * anything else places it in the right.
     */
    @EpoxyAttribute
    String votedView;

    /**
     * Shown as text in the vote rows and parsed as an int for the vote bar. A non-numeric value
     * there leaves both bar counts at 0.
     */
    @EpoxyAttribute
    String originVotes;

    @EpoxyAttribute
    String participateVotes;

    @EpoxyAttribute
    String userVotedOrigin;

    @EpoxyAttribute
    String userVotedParticapate;

    @EpoxyAttribute
    String deadLine;

    @EpoxyAttribute
    String users;

    @EpoxyAttribute
    String deadLineTimes;

    /**
     * Combines with status to choose between already-voted text and raw counts, whether the title
     * row shows for "2", and whether the vote bar shows.
     */
    @EpoxyAttribute
    boolean isVoted;



    /**
     * Copied onto the holder in bind. equals and hashCode leave it out, so two models that differ
     * only here compare equal.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;


    static class Holder extends BaseEpoxyHolder {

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

        private LottieAnimationView pendantImageView;

        @BindView(R.id.ic_vs_vote_drew)
        ImageView icVsVoteDrew;

        @BindView(R.id.vs_user_send)
        LinearLayout vsUserSendLayout;
        @BindView(R.id.vs_user_send_avatar)
        AvatarVipView vsUserSendAvatar;
        @BindView(R.id.vs_user_send_nick)
        TextView vsUserSendNick;
        @BindView(R.id.vs_user_send_mask)
        View vsUserSendMask;

        @BindView(R.id.vs_user_accept)
        LinearLayout vsUserAcceptLayout;
        @BindView(R.id.vs_user_accept_avatar)
        AvatarVipView vsUserAcceptAvatar;
        @BindView(R.id.vs_user_accept_nick)
        TextView vsUserAcceptNick;
        @BindView(R.id.vs_user_accept_mask)
        View vsUserAcceptMask;
        @BindView(R.id.vs_user_accept_empty)
        LinearLayout vsUserAcceptEmpty;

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

        @BindView(R.id.tip_coin)
        LottieAnimationView tipPaoPao;


        /**
         * Sizes both halves and builds their shapes from the screen width rather than from the
         * measured parent. All values are float pixels, cut to int only when written into layout
         * params.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);

            bindClicks(itemView, vsUserSendMask, vsUserAcceptMask, vsUserSendLayout, vsUserAcceptLayout, vsUnvoteTvSend, vsUnvoteTvAccept);
            Log.d("111111111", " 164f dp2px ${ScreenUtils.dp2px(App.getApp(), 164f)}");
            Log.d("111111111", " 174f dp2px ${ScreenUtils.dp2px(App.getApp(), 174f)}");
            // Each half is (screen width − 32dp) / 2 + 16dp, which works out to half the screen
            // width. On a 1080px screen at 3px per dp, offset is 1080 − 96 = 984 and the half is
            // 492 + 48 = 540px. The 16dp value is later doubled to 32dp as the second ClipPathUtil
            // argument.
            int offset = ScreenUtils.getScreenWidth(App.getApp()) - ScreenUtils.dp2px(App.getApp(), 32f);
            float itemlayoutMinus = ScreenUtils.dp2px(App.getApp(), 16f);
            float itemlayoutWidth = (float) (offset * 0.5 + itemlayoutMinus);
            // Height is fixed at 182dp whatever the width. The 12dp corner is shared by both outer
            // shapes.
            float itemlayoutHeight = ScreenUtils.dp2px(App.getApp(), 182f);
            float itemlayoutCorner = ScreenUtils.dp2px(App.getApp(), 12f);

            int screenWidthPixels = itemView.getLayoutParams().width;
            Log.d("111111111", " itemlayout getScreenWidth ${ScreenUtils.getScreenWidth(App.getApp())} itemlayout height ${itemlayou.height}");
            Log.d("111111111", " leftview width ${leftView!!.layoutParams.width}leftview height ${leftView!!.layoutParams.height}");
            Log.d("111111111", " leftContentView width ${leftContentView!!.layoutParams.width}leftContentView height ${leftContentView!!.layoutParams.height}");
            Log.d("111111111", " leftImageView width ${leftImageView!!.layoutParams.width}leftImageView height ${leftImageView!!.layoutParams.height}");

            Log.d("111111111", " rightView width ${rightView!!.layoutParams.width}rightView height ${rightView!!.layoutParams.height}");
            Log.d("111111111", " rightContentView width ${rightContentView!!.layoutParams.width}rightContentView height ${rightContentView!!.layoutParams.height}");
            Log.d("111111111", " rightImageView width ${rightImageView!!.layoutParams.width}rightImageView height ${rightImageView!!.layoutParams.height}");

            //leftView
            ViewGroup.LayoutParams leftLayoutParams = leftView.getLayoutParams();
            // Width and height are written into the existing params object, so other settings from
            // the XML layout survive. setLayoutParams then applies the new size.
            leftLayoutParams.width = (int) (itemlayoutWidth);
            leftLayoutParams.height = (int) (itemlayoutHeight);
            this.leftView.setLayoutParams(leftLayoutParams);

            //rightView
            ViewGroup.LayoutParams rightLayoutParams = rightView.getLayoutParams();
            rightLayoutParams.width = (int) (itemlayoutWidth);
            rightLayoutParams.height = (int) (itemlayoutHeight);
            rightView.setLayoutParams(rightLayoutParams);

            //leftView shape
            ClipPathUtil leftClipPath = new ClipPathUtil(itemlayoutCorner, itemlayoutMinus * 2f, false);
            ShapeDrawable trapezoidLeftDrawable = createTrapezoidDrawable(leftClipPath, itemlayoutWidth, itemlayoutHeight);
            this.leftView.setBackground(trapezoidLeftDrawable);

            //rightView shape
            ClipPathUtil rightClipPath = new ClipPathUtil(itemlayoutCorner, itemlayoutMinus * 2f, true);
            ShapeDrawable trapezoidRightDrawable = createTrapezoidDrawable2(rightClipPath, itemlayoutWidth, itemlayoutHeight);
            rightView.setBackground(trapezoidRightDrawable);

            // The cover is inset by 12dp in each dimension and uses an 8dp corner. At 3px per dp
            // that gives 540 − 36 = 504 by 546 − 36 = 510px.
            float contentWidth = itemlayoutWidth - ScreenUtils.dp2px(App.getApp(), 12f);
            float contentHeight = itemlayoutHeight - ScreenUtils.dp2px(App.getApp(), 12f);
            float contentCorner = ScreenUtils.dp2px(App.getApp(), 8f);
            // The outer 32dp argument is scaled by the width ratio, keeping its share of the
            // width. In the example above: 96 / 540 × 504 ≈ 89.6px.
            float contentMinus = (itemlayoutMinus * 2f / itemlayoutWidth) * contentWidth;

            //leftImageView
            ViewGroup.LayoutParams leftContentLayoutParams = leftImageView.getLayoutParams();
            leftContentLayoutParams.width = (int) (contentWidth);
            leftContentLayoutParams.height = (int) (contentHeight);
            this.leftImageView.setLayoutParams(leftContentLayoutParams);
            //rightImageView
            ViewGroup.LayoutParams rightContentLayoutParams = rightImageView.getLayoutParams();
            rightContentLayoutParams.width = (int) (contentWidth);
            rightContentLayoutParams.height = (int) (contentHeight);
            rightImageView.setLayoutParams(rightContentLayoutParams);


            // Each clip path is built from the same float content size that was written,
            // truncated, into the image view's params. Path and view bounds therefore agree to
            // within a pixel.
            ClipPathUtil leftContentClipPath = new ClipPathUtil(contentCorner, contentMinus, false);
            this.leftImageView.setCustomPath(leftContentClipPath.getClipPath(contentWidth, contentHeight));


            ClipPathUtil rightContentClipPath = new ClipPathUtil(contentCorner, contentMinus, true);
            rightImageView.setCustomPath(rightContentClipPath.getClipPath(contentWidth, contentHeight));

            Log.d("111111111", " itemlayout getScreenWidth ${ScreenUtils.getScreenWidth(App.getApp())} itemlayout height ${itemlayou.height}");
            Log.d("111111111", " leftview width ${leftView!!.layoutParams.width}leftview height ${leftView!!.layoutParams.height}");
            Log.d("111111111", " leftContentView width ${leftContentView!!.layoutParams.width}leftContentView height ${leftContentView!!.layoutParams.height}");
            Log.d("111111111", " leftImageView width ${leftImageView!!.layoutParams.width}leftImageView height ${leftImageView!!.layoutParams.height}");

            Log.d("111111111", " rightView width ${rightView!!.layoutParams.width}rightView height ${rightView!!.layoutParams.height}");
            Log.d("111111111", " rightContentView width ${rightContentView!!.layoutParams.width}rightContentView height ${rightContentView!!.layoutParams.height}");
            Log.d("111111111", " rightImageView width ${rightImageView!!.layoutParams.width}rightImageView height ${rightImageView!!.layoutParams.height}");
        }

        /**
         * The PathShape's standard size equals the path size, so the path draws at 1:1 when the
         * drawable's bounds are w by h and is scaled to fit otherwise. The gradient runs
         * diagonally from (0, 0) to (w, h), and CLAMP holds the end colours beyond those points.
         */
        private ShapeDrawable createTrapezoidDrawable(ClipPathUtil mClipPathUtil, float w, float h) {
            Path p = mClipPathUtil.getClipPath(w, h);
            ShapeDrawable trapezoidDrawable = new ShapeDrawable(new PathShape(p, w, h));
            LinearGradient linearGradient = new LinearGradient(0, 0, w, h,
                    new int[]{Color.rgb(255, 171, 212), Color.rgb(255, 126, 190)},
                    new float[]{0, 1}, Shader.TileMode.CLAMP);

            trapezoidDrawable.getPaint().setShader(linearGradient);
            return trapezoidDrawable;
        }

        /**
         * Identical to createTrapezoidDrawable apart from the two gradient colours; used for the
         * right half.
         */
        private ShapeDrawable createTrapezoidDrawable2(ClipPathUtil mClipPathUtil, float w, float h) {
            Path p = mClipPathUtil.getClipPath(w, h);
            ShapeDrawable trapezoidDrawable = new ShapeDrawable(new PathShape(p, w, h));
            LinearGradient linearGradient = new LinearGradient(0, 0, w, h,
                    new int[]{Color.rgb(100, 214, 255), Color.rgb(48, 180, 244)},
                    new float[]{0, 1}, Shader.TileMode.CLAMP);

            trapezoidDrawable.getPaint().setShader(linearGradient);
            return trapezoidDrawable;
        }


        void setupTip() {

        }


    }


    /**
     * Epoxy reuses holders between models, so each step resets its views to a default before
     * applying the current model. When status is null or empty, bind sets only the listener,
     * title, tip text, hidden badges and Lottie tip. Every other view keeps whatever the previous
     * model left.
     */
    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        holder.onClickListener = clickListener;

        holder.titleView.setText(challengeSubject);
        // String concatenation turns a null deadLine or users into the text "null" instead of
        // failing.
        holder.vsVoteTip.setText("投票截止时间：" + deadLine + " | " + users + "人参与");

        // All three badges are hidden first so a recycled holder loses any badge from an earlier
        // model. At most one is shown again below.
        holder.icVsVoteWinSend.setVisibility(View.GONE);
        holder.icVsVoteWinAccept.setVisibility(View.GONE);
        holder.icVsVoteDrew.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(status)) {

            switch (status) {
                case "3":
                    if (!TextUtils.isEmpty(winView)) {

                        switch (winView) {
                            case "1":
                                //投稿胜
                                holder.icVsVoteWinSend.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                //应援胜
                                holder.icVsVoteWinAccept.setVisibility(View.VISIBLE);
                                break;
                            case "3":
                                //平局
                                holder.icVsVoteDrew.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                    break;
            }


            // Covers load through the application context, so the request is not tied to an
            // Activity's lifecycle. dontTransform skips the scale-type transformation Glide would
            // otherwise apply for the ImageView.
            Glide.with(App.getApp()).asBitmap()
                    .load(originCoverUrl)
                    .dontTransform()
                    .into(holder.leftImageView);

            holder.vsUserSendLayout.setVisibility(View.VISIBLE);

            // Avatar and nickname are written only when non-empty. An empty value hides the avatar
            // and clears the nickname.
            holder.vsUserSendAvatar.setVisibility(TextUtils.isEmpty(originAvatar) ? View.INVISIBLE : View.VISIBLE);
            if (!TextUtils.isEmpty(originAvatar)) {
                //avatar
                holder.vsUserSendAvatar.setAvatarBorderWithColor(originAvatar, 1.5f, R.color.color_E64CAD);

            }
            if (!TextUtils.isEmpty(originNick)) {
                holder.vsUserSendNick.setText(originNick);

            } else {
                holder.vsUserSendNick.setText("");
            }

            // Both masks become visible here, and no later step in bind hides them again.
            holder.vsUserSendMask.setVisibility(View.VISIBLE);
            holder.vsUserAcceptMask.setVisibility(View.VISIBLE);

            holder.vsVoteLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    // Status "4" hides the left user row and shows the vote layout only when
                    // originAid is non-empty.
                    case "4":
                        holder.vsUserSendLayout.setVisibility(View.GONE);
                        holder.vsUserSendMask.setVisibility(View.VISIBLE);
                        holder.vsVoteLayout.setVisibility(TextUtils.isEmpty(originAid) ? View.GONE : View.VISIBLE);
                        break;
                    case "3":
                        if (!TextUtils.isEmpty(winView)) {

                            switch (winView) {
                                case "2":
                                case "3":
                                    holder.vsUserSendMask.setVisibility(View.VISIBLE);
                            }
                        }
                }
            }

            // Defaults for the right side: placeholder hidden, user row shown. For "1" the
            // placeholder appears but the row stays visible, with its avatar and nickname not
            // rewritten. For "4" the row is hidden.
            holder.vsUserAcceptEmpty.setVisibility(View.GONE);
            holder.vsUserAcceptLayout.setVisibility(View.VISIBLE);

            Glide.with(App.getApp()).asBitmap()
                    .load(participateCoverUrl)
                    .dontTransform()
                    .into(holder.rightImageView);

            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    case "1": // 无人接稿
                        holder.vsUserAcceptEmpty.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                    case "3":
                        holder.vsUserAcceptAvatar.setVisibility(TextUtils.isEmpty(participateAvatar) ? View.INVISIBLE : View.VISIBLE);
                        if (!TextUtils.isEmpty(participateAvatar)) {
                            holder.vsUserAcceptAvatar.setAvatarBorderWithColor(participateAvatar, 1.5f, R.color.color_5EBAEB);
                        }
                        if (!TextUtils.isEmpty(participateNick)) {
                            holder.vsUserAcceptNick.setText(participateNick);
                        } else {
                            holder.vsUserAcceptNick.setText("");
                        }

                        if (!TextUtils.isEmpty(winView)) {
                            switch (winView) {
                                case "1":
                                    //投稿胜
                                case "3":
                                    //平局
                                    holder.vsUserAcceptMask.setVisibility(View.VISIBLE);
                                    break;
                                case "2":
                                    //应援胜
                                    break;
                            }
                        }

                        break;
                    case "4":
                        holder.vsUserAcceptLayout.setVisibility(View.GONE);
                        break;
                }
            }

            // True only for the exact text "1". Null or any other value is false.
            boolean isLikedToday = TextUtils.equals("1", votedView);

            // All four vote texts start hidden and the right column starts shown. Each case below
            // reveals only what it needs, and a status with no case here, such as "4", leaves all
            // four hidden.
            holder.vsVoteSendLikedTv.setVisibility(View.GONE);
            holder.vsVoteSendUnlikeTv.setVisibility(View.GONE);
            holder.vsVoteAcceptLikedTv.setVisibility(View.GONE);
            holder.vsVoteAcceptUnlikeTv.setVisibility(View.GONE);

            holder.vsVoteAcceptLikeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    // With no responder, the right column is removed. The left column shows the
                    // already-voted text when both isVoted and isLikedToday hold, and the left
                    // count otherwise.
                    case "1": // 无人接稿
                        //投稿投票
                        holder.vsVoteAcceptLikeLayout.setVisibility(View.GONE);
                        if (isVoted && isLikedToday) {
                            holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                            holder.vsVoteSendLikedTv.setText("今日已投票");
                        } else {
                            holder.vsVoteSendUnlikeTv.setVisibility(View.VISIBLE);
                            holder.vsVoteSendUnlikeTv.setText(originVotes);
                        }

                        break;

                    case "2":

                        // After voting, the already-voted text appears on one side only, chosen by
                        // votedView. Before voting, both sides show their raw counts.
                        if (isVoted) {

                            if (isLikedToday) {

                                //投稿投票
                                holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                                holder.vsVoteSendLikedTv.setText("今日已投票");
                            } else {

                                //应援投票
                                holder.vsVoteAcceptLikedTv.setVisibility(View.VISIBLE);
                                holder.vsVoteAcceptLikedTv.setText("今日已投票");
                            }

                        } else {
                            //未投票
                            holder.vsVoteSendUnlikeTv.setVisibility(View.VISIBLE);
                            holder.vsVoteSendUnlikeTv.setText(originVotes);

                            holder.vsVoteAcceptUnlikeTv.setVisibility(View.VISIBLE);
                            holder.vsVoteAcceptUnlikeTv.setText(participateVotes);
                        }

                        break;
                    case "3":
                        // Results show each side's cumulative total from userVotedOrigin and
                        // userVotedParticapate, whether or not the user voted.
                        holder.vsVoteSendLikedTv.setVisibility(View.VISIBLE);
                        holder.vsVoteSendLikedTv.setText("累计投" + userVotedOrigin + "票");
                        holder.vsVoteAcceptLikedTv.setVisibility(View.VISIBLE);
                        holder.vsVoteAcceptLikedTv.setText("累计投" + userVotedParticapate + "票");
                        break;
                }
            }

            // The title row shows for "1", and for "2" only before voting. For "3", "4" and any
            // other value it stays hidden.
            holder.vsUnvoteLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    case "1": // 无人接稿
                        holder.vsUnvoteLayout.setVisibility(View.VISIBLE);
                        // Titles are written only when non-empty. An empty title leaves whatever
                        // text the recycled holder last showed.
                        if (!TextUtils.isEmpty(originTitle)) {
                            holder.vsUnvoteTvSend.setText(originTitle);
                        }
                        holder.vsUnvoteTvAccept.setText("不服来战");

                        break;

                    case "2":
                        if (!isVoted) {
                            holder.vsUnvoteLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(originTitle)) {
                                holder.vsUnvoteTvSend.setText(originTitle);
                            }
                            if (!TextUtils.isEmpty(participateTitle)) {
                                holder.vsUnvoteTvAccept.setText(participateTitle);
                            }
                        }
                    case "3":
                    default:
                }
            }

            // The bar shows for "2" once the user has voted and always for "3". The counts and
            // weights below are set in both cases, even while the bar stays hidden.
            holder.vsVotedLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    case "2":
                    case "3":
                        if (isVoted || TextUtils.equals("3", status)) {
                            holder.vsVotedLayout.setVisibility(View.VISIBLE);
                        }
                        int aCun = 0;
                        int bCun = 0;
                        // An unparsable count ends the try early. If originVotes is "abc",
                        // participateVotes is never parsed and both stay 0. If only
                        // participateVotes fails, aCun keeps its value and bCun is 0.
                        try {
                            aCun = !TextUtils.isEmpty(originVotes) ? Integer.parseInt(originVotes) : 0;
                            bCun = !TextUtils.isEmpty(participateVotes) ? Integer.parseInt(participateVotes) : 0;
                        } catch (Exception e) {

                        }

                        int alln = aCun + bCun;
                        // Every bar segment below gets this fixed 18dp height and width 0, so in a
                        // horizontal LinearLayout the weight alone sets its share.
                        float heightPx = DisplayUtil.dip2px(holder.getContext(), 18);
                        // With no votes, both numbers read "0" and the two segments take equal
                        // weight 1, splitting the bar evenly.
                        if (alln == 0) {

                            holder.vsVotedSendNum.setText("0");
                            holder.vsVotedAcceptNum.setText("0");

                            holder.vsVotedSend.setVisibility(View.VISIBLE);
                            holder.vsVotedMiddle.setVisibility(View.VISIBLE);
                            holder.vsVotedAccept.setVisibility(View.VISIBLE);

                            holder.vsVotedSend.setBackgroundResource(R.drawable.bg_vs_voted_send);
                            holder.vsVotedAccept.setBackgroundResource(R.drawable.bg_vs_voted_accept);

                            holder.vsVotedSend.setLayoutParams(new LinearLayout.LayoutParams(0, (int) heightPx, 1));
                            holder.vsVotedAccept.setLayoutParams(new LinearLayout.LayoutParams(0, (int) heightPx, 1));

                        } else {
                            // Only the left share comes from getPercentNum. The right share is the
                            // remainder, so the two always add up to 100.
                            int aCunPercent = StringUtils.getPercentNum(aCun, alln);
                            int bCunPercent = 100 - aCunPercent;

                            holder.vsVotedSendNum.setText(aCun + "");
                            holder.vsVotedAcceptNum.setText(bCun + "");

                            // A 0% left share shows only the right segment, at full width with its
                            // own background. The middle icon is hidden too.
                            if (aCunPercent == 0) {
                                //全部是bCun
                                holder.vsVotedSend.setVisibility(View.GONE);
                                holder.vsVotedMiddle.setVisibility(View.GONE);
                                holder.vsVotedAccept.setVisibility(View.VISIBLE);
                                holder.vsVotedAccept.setBackgroundResource(R.drawable.bg_vs_voted_accept_all);
                                holder.vsVotedAccept.setLayoutParams(new LinearLayout.LayoutParams(0, (int) heightPx, 1));
                            } else if (bCunPercent == 0) {
                                //全部是aCun
                                holder.vsVotedSend.setVisibility(View.VISIBLE);
                                holder.vsVotedMiddle.setVisibility(View.GONE);
                                holder.vsVotedAccept.setVisibility(View.GONE);

                                holder.vsVotedSend.setBackgroundResource(R.drawable.bg_vs_voted_send_all);
                                holder.vsVotedSend.setLayoutParams(new LinearLayout.LayoutParams(0, (int) heightPx, 1));
                            } else if (aCunPercent != 0 && bCunPercent != 0) {
                                float aaCunPercent = aCunPercent;
                                float bbCunPercent = bCunPercent;

                                // Both percents are ints, so these quotients are whole numbers.
                                // The clamp applies once the larger share is at least six times
                                // the smaller. For example, 86 vs 14 gives 6, so the weights
                                // become 85 and 15. 84 vs 16 gives 5, so the weights stay 84 and
                                // 16.
                                double a = (aCunPercent / bCunPercent);
                                double b = (bCunPercent / aCunPercent);
                                if (aaCunPercent > bbCunPercent && a >= 5.6) {
                                    aaCunPercent = 85;
                                    bbCunPercent = 15;
                                } else if (bbCunPercent > aaCunPercent && b >= 5.6) {
                                    aaCunPercent = 15;
                                    bbCunPercent = 85;
                                }

                                holder.vsVotedSend.setVisibility(View.VISIBLE);
                                holder.vsVotedMiddle.setVisibility(View.VISIBLE);
                                holder.vsVotedAccept.setVisibility(View.VISIBLE);
                                holder.vsVotedSend.setBackgroundResource(R.drawable.bg_vs_voted_send);
                                holder.vsVotedAccept.setBackgroundResource(R.drawable.bg_vs_voted_accept);
                                // The weights are the percents themselves, so a 30/70 split gives
                                // weights 30 and 70. With the clamp above, the smaller segment in
                                // this branch never falls below 15 of 100.
                                holder.vsVotedSend.setLayoutParams(new LinearLayout.LayoutParams(0, (int) heightPx, aaCunPercent));
                                holder.vsVotedAccept.setLayoutParams(new LinearLayout.LayoutParams(0, (int) heightPx, bbCunPercent));
                            }
                        }

                        break;
                    default:
                }
            }

            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    case "1":
                        break;
                    case "2":
                        if (!TextUtils.isEmpty(deadLineTimes)) {
                            try {
                                Long.parseLong(deadLineTimes);
                                System.currentTimeMillis();
                            } catch (Exception e) {

                            }
                        }

                        break;
                    case "3":
                        break;
                }
            }
        }

        // Each fromAssetSync call loads the named asset synchronously on the thread running bind.
        // getValue returns null when the asset could not be loaded, which the null checks handle.
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(App.getApp(), "hotbroadcast.json").getValue();
        Log.d("111111", "1111 composition == null hotbroadcast.json");
        if (composition != null) {
            Log.d("111111", "1111 composition != null hotbroadcast.json");
        }

        // Before each animation is set, whatever tipPaoPao is already playing is cancelled, so a
        // recycled holder drops its old loop. The new animation then repeats without end.
        LottieComposition composition1 = LottieCompositionFactory.fromAssetSync(App.getApp(), "vs_tip_coin.json").getValue();
        Log.d("111111", "1111 composition1 == null vs_tip_coin.json");
        if (composition1 != null) {
            Log.d("111111", "1111 composition1 != null vs_tip_coin.json");
            holder.tipPaoPao.cancelAnimation();
            holder.tipPaoPao.setComposition(composition1);
            holder.tipPaoPao.setRepeatCount(LottieDrawable.INFINITE);
            holder.tipPaoPao.playAnimation();
        }

        // This runs after vs_tip_coin.json. When both load, tipPaoPao ends up playing this one;
        // vs_tip_coin.json stays only when this one fails.
        LottieComposition composition2 = LottieCompositionFactory.fromAssetSync(App.getApp(), "vs_paopao.json").getValue();
        Log.d("111111", "1111 composition2 == null vs_paopao.json");
        if (composition2 != null) {
            Log.d("111111", "1111 composition2 != null vs_paopao.json");
            holder.tipPaoPao.cancelAnimation();
            holder.tipPaoPao.setComposition(composition2);
            holder.tipPaoPao.setRepeatCount(LottieDrawable.INFINITE);
            holder.tipPaoPao.playAnimation();
        }
    }


    /**
     * Only inside a staggered grid are the item's params StaggeredGridLayoutManager.LayoutParams;
     * there the card is made full-span, and in any other layout nothing changes. This runs on
     * every attach.
     */
    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            layoutParams.setFullSpan(true);
        }

    }

    /**
     * Checks getClass first, so models of different classes are never equal. It then compares the
     * superclass state and every attribute except clickListener.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        XWJHomeChallengeItem that = (XWJHomeChallengeItem) o;
        return isVoted == that.isVoted && Objects.equals(uid, that.uid) &&
                Objects.equals(challengeSubject, that.challengeSubject) &&
                Objects.equals(articleCommentCallBackListener, that.articleCommentCallBackListener) &&
                Objects.equals(status, that.status) &&
                Objects.equals(winView, that.winView) &&
                Objects.equals(originUid, that.originUid) &&
                Objects.equals(originAvatar, that.originAvatar) &&
                Objects.equals(originNick, that.originNick) &&
                Objects.equals(originTitle, that.originTitle) &&
                Objects.equals(originAid, that.originAid) &&
                Objects.equals(originCoverUrl, that.originCoverUrl) &&
                Objects.equals(participateUid, that.participateUid) &&
                Objects.equals(participateAvatar, that.participateAvatar) &&
                Objects.equals(participateNick, that.participateNick) &&
                Objects.equals(participateTitle, that.participateTitle) &&
                Objects.equals(votedView, that.votedView) &&
                Objects.equals(originVotes, that.originVotes) &&
                Objects.equals(participateVotes, that.participateVotes) &&
                Objects.equals(participateCoverUrl, that.participateCoverUrl) &&
                Objects.equals(userVotedOrigin, that.userVotedOrigin) &&
                Objects.equals(userVotedParticapate, that.userVotedParticapate) &&
                Objects.equals(deadLine, that.deadLine) &&
                Objects.equals(deadLineTimes, that.deadLineTimes) &&
                Objects.equals(users, that.users);
    }

    /**
     * Hashes the same fields equals compares, with isVoted included and clickListener left out, so
     * equal models always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), uid, challengeSubject, articleCommentCallBackListener, status, winView, originUid, originAvatar, originNick, originTitle, originAid, originCoverUrl, participateUid, participateAvatar, participateNick, participateTitle, participateCoverUrl, isVoted, votedView, originVotes, participateVotes, userVotedOrigin,
                userVotedParticapate,
                deadLine,
                deadLineTimes,
                users);
    }
}
