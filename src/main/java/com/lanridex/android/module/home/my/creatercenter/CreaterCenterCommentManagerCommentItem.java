/*
 * Fills a recycled comment row from the model's attributes on each bind. Each optional part
 * (author tag, text, quoted reply, picture) is shown or set to GONE by its own test. The heart's
 * scale is reset before a new pulse may start. Listeners and commentInfo are left out of the
 * model's hash, so only the displayed data decides whether Epoxy rebinds a row.
 */
package com.lanridex.android.module.home.my.creatercenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * One comment on the creator's article, in the creator centre's comment management: the
 * commenter's avatar and name (with the author tag on the creator's own replies), the comment and
 * its picture, the comment it answers, when it was written, and its likes. Taps (avatar, name,
 * picture, time, text) and long presses (text, picture) go to the controller, which tells them
 * apart by view id.
 */
@EpoxyModelClass
public abstract class CreaterCenterCommentManagerCommentItem extends EpoxyModelWithHolder<CreaterCenterCommentManagerCommentItem.Holder> {

    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    int idType;
    @EpoxyAttribute
    String pendant;
    @EpoxyAttribute
    String nick;
    @EpoxyAttribute
    boolean isAuthor;
    /**
     * The like was just changed: the heart pulses once.
     */
    @EpoxyAttribute
    boolean isLikeAnim;
    @EpoxyAttribute
    boolean isLike;
    @EpoxyAttribute
    String likeNum;
    @EpoxyAttribute
    String content;
    @EpoxyAttribute
    ImageInfo commentImage;
    /**
     * The comment this one answers, quoted under it.
     */
    @EpoxyAttribute
    ArticleDetailCommentInfo replyInfo;
    @EpoxyAttribute
    String publishTime;
    /**
     * DoNotHash means a new listener instance on each rebuild does not count as a change, so the
     * row is not rebound for it.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnLongClickListener longClickListener;
    /**
     * Not read by bind and not hashed, so changing it alone leaves the row as it is.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    ArticleDetailCommentInfo commentInfo;
    @EpoxyAttribute
    IView iView;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Replaced on every bind, because a recycled holder still holds the previous comment's
        // listeners.
        holder.onClickListener = listener;
        holder.onLongClickListener = longClickListener;
        holder.avatar.setAvatarUrl(avatar).setVipType(idType).setPendantUrl(pendant);
        holder.nick.setText(nick);
        setVisible(holder.author, isAuthor);
        holder.time.setText(publishTime);

        // Hidden when content is null or empty, but setText still runs, so the previous comment's
        // text is replaced.
        setVisible(holder.content, !TextUtils.isEmpty(content));
        holder.content.setText(content);
        // The quote needs non-empty reply content, while the nick is optional. For example, nick
        // "A" and content "ok" give "A：ok" with a full-width colon, and an empty nick gives just
        // "ok".
        if (replyInfo != null && !TextUtils.isEmpty(replyInfo.content)) {
            setVisible(holder.reply, true);
            holder.reply.setText(TextUtils.isEmpty(replyInfo.nick)
                    ? replyInfo.content : replyInfo.nick + "：" + replyInfo.content);
        } else {
            setVisible(holder.reply, false);
        }

        // A picture counts only with a non-empty realmGet$src(). Without one, nothing is loaded
        // and the whole container is GONE, so an image left in commentIv from a recycled row stays
        // hidden.
        boolean hasImage = commentImage != null && !TextUtils.isEmpty(commentImage.realmGet$src());
        setVisible(holder.imageContainer, hasImage);
        if (hasImage) {
            ImageLoader.loadImage(holder.commentIv, commentImage, ImageLoader.MEDIUM_QUALITY);
        }

        // "0" shows no number beside the heart.
        holder.like.setText(TextUtils.equals(likeNum, "0") ? " " : likeNum);
        holder.likeIv.setSelected(isLike);
        // Cancel and reset the scale first, because a recycled holder may still be mid-pulse from
        // another row and would otherwise keep an enlarged heart.
        holder.likeIv.animate().cancel();
        holder.likeIv.setScaleX(1f);
        holder.likeIv.setScaleY(1f);
        if (isLikeAnim) {
            // The pulse scales to 1.3 over 150 ms, then the end action scales back to 1 over
            // another 150 ms, 300 ms in all.
            holder.likeIv.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150)
                    .withEndAction(() -> holder.likeIv.animate().scaleX(1f).scaleY(1f).setDuration(150).start())
                    .start();
        }
    }

    private static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so hidden parts take no space, and each change is also
        // passed to VdsAgent with the same value.
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_comment_avatar)
        AvatarVipView avatar;
        @BindView(R.id.item_article_comment_nick)
        TextView nick;
        @BindView(R.id.item_article_comment_author)
        TextView author;
        @BindView(R.id.item_article_comment_time)
        TextView time;
        @BindView(R.id.item_article_comment_like_icon)
        ImageView likeIv;
        @BindView(R.id.item_article_comment_like)
        TextView like;
        @BindView(R.id.item_article_comment_content_frame)
        FrameLayout contentFrame;
        @BindView(R.id.item_article_comment_content)
        TextView content;
        @BindView(R.id.item_article_comment_reply_first)
        TextView reply;
        @BindView(R.id.item_article_comment_image_container)
        View imageContainer;
        @BindView(R.id.item_article_comment_image)
        X5jImageView commentIv;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // imageContainer and commentIv both take taps and long presses, so a handler may see
            // either id for the picture. The text takes long presses on content but taps on
            // contentFrame.
            bindClicks(avatar, nick, time, contentFrame, imageContainer, commentIv);
            bindLongClicks(content, imageContainer, commentIv);
        }
    }
}
