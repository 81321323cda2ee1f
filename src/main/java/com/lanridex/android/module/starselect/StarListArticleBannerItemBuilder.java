/*
 * Declares the chainable setter surface for the star-list article banner row model built on Epoxy.
 * Every method returns the builder, so a caller can chain calls such as id, then data like title,
 * imageInfoList or commentList, then listeners, in one expression. StarListArticleBannerItem_
 * implements it and narrows each return type to itself, so the chain keeps access to that class's
 * getters and Epoxy hooks.
 */
package com.lanridex.android.module.starselect;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.List;

/**
 * A builder interface for generating {@link EpoxyModel}s from StarListArticleBannerItem.
 */
public interface StarListArticleBannerItemBuilder {
    /**
     * The id overloads set the Epoxy model id used for diffing. Two rows with the same id are
     * treated as the same item across updates.
     */
    StarListArticleBannerItemBuilder id(long id);

    StarListArticleBannerItemBuilder id(long id1, long id2);

    StarListArticleBannerItemBuilder id(CharSequence id);

    StarListArticleBannerItemBuilder id(CharSequence key, long id);

    /**
     * Combines one or more string keys into a single id, which is useful when no numeric key
     * exists.
     */
    StarListArticleBannerItemBuilder id(CharSequence key, CharSequence... otherKeys);

    StarListArticleBannerItemBuilder id(Number... ids);

    /**
     * In the implementation this writes the model's own type field, which takes part in equals and
     * hashCode.
     */
    StarListArticleBannerItemBuilder type(int type);

    StarListArticleBannerItemBuilder layout(int layout);

    /**
     * Lets a grid layout ask this row how many spans to occupy.
     */
    StarListArticleBannerItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listener setters replace any earlier listener. Passing null removes it.
     */
    StarListArticleBannerItemBuilder onBind(
            OnModelBoundListener<StarListArticleBannerItem_, StarListArticleBannerItem.Holder> listener);

    StarListArticleBannerItemBuilder onUnbind(
            OnModelUnboundListener<StarListArticleBannerItem_, StarListArticleBannerItem.Holder> listener);

    StarListArticleBannerItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StarListArticleBannerItem_, StarListArticleBannerItem.Holder> listener);

    StarListArticleBannerItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StarListArticleBannerItem_, StarListArticleBannerItem.Holder> listener);

    StarListArticleBannerItemBuilder imageInfoList(List<ImageInfo> imageInfoList);

    StarListArticleBannerItemBuilder title(String title);

    StarListArticleBannerItemBuilder avatar(String avatar);

    StarListArticleBannerItemBuilder nick(String nick);

    StarListArticleBannerItemBuilder likeNum(String likeNum);

    StarListArticleBannerItemBuilder idType(int idType);

    StarListArticleBannerItemBuilder isLike(boolean isLike);

    StarListArticleBannerItemBuilder commentList(List<ArticleDetailInfo.RecComment> commentList);

    StarListArticleBannerItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

    StarListArticleBannerItemBuilder kolPic(String kolPic);

    StarListArticleBannerItemBuilder kolIntro(String kolIntro);

    /**
     * Array values are compared by content in the implementation's equals.
     */
    StarListArticleBannerItemBuilder titleBgColor(int[] titleBgColor);

    StarListArticleBannerItemBuilder canScrollComment(boolean canScrollComment);

    StarListArticleBannerItemBuilder descStr(String descStr);

    StarListArticleBannerItemBuilder index(int index);

    /**
     * Takes a listener that receives the model and holder. The implementation wraps it into a
     * plain view click listener.
     */
    StarListArticleBannerItemBuilder clickListener(
            OnModelClickListener<StarListArticleBannerItem_, StarListArticleBannerItem.Holder> clickListener);

    /**
     * Plain view listener variant. It overwrites whatever the other overload stored.
     */
    StarListArticleBannerItemBuilder clickListener(View.OnClickListener clickListener);

    StarListArticleBannerItemBuilder info(BlockListInfo info);
}
