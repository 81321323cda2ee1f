/*
 * Epoxy model for one reply under an article comment. bind copies the model's fields into a Holder
 * whose views were looked up by resource ID, and equals and hashCode decide when Epoxy must
 * rebind. The text comes from getCommentNextString, which adds a clickable reply target and may
 * inline the publish time; when an image is shown, the time moves to its own view instead. bind
 * also sets the pk labels, the medal, the like count and the Lottie icon, long-click handling and
 * an optional fading highlight. The attach and detach callbacks make the row span a staggered grid
 * and undo the highlight.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.TopicTextView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.span.CommentImgClickSpan;
import com.lanridex.android.common.view.span.CommentUserClickSpan;
import com.lanridex.android.common.view.span.UrlImageSpan;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;

public abstract class ArticleDetailCommentReplyItem extends EpoxyModelWithHolder<ArticleDetailCommentReplyItem.Holder> {
    String avatar;

    String uid;

    int idType;

    String nick;

    String publishTime;

    boolean isAuthor;

    String commentNum;

    boolean isLike;

    /**
     * When true, each bind restarts the highlight fade on the root view; it is not part of equals
     * or hashCode.
     */
    boolean flick;

    /**
     * Chooses between playing the like or unlike animation and jumping straight to the still frame
     * for isLike.
     */
    boolean isLikeAnim;

    String likeNum;

    String content;

    /**
     * When non-empty, the text gets a reply prefix with this nick as a click span, which is given
     * replyUid.
     */
    String replyNick;

    int replyUid;

    ImageInfo commentImage;

    String pendant;

    String medal;

    IView iView;

    View.OnClickListener listener;

    View.OnLongClickListener longClickListener;

    /**
     * Only its pkPointView is read in bind. It is not compared in equals, so a change here alone
     * does not make two models differ.
     */
    ArticleDetailCommentInfo commentInfo;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        startFlick(holder.getContext(), holder.root);
        holder.avatar.setAvatarUrl(avatar).setVipType(idType).setPendantUrl(pendant);
        holder.nick.setText(nick);
        if (isAuthor) {
            holder.author.setVisibility(View.VISIBLE);
        } else {
            holder.author.setVisibility(View.GONE);
        }

        // All three pk views are hidden first because a recycled holder may still show a previous
        // reply's side. They stay hidden when commentInfo or pkPointView is missing.
        holder.itemArticleCommentPkTitle.setVisibility(View.GONE);
        holder.itemArticleCommentPointRed.setVisibility(View.GONE);
        holder.itemArticleCommentPointBlue.setVisibility(View.GONE);
        if (null != commentInfo && !TextUtils.isEmpty(commentInfo.pkPointView)) {
            // pkPointView "1" shows the title with the red point, and "2" the title with the blue
            // point. "0" and any other value end in the last branch, which hides all three.
            int type = -1;
            switch (commentInfo.pkPointView) {
                case "1":
                    type = 0;
                    break;
                case "2":
                    type = 1;
                    break;
                case "0":
                    type = 2;
                    break;
                default:
                    break;
            }
            if (type == 0) {
                holder.itemArticleCommentPkTitle.setVisibility(View.VISIBLE);
                holder.itemArticleCommentPointRed.setVisibility(View.VISIBLE);
                holder.itemArticleCommentPointBlue.setVisibility(View.GONE);
            } else if (type == 1) {
                holder.itemArticleCommentPkTitle.setVisibility(View.VISIBLE);
                holder.itemArticleCommentPointRed.setVisibility(View.GONE);
                holder.itemArticleCommentPointBlue.setVisibility(View.VISIBLE);
            } else {
                holder.itemArticleCommentPkTitle.setVisibility(View.GONE);
                holder.itemArticleCommentPointRed.setVisibility(View.GONE);
                holder.itemArticleCommentPointBlue.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(medal)) {
            holder.medalImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.medalImg, medal, ImageLoader.MEDIUM_QUALITY);
        }else{
            holder.medalImg.setVisibility(View.GONE);
        }

        // b records whether the text contains the violation marker; later it keeps the image from
        // showing for such a reply.
        boolean b = false;
        SpannableString spanStr = this.getCommentNextString(holder.getContext());
        if (!TextUtils.isEmpty(spanStr)) {
            holder.content.setCustomColor(R.mipmap.ic_at_content_comment, R.color.colorAtUserText);
            if (!TextUtils.equals("", spanStr.toString().trim())) {
                holder.content.setVisibility(View.VISIBLE);
            } else {
                holder.content.setVisibility(View.GONE);
            }
            // The marker is matched anywhere in the built text, including the reply prefix. When
            // it is found, the whole text is replaced by the comment_illegal resource in the
            // text_d7 colour.
            boolean legal = spanStr.toString().contains("该评论内容因违规不予展示");
            b = legal;
            if(legal){
                String illegal = holder.getContext().getResources().getString(R.string.comment_illegal);
                // Example: if the notice has length L and publishTime is "3m", the text is the
                // notice, two spaces and "3m". The size and grey spans then cover L+2 to L+4, so
                // only the time shrinks to 85%. Without publishTime no spans are added.
                SpannableString illegalStr = new SpannableString(TextUtils.isEmpty(publishTime) ? illegal : illegal + "  " + publishTime);
                if (!TextUtils.isEmpty(publishTime)) {
                    illegalStr.setSpan(new RelativeSizeSpan(0.85f), illegal.length() + 2, illegalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    illegalStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.getContext(), R.color.color_b1b1b1)),
                            illegal.length() + 2, illegalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.content.setText(illegalStr);
                holder.content.setTextColor(holder.getContext().getResources().getColor(R.color.text_d7));
            }else{
                holder.content.setText(spanStr);
                holder.content.setTextColor(holder.getContext().getResources().getColor(R.color.blockTitle));
            }
            holder.content.setMovementMethod(CustomLinkMovementMethod.getInstance());
        } else {
            holder.content.setVisibility(View.GONE);
        }

        // The image shows only when src is non-empty and the text is not the violation notice. The
        // time then goes into its own view, which matches getCommentNextString: it inlines the
        // time only when no src is present.
        if (null != commentImage && !TextUtils.isEmpty(commentImage.realmGet$src()) && !b) {
            holder.imageContainer.setVisibility(View.VISIBLE);
            holder.commentIv.setVisibility(View.VISIBLE);
            holder.time.setText(publishTime);
            holder.time.setVisibility(View.VISIBLE);
            // Any src containing ".gif" anywhere is loaded through Glide as an animated GIF with
            // center crop; every other image goes through ImageLoader at medium quality.
            if(commentImage.realmGet$src().contains(".gif")){
                Glide.with(holder.getContext()).asGif().load(commentImage.realmGet$src()).centerCrop().into(holder.commentIv);
            }else{
                ImageLoader.loadImage(holder.commentIv, commentImage,
                        ImageLoader.MEDIUM_QUALITY);
            }
        } else {
            holder.imageContainer.setVisibility(View.GONE);
            holder.commentIv.setVisibility(View.GONE);
            holder.time.setVisibility(View.GONE);
        }

        // Only a count of exactly "0" shows blank text; every other value, empty or null included,
        // is passed through unchanged.
        if (TextUtils.equals(likeNum, "0")) {
            holder.like.setText("");
        } else {
            holder.like.setText(likeNum);
        }
        if (isLikeAnim) {
            // Posting moves loading and playback onto the view's message queue; the composition
            // chosen by isLike is loaded and then played.
            holder.likeIv.post(()->{
                initLikeAnimation(isLike, holder);
                holder.likeIv.playAnimation();
            });
        } else {
            // Without animation, the liked composition is always loaded and used as a still: its
            // last frame stands for liked and frame 0 for not liked.
            initLikeAnimation(true, holder);
            holder.likeIv.setFrame(isLike ? (int) holder.likeIv.getMaxFrame() : 0);
        }
        // The listener is only stored on the holder here; Holder.bindView decides which views go
        // to bindClicks.
        holder.onClickListener = listener;

        // Both long-click handlers return true, so a long press is consumed even when
        // longClickListener is null and nothing runs. The view passed on is the one pressed,
        // contentFrame or content.
        holder.contentFrame.setOnLongClickListener(view->{
            if(null != longClickListener){
                longClickListener.onLongClick(view);
            }
            return true;
        });

        holder.content.setOnLongClickListener(view->{
            if(null != longClickListener){
                longClickListener.onLongClick(view);
            }
            return true;
        });
    }

    /**
     * The liked flag picks both the asset folder and the JSON file, and fromAssetSync loads on the
     * calling thread. If no composition comes back, the view keeps its previous one, although the
     * image folder has already been switched.
     */
    private void initLikeAnimation(boolean liked, Holder holder) {
        holder.likeIv.setImageAssetsFolder(liked?"click_like/":"click_unlike/");
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(holder.getContext(), liked?"click_like.json":"click_unlike.json").getValue();
        if (null != composition) {
            holder.likeIv.setComposition(composition);
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Full span makes the reply take the whole row of a staggered grid instead of one column;
        // other layout managers are left alone.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    /**
     * Compares the shown fields on top of super.equals, so Epoxy can skip unchanged rows. uid,
     * flick, iView, the two listeners and commentInfo are not compared, and hashCode hashes the
     * same set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailCommentReplyItem)) return false;
        if (!super.equals(o)) return false;
        ArticleDetailCommentReplyItem that = (ArticleDetailCommentReplyItem) o;
        return idType == that.idType &&
                isAuthor == that.isAuthor &&
                isLike == that.isLike &&
                isLikeAnim == that.isLikeAnim &&
                replyUid == that.replyUid &&
                Objects.equal(avatar, that.avatar) &&
                Objects.equal(nick, that.nick) &&
                Objects.equal(publishTime, that.publishTime) &&
                Objects.equal(commentNum, that.commentNum) &&
                Objects.equal(likeNum, that.likeNum) &&
                Objects.equal(content, that.content) &&
                Objects.equal(replyNick, that.replyNick) &&
                Objects.equal(commentImage, that.commentImage) &&
                Objects.equal(pendant, that.pendant) &&
                Objects.equal(medal, that.medal);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), avatar, idType, nick, publishTime, isAuthor, commentNum, isLike, isLikeAnim,
                likeNum, content, replyNick, replyUid, commentImage, pendant, medal);
    }

    private SpannableStringBuilder getSpannableString(Context context, TextView tv) {
        String comment = content;
        boolean b = false;
        if (!TextUtils.isEmpty(comment) && comment.contains("该评论内容因违规不予展示")) {
            b = true;
        }
        if (b) {
            comment = context.getResources().getString(R.string.comment_illegal);
            tv.setTextColor(context.getResources().getColor(R.color.text_d7));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.blockTitle));
        }
        comment = TextUtils.isEmpty(comment) ? "" : (comment + "  ");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(comment);
        stringBuilder.append(" ");

        int index = comment.length();
        if (null != commentImage && null != commentImage.realmGet$src() && !b) {
            stringBuilder.setSpan(new UrlImageSpan(context, commentImage.realmGet$src(), tv), comment.length(), comment.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(" ");
            stringBuilder.setSpan(new CommentImgClickSpan(context, iView, commentImage, commentInfo), index, index + 1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }

    /**
     * Example: replyNick "Ann", content "hi", publishTime "5m", no image. The three-character
     * prefix plus "Ann :  hi" gives 12 characters, so index is 12. Appending "  5m" makes 16, so
     * the nick span covers 3 to 6 and the time spans cover 14 to 16. A trailing space follows.
     */
    private SpannableString getCommentNextString(Context context) {
        String comment = content;
        if (!TextUtils.isEmpty(replyNick)) {
            comment = "回复 " + replyNick + " :  " + content;
        }
        int index = TextUtils.isEmpty(comment) ? 0 : comment.length();
        // The time is inlined whenever no image is shown, including an image object with an
        // empty src.
        boolean hasTime = !TextUtils.isEmpty(publishTime) && (null == commentImage || TextUtils.isEmpty(commentImage.realmGet$src()));
        if (hasTime) {
            comment = comment + "  " + publishTime;
        }
        SpannableString stringBuilder = new SpannableString(comment + " ");

        if (!TextUtils.isEmpty(replyNick)) {
            // The span starts at 3 because the fixed prefix before the nick is three characters
            // long.
            stringBuilder.setSpan(new CommentUserClickSpan(context, iView, R.color.color_b1b1b1, String.valueOf(replyUid)), 3,
                    3 + replyNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (hasTime) {
            // the publish time follows the comment text and two spaces
            int end = !TextUtils.isEmpty(comment) ? comment.length() : 0;
            // Both spans end at the comment length, before the trailing space, so only the time is
            // shrunk to 85% and greyed.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
            stringBuilder.setSpan(sizeSpan, index + 2, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_b1b1b1)), index + 2,
                    end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }

    /**
     * Paints the highlight colour and fades the whole view from opaque to transparent once over
     * 3000 ms. When it ends, it calls modify(true) on both flinkOutput fields and restores a white
     * background. fillAfter is not set, so the view is drawn opaque again afterwards.
     */
    private void startFlick(Context ctx, View view) {
        if (null != view && flick) {
            view.setBackgroundColor(ctx.getResources().getColor(R.color.background_f1fdfc));
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(3000);
            alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            alphaAnimation.setRepeatCount(0);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ArticleDetailActivity.flinkOutput.modify(true);
                    ArticleCommentFirstFragment.flinkOutput.modify(true);
                    view.setBackgroundColor(ctx.getResources().getColor(R.color.white));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(alphaAnimation);

        }
    }

    @Override
    public void onViewDetachedFromWindow(Holder holder) {
        super.onViewDetachedFromWindow(holder);
        // Keeps a recycled holder from carrying a running fade or the highlight colour into
        // another reply.
        holder.root.clearAnimation();
        holder.root.setBackgroundColor(holder.getContext().getResources().getColor(R.color.white));
    }

    /**
     * Views are looked up by resource ID through the binding class above, so each field here must
     * match an assignment there.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(com.umeng.R.id.root)
        View root;
        @BindView(R.id.item_article_comment_avatar)
        AvatarVipView avatar;
        @BindView(R.id.item_article_comment_nick)
        TextView nick;
        @BindView(R.id.item_article_comment_author)
        TextView author;
        @BindView(R.id.item_article_comment_pk_title)
        View itemArticleCommentPkTitle;
        @BindView(R.id.item_article_comment_point_red)
        TextView itemArticleCommentPointRed;
        @BindView(R.id.item_article_comment_point_blue)
        TextView itemArticleCommentPointBlue;
        @BindView(R.id.item_article_comment_medal)
        X5jImageView medalImg;
        @BindView(R.id.item_article_comment_like_icon)
        LottieAnimationView likeIv;
        @BindView(R.id.item_article_comment_like)
        TextView like;
        @BindView(R.id.item_article_comment_content)
        TopicTextView content;
        @BindView(R.id.item_article_comment_content_frame)
        FrameLayout contentFrame;
        @BindView(R.id.item_article_comment_time)
        TextView time;
        @BindView(R.id.item_article_comment_image)
        X5jImageView commentIv;
        @BindView(R.id.item_article_comment_image_container)
        View imageContainer;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The item view and these children go to bindClicks from BaseEpoxyHolder; author and
            // the pk views are not in the list.
            bindClicks(new View[]{itemView, like, likeIv, avatar, nick, medalImg, content, contentFrame, time, commentIv, imageContainer});
        }
    }
}
