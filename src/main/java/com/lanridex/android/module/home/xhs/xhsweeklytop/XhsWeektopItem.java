/*
 * Describes one row of the weekly top list for an Epoxy list. The annotated fields carry a row's
 * data, and equals and hashCode compare them so the list can tell changed rows apart. bind copies
 * that data into a recycled Holder: it loads the cover image with Glide, shows the rank with a
 * badge for the first three places, picks a title from title or desc, and fills in the avatar,
 * nickname and like count. Holder keeps the bound views and passes four of them to bindClicks.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

import java.util.Objects;

@EpoxyModelClass
public abstract class XhsWeektopItem extends EpoxyModelWithHolder<XhsWeektopItem.Holder> {


    @EpoxyAttribute
    int index;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String desc;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String nick;
    @EpoxyAttribute
    String likeNum;
    @EpoxyAttribute
    boolean isLike;
    @EpoxyAttribute
    ImageInfo imageInfo;
    @EpoxyAttribute
    XhsWeektopDetailInfo info;
    /**
     * hash = false leaves the listener out of the attribute hash, so a new listener instance alone
     * does not change the attribute's hash.
     */
    @EpoxyAttribute(hash = false)
    View.OnClickListener listener;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The superclass check compares the state Epoxy keeps on the model before this class's own
        // fields are checked.
        if (!super.equals(o)) return false;
        XhsWeektopItem that = (XhsWeektopItem) o;
        return index == that.index &&
               isLike == that.isLike &&
               Objects.equals(title, that.title) &&
               Objects.equals(desc, that.desc) &&
               Objects.equals(avatar, that.avatar) &&
               Objects.equals(nick, that.nick) &&
               Objects.equals(likeNum, that.likeNum) &&
               Objects.equals(imageInfo, that.imageInfo) &&
               Objects.equals(info, that.info) &&
               Objects.equals(listener, that.listener);
    }

    @Override
    public int hashCode() {
        // Hashes the superclass value plus the same fields that equals compares, so two equal
        // models get the same hash.
        return Objects.hash(super.hashCode(), index, title, desc, avatar, nick, likeNum, isLike, imageInfo, info,
                listener);
    }


    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // The listener is stored on the holder, which is reused across rows, so each bind replaces
        // the previous row's listener.
        holder.onClickListener = listener;

        // When imageInfo is null or its src is empty, an empty URL is passed; the placeholder
        // resource is configured in every case.
        GlideUtils.getInstance().loadImage(holder.getContext(), ImageConfigImpl.builder()
                .url(imageInfo != null && !TextUtils.isEmpty(imageInfo.realmGet$src()) ?
                        imageInfo.realmGet$src() : "")
                .placeholder(R.mipmap.error_item_image)
                .imageView(holder.articleImage)
                .build());

        holder.numberIndex.setText(String.valueOf(index));
        // Both the rank number and the top label use the same typeface from TypefaceHelper.
        holder.numberIndex.setTypeface(TypefaceHelper.getInstance().youshe);
        holder.numberTop.setTypeface(TypefaceHelper.getInstance().youshe);
        // The top three ranks show the "top" label and their own badge background
        switch (index) {
            case 1:
                holder.numberTop.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.numberTop, View.VISIBLE);
                holder.numberLayout.setBackgroundResource(R.mipmap.ic_xhs_weektop_1);
                break;
            case 2:
                holder.numberTop.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.numberTop, View.VISIBLE);
                holder.numberLayout.setBackgroundResource(R.mipmap.ic_xhs_weektop_2);
                break;
            case 3:
                holder.numberTop.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.numberTop, View.VISIBLE);
                holder.numberLayout.setBackgroundResource(R.mipmap.ic_xhs_weektop_3);
                break;
            default :
                holder.numberTop.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.numberTop, View.GONE);
                holder.numberLayout.setBackgroundResource(R.mipmap.ic_xhs_weektop_4);
                break;
        }

        // title wins over desc. TextUtils.isEmpty does not trim, so a title of "  " is chosen,
        // trims to "" and hides the title row even when desc has text.
        String articleTitle = null;
        if (!TextUtils.isEmpty(title)) {
            articleTitle = title.trim();
        } else if (!TextUtils.isEmpty(desc)) {
            articleTitle = desc.trim();
        }
        if (TextUtils.isEmpty(articleTitle)) {
            holder.articleTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.GONE);
        } else {
            holder.articleTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.VISIBLE);
            holder.articleTitle.setText(articleTitle);
        }
        // The avatar is set with a border width of 1 and a null VIP type.
        holder.avatar.setAvatarBorder(avatar, 1)
                .setVipType(null);
        holder.username.setText(nick);
        holder.likeNum.setText(likeNum);
        // isLike only sets the like count's selected state; the text itself is shown as given.
        holder.likeNum.setSelected(isLike);
    }

    /**
     * Holds the row's views once the layout has been inflated; the view binding assigns its fields
     * by id.
     */
    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.root)
        View root;

        @BindView(R.id.item_article_image)
        ImageView articleImage;

        @BindView(R.id.item_article_number_layout)
        View numberLayout;

        @BindView(R.id.item_article_number_top)
        TextView numberTop;

        @BindView(R.id.item_article_number_index)
        TextView numberIndex;

        @BindView(R.id.item_article_title)
        TextView articleTitle;

        @BindView(R.id.avatar)
        AvatarVipView avatar;

        @BindView(R.id.username)
        TextView username;

        @BindView(R.id.item_article_num)
        TextView likeNum;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers the whole row, the avatar, the name and the like count with bindClicks,
            // together with the value 300.
            bindClicks(300L, new View[] {itemView, avatar, username, likeNum});
        }
    }
}
