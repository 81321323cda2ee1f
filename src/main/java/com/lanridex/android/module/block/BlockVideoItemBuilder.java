/*
 * Declares the chained setters that configure one video block entry in an Epoxy-driven list. They
 * cover content data (block info, video, images, author fields, comments, goods, like and comment
 * counts), playback and account flags, and callbacks. Every method returns the builder itself, so
 * all values can be set in one call chain. The later methods set Epoxy's model identity, layout
 * and lifecycle hooks, typed to BlockVideoItem_ and its Holder.
 */
package com.lanridex.android.module.block;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

public interface BlockVideoItemBuilder {
    BlockVideoItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

    BlockVideoItemBuilder imageInfo(ImageInfo imageInfo);

    BlockVideoItemBuilder info(BlockListInfo info);

    BlockVideoItemBuilder comment(List<ArticleDetailInfo.RecComment> comment);

    BlockVideoItemBuilder brandInfo(BrandInfo brandInfo);

    BlockVideoItemBuilder eGoods(List<TreasureInfo> eGoods);

    BlockVideoItemBuilder idType(int idType);

    BlockVideoItemBuilder uid(String uid);

    BlockVideoItemBuilder avatar(String avatar);

    BlockVideoItemBuilder nick(String nick);

    BlockVideoItemBuilder publishTime(String publishTime);

    BlockVideoItemBuilder content(CharSequence content);

    BlockVideoItemBuilder title(String title);

    BlockVideoItemBuilder canScrollComment(boolean canScrollComment);

    BlockVideoItemBuilder likeNum(String likeNum);

    BlockVideoItemBuilder isLike(boolean isLike);

    BlockVideoItemBuilder commentNum(String commentNum);

    BlockVideoItemBuilder blockFrom(int blockFrom);

    /**
     * There are two clickListener overloads: the plain View listener receives only the clicked
     * view, while the model listener declared next also gets the bound model, its parent view and
     * the adapter position.
     */
    BlockVideoItemBuilder clickListener(View.OnClickListener clickListener);

    BlockVideoItemBuilder clickListener(
            OnModelClickListener<BlockVideoItem_, BlockVideoItem.Holder> clickListener);

    BlockVideoItemBuilder videoInfo(VideoInfo videoInfo);

    BlockVideoItemBuilder isMute(boolean isMute);

    BlockVideoItemBuilder index(int index);

    BlockVideoItemBuilder isFollow(boolean is_follow);

    BlockVideoItemBuilder onMuteChangedListener(VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener);

    BlockVideoItemBuilder isPlaying(boolean isPlaying);

    BlockVideoItemBuilder isLogin(boolean isLogin);

    BlockVideoItemBuilder followMe(boolean followMe);

    /**
     * Epoxy matches models by id across rebuilds when diffing, so each item in one list needs a
     * distinct id; the overloads build that id from numbers or string keys, e.g. a key plus the
     * item index.
     */
    BlockVideoItemBuilder id(long id);

    BlockVideoItemBuilder id(long id1, long id2);

    BlockVideoItemBuilder id(CharSequence key);

    BlockVideoItemBuilder id(CharSequence key, long id);

    BlockVideoItemBuilder id(CharSequence key, CharSequence... otherKeys);

    BlockVideoItemBuilder id(Number... ids);

    BlockVideoItemBuilder layout(int layoutRes);

    /**
     * onBind and onUnbind run when this model is attached to and detached from a view holder.
     */
    BlockVideoItemBuilder onBind(
        OnModelBoundListener<BlockVideoItem_, BlockVideoItem.Holder> onModelBoundListener
    );

    BlockVideoItemBuilder onUnbind(
        OnModelUnboundListener<BlockVideoItem_, BlockVideoItem.Holder> onModelUnboundListener
    );

    /**
     * Visibility callbacks fire only when an EpoxyVisibilityTracker is attached to the
     * RecyclerView; this variant reports discrete states such as visible or focused, and the next
     * one reports visible sizes and percentages.
     */
    BlockVideoItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<BlockVideoItem_, BlockVideoItem.Holder>
            onModelVisibilityStateChangedListener
    );

    BlockVideoItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<BlockVideoItem_, BlockVideoItem.Holder>
            onModelVisibilityChangedListener
    );

    /**
     * In a grid layout, this sets how many spans the item takes instead of the default.
     */
    BlockVideoItemBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback
    );
}
