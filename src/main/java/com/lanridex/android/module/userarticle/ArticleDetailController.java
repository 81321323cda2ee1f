/*
 * Turns the state of one article detail screen into the ordered list of Epoxy models that the
 * screen shows: article body, topics, author, vote cards, comments and a loading tail. Setter and
 * mutation methods, driven by the view contract, change the fields in place and then ask for a
 * build, in some cases delayed by 300 ms. buildModels reads the same fields in a fixed order on
 * each pass. Clicks inside the built models go back to the view through iView, or to RouterHelper
 * for navigation. Nothing is built until showArticleDetail supplies info, and userItem, titleItem
 * and emptyCommentItem are used without null checks, so they must be set before such a build.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleContentInfo;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTextArticleInfo;
import com.lanridex.android.data.response.PGCArticleInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.home.vs.XWJHomeVSFragment;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.xhs.goodsdetail.XhsDetailImageItem_;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文章详情 构建item
 * */
public class ArticleDetailController extends EpoxyController {

    /**
     * Shared logger; used here only to record warnings when a comment count or an image click
     * callback fails.
     */
    private static final Logger                       logger          = LoggerHelper.getLogger();
    /**
     * Name of the private preferences file, and the key inside it, under which a long value is
     * kept through adShowTimeSp.
     */
    private static final String SP_DETAIL_AD_SHOW_TIME = "ad_detail_show_time";
    private static final String SP_DETAIL_AD_SHOW_TIME_VALUE = "ad_detail_show_time_value";
    /**
     * 广告再次展示间隔，5分钟
     */
    private static final long AD_RE_SHOW_INTERVAL_TIME = 5 * 60 * 1000;
    /**
     * View contract behind the screen. The constructor takes the context from it, and every
     * dialog, fragment and callback opened from a click goes through it.
     */
    private ArticleDetailContract.View      iView;
    private Context                         context;
    /**
     * Fixed numeric ids keep these single models stable across rebuilds, so Epoxy diffs each one
     * as the same item rather than removing and re-adding it.
     */
    public static final long                COMMENT_TITLE_ID          = 222;
    public static final long                COMMENT_PK_ID          = 223;
    public static final long                COMMENT_VS_ID          = 218;
    public static final long                DIVIDER_ID                = 221;
    /**
     * Article id stored by setArticle; buildModels does not read it and uses info.id instead.
     */
    private long                            article;
    private ArticleDetailInfo               info;
    private ArticleDetailAudioItem_ audioItem;
    /**
     * Lists are held by reference, so the in-place changes made by addComment, setCommentReplyList
     * and the other mutators also show in any list a caller passed to setCommentList.
     */
    private List<ArticleDetailCommentInfo>  commentList;
    private List<ArticleDetailCommentInfo>  hotCommentList;
    private List<ArticleDetailInfo>         recommendList;
    /**
     * Count text for the comment title item; showArticleDetail sets it from the article, and a
     * later setCommentList replaces it.
     */
    private String                          commentNum;

    /**
     * Id of the comment whose model is built with flick set; it stays set across rebuilds until
     * the next addComment or setCommentId call.
     */
    private long                            newCommentId;

    /**
     * Whether the viewer owns the article, as last given to setCommentList; it is passed to every
     * comment operation sheet.
     */
    private boolean                         isOwnerArticle;
    /**
     * Id of the comment whose like animation plays; set by syncCommentLike and compared against
     * each comment and reply id during a build.
     */
    private long                            commentLikeAnimId;
    /**
     * Loading state for the list tail. It also sets the title item's loading flag and decides
     * whether the last divider is marked as the end.
     */
    private LoadMoreState commentLoading        = LoadMoreState.HIDE;
    /**
     * Message resources for the tail item: one for loading and the same end text for the other two
     * slots.
     */
    private LoadingItem.LoadingMessage      commentLoadingMessage     = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.the_end);
    /**
     * Placeholder model for an empty comment section, reused on each build; buildModels sets its
     * listener without a null check.
     */
    ArticleDetailCommentEmptyItem_ emptyCommentItem;

    // 记录总评论数
    private int                             totalCommentSize          = 0;
    /**
     * Comments added so far in the current build; addArticleDetailCommentItem increments it and
     * compares it with totalCommentSize.
     */
    private int                             currentCommentIndex       = 0;
    private static final int                COMMENT_COUNT             = 1;

    /**
     * When true, buildModels adds the lottery entry card, with ximiTotal as its count text.
     */
    private boolean mLotteryEnter;

    /**
     * Model instances reused on each build rather than created per build; both are dereferenced
     * directly in buildModels.
     */
    ArticleDetailUserItem_ userItem;
    ArticleDetailTitleItem_ titleItem;
    private String          ximiTotal;

    /**
     * Long preference for the value stored under the key above; it stays null when the view had no
     * context at construction.
     */
    private Preference<Long> adShowTimeSp;

    /**
     * Takes the context once from the view. A null context leaves adShowTimeSp unset, but every
     * other field is still initialised.
     */
    ArticleDetailController(ArticleDetailContract.View view) {

        this.iView = view;
        this.context = view.getContext();

        Context context = this.context;
        if(context != null) {
            // Wraps the private preferences file in RxSharedPreferences and binds a typed long
            // preference to the key.
            adShowTimeSp = RxSharedPreferences.create(context.getSharedPreferences(SP_DETAIL_AD_SHOW_TIME, Context.MODE_PRIVATE)).getLong(SP_DETAIL_AD_SHOW_TIME_VALUE);
        }
    }

    /**
     * Reads the brand from the clicked model and the context from the clicked view. Nothing opens
     * when either is null; otherwise the brand id is passed as a string along with its name.
     */
    public void onClickBrandItem(ArticleDetailBrandItem_ model_, ArticleDetailBrandItem.Holder holder, View view, int position){
        BrandInfo brandInfo = model_.brand();
        Context activity = view.getContext();
        if(activity != null && brandInfo != null){
            RouterHelper.openBrandDetailPage(activity, SaDataHelper.viewSaPageInfo(iView), "6502", String.valueOf(brandInfo.brandId), brandInfo.brandName);
        }
    }

    /**
     * 更新推荐列表卡片的收藏、点赞和评论状态
     */
    public void resetArticleInfoItem( ArticleDetailInfo updatedInfo){
        // A null update is ignored without a rebuild.
        if(updatedInfo == null){
            return;
        }

        // Copies the favourite, like, comment count and like count of the updated article onto
        // every recommendation with the same id. Entries are changed in place, so only a rebuild
        // is needed to show them.
        if(ListHelper.hasData(recommendList)){
            try{
                Stream.ofNullable(recommendList)
                        .filter(item -> item != null && item.id == updatedInfo.id)
                        .forEach(item -> {
                            item.isFavorite = updatedInfo.isFavorite;
                            item.isLike = updatedInfo.isLike;
                            item.commentNum = updatedInfo.commentNum;
                            item.likeNum = updatedInfo.likeNum;
                        });
                // The rebuild is inside the try block, so if the copy throws, the exception is
                // swallowed and no rebuild happens.
                requestModelBuild();
            }catch (Exception e){

            }
        }
    }

    /**
     * Long toast built from a string resource, for local error messages such as an empty image
     * list.
     */
    public void showMsg(Context context, int resId) {
            PaiToast.builder()
                    .buildText(context.getString(resId))
                    .setTime(Toast.LENGTH_LONG)
                    .show(context);

    }

    /**
     * Short toast built from a plain string; used for server messages and network errors.
     */
    public void showMsg(Context context, String msg){
        PaiToast.builder()
                .buildText(msg)
                .setTime(Toast.LENGTH_SHORT)
                .show(context);
    }

    /**
     * Stores both values and rebuilds, so the lottery card appears or disappears on the next pass.
     */
    public void setArticleLotteryEnter(boolean mLotteryEnter, String ximiTotal) {
        this.mLotteryEnter = mLotteryEnter;
        this.ximiTotal = ximiTotal;
        requestModelBuild();
    }


    /**
     * Rebuilds the whole list from the fields on each call. Sections are added in a fixed order,
     * and each optional section is skipped when its data is absent.
     */
    @Override
    protected void buildModels() {

        // Until showArticleDetail provides info, the list stays empty even if comments or
        // recommendations have already arrived.
        if (info == null) {
            return;
        }

        // GoodsExchange 物品交换
        if (ListHelper.hasData(info.eGoods) || ListHelper.hasData(info.newGoods) || ListHelper.hasData(info.topicBoard)) {
            // The goods card is added when any one of the three lists has data, and it is handed
            // all three lists whether or not each is empty.
            new ArticleDetailGoodsTreasureItem_().id("detail_goods").aid(this.info.id).treasures(this.info.eGoods).goods(this.info.newGoods).topicBoard(this.info.topicBoard).iView(iView).addTo(this);
        }
        //标题
        titleItem.title(info.title).addTo(this);
        // 内容
        if(ListHelper.hasData(info.content)){
            // Each content entry is mapped with its index in the original list, so ids such as
            // "text3" keep their position even when earlier entries yield null and are filtered
            // out before being added.
            Stream.ofNullable(info.content)
                    .mapIndexed((position, item) -> getArticleModel(position, item, iView::clickContentImage))
                    .filter(ObjectUtils::nonNull)
                    .forEach(item -> ArticleDetailController.this.add(item));
        }

        // banner
        if(info.type == 4 && ListHelper.hasData(info.banner)){
            // Banner images are shown only for articles of type 4. A tap opens the full banner
            // list at the tapped position, with the author's nick.
            Stream.ofNullable(info.banner)
                    .forEachIndexed((position, item) -> new ArticleDetailPlainTextImageItem_()
                            .id("detail_plain_text_" + position)
                            .detailImage(info.banner.get(position))
                            .clickListener(v -> {
                                // Tapping a view that has no context opens nothing.
                                Context activity = v.getContext();
                                if(activity == null)
                                    return;

                                goImageDetail(activity, info.banner, position, info.nick);
                            }).addTo(this));
        }

        // brand 品牌卡片
        BrandInfo brandInfo = info.brand;
        // The brand card is skipped whenever ObjectUtils.isEmpty reports the brand empty;
        // otherwise its name and picture come from the same BrandInfo.
        if(!ObjectUtils.isEmpty(brandInfo)) {
            new ArticleDetailBrandItem_()
                    .id("brand")
                    .brand(brandInfo)
                    .title(brandInfo.brandName)
                    .brandPic(brandInfo.brandPic)
                    .listener(this::onClickBrandItem)
                    .addTo(this);
        }

        // topic 话题
        if(ListHelper.hasData(info.topic)){
            // Topics are split into four lists by subjectType, isGood and isClock. One topic can
            // match two lists: subjectType 0 with isGood 1 and isClock 5 appears in both the
            // normal and the tag list.
            List<ArticleDetailTopic> parentTopicList = Stream.ofNullable(info.topic)
                    .filter(item -> item != null && item.subjectType == 1 && item.isGood == 1)
                    .collect(Collectors.toList());
            List<ArticleDetailTopic> childTopicList = Stream.ofNullable(info.topic)
                    .filter(item -> item != null && item.subjectType == 2)
                    .collect(Collectors.toList());
            List<ArticleDetailTopic> normalTopicList = Stream.ofNullable(info.topic)
                    .filter(item -> item != null && item.subjectType == 0 && item.isGood == 1)
                    .collect(Collectors.toList());
            List<ArticleDetailTopic> tagTopicList = Stream.ofNullable(info.topic)
                    .filter(item -> item != null && item.subjectType == 0 && item.isClock == 5)
                    .collect(Collectors.toList());
            // A single topic card holds all four lists, and it is added when at least one of them
            // has data.
            if(ListHelper.hasData(parentTopicList) || ListHelper.hasData(childTopicList) || ListHelper.hasData(normalTopicList) || ListHelper.hasData(tagTopicList)){
                new ArticleDetailTopicCardItem_()
                        .id("topic_card")
                        .parentTopicList(parentTopicList)
                        .childTopicList(childTopicList)
                        .normalTopicList(normalTopicList)
                        .tagTopicList(tagTopicList)
                        .saPageInfo(SaDataHelper.viewSaPageInfo(iView))
                        .addTo(this);
            }

            // The complement of the four filters above. A topic is kept only if it falls into none
            // of them. For example, subjectType 1 with isGood 0 stays here, and so does
            // subjectType 3; subjectType 2 never does.
            List<ArticleDetailTopic> otherNormalTopicList = Stream.ofNullable(info.topic)
                    .filter(item -> item != null
                            && (item.subjectType != 1 || item.isGood != 1)
                            && item.subjectType != 2
                            && (item.subjectType != 0 || item.isGood != 1)
                            && (item.subjectType != 0 || item.isClock != 5))
                    .collect(Collectors.toList());
            if(ListHelper.hasData(otherNormalTopicList)){
                new ArticleDetailTopicItem_()
                        .id("topic")
                        .topicList(otherNormalTopicList)
                        .saPageInfo(SaDataHelper.viewSaPageInfo(iView))
                        .addTo(this);
            }
        }

        // The lottery click reports a tracking event and then opens the draw page, using the
        // article id as a string.
        if (mLotteryEnter) {
            new ArticleLotteryEnterItem_()
                    .id("lotteryenter")
                    .ximiNum(ximiTotal)
                    .bgColorId(R.color.backgroundWhite)
                    .listener((model, parentView, clickedView, position) -> {
                        SaDataHelper.trackViewAppClick(clickedView, "10023", null, null, null, "10010");
                        RouterHelper.openLuckDrawDetailActivity(context, String.valueOf(info.id), SaDataHelper.viewSaPageInfo(iView));
                    })
                    .addTo(this);
        }

        // userInfo 拍号用户信息
        userItem
                .userId(info.uid)
                .avatar(info.avatar)
                .idType(info.idType)
                .nick(info.nick)
                .isOwner(info.isOwner)
                .isFollow(info.isFollow)
                .followMe(info.followMe)
                .time(info.publishTime)
                .location(info.simpleLocation)
                .isOwnerVisible(info.ownVisible)
                .listener(this::onClickUserItem)
                .addTo(this);

        // The VS card is built only when the article carries vsDetail. Each field is copied from
        // it on every build, so replacing vsDetail in vsVotes refreshes the card.
        if(info.vsDetail != null) {
            new ArticleDetailCommentVsItem_()
                    .id(COMMENT_VS_ID)
                    .uid(info.uid)
                    .challengeSubject(info.vsDetail.getChallengeSubject())
                    .status(info.vsDetail.getStatus())
                    .winView(info.vsDetail.getWinView())
                    .originUid(info.vsDetail.getOriginUid())
                    .originAvatar(info.vsDetail.getOriginAvatar())
                    .originNick(info.vsDetail.getOriginNick())
                    .originTitle(info.vsDetail.getOriginTitle())
                    .originAid(info.vsDetail.getOriginAid())
                    .participateUid(info.vsDetail.getParticipateUid())
                    .participateAvatar(info.vsDetail.getParticipateAvatar())
                    .participateNick(info.vsDetail.getParticipateNick())
                    .participateTitle(info.vsDetail.getParticipateTitle())
                    .isVoted(info.vsDetail.isVoted())
                    .votedView(info.vsDetail.getVotedView())
                    .originVotes(info.vsDetail.getOriginVotes())
                    .participateVotes(info.vsDetail.getParticipateVotes())
                    .userVotedOrigin(info.vsDetail.getUserVotedOrigin())
                    .userVotedParticapate(info.vsDetail.getUserVotedParticapate())
                    .deadLineTimes(info.vsDetail.getDeadLineTimes())
                    .users(info.vsDetail.getUsers())
                    .clickListener((model_, holder, view, position) -> {
                        // The click is dropped when the tapped view has no context.
                        Context context = view.getContext();
                        if (context == null) {
                            return;
                        }
                        if(context == null){
                            return;
                        }
                        // Both values are read from info.vsDetail at click time, not at build
                        // time, so a click after vsVotes sees the replaced detail.
                        String challengeId = info.vsDetail.getChallengeId();
                        String status = info.vsDetail.getStatus();
                        // One listener serves every clickable view in the card and dispatches on
                        // the view id; unlisted ids do nothing.
                        switch (view.getId()) {
                            case R.id.vs_unvote_tv_send:
                                // The origin side is voted as "1", only when a challenge id
                                // exists. The analytics event then uses a bare ArticleDetailInfo
                                // that carries only the parsed type and id; if either string is
                                // not numeric, parsing throws and the event is skipped.
                                if(!TextUtils.isEmpty(challengeId)){
                                    vsVotes(challengeId, "1");

                                    if (!TextUtils.isEmpty(info.vsDetail.getOriginAid()) && !TextUtils.isEmpty(info.vsDetail.getOriginArticleType())) {
                                        try {
                                            int vsArticleType = Integer.parseInt(info.vsDetail.getOriginArticleType());
                                            long vsAid = Long.parseLong(info.vsDetail.getOriginAid());
                                            ArticleDetailInfo articleInfo = new ArticleDetailInfo();
                                            articleInfo.type = vsArticleType;
                                            articleInfo.id = vsAid;
                                            GioDataHelper.interactBehavior(articleInfo, "投票");
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                                break;
                            case R.id.vs_unvote_tv_accept:
                                // While status is "1", this button does not vote: it sends a map
                                // with type "acceptVs" to the view through controllerCallBack. In
                                // any other status it votes "2" for the participant side and
                                // reports the same analytics event as the origin vote.
                                if (!TextUtils.isEmpty(status) && TextUtils.equals("1", status)) {
                                    HashMap<String, Object> fragmentResult = new HashMap<>();
                                    fragmentResult.put("type", "acceptVs");
                                    iView.controllerCallBack(fragmentResult);
                                } else {
                                    vsVotes(challengeId, "2");

                                    if (!TextUtils.isEmpty(info.vsDetail.getParticipateAid()) && !TextUtils.isEmpty(info.vsDetail.getParticipateArticleType())) {
                                        try {
                                            int vsArticleType = Integer.parseInt(info.vsDetail.getParticipateArticleType());
                                            long vsAid = Long.parseLong(info.vsDetail.getParticipateAid());
                                            ArticleDetailInfo articleInfo = new ArticleDetailInfo();
                                            articleInfo.type = vsArticleType;
                                            articleInfo.id = vsAid;
                                            GioDataHelper.interactBehavior(articleInfo, "投票");
                                        } catch (Exception e) {

                                        }
                                    }
                                }

                                break;
                            // Opens the profile of the origin or the participant user, and only
                            // when that uid is non-empty.
                            case R.id.vs_user_send:
                                if (!TextUtils.isEmpty(info.vsDetail.getOriginUid())) {
                                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), info.vsDetail.getOriginUid());
                                }
                                break;
                            case R.id.vs_user_accept:
                                if (!TextUtils.isEmpty(info.vsDetail.getParticipateUid())) {
                                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), info.vsDetail.getParticipateUid());
                                }
                                break;
                            // Opens the origin article. A parsed type of 2 opens the video player
                            // and any other type opens the article page. A non-numeric id or type
                            // opens nothing.
                            case R.id.vs_user_send_articledetail:
                                if(!TextUtils.isEmpty(info.vsDetail.getOriginAid()) && !TextUtils.isEmpty(info.vsDetail.getOriginArticleType())){
                                    try{
                                        int vsArticleType = Integer.parseInt(info.vsDetail.getOriginArticleType());
                                        long vsAid = Long.parseLong(info.vsDetail.getOriginAid());
                                        SaPageInfo saPageInfo = SaDataHelper.viewSaPageInfo(iView);
                                        if(vsArticleType == 2){
                                            RouterHelper.openVideoPlayer(iView.getContext(), saPageInfo, vsAid, null, false, "Others");
                                        } else {
                                            RouterHelper.openArticleDetail(iView.getContext(), saPageInfo, vsAid, "Others");
                                        }
                                    } catch (Exception e){

                                    }
                                }
                                break;
                            // Same navigation as the origin case, but for the participant article.
                            case R.id.vs_user_accept_articledetail:
                                if(!TextUtils.isEmpty(info.vsDetail.getParticipateAid()) && !TextUtils.isEmpty(info.vsDetail.getParticipateArticleType())){
                                    try{
                                        int vsArticleType = Integer.parseInt(info.vsDetail.getParticipateArticleType());
                                        long vsAid = Long.parseLong(info.vsDetail.getParticipateAid());
                                        SaPageInfo saPageInfo = SaDataHelper.viewSaPageInfo(iView);
                                        if(vsArticleType == 2){
                                            RouterHelper.openVideoPlayer(iView.getContext(), saPageInfo, vsAid, null, false, "Others");
                                        } else {
                                            RouterHelper.openArticleDetail(iView.getContext(), saPageInfo, vsAid, "Others");
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                                break;
                                default:
                        }
                    })
                    .addTo(this);
        }
        // The PK card reuses the article author's avatar, id type and pendant, and gets the whole
        // pkDetail object.
        if(info.pkDetail != null) {
            new ArticleDetailCommentPkItem_()
                    .id(COMMENT_PK_ID)
                    .avatar(info.avatar)
                    .idType(info.idType)
                    .pendant(info.pendant)
                    .info(info.pkDetail)
                    .clickListener((model_, holder, view, position) -> {
                        if (view.getContext() == null) {
                            return;
                        }
                        // Both stay null if pkDetail is gone by the time of the click.
                        String aid = null;
                        String imgSelected = null;
                        if(info.pkDetail != null){
                            aid = info.pkDetail.getPkId();
                            imgSelected = info.pkDetail.getUserSelectTitle();
                        }

                        switch (view.getId()) {
                            // A vote is sent only while the user has no selected title, so a
                            // second tap after voting does nothing. The left side votes "1" and
                            // the right side votes "2".
                            case R.id.pk_unvote_left:
                                if(TextUtils.isEmpty(imgSelected)) {
                                    pkVotes(aid, "1");
                                }
                                break;
                            case R.id.pk_unvote_right:
                                if(TextUtils.isEmpty(imgSelected)) {
                                    pkVotes(aid, "2");
                                }
                                break;
                        }
                    })
                    .addTo(this);
        }

        // Avatar, id type and pendant of the signed-in user for the title row. With no user they
        // stay null, 0 and null.
        String avatar = null;
        int idType = 0;
        String pendant = null;
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            avatar = userInfo.avatar;
            idType = userInfo.idType;
            pendant = userInfo.pendant;
        }
        // Tapping the count opens the comment list with 0 as both the comment and the parent id.
        // Tapping the input opens the publish panel with -1 for its three ids, which treats the
        // new comment as a top-level one.
        new ArticleDetailCommentTitleItem_()
                .id(COMMENT_TITLE_ID)
                .avatar(avatar)
                .idType(idType)
                .pendant(pendant)
                .num(commentNum)
                .loading(commentLoading == LoadMoreState.LOADING)
                .isOwner(this.info.isOwner)
                .numClick(view -> iView.showCommentFragment(this.info.id, info, info.commentNum, 0, 0, null, info.isOwner, info.banner, null))
                .inputClick(view -> iView.showCommentPublishFragment(-1, -1, -1, "", null, info.isOwner, info.banner, 0))
                .addTo(this);


        // Both counters are reset on every build so that only the divider after the last comment
        // can be marked as the end. For example, with 2 hot and 3 normal comments the total is 5,
        // and only the fifth addArticleDetailCommentItem call sees index 5. A normal comment that
        // is also in the hot list is shown and counted only once, as a hot comment.
        List<ArticleDetailCommentInfo> normalComments = Stream.ofNullable(commentList).filter(c -> c == null || Stream.ofNullable(hotCommentList).noneMatch(h -> h != null && h.id == c.id)).collect(Collectors.toList());
        totalCommentSize = ListHelper.size(this.hotCommentList) + ListHelper.size(normalComments);
        currentCommentIndex = 0;

        // 热门评论
        if (ListHelper.hasData(hotCommentList)) {
            // Hot comments are added before normal ones, so they always sit directly under the
            // title.
            Stream.ofNullable(hotCommentList).forEach(record -> addArticleDetailCommentItem(record));
        }

        if (ListHelper.hasData(normalComments)) {
            Stream.ofNullable(normalComments).forEach(record -> addArticleDetailCommentItem(record));
        }

        // The empty placeholder responds only to its top area, which asks the view to open comment
        // publishing. It is added only when both raw lists are empty.
        emptyCommentItem.listener((view, parentView, clickedView, position) ->{
            if(clickedView == null)
                return;

            switch (clickedView.getId()){
                case R.id.empty_top_rl:
                    iView.openCommentPublish();
                    break;
                default:
                    break;
            }
        })
                .addIf(ListHelper.isEmpty(hotCommentList) && ListHelper.isEmpty(commentList), this);

        // Both branches use the same id, so at most one tail is added. At END the tail shows only
        // when some comment exists; in any other state it shows unless the state is HIDE.
        if (commentLoading == LoadMoreState.END) {
            new LoadingItem_()
                    .id(R.id.bottom_pb_tail_add)
                    .state(commentLoading)
                    .tail("- 已经到底了呦 -")
                    .msg(commentLoadingMessage)
                    .addIf(ListHelper.hasData(hotCommentList) || ListHelper.hasData(commentList), this);
        } else {
            new LoadingItem_()
                    .id(R.id.bottom_pb_tail_add)
                    .state(commentLoading)
                    .tail("- 已经到底了呦 -")
                    .msg(commentLoadingMessage)
                    .addIf(commentLoading != LoadMoreState.HIDE, this);
        }
    }

    /**
     * Sends a PK vote with the server call on a network thread and the result on the main thread.
     * Only a response with data replaces pkDetail, rebuilds, asks the view to refresh the comment
     * list and tracks "voteSuccess"; a failure shows the error message in a toast.
     */
    void pkVotes(String aid, String imgSelected) {
        ApiHelper.getApis().pkVotes(aid, imgSelected)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(item -> {
                    if (item != null && item.data != null) {
                        info.pkDetail = item.data.pkDetail;
                        requestModelBuild();
                        HashMap<String, Object> fragmentResult = new HashMap<>();
                        fragmentResult.put("type", "refreshCommentList");
                        iView.controllerCallBack(fragmentResult);
                        GioDataHelper.track("voteSuccess", null);
                    }
                }, t -> showMsg(context, t.getMessage())));
    }

    /**
     * Sends a VS vote. On a response with data it shows any server message, replaces vsDetail,
     * rebuilds, asks the view to refresh comments, hands the new detail to the home VS fragment's
     * shared output and tracks success. Errors become a short toast.
     */
    void vsVotes(String aid, String imgSelected) {
        ApiHelper.getApis().vsVotes(aid, imgSelected)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(item -> {
                    if (item != null && item.data != null) {
                        if (!TextUtils.isEmpty(item.msg)) {
                            showMsg(iView.getContext(), item.msg);
                        }
                        info.vsDetail = item.data;
                        requestModelBuild();
                        HashMap<String, Object> fragmentResult = new HashMap<>();
                        fragmentResult.put("type", "refreshCommentList");
                        iView.controllerCallBack(fragmentResult);
                        XWJHomeVSFragment.mRefreshVoteStatusOutput.modify(item.data);
                        GioDataHelper.track("voteSuccess", null);
                    }
                }, t -> showMsg(context, t .getMessage())));
    }

    /**
     * Does nothing while audioItem is null; otherwise it tells that audio model to revert.
     */
    void revertAudioStatus() {
        if (audioItem != null) {
            audioItem.revert();
        }
    }

    /**
     * These getters return the live lists rather than copies, so callers see later in-place
     * changes and can cause them.
     */
    List<ArticleDetailCommentInfo> getHotCommentList() {
        return hotCommentList;
    }

    public List<ArticleDetailCommentInfo> getCommentList() {
        return commentList;
    }

    public List<ArticleDetailInfo> getRecommendList() {
        return recommendList;
    }

    /**
     * Replaces both lists by reference and takes the new count and ownership flag. The build is
     * delayed 300 ms, so this update and others made soon after can be shown in one pass.
     */
    void setCommentList(List<ArticleDetailCommentInfo> record, List<ArticleDetailCommentInfo> hotRecord, String newCommentNum, boolean isOwnerArticle) {
        this.commentList = record;
        this.hotCommentList = hotRecord;
        this.commentNum = newCommentNum;
        this.isOwnerArticle = isOwnerArticle;
        requestDelayedModelBuild(300);
    }

    /**
     * @param commentId 回复评论父id
     */
    void setCommentReplyList(long commentId, List<ArticleDetailCommentInfo> record, int pageNo) {
        // Appends one page of replies to the hot comment with the given id and records its page
        // number; an empty reply list is created first when there is none.
        Stream.ofNullable(hotCommentList)
                .filter(item -> item != null && item.id == commentId)
                .forEach(item -> {
                    item.pageNo = pageNo;
                    if(item.replyTo == null){
                        item.replyTo = new ArrayList<>();
                    }
                    item.replyTo.addAll(record);
                });
        // The same comment in the normal list gets the page only when it is not the very same
        // object already handled in the hot list, checked by identity. For example, one object in
        // both lists gets the page once, while two distinct objects with the same id each get it.
        Stream.ofNullable(commentList)
                .filter(item -> item != null && item.id == commentId)
                .filter(item -> hotCommentList == null || Stream.of(hotCommentList).noneMatch(hot -> hot == item))
                .forEach(item -> {
                    item.pageNo = pageNo;
                    if(item.replyTo == null){
                        item.replyTo = new ArrayList<>();
                    }
                    item.replyTo.addAll(record);
                });
        requestDelayedModelBuild(300);
    }

    /**
     * Marks a comment to flick on the next build.
     */
    public void setCommentId(long commentId) {
        this.newCommentId = commentId;
        requestModelBuild();
    }

    // 发布完评论 添加到评论区
    public void addComment(long parentId, long rootId, ArticleDetailCommentInfo record) {
        // A null record changes nothing, not even newCommentId.
        if (record == null) {
            return;
        }
        newCommentId = record.id;
        try{
            // rootId selects the target. -1 puts a new top-level comment at the head of
            // commentList (skipped when that list is null); 0 puts a reply at the head of
            // parentId's replies; any other value puts it inside the thread of rootId. The hot
            // list is never updated here.
            if (rootId == -1) {
                if(commentList != null) {
                    commentList.add(0, record);
                }
            } else if (rootId == 0) {
                // An empty reply list is created when needed, so the first reply to a comment
                // still lands.
                Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id == parentId)
                        .forEach(item -> {
                            if (item != null) {
                                if (item.replyTo == null) {
                                    item.replyTo = new ArrayList<>();
                                }
                                item.replyTo.add(0, record);
                            }
                        });
            } else {
                Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id == rootId)
                        .forEach(item -> {
                            if (item != null && item.replyTo != null) {
                                // Inside a thread the new reply goes straight after the reply it
                                // answers. For example, with replies [a, b, c] and parentId equal
                                // to b's id, b is at index 1 and the new reply is inserted at 2,
                                // giving [a, b, new, c]. If no reply matches, nothing is added.
                                Stream.ofNullable(item.replyTo)
                                    .findIndexed((index, subItem) -> subItem.id == parentId)
                                    .ifPresentOrElse(itemIndex -> {
                                        if(itemIndex.getFirst() + 1 <= item.replyTo.size()) {
                                            item.replyTo.add(itemIndex.getFirst() + 1, record);
                                        } else {
                                            item.replyTo.add(record);
                                        }
                                    }, () -> {

                                    });
                            }
                        });
            }
            // Any exception is swallowed and the rebuild skipped, but newCommentId has already
            // been changed.
            requestModelBuild();
        }catch (Exception e){
        }
    }

    /**
     * rootId is the id of the comment being removed. parentId 0 removes a top-level comment by
     * building a new list, which also drops null entries. Otherwise the reply is removed from
     * parentId's replies and the parent's count is lowered.
     */
    public void deleteComment(long rootId, long parentId) {
        try{
            if (parentId == 0) {
                commentList = Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id != rootId)
                        .collect(Collectors.toList());
            } else {
                Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id == parentId)
                        .forEach(item -> {
                            if (item != null && ListHelper.hasData(item.replyTo)) {
                                item.replyTo = Stream.ofNullable(item.replyTo)
                                        .filter(subItem ->  subItem != null && subItem.id != rootId)
                                        .collect(Collectors.toList());

                                try{
                                    // The count is lowered only from a positive value: "3" becomes
                                    // "2", "0" stays "0", and text that is not a number is logged
                                    // and left unchanged.
                                    int newCommentNum = Integer.parseInt(item.commentNum);
                                    if(newCommentNum > 0){
                                        newCommentNum--;
                                        item.commentNum = String.valueOf(newCommentNum);
                                    }
                                } catch (Exception ex){
                                    logger.log(Logger.Level.W, ex, "commentNum parse ERROR");
                                }
                            }
                        });
            }

            // The hot list is filtered by the same id in every case, so a deleted comment
            // disappears from both sections.
            if(ListHelper.hasData(hotCommentList)) {
                hotCommentList = Stream.ofNullable(hotCommentList)
                        .filter(subItem ->  subItem != null && subItem.id != rootId)
                        .collect(Collectors.toList());
            }

            requestModelBuild();
        }catch (Exception e){

        }
    }

    /**
     * isCurrentLike is the like state before the tap: the flag is inverted and the count is
     * derived from newLikeNum, minus 1 when unliking and plus 1 when liking, never below 0. For
     * example, "5" with isCurrentLike true gives "4", and "0" with true gives "0".
     */
    public void syncCommentLike(long id, long parentId, String newLikeNum, boolean isCurrentLike) {
        try{
            this.commentLikeAnimId = id;
            // parentId chooses the list: -1 edits only the hot list, 0 edits top-level comments,
            // and any other value edits the reply with this id under that parent. A separate
            // object with the same id in another list is not touched.
            if (parentId == -1) {
                Stream.ofNullable(hotCommentList)
                        .filter(item -> item != null && item.id == id)
                        .forEach(item -> {
                            if (item != null) {
                                // An empty newLikeNum still flips the flag but leaves the count
                                // text as it was.
                                item.isLike = !isCurrentLike;

                                if(!TextUtils.isEmpty(newLikeNum)) {
                                    int commentLikeNum = FormatUtils.formatInteger(newLikeNum);
                                    if (isCurrentLike) {
                                        commentLikeNum -= 1;
                                    } else {
                                        commentLikeNum += 1;
                                    }

                                    item.likeNum = commentLikeNum < 0 ? String.valueOf(0) : String.valueOf(commentLikeNum); // 不能为负数
                                }
                            }
                        });
            } else if (parentId == 0) {
                // 点赞主评论
                Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id == id)
                        .forEach(item -> {
                            if (item != null) {
                                item.isLike = !isCurrentLike;

                                if(!TextUtils.isEmpty(newLikeNum)) {
                                    int commentLikeNum = FormatUtils.formatInteger(newLikeNum);
                                    if (isCurrentLike) {
                                        commentLikeNum -= 1;
                                    } else {
                                        commentLikeNum += 1;
                                    }

                                    item.likeNum = commentLikeNum < 0 ? String.valueOf(0) : String.valueOf(commentLikeNum); // 不能为负数
                                }
                            }
                        });
            } else {
                Stream.ofNullable(commentList)
                        .filter(item -> item != null && item.id == parentId)
                        .forEach(item -> {
                            if (item != null && ListHelper.hasData(item.replyTo)) {
                                Stream.ofNullable(item.replyTo)
                                        .filter(subItem -> subItem != null && subItem.id == id)
                                        .forEach(subItem -> {
                                            if (subItem != null) {
                                                subItem.isLike = !isCurrentLike;

                                                if(!TextUtils.isEmpty(newLikeNum)) {
                                                    int commentLikeNum = FormatUtils.formatInteger(newLikeNum);
                                                    if (isCurrentLike) {
                                                        commentLikeNum -= 1;
                                                    } else {
                                                        commentLikeNum += 1;
                                                    }

                                                    subItem.likeNum = commentLikeNum < 0 ? String.valueOf(0) : String.valueOf(commentLikeNum); // 不能为负数
                                                }
                                            }
                                        });
                            }
                        });
            }

            // A single rebuild shows the new state, and commentLikeAnimId makes the touched
            // comment play its like animation.
            requestModelBuild();
        }catch (Exception e){
        }
    }

    /**
     * Switch current comment is a hot comment
     */
    public void switchHotStatus(boolean isHot, long parentId, long id) {
        // isHot is the state before the switch. Matches are first collected into a new list, so
        // clearing hotCommentList inside forEach does not clear the list being iterated.
        try{
            Stream.of(Stream.ofNullable(hotCommentList)
                    .filter(item -> item != null && item.id == id)
                    .collect(Collectors.toList()))
                    .forEach(item -> {
                        // Switching off a hot comment flips its flag and empties the whole hot
                        // section.
                        if (item != null) {
                            item.isHot = !isHot;
                            if(isHot && ListHelper.hasData(hotCommentList)){
                                hotCommentList.clear();
                            }
                        }
                    });
            // In the normal list, switching on flips the flag and then replaces the hot list's
            // content with this one comment. So the section holds at most one item after the call;
            // for example, making comment 9 hot while comment 4 is hot leaves only 9 there.
            Stream.ofNullable(commentList)
                    .filter(item -> item != null && item.id == id)
                    .forEach(item -> {
                        if (item != null) {
                            item.isHot = !isHot;
                            // 关闭热门
                            if(isHot){
                                if(ListHelper.hasData(hotCommentList)){
                                    hotCommentList.clear();
                                }
                            } else {
                                if(ListHelper.hasData(hotCommentList)) {
                                    hotCommentList.clear();
                                } else {
                                    hotCommentList = new ArrayList<>();
                                }
                                hotCommentList.add(item);
                            }
                        }
                    });
            // Exceptions are swallowed, and a thrown exception skips this delayed rebuild.
            requestDelayedModelBuild(300);
        }catch (Exception e){
        }
    }


    /**
     * A null or empty page changes nothing and requests no rebuild.
     */
    void showRecommendList(List<ArticleDetailInfo> lists) {
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        if (lists != null && !lists.isEmpty()) {
            // New items are appended and then every item is renumbered by its position. For
            // example, with 10 items already loaded, a page of 5 gets indexes 10 to 14.
            recommendList.addAll(lists);
            for (int i = 0; i < recommendList.size(); i++) {
                recommendList.get(i).setIndex(i);
            }
            int size = ListHelper.size(lists);
            if (size > 0) {
                // A non-empty page always hides the tail.
                commentLoading = LoadMoreState.HIDE;
            } else if (size == 0) {
                commentLoading = LoadMoreState.END;
            } else {
                commentLoading = LoadMoreState.FAILED;
            }
            requestDelayedModelBuild(300);
        }
    }

    /**
     * Sets the tail state and rebuilds at once; the same state also sets the title's loading flag.
     */
    void setCommentLoading(LoadMoreState state) {
        this.commentLoading = state;
        requestModelBuild();
    }

    /**
     * infoBean is dereferenced at once, so it must be non-null. Its comment count seeds commentNum
     * until setCommentList replaces it.
     */
    void showArticleDetail(ArticleDetailInfo infoBean) {
        this.commentNum = infoBean.commentNum;
        this.info = infoBean;
        requestModelBuild();
    }

    /**
     * For one comment this adds, in order, the comment model, its loaded replies, an optional
     * "more replies" item and a divider. A null record adds nothing and does not advance the
     * index.
     */
    private void addArticleDetailCommentItem(ArticleDetailCommentInfo record){
        if(record != null) {
            getArticleDetailCommentItem(record).addTo(this);

            if(ListHelper.hasData(record.replyTo)) {
                Stream.ofNullable(record.replyTo).forEach(subRecord -> getNextCommentItem(record.id, subRecord).addTo(this));
            }

            // A comment count that is not a number is logged and treated as 0, which hides the
            // "more replies" item.
            int replyCount = 0;
            try{
                replyCount = Integer.parseInt(record.commentNum);
            } catch (Exception ex){
                logger.log(Logger.Level.W, ex, "commentNum parse ERROR");
            }
            // Only on the first page, the ids of the replies now shown are joined into a
            // comma-separated cursor; for example, replies 11, 12 and 13 give "11,12,13". On later
            // pages the cursor from page one is kept.
            if(record.pageNo == 1 && ListHelper.hasData(record.replyTo)){
                // 将当前评论下显示的评论的Id 拼接给点击查看更多的item 用来做游标 翻页
                record.filterId = "";
                Stream.ofNullable(record.replyTo)
                        .forEachIndexed((index, subRecord) -> {
                            if(subRecord != null) {
                                if (index == record.replyTo.size() - 1) {
                                    record.filterId = record.filterId + subRecord.id;
                                } else {
                                    record.filterId = record.filterId + subRecord.id + ",";
                                }
                            }
                        });
            }

            // 评论回复条数大于2条时，显示查看更多回复
            new ArticleDetailCommentMoreReplyItem_()
                    .id("more_reply_" + record.id)
                    .count(record.commentNum)
                    .showCount(record.pageNo == 1)
                    .listener((item, parentView, clickedView, clickedPosition) -> {
                        // Hands the article id, comment id, cursor and current page number to the
                        // view so it can load further replies.
                        iView.loadCommentReplyListPageData(info.id, record.id, record.filterId, record.pageNo);
                    })
                    .addIf(record.pageNo >= 1 && replyCount > 2, this);

            // Counted after the comment's own models, so the divider below sees a 1-based
            // position. The end mark needs both END state and this count equal to the total.
            currentCommentIndex ++;

            // 每条评论后添加分隔线
            new ArticleDetailCommentLineItem_()
                    .id("comment_line_" + record.id)
                    .isEnd(commentLoading == LoadMoreState.END && currentCommentIndex == totalCommentSize)
                    .addTo(this);
        }
    }
    /**
     * 评论
     */
    private ArticleDetailCommentItem_ getArticleDetailCommentItem(ArticleDetailCommentInfo record) {
        // The string id prefix keeps comment ids apart from the numeric ids used for replies.
        // flick and the like animation apply when this comment's id equals newCommentId or
        // commentLikeAnimId.
        return new ArticleDetailCommentItem_()
                .id("comment_" + record.id)
                .commentInfo(record)
                .avatar(record.avatar)
                .idType(record.idType)
                .pendant(record.pendant)
                .nick(record.nick)
                .publishTime(record.publishTime)
                .isAuthor(record.isAuthor)
                .isDigest(record.isDigest == 1)
                .medal(record.medal)
                .commentNum(record.commentNum)
                .content(record.content)
                .replyNick(record.replyNick)
                .replyUid(record.replyUid)
                .isLikeAnim(commentLikeAnimId == record.id)
                .isLike(record.isLike)
                .likeNum(record.likeNum)
                .commentImage(record.commentImage)
                .flick(newCommentId == record.id)
                .isHot(record.isHot)
                .authorLike(record.authorLike)
                .authorReply(record.authorReply)
                .isShen(record.isHotShen)
                .iView(iView)
                .listener((item, parentView, clickedView, clickedPosition) -> {
                    // The comment is read from the clicked model, not from the captured record,
                    // and the click is dropped when it or the context is missing.
                    ArticleDetailCommentInfo commentInfo = item.commentInfo();
                    Context context = clickedView.getContext();
                    if (context == null || commentInfo == null) {
                        return;
                    }
                    switch (clickedView.getId()) {
                        case R.id.item_article_comment_avatar:
                        case R.id.item_article_comment_nick:
                            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), commentInfo.uid);
                            break;
                        case R.id.item_article_comment_image:
                            goSimpleImageDetail(context, item.commentImage(), commentInfo);
                            break;
                        case R.id.item_article_comment_like:
                        case R.id.item_article_comment_like_icon:
                            // A comment shown as hot passes -1 as its parent, so syncCommentLike
                            // updates the hot list; any other comment passes its own pid.
                            iView.syncCommentLike(commentInfo.id, record.isHot ? -1 : commentInfo.pid, commentInfo.likeNum, commentInfo.isLike);
                            break;
                        case R.id.item_article_comment_reply:
                        case R.id.item_article_comment_reply_frame:
                        case R.id.item_article_comment_reply_second_frame:
                            // Reply areas open the comment fragment focused on this comment and
                            // its parent.
                            if(info != null) {
                                iView.showCommentFragment(info.id, info, info.commentNum, commentInfo.id, commentInfo.pid, null, this.info.isOwner, info.banner, null);
                            }
                            break;
                        case R.id.item_article_comment_time:
                        case R.id.item_article_comment_content_frame:
                        case R.id.item_article_comment_image_container:
                            // The time, content and image container open the publish panel to
                            // reply to this comment, and do nothing without article info.
                            if(info == null)
                                return;
                            iView.showCommentPublishFragment(info.id, commentInfo.id, commentInfo.pid, commentInfo.nick, null, info.isOwner, info.banner, 0);
                            break;
                        case R.id.item_article_comment_medal:
                        // The medal opens a web page on the current environment's web host.
                        RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(iView), PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"), null);
                            break;
                    }
                })
                .longClickListener((item, parentView, clickedView, clickedPosition) -> {
                    // A long press on the content or image container opens the operation sheet;
                    // the image itself opens the same sheet with the last flag set to true. Every
                    // path returns false.
                    ArticleDetailCommentInfo commentInfo = item.commentInfo();
                    Context context = clickedView.getContext();
                    if(context == null || commentInfo == null){
                        return false;
                    }
                    switch (clickedView.getId()) {
                        case R.id.item_article_comment_content:
                        case R.id.item_article_comment_image_container:
                            iView.showCommentOperationFragment(info.id, info, commentInfo, commentInfo.id, commentInfo.pid, commentInfo.content, commentInfo.nick, isOwnerArticle, commentInfo.isOwner, commentInfo.isHot, info.banner, false);
                            break;
                        case R.id.item_article_comment_image:
                            iView.showCommentOperationFragment(info.id, info, commentInfo, commentInfo.id, commentInfo.pid, commentInfo.content, commentInfo.nick, isOwnerArticle, commentInfo.isOwner, commentInfo.isHot, info.banner, true);
                            break;
                        default:
                            break;
                    }
                    return false;
                });
    }

    /**
     * Reply models use the reply's numeric id. parentId is captured so that reply and like actions
     * target this thread: syncCommentLike then takes its reply branch.
     */
    private ArticleDetailCommentReplyItem_ getNextCommentItem(long parentId, ArticleDetailCommentInfo record) {
        return new ArticleDetailCommentReplyItem_()
                .id(record.id)
                .commentInfo(record)
                .avatar(record.avatar)
                .idType(record.idType)
                .uid(record.uid)
                .nick(record.nick)
                .publishTime(record.publishTime)
                .isAuthor(record.isAuthor)
                .medal(record.medal)
                .commentNum(record.commentNum)
                .content(record.content)
                .replyNick(record.replyNick)
                .replyUid(record.replyUid)
                .isLikeAnim(commentLikeAnimId == record.id)
                .isLike(record.isLike)
                .likeNum(record.likeNum)
                .commentImage(record.commentImage)
                .flick(newCommentId == record.id)
                .listener((item, parentView, clickedView, position) -> {
                    // Uses the controller's stored context rather than the clicked view's context.
                    ArticleDetailCommentInfo commentInfo = item.commentInfo;
                    switch (clickedView.getId()) {
                        case R.id.item_article_comment_avatar:
                        case R.id.item_article_comment_nick: {
                            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), record.uid);
                            break;
                        }
                        case R.id.item_article_comment_image: {
                            goSimpleImageDetail(context, item.commentImage, commentInfo);
                            break;
                        }
                        case R.id.item_article_comment_content_frame:
                        case R.id.item_article_comment_time:
                        case R.id.item_article_comment_image_container:
                            if(iView != null) {
                                // Reply actions pass the reply's id together with the captured
                                // parent id, so a new reply lands in the same thread.
                                iView.showCommentPublishFragment(info.id, record.id, parentId, record.nick, null, info.isOwner, info.banner, 0);
                            }
                            break;
                        case R.id.item_article_comment_like:
                        case R.id.item_article_comment_like_icon:
                            if(iView != null) {
                                iView.syncCommentLike(record.id, parentId, record.likeNum, record.isLike);
                            }
                            break;
                        case R.id.item_article_comment_medal:
                            RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(iView), PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"), null);
                        break;
                    }
                })
                .longClickListener((item, parentView, clickedView, clickedPosition) -> {
                    // A long press anywhere on the reply opens the operation sheet with the
                    // captured parent id.
                    iView.showCommentOperationFragment(info.id, info, record, record.id, parentId, record.content, record.nick, isOwnerArticle, record.isOwner, record.isHot, info.banner, false);
                    return false;
                });
    }

    /**
     * 点击评论区的图片
     */
    private void goSimpleImageDetail(Context context, ImageInfo imageInfo, ArticleDetailCommentInfo commentInfo){
        // A missing image shows a toast. A missing comment opens nothing.
        if(imageInfo == null){
            showMsg(context, R.string.image_list_empty);
            return;
        }

        // imageType 0 opens the plain single-image viewer; any other type also passes the
        // commenter's uid and the article author.
        if (commentInfo != null) {
            if(commentInfo.imageType == 0) {
                RouterHelper.openSingleImageViewer(context, SaDataHelper.viewSaPageInfo(iView), imageInfo, true);
            } else {
                RouterHelper.openSingleImageViewer(context, SaDataHelper.viewSaPageInfo(iView), imageInfo, commentInfo.uid, commentInfo.articleAuthor, null, true);
            }
        }
    }

    /**
     * 预览图集
     */
    private void goImageDetail(Context context, List<ImageInfo> imageInfos, int position, String nick) {
        // An empty image list shows a toast instead of opening the viewer.
        if (!ListHelper.hasData(imageInfos)) {
            showMsg(context, R.string.image_list_empty);
            return;
        }
        // The viewer gets the whole list, the start position, the article id as a string and the
        // author's nick.
        RouterHelper.openImageListViewer(context, SaDataHelper.viewSaPageInfo(iView), imageInfos, String.valueOf(info.id), position, nick, true);
    }

    /**
     * Maps a content entry to a model in two steps: the type string to a code, then the code to a
     * model. It returns null for unknown types and for images without a source; buildModels
     * filters those out.
     */
    private EpoxyModel getArticleModel(int position, ArticleContentInfo contentInfo, Consumer<ImageInfo> clickImageConsumer) {
        String type = contentInfo.type;
        int t;
        switch (type) {
            case "text":
                t = 0;
                break;
            case "img":
                t = 1;
                break;
            case "article":
                t = 2;
                break;
            case "topic":
                t = 3;
                break;
            case "imgtext":
                t = 4;
                break;
            default:
                t = -1;
        }
        // Codes 0 to 4 stand for text, image, embedded article, topic list and image-with-text; -1
        // means an unknown type.
        switch (t) {
            case 0: {
                String uid = null;
                String nick = null;
                if (info != null) {
                    uid = info.uid;
                    nick = info.nick;
                }
                // Text blocks carry the article author's uid and nick for following, and both are
                // null when info is missing.
                return new ArticleDetailContentItem_()
                        .id("text" + position)
                        .followId(uid)
                        .followName(nick)
                        .content(String.valueOf(contentInfo.content));
            }
            case 1:
                // content holds a different type for each entry type, so each case casts it to
                // what that type carries.
                ImageInfo imgTextArticle = (ImageInfo) contentInfo.content;
                // An image entry with no content or an empty src yields no model.
                if (imgTextArticle == null || TextUtils.isEmpty(imgTextArticle.realmGet$src())) {
                    return null;
                }
                // doutu
                if (imgTextArticle != null && imgTextArticle.realmGet$src().contains(".gif")) {
                    // A source containing ".gif" uses the plain image item; any other image uses
                    // XhsDetailImageItem_. Both get the same id, built from the position.
                    return new ArticleDetailImageItem_()
                            .id("img" + position)
                            .imageUrl(imgTextArticle)
                            .clickListener((model, parentView, clickedView, clickedPosition) -> showPicturePreview(clickImageConsumer, model.imageUrl()));
                }
                return new XhsDetailImageItem_()
                        .id("img" + position)
                        .imageUrl(imgTextArticle)
                        .clickListener((model, view, view1, position1) -> showPicturePreview(clickImageConsumer, model.imageUrl()));
            case 2:
                // An embedded article is built through getPGCItem with a position-based id.
                return getPGCItem(new ArticleDetailPGCItem_().id("article" + position), (PGCArticleInfo) contentInfo.content);
            case 3:
                return new ArticleDetailTopicItem_().id("topic" + position).topicList((List<ArticleDetailTopic>) contentInfo.content);
            case 4:
                // Image-with-text uses the same click path to preview as plain images.
                ImageTextArticleInfo imgTextInfo = (ImageTextArticleInfo) contentInfo.content;
                return new ArticleDetailImgTextItem_()
                        .id("imgtext" + position)
                        .imageInfo(imgTextInfo.image)
                        .content(imgTextInfo.text)
                        .clickListener((model, parentView, clickedView, clickedPosition) -> showPicturePreview(clickImageConsumer, model.imageInfo()));
            default:
                return null;
        }
    }

    /**
     * Consumer.accept declares a checked exception, so it is caught here and logged instead of
     * reaching the click handler.
     */
    private static void showPicturePreview(Consumer<ImageInfo> clickImageConsumer, ImageInfo imageInfo){
        try {
            clickImageConsumer.accept(imageInfo);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "clickImageConsumer");
        }
    }

    private ArticleDetailPGCItem_ getPGCItem(ArticleDetailPGCItem_ version, PGCArticleInfo articleInfo) {
        // The model is filled directly from the article: pictUrl and user are dereferenced without
        // checks, and the title falls back to desc when empty.
        return version
                .articleInfo(articleInfo)
                .imageUrl(articleInfo.pictUrl.realmGet$src())
                .avatar(articleInfo.user.avatar)
                .nick(articleInfo.user.nick)
                .like(articleInfo.likeNum)
                .title(TextUtils.isEmpty(articleInfo.title) ? articleInfo.desc : articleInfo.title)
                .listener(this::onClickPgcItem);
    }

    public void setArticle(long article) {
        this.article = article;
    }

    long getTitleId() {
        return 2131297189L;
    }

    private void onClickUserItem(ArticleDetailUserItem_ item, ArticleDetailUserItem.Holder parentView, View clickedView, int position) {
        clickedView.getId();
    }

    private void onClickPgcItem(ArticleDetailPGCItem_ model, ArticleDetailPGCItem.Holder parentView, View clickedView, int position){
        // The local info shadows the field. A minimal ArticleDetailInfo is built from the embedded
        // article, and video is copied only for type 2.
        PGCArticleInfo info = model.articleInfo();
        ArticleDetailInfo articleDetailInfo = new ArticleDetailInfo(info.id, info.user.uid, info.user.nick, info.user.avatar, info.type);
        if(info.type == 2){
            articleDetailInfo.video = info.video;
        }
        // Opens the embedded article with that minimal info, false for the boolean flag and
        // "NoteDetailPg" as the source.
        RouterHelper.openArticleDetail(clickedView.getContext(), SaDataHelper.viewSaPageInfo(iView), info.id, articleDetailInfo, false, "NoteDetailPg");
    }
}
