/*
 * Renders a feed block with a title, up to three square images, an author header, a footer and
 * comments, using Epoxy. bind copies the click listener into the reused Holder, pairs banner
 * images with the three image views, then hands header, footer and comment rendering to
 * BlockBaseHolder. equals and hashCode cover every attribute except info and clickListener, so
 * Epoxy treats models differing only in those as unchanged. The Holder routes each click to the
 * base handling first, then to the model's listener.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public abstract class BlockImage3Item extends EpoxyModelWithHolder<BlockImage3Item.Holder> implements BlockListInfoInterface {

    @EpoxyAttribute
    List<ImageInfo> banner;
    @Nullable
    @EpoxyAttribute
    String title;

    @Nullable
    @EpoxyAttribute
    CharSequence content;
    @Nullable
    @EpoxyAttribute
    String avatar;
    @Nullable
    @EpoxyAttribute
    String nick;
    @Nullable
    @EpoxyAttribute
    String likeNum;
    @Nullable
    @EpoxyAttribute
    String publishTime;

    @Nullable
    @EpoxyAttribute
    String commentNum;

    @EpoxyAttribute
    int idType;

    @EpoxyAttribute
    boolean isLike;
    @EpoxyAttribute
    boolean isFollow;
    @EpoxyAttribute
    boolean followMe;

    @Nullable
    @EpoxyAttribute
    List<ArticleDetailInfo.RecComment> comment;

    @EpoxyAttribute
    boolean isLogin;

    @Nullable
    @EpoxyAttribute
    ResBlockInfo jieQuInfo;
    @Nullable
    @EpoxyAttribute
    BrandInfo brandInfo;
    @Nullable
    @EpoxyAttribute
    String uid;

    @EpoxyAttribute
    boolean canScrollComment;
    /**
     * Not hashed or compared, yet bind reads info.jieQu and info.topic, so it must be set before
     * binding or bind throws NullPointerException.
     */
    @EpoxyAttribute(hash = false)
    BlockListInfo info;

    @EpoxyAttribute(hash = false)
    View.OnClickListener clickListener;

    @Nullable
    @EpoxyAttribute
    List<TreasureInfo> eGoods;


    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // The holder is reused across models, so the listener is replaced on every bind and clicks
        // reach the current model's listener.
        holder.listener = clickListener;
        // Pair each banner image with its image view; extra images or views are ignored
        Stream.zip(Stream.ofNullable(banner), Stream.ofNullable(holder.picViews),
                (left, right) -> new Pair<>(left, right)).forEach(pair -> {
            // A null banner or null picViews gives an empty stream through ofNullable, so nothing
            // loads; with two banner images only the first two views load and the third keeps what
            // it showed before.
            RatioImageView imageView = pair.second;
            if (imageView != null) {
                // Ratio 1.f makes the view square, and the image load is passed to setRatio as a
                // callback rather than run directly here.
                imageView.setRatio(1.f, () -> {
                    ImageLoader.loadImage(imageView, pair.first, ImageLoader.MEDIUM_QUALITY);
                });
            }
        });
        // holder.title is passed as the TextView that receives the title text.
        holder.bindHeaderInfo(content, title, isLogin, avatar, idType, publishTime,
                nick, holder.title, isFollow, followMe, uid, info.jieQu,
                0, info);


        // topic comes from info rather than from a hashed attribute, so a topic change alone does
        // not make the model unequal.
        holder.bindFooterInfo(likeNum, isLike, info.topic, brandInfo, eGoods, 0, null);
        holder.bindComment(comment, canScrollComment);

    }

    /**
     * Primitives are compared with == first, then objects with the null-tolerant Objects.equal;
     * the field set matches hashCode so equal models always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockImage3Item)) return false;
        if (!super.equals(o)) return false;
        BlockImage3Item that = (BlockImage3Item) o;
        return idType == that.idType &&
                isLike == that.isLike &&
                isFollow == that.isFollow &&
                followMe == that.followMe &&
                isLogin == that.isLogin &&
                canScrollComment == that.canScrollComment &&
                Objects.equal(banner, that.banner) &&
                Objects.equal(title, that.title) &&
                Objects.equal(content, that.content) &&
                Objects.equal(avatar, that.avatar) &&
                Objects.equal(nick, that.nick) &&
                Objects.equal(likeNum, that.likeNum) &&
                Objects.equal(publishTime, that.publishTime) &&
                Objects.equal(commentNum, that.commentNum) &&
                Objects.equal(comment, that.comment) &&
                Objects.equal(jieQuInfo, that.jieQuInfo) &&
                Objects.equal(brandInfo, that.brandInfo) &&
                Objects.equal(uid, that.uid) && Objects.equal(eGoods, that.eGoods);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), banner, title, content, avatar, nick, likeNum, publishTime, commentNum,
                idType, isLike, isFollow, followMe, comment, isLogin, jieQuInfo, brandInfo, uid, canScrollComment, eGoods);
    }

    /**
     * Holds the three image views and title for this layout, plus the listener last copied from
     * the model.
     */
    static class Holder extends BlockBaseHolder {

        @BindViews({R.id.item_focus_image_i1, R.id.item_focus_image_i2, R.id.item_focus_image_i3})
        List<RatioImageView> picViews;
        @BindView(R.id.item_focus_title)
        TextView title;

        /**
         * Null until the first bind, and null afterwards when the model has no listener.
         */
        View.OnClickListener listener;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);

            bindClicks(itemView, follow, share, likeNum, avatar, nick, time, defCommentLayout, brandLayout, marqueeView, desc);
            // Each of the three image views is also registered through bindClicks, alongside the
            // base holder's views.
            Stream.of(picViews).forEach(v -> bindClicks(v));
        }

        @Override
        protected void clickBtns(View view) {
            // Base click handling runs first; the model listener then gets the same view, and a
            // null listener leaves only the base handling.
            super.clickBtns(view);


            if (listener != null) {
                listener.onClick(view);
            }
        }
    }


    /**
     * Returns info as set on the model, which is null if it was never set.
     */
    @Override
    public BlockListInfo getBlockListInfo() {
        return info;
    }
}
