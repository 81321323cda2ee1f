/*
 * Declares the chainable setters for an Epoxy model of a top goods-assessment picture item, where
 * every method returns the builder so calls can be linked in one expression. The data setters fill
 * in rank index, title, user honor tag, id type, description, like state, like animation, image,
 * author name, avatar and the full detail info. The remaining methods match Epoxy's standard model
 * options: stable ids, layout, span size and lifecycle listeners, each typed to
 * GoodsAssessTopPicItem_ and its Holder.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public interface GoodsAssessTopPicItemBuilder {
    /**
     * The typed overload gives the callback the model, its holder, the clicked view and the
     * adapter position, while the next overload takes a plain click listener.
     */
    GoodsAssessTopPicItemBuilder listener(OnModelClickListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> listener);

    GoodsAssessTopPicItemBuilder listener(View.OnClickListener listener);

    GoodsAssessTopPicItemBuilder index(int index);

    GoodsAssessTopPicItemBuilder title(String title);

    GoodsAssessTopPicItemBuilder userHonor(UserAuthShowTagsInfo honorInfo);

    GoodsAssessTopPicItemBuilder idtype(int idtype);

    GoodsAssessTopPicItemBuilder desc(String desc);

    GoodsAssessTopPicItemBuilder isLike(boolean isLike);

    /**
     * The parameter is named isLike but sets the like-animation flag, which is separate from
     * isLike(boolean).
     */
    GoodsAssessTopPicItemBuilder isLikeAnim(boolean isLike);

    GoodsAssessTopPicItemBuilder imageInfo(ImageInfo imageinfo);

    GoodsAssessTopPicItemBuilder nickName(String nickName);

    GoodsAssessTopPicItemBuilder avatar(String avatar);

    GoodsAssessTopPicItemBuilder info(XhsWeektopDetailInfo detailInfo);

    /**
     * Replaces the layout resource that Epoxy inflates for this item.
     */
    GoodsAssessTopPicItemBuilder layout(int layoutRes);

    /**
     * Lets a grid layout choose how many spans the item occupies.
     */
    GoodsAssessTopPicItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The id overloads give Epoxy a stable identity for the item, which it uses when diffing model
     * lists; ids should stay unique within one list.
     */
    GoodsAssessTopPicItemBuilder id(long id);

    GoodsAssessTopPicItemBuilder id(long id1, long id2);

    GoodsAssessTopPicItemBuilder id(CharSequence key);

    GoodsAssessTopPicItemBuilder id(CharSequence key1, long id2);

    GoodsAssessTopPicItemBuilder id(CharSequence key1, CharSequence... keys2);

    GoodsAssessTopPicItemBuilder id(Number... ids);

    GoodsAssessTopPicItemBuilder onBind(
            OnModelBoundListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> listener);

    GoodsAssessTopPicItemBuilder onUnbind(
            OnModelUnboundListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder> listener);

    /**
     * Receives Epoxy visibility states such as visible or focused, while onVisibilityChanged
     * reports visible size and percentages.
     */
    GoodsAssessTopPicItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder>
                    listener);

    GoodsAssessTopPicItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GoodsAssessTopPicItem_, GoodsAssessTopPicItem.Holder>
                    listener);
}
