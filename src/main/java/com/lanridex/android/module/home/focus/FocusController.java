/*
 * Builds the endless-loading feed of articles from followed accounts as Epoxy models, and keeps
 * the surrounding rows in step with it. Those rows are an unread-comment header, a block of
 * recommended users (left out in follow mode) and a row of user cards placed after the first
 * article. The article list lives in the inherited dataList, and the user rows live in fields of
 * this class. Every setter or in-place edit ends with requestModelBuild, which calls
 * generateModels to turn the current state into models. Click handlers either go to the
 * FocusContract.View, open screens through RouterHelper, or call the API through ApiHelper and
 * then edit the same state and rebuild.
 */
package com.lanridex.android.module.home.focus;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResRecommendFollowUser;
import com.lanridex.android.data.response.ResUnReadInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.home.focus.findfriend.FindFriendRecUserItem;
import com.lanridex.android.module.home.focus.findfriend.FindFriendRecUserItem_;
import com.lanridex.android.module.home.notify.list.NotifyListActivity;
import com.lanridex.android.module.log.SaLogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FocusController extends EndlessLoadingController {
    /**
     * Fixed Epoxy id of the single user-card row, so that row keeps the same identity on every
     * build.
     */
    private static final long USER_LIST_ITEM = 240;
    /**
     * Once an article's preview list holds this many comments, a new comment only raises the total
     * and is not appended.
     */
    private static final int MAX_ADD_COMMENT_COUNT = 6;
    public boolean alwaysAllowPlay = false;
    /**
     * Added on every build of the recommendation block; getFocusRecommendUserItem only sets its
     * listener again.
     */
    MyFocusRecommendRefreshItem_ recommendRefreshItem;
    MyFocusRecommendTitleItem_ recommendTitleItem;
    private FocusContract.View iView;
    private List<UserPageInfo> userList, recommendFocusList;
    private String recommendTitle;
    private List<ResUnReadInfo.CommentAtUserInfo> commentAtUserList;
    private boolean isFollow;
    /**
     * Both ids are compared with each article's id during a build. A value of -1 matches no
     * article, so no video is flagged as playing and no audio item is told to revert.
     */
    private long playingVideoId = -1, revertAudioId = -1;
    /**
     * One mute state shared by all video items, so muting one video also mutes every video built
     * after it.
     */
    private boolean isMute = true;
    private int commentAtNum;
    /**
     * Paging cursor sent to discoverFriends. It starts at "0" and is replaced by setUserList and
     * by each successful loadNewUser response.
     */
    String discoverMaxid = "0";

    public FocusController(FocusContract.View view) {
        iView = view;
    }

    /**
     * Releases every Jzvd player so that no video keeps playing while the screen is paused.
     */
    public void onPause() {
        Jzvd.releaseAllVideos();
    }

    public void onResume() {
        // Zero is not greater than 0, so no item's isPlay is set here. The rebuild flags as
        // playing only an article whose id equals 0.
        setPlayingVideoId(0);
    }

    public <T> List<T> getList() {
        // Unchecked cast of the shared list to whatever element type the caller asks for; a wrong
        // type fails only when an element is read.
        return (List<T>) dataList;
    }

    /**
     * Copies the favorite and like flags and the comment and like counts onto every list entry
     * with the same id, then rebuilds. Any exception, such as a failed cast, is swallowed, which
     * leaves the list unchanged and skips the rebuild.
     */
    public void resetArticleInfoItem(ArticleDetailInfo info) {
        if (info == null) return;
        try {
            Stream.ofNullable((List<ArticleDetailInfo>) dataList)
                    .filter(item -> item != null && item.id == info.id)
                    .forEach(item -> {
                        item.isFavorite = info.isFavorite;
                        item.isLike = info.isLike;
                        item.commentNum = info.commentNum;
                        item.likeNum = info.likeNum;
                    });
            requestModelBuild();
        } catch (Exception e) {
        }
    }

    /**
     * Replaces dataList with a new list that leaves out null entries and entries whose id matches.
     * The list is not edited in place.
     */
    public void deleteArticle(Long id) {
        try {
            //noinspection unchecked
            dataList = Stream.ofNullable((List<ArticleDetailInfo>) dataList)
                    .filter(value -> value != null && value.id != id)
                    .collect(Collectors.toList());
            requestModelBuild();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the first entry with this id, or null when there is none or when an exception is
     * thrown.
     */
    public ArticleDetailInfo getDetailInfo(long id) {
        try {
            return Stream.ofNullable((List<ArticleDetailInfo>) dataList).filter(item -> item != null && item.id == id).findFirst().orElse(null);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Matches on the decimal string of the id, so "42" finds id 42 but "042" does not.
     */
    public ArticleDetailInfo getDetailInfo(String id) {
        try {
            return Stream.ofNullable((List<ArticleDetailInfo>) dataList)
                    .filter(item -> item != null && TextUtils.equals(String.valueOf(item.id), id))
                    .findFirst().orElse(null);
        } catch (Exception e) {
        }
        return null;
    }

    public List<UserPageInfo> getUserList() {
        return userList;
    }

    void setUserList(ResRecommendFollowUser response, String discoverMaxid) {
        // The cursor is stored even when the response is empty.
        this.discoverMaxid = discoverMaxid;
        // A missing response or user list sets userList to null but keeps the previous
        // recommendTitle.
        if (response == null || response.userlist == null) {
            userList = null;
        } else {
            recommendTitle = response.title;
            // The existing list instance is cleared and refilled rather than replaced.
            if (userList == null)
                userList = new ArrayList<>();
            else userList.clear();
            userList.addAll(response.userlist);
        }
        requestModelBuild();
    }

    /**
     * Adds a newly posted comment to the preview of each article with this id. For example, with 2
     * previewed comments and a total of 5, the list grows to 3 and the total becomes 6. With 6
     * previewed and a total of 10, only the total changes, to 11. The rebuild happens only if some
     * article matched.
     */
    public void addCommentInfo(long articleId, ArticleDetailCommentInfo item) {
        List<ArticleFocusListInfo> dataList = getList();
        // Held in an AtomicBoolean because the lambda below cannot assign a local variable.
        AtomicBoolean isUpdate = new AtomicBoolean(false);
        Stream.ofNullable(dataList)
                .filter(info -> info.id == articleId)
                .forEach(info -> {
                    isUpdate.set(true);
                    ArticleFocusListInfo.CommentListInfo commentInfo = info.comment;
                    // Creates an empty comment block on first use, so the counter below has
                    // something to increment.
                    if (commentInfo == null) info.comment = commentInfo = new ArticleFocusListInfo.CommentListInfo();
                    if (ListHelper.size(commentInfo.list) >= MAX_ADD_COMMENT_COUNT) {
                        commentInfo.total++;
                    } else {
                        // The list is copied before appending. If it were edited in place, a model
                        // already built with the old list would see the new contents, and Epoxy's
                        // diff would find no change.
                        commentInfo.list = new ArrayList<>(commentInfo.list);
                        if (commentInfo.list.add(new ArticleFocusListInfo.CommentListInfo.CommentInfo(String.valueOf(item.id), item.content, item.uid, item.nick, item.avatar)))
                            commentInfo.total++;
                    }
                });
        if (isUpdate.get()) {
            requestModelBuild();
        }
    }

    /**
     * Removes the comment whose string id equals commentId from each matching article's preview
     * and lowers that article's total by one.
     */
    public void deleteCommentInfo(long articleId, long commentId) {
        List<ArticleFocusListInfo> dataList = getList();
        AtomicBoolean isUpdate = new AtomicBoolean(false);
        Stream.ofNullable(dataList)
                .filter(info -> info.id == articleId)
                .forEach(info -> {
                    // Set before the early return, so a matching article with no previewed
                    // comments still triggers a rebuild but keeps its total.
                    isUpdate.set(true);
                    ArticleFocusListInfo.CommentListInfo commentInfo = info.comment;
                    if (commentInfo == null || ListHelper.isEmpty(commentInfo.list)) return;
                    commentInfo.list = new ArrayList<>(commentInfo.list);
                    // The copy on the previous line is replaced by the filtered list, so the
                    // stored list is a new instance either way.
                    commentInfo.list = Stream.ofNullable(commentInfo.list).filter(comment -> !TextUtils.equals(comment.commentId, String.valueOf(commentId))).toList();
                    commentInfo.total--;
                });
        if (isUpdate.get()) requestModelBuild();
    }

    public void setShowFollow(boolean showFollow) {
        isFollow = showFollow;
        requestModelBuild();
    }

    /**
     * Stores the id used to flag the playing video item and requests a rebuild. For positive ids
     * it also sets isPlay on the first matching article. Callers pass 0 on resume and -1 before
     * opening a detail page, and neither of those marks an item.
     */
    public void setPlayingVideoId(long playingVideoId) {
        this.playingVideoId = playingVideoId;
        requestModelBuild();
        if (playingVideoId > 0)
            Stream.ofNullable(getList()).map(o -> (ArticleFocusListInfo) o).filter(info -> info.id == this.playingVideoId).findFirst().ifPresent(it -> it.isPlay = true);
    }

    /**
     * Marks the article whose audio item should be told to revert on the next build.
     */
    void setRevertAudioId(long revertAudioId) {
        this.revertAudioId = revertAudioId;
        requestModelBuild();
    }

    @Override
    protected void generateModels(List data) {
        getHeaderItem();
        if (!isFollow) getFocusRecommendUserItem();
        if (ListHelper.hasData(data)) {
            //noinspection unchecked
            Stream.ofNullable((List<ArticleFocusListInfo>) data).forEachIndexed((index, item) -> getFocusArticleModel(index, item));
        }
    }

    /**
     * A null list clears the recommendation block. Otherwise the existing list instance is
     * refilled.
     */
    void setRecFocusList(List<UserPageInfo> recList) {
        if (recList == null) recommendFocusList = null;
        else {
            if (recommendFocusList == null)
                recommendFocusList = new ArrayList<>();
            else
                recommendFocusList.clear();
            recommendFocusList.addAll(recList);
        }
        requestModelBuild();
    }

    /**
     * Stores the unread comment count and the users whose avatars the header shows.
     */
    void setCommentAtHeader(int commentAtNum, List<ResUnReadInfo.CommentAtUserInfo> commentAtUserInfos) {
        this.commentAtNum = commentAtNum;
        this.commentAtUserList = commentAtUserInfos;
        requestModelBuild();
    }

    /**
     * Empties userList and the base article list. The recommendation block and the header counts
     * are left as they are.
     */
    void clearAll() {
        if (ListHelper.hasData(userList))
            userList.clear();
        clearList();
    }

    private void getHeaderItem() {
        // Uses the constant id "header". A null unread user list gives an empty avatar list.
        new MyFocusHeaderItem_()
                .id("header")
                .avatarList(Stream.ofNullable(commentAtUserList).map(item -> item.avatar).toList())
                .num(commentAtNum)
                .clickListener(this::onClickHeaderItem)
                .addTo(this);
    }

    /**
     * Swaps the card whose rec_uid equals recUid for pageInfo. For example, [A(rec "a"), B(rec
     * "b")] with recUid "b" and pageInfo C becomes [A, C]; with a null pageInfo the nonNull filter
     * drops the card and leaves [A]. An empty list becomes [pageInfo], or stays empty when
     * pageInfo is null.
     */
    private void replaceUserList(String recUid, UserPageInfo pageInfo) {
        if (ListHelper.isEmpty(userList)) {
            userList = pageInfo == null ? new ArrayList<>() : Lists.newArrayList(pageInfo);
        } else {
            userList = Stream.ofNullable(userList)
                    .map(info -> {
                        if (info != null && TextUtils.equals(info.rec_uid, recUid)) {
                            return pageInfo;
                        }
                        return info;
                    })
                    .filter(ObjectUtils::nonNull)
                    .toList();
        }
        requestModelBuild();
    }

    private void getFocusArticleModel(int position, ArticleFocusListInfo info) {
        if (info == null) return;
        // type 2 is a video article, type 4 a plain text article, anything else a picture article
        switch (info.type) {
            case 2:
                getMyFollowVideoItem(info, position).addTo(this);
                break;
            case 4:
                getPlainTextItem(info).addTo(this);
                break;
            default:
                getMyFollowPicItem(info, position).addTo(this);
                break;
        }
        // Places the user-card row directly after the first article.
        if (position == 0) getRecommendUserItem();
    }

    /**
     * When there are recommended users, adds the title row, then one card per user, then the
     * refresh row. Otherwise none of the three is added.
     */
    private void getFocusRecommendUserItem() {
        if (ListHelper.hasData(recommendFocusList)) {
            recommendTitleItem.listener(this::onClickRecommendUserItem).addTo(this);
            //noinspection unchecked
            Stream.ofNullable(recommendFocusList).forEachIndexed((index, item) -> getRecUserItem(index, item));
            recommendRefreshItem.listener(this::onClickRecommendRefreshItem).addTo(this);
        }
    }

    private void getRecUserItem(int index, UserPageInfo info) {
        // Each card's id is built from its position and the user's uid.
        new FindFriendRecUserItem_()
                .id(index + info.uid)
                .avatar(info.avatar)
                .honorPic(info.honorPic)
                .name(info.nick)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .info(info)
                .articles(info.articles)
                .utype(info.utype)
                .fansNum(info.fansNum)
                .tips(info.tips)
                .iView(iView)
                .clickListener(this::onClickFindFriendRecUserItem)
                .addTo(this);
    }

    /**
     * Runs only after the login check passes. A user already followed gets a confirmation dialog,
     * and followAction(false) runs only on confirm. Anyone else is followed at once. When info is
     * null or has an empty rec_uid, the result is followAction(true, "").
     */
    private void followClick(Context context, UserPageInfo info) {
        RouterHelper.checkLoginOrExecute(context, () -> {
            boolean isFollow = false;
            String recUid = "";
            if (info != null && !TextUtils.isEmpty(info.rec_uid)) {
                isFollow = info.isFollow;
                recUid = info.rec_uid;
            }
            if (isFollow) {
                String finalRecUid = recUid;
                DialogFragmentHelper.showFollowDialog(context,
                        ((FragmentActivity) context).getSupportFragmentManager(),
                        context.getString(R.string.cancel_follow),
                        context.getString(R.string.cancel_follow_notice),
                        true,
                        R.string.confirm,
                        R.string.cancel,
                        recUid,
                        view -> iView.followAction(false, finalRecUid),
                        null);
            } else {
                iView.followAction(true, recUid);
            }
        });
    }

    private void getRecommendUserItem() {
        // Shown only when there are users and someone is logged in.
        if (ListHelper.hasData(userList) && UserHelper.getInstance().checkLogin()) {
            new MyFocusUserListItem_()
                    .id(USER_LIST_ITEM)
                    .title(recommendTitle)
                    .userList(Lists.newArrayList(userList))
                    .clickListener(this::onClickRecommendUserItem)
                    .addTo(this);
        }
    }

    /**
     * The cover is chosen in this order: the video's own cover, using the video's size and a JPEG
     * type; then the first banner image when there is no pictUrl; otherwise pictUrl, which may be
     * null.
     */
    private EpoxyModel getMyFollowVideoItem(ArticleFocusListInfo info, int index) {
        VideoInfo videoInfo = info.video;
        ImageInfo coverInfo = null;
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.cover)) {
            coverInfo = new ImageInfo(videoInfo.cover, videoInfo.w, videoInfo.h, MimeType.JPEG.toString());
        } else if (info.pictUrl == null && ListHelper.hasData(info.banner)) {
            coverInfo = info.banner.get(0);
        } else {
            coverInfo = info.pictUrl;
        }
        String loginAvatar = Optional.ofNullable(UserHelper.getInstance().getUserInfo()).map(u -> u.avatar).orElse(null);
        // Template name and uuid default to empty strings when the article has no template.
        String templateUuid = "";
        String templateName = "";
        if (info.template != null) {
            templateUuid = info.template.templateUuid;
            templateName = info.template.templateName;
        }
        return new MyFollowVideoItem_()
                .id(info.id)
                .info(info)
                .templateName(templateName)
                .templateUuid(templateUuid)
                .videoInfo(videoInfo)
                .imageInfo(coverInfo)
                .loginAvatar(loginAvatar)
                .title(info.title)
                .content(info.collapsedText)
                .avatar(info.avatar)
                .pendant(info.pendant)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .commentList((info.comment != null ? info.comment.list : null))
                .commentTotal((info.comment != null ? info.comment.total : 0))
                .brandInfo(info.brand)
                .isLogin(UserHelper.getInstance().checkLogin())
                .isPlaying(playingVideoId == info.id)
                .isMute(isMute)
                .eGoods(info.eGoods)
                .topic(info.topic)
                .iView(iView)
                .index(index)
                .onMuteChangedListener(isMute -> {
                    this.isMute = isMute;
                    requestModelBuild();
                })
                .tagClickListener(this::onClickArticleTag)
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Banner images are preferred, then the single pictUrl. More than one image gives the carousel
     * model. One image, or none at all, gives the single-picture model.
     */
    private EpoxyModel getMyFollowPicItem(ArticleFocusListInfo info, int index) {
        List<ImageInfo> imageList = new ArrayList<>();
        if (ListHelper.hasData(info.banner)) {
            imageList.addAll(info.banner);
        } else if (info.pictUrl != null) {
            imageList.add(info.pictUrl);
        }
        String loginAvatar = Optional.ofNullable(UserHelper.getInstance().getUserInfo()).map(u -> u.avatar).orElse(null);
        if (ListHelper.size(imageList) > 1) {
            return getBannerItem(info, imageList, loginAvatar, index);
        }
        return getSimplePicItem(info, imageList, loginAvatar);
    }

    /**
     * Single-picture model, built with an image list of zero or one entries.
     */
    private EpoxyModel getSimplePicItem(ArticleFocusListInfo info, List<ImageInfo> imageList, String loginAvatar) {
        return new MyFocusList1Item_()
                .id(info.id)
                .info(info)
                .articleType(info.type)
                .bannerList(imageList)
                .loginAvatar(loginAvatar)
                .title(info.title)
                .content(info.collapsedText)
                .avatar(info.avatar)
                .pendant(info.pendant)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .commentList((info.comment != null ? info.comment.list : null))
                .commentTotal((info.comment != null ? info.comment.total : 0))
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .eGoods(info.eGoods)
                .topic(info.topic)
                .iView(iView)
                .audioInfo(info.isAudio != 0 ? info.audio : null)
                .toRevert(revertAudioId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .tagClickListener(this::onClickArticleTag)
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Carousel model for articles with two or more images, with the feed position passed as index.
     */
    private EpoxyModel getBannerItem(ArticleFocusListInfo info, List<ImageInfo> bannerList, String headerAvatar, int index) {
        return new MyFocusListBannerItem_()
                .id(info.id)
                .info(info)
                .articleType(info.type)
                .bannerList(bannerList)
                .loginAvatar(headerAvatar)
                .title(info.title)
                .content(info.collapsedText)
                .avatar(info.avatar)
                .pendant(info.pendant)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .index(index)
                .commentList((info.comment != null ? info.comment.list : null))
                .commentTotal((info.comment != null ? info.comment.total : 0))
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .eGoods(info.eGoods)
                .topic(info.topic)
                .iView(iView)
                .audioInfo(info.isAudio != 0 ? info.audio : null)
                .toRevert(revertAudioId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .tagClickListener(this::onClickArticleTag)
                .clickListener(this::onClickArticleItem);
    }

    /**
     * Plain-text model. hasImage reflects whether the article carries any banner images.
     */
    private EpoxyModel<? extends BaseEpoxyHolder> getPlainTextItem(ArticleFocusListInfo info) {
        String loginAvatar = Optional.ofNullable(UserHelper.getInstance().getUserInfo()).map(u -> u.avatar).orElse(null);
        return new MyFocusPlainTextItem_()
                .id(info.id)
                .info(info)
                .loginAvatar(loginAvatar)
                .title(info.title)
                .content(info.collapsedText)
                .avatar(info.avatar)
                .pendant(info.pendant)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .publishTime(info.publishTime)
                .commentNum(info.commentNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .commentList((info.comment != null ? info.comment.list : null))
                .commentTotal((info.comment != null ? info.comment.total : 0))
                .brandInfo(info.brand)
                .jieQuInfo(info.jieQu)
                .eGoods(info.eGoods)
                .topic(info.topic)
                .iView(iView)
                .audioInfo(info.isAudio != 0 ? info.audio : null)
                .toRevert(revertAudioId == info.id)
                .isLogin(UserHelper.getInstance().checkLogin())
                .hasImage(!ListHelper.isEmpty(info.banner))
                .tagClickListener(this::onClickArticleTag)
                .clickListener(this::onClickArticleItem);
    }

    /**
     * The topic id is read from the tapped tag view's tag. A null tag becomes the string "null".
     */
    private void onClickArticleTag(TagLayout layout, TextView view, String tagName, int pageId) {
        Context context = layout.getContext();
        Object id = view.getTag();
        RouterHelper.openTopicDetail(context, SaDataHelper.viewSaPageInfo(iView), String.valueOf(id), tagName, pageId, 386, 0, null, -1);
    }

    /**
     * Finds the article through whichever of the four article model types was tapped and ignores
     * any other model. It then branches on the id of the tapped child view.
     */
    private void onClickArticleItem(EpoxyModel<? extends BaseEpoxyHolder> model, MyFocusBaseHolder holder, View view, int position) {
        ArticleFocusListInfo item;
        if (model instanceof MyFocusList1Item_) {
            item = ((MyFocusList1Item_) model).info();
        } else if (model instanceof MyFollowVideoItem_) {
            item = ((MyFollowVideoItem_) model).info();
        } else if (model instanceof MyFocusPlainTextItem_) {
            item = ((MyFocusPlainTextItem_) model).info();
        } else if (model instanceof MyFocusListBannerItem_) {
            item = ((MyFocusListBannerItem_) model).info();
        } else return;

        final Context context = view.getContext();
        if (context == null) return;

        switch (view.getId()) {
            case R.id.item_focus_avatar:
            case R.id.item_focus_nick:
            case R.id.item_focus_time:
                RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), item.uid);
                break;
            case R.id.ll_photo_album:
                // Opens publishing with the article's template only when the article has one.
                if (item.template != null)
                    PublishHelper.openPublish(iView.getActivity(), item.template.templateUuid);
                break;
            case R.id.item_focus_comment_avatar:
            case R.id.item_focus_comment_def:
            case R.id.item_focus_comment_group:
                onClickComment(context, item);
                break;
            case R.id.item_focus_like_num:
                if (item != null) switchLikeStatus(context, item.id, item.isLike);
                break;
            case R.id.item_focus_follow:
                final ArticleFocusListInfo finalItem = item;
                // Follows the author only after the login check passes; a successful follow then
                // refreshes the recommended user cards.
                RouterHelper.checkLoginOrExecute(context, () -> followUser(view.getContext(), finalItem.uid));
                break;
            case R.id.block_btn:
                ResBlockInfo jieQuInfo = item.jieQu;
                // Opens the block home page using the id and name from the article's jieQu data.
                RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(iView), jieQuInfo.jqId, jieQuInfo.jqName);
                break;
            case R.id.item_focus_comment_icon:
                if (item != null)
                    iView.showCommentFragment(item.id, item, item.commentNum, 0, 0, null, item.isOwner, item.banner, null);
                break;
            case R.id.item_focus_share:
                iView.onAddShareClicked(item);
                break;
            default:
                // Any other tap opens the article. Ad exposure is first reported when the article
                // has log points.
                if (item != null && item.logPoints != null)
                    SaDataHelper.onArticleAdPosExposure(item.logPoints, position, true);
                // Clears the playing id before leaving for the detail page, so the next build
                // marks no video as playing.
                setPlayingVideoId(-1);
                RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(iView), item.id, item, false, "FollowPg");
                SaLogHelper.getInstance().saveClickData(item, position, "myFollow", null);
        }
    }

    /**
     * Fetches one more recommended user after the current cursor, and only when someone is logged
     * in. On success it moves the cursor forward and swaps the card matching recUid for the first
     * user returned. On error it removes that card and shows the message if the error is an
     * ApiException. The request is bound to the context's lifecycle.
     */
    private void loadNewUser(Context context, String recUid, boolean shouldReplace) {
        if (UserHelper.getInstance().checkLogin()) {
            Log.i("", "loadNewUser discoverMaxid " + discoverMaxid);
            ApiHelper.getApis().discoverFriends(discoverMaxid, 1)
                    .compose(PaiRxScheduler.netToMain())
                    .compose(BaseActivity.bindToLifecycle(context))
                    .subscribe(ErrorSubscriber.log(response -> {
                                discoverMaxid = response.data.maxid;
                                replaceUserList(recUid, response.data.pageContent.get(0));
                            }, e -> {
                                if (e instanceof ApiException)
                                    iView.showMsg(e.getMessage());
                                replaceUserList(recUid, null);
                            })
                    );
        }
    }

    /**
     * Follows uid. On success the uid is passed to loadNewUser as recUid, so the card with that
     * rec_uid is replaced by a new recommendation. Failures only show ApiException messages.
     */
    private void followUser(Context context, String uid) {
        ApiHelper.getApis().addFollowUser(uid, iView.getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> loadNewUser(context, uid, false), e -> {
                    if (e instanceof ApiException)
                        iView.showMsg(e.getMessage());
                }));
    }

    /**
     * Opens the comment composer for the article once the user is logged in, through the login
     * callback.
     */
    private void onClickComment(Context context, ArticleFocusListInfo info) {
        RouterHelper.checkAndOpenLoginWithCallback(context, () -> showPubComment(info));
    }

    private void showPubComment(ArticleFocusListInfo info) {
        // Does nothing when there is no article.
        if (info == null) return;
        iView.showCommentPublishFragment(info.id, -1, -1, "", null, info.isOwner, info.banner, 0);
    }

    /**
     * status is the current like state: false sends addLike and true sends delLike. After a
     * successful response, every list entry with this id flips isLike and moves likeNum by +1 or
     * -1 through FormatUtils.formatCount, and then the list is rebuilt. Failures are shown as a
     * toast and leave the list unchanged.
     */
    private void switchLikeStatus(Context context, long articleId, boolean status) {
        RouterHelper.checkLoginOrExecute(context, () -> {
            Apis apis = ApiHelper.getApis();
            (!status ? apis.addLike(String.valueOf(articleId), 1, iView.getSaProps()) : apis.delLike(String.valueOf(articleId), 1, iView.getSaProps()))
                    .compose(PaiRxScheduler.netToMain())
                    .map(response -> {
                        Stream.ofNullable(dataList).forEach(item -> {
                            // Each list entry is cast to ArticleDetailInfo.
                            ArticleDetailInfo info = (ArticleDetailInfo) item;
                            if (info.id == articleId) {
                                info.isLike = !status;
                                info.likeNum = FormatUtils.formatCount(info.likeNum, !status ? 1 : -1);
                            }
                        });
                        return response;
                    })
                    .subscribe(ErrorSubscriber.toast(response -> requestModelBuild()));
        });
    }


    /**
     * Opens the comment notification list and clears the header's unread count and avatars
     * locally, so the header shows nothing until setCommentAtHeader runs again.
     */
    private void onClickHeaderItem(MyFocusHeaderItem_ myFocusHeaderItem_, MyFocusHeaderItem.Holder holder, View view, int position) {
        RouterHelper.openNotifyList(view.getContext(), SaDataHelper.viewSaPageInfo(iView), NotifyListActivity.NOTIFY_TYPE_COMMENT);
        commentAtNum = 0;
        commentAtUserList = null;
        requestModelBuild();
    }

    /**
     * Reacts only to the "more" view, by opening the find-friends screen.
     */
    private void onClickRecommendUserItem(MyFocusRecommendTitleItem_ myFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder holder, View view, int position) {
        Context context = holder.getContext();
        if (context == null) return;
        if (view.getId() == R.id.tv_focus_recommend_more) {
            RouterHelper.openFindFriendActivity(context, SaDataHelper.viewSaPageInfo(iView));
        }
    }

    /**
     * A tap on the refresh control asks the view to reload the recommended users.
     */
    private void onClickRecommendRefreshItem(MyFocusRecommendRefreshItem_ model, MyFocusRecommendRefreshItem.Holder holder, View view, int position) {
        if (holder.getContext() == null) return;
        if (view.getId() == R.id.focus_recommend_refresh) {
            iView.loadRecFocusList();
        }
    }

    /**
     * Avatar and nickname open the recommended user's page through rec_uid. The follow button goes
     * through followClick, which checks login and confirms before unfollowing.
     */
    private void onClickFindFriendRecUserItem(FindFriendRecUserItem_ model, FindFriendRecUserItem.Holder holder, View view,
                                              int position) {
        Context context = view.getContext();
        if (context == null) return;
        UserPageInfo info = model.info();
        switch (view.getId()) {
            case R.id.item_find_friend_rec_avatar:
            case R.id.item_find_friend_rec_nick:
                RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), info.rec_uid);
                break;
            case R.id.item_find_friend_rec_follow:
                followClick(context, info);
                break;

        }
    }

    /**
     * On a user card, the close button does nothing, and the follow button follows the user, which
     * then replaces the card. Any other tap opens the user's page.
     */
    private void onClickRecommendUserItem(MyFocusUserCardItem_ model, MyFocusUserCardItem.Holder holder, View view, int position) {
        String uid = model.uid();
        switch (view.getId()) {
            case R.id.user_card_close:
                break;
            case R.id.user_card_follow_btn:
                followUser(view.getContext(), uid);
                break;
            default:
                RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), uid);
        }
    }

    /**
     * Callback that receives a position, for exposure counting.
     */
    public interface FocusExposureListener {
        void setExposureNum(int position);
    }
}
