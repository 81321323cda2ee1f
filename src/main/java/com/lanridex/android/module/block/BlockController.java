/*
 * Builds the Epoxy models for a block's article feed and handles taps on them. setDataList
 * supplies a list of BlockListInfo, which the like, reset and delete methods also change in place.
 * generateModels turns that list into an optional publish-schedule header followed by one video,
 * plain-text or image-grid model per article. Playback, mute, audio-revert and scrollable-comment
 * state live in fields of this controller. Each setter stores its value and requests a rebuild,
 * and the model builders compare those fields with each article's id. Clicks from every card come
 * back to onClickArticleItem, which opens screens, calls the view contract or sends like and
 * follow requests.
 */
package com.lanridex.android.module.block;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.home.recommend.PublishScheduleItem_;
import com.lanridex.android.module.log.SaLogHelper;

import java.util.ArrayList;
import java.util.List;

public class BlockController extends EndlessLoadingController {
    /**
     * Screen callbacks used for page info in navigation, for comment, share and follow actions,
     * and for the props sent with like requests.
     */
    private BlockListContract.View iView;
    /**
     * Passed unchanged as blockFrom to the video, plain-text and six-image models.
     */
    private int from;
    boolean alwaysAllowPlay = false;
    /**
     * Shared by every video model: a mute change from any card is written here, and the rebuild
     * that follows hands the new value to all video cards.
     */
    private boolean isMute = true;
    /**
     * Id of the article whose video card is built with isPlaying true; it starts at -1, onResume
     * sets 0 and opening a detail sets -1, and setPlayingVideoId treats both 0 and -1 as no video
     * to mark.
     */
    private long playingVideoId = -1;
    /**
     * Id of the article whose plain-text or six-image card is built with toRevert true; it starts
     * at -1.
     */
    private long revertAudioId = -1;

    /**
     * Count shown in the publish-schedule header; the header is added only while this is above
     * zero.
     */
    private int scheduleNum;
    /**
     * Id of the article whose card is built with canScrollComment true.
     */
    private long canScrollCommentId;

    BlockController(BlockListContract.View view, int from) {
        this.iView = view;
        this.from = from;
    }

    /**
     * The caller's list is kept by reference, so later edits to that same list show up on the next
     * rebuild.
     */
    public void setDataList(List<BlockListInfo> list) {
        this.dataList = list;
        requestModelBuild();
    }

    /**
     * Shows the string resource msgId in a PaiToast; the image previewer uses it when an article
     * has no banner images.
     */
    public void showMsg(Context context, int msgId) {
        PaiToast.builder()
                .buildText(context.getString(msgId))
                .setTime(1)
                .show(context);
    }

    /**
     * Releases every Jzvd player when the screen pauses, so no video keeps playing in the
     * background.
     */
    public void onPause() {
        Jzvd.releaseAllVideos();
    }

    /**
     * Copies the favorite, like and count fields from a detail result onto every list entry with
     * the same id, then rebuilds so the cards show the new values. A null detail does nothing, and
     * any exception is swallowed without a rebuild.
     */
    public void resetArticleInfoItem(ArticleDetailInfo detailInfo) {
        if (detailInfo == null) {
            return;
        }
        try {
            Stream.ofNullable((List<BlockListInfo>) dataList)
                    .filter(info -> info != null && info.id == detailInfo.id)
                    .forEach(info -> {
                        info.isFavorite = detailInfo.isFavorite;
                        info.isLike = detailInfo.isLike;
                        info.commentNum = detailInfo.commentNum;
                        info.likeNum = detailInfo.likeNum;
                    });
            requestModelBuild();
        } catch (Exception ignore) {
        }
    }

    /**
     * Replaces dataList with a new list of every non-null entry whose id differs from articleId,
     * then rebuilds; null entries are dropped as well.
     */
    public void deleteArticle(Long articleId) {
        try {
            dataList = Stream.ofNullable((List<BlockListInfo>) dataList).filter(info -> info != null && info.id != articleId).collect(Collectors.toList());
            requestModelBuild();
        } catch (Exception ignore) {
        }
    }

    /**
     * Unchecked cast of dataList to any element type, so callers must ask for the type actually
     * stored, BlockListInfo here.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getList() {
        return (List<T>) dataList;
    }

    /**
     * Sets the playing id to 0, which makes setPlayingVideoId skip its isPlay lookup and rebuild
     * every video card not matching id 0 as not playing.
     */
    public void onResume() {
        setPlayingVideoId(0);
    }
    /**
     * Stores the header count and rebuilds; a count of 0 or less removes the header on that build.
     */
    public void updateSchedule(int num) {
        scheduleNum = num;
        requestModelBuild();
    }

    /**
     * During a rebuild this first adds the schedule header when scheduleNum > 0, under the fixed
     * id "schedule"; tapping it opens the timing-publish screen. Then it adds one model per list
     * element in order, passing each element's position. Every element is cast to BlockListInfo,
     * so the list must hold only that type.
     */
    @Override
    protected void generateModels(List list) {
        if (scheduleNum > 0) {
            new PublishScheduleItem_()
                    .id("schedule")
                    .scheduleNum(scheduleNum)
                    .darkBg(true)
                    .listener((model, holder, view, index) -> RouterHelper.openTimingPublishActivity(iView.getContext(), SaDataHelper.viewSaPageInfo(iView, true)))
                    .addTo(this);
        }

        // Article models are added only when ListHelper.hasData accepts the list; otherwise the
        // build holds at most the header.
        if (ListHelper.hasData(list)) {
            Stream.ofNullable(list).forEachIndexed((index, obj) -> {
                getFocusArticleModel(index, (BlockListInfo) obj);
            });
        }
    }

    /**
     * Returns the first non-null entry with a matching numeric id, typed as its supertype
     * ArticleDetailInfo. It returns null when nothing matches or any exception occurs, so callers
     * must check for null.
     */
    ArticleDetailInfo getDetailInfo(long articleId) {
        try {
            BlockListInfo info = Stream.ofNullable((List<BlockListInfo>) dataList)
                    .filter(info1 -> info1 != null && info1.id == articleId)
                    .findFirst()
                    .orElse(null);
            return info;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Same lookup keyed by the id's decimal string: id 123 matches "123" but not "0123" or " 123".
     */
    ArticleDetailInfo getDetailInfo(String articleId) {
        try {
            BlockListInfo info = Stream.ofNullable((List<BlockListInfo>) dataList)
                    .filter(info1 -> info1 != null && TextUtils.equals(String.valueOf(info1.id), articleId))
                    .findFirst()
                    .orElse(null);
            return info;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Releases all players before clearList empties the feed, so playback stops along with the
     * cards.
     */
    void clearAll() {
        Jzvd.releaseAllVideos();
        clearList();
    }

    /**
     * Stores the id and rebuilds, and for any id other than 0 and -1 also sets isPlay on the first
     * article with that id. For example, setPlayingVideoId(42) rebuilds card 42 as playing and
     * sets that article's isPlay to true.
     */
    void setPlayingVideoId(long videoId) {
        this.playingVideoId = videoId;
        requestModelBuild();
        if (videoId != 0 && videoId != -1) {
            BlockListInfo info = Stream.ofNullable(getList())
                    .map(o -> (BlockListInfo) o)
                    .filter(i -> i.id == playingVideoId)
                    .findFirst()
                    .orElse(null);
            if (info != null) {
                info.isPlay = true;
            }
        }
    }

    /**
     * Only the plain-text and six-image builders read this, through toRevert.
     */
    void setRevertAudioId(long articleId) {
        this.revertAudioId = articleId;
        requestModelBuild();
    }

    /**
     * Only the card whose id equals articleId gets canScrollComment true on the rebuild.
     */
    void setCommentScrollId(long articleId) {
        this.canScrollCommentId = articleId;
        requestModelBuild();
    }

    /**
     * Picks the card from the article type: 2 gives a video card, 4 a plain-text card, and any
     * other value, for example 1 or 3, an image-grid card. Only the video card receives the
     * position.
     */
    private void getFocusArticleModel(int position, BlockListInfo detailInfo) {
        if (detailInfo.type == 2) {
            getBlockVideoItem(detailInfo, position).addTo(this);
        } else if (detailInfo.type == 4) {
            getPlainTextItem(detailInfo).addTo(this);
        } else {
            getBlockImagesItem(detailInfo).addTo(this);
        }
    }

    /**
     * Cover choice, in order: a video with a non-empty cover becomes a JPEG ImageInfo sized by the
     * video's w and h. Otherwise, if pictUrl is null and banner has images, the first banner image
     * is used. Otherwise pictUrl is used, which may be null. Example: no video, pictUrl null and
     * banner [a, b] gives a as the cover.
     */
    private EpoxyModel getBlockVideoItem(BlockListInfo info, int index) {
        VideoInfo videoInfo = info.video;
        ImageInfo imageInfo;
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.cover)) {
            imageInfo = new ImageInfo(videoInfo.cover, videoInfo.w, videoInfo.h, MimeType.JPEG.toString());
        } else if (info.pictUrl == null && ListHelper.hasData(info.banner)) {
            imageInfo = info.banner.get(0);
        } else {
            imageInfo = info.pictUrl;
        }
        // Playing state comes from the shared field, not from the model, so each rebuild reflects
        // the latest setPlayingVideoId call.
        boolean isPlaying = playingVideoId == info.id;
        return new BlockVideoItem_()
                .id(info.id)
                .info(info)
                .videoInfo(videoInfo)
                .imageInfo(imageInfo)
                .title(info.title)
                .content(info.contentStr)
                .avatar(info.avatar)
                .nick(info.nick)
                .uid(info.uid)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .comment(info.recComments)
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .eGoods(info.eGoods)
                .index(index)
                .canScrollComment(canScrollCommentId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .isPlaying(isPlaying)
                .isMute(isMute)
                .blockFrom(from)
                .onMuteChangedListener(mute -> {
                    // A mute toggle in one card updates the shared flag and rebuilds, so every
                    // video card picks up the same value.
                    isMute = mute;
                    requestModelBuild();
                })
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Audio is passed only when isAudio is non-zero, and hasImage is true whenever banner is not
     * empty.
     */
    private EpoxyModel getPlainTextItem(BlockListInfo info) {
        // A missing mood or mood picture becomes an empty string instead of null.
        String moodPic = info.moodInfo == null || info.moodInfo.pic == null ? "" : info.moodInfo.pic;

        return new BlockPlainTextItem_()
                .id(info.id)
                .info(info)
                .title(info.title)
                .content(info.contentStr)
                .avatar(info.avatar)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .uid(info.uid)
                .eGoods(info.eGoods)
                .comment(info.recComments)
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .moodPic(moodPic)
                .canScrollComment(canScrollCommentId == info.id)
                .hasImage(!ListHelper.isEmpty(info.banner))
                .isLogin(UserHelper.getInstance().checkLogin())
                .blockFrom(from)
                .audioInfo(info.isAudio == 0 ? null : info.audio)
                .toRevert(revertAudioId == info.id)
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Collects the grid images: every banner image when there are any, else the single pictUrl,
     * else an empty list. Example: an empty banner with pictUrl set gives a one-item list. The
     * six-image card is built whatever the count.
     */
    private EpoxyModel getBlockImagesItem(BlockListInfo blockListInfo) {
        List<ImageInfo> imageList = new ArrayList<>();
        if (ListHelper.hasData(blockListInfo.banner)) {
            imageList.addAll(blockListInfo.banner);
        } else if (blockListInfo.pictUrl != null) {
            imageList.add(blockListInfo.pictUrl);
        }

        return getImage6Item(blockListInfo, imageList);
    }

    /**
     * Opens the full-screen viewer on the banner at index; a null article or empty banner shows a
     * toast instead. Cards built from pictUrl alone have an empty banner, so tapping them shows
     * the toast.
     */
    private void showImagePreviewer(BlockListInfo info, int index, Context context) {
        if (info == null || ListHelper.isEmpty(info.banner)) {
            showMsg(context, R.string.image_list_empty);
            return;
        }
        RouterHelper.openImageListViewer(context, SaDataHelper.viewSaPageInfo(iView), info.banner, String.valueOf(info.id), index, info.nick, true);
    }

    /**
     * Unlike the other image builders, this one also passes blockFrom, audio (only when isAudio is
     * non-zero) and the revert flag.
     */
    private EpoxyModel getImage6Item(BlockListInfo info, List<ImageInfo> imageList) {
        return new BlockImage6Item_()
                .id(info.id)
                .info(info)
                .banner(imageList)
                .title(info.title)
                .content(info.contentStr)
                .avatar(info.avatar)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .uid(info.uid)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .comment(info.recComments)
                .brandInfo(info.brand)
                .eGoods(info.eGoods)
                .jieQuInfo(info.jieQu)
                .canScrollComment(canScrollCommentId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .blockFrom(from)
                .audioInfo(info.isAudio == 0 ? null : info.audio)
                .toRevert(revertAudioId == info.id)
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Builds a five-image card from the shared article fields, without blockFrom, audio or the
     * revert flag.
     */
    private EpoxyModel getImage5Item(BlockListInfo info, List<ImageInfo> imageList) {
        return new BlockImage5Item_()
                .id(info.id)
                .info(info)
                .banner(imageList)
                .title(info.title)
                .content(info.contentStr)
                .avatar(info.avatar)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .uid(info.uid)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .comment(info.recComments)
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .eGoods(info.eGoods)
                .canScrollComment(canScrollCommentId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Builds a four-image card from the shared article fields, without blockFrom, audio or the
     * revert flag.
     */
    private EpoxyModel getImage4Item(BlockListInfo info, List<ImageInfo> imageList) {
        return new BlockImage4Item_()
                .id(info.id)
                .info(info)
                .banner(imageList)
                .title(info.title)
                .content(info.contentStr)
                .avatar(info.avatar)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .uid(info.uid)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .comment(info.recComments)
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .eGoods(info.eGoods)
                .canScrollComment(canScrollCommentId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Builds a three-image card from the shared article fields, without blockFrom, audio or the
     * revert flag.
     */
    private EpoxyModel getImage3Item(BlockListInfo info, List<ImageInfo> imageList) {
        return new BlockImage3Item_()
                .id(info.id)
                .info(info)
                .banner(imageList)
                .title(info.title)
                .content(info.contentStr)
                .avatar(info.avatar)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .uid(info.uid)
                .eGoods(info.eGoods)
                .comment(info.recComments)
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .canScrollComment(canScrollCommentId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Builds a two-image card from the shared article fields, without blockFrom, audio or the
     * revert flag.
     */
    private EpoxyModel getImage2Item(BlockListInfo info, List<ImageInfo> imageList) {
        return new BlockImage2Item_()
                .id(info.id)
                .info(info)
                .banner(imageList)
                .title(info.title)
                .content(info.contentStr)
                .avatar(info.avatar)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .uid(info.uid)
                .eGoods(info.eGoods)
                .comment(info.recComments)
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .canScrollComment(canScrollCommentId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Builds a single-image card; its images go through imageInfos instead of banner.
     */
    private EpoxyModel getImage1Item(BlockListInfo info, List<ImageInfo> imageList) {
        return new BlockImage1Item_()
                .id(info.id)
                .info(info)
                .imageInfos(imageList)
                .title(info.title)
                .content(info.contentStr)
                .avatar(info.avatar)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .comment(info.recComments)
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .uid(info.uid)
                .eGoods(info.eGoods)
                .canScrollComment(canScrollCommentId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Only models that implement BlockListInfoInterface are handled, and the action is chosen by
     * the clicked view's id. A view without its own case opens the block detail screen.
     */
    private void onClickArticleItem(EpoxyModel<? extends BaseEpoxyHolder> model, BlockBaseHolder baseHolder, View view, int position) {
        if (model instanceof BlockListInfoInterface) {
            BlockListInfo info = ((BlockListInfoInterface) model).getBlockListInfo();
            // With no context nothing can be opened or shown, so the click is dropped.
            Context context = view.getContext();
            if (context == null) {
                return;
            }
            switch (view.getId()) {
                // Passes the current like state so switchLikeStatus can choose between adding and
                // removing the like.
                case R.id.item_focus_like_num:
                    if (info != null) {
                        switchLikeStatus(context, info.id, info.isLike);
                    }
                    break;
                case R.id.item_focus_share:
                    iView.onAddShareClicked(info);
                    break;
                case R.id.item_focus_comment_default:
                case R.id.marquee_layout:
                    onClickComment(context, info);
                    break;
                case R.id.block_btn:
                    // Needs a non-null jieQu, whose id and name open the block home screen.
                    ResBlockInfo jieQu = info.jieQu;
                    RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(iView), jieQu.jqId, jieQu.jqName);
                    break;
                case R.id.item_focus_brand_layout:
                    RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(iView), info.id, info, false, "Block");
                    break;
                case R.id.item_focus_follow:
                    followClick(context, info);
                    break;
                case R.id.item_focus_avatar:
                case R.id.item_focus_nick:
                case R.id.item_focus_time:
                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), info.uid);
                    break;
                // Image views i1 to i9 map to zero-based viewer indexes 0 to 8; for example, i3
                // opens the viewer at index 2.
                case R.id.item_focus_image_i1:
                    showImagePreviewer(info, 0, context);
                    break;
                case R.id.item_focus_image_i2:
                    showImagePreviewer(info, 1, context);
                    break;
                case R.id.item_focus_image_i3:
                    showImagePreviewer(info, 2, context);
                    break;
                case R.id.item_focus_image_i4:
                    showImagePreviewer(info, 3, context);
                    break;
                case R.id.item_focus_image_i5:
                    showImagePreviewer(info, 4, context);
                    break;
                case R.id.item_focus_image_i6:
                    showImagePreviewer(info, 5, context);
                    break;
                case R.id.item_focus_image_i7:
                    showImagePreviewer(info, 6, context);
                    break;
                case R.id.item_focus_image_i8:
                    showImagePreviewer(info, 7, context);
                    break;
                case R.id.item_focus_image_i9:
                    showImagePreviewer(info, 8, context);
                    break;
                default:
                    // 先关闭播放，再跳转到详情页
                    setPlayingVideoId(-1);
                    // The jiequ click is logged, with its id as a string, only for articles that
                    // have one.
                    if (info.jieQu != null) {
                        SaLogHelper.getInstance().saveClickData(info, position, "jiequ", String.valueOf(info.jieQu.jqId));
                    }
                    RouterHelper.openBlockDetail(context, SaDataHelper.viewSaPageInfo(iView), info.id, info, false, "Block");
                    break;
            }
        }
    }

    /**
     * With no recommended comments, the user goes straight to writing a comment once the login
     * check passes; otherwise the comment list is opened.
     */
    private void onClickComment(Context context, BlockListInfo info) {
        if (info == null) {
            return;
        }
        if (ListHelper.isEmpty(info.recComments)) {
            RouterHelper.checkAndOpenLoginWithCallback(context, () -> iView.showCommentPublishFragment(info.id, -1, -1, "", null, info.isOwner, info.banner, 0));
        } else {
            intentArticleDetail(context, info);
        }
    }

    /**
     * Runs only after the login check passes. If the author is already followed, a confirmation
     * dialog runs the unfollow; otherwise followAction(true, uid) runs at once. With a null info
     * or an empty uid, uid stays "" and isFollow stays false, so the follow path runs with an
     * empty uid. The context must be a FragmentActivity to supply the dialog's fragment manager.
     */
    private void followClick(Context context, ArticleDetailInfo info) {
        RouterHelper.checkLoginOrExecute(context, () -> {
            String uid = "";
            boolean isFollow = false;
            if (info != null && !TextUtils.isEmpty(info.uid)) {
                uid = info.uid;
                isFollow = info.isFollow;
            }
            if (isFollow) {
                // uid is reassigned above, so it is copied into a final local that the dialog
                // lambda can capture.
                final String followUid = uid;
                DialogFragmentHelper.showFollowDialog(context, ((FragmentActivity) context).getSupportFragmentManager(),
                        context.getString(R.string.cancel_follow), context.getString(R.string.cancel_follow_notice), true,
                        R.string.confirm, R.string.cancel, uid,
                        v -> iView.followAction(false, followUid), null);
            } else {
                iView.followAction(true, uid);
            }
        });
    }

    /**
     * Shows the comment fragment once RouterHelper's login check runs the callback.
     */
    private void intentArticleDetail(Context context, ArticleDetailInfo articleDetailInfo) {
        RouterHelper.checkAndOpenLoginWithCallback(context, () -> showCommentFragment(articleDetailInfo));
    }

    /**
     * Passes the article's id, the article itself, its comment count, its owner flag and its
     * banner; a null article does nothing.
     */
    private void showCommentFragment(ArticleDetailInfo detailInfo) {
        if (detailInfo == null) {
            return;
        }
        iView.showCommentFragment(detailInfo.id, detailInfo, detailInfo.commentNum, 0, 0, null, detailInfo.isOwner, detailInfo.banner, null);
    }

    /**
     * isFavorite holds the current like state: true sends delLike and false sends addLike, both
     * with type 1 and the view's props. On success the map step flips isLike on every entry with
     * that id and adjusts likeNum by -1 or +1 through FormatUtils.formatCount. The subscriber then
     * rebuilds so the cards show the change. Example: a liked article becomes unliked with its
     * count lowered by one. On failure the map step never runs, so the list stays unchanged.
     */
    private void switchLikeStatus(Context context, long tweetId, boolean isFavorite) {
        RouterHelper.checkLoginOrExecute(context, () -> {
            Apis apis = ApiHelper.getApis();
            (isFavorite ? apis.delLike(String.valueOf(tweetId), 1, iView.getSaProps())
                    : apis.addLike(String.valueOf(tweetId), 1, iView.getSaProps()))
                    .compose(PaiRxScheduler.netToMain())
                    .map(d -> {
                Stream.ofNullable(dataList).forEach(o -> {
                    // Every entry is cast to ArticleDetailInfo, so the list must hold only that
                    // type or a subtype.
                    ArticleDetailInfo info = (ArticleDetailInfo) o;
                    if (info.id == tweetId) {
                        info.isLike = !isFavorite;
                        info.likeNum = FormatUtils.formatCount(info.likeNum, isFavorite ? -1 : 1);
                    }
                });
                return d;
            })
                    .subscribe(ErrorSubscriber.toast(data -> {
                        requestModelBuild();
                    }));
        });
    }
}
