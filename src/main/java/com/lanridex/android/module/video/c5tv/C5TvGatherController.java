/*
 * Builds the sub-item models for one gather-style list entry from its articles, choosing a cover
 * image for each and flagging which sub-item is shown playing. setList stores the articles
 * together with the parent controller, click callback and playback values, then schedules a
 * rebuild. setCanPlayItemId changes the flagged sub-item, with or without a rebuild. Clicks on a
 * sub-item are routed by view id to the user page, the like callback or the video detail screen.
 */
package com.lanridex.android.module.video.c5tv;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

public class C5TvGatherController extends EpoxyController {
    List<ArticleDetailInfo> list;
    private C5TvController c5TvController;
    private OnClickItemCallback callback;
    private long playingTime;
    private long currentItemId;//容器视频id
    private long playingItemId;//子视频id
    private long resultArticleId;
    private int showType;
    private IView iView;
    boolean canHavePlayVideo;//标记join播放的视频是否需要显示

    C5TvGatherController(IView iView) {
        this.iView = iView;
    }

    @Override
    protected void buildModels() {
        Stream.ofNullable(list)
                .forEachIndexed(this::getGatherSubModel);

    }

    /**
     * Cover choice: the video's cover when it has one, else the first banner image when pictUrl is
     * null, else pictUrl, which may itself be null; for example, no video, a null pictUrl and two
     * banners give banner 0.
     */
    private void getGatherSubModel(int position, ArticleDetailInfo info) {
        ImageInfo maskImage;
        VideoInfo video = info.video;
        if (video != null && !TextUtils.isEmpty(video.cover)) {
            //视频
            maskImage = new ImageInfo(video.cover, video.w, video.h, MimeType.JPEG.toString());
        } else if (info.pictUrl == null && ListHelper.hasData(info.banner)) {
            maskImage = info.banner.get(0);
        } else {
            maskImage = info.pictUrl;
        }
        // A sub-item shows as playing only when canHavePlayVideo is set and its id matches
        // playingItemId or resultArticleId; the click listener captures currentItemId, which is
        // passed as the container id when the detail screen opens.
        new C5TvGatherSubItem_()
                .id(info.id)
                .avatar(info.avatar)
                .idType(info.idType)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .isLike(info.isLike)
                .showType(showType)
                .uid(info.uid)
                .info(info)
                .index(position)
                .videoInfo(info.video)
                .playingTime(playingTime)
                .isPlaying(canHavePlayVideo && (playingItemId == info.id || resultArticleId == info.id)) //视频在播放
                .isMute(C5TvController.isMute())
                .onMuteChangedListener(isMute -> {
                    // A mute toggle updates the shared static mute state and rebuilds the parent
                    // controller rather than this one.
                    C5TvController.isMute(isMute);
                    c5TvController.requestModelBuild();
                })
                .clickListener((item_, holder, view, position1) -> onClickC5TvGatherItem(item_, holder, view, position1, callback, currentItemId))
                .maskImage(maskImage)
                .addTo(this);
    }

    /**
     * Replaces all inputs at once and schedules a single rebuild; playingItemId is not touched, so
     * the sub-item set earlier keeps its playing flag.
     */
    void setList(List<ArticleDetailInfo> list, C5TvController c5TvController, boolean canHavePlayVideo, OnClickItemCallback callback, long playingTime, long currentItemId, long resultArticleId, int showType) {
        this.list = list;
        this.c5TvController = c5TvController;
        this.canHavePlayVideo = canHavePlayVideo;
        this.callback = callback;
        this.playingTime = playingTime;
        this.currentItemId = currentItemId;
        this.resultArticleId = resultArticleId;
        this.showType = showType;
        requestModelBuild();
    }

    private void onClickC5TvGatherItem(C5TvGatherSubItem_ item_, BaseEpoxyHolder holder, View view, int position1, OnClickItemCallback callback, long currentItemId) {
        // Without a context nothing happens. The share and avatar views both open the author's
        // page, the like view goes to the callback that setList must have supplied, and any other
        // view opens the detail screen only for a sub-item holder.
        Context context = view.getContext();
        if (context == null) return;
        ArticleDetailInfo info = item_.info;
        switch (view.getId()) {
            case R.id.tv_c5_tv_item_tab_share:
            case R.id.item_user_avatar:
                RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), item_.uid);
                break;
            case R.id.item_like_num:
                callback.likeClick(context, info.id, info.isLike, info.likeNum, holder);
                break;
            default:
                if (holder instanceof C5TvGatherSubItem.Holder) {
                    // 视频进入详情
                    RouterHelper.openVideoPlayerFromC5TV(BaseActivity.getActivityCompat(context), SaDataHelper.viewSaPageInfo(iView)
                            , info.id, info,
                            false, "c5tv", currentItemId);
                }
                break;
        }
    }


    /**
     * 同时只有一个item可以播放
     *
     * @param canPlayItemId C5Tv Item 中的videoId
     */
    void setCanPlayItemId(long canPlayItemId) {
        // Each call schedules a rebuild so every isPlaying flag is recomputed.
        this.playingItemId = canPlayItemId;
        requestModelBuild();
    }

    void setCanPlayItemIdNoRefresh(long canPlayItemId) {
        // Stores the id without a rebuild; the new value takes effect only at the next build
        // started elsewhere.
        this.playingItemId = canPlayItemId;
    }

    interface OnClickItemCallback {
        void likeClick(Context context, long articleId, boolean isLike, String likeNum, BaseEpoxyHolder holder);
    }


}
