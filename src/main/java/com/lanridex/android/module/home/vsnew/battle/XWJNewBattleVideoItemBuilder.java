/*
 * Fluent builder for the video row model; each method sets one value and returns the builder so
 * calls can chain. It has one setter per @EpoxyAttribute field of XWJNewBattleVideoItem, plus
 * Epoxy's id, layout, lifecycle, visibility and span options. The listener types are parameterized
 * on XWJNewBattleVideoItem_ with XWJNewBattleVideoItem.Holder.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.VsDetailInfo;

@SuppressWarnings("WeakerAccess")
@EpoxyBuildScope
public interface XWJNewBattleVideoItemBuilder {

    /**
     * The id overloads derive the model id from the given keys. Ids should be unique among rows so
     * Epoxy can match models between updates.
     */
    XWJNewBattleVideoItemBuilder id(@Nullable CharSequence key);

    XWJNewBattleVideoItemBuilder id(long id);

    XWJNewBattleVideoItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * Combines the first key with any number of further keys into one id.
     */
    XWJNewBattleVideoItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    XWJNewBattleVideoItemBuilder id(@Nullable Number... keys);

    XWJNewBattleVideoItemBuilder id(long p0, long p1);

    XWJNewBattleVideoItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Called with the model and holder each time the row is bound.
     */
    XWJNewBattleVideoItemBuilder onBind(OnModelBoundListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> onModelBoundListener);

    /**
     * Called when the row is unbound, which gives a place to release per-row resources.
     */
    XWJNewBattleVideoItemBuilder onUnbind(OnModelUnboundListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> onModelUnboundListener);

    /**
     * Reports visibility state changes of the row's view.
     */
    XWJNewBattleVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * Reports how much of the row's view is visible.
     */
    XWJNewBattleVideoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> onModelVisibilityChangedListener);

    /**
     * Required: equals and hashCode read info's challenge id, so a null value would throw.
     */
    XWJNewBattleVideoItemBuilder info(@NonNull VsDetailInfo info);

    XWJNewBattleVideoItemBuilder aid(String aid);

    XWJNewBattleVideoItemBuilder imageInfo(ImageInfo imageInfo);

    /**
     * Passed to the footer binding; it takes no part in equals.
     */
    XWJNewBattleVideoItemBuilder blockFrom(int blockFrom);

    XWJNewBattleVideoItemBuilder title(String title);

    XWJNewBattleVideoItemBuilder content(CharSequence content);

    XWJNewBattleVideoItemBuilder avatar(String avatar);

    XWJNewBattleVideoItemBuilder nick(String nick);

    XWJNewBattleVideoItemBuilder point(String point);

    XWJNewBattleVideoItemBuilder likeNum(String likeNum);

    XWJNewBattleVideoItemBuilder publishTime(String publishTime);

    XWJNewBattleVideoItemBuilder commentNum(String commentNum);

    /**
     * Passed with the avatar and nick to the header binding.
     */
    XWJNewBattleVideoItemBuilder idType(int idType);

    XWJNewBattleVideoItemBuilder isLike(boolean isLike);

    /**
     * Stored on the holder as its click listener during bind.
     */
    XWJNewBattleVideoItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Variant whose callback receives the model and holder as well as the clicked view.
     */
    XWJNewBattleVideoItemBuilder clickListener(
            OnModelClickListener<XWJNewBattleVideoItem_, XWJNewBattleVideoItem.Holder> clickListener);

    XWJNewBattleVideoItemBuilder comment(ArticleDetailCommentInfo comment);

    XWJNewBattleVideoItemBuilder isLogin(boolean isLogin);

    XWJNewBattleVideoItemBuilder uid(String uid);

    /**
     * A null value releases the player and skips the resizing logic on bind.
     */
    XWJNewBattleVideoItemBuilder videoInfo(VideoInfo videoInfo);

    /**
     * Drives the mute button's selected state, which is the inverse of this value.
     */
    XWJNewBattleVideoItemBuilder isMute(boolean isMute);

    /**
     * On bind, true starts the video unless it is already playing, and false pauses a playing
     * video.
     */
    XWJNewBattleVideoItemBuilder isPlaying(boolean isPlaying);

    XWJNewBattleVideoItemBuilder index(int index);

    /**
     * Attached to the player on every bind.
     */
    XWJNewBattleVideoItemBuilder onMuteChangedListener(VideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener);

    /**
     * Lets a grid layout give this row a custom span size.
     */
    XWJNewBattleVideoItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
