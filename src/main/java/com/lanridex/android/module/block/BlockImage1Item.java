/*
 * Epoxy model for one block-list entry that shows a single image. Its attributes are filled
 * through the generated builder. bind then pushes them into Holder in order: the click listener,
 * the first image, the header, the footer, and the comments. equals and hashCode decide whether
 * Epoxy treats two models as the same content. Holder passes view clicks to the base handling and
 * then to clickListener.
 */
package com.lanridex.android.module.block;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RatioLoadImageUtils;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

@EpoxyModelClass(layout = R.layout.item_block_image1)
public abstract class BlockImage1Item extends EpoxyModelWithHolder<BlockImage1Item.Holder> implements BlockListInfoInterface {

    /**
     * Passed as the minimum ratio to RatioLoadImageUtils; 0.5625 is 9/16.
     */
    private static final float MIN_RATIO = 0.5625f;
    @EpoxyAttribute
    List<ImageInfo> imageInfos;
    @EpoxyAttribute
    CharSequence content;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String nick;
    @EpoxyAttribute
    String likeNum;
    @EpoxyAttribute
    String publishTime;
    @EpoxyAttribute
    String commentNum;
    /**
     * DoNotHash keeps this attribute out of Epoxy's generated hashing.
     */
    @EpoxyAttribute(DoNotHash)
    boolean isLike;
    @EpoxyAttribute(DoNotHash)
    boolean isFollow;
    @EpoxyAttribute
    boolean followMe;
    @EpoxyAttribute
    boolean isLogin;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    List<ArticleDetailInfo.RecComment> comment;
    @EpoxyAttribute
    ResBlockInfo jieQuInfo;
    @EpoxyAttribute
    BrandInfo brandInfo;
    @EpoxyAttribute
    String uid;
    @EpoxyAttribute(DoNotHash)
    boolean canScrollComment;
    @EpoxyAttribute
    List<TreasureInfo> eGoods;
    /**
     * bind reads info.jieQu and info.topic, so info must be set before binding; the equals below
     * does not compare it.
     */
    @EpoxyAttribute(DoNotHash)
    BlockListInfo info;
    @EpoxyAttribute(DoNotHash)
    int idType;

    @Override
    public BlockListInfo getBlockListInfo() {
        return info;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is stored first so clickBtns forwards to the current model's listener after
        // the holder is rebound.
        holder.listener = clickListener;
        // Only the first image is used; an empty list throws IndexOutOfBoundsException, and a null
        // list throws NullPointerException.
        ImageInfo imageInfo = imageInfos.get(0);
        RatioLoadImageUtils.setBlockSimpleImageShow(holder.picView1, imageInfo, MIN_RATIO);
        // The model's title is passed along with holder.title as the view it is shown in, plus 0
        // and the full info object.
        holder.bindHeaderInfo(content
                , title
                , isLogin
                , avatar
                , idType
                , publishTime
                , nick
                , holder.title
                , isFollow
                , followMe
                , uid
                , info.jieQu
                , 0
                , info);

        holder.bindFooterInfo(likeNum, isLike, info.topic, brandInfo, eGoods
                , 0
                , null);
        // canScrollComment is forwarded unchanged to control the comment block.
        holder.bindComment(comment
                , canScrollComment);
    }

    /**
     * This compares every attribute except clickListener and info, so two models that differ only
     * in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockImage1Item)) return false;
        if (!super.equals(o)) return false;
        BlockImage1Item that = (BlockImage1Item) o;
        return idType == that.idType &&
                isLike == that.isLike &&
                isFollow == that.isFollow &&
                followMe == that.followMe &&
                isLogin == that.isLogin &&
                canScrollComment == that.canScrollComment &&
                Objects.equal(imageInfos, that.imageInfos) &&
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
    public int hashCode() {
        // hashCode covers the same attributes as equals, plus super.hashCode(), so equal models
        // produce equal hashes.
        return Objects.hashCode(super.hashCode(), imageInfos, title, content, avatar, nick, likeNum, publishTime, commentNum, idType, isLike, isFollow, followMe, comment, isLogin, jieQuInfo, brandInfo, uid, canScrollComment, eGoods);
    }

    /**
     * Holds the views for item_block_image1; picView1 and title are filled by the generated view
     * binding.
     */
    static class Holder extends BlockBaseHolder {
        @BindView(R.id.item_focus_image_i1)
        RatioImageView picView1;
        @BindView(R.id.item_focus_title)
        TextView title;

        View.OnClickListener listener;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers picView1 along with the base views, so image taps also go through
            // clickBtns.
            bindClicks(itemView, follow, share, likeNum, avatar, nick, time, defCommentLayout, brandLayout, marqueeView, desc, picView1);
        }

        @Override
        protected void clickBtns(View selected) {
            super.clickBtns(selected);
            if (listener != null)
                listener.onClick(selected);
        }
    }
}
