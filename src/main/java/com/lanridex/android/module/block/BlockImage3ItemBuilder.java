/*
 * Declares a chainable way to configure a BlockImage3Item_ model: each setter returns the builder,
 * so a caller can set the id, layout, lifecycle listeners and display attributes in one expression
 * before adding the model.
 */
package com.lanridex.android.module.block;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to be a companion to {@link BlockImage3Item_} instances allowing for a chainable api.
 */
public interface BlockImage3ItemBuilder {
    /**
     * The id overloads form the model's identity from longs, strings or numbers; choose one that
     * stays stable for the same block so Epoxy diffing matches old and new models.
     */
    BlockImage3ItemBuilder id(long id);

    BlockImage3ItemBuilder id(long id1, long id2);

    BlockImage3ItemBuilder id(CharSequence key);

    BlockImage3ItemBuilder id(CharSequence key, long id);

    BlockImage3ItemBuilder id(CharSequence key, CharSequence... keys);

    BlockImage3ItemBuilder id(Number... idNumbers);

    BlockImage3ItemBuilder layout(@LayoutRes int layoutRes);

    BlockImage3ItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Bound and unbound listeners are typed to BlockImage3Item_ and its Holder, so callbacks
     * receive the concrete model and holder.
     */
    BlockImage3ItemBuilder onBind(OnModelBoundListener<BlockImage3Item_, BlockImage3Item.Holder> listener);

    BlockImage3ItemBuilder onUnbind(OnModelUnboundListener<BlockImage3Item_, BlockImage3Item.Holder> listener);

    BlockImage3ItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockImage3Item_, BlockImage3Item.Holder> listener);

    BlockImage3ItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockImage3Item_, BlockImage3Item.Holder> listener);

    /**
     * Only as many images as the holder has image views are shown, three at most; a null list
     * shows none.
     */
    BlockImage3ItemBuilder banner(List<ImageInfo> banner);

    BlockImage3ItemBuilder title(@Nullable String title);

    BlockImage3ItemBuilder content(@Nullable CharSequence content);

    BlockImage3ItemBuilder avatar(@Nullable String avatar);

    BlockImage3ItemBuilder nick(@Nullable String nick);

    BlockImage3ItemBuilder likeNum(@Nullable String likeNum);

    BlockImage3ItemBuilder publishTime(@Nullable String publishTime);

    BlockImage3ItemBuilder commentNum(@Nullable String commentNum);

    /**
     * Passed unchanged to the header binding together with the other author fields.
     */
    BlockImage3ItemBuilder idType(int idType);

    BlockImage3ItemBuilder isLike(boolean like);

    BlockImage3ItemBuilder isFollow(boolean isFollow);

    BlockImage3ItemBuilder followMe(boolean followMe);

    BlockImage3ItemBuilder comment(@Nullable List<ArticleDetailInfo.RecComment> comment);

    BlockImage3ItemBuilder isLogin(boolean login);

    BlockImage3ItemBuilder jieQuInfo(@Nullable ResBlockInfo jieQuInfo);

    BlockImage3ItemBuilder brandInfo(@Nullable BrandInfo brandInfo);

    BlockImage3ItemBuilder uid(@Nullable String uid);

    BlockImage3ItemBuilder canScrollComment(boolean b);

    /**
     * Must be set before the model is bound, since bind reads its jieQu and topic fields; it is
     * left out of equals and hashCode.
     */
    BlockImage3ItemBuilder info(BlockListInfo info);

    /**
     * This overload matches the clickListener field that bind copies into the holder and that
     * clickBtns calls after base handling.
     */
    BlockImage3ItemBuilder clickListener(View.OnClickListener clickListener);

    BlockImage3ItemBuilder clickListener(OnModelClickListener<BlockImage3Item_, BlockImage3Item.Holder> clickListener);

    BlockImage3ItemBuilder eGoods(@Nullable List<TreasureInfo> eGoods);

}
