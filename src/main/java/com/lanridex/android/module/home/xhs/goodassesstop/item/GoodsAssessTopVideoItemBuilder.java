/*
 * Declares the chainable setters for configuring GoodsAssessTopVideoItem_ models, each returning
 * the builder so a controller can set several fields in one expression. Besides ids, layout, span
 * size and the four lifecycle callbacks, it carries the card's content and state, including image
 * and video info and a playing flag, which GoodsAssessTopSmallItem_ above lacks.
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
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public interface GoodsAssessTopVideoItemBuilder {

    /**
     * The id overloads give several ways to form the model's stable id that Epoxy uses to match
     * rows across rebuilds.
     */
    GoodsAssessTopVideoItemBuilder id(long id);

    GoodsAssessTopVideoItemBuilder id(long id, long secondId);

    GoodsAssessTopVideoItemBuilder id(CharSequence id);

    GoodsAssessTopVideoItemBuilder id(CharSequence key, long id);

    GoodsAssessTopVideoItemBuilder id(CharSequence key, CharSequence... otherKeys);

    GoodsAssessTopVideoItemBuilder id(Number... ids);

    GoodsAssessTopVideoItemBuilder layout(int layoutRes);

    /**
     * The callback parameters are typed to the video model and its Holder, so a listener receives
     * the concrete model and holder.
     */
    GoodsAssessTopVideoItemBuilder onBind(OnModelBoundListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener);

    GoodsAssessTopVideoItemBuilder onUnbind(OnModelUnboundListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener);

    GoodsAssessTopVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener);

    GoodsAssessTopVideoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener);

    GoodsAssessTopVideoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * 是否播放点赞动画
     *
     * @param isLikeAnim Is like anim
     */
    GoodsAssessTopVideoItemBuilder isLikeAnim(boolean isLikeAnim);

    /**
     * The content setters take plain values; nothing in this interface checks them for null.
     */
    GoodsAssessTopVideoItemBuilder nickName(String nickName);

    GoodsAssessTopVideoItemBuilder imageInfo(ImageInfo imageInfo);

    GoodsAssessTopVideoItemBuilder videoInfo(VideoInfo videoInfo);

    GoodsAssessTopVideoItemBuilder avatar(String avatar);

    /**
     * 是否点赞
     *
     * @param isLike 是否点赞
     */
    GoodsAssessTopVideoItemBuilder isLike(boolean isLike);

    GoodsAssessTopVideoItemBuilder title(String title);

    GoodsAssessTopVideoItemBuilder desc(String desc);

    /**
     * 是否正在播放
     *
     * @param isPlaying Is playing
     */
    GoodsAssessTopVideoItemBuilder isPlaying(boolean isPlaying);

    GoodsAssessTopVideoItemBuilder idtype(int idtype);

    GoodsAssessTopVideoItemBuilder index(int index);

    GoodsAssessTopVideoItemBuilder userHonor(UserAuthShowTagsInfo userHonor);

    GoodsAssessTopVideoItemBuilder info(XhsWeektopDetailInfo info);

    /**
     * Two click listener forms: one receives the model and holder, the other is a plain view
     * listener.
     */
    GoodsAssessTopVideoItemBuilder listener(
            OnModelClickListener<GoodsAssessTopVideoItem_, GoodsAssessTopVideoItem.Holder> listener);

    GoodsAssessTopVideoItemBuilder listener(View.OnClickListener listener);
}
