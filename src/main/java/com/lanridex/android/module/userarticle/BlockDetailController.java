/*
 * Builds the model list for an article detail screen with Epoxy. The list holds the title, the
 * content blocks, a video or image gallery, topic rows, the author row, a comment header, hot and
 * normal comments with their replies, and a loading footer. The view pushes data in through
 * setters such as showArticleDetail, setCommentList, setCommentReplyList and showRecommendList.
 * Each setter stores its state and then asks for a rebuild, either at once or after 300 ms, and
 * buildModels reads all of that state again on every pass. Comment edits change the shared comment
 * objects in place. Click listeners send actions back to the ArticleDetailContract.View or to
 * RouterHelper.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.imagepicker.bean.MimeType;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ArticleContentInfo;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTextArticleInfo;
import com.lanridex.android.data.response.PGCArticleInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.RewardGiftInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.home.recommend.ArticleListController;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.xhs.goodsdetail.XhsDetailImageItem_;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is drawn until showArticleDetail has set info, because buildModels returns early without
 * it. The comment lists and the recommend list live here between builds, so every setter must end
 * with a rebuild request for its change to appear.
 */
public class BlockDetailController extends EpoxyController {
    static final long DIVIDER_ID = 221;
    boolean alwaysAllowPlay = false;
    /**
     * addArticleDetailCommentItem reads this value. A comment gets a "more replies" row only when
     * its reply count is greater than COMMENT_COUNT * 2, which is 2 here.
     */
    private final static int COMMENT_COUNT = 1;// 普通评论要显示的数量，实际数量*COMMENT_COUNT
    private Context context;
    private final static Logger logger = LoggerHelper.getLogger();
    /**
     * Starts muted. The video model reports mute changes back here, so the choice survives later
     * rebuilds.
     */
    private boolean isMute = true;
    /**
     * The video model is built with isPlaying true only when this equals the article id. The
     * initial -1 matches no id except -1.
     */
    private long playingVideoId = -1L;
    /**
     * Set by setCsjAd. It is cleared and the close time is recorded when the ad is clicked
     * anywhere.
     */
    private TTFeedAd csjAd;
    /**
     * closeGdtAd removes single views from this list. The list object is the one the caller passed
     * to setGdtAd.
     */
    private List<NativeExpressADView> gdtAdViewList;
    /**
     * Name of the private SharedPreferences file that holds the ad close time.
     */
    private static final String SP_DETAIL_AD_SHOW_TIME = "ad_detail_show_time";
    /**
     * Key under which the close time is stored, in milliseconds.
     */
    private static final String SP_DETAIL_AD_SHOW_TIME_VALUE = "ad_detail_show_time_value";
    /**
     * 广告重新显示时间间隔
     */
    private final static long AD_RE_SHOW_INTERVAL_TIME = 5 * 60_000;
    /**
     * Created only when the view supplied a context. saveAdShowTime and canShowAD dereference it
     * with no null check.
     */
    private Preference<Long> adShowTimeSp;
    /**
     * The comment or reply whose id equals this value is built with flick set to true. addComment
     * and setCommentId set it.
     */
    private long newCommentId;
    private ArticleDetailContract.View iView;
    /**
     * syncCommentLike stores the id of the last comment whose like changed. The matching comment
     * or reply model gets isLikeAnim set to true.
     */
    private long commentLikeAnimId;
    /**
     * Normal comments as passed to setCommentList, then edited in place. switchHotStatus can place
     * the same object in hotCommentList as well.
     */
    private List<ArticleDetailCommentInfo> commentList;
    /**
     * Hot comments, shown before the normal ones. A normal comment with the same id as a hot one
     * is not drawn a second time.
     */
    private List<ArticleDetailCommentInfo> hotCommentList;
    /**
     * Created lazily and only ever appended to by showRecommendList. resetArticleInfoItem patches
     * its entries in place.
     */
    private List<ArticleDetailInfo> recommendList;
    /**
     * Drives the footer, the loading flag on the comment header and the isEnd flag on the last
     * comment divider. showRecommendList and setRecommendLoading write it.
     */
    private LoadMoreState commentLoading = LoadMoreState.HIDE;
    /**
     * Text resources that the footer shows for its loading, ended and failed states.
     */
    private LoadingItem.LoadingMessage commentLoadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.the_end);
    /**
     * Null until showArticleDetail runs. Many click listeners read this field when they fire
     * rather than when they were built.
     */
    private ArticleDetailInfo info;
    /**
     * revertAudioStatus acts only when this is non-null.
     */
    private BlockDetailAudioItem_ audioItem;
    /**
     * These three models are reused on every build. They are dereferenced without a null check, so
     * they must be set before info is.
     */
    BlockDetailTitleItem_ titleItem;
    ArticleDetailUserItem_ userItem;
    ArticleDetailCommentEmptyItem_ emptyCommentItem;
    /**
     * The comment count string shown in the header. showArticleDetail copies it from info, and
     * setCommentList overwrites it later.
     */
    private String commentNum;
    private boolean commentIsLastPage;
    private int adUnionPosition = 0;

    /**
     * The context comes from the view once. If it is null, adShowTimeSp stays null.
     */
    BlockDetailController(ArticleDetailContract.View iView) {
        this.iView = iView;
        context = iView.getContext();
        // Skipping the preference when there is no context avoids a crash here. The ad-time
        // methods still need it later.
        if (context != null)
            adShowTimeSp = RxSharedPreferences.create(context.getSharedPreferences(SP_DETAIL_AD_SHOW_TIME, Context.MODE_PRIVATE)).getLong(SP_DETAIL_AD_SHOW_TIME_VALUE);
    }

    /**
     * Opens the brand page, passing the brand id as a string together with its name. Nothing
     * happens if the view has no context or the model has no brand.
     */
    public void onClickBrandItem(ArticleDetailBrandItem_ model, ArticleDetailBrandItem.Holder holder, View view, int position) {
        BrandInfo brandInfo = model.brand();
        Context context = view.getContext();
        if (context != null && brandInfo != null) {
            RouterHelper.openBrandDetailPage(context, SaDataHelper.viewSaPageInfo(iView), "6502", String.valueOf(brandInfo.brandId), brandInfo.brandName);
        }
    }

    /**
     * Copies the favorite, like and count fields onto every recommend entry that has the same id,
     * then rebuilds. Nothing happens when the argument is null or the list is empty.
     */
    public void resetArticleInfoItem(ArticleDetailInfo articleDetailInfo) {
        if (articleDetailInfo != null && ListHelper.hasData(recommendList)) {
            try {
                // Null entries are skipped. Duplicates of the same id are all updated.
                Stream.ofNullable(recommendList).filter(i -> i != null && i.id == articleDetailInfo.id).forEach(i -> {
                    i.isFavorite = articleDetailInfo.isFavorite;
                    i.isLike = articleDetailInfo.isLike;
                    i.commentNum = articleDetailInfo.commentNum;
                    i.likeNum = articleDetailInfo.likeNum;
                });
                // Any exception is swallowed. Entries already patched keep their new values, but
                // no rebuild is requested.
                requestModelBuild();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Shows a short toast with the text of the given string resource. baseContext must be
     * non-null.
     */
    public void showMsg(Context baseContext, int msgResId) {
        PaiToast.builder().buildText(baseContext.getString(msgResId)).setTime(1).show(baseContext);
    }

    @Override
    protected void buildModels() {
        // With no article yet, the list stays empty.
        if (info == null)
            return;
        // title
        if (!TextUtils.isEmpty(info.title)) {
            // An empty or null title adds no title row.
            titleItem.title(info.title).addTo(this);
        }

        // content list
        if (ListHelper.hasData(info.content)) {
            // mapIndexed gives each block its position, and the prefix constants combine it into
            // the model id. For example, a text block at index 3 gets id "text3". Blocks that
            // getArticleModel cannot render come back as null and are dropped.
            Stream.ofNullable(info.content).mapIndexed((index, block) -> getArticleModel(index, block, iView::clickContentImage)).filter(ObjectUtils::nonNull).forEach(this::add);
        }
        // Type 2 shows the video model. Every other type shows the image gallery, even when it has
        // no images and gets an empty list.
        if (info.type == 2) {
            getBlockVideoItem(info).addTo(this);
        } else {
            getBlockImagesItem(info).addTo(this);
        }

        //topic
        if (ListHelper.hasData(info.topic)) {
            // Topics are split three ways. Parents have subjectType 1 and isGood 1. Children have
            // subjectType 2 with any isGood value. Normal topics have subjectType 0 and isGood 1.
            final List<ArticleDetailTopic> parentTopic = Stream.ofNullable(info.topic).filter(t -> t != null && t.subjectType == 1 && t.isGood == 1).collect(Collectors.toList());
            final List<ArticleDetailTopic> childTopicList = Stream.ofNullable(info.topic).filter(t -> t != null && t.subjectType == 2).collect(Collectors.toList());
            final List<ArticleDetailTopic> normalTopicList = Stream.ofNullable(info.topic).filter(t -> t != null && t.subjectType == 0 && t.isGood == 1).collect(Collectors.toList());
            // The card needs at least one parent or child topic. Normal topics alone do not add
            // it.
            if (ListHelper.hasData(parentTopic) || ListHelper.hasData(childTopicList)) {
                new BlockDetailTopicCardItem_()
                        .id("topic_card")
                        .parentTopicList(parentTopic)
                        .childTopicList(childTopicList)
                        .normalTopicList(normalTopicList)
                        .saPageInfo(SaDataHelper.viewSaPageInfo(iView))
                        .addTo(this);
            }
        }
        //topic
        List<ArticleDetailTopic> topic = Stream.ofNullable(info.topic).filter(t -> t != null && (t.subjectType != 1 || t.isGood != 1) && t.subjectType != 2
        && (t.subjectType != 0 || t.isGood != 1)).collect(Collectors.toList());
        // topic holds every non-null topic that is in none of the three groups above. A topic with
        // subjectType 1 and isGood 0 lands here, and one with subjectType 0 and isGood 1 never
        // does, whether or not the card was added. The row is also added when only jieQu is
        // present.
        if (ListHelper.hasData(topic) || !ObjectUtils.isEmpty(info.jieQu)) {
            new BlockDetailTopicItem_()
                    .id("topic")
                    .topicList(topic)
                    .jieQuInfo(info.jieQu)
                    .saPageInfo(SaDataHelper.viewSaPageInfo(iView))
                    .addTo(this);
        }
        //user
        userItem
                .userId(info.uid)
                .avatar(info.avatar)
                .idType(info.idType)
                .nick(info.nick)
                .isOwner(info.isOwner)
                .isFollow(info.isFollow)
                .time(info.publishTime)
                .listener(this::onClickUserItem)
                .addTo(this);

        // 评论
        String currentAvatar = null;
        // These stay null and 0 when UserHelper has no user info, so the header is drawn without
        // the current user's avatar.
        String currentPendant = null;
        int currentIdType = 0;
        ResUserInfo currentUserInfo = UserHelper.getInstance().getUserInfo();
        if (currentUserInfo != null) {
            currentAvatar = currentUserInfo.avatar;
            currentIdType = currentUserInfo.idType;
            currentPendant = currentUserInfo.pendant;
        }
        // Uses the fixed id 222. Tapping the count opens the comment list at the top, with 0 as
        // the comment and parent. Tapping the input opens the composer with -1 ids, meaning a new
        // top-level comment.
        new ArticleDetailCommentTitleItem_().id(222L).avatar(currentAvatar).idType(currentIdType).pendant(currentPendant).num(commentNum).loading(commentLoading == LoadMoreState.LOADING).isOwner(info.isOwner)
                .numClick(v -> iView.showCommentFragment(info.id, info, info.commentNum, 0, 0, null,
                        info.isOwner, info.banner, null))
                .inputClick(v -> iView.showCommentPublishFragment(-1, -1, -1, "", null, info.isOwner, info.banner, 0))
                .addTo(this);

        // These counters are reset on every build. addArticleDetailCommentItem advances
        // currentCommentIndex so the divider after the very last comment, hot or normal, can be
        // marked as the end.
        // A normal comment that is also in the hot list is shown only once, as a hot comment.
        List<ArticleDetailCommentInfo> normalComments = Stream.ofNullable(commentList).filter(c -> c == null || Stream.ofNullable(hotCommentList).noneMatch(h -> h != null && h.id == c.id)).collect(Collectors.toList());
        // Example: 2 hot comments and 5 normal ones, where one normal comment has a hot comment's
        // id. normalComments then holds 4 entries and the total is 6.
        totalCommentSize = ListHelper.size(hotCommentList) + ListHelper.size(normalComments);
        // Reset here because addArticleDetailCommentItem increments it once for each comment it
        // draws during this build.
        currentCommentIndex = 0;
        if (ListHelper.hasData(hotCommentList)) {
            Stream.ofNullable(hotCommentList).forEach(this::addArticleDetailCommentItem);
        }
        if (ListHelper.hasData(normalComments)) {
            Stream.ofNullable(normalComments).forEach(this::addArticleDetailCommentItem);
        }
        // The empty placeholder checks the raw commentList, not normalComments. A click counts
        // only on the item_comment_empty view, which opens the composer.
        emptyCommentItem.listener((model, parentView, clickView, position) -> {
            if (clickView == null) return;
            switch (clickView.getId()) {
                case R.id.item_comment_empty:
                    iView.openCommentPublish();
                    break;
            }
        }).addIf(ListHelper.isEmpty(hotCommentList) && ListHelper.isEmpty(commentList), this);
        // In the END state the footer is shown only when there are comments. In any other state it
        // is shown unless the state is HIDE.
        if (commentLoading == LoadMoreState.END) {
            new LoadingItem_()
                    .id(R.id.item_double_loading)
                    .state(commentLoading)
                    .tail("- 已经到底了呦 -")
                    .msg(commentLoadingMessage)
                    .addIf(ListHelper.hasData(hotCommentList) || ListHelper.hasData(commentList) ? true : false, this);
        } else {
            new LoadingItem_()
                    .id(R.id.item_double_loading)
                    .state(commentLoading)
                    .tail("- 已经到底了呦 -")
                    .msg(commentLoadingMessage)
                    .addIf(commentLoading != LoadMoreState.HIDE, this);
        }
    }

    /**
     * Asks the audio model to revert its state, if one is held.
     */
    void revertAudioStatus() {
        if (audioItem != null) {
            audioItem.revert();
        }
    }

    /**
     * Prefers the full banner list. Without one it falls back to the single pictUrl, and with
     * neither the gallery gets an empty list.
     */
    private EpoxyModel getBlockImagesItem(ArticleDetailInfo info) {
        List<ImageInfo> images = new ArrayList<>();
        if (ListHelper.hasData(info.banner)) {
            images.addAll(info.banner);
        } else if (info.pictUrl != null) {
            images.add(info.pictUrl);
        }
        return getImage6Item(info, images);
    }

    /**
     * The id is the article id, so Epoxy treats it as the same model across builds. Image taps go
     * to onClickArticleItem.
     */
    private EpoxyModel getImage6Item(ArticleDetailInfo info, List<ImageInfo> images) {

        return new BlockDetailImage6Item_()
                .id(info.id)
                .info(info)
                .banner(images)
                .title(info.title)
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
                .isLogin(UserHelper.getInstance().checkLogin())
                .clickListener(this::onClickArticleItem);
    }

    /**
     * The nine image view ids map to indexes 0 to 8, and any other id is ignored. Only
     * BlockDetailImage6Item models are handled.
     */
    private void onClickArticleItem(EpoxyModel<? extends BaseEpoxyHolder> model, BaseEpoxyHolder parentView, View clickView, int position) {
        if (model instanceof BlockDetailImage6Item) {
            BlockDetailImage6Item image6Model = (BlockDetailImage6Item) model;
            ArticleDetailInfo articleDetailInfo = image6Model.info;
            Context context = clickView.getContext();
            if (context == null) return;
            switch (clickView.getId()) {
                case R.id.item_focus_image_i1:
                    showImagePreviewer(articleDetailInfo, 0, context);
                    break;
                case R.id.item_focus_image_i2:
                    showImagePreviewer(articleDetailInfo, 1, context);
                    break;
                case R.id.item_focus_image_i3:
                    showImagePreviewer(articleDetailInfo, 2, context);
                    break;
                case R.id.item_focus_image_i4:
                    showImagePreviewer(articleDetailInfo, 3, context);
                    break;
                case R.id.item_focus_image_i5:
                    showImagePreviewer(articleDetailInfo, 4, context);
                    break;
                case R.id.item_focus_image_i6:
                    showImagePreviewer(articleDetailInfo, 5, context);
                    break;
                case R.id.item_focus_image_i7:
                    showImagePreviewer(articleDetailInfo, 6, context);
                    break;
                case R.id.item_focus_image_i8:
                    showImagePreviewer(articleDetailInfo, 7, context);
                    break;
                case R.id.item_focus_image_i9:
                    showImagePreviewer(articleDetailInfo, 8, context);
                    break;
            }
        }
    }

    /**
     * The preview always opens the banner list, even when the gallery drew pictUrl. So an article
     * with only pictUrl shows the empty-list toast.
     */
    private void showImagePreviewer(ArticleDetailInfo articleDetailInfo, int index, Context context) {
        if (articleDetailInfo == null || ListHelper.isEmpty(articleDetailInfo.banner))
            showMsg(context, R.string.image_list_empty);
        else
            RouterHelper.openImageListViewer(context, SaDataHelper.viewSaPageInfo(iView), articleDetailInfo.banner, String.valueOf(articleDetailInfo.id), index, articleDetailInfo.nick, true);
    }

    /**
     * 视频
     */
    private EpoxyModel getBlockVideoItem(ArticleDetailInfo info) {
        // The cover comes from the first match, in this order. First the video's own cover, tagged
        // JPEG with the video's w and h. Next the first banner image, but only when pictUrl is
        // null. Last pictUrl, which may itself be null.
        VideoInfo video = info.video;
        ImageInfo cover;
        if (video != null && !TextUtils.isEmpty(video.cover)) {
            cover = new ImageInfo(video.cover, video.w, video.h, MimeType.JPEG.toString());
        } else if (info.pictUrl == null && ListHelper.hasData(info.banner)) {
            cover = info.banner.get(0);
        } else {
            cover = info.pictUrl;
        }
        return new BlockDetailVideoItem_()
                .id(info.id)
                .info(info)
                .videoInfo(video)
                .imageInfo(cover)
                .title(info.title)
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
                .isLogin(UserHelper.getInstance().checkLogin())
                .isPlaying(playingVideoId == info.id)
                .isMute(isMute)
                .onMuteChangedListener(mute -> {
                    // Stores the new mute state before rebuilding, so the rebuilt model receives
                    // the same value.
                    isMute = mute;
                    requestModelBuild();
                });
    }

    /**
     * Stores the position and rebuilds.
     */
    void setAdUnionPosition(int position) {
        adUnionPosition = position;
        requestModelBuild();
    }

    /**
     * Replaces the feed ad, with null allowed, and rebuilds.
     */
    void setCsjAd(TTFeedAd csjAd) {
        this.csjAd = csjAd;
        requestModelBuild();
    }

    /**
     * Keeps the caller's list itself, which closeGdtAd later changes.
     */
    void setGdtAd(List<NativeExpressADView> gdtAdViewList) {
        this.gdtAdViewList = gdtAdViewList;
        requestModelBuild();
    }

    /**
     * Does nothing when the list is null or empty. Otherwise it removes the view, records the
     * close time and rebuilds.
     */
    void closeGdtAd(NativeExpressADView adView) {
        if (ListHelper.hasData(gdtAdViewList)) {
            // 保存点击关闭的时间
            gdtAdViewList.remove(adView);
            saveAdShowTime();
            requestModelBuild();
        }
    }

    /**
     * Records the current time in milliseconds. canShowAD measures its five-minute gap from this
     * value.
     */
    void saveAdShowTime() {
        adShowTimeSp.set(System.currentTimeMillis());
    }

    /**
     * Returns true only when more than AD_RE_SHOW_INTERVAL_TIME, or 300000 ms, has passed since
     * the saved time. For a saved time t, a check at t + 300000 gives false and one at t + 300001
     * gives true. With nothing saved, rx-preferences returns its 0 default, so the result is true.
     */
    boolean canShowAD() {
        long saveTime = adShowTimeSp.get();
        long param_detail_ad_showIntervalTime = System.currentTimeMillis() - saveTime;
        if (param_detail_ad_showIntervalTime > AD_RE_SHOW_INTERVAL_TIME) {
            return true;
        }
        return false;
    }

    /**
     * Returns the live list. Changes made by the caller show up on the next build.
     */
    List<ArticleDetailCommentInfo> getHotCommentList() {
        return hotCommentList;
    }

    List<ArticleDetailCommentInfo> getCommentList() {
        return commentList;
    }

    List<ArticleDetailInfo> getRecommendList() {
        return recommendList;
    }

    /**
     * Stores the list references given, not copies. The 300 ms delayed build lets the list settle
     * before it is drawn.
     */
    void setCommentList(List<ArticleDetailCommentInfo> list, List<ArticleDetailCommentInfo> hotList, String commentNum, boolean isOwnerArticle) {
        this.commentList = list;
        this.hotCommentList = hotList;
        this.commentNum = commentNum;
        this.isOwnerArticle = isOwnerArticle;
        requestDelayedModelBuild(50 * 6);
    }

    void setCommentLastPage(boolean commentIsLastPage) {
        this.commentIsLastPage = commentIsLastPage;
        requestModelBuild();
    }

    /**
     * Appends the page of replies to every comment with this id in both lists, once to a comment
     * held in both, and records pageNo.
     * pageNo decides later whether filterId is rebuilt and whether the reply count shows.
     */
    void setCommentReplyList(long commentId, List<ArticleDetailCommentInfo> replyList, int pageNo) {
        // Resetting pageNo here decides how addArticleDetailCommentItem handles filterId and
        // showCount.
        Stream.ofNullable(hotCommentList).filter(i -> i != null && i.id == commentId).forEach(i -> {
            i.pageNo = pageNo;
            if (i.replyTo == null) {
                i.replyTo = new ArrayList<>();
            }
            i.replyTo.addAll(replyList);
        });
        Stream.ofNullable(commentList).filter(i -> i != null && i.id == commentId)
                .filter(i -> hotCommentList == null || Stream.of(hotCommentList).noneMatch(h -> h == i)).forEach(i -> {
            i.pageNo = pageNo;
            if (i.replyTo == null) {
                i.replyTo = new ArrayList<>();
            }
            i.replyTo.addAll(replyList);
        });
        requestDelayedModelBuild(50 * 6);
    }

    /**
     * Marks which comment should flick on the next build.
     */
    public void setCommentId(long newCommentId) {
        this.newCommentId = newCommentId;
        requestModelBuild();
    }

    /**
     * pid picks the mode. -1 adds a top-level comment at the front of commentList, and is ignored
     * when that list is null. 0 prepends a reply to the comment whose id is commentId. Any other
     * pid inserts right after the reply with id commentId under parent pid. Hot comments are not
     * touched.
     */
    public void addComment(long commentId, long pid, ArticleDetailCommentInfo articleDetailCommentInfo) {
        if (articleDetailCommentInfo == null) {
            return;
        }
        // Set before inserting, so the new entry flicks on the next build.
        newCommentId = articleDetailCommentInfo.id;
        try {
            if (pid == -1) {
                if (commentList != null) {
                    commentList.add(0, articleDetailCommentInfo);
                }
            } else if (pid == 0) {
                Stream.ofNullable(commentList).filter(i -> i != null && i.id == commentId).forEach(i -> {
                    if (i != null) {
                        if (i.replyTo == null) {
                            i.replyTo = new ArrayList<>();
                        }
                        i.replyTo.add(0, articleDetailCommentInfo);
                    }
                });
            } else {
                Stream.ofNullable(commentList).filter(i -> i != null && i.id == pid).forEach(i -> {
                    if (i != null && i.replyTo != null) {
                        // findIndexed gives the matched reply's position. Example: for replies
                        // with ids 5, 8 and 9 and commentId 8, the match is index 1, so the new
                        // reply goes in at 2 and the order becomes 5, 8, new, 9. When no reply
                        // matches, nothing is added.
                        Stream.ofNullable(i.replyTo).findIndexed((index, c) -> c.id == commentId).ifPresentOrElse(e -> {
                            if (e.getFirst() + 1 <= i.replyTo.size()) {
                                i.replyTo.add(e.getFirst() + 1, articleDetailCommentInfo);
                            } else {
                                i.replyTo.add(articleDetailCommentInfo);
                            }
                        }, () -> {
                        });
                    }
                });
            }
            // Any exception above is swallowed and this rebuild is skipped.
            requestModelBuild();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * With pid 0, commentList is replaced by a new filtered list, which also drops null entries.
     * Otherwise the reply is removed from every parent with id pid. In both cases hot comments
     * with commentId are removed too.
     */
    public void deleteComment(long commentId, long pid) {
        try {
            if (pid == 0) {
                commentList = Stream.ofNullable(commentList).filter(t -> t != null && t.id != commentId).collect(Collectors.toList());
            } else {
                Stream.ofNullable(commentList).filter(i -> i != null && i.id == pid).forEach(i -> {
                    if (i != null && ListHelper.hasData(i.replyTo)) {
                        i.replyTo = Stream.ofNullable(i.replyTo).filter(t -> t != null && t.id != commentId).collect(Collectors.toList());
                        try {
                            // The parent's reply count goes down by one but never below 0. For
                            // example, "3" becomes "2" and "0" stays "0". A non-numeric count is
                            // logged and left as it is.
                            int currentCount = Integer.parseInt(i.commentNum);
                            if (currentCount > 0) {
                                --currentCount;
                                i.commentNum = String.valueOf(currentCount);
                            }
                        } catch (NumberFormatException e) {
                            logger.log(Logger.Level.W, e, "commentNum parse ERROR");
                        }
                    }
                });
            }
            if (ListHelper.hasData(hotCommentList)) {
                hotCommentList = Stream.ofNullable(hotCommentList).filter(i -> i != null && i.id != commentId).collect(Collectors.toList());
            }
            requestModelBuild();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * isLike and likeNum are the values before the tap. The flag is flipped and the count moved
     * one step the other way, never below 0. For example, true with "10" becomes false with "9",
     * and false with "0" becomes true with "1". An empty likeNum changes only the flag.
     */
    public void syncCommentLike(long id, long pid, String likeNum, boolean isLike) {
        try {
            this.commentLikeAnimId = id;
            // pid -1 updates hot comments only, pid 0 updates normal comments, and any other pid
            // updates replies under the parent with that id.
            if (pid == -1) {
                Stream.ofNullable(hotCommentList).filter(i -> i != null && i.id == id).forEach(i -> {
                    if (i != null) {
                        i.isLike = !isLike;
                        if (!TextUtils.isEmpty(likeNum)) {
                            int likeNumInt = FormatUtils.formatInteger(likeNum);
                            if (isLike) {
                                likeNumInt -= 1;
                            } else {
                                likeNumInt += 1;
                            }
                            i.likeNum = likeNumInt < 0 ? String.valueOf(0) : String.valueOf(likeNumInt);
                        }
                    }
                });
            } else if (pid == 0) {
                Stream.ofNullable(commentList).filter(i -> i != null && i.id == id).forEach(i -> {
                    if (i != null) {
                        i.isLike = !isLike;
                        if (!TextUtils.isEmpty(likeNum)) {
                            int likeNumInt = FormatUtils.formatInteger(likeNum);
                            if (isLike) {
                                likeNumInt -= 1;
                            } else {
                                likeNumInt += 1;
                            }
                            i.likeNum = likeNumInt < 0 ? String.valueOf(0) : String.valueOf(likeNumInt);
                        }
                    }
                });
            } else {
                Stream.ofNullable(commentList).filter(i -> i != null && i.id == pid).forEach(i -> {
                    if (i != null && ListHelper.hasData(i.replyTo)) {
                        Stream.ofNullable(i.replyTo).filter(r -> r != null && r.id == id).forEach(r -> {
                            if (r != null) {
                                r.isLike = !isLike;
                                if (!TextUtils.isEmpty(likeNum)) {
                                    int likeNumInt = FormatUtils.formatInteger(likeNum);
                                    if (isLike) {
                                        likeNumInt -= 1;
                                    } else {
                                        likeNumInt += 1;
                                    }
                                    r.likeNum = likeNumInt < 0 ? String.valueOf(0) : String.valueOf(likeNumInt);
                                }
                            }
                        });
                    }
                });

            }
            requestModelBuild();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * isHot is the state before the tap, and it is flipped on the matching normal comment.
     * Removing the hot mark empties the whole hot list. Setting it replaces the list's contents
     * with that single object, so afterwards at most one hot comment remains. Nothing happens when
     * no normal comment has commentId.
     */
    public void switchHotStatus(boolean isHot, long pid, long commentId) {
        try {
            Stream.ofNullable(commentList).filter(i -> i != null && i.id == commentId).forEach(i -> {
                if (i != null) {
                    i.isHot = !isHot;
                    if (isHot) {
                        if (ListHelper.hasData(hotCommentList)) {
                            // clear() empties the list object held in the field, which may be the
                            // one passed to setCommentList.
                            hotCommentList.clear();
                        }
                    } else {
                        if (ListHelper.hasData(hotCommentList)) {
                            hotCommentList.clear();
                        } else {
                            hotCommentList = new ArrayList<>();
                        }
                        hotCommentList.add(i);
                    }
                }
            });
            requestModelBuild();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * A null or empty page changes nothing, including the loading state. A non-empty page is
     * appended, the footer is set to HIDE, and a build runs after 300 ms.
     */
    void showRecommendList(List<ArticleDetailInfo> recommendList) {
        if (this.recommendList == null) {
            this.recommendList = new ArrayList<>();
        }
        if (recommendList != null && !recommendList.isEmpty()) {
            this.recommendList.addAll(recommendList);
            int size = ListHelper.size(recommendList);
            if (size > 0) {
                commentLoading = LoadMoreState.HIDE;
            } else if (size == 0) {
                commentLoading = LoadMoreState.END;
            } else {
                commentLoading = LoadMoreState.FAILED;
            }
            requestDelayedModelBuild(50 * 6);
        }
    }

    /**
     * Sets the footer state and rebuilds at once.
     */
    void setRecommendLoading(LoadMoreState loading) {
        this.commentLoading = loading;
        requestModelBuild();
    }

    /**
     * info must be non-null. Later calls to setCommentList replace the count copied here.
     */
    void showArticleDetail(ArticleDetailInfo info) {
        this.commentNum = info.commentNum;
        this.info = info;
        requestModelBuild();
    }

    /**
     * Requires showArticleDetail to have run first, since it writes straight into info.
     */
    void setRewardGiftInfo(RewardGiftInfo rewardGiftInfo) {
        this.info.giftInfo = rewardGiftInfo;
        requestModelBuild();
    }

    /**
     * Any click closes the ad and records the time, so canShowAD stays false for the next five
     * minutes.
     */
    private void onClickCsjAdItem(View view) {
        // 无论点击到哪，就直接关闭掉
        if (csjAd != null) {
            csjAd = null;
            saveAdShowTime();
            requestModelBuild();
        }
    }

    /**
     * The model id is "hot" followed by the comment id. A like is sent with pid -1 to reach the
     * hot-list branch of syncCommentLike. Tapping the content opens the comment list at this
     * comment. A long press opens the operations sheet with the hot flag set, and ownership is
     * decided by comparing the uid as a string with the current user id.
     */
    private ArticleDetailHotCommentItem_ getHotCommentItem(int index, ArticleDetailInfo.RecComment recComment) {
        return new ArticleDetailHotCommentItem_()
                .id(HOT_PREFIX + recComment.id)
                .index(index)
                .recComment(recComment)
                .nick(recComment.nick)
                .uid(recComment.uid)
                .hotTag(recComment.hotTag)
                .likeNum(recComment.likeNum)
                .isLike(recComment.isLike)
                .content(recComment.content)
                .iView(iView)
                .clickListener((item, holder, clickView, position) -> {
                    ArticleDetailInfo.RecComment recComment1 = item.recComment();
                    if (recComment1 == null) return;
                    int id = clickView.getId();
                    if (id == R.id.item_article_comment_like) {
                        iView.syncCommentLike(recComment1.id, -1, recComment1.likeNum, recComment1.isLike);
                    } else if (id == R.id.item_article_comment_content) {
                        iView.showCommentFragment(info.id, info, info.commentNum, recComment1.id, -1, null,
                                info.isOwner, info.banner, null);
                    }
                }).longClickListener((item, holder, clickView, position) -> {
                    ArticleDetailInfo.RecComment recComment1 = item.recComment();
                    if (clickView.getContext() != null && recComment1 != null) {
                        iView.showCommentOperationFragment(info.id, info, null, recComment1.id, 0, recComment1.content,
                                recComment1.nick, isOwnerArticle, TextUtils.equals(String.valueOf(recComment1.uid), UserHelper.getInstance().getUserId()), true, info.banner, false);
                    }
                    return false;
                });
    }

    /**
     * Draws one comment, its loaded replies, an optional "more replies" row and a divider, in that
     * order. Null comments add nothing and do not advance currentCommentIndex.
     */
    private void addArticleDetailCommentItem(ArticleDetailCommentInfo commentInfo) {
        if (commentInfo != null) {
            getArticleDetailCommentItem(commentInfo).addTo(this);
            if (ListHelper.hasData(commentInfo.replyTo)) {
                Stream.ofNullable(commentInfo.replyTo).forEach(t -> getNextCommentItem(commentInfo.id, t).addTo(BlockDetailController.this));
            }
            int commentNumInt = 0;
            // A missing or non-numeric count stays 0 and is logged, which hides the more-replies
            // row.
            try {
                commentNumInt = Integer.parseInt(commentInfo.commentNum);
            } catch (NumberFormatException e) {
                logger.log(Logger.Level.W, e, "commentNum parse ERROR");
            }
            // On the first page, filterId becomes the loaded reply ids joined by commas. For
            // example, replies 11 and 12 give "11,12", which is passed along when the next page is
            // requested.
            if (commentInfo.pageNo == 1 && ListHelper.hasData(commentInfo.replyTo)) {
                commentInfo.filterId = "";
                Stream.ofNullable(commentInfo.replyTo).forEachIndexed((index, comment) -> {
                    if (comment != null) {
                        if (index == commentInfo.replyTo.size() - 1) {
                            commentInfo.filterId += comment.id;
                        } else {
                            commentInfo.filterId += comment.id + ",";
                        }
                    }
                });
            }
            // The row appears when pageNo is at least 1 and the count is above 2. For example, a
            // count of "5" with pageNo 1 shows the row with its count, while pageNo 0 hides it.
            // The count itself is shown only on page 1.
            new ArticleDetailCommentMoreReplyItem_()
                    .id("more_reply_" + commentInfo.id)
                    .count(commentInfo.commentNum)
                    .showCount(commentInfo.pageNo == 1)
                    .listener((model, holder, clickView, position) ->
                            iView.loadCommentReplyListPageData(info.id, commentInfo.id, commentInfo.filterId, commentInfo.pageNo))
                    // 当前页展示全部更多，则隐藏Item
                    .addIf(commentInfo.pageNo >= 1 && commentNumInt > COMMENT_COUNT * 2, this);
            // Incremented before the divider is built, so the divider of the n-th comment drawn
            // compares n with totalCommentSize.
            currentCommentIndex++;
            // Only the divider after the last comment, while the footer is in END, is marked as
            // the end.
            new ArticleDetailCommentLineItem_()
                    .id("comment_line_" + commentInfo.id)
                    .isEnd(commentLoading == LoadMoreState.END && currentCommentIndex == totalCommentSize ? true : false)
                    .addTo(this);
        }
    }

    /**
     * Top-level comment models use the id "comment_" followed by the comment id. These models
     * differ from reply models in passing isBlock true, floors and the hot or author flags. The
     * listeners read the comment from the item when clicked, so they act on the model's current
     * data.
     */
    private ArticleDetailCommentItem_ getArticleDetailCommentItem(ArticleDetailCommentInfo commentInfo) {
        return new ArticleDetailCommentItem_()
                .id("comment_" + commentInfo.id)
                .commentInfo(commentInfo)
                .avatar(commentInfo.avatar)
                .idType(commentInfo.idType)
                .pendant(commentInfo.pendant)
                .nick(commentInfo.nick)
                .publishTime(commentInfo.publishTime)
                .isAuthor(commentInfo.isAuthor)
                .medal(commentInfo.medal)
                .commentNum(commentInfo.commentNum)
                .content(commentInfo.content)
                .replyNick(commentInfo.replyNick)
                .replyUid(commentInfo.replyUid)
                .isLikeAnim(commentLikeAnimId == commentInfo.id)
                .isLike(commentInfo.isLike)
                .likeNum(commentInfo.likeNum)
                .commentImage(commentInfo.commentImage)
                .flick(newCommentId == commentInfo.id)
                .isBlock(true)
                .floors(commentInfo.floors)
                .isHot(commentInfo.isHot)
                .authorLike(commentInfo.authorLike)
                .authorReply(commentInfo.authorReply)
                .isShen(commentInfo.isHotShen)
                .iView(iView)
                .listener((item, holder, clickView, position) -> {
                    ArticleDetailCommentInfo commentInfo1 = item.commentInfo();
                    Context context = clickView.getContext();
                    if (context == null || commentInfo1 == null) return;
                    // For top-level comments the comment's own pid becomes the replyTo argument of
                    // the composer.
                    long replyTo;
                    switch (clickView.getId()) {
                        case R.id.item_article_comment_avatar:
                        case R.id.item_article_comment_nick:
                            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), commentInfo1.uid);
                            break;
                        case R.id.item_article_comment_medal:
                            RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(iView), PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"), null);
                            break;
                        case R.id.item_article_comment_like:
                        case R.id.item_article_comment_like_icon:
                            // The comment's own pid picks the branch in syncCommentLike.
                            iView.syncCommentLike(commentInfo1.id, commentInfo1.pid, commentInfo1.likeNum, commentInfo1.isLike);
                            break;
                        // 回复评论弹窗
                        case R.id.item_article_comment_content_frame:
                        case R.id.item_article_comment_time:
                        case R.id.item_article_comment_image_container:
                            // Returns without action if the article is not loaded yet.
                            if (info == null) return;
                            replyTo = commentInfo1.pid;
                            iView.showCommentPublishFragment(info.id, commentInfo1.id, replyTo, commentInfo1.nick, null, info.isOwner, info.banner, 0);
                            break;
                        // 查看更多评论弹窗
                        case 2131298749:
                        case R.id.item_article_comment_reply_frame:
                        case R.id.item_article_comment_reply_second_frame:
                            if (info != null)
                                iView.showCommentFragment(info.id, info, info.commentNum, commentInfo1.id, commentInfo1.pid, null, info.isOwner, info.banner, null);
                            break;
                        case R.id.item_article_comment_image:
                            goSimpleImageDetail(context, item.commentImage, commentInfo1);
                            break;
                    }
                }).longClickListener((item, holder, clickView, position) -> {
                    ArticleDetailCommentInfo commentInfo1 = item.commentInfo();
                    if (clickView.getContext() != null && commentInfo1 != null) {
                        // Content and image-container long presses open the sheet with the image
                        // flag false. A long press on the image itself opens it with true.
                        switch (clickView.getId()) {
                            case R.id.item_article_comment_content:
                            case R.id.item_article_comment_image_container:
                                iView.showCommentOperationFragment(info.id, info, commentInfo1, commentInfo1.id, commentInfo1.pid, commentInfo1.content, commentInfo1.nick,
                                        isOwnerArticle, commentInfo1.isOwner, commentInfo1.isHot, info.banner, false);
                                break;
                            case R.id.item_article_comment_image:
                                iView.showCommentOperationFragment(info.id, info, commentInfo1, commentInfo1.id, commentInfo1.pid, commentInfo1.content, commentInfo1.nick,
                                        isOwnerArticle, commentInfo1.isOwner, commentInfo1.isHot, info.banner, true);
                                break;
                        }
                    }
                    return false;
                });
    }

    /**
     * Reply models use the raw reply id rather than a prefixed string. pid is the parent's id, so
     * likes reach the reply branch of syncCommentLike and replies are addressed under the right
     * parent. Most actions use the captured commentInfo and the controller's context, not the
     * item's data or the view's context.
     */
    private ArticleDetailCommentReplyItem_ getNextCommentItem(long pid, ArticleDetailCommentInfo commentInfo) {
        return new ArticleDetailCommentReplyItem_()
                .id(commentInfo.id)
                .commentInfo(commentInfo)
                .avatar(commentInfo.avatar)
                .idType(commentInfo.idType)
                .uid(commentInfo.uid)
                .nick(commentInfo.nick)
                .publishTime(commentInfo.publishTime)
                .isAuthor(commentInfo.isAuthor)
                .medal(commentInfo.medal)
                .commentNum(commentInfo.commentNum)
                .content(commentInfo.content)
                .replyNick(commentInfo.replyNick)
                .replyUid(commentInfo.replyUid)
                .isLikeAnim(commentLikeAnimId == commentInfo.id)
                .isLike(commentInfo.isLike)
                .likeNum(commentInfo.likeNum)
                .commentImage(commentInfo.commentImage)
                .flick(newCommentId == commentInfo.id)
                .listener((item, holder, clickView, position) -> {
                    ArticleDetailCommentInfo commentInfo1 = item.commentInfo();
                    switch (clickView.getId()) {
                        case R.id.item_article_comment_avatar:
                        case R.id.item_article_comment_nick:
                            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), commentInfo.uid);
                            break;
                        case R.id.item_article_comment_medal:
                            RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(iView), PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"), null);
                            break;
                        case R.id.item_article_comment_like:
                        case R.id.item_article_comment_like_icon:
                            if (iView != null) {
                                iView.syncCommentLike(commentInfo.id, pid, commentInfo.likeNum, commentInfo.isLike);
                            }
                            break;
                        case R.id.item_article_comment_content_frame:
                        case R.id.item_article_comment_time:
                        case R.id.item_article_comment_image_container:
                            if (iView != null)
                                iView.showCommentPublishFragment(info.id, commentInfo.id, pid, commentInfo.nick, null, info.isOwner, info.banner, 0);
                            break;
                        case R.id.item_article_comment_image:
                            goSimpleImageDetail(context, item.commentImage, commentInfo1);
                            break;
                    }
                }).longClickListener((item, holder, clickView, position) -> {
                    // Any long press on a reply opens the operations sheet, with the image flag
                    // false and with no check on the view or context.
                    iView.showCommentOperationFragment(info.id, info, commentInfo, commentInfo.id, pid, commentInfo.content, commentInfo.nick,
                            isOwnerArticle, commentInfo.isOwner, commentInfo.isHot, info.banner, false);
                    return false;
                });
    }

    /**
     * A null image shows the empty-list toast. imageType 0 opens the plain viewer, while any other
     * value also passes the uid and articleAuthor. A null commentInfo opens nothing.
     */
    private void goSimpleImageDetail(Context context, ImageInfo commentImage, ArticleDetailCommentInfo commentInfo) {
        if (commentImage == null) {
            showMsg(context, R.string.image_list_empty);
            return;
        }
        if (commentInfo != null) {
            if (commentInfo.imageType == 0) {
                RouterHelper.openSingleImageViewer(context, SaDataHelper.viewSaPageInfo(iView), commentImage, true);
            } else {
                RouterHelper.openSingleImageViewer(context, SaDataHelper.viewSaPageInfo(iView), commentImage, commentInfo.uid, commentInfo.articleAuthor, null, true);
            }
        }
    }

    /**
     * Opens the image list at the given page, or shows the empty-list toast when banner has no
     * data. info must be set.
     */
    private void goImageDetail(Context context, List<ImageInfo> banner, int page, String nick) {
        if (!ListHelper.hasData(banner)) showMsg(context, R.string.image_list_empty);
        else {
            RouterHelper.openImageListViewer(context, SaDataHelper.viewSaPageInfo(iView), banner, String.valueOf(info.id), page, nick, true);
        }
    }

    /**
     * The type string decides both the model and the class content is cast to, so content of the
     * wrong class throws here and out of buildModels. Unknown types and images without src return
     * null, and the caller drops them.
     */
    private EpoxyModel getArticleModel(int index, ArticleContentInfo block, Consumer<ImageInfo> clickImageConsumer) {
        switch (block.type) {
            case "text":
                // Follow data comes from the article author when info is set, and stays null
                // otherwise.
                String followId = null;
                String followName = null;
                if (info != null) {
                    followId = info.uid;
                    followName = info.nick;
                }
                // String.valueOf turns null content into the text "null".
                return new BlockDetailContentItem_()
                        .id(TEXT_PREFIX + index)
                        .followId(followId)
                        .followName(followName)
                        .content(String.valueOf(block.content));
            case "img":
                ImageInfo imageInfo = (ImageInfo) block.content;
                if (imageInfo != null && !TextUtils.isEmpty(imageInfo.realmGet$src())) {
                    // Any src containing ".gif" uses ArticleDetailImageItem. Every other image
                    // uses XhsDetailImageItem.
                    if (imageInfo.realmGet$src().contains(".gif")) {
                        return new ArticleDetailImageItem_().id(IMG_PREFIX + index).imageUrl(imageInfo).clickListener((model, parentView, clickView, position) -> showPicturePreview(clickImageConsumer, model.imageUrl()));
                    }
                    return new XhsDetailImageItem_().id(IMG_PREFIX + index).imageUrl(imageInfo).clickListener((model, parentView, clickView, position) -> showPicturePreview(clickImageConsumer, model.imageUrl()));
                }
                return null;
            case "article":
                return getPGCItem(new ArticleDetailPGCItem_().id(ARTICLE_PREFIX + index), (PGCArticleInfo) block.content);
            case "topic":
                return new ArticleDetailTopicItem_().id(TOPIC_PREFIX + index).topicList((List<ArticleDetailTopic>) block.content);
            case "imgtext":
                ImageTextArticleInfo imageTextArticleInfo = (ImageTextArticleInfo) block.content;
                // imageTextArticleInfo must be non-null, since its fields are read here directly.
                return new ArticleDetailImgTextItem_().id(IMG_TEXT_PREFIX + index)
                        .imageInfo(imageTextArticleInfo.image)
                        .content(imageTextArticleInfo.text)
                        .clickListener((model, parentView, clickView, position) -> {
                            showPicturePreview(clickImageConsumer, model.imageInfo());
                        });
        }
        return null;
    }

    /**
     * The Rx Consumer may throw a checked exception. It is logged as a warning so a failed preview
     * does not crash the click.
     */
    private static void showPicturePreview(Consumer<ImageInfo> clickConsumer, ImageInfo imageInfo) {
        try {
            clickConsumer.accept(imageInfo);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "clickImageConsumer");
        }
    }

    /**
     * An empty title falls back to desc. pictUrl and user must be non-null, since they are
     * dereferenced.
     */
    private ArticleDetailPGCItem_ getPGCItem(ArticleDetailPGCItem_ item, PGCArticleInfo pgcArticleInfo) {
        String title = TextUtils.isEmpty(pgcArticleInfo.title) ? pgcArticleInfo.desc : pgcArticleInfo.title;
        return item.articleInfo(pgcArticleInfo)
                .imageUrl(pgcArticleInfo.pictUrl.realmGet$src())
                .avatar(pgcArticleInfo.user.avatar)
                .nick(pgcArticleInfo.user.nick)
                .like(pgcArticleInfo.likeNum)
                .title(title)
                .listener(this::onClickPgcItem);
    }

    /**
     * Delegates to the shared article-list handler, passing this controller, the view and the
     * source value 1.
     */
    private void onClickRecommendItem(EpoxyModel<? extends EpoxyHolder> model, EpoxyHolder holder, View clickView, int position) {
        ArticleListController.onClickArticleItem(position, iView, this, model, clickView, 1);
    }

    private void onClickUserItem(ArticleDetailUserItem_ model, ArticleDetailUserItem.Holder holder, View clickView, int position) {
        clickView.getId();
    }

    /**
     * Builds a minimal ArticleDetailInfo from the article and its user. The video is copied only
     * for type 2, the same type buildModels uses to pick the video layout.
     */
    private void onClickPgcItem(ArticleDetailPGCItem_ model, ArticleDetailPGCItem.Holder holder, View clickView, int position) {
        PGCArticleInfo pgcArticleInfo = model.articleInfo();
        ArticleDetailInfo articleDetailInfo = new ArticleDetailInfo(pgcArticleInfo.id, pgcArticleInfo.user.uid, pgcArticleInfo.user.nick, pgcArticleInfo.user.avatar, pgcArticleInfo.type);
        if (pgcArticleInfo.type == 2) {
            articleDetailInfo.video = pgcArticleInfo.video;
        }
        RouterHelper.openArticleDetail(clickView.getContext(), SaDataHelper.viewSaPageInfo(iView), pgcArticleInfo.id, articleDetailInfo, false, "NoteDetailPg");
    }

    /**
     * Each prefix keeps content-block ids of different kinds apart at the same index, for example
     * "img1" and "imgtext1".
     */
    private static final String TEXT_PREFIX = "text";
    private static final String ARTICLE_PREFIX = "article";
    private static final String IMG_PREFIX = "img";
    private static final String IMG_TEXT_PREFIX = "imgtext";
    private static final String TOPIC_PREFIX = "topic";
    private static final String HOT_PREFIX = "hot";
    /**
     * Set by setCommentList and passed to every operations sheet as the article-owner flag.
     */
    private boolean isOwnerArticle;
    /**
     * Filled in for each build by buildModels and compared against currentCommentIndex to find the
     * last divider.
     */
    private int totalCommentSize = 0;
    private int currentCommentIndex = 0;

    long getTitleId() {
        return 2131297189L;
    }
}
