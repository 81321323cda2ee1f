/*
 * Describes one list item for an Epoxy list: a title, up to five square pictures, and the header,
 * footer and comment sections shared with other block items. bind copies the model's fields onto
 * the Holder's views and stores the click listener there. The Holder routes clicks on its views
 * and pictures through clickBtns to that listener. equals and hashCode decide whether Epoxy sees a
 * new model as changed.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public abstract class BlockImage5Item extends EpoxyModelWithHolder<BlockImage5Item.Holder> implements BlockListInfoInterface {
    static class Holder extends BlockBaseHolder {
        @BindViews({
                R.id.item_focus_image_i1, R.id.item_focus_image_i2,
                R.id.item_focus_image_i3, R.id.item_focus_image_i4,
                R.id.item_focus_image_i5
        })
        List<RatioImageView> picViews;
        @BindView(R.id.item_focus_title)
        TextView title;
        /**
         * Replaced on every bind, so clicks reach the listener of the model most recently bound;
         * when it is null, clicks only get the base handling.
         */
        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // The header, footer and comment views get click routing first, then each picture, so
            // a tap on any of the five also reaches clickBtns.
            bindClicks(itemView, follow, share, likeNum, avatar, nick, time, defCommentLayout, brandLayout, marqueeView, desc);
            Stream.of(picViews).forEach(e -> bindClicks(e));
        }

        @Override
        protected void clickBtns(View v) {
            // The base handling runs first, then the model's listener receives the same view.
            super.clickBtns(v);
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.listener = clickListener;
        // Stream.zip stops at the shorter input. With 3 banner images only the first 3 views are
        // loaded; with 7 images the last 2 are ignored. A null banner or a null view list gives an
        // empty stream, so nothing loads.
        Stream.zip(Stream.ofNullable(banner), Stream.ofNullable(holder.picViews), Pair::new).forEach(
                e -> {
                    RatioImageView imageView = e.second;
                    if (imageView != null) {
                        // The load is passed to setRatio as a callback along with a ratio of 1f,
                        // and it uses medium quality.
                        imageView.setRatio(1f, () -> ImageLoader.loadImage(imageView, e.first, ImageLoader.MEDIUM_QUALITY));
                    }
                }
        );
        // info is dereferenced here and on the next line, so bind needs a non-null info.
        holder.bindHeaderInfo(content, title, isLogin, avatar, idType, publishTime, nick, holder.title, isFollow, followMe, uid, info.jieQu, 0, info);
        holder.bindFooterInfo(likeNum, isLike, info.topic, brandInfo, eGoods, 0, null);
        holder.bindComment(comment, canScrollComment);
    }

    String title;

    CharSequence content;

    List<ImageInfo> banner;

    String avatar;

    String nick;

    String likeNum;

    String publishTime;

    String commentNum;

    int idType;

    boolean isLike;

    boolean isFollow;

    boolean followMe;

    List<ArticleDetailInfo.RecComment> comment;

    TagLayout.TagItemClickIndexListener tagClickListener;

    View.OnClickListener clickListener;

    BlockListInfo info;

    boolean isLogin;

    /**
     * Returns the stored info as is, which is null if it was never set.
     */
    @Override
    public BlockListInfo getBlockListInfo() {
        return info;
    }

    ResBlockInfo jieQuInfo;

    BrandInfo brandInfo;

    String uid;

    List<TreasureInfo> eGoods;

    boolean canScrollComment;

    /**
     * Compares every field except tagClickListener, clickListener and info, after super.equals. A
     * model that differs only in those compares equal, so Epoxy's diffing treats it as unchanged
     * and does not rebind it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockImage5Item)) return false;
        if (!super.equals(o)) return false;
        BlockImage5Item that = (BlockImage5Item) o;
        return idType == that.idType &&
                isLike == that.isLike &&
                isFollow == that.isFollow &&
                followMe == that.followMe &&
                isLogin == that.isLogin &&
                canScrollComment == that.canScrollComment &&
                com.google.common.base.Objects.equal(banner, that.banner) &&
                com.google.common.base.Objects.equal(title, that.title) &&
                com.google.common.base.Objects.equal(content, that.content) &&
                com.google.common.base.Objects.equal(avatar, that.avatar) &&
                com.google.common.base.Objects.equal(nick, that.nick) &&
                com.google.common.base.Objects.equal(likeNum, that.likeNum) &&
                com.google.common.base.Objects.equal(publishTime, that.publishTime) &&
                com.google.common.base.Objects.equal(commentNum, that.commentNum) &&
                com.google.common.base.Objects.equal(comment, that.comment) &&
                com.google.common.base.Objects.equal(jieQuInfo, that.jieQuInfo) &&
                com.google.common.base.Objects.equal(brandInfo, that.brandInfo) &&
                com.google.common.base.Objects.equal(uid, that.uid) &&
                com.google.common.base.Objects.equal(eGoods, that.eGoods);
    }

    /**
     * Hashes the same fields that equals compares, plus the super hash, so equal models always
     * give equal hashes.
     */
    @Override
    public int hashCode() {
        return com.google.common.base.Objects.hashCode(super.hashCode(), banner, title, content, avatar, nick, likeNum, publishTime, commentNum, idType, isLike, isFollow, followMe, comment, isLogin, jieQuInfo, brandInfo, uid, canScrollComment, eGoods);
    }
}
