/*
 * Turns a list of VsDetailInfo records into Epoxy list models and handles taps on them. Each
 * record becomes a video, plain-text or image model depending on its numeric article type. Any
 * change to shared state (the playing id, the mute flag, like status or a deletion) is followed by
 * requestModelBuild, so every model is rebuilt from dataList. Clicks from all three model kinds go
 * to onClickArticleItem, which dispatches on the tapped view id to user pages, the challenge
 * dialog, comment publishing, like toggling, image preview or detail pages. Like requests change
 * dataList in place and then rebuild once the response arrives.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.data.response.VsDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class XWJNewBattleController extends EndlessLoadingController {
    /**
     * View contract used to show dialogs and fragments, to supply page statistics info and request
     * properties, and to give a context for navigation.
     */
    private XWJNewBattleContract.View iView;

    public boolean alwaysAllowPlay = false;
    /**
     * Starts muted and is shared by every video model, so a mute change from one item is passed to
     * all video items on the next rebuild.
     */
    private boolean isMute = true;
    /**
     * Compared as text with each item's aid in getBlockVideoItem, so only the item whose aid
     * string equals String.valueOf(this value) gets isPlaying true.
     */
    private long playingVideoId = -1;
    private long revertAudioId = -1;
    /**
     * Passed unchanged to every model as blockFrom.
     */
    private int from;

    public XWJNewBattleController(XWJNewBattleContract.View iView, int from) {
        this.iView = iView;
        this.from = from;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then rebuilds the models.
     */
    public void setDataList(List<VsDetailInfo> dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    /**
     * Resolves the string resource through the given context before building the toast; the String
     * overload below differs only in the time value it passes.
     */
    public void showMsg(Context context, int id) {
        PaiToast.builder()
                .buildText(context.getString(id))
                .setTime(1)
                .show(context);
    }

    void showMsg(Context context, String msg) {
        PaiToast.builder()
                .buildText(msg)
                .setTime(0)
                .show(context);
    }

    public void onPause() {
        // Stops every Jzvd player so no video keeps playing while the screen is paused.
        Jzvd.releaseAllVideos();
    }

    public void onResume() {
        // Changing the id and rebuilding recomputes every video model's isPlaying flag against the
        // new value.
        setPlayingVideoId(0);
    }

    /**
     * Copies the like state and like count from a fetched article detail onto every item whose
     * origin aid matches info.id, then rebuilds. A null info does nothing, and any exception
     * leaves the items as they were at that point.
     */
    public void resetArticleInfoItem(ArticleDetailInfo info) {
        if(info == null) {
            return;
        }
        try {
            // Aids are compared as strings, so a null or non-numeric origin aid simply does not
            // match.
            Stream.ofNullable((List<VsDetailInfo>) dataList)
                    .filter(item -> item != null && TextUtils.equals(item.getOriginAid(), String.valueOf(info.id)))
                    .forEach(item->{
                        if(!info.isLike) {
                            item.setOriginIsLike("1");
                        } else {
                            item.setOriginIsLike("0");
                        }
                        // The flag that is finally stored is "true" or "false", which is the form
                        // Boolean.parseBoolean reads back in the model builders.
                        item.setOriginIsLike(String.valueOf(info.isLike));
                        item.setOriginArticleLikeNum(info.likeNum);
                    });

            requestModelBuild();
        } catch (Exception e) {

        }
    }

    /**
     * Replaces dataList with a new filtered list. For example, id 42 removes every item whose aid
     * is "42" and keeps all the others, and then the models are rebuilt.
     */
    public void deleteArticle(Long id) {
        try {
            // Aids are compared as strings, so an unparseable aid simply does not match and its
            // item is kept. Null items are dropped from the new list.
            dataList = Stream.ofNullable((List<VsDetailInfo>) dataList)
                    .filter(item -> item != null && !TextUtils.equals(item.getOriginAid(), String.valueOf(id)))
                    .collect(Collectors.toList());
            requestModelBuild();
        } catch (Exception e) {

        }
    }

    /**
     * The cast is unchecked and the caller chooses T, so a wrong T fails only when an element is
     * read, with a ClassCastException at that point.
     */
    public <T> List<T> getList() {
        return (List<T>) dataList;
    }

    public void setPlayingVideoId(long playingVideoId) {
        this.playingVideoId = playingVideoId;
        requestModelBuild();
    }

    public void setRevertAudioId(long revertAudioId) {
        this.revertAudioId = revertAudioId;
        requestModelBuild();
    }

    private long canScrollCommentId;

    public void setCommentScrollId(long id) {
        this.canScrollCommentId = id;
        requestModelBuild();
    }

    private int scheduleNum;

    public void updateSchedule(int scheduleNum) {
        this.scheduleNum = scheduleNum;
        requestModelBuild();
    }

    @Override
    protected void generateModels(List list) {
        // A list that ListHelper.hasData rejects adds no models. Otherwise one model is added per
        // element, in list order.
        if (ListHelper.hasData(list)) {
            // Every element is cast to VsDetailInfo, and its index is passed on so the video model
            // knows its position.
            Stream.ofNullable(list).forEachIndexed((index, info) -> getFocusArticleModel(index, (VsDetailInfo) info));
        }
    }

    public VsDetailInfo getDetailInfo(String id) {
        // A null aid becomes the text "null" before it is compared. The first match is returned,
        // and null is returned when nothing matches or when an exception is thrown.
        try {
            return Stream.ofNullable((List<VsDetailInfo>) dataList)
                    .filter(info -> info != null && TextUtils.equals(String.valueOf(info.getOriginAid()), id))
                    .findFirst()
                    .orElse(null);
        }catch (Exception e){
            return null;
        }
    }

    public void clearAll() {
        // Players are released before the list is cleared, so no video keeps playing for an item
        // that has gone.
        Jzvd.releaseAllVideos();
        clearList();
    }

    /**
     * 获取item模型
     *
     * @param position 数据下标
     * @param info     数据
     */
    private void getFocusArticleModel(int position, VsDetailInfo info) {
        // A null or non-numeric type throws NumberFormatException here, and nothing in
        // generateModels catches it. Type "2" gives a video model, "4" a plain-text model, and any
        // other number, for example "3", an image model.
        int type = Integer.parseInt(info.getOriginArticleType());
        if (type == 2) {
            getBlockVideoItem(info, position).addTo(this);
        } else if (type == 4) {
            getPlainTextItem(info).addTo(this);
        } else {
            getBlockImagesItem(info).addTo(this);
        }
    }

    /**
     * 获取视频的model
     *
     * @param info     信息
     * @param position 数据position
     * @return model
     */
    private EpoxyModel getBlockVideoItem(VsDetailInfo info, int position) {
        final VideoInfo videoInfo = info.getOriginArticleVideo();
        ImageInfo imageInfo;
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.cover)) {
            // The video cover is used first. The first banner image is used only when there is no
            // cover URL and the banner has entries. Otherwise the cover URL is paired with the
            // video's width and height, or 0 when there is no video info.
            if (info.getOriginCoverUrl() == null && ListHelper.hasData(info.getOriginArticleBanner())) {
                imageInfo = info.getOriginArticleBanner().get(0);
            } else {
                imageInfo = new ImageInfo(info.getOriginCoverUrl(), videoInfo == null ? 0 : videoInfo.w, videoInfo == null ? 0 : videoInfo.h, MimeType.JPEG.toString());
            }
        } else {
            // For example, cover "c.jpg" with w 720 and h 1280 gives ImageInfo("c.jpg", 720, 1280,
            // JPEG).
            imageInfo = new ImageInfo(videoInfo.cover, videoInfo.w, videoInfo.h, MimeType.JPEG.toString());
        }
        // The Epoxy id is the challenge id, so items are told apart by challenge rather than by
        // article aid. idType is parsed with Integer.parseInt and throws on a non-numeric value.
        return new XWJNewBattleVideoItem_()
                .id(info.getChallengeId())
                .aid(info.getOriginAid())
                .info(info)
                .title(info.getChallengeSubject())
                .point(info.getOriginTitle())
                .content(info.getOriginArticleDesc())
                .avatar(info.getOriginAvatar())
                .nick(info.getOriginNick())
                .likeNum(info.getOriginArticleLikeNum())
                .idType(Integer.parseInt(info.getOriginIdType()))
                .commentNum(info.getOriginArticleCommentNum())
                .isLike(Boolean.parseBoolean(info.getOriginIsLike()))
                .uid(info.getOriginUid())
                .comment(info.getOriginArticleComment())
                .isLogin(UserHelper.getInstance().checkLogin())
                .blockFrom(from)
                .videoInfo(info.getOriginArticleVideo())
                .imageInfo(imageInfo)
                .index(position)
                .isPlaying(TextUtils.equals(String.valueOf(playingVideoId), info.getOriginAid()))
                .isMute(isMute)
                .blockFrom(from)
                .onMuteChangedListener(mute -> {
                    // The shared flag is updated and all models are rebuilt, so every video item
                    // picks up the same mute state.
                    isMute = mute;
                    requestModelBuild();
                }).clickListener(this::onClickArticleItem);
    }

    public EpoxyModel getPlainTextItem(VsDetailInfo info) {
        // Carries the same fields as the video model but no video, cover or playing state.
        // audioInfo is always null and toRevert is always false.
        return new XWJNewBattlePlainTextItem_()
                .id(info.getChallengeId())
                .aid(info.getOriginAid())
                .info(info)
                .title(info.getChallengeSubject())
                .point(info.getOriginTitle())
                .content(info.getOriginArticleDesc())
                .avatar(info.getOriginAvatar())
                .nick(info.getOriginNick())
                .idType(Integer.parseInt(info.getOriginIdType()))
                .likeNum(info.getOriginArticleLikeNum())
                .commentNum(info.getOriginArticleCommentNum())
                .isLike(Boolean.parseBoolean(info.getOriginIsLike()))
                .uid(info.getOriginUid())
                .comment(info.getOriginArticleComment())
                .isLogin(UserHelper.getInstance().checkLogin())
                .blockFrom(from)
                .audioInfo(null)
                .toRevert(false)
                .clickListener(this::onClickArticleItem);
    }

    public EpoxyModel getBlockImagesItem(VsDetailInfo info) {
        // The banner images go into a fresh list, so the image model never gets a null banner.
        // When there is no banner data the list is empty.
        List<ImageInfo> urls = new ArrayList<>();
        if (ListHelper.hasData(info.getOriginArticleBanner())) {
            urls.addAll(info.getOriginArticleBanner());
        }
        return getImage6Item(info, urls);
    }

    private void showImagePreviewer(VsDetailInfo item, int pos, Context context) {
        // pos is the zero-based index of the tapped image slot. When the item is null or has no
        // banner, a toast is shown instead of opening the viewer.
        if (item != null && !ListHelper.isEmpty(item.getOriginArticleBanner())) {
            RouterHelper.openImageListViewer(context, SaDataHelper.viewSaPageInfo(iView), item.getOriginArticleBanner(), String.valueOf(item.getOriginAid()), pos, item.getOriginNick(), true);
        } else {
            showMsg(context, R.string.image_list_empty);
        }
    }

    private EpoxyModel getImage6Item(VsDetailInfo info, List<ImageInfo> bannerInfos) {
        // Uses the same field set as the plain-text model, plus the banner list that
        // getBlockImagesItem built.
        return new XWJNewBattleImageItem_()
                .id(info.getChallengeId())
                .aid(info.getOriginAid())
                .info(info)
                .banner(bannerInfos)
                .title(info.getChallengeSubject())
                .point(info.getOriginTitle())
                .content(info.getOriginArticleDesc())
                .avatar(info.getOriginAvatar())
                .nick(info.getOriginNick())
                .idType(Integer.parseInt(info.getOriginIdType()))
                .likeNum(info.getOriginArticleLikeNum())
                .commentNum(info.getOriginArticleCommentNum())
                .isLike(Boolean.parseBoolean(info.getOriginIsLike()))
                .uid(info.getOriginUid())
                .comment(info.getOriginArticleComment())
                .isLogin(UserHelper.getInstance().checkLogin())
                .blockFrom(from)
                .audioInfo(null)
                .toRevert(false)
                .clickListener(this::onClickArticleItem);
    }


    public void onClickArticleItem(
            EpoxyModel<? extends BaseEpoxyHolder> epoxyModel, XWJNewBattleBaseHolder holder, View view,
            int position) {
        // Only models that implement XWJNewBattleInterface are handled. Taps from any other model
        // are ignored.
        if (epoxyModel instanceof XWJNewBattleInterface) {
            VsDetailInfo info = ((XWJNewBattleInterface) epoxyModel).getBlockListInfo();
            Context context = view.getContext();
            // Without a context no navigation can run, so the tap is dropped.
            if (context == null) return;
            switch (view.getId()) {
                case R.id.item_focus_avatar:
                case R.id.item_focus_nick:
                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), info.getOriginUid());
                    return;
                case R.id.item_battle_button:
                    // Tapping the challenge button on one's own entry shows a toast. An entry with
                    // an empty uid always goes to the challenge dialog.
                    if (!TextUtils.isEmpty(info.getOriginUid()) && TextUtils.equals(info.getOriginUid(),
                            UserHelper.getInstance().getUserId())) {
                        showMsg(App.getApp(),
                                "无法挑战自己的观点哦");
                    } else {
                        iView.showVsAcceptDialog(info);
                    }
                    return;
                case R.id.item_focus_comment:
                    // The publish fragment opens only through the login check callback. The aid is
                    // parsed with Long.parseLong, which throws on non-numeric text, and nothing
                    // catches that here.
                    RouterHelper.checkAndOpenLoginWithCallback(context, () -> {
                        iView.showCommentPublishFragment(Long.parseLong(info.getOriginAid()),
                                -1,
                                -1,
                                "",
                                null,
                                false,
                                info.getOriginArticleBanner(),
                                0);
                    });
                    return;
                case R.id.item_focus_like_num:
                    if (info != null) {
                        // The current state is parsed from the stored flag, and any text other
                        // than "true" reads as not liked, so the tap sends an add-like request.
                        switchLikeStatus(context,
                                Long.parseLong(info.getOriginAid()),
                                Boolean.parseBoolean(info.getOriginIsLike()));
                    }
                    return;

                // Image slots i1 to i9 map to preview indexes 0 to 8.
                case R.id.item_focus_image_i1:
                    showImagePreviewer(info, 0, context);
                    return;
                case R.id.item_focus_image_i2:
                    showImagePreviewer(info, 1, context);
                    return;
                case R.id.item_focus_image_i3:
                    showImagePreviewer(info, 2, context);
                    return;
                case R.id.item_focus_image_i4:
                    showImagePreviewer(info, 3, context);
                    return;
                case R.id.item_focus_image_i5:
                    showImagePreviewer(info, 4, context);
                    return;
                case R.id.item_focus_image_i6:
                    showImagePreviewer(info, 5, context);
                    return;
                case R.id.item_focus_image_i7:
                    showImagePreviewer(info, 6, context);
                    return;
                case R.id.item_focus_image_i8:
                    showImagePreviewer(info, 7, context);
                    return;
                case R.id.item_focus_image_i9:
                    showImagePreviewer(info, 8, context);
                    return;
                default:
                    // Any other tapped view opens the entry itself. The playing id is cleared
                    // first, so no video model stays marked as playing.
                    setPlayingVideoId(-1);
                    // An empty aid or type opens nothing, but the playing id has already been
                    // cleared.
                    if (TextUtils.isEmpty(info.getOriginAid())
                            || TextUtils.isEmpty(info.getOriginArticleType())) {
                        return;
                    }
                    // Parse failures are swallowed, so a malformed aid or type simply opens
                    // nothing.
                    try {
                        int articleType = Integer.parseInt(info.getOriginArticleType());
                        long aid = Long.parseLong(info.getOriginAid());
                        SaPageInfo pageInfo = SaDataHelper.viewSaPageInfo(this.iView);
                        // Type 2 opens the video player, matching the video branch in
                        // getFocusArticleModel. Every other type opens the article detail page.
                        if (articleType == 2) {
                            RouterHelper.openVideoPlayer(iView.getContext(),
                                    pageInfo,
                                    aid,
                                    null,
                                    false,
                                    "Others");
                        } else {
                            RouterHelper.openArticleDetail(iView.getContext(), pageInfo, aid, "Others");
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    }

    private void onClickComment(Context context, BlockListInfo info) {
        if (info != null) {
            // With no recommended comments, the publish fragment opens after the login check.
            // Otherwise the comment list opens through intentArticleDetail, which shows that
            // BlockListInfo is an ArticleDetailInfo.
            if (ListHelper.isEmpty(info.recComments)) {//无评论
                RouterHelper.checkAndOpenLoginWithCallback(context, () -> iView.showCommentPublishFragment(info.id,
                        -1, -1,
                        "",
                        null,
                        info.isOwner,
                        info.banner,
                        0));
            } else {//有评论
                intentArticleDetail(context, info);
            }
        }
    }

    private void intentArticleDetail(Context context, ArticleDetailInfo info) {
        // The comment fragment is shown only through the login check callback.
        RouterHelper.checkAndOpenLoginWithCallback(context, () -> showCommentFragment(info));
    }

    private void showCommentFragment(ArticleDetailInfo info) {
        // A null info shows nothing. The fragment gets the article's comment count, owner flag and
        // banner.
        if (info != null) {
            iView.showCommentFragment(info.id, info,
                    info.commentNum, 0L, 0L, null, info.isOwner, info.banner, null);
        }
    }

    private void switchLikeStatus(Context context, long blockId, boolean isLiked) {
        // The request is sent from the callback that checkLoginOrExecute receives.
        RouterHelper.checkLoginOrExecute(context, () -> {

            Apis apis = ApiHelper.getApis();
            (isLiked ? apis.delLike(blockId + "", 1, iView.getSaProps()) : apis.addLike(blockId + "", 1, iView.getSaProps()))
                    .compose(PaiRxScheduler.netToMain())
                    .map(response -> {
                        // The list is changed inside map, on the main thread. Models are rebuilt
                        // only in the subscriber, once the response has arrived.
                        Stream.ofNullable(dataList)
                                .forEach(data -> {
                                    VsDetailInfo d = (VsDetailInfo) data;
                                    // Items are matched by comparing their aid text with the
                                    // blockId text. For example, blockId 42 updates every item
                                    // whose aid is "42".
                                    if (TextUtils.equals(d.getOriginAid(), String.valueOf(blockId))) {
                                        if (!isLiked) {
                                            d.setOriginIsLike("1");
                                        } else {
                                            d.setOriginIsLike("0");
                                        }
                                        // The flag is stored as the inverse of the state before
                                        // the tap, as "true" or "false".
                                        d.setOriginIsLike(String.valueOf(!isLiked));
                                        // The count changes by -1 when a like is removed and by +1
                                        // when one is added, and FormatUtils.formatCount produces
                                        // the stored value.
                                        d.setOriginArticleLikeNum(FormatUtils.formatCount(d.getOriginArticleLikeNum(), isLiked ? -1 : +1));
                                    }
                                });
                        return response;
                    })
                    .subscribe(ErrorSubscriber.toast(response -> {
                        // The models are rebuilt only here, in the success callback, after map has
                        // already updated dataList.
                        requestModelBuild();
                    }));
        });

    }
}
