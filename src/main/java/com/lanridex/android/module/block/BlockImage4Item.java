/*
 * Epoxy model that renders a feed block with a title, up to four square images, and header, footer
 * and comment sections. bind first sets visibility on the image slots according to how many banner
 * images there are. It then pairs banner entries with image views to load them. Header, footer and
 * comment rendering is handed to the holder's base methods. equals and hashCode compare the
 * displayed attributes, which lets Epoxy detect changed models. The Holder forwards clicks on its
 * header and footer views and on each image to the model's clickListener, after the base holder
 * has handled the click.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

@EpoxyModelClass(layout = R.layout.blockitem_furl_image_4)
public abstract class BlockImage4Item extends EpoxyModelWithHolder<BlockImage4Item.Holder> implements BlockListInfoInterface {

    @EpoxyAttribute
    boolean isLogin;//是否登录
    @EpoxyAttribute
    String uid;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String title, nick;
    @EpoxyAttribute
    List<ArticleDetailInfo.RecComment> comment;
    @EpoxyAttribute
    CharSequence content;
    @EpoxyAttribute
    String publishTime;
    @EpoxyAttribute
    boolean followMe, isFollow;
    @EpoxyAttribute
    List<ImageInfo> banner;
    @EpoxyAttribute
    String likeNum;
    @EpoxyAttribute
    String commentNum;
    @EpoxyAttribute
    boolean isLike;
    @EpoxyAttribute
    int idType;
    @EpoxyAttribute
    BlockListInfo info;
    @EpoxyAttribute
    ResBlockInfo jieQuInfo;
    @EpoxyAttribute
    BrandInfo brandInfo;
    @EpoxyAttribute
    boolean canScrollComment;
    @EpoxyAttribute
    List<TreasureInfo> eGoods;//隶属商品

    /**
     * DoNotHash keeps a new listener instance from marking the model as changed.
     */
    @Nullable
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    TagLayout.TagItemClickIndexListener tagClickListener;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;


    @Override
    public BlockListInfo getBlockListInfo() {
        return info;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.listener = clickListener;
        // The count decides how many trailing image slots are shown. The first slot is never
        // hidden here.
        int size = ListHelper.size(banner);
        // Example: 2 images shows slot 2 and removes slots 3 and 4 from layout. 3 images leaves
        // slot 4 invisible but still taking space. Any other count, including 0, 1 or more than 4,
        // shows all four slots.
        if (size == 2) {
            setBottomViewVis(holder, View.VISIBLE, View.GONE, View.GONE);
        } else if (size == 3) {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        } else {
            setBottomViewVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        }

        // zip stops at the shorter stream, so with 3 banners the fourth view loads nothing, and
        // banners beyond 4 are ignored.
        Stream.zip(Stream.ofNullable(banner),
                Stream.ofNullable(holder.picViews),
                Pair::new).forEach(pair -> {
            RatioImageView imageView = pair.second;
            if (imageView != null) {
                // Each view gets a 1:1 ratio, and loading is passed as the setRatio callback.
                imageView.setRatio(1, () -> {
                    ImageLoader.loadImage(imageView, pair.first, ImageLoader.MEDIUM_QUALITY);
                });
            }
        });


        // info.jieQu is dereferenced, so info must be set before the model is bound.
        holder.bindHeaderInfo(content, title, isLogin, avatar, idType, publishTime, nick, holder.title,
                isFollow, followMe, uid, info.jieQu, 0, info);

        holder.bindFooterInfo(likeNum, isLike, this.info.topic, brandInfo, eGoods, 0, null);

        holder.bindComment(comment, canScrollComment);


    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof BlockImage4Item)) return false;
        // Fails unless the base model's own fields also match.
        if (!super.equals(o)) return false;

        BlockImage4Item that = (BlockImage4Item) o;

        // info and the listeners are not compared, so changing only them does not make Epoxy
        // rebind this model.
        return idType == that.idType
                && isLike == that.isLike
                && isFollow == that.isFollow
                && followMe == that.followMe
                && isLogin == that.isLogin
                && canScrollComment == that.canScrollComment
                && Objects.equal(banner, that.banner)
                && Objects.equal(title, that.title)
                && Objects.equal(content, that.content)
                && Objects.equal(avatar, that.avatar)
                && Objects.equal(nick, that.nick)
                && Objects.equal(likeNum, that.likeNum)
                && Objects.equal(publishTime, that.publishTime)
                && Objects.equal(commentNum, that.commentNum)
                && Objects.equal(comment, that.comment)
                && Objects.equal(jieQuInfo, that.jieQuInfo)
                && Objects.equal(brandInfo, that.brandInfo)
                && Objects.equal(uid, that.uid)
                && Objects.equal(eGoods, that.eGoods);
    }


    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), banner, title, content, avatar, nick, likeNum, publishTime, commentNum, idType, isLike, isFollow, followMe, comment, isLogin, jieQuInfo, brandInfo, uid, canScrollComment,eGoods);
    }

    /**
     * The arguments set slots 2, 3 and 4 (indexes 1 to 3). This needs picViews to hold all four
     * views.
     */
    private void setBottomViewVis(Holder holder, int two, int three, int four) {
        holder.picViews.get(1).setVisibility(two);
        holder.picViews.get(2).setVisibility(three);
        holder.picViews.get(3).setVisibility(four);
    }


    static class Holder extends BlockBaseHolder {
        @BindViews({R.id.item_focus_image_i1, R.id.item_focus_image_i2, R.id.item_focus_image_i3, R.id.item_focus_image_i4})
        List<RatioImageView> picViews;
        @BindView(R.id.item_focus_title)
        TextView title;

        /**
         * Replaced on every bind with the current model's clickListener. It may be null.
         */
        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers the shared header and footer views, and then each image on the next line,
            // so they all route to clickBtns.
            bindClicks(itemView, follow, share, likeNum, avatar, nick, time, defCommentLayout, brandLayout, marqueeView, desc);
            Stream.of(picViews).forEach(imageView -> bindClicks(imageView));
        }


        @Override
        protected void clickBtns(View v) {
            // The base handling runs first. The model's listener then gets the same view, so it
            // can tell which view was clicked.
            super.clickBtns(v);
            if (null != listener) {
                listener.onClick(v);
            }
        }
    }
}
