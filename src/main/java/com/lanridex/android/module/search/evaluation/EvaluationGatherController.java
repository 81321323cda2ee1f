/*
 * Builds the horizontal row of article cards inside one gather card. Each ArticleDetailInfo in
 * list becomes an EvaluationGatherSubItem_, and a click on it opens a user page or a topic, likes
 * the article through the callback, or opens the article. The owning gather model calls setIView
 * and then setList on every bind; setList stores all the values the sub models read and then
 * requests a model build. VideoScrollListener reads canHavePlayVideo and calls setCanPlayItemId to
 * move playback, which rebuilds so that the card whose id equals playingItemId or resultArticleId
 * gets isPlaying.
 */
package com.lanridex.android.module.search.evaluation;

import android.content.Context;
import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.video.c5tv.C5TvController;

import java.util.List;

public class EvaluationGatherController extends EpoxyController {
    List<ArticleDetailInfo> list;
    /**
     * Package-private so VideoScrollListener can read it; when false, the listener returns before
     * changing the playing id, and no card is marked as playing.
     */
    boolean canHavePlayVideo;
    private IView iView;
    private SearchEvaluationController searchEvaluationController;
    private OnClickItemCallback callback;
    /**
     * Copied into every sub model unchanged, so all cards in the row get the same start time.
     */
    private long playingTime = 0;
    private long currentItemId = 0;
    /**
     * Article id whose card should play; 0 until set, and reset to -1 by the scroll listener when
     * no candidate stays visible.
     */
    private long playingItemId = 0;
    private long resultArticleId;
    private int showType;

    EvaluationGatherController(IView iView) {
        this.iView = iView;
    }

    @Override
    protected void buildModels() {
        // A null list gives an empty stream, so the row builds no models.
        Stream.ofNullable(list).forEachIndexed(this::getGatherSubModel);
    }

    private void getGatherSubModel(int position, ArticleDetailInfo item) {
        // One listener per card that switches on the clicked view's id, so any id without its own
        // case falls through to opening the article detail.
        getArticleItem(item, (model, holder, view, index) -> {
            Context context = view.getContext();
            ArticleDetailInfo info = model.info();
            // A detached view or a model without info ends the click with nothing done.
            if (context == null || info == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.side_user_img:
                case R.id.side_user_inner_name:
                    RouterHelper.openUserPage(context,
                            SaDataHelper.viewSaPageInfo(iView, false), info.uid);
                    break;
                case R.id.tv_tag_topic:
                    // Only the first topic is opened; with an empty or missing topic list the
                    // click does nothing.
                    if (ListHelper.hasData(info.topicList)) {
                        ArticleDetailMarkInfo markInfo = info.topicList.get(0);
                        RouterHelper.openTopicDetail(context,
                                SaDataHelper.viewSaPageInfo(iView),
                                markInfo.id, markInfo.name, 0, 0, 0, null, -1);
                    }
                    break;
                case R.id.item_article_num:
                    // Liking is left to the callback passed in setList, which also gets the card's
                    // holder.
                    callback.likeClick(context, info.id, info.isLike, info.likeNum, holder);
                    break;
                default:
                    RouterHelper.openArticleDetail(context,
                            SaDataHelper.viewSaPageInfo(iView),
                            info.id, info, false, "evaluation");
            }
        }).addTo(this);
    }

    public EvaluationGatherSubItem_ getArticleItem(ArticleDetailInfo item,
                                                   OnModelClickListener<
                                                           EvaluationGatherSubItem_,
                                                           EvaluationGatherSubItem.Holder
                                                           > modelListener) {
        // Text of the first non-null recommended comment, or null when recComments is null or has
        // no non-null entry.
        String recContent = Stream.ofNullable(item.recComments)
                .filter(ObjectUtils::nonNull)
                .map(c -> c.content)
                .findFirst()
                .orElse(null);
        // Cover choice: a video with a non-empty cover wins and is wrapped as JPEG at the video's
        // size; otherwise the first banner is used only when pictUrl is null; otherwise pictUrl,
        // which may itself be null.
        ImageInfo maskImage;
        VideoInfo videoInfo = item.video;
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.cover)) {
            maskImage = new ImageInfo(videoInfo.cover,
                    videoInfo.w,
                    videoInfo.h,
                    MimeType.JPEG.toString());
        } else if (item.pictUrl == null && ListHelper.hasData(item.banner)) {
            maskImage = item.banner.get(0);
        } else {
            maskImage = item.pictUrl;
        }
        return new EvaluationGatherSubItem_()
                .id(item.id)
                .info(item)
                .title(item.title)
                .desc(item.desc)
                .imageInfo(item.pictUrl)
                .articleType(item.type)
                .avatar(item.avatar)
                .idType(item.idType)
                .nick(item.nick)
                .recHadFr(item.recHadFr)
                .tipList(item.tipList)
                .topicList(item.topicList)
                .artTags(item.artTags)
                .likeNum(item.likeNum)
                .isLike(item.isLike)
                .recCommentContent(recContent)
                .showType(showType)
                .videoInfo(item.video)
                .playingTime(playingTime)
                .isPlaying(canHavePlayVideo &&
                        (playingItemId == item.id || resultArticleId == item.id))
                .isMute(C5TvController.isMute())
                .onMuteChangedListener(isMute -> {
                    SearchEvaluationController.isMute(isMute);
                    searchEvaluationController.requestModelBuild();
                })
                .maskImage(maskImage)
                .listener(modelListener);
    }

    void setList(List<ArticleDetailInfo> list,
                 SearchEvaluationController searchEvaluationController,
                 boolean canHavePlayVideo,
                 OnClickItemCallback callback,
                 long playingTime,
                 long itemId,
                 long resultArticleId,
                 int showType) {
        // Each call replaces all state and requests a build, even when every value is the same as
        // before.
        this.list = list;
        this.searchEvaluationController = searchEvaluationController;
        this.canHavePlayVideo = canHavePlayVideo;
        this.callback = callback;
        this.playingTime = playingTime;
        this.currentItemId = itemId;
        this.resultArticleId = resultArticleId;
        this.showType = showType;
        requestModelBuild();
    }

    void setIView(IView iView) {
        this.iView = iView;
    }

    /**
     * Requests a rebuild so that isPlaying moves to the new id at once.
     */
    void setCanPlayItemId(long articleId) {
        this.playingItemId = articleId;
        requestModelBuild();
    }

    /**
     * Changes the playing id without a rebuild; bind calls this just before setList, whose rebuild
     * then picks it up.
     */
    void setCanPlayItemIdNoRefresh(long articleId) {
        this.playingItemId = articleId;
    }


    /**
     * Receives the article id, its current like state and count, and the card's holder.
     */
    interface OnClickItemCallback {
        void likeClick(Context context, long tid, boolean isLike,
                       String likeNum, BaseEpoxyHolder iHolder);
    }
}
