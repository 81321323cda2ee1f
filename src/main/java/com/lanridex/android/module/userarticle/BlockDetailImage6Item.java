/*
 * Epoxy model for an article block that shows up to nine images in rows of three. bind sets each
 * slot after the first to visible, invisible or gone according to how many images there are. It
 * then pairs the images with the views in order and loads each pair, giving the first view of
 * every row a 1:1 ratio before its image is loaded. The Holder passes clicks on the item view and
 * its images to the listener set during bind. In a staggered grid, the item always takes the full
 * width.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public abstract class BlockDetailImage6Item extends EpoxyModelWithHolder<BlockDetailImage6Item.Holder> {

    /**
     * Of these fields, bind reads only banner and clickListener; several of the others are used
     * only by equals and hashCode.
     */
    List<ImageInfo> banner;
    CharSequence content;
    View.OnClickListener clickListener;
    String avatar;
    int blockFrom;
    BrandInfo brandInfo;
    boolean canScrollComment;
    List<ArticleDetailInfo.RecComment> comment;
    String commentNum;
    List<TreasureInfo> eGoods;
    boolean followMe;
    int idType;
    ArticleDetailInfo info;
    boolean isFollow;
    boolean isLike;
    boolean isLogin;
    ResBlockInfo jieQuInfo;
    String likeNum;
    String nick;
    String publishTime;
    String title;
    String uid;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        holder.listener = clickListener;
        int size = ListHelper.size(banner);
        // Images sit in rows of three; unused slots in a filled row stay invisible, later rows are gone
        if (size == 1) {
            // For example, with four images the row-one slots i2 and i3 are visible, i4 in row two
            // is visible, i5 and i6 are invisible so the row keeps its width, and i7 to i9 are
            // gone.
            setBottomViewVis(holder, View.INVISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (size == 2) {
            setBottomViewVis(holder, View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (size == 3) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        } else if (size == 4) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (size == 5) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (size == 6) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (size == 7) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        } else if (size == 8) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        } else {
            // Any size not matched above ends here and shows every slot from i2 to i9.
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        }
        // zip stops at the shorter of the two lists, so at most nine images are loaded;
        // forEachIndexed gives each pair its slot index.
        Stream.zip(Stream.ofNullable(banner), Stream.ofNullable(holder.picViewList), Pair::new).forEachIndexed((index, pair) -> {
            if (pair.second != null) {
                // Indexes 0, 3 and 6 are the first slot of each row; these load their image
                // through setRatio with a 1:1 ratio, and the other slots load directly.
                if (index == 0 || index == 3 || index == 6) {
                    pair.second.setRatio(1f, () -> ImageLoader.loadImage(pair.second, pair.first, ImageLoader.MEDIUM_QUALITY));
                } else {
                    ImageLoader.loadImage(pair.second, pair.first, ImageLoader.MEDIUM_QUALITY);
                }
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockDetailImage6Item)) return false;
        if (!super.equals(o)) return false;
        BlockDetailImage6Item that = (BlockDetailImage6Item) o;
        // Primitive flags are compared first, and the object fields are then compared null-safely
        // with Guava's Objects.equal.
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
                Objects.equal(uid, that.uid) &&
                Objects.equal(eGoods, that.eGoods);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Only a staggered grid has full-span layout params; with any other layout manager this
        // step does nothing.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so models that are equal always have the same hash.
        return Objects.hashCode(super.hashCode(), banner, title, content, avatar, nick, likeNum, publishTime, commentNum, idType, isLike, isFollow, followMe, comment, isLogin, jieQuInfo, brandInfo, uid, canScrollComment, eGoods);
    }

    /**
     * Sets indexes 1 to 8, which are the second through ninth views, so picViewList must hold at
     * least nine views.
     */
    private void setBottomViewVis(Holder holder, int vis2, int vis3, int vis4, int vis5, int vis6, int vis7, int vis8, int vis9) {
        holder.picViewList.get(1).setVisibility(vis2);
        holder.picViewList.get(2).setVisibility(vis3);
        holder.picViewList.get(3).setVisibility(vis4);
        holder.picViewList.get(4).setVisibility(vis5);
        holder.picViewList.get(5).setVisibility(vis6);
        holder.picViewList.get(6).setVisibility(vis7);
        holder.picViewList.get(7).setVisibility(vis8);
        holder.picViewList.get(8).setVisibility(vis9);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindViews({R.id.item_focus_image_i1, R.id.item_focus_image_i2, R.id.item_focus_image_i3,
                R.id.item_focus_image_i4, R.id.item_focus_image_i5, R.id.item_focus_image_i6,
                R.id.item_focus_image_i7, R.id.item_focus_image_i8, R.id.item_focus_image_i9})
        List<RatioImageView> picViewList;
        /**
         * Set from clickListener on every bind and may be null.
         */
        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // bindClicks is applied to the item view itself and to each of the nine image views.
            bindClicks(itemView);
            Stream.of(picViewList).forEach(this::bindClicks);
        }

        @Override
        protected void clickBtns(View view) {
            super.clickBtns(view);
            // The listener can be null when the model had no clickListener, so clicks are
            // forwarded only when one is set.
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }
}
