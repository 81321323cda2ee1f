/*
 * Renders one comment row of an article detail list as an Epoxy model: the avatar, nickname,
 * badges, comment text, like animation, up to two inline replies and an attached image. bind
 * copies the model's fields into the Holder's views and builds the styled text with
 * getCommentNextString and getSpannableString. startFlick briefly highlights the row when flick is
 * set, and onViewDetachedFromWindow cancels that highlight. onViewAttachedToWindow stretches the
 * row across every column of a staggered grid. equals and hashCode compare the displayed fields,
 * which lets Epoxy tell whether a row must be bound again.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.widget.MsgView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.TopicTextView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.span.CommentUserClickSpan;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;
import java.util.Objects;

public abstract class ArticleDetailCommentItem extends EpoxyModelWithHolder<ArticleDetailCommentItem.Holder> {
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Fields are plain package-private values filled in before bind runs; bind reads them each
     * time, so a recycled Holder shows only this model's data.
     */
    String avatar;
    int idType;
    String nick;
    String publishTime;
    boolean isAuthor;
    /**
     * Kept as text and parsed with Integer.parseInt only to decide whether the more-replies button
     * appears; a value that is not a number hides that button.
     */
    String commentNum;
    boolean isLike;
    /**
     * When true, bind plays the like or unlike animation; when false, it jumps straight to the
     * final frame.
     */
    boolean isLikeAnim;
    /**
     * The value "0" is shown as a single space rather than a zero.
     */
    String likeNum;
    String content;
    String replyNick;
    int replyUid;
    /**
     * Only the first two entries are rendered, as reply1 and reply2.
     */
    List<ArticleDetailCommentInfo> replyTo;
    /**
     * When it has a source, it also moves publishTime out of the content text and into the
     * separate time view.
     */
    ImageInfo commentImage;
    /**
     * When set, startFlick tints the row and fades it out once.
     */
    boolean flick;
    /**
     * isBlock and floors are read here only by equals and hashCode.
     */
    boolean isBlock;
    String floors;
    boolean isHot;
    boolean isDigest;
    String isShen; // 跟帖是否上神评，1 有
    String pendant;// 头像挂件
    String medal;// 勋章
    boolean authorReply;
    boolean authorLike;

    IView iView;
    /**
     * Only its pkPointView is read, to choose which PK side marker appears.
     */
    ArticleDetailCommentInfo commentInfo;

    /**
     * Shared by the content text, the image container and the image; each of their handlers
     * returns true even when this is null.
     */
    View.OnLongClickListener longClickListener;
    View.OnClickListener listener;
    /**
     * Holds the row's views, looked up through the matching ViewBinding class.
     */
    public static class Holder extends BaseEpoxyHolder {

        @BindView(com.umeng.R.id.root)
        View root;
        @BindView(R.id.item_article_comment_avatar)
        AvatarVipView avatar;
        @BindView(R.id.item_article_comment_nick)
        TextView nick;
        @BindView(R.id.item_article_comment_time)
        TextView time;
        @BindView(R.id.item_article_comment_digest)
        ImageView digest;
        @BindView(R.id.item_article_comment_like_icon)
        LottieAnimationView likeIv;
        @BindView(R.id.item_article_comment_like)
        TextView like;
        @BindView(R.id.item_article_comment_reply_first)
        TextView reply1;
        @BindView(R.id.item_article_comment_reply_second)
        TextView reply2;
        @BindView(R.id.item_article_comment_reply_more)
        TextView replyBtn;
        @BindView(R.id.item_article_comment_content)
        TopicTextView content;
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

        @BindView(R.id.item_article_comment_hot)
        MsgView hot;

        @BindView(R.id.item_article_comment_shen)
        ImageView shen;
        @BindView(R.id.item_article_comment_reply_left)
        View replyLine;
        @BindView(R.id.item_article_comment_content_frame)
        FrameLayout contentFrame;
        @BindView(R.id.item_article_comment_reply_frame)
        FrameLayout replyFrame;
        @BindView(R.id.item_article_comment_reply_second_frame)
        FrameLayout secondFrame;
        @BindView(R.id.item_article_comment_image)
        X5jImageView commentIv;
        @BindView(R.id.item_article_comment_image_container)
        View imageContainer;

        @Override
        protected void bindView(View view) {
            super.bindView(view);
            // Registers every tappable view in one call; bind later sets holder.onClickListener to
            // this model's listener.
            bindClicks(view, likeIv, like, avatar, nick, medalImg, time, contentFrame, replyFrame, secondFrame,
                    replyBtn,
                    commentIv, imageContainer);
        }
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Runs first because it resets the root background on every bind, so a recycled row never
        // keeps another row's tint.
        startFlick(holder.getContext(), holder.root);
        holder.avatar.setAvatarUrl(avatar).setVipType(idType).setPendantUrl(pendant);
        holder.nick.setText(nick);
        holder.author.setVisibility(isAuthor ? View.VISIBLE : View.GONE);
        holder.digest.setVisibility(isDigest ? View.VISIBLE : View.GONE);

        // All three PK views are hidden first, so a null commentInfo or an empty pkPointView
        // leaves them hidden; "1" shows the red marker, "2" the blue one, and any other value
        // keeps all three hidden.
        holder.itemArticleCommentPkTitle.setVisibility(View.GONE);
        holder.itemArticleCommentPointRed.setVisibility(View.GONE);
        holder.itemArticleCommentPointBlue.setVisibility(View.GONE);
        if (commentInfo != null) {
            String pkPointView = commentInfo.pkPointView;
            if (!TextUtils.isEmpty(pkPointView)) {
                switch (pkPointView) {
                    case "1":
                        //红
                        holder.itemArticleCommentPkTitle.setVisibility(View.VISIBLE);
                        holder.itemArticleCommentPointRed.setVisibility(View.VISIBLE);
                        holder.itemArticleCommentPointBlue.setVisibility(View.GONE);
                        break;
                    case "2":
                        //蓝
                        holder.itemArticleCommentPkTitle.setVisibility(View.VISIBLE);
                        holder.itemArticleCommentPointRed.setVisibility(View.GONE);
                        holder.itemArticleCommentPointBlue.setVisibility(View.VISIBLE);
                        break;
                    case "0":
                        holder.itemArticleCommentPkTitle.setVisibility(View.GONE);
                        holder.itemArticleCommentPointRed.setVisibility(View.GONE);
                        holder.itemArticleCommentPointBlue.setVisibility(View.GONE);
                        break;
                    default:
                        holder.itemArticleCommentPkTitle.setVisibility(View.GONE);
                        holder.itemArticleCommentPointRed.setVisibility(View.GONE);
                        holder.itemArticleCommentPointBlue.setVisibility(View.GONE);
                        break;
                }
            }

        }
        // 如果有勋章显示勋章，没有不显示
        if (!TextUtils.isEmpty(medal)) {
            holder.medalImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.medalImg, medal, ImageLoader.MEDIUM_QUALITY);
        } else {
            holder.medalImg.setVisibility(View.GONE);
        }
        boolean isIllegal = false;
        // 评论内容
        SpannableString commentText = getCommentNextString(holder.getContext());
        if (!TextUtils.isEmpty(commentText)) {
            holder.content.setCustomColor(R.mipmap.ic_at_content_comment, R.color.colorAtUserText);
            // Text made only of whitespace hides the view, yet the code below still sets its text
            // and handlers.
            if (!TextUtils.equals("", commentText.toString().trim())) { // 如果不为空展示
                holder.content.setVisibility(View.VISIBLE);
            } else {
                holder.content.setVisibility(View.GONE);
            }
            // 是否是违规评论
            isIllegal = commentText.toString().contains(COMMENT_ILLEGAL);
            if (isIllegal) {
                holder.content.setText(holder.getContext().getResources().getString(R.string.comment_illegal));
                holder.content.setTextColor(holder.getContext().getResources().getColor(R.color.text_d7));
            } else {
                holder.content.setText(commentText);
                holder.content.setTextColor(holder.getContext().getResources().getColor(R.color.blockTitle));
            }

            holder.content.setMovementMethod(CustomLinkMovementMethod.getInstance());
            // Receives the replied-to uid as a string, together with replyNick.
            holder.content.setSaDataInfo(replyUid + "", replyNick, "572");
        } else {
            holder.content.setVisibility(View.GONE);
        }
        // The three badge checks share one view and run in order, so a later match overwrites an
        // earlier one: isHot wins over authorReply, which wins over authorLike.
        holder.hot.setVisibility(View.GONE);
        if (authorLike) {
            holder.hot.setVisibility(View.VISIBLE);
            holder.hot.setText(holder.getContext().getResources().getString(R.string.author_like));
            holder.hot.setTextColor(holder.getContext().getResources().getColor(R.color.textDark));
            holder.hot.setBackgroundColor(holder.getContext().getResources().getColor(R.color.bg_f5));
            holder.hot.setStrokeColor(holder.getContext().getResources().getColor(R.color.color_cccccc));
        }
        if (authorReply) {
            holder.hot.setVisibility(View.VISIBLE);
            holder.hot.setText(holder.getContext().getResources().getString(R.string.author_reply));
            holder.hot.setTextColor(holder.getContext().getResources().getColor(R.color.textDark));
            holder.hot.setBackgroundColor(holder.getContext().getResources().getColor(R.color.bg_f5));
            holder.hot.setStrokeColor(holder.getContext().getResources().getColor(R.color.color_cccccc));
        }

        if (isHot) {
            holder.hot.setVisibility(View.VISIBLE);
            holder.hot.setText(holder.getContext().getResources().getString(R.string.top_reply));
            holder.hot.setTextColor(holder.getContext().getResources().getColor(R.color.color_F92D18));
            holder.hot.setBackgroundColor(holder.getContext().getResources().getColor(R.color.color_FBEEEE));
            holder.hot.setStrokeColor(holder.getContext().getResources().getColor(R.color.color_F92D18));
        }

        if (Objects.equals(isShen, "1")) {  // 有神评
            holder.shen.setVisibility(View.VISIBLE);
        } else {   // 无
            holder.shen.setVisibility(View.GONE);
        }

        // 点赞
        if (TextUtils.equals(likeNum, "0")) {
            holder.like.setText(" ");
        } else {
            holder.like.setText(likeNum);
        }
        // The post defers loading and playing until the view has been through its next layout
        // pass.
        if (isLikeAnim) {
            holder.likeIv.post(() -> {
                initLikeAnimation(isLike, holder);
                holder.likeIv.playAnimation();
            });
        } else {
            // The "like" composition is always loaded here, and the frame stands for the state:
            // the last frame shows liked and frame 0 shows not liked.
            initLikeAnimation(true, holder);
            holder.likeIv.setFrame(isLike ? (int) holder.likeIv.getMaxFrame() : 0);
        }

        if (ListHelper.isEmpty(replyTo)) {
            holder.replyLine.setVisibility(View.GONE);
            holder.reply1.setVisibility(View.GONE);
            holder.reply2.setVisibility(View.GONE);
            holder.replyBtn.setVisibility(View.GONE);
        } else { // 显示回复最新的回复
            holder.replyLine.setVisibility(View.VISIBLE);
            ArticleDetailCommentInfo info1;
            ArticleDetailCommentInfo info2 = null;
            // With a single reply, info2 stays null and reply2 is hidden.
            int len = ListHelper.size(replyTo);
            info1 = len >= 1 ? replyTo.get(0) : null;
            if (info1 != null) {
                holder.reply1.setVisibility(View.VISIBLE);
                holder.reply1.setText(getSpannableString(holder.getContext(), info1));
                holder.reply1.setMovementMethod(CustomLinkMovementMethod.getInstance());
            } else {
                holder.reply1.setVisibility(View.GONE);
            }
            info2 = len >= 2 ? replyTo.get(1) : null;
            if (info2 != null) {
                holder.reply2.setVisibility(View.VISIBLE);
                holder.reply2.setText(getSpannableString(holder.getContext(), info2));
                holder.reply2.setMovementMethod(CustomLinkMovementMethod.getInstance());

            } else {
                holder.reply2.setVisibility(View.GONE);

            }
            try {
                // Shown only when the total reply count exceeds the two rows shown inline; for
                // example, "5" shows it and "2" hides it.
                holder.replyBtn.setVisibility(Integer.parseInt(commentNum) > 2 ? View.VISIBLE : View.GONE);  //评论的条目数大于2条才显示
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "commentNum parse ERROR");
                holder.replyBtn.setVisibility(View.GONE);
            }
            // The label is set even when the button stays hidden, using the raw commentNum text.
            holder.replyBtn.setText(holder.getContext().getString(R.string.comment_item_reply_num, commentNum));

        }

        // The separate time view appears together with an image or for an illegal comment;
        // otherwise getCommentNextString puts the time into the content text instead.
        if (commentImage != null && !TextUtils.isEmpty(commentImage.realmGet$src()) && !isIllegal) {
            holder.imageContainer.setVisibility(View.VISIBLE);
            holder.commentIv.setVisibility(View.VISIBLE);
            holder.time.setText(publishTime);
            holder.time.setVisibility(View.VISIBLE);
            // Any source that contains ".gif" goes through Glide as an animated GIF; all other
            // sources use ImageLoader.
            if (this.commentImage.realmGet$src().contains(".gif")) {
                Glide.with(holder.getContext())
                        .asGif()
                        .load(this.commentImage.realmGet$src())
                        .centerCrop()
                        .into(holder.commentIv);
            } else {
                ImageLoader.loadImage(holder.commentIv, commentImage, ImageLoader.MEDIUM_QUALITY);
            }
        } else {
            holder.imageContainer.setVisibility(View.GONE);
            holder.commentIv.setVisibility(View.GONE);
            holder.time.setText(publishTime);
            holder.time.setVisibility(isIllegal && !TextUtils.isEmpty(publishTime) ? View.VISIBLE : View.GONE);
        }
        // Assigned on every bind so that clicks on the views registered in bindView reach the
        // current model's listener.
        holder.onClickListener = listener;

        holder.content.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onLongClick(v);
            }
            return true;
        });

        holder.imageContainer.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onLongClick(v);
            }
            return true;
        });

        holder.commentIv.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onLongClick(v);
            }
            return true;
        });

    }

    /**
     * Points Lottie at the matching image folder, then parses the JSON asset synchronously on the
     * calling thread; if the parse yields no composition, the previous one stays in place.
     */
    private void initLikeAnimation(boolean onAnim, Holder holder) {
        holder.likeIv.setImageAssetsFolder(onAnim ? "click_like/" : "click_unlike/");
        LottieComposition lottieComposition = LottieCompositionFactory
                .fromAssetSync(holder.getContext(), onAnim ? "click_like.json" : "click_unlike.json").getValue();
        if (lottieComposition != null) {
            holder.likeIv.setComposition(lottieComposition);
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // A full span gives the comment the whole row width whatever the column count; other
        // layout managers are left alone.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sglp.setFullSpan(true);
        }
    }

    /**
     * hashCode hashes the same fields this compares. Fields left out here, such as the listeners,
     * do not affect equality; of commentInfo only pkPointView is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ArticleDetailCommentItem that = (ArticleDetailCommentItem) o;
        return idType == that.idType
                && isAuthor == that.isAuthor
                && isLikeAnim == that.isLikeAnim
                && isLike == that.isLike
                && replyUid == that.replyUid
                && flick == that.flick
                && isBlock == that.isBlock
                && isHot == that.isHot
                && isDigest == that.isDigest
                && authorLike == that.authorLike
                && authorReply == that.authorReply
                && Objects.equals(commentInfo == null ? null : commentInfo.pkPointView,
                        that.commentInfo == null ? null : that.commentInfo.pkPointView)
                && Objects.equals(isShen, that.isShen)
                && Objects.equals(avatar, that.avatar)
                && Objects.equals(nick, that.nick)
                && Objects.equals(publishTime, that.publishTime)
                && Objects.equals(commentNum, that.commentNum)
                && Objects.equals(likeNum, that.likeNum)
                && Objects.equals(content, that.content)
                && Objects.equals(replyNick, that.replyNick)
                && Objects.equals(replyTo, that.replyTo)
                && Objects.equals(commentImage, that.commentImage)
                && Objects.equals(floors, that.floors)
                && Objects.equals(pendant, that.pendant)
                && Objects.equals(medal, that.medal)
                ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), avatar, idType, nick, publishTime, isAuthor,
                commentNum, isLike, isLikeAnim, likeNum, content, replyNick, replyUid,
                replyTo, commentImage, flick, isBlock, floors, isHot, isShen, pendant, medal,
                isDigest, authorLike, authorReply, commentInfo == null ? null : commentInfo.pkPointView);
    }

    /**
     * Marker text that bind looks for inside the built comment text to choose the replacement
     * resource string.
     */
    public static final String COMMENT_ILLEGAL = "该评论内容因违规不予展示";

    private SpannableStringBuilder getSpannableString(Context context, ArticleDetailCommentInfo info) {
        SpannableStringBuilder stpStringBuilder = null;
        String nickHolder = TextUtils.isEmpty(info.nick) ? "" : info.nick + "：";
        String content = !TextUtils.isEmpty(info.replyNick) ? nickHolder + "@" + info.replyNick + " " + info.content
                : nickHolder + info.content;
        stpStringBuilder = new SpannableStringBuilder(content);
        // The +1 counts the colon added after the nick; without a nick, the colour span is empty.
        int nickLen = TextUtils.isEmpty(info.nick) ? 0 : info.nick.length() + 1;
        stpStringBuilder.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.blockDesc)), 0, nickLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ImageSpan imgSpan = new ImageSpan(context, R.mipmap.second_comment_image, ImageSpan.ALIGN_BOTTOM);
        // One space is appended and replaced by the second_comment_image icon at index
        // content.length(), which is exactly that appended character.
        if (!(info.commentImage == null || info.commentImage.realmGet$src() == null)) {
            stpStringBuilder.append(" ");
            stpStringBuilder.setSpan(imgSpan, content.length(), content.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(info.replyNick)) {
            stpStringBuilder.setSpan(new CommentUserClickSpan(context, iView, R.color.colorAccent,
                    String.valueOf(info.replyUid)), nickLen, nickLen + info.replyNick.length() + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return stpStringBuilder;
    }

    /**
     * Appends two spaces and publishTime to content only when there is no image source. The time part,
     * from length2 to the end, is scaled to 0.85 and coloured b1b1b1. For example, "hi" and "1h"
     * give "hi  1h", with spans over 4..6.
     */
    private SpannableString getCommentNextString(Context context) {
        int length1 = TextUtils.isEmpty(content) ? 0 : content.length();
        boolean tagIsShow = !TextUtils.isEmpty(publishTime)
                && (commentImage == null || TextUtils.isEmpty(commentImage.realmGet$src()));
        int length2 = tagIsShow ? length1 + 2 : length1;
        String text = content == null ? "" : content;
        if (tagIsShow) {
            text = text + "  " + publishTime;
        }
        if (!TextUtils.isEmpty(text)) {
            length1 = text.length();
        } else {
            length1 = 0;
        }
        SpannableString sString = new SpannableString(text);
        if (tagIsShow) {
            float proportion = 0.85F;
            sString.setSpan(new RelativeSizeSpan(proportion), length2, length1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sString.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.color_b1b1b1)), length2, length1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sString;
    }

    /**
     * 闪动
     */
    private void startFlick(Context context, View rootView) {
        if (rootView == null) {
            return;
        }
        if (!flick) {
            rootView.setBackgroundColor(context.getResources().getColor(R.color.white));
            return;
        }
        rootView.setBackgroundColor(context.getResources().getColor(R.color.background_f1fdfc));
        // This fades the whole root view, children included, from fully visible to transparent
        // over 3000 ms, once.
        Animation mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(3000);// 闪烁时长
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setRepeatCount(0); // 闪烁次数
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束时，将flinkOutput置为true
                ArticleDetailActivity.flinkOutput.modify(true);
                ArticleCommentFirstFragment.flinkOutput.modify(true);
                rootView.setBackgroundColor(context.getResources().getColor(R.color.white));

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rootView.startAnimation(mAnimation);
    }

    @Override
    public void onViewDetachedFromWindow(Holder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running fade and restores white, so a row that leaves the screen does not stay
        // tinted or half faded.
        holder.root.clearAnimation();
        holder.root.setBackgroundColor(holder.getContext().getResources().getColor(R.color.white));
    }
}
