/*
 * Declares the chainable setter surface for a followed-feed video row model that Epoxy places in a
 * RecyclerView. Every call returns the same builder type, so a caller can set id, layout, article
 * data, display strings, flags and listeners in one expression before adding the model to a
 * controller. The setters fall into four groups: identity and layout, the article payload and its
 * strings, playback, mute, login and follow flags, and lifecycle and visibility callbacks typed to
 * MyFollowVideoItem_ and its Holder.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.video.FollowVideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

public interface MyFollowVideoItemBuilder {
    /**
     * All id overloads feed the one Epoxy model id, which Epoxy uses to match models between
     * builds when diffing. The id must therefore stay stable for one article and be unique within
     * a build. The multi-key and varargs forms combine several keys into that single id.
     */
    MyFollowVideoItemBuilder id(CharSequence key);

    MyFollowVideoItemBuilder id(long id);

    MyFollowVideoItemBuilder id(long id, long secondaryId);

    MyFollowVideoItemBuilder id(CharSequence key, long id);

    MyFollowVideoItemBuilder id(CharSequence key, CharSequence... otherKeys);

    MyFollowVideoItemBuilder id(Number... ids);

    /**
     * Replaces the model's default layout resource for this row.
     */
    MyFollowVideoItemBuilder layout(int layoutRes);

    /**
     * Sets how many grid spans this row takes; it only has an effect under a grid layout manager.
     */
    MyFollowVideoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MyFollowVideoItemBuilder iView(IView iView);

    MyFollowVideoItemBuilder info(ArticleFocusListInfo info);

    MyFollowVideoItemBuilder index(int index);

    /**
     * Playback and mute state are model attributes set on each build, and the mute listener is the
     * caller's hook for mute changes coming from the player view.
     */
    MyFollowVideoItemBuilder isPlaying(boolean isPlaying);

    MyFollowVideoItemBuilder onMuteChangedListener(FollowVideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener);

    MyFollowVideoItemBuilder isMute(boolean isMute);

    MyFollowVideoItemBuilder isLogin(boolean isLogin);

    MyFollowVideoItemBuilder isFollow(boolean isFollow);

    /**
     * The typed listener receives the model, the holder, the clicked view and the position, while
     * the plain View.OnClickListener overload receives only the view.
     */
    MyFollowVideoItemBuilder clickListener(OnModelClickListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> clickListener);

    MyFollowVideoItemBuilder clickListener(View.OnClickListener clickListener);

    MyFollowVideoItemBuilder loginAvatar(String loginAvatar);

    MyFollowVideoItemBuilder avatar(String avatar);

    MyFollowVideoItemBuilder pendant(String pendant);

    MyFollowVideoItemBuilder nick(String nick);

    MyFollowVideoItemBuilder idType(int idType);

    MyFollowVideoItemBuilder publishTime(String publishTime);

    MyFollowVideoItemBuilder title(String title);

    /**
     * Takes a CharSequence rather than a String, so styled text with spans can be passed
     * unchanged.
     */
    MyFollowVideoItemBuilder content(CharSequence content);

    MyFollowVideoItemBuilder likeNum(String likeNum);

    MyFollowVideoItemBuilder isLike(boolean isLike);

    MyFollowVideoItemBuilder commentNum(String commentNum);

    MyFollowVideoItemBuilder tagClickListener(TagLayout.TagItemClickIndexListener tagClickListener);

    MyFollowVideoItemBuilder followMe(boolean followMe);

    MyFollowVideoItemBuilder imageInfo(ImageInfo imageInfo);

    MyFollowVideoItemBuilder videoInfo(VideoInfo videoInfo);

    MyFollowVideoItemBuilder templateName(String templateName);

    MyFollowVideoItemBuilder templateUuid(String templateUuid);

    MyFollowVideoItemBuilder brandInfo(BrandInfo brandInfo);

    MyFollowVideoItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

    MyFollowVideoItemBuilder commentTotal(int commentTotal);

    MyFollowVideoItemBuilder topic(List<ArticleDetailTopic> topic);

    MyFollowVideoItemBuilder commentList(List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList);

    MyFollowVideoItemBuilder eGoods(List<TreasureInfo> eGoods);

    /**
     * onBind and onUnbind fire when Epoxy attaches the model to a holder or releases it. The two
     * visibility callbacks report state changes and visible sizes, but only when Epoxy visibility
     * tracking is attached to the RecyclerView.
     */
    MyFollowVideoItemBuilder onBind(OnModelBoundListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> onModelBoundListener);

    MyFollowVideoItemBuilder onUnbind(OnModelUnboundListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> onModelUnboundListener);

    MyFollowVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> onModelVisibilityStateChangedListener);

    MyFollowVideoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyFollowVideoItem_, MyFollowVideoItem.Holder> onModelVisibilityChangedListener);
}
