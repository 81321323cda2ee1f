/*
 * Builds the Epoxy card models for a feed of articles and other entries, and handles taps on those
 * cards. generateModels puts an optional scheduled-publish card and an optional draft card first,
 * then passes each ArticleDetailInfo in dataList through getListModel, which picks a card kind
 * from the item's model, kol flag, type and the controller's from value. Public static factory
 * methods build each card kind so other lists can reuse them, and the static onClickArticleItem
 * sends a tap by view id to a user page, a like toggle, a topic detail or the article detail,
 * reporting statistics on the way. The static fields page and articles are shared by every
 * instance and caller: page is reset and set again on each article tap, and articles is set
 * through setArticle and sent as text with exposure events. Instance methods change dataList or
 * the header counts and then call requestModelBuild so the list is built again.
 */
package com.lanridex.android.module.home.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.swtrack.SWDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.starselect.StarListController;

import java.util.List;

public class ArticleListController extends EndlessLoadingController
{
    public static final String COMMUNITY_RULES_URL = "https://m.app.example/community/rules";

    private ArticleListContract.View iView;
    private int from;
    private int draftNum;
    private DraftInfo lastDraft;
    private int scheduleNum;
    /**
     * Static, so one value is shared by all controllers and by the static click handlers.
     */
    private static boolean isRecommendation;
    /**
     * Static label for the page that a tap came from; the default branch of onClickArticleItem
     * resets it to null and then may set it, and it is passed to the full exposure call.
     */
    private static String page;

    /**
     * Static value sent as String.valueOf(articles) in every exposure event built here; it holds
     * whatever setArticle stored last, and 0 before any call.
     */
    private static long articles;

    public static void setArticle(long article) {
        articles = article;
    }

    /**
     * Builds the text-only card; isStar needs recommend 1 and the current user to be the author,
     * with no check on from, unlike getArticleItem, which also needs from 4.
     */
    public static ArticlePlainTextItem_ getPlainTextItem(ArticleDetailInfo data, int from,
                                                      OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener)
    {
        // The first non-null element of recComments gives the comment text; a null list or a list
        // of only nulls gives null.
        String recComment = Stream.ofNullable(data.recComments)
                                  .filter(ObjectUtils::nonNull)
                                  .map(item -> item.content)
                                  .findFirst()
                                  .orElse(null);

        return new ArticlePlainTextItem_()
                .id(data.id)
                .info(data)
                .title(data.title)
                .content(data.desc)
                .avatar(data.avatar)
                .idType(data.idType)
                .nick(data.nick)
                .recHadFr(data.recHadFr)
                .tipList(data.tipList)
                .topicList(data.topicList)
                .artTags(data.artTags)
                .likeNum(data.likeNum)
                .isLike(data.isLike)
                .isStar(data.recommend == 1 && TextUtils.equals(data.uid, UserHelper.getInstance().getUserId()))
                .isRec(from != 2 && data.isRec)
                .isTop((from == 4 || from == 3) && data.isUcTop)
                .recCommentContent(recComment)
                .bgColor(data.bgColor)
                .listener(listener);
    }

    /**
     * Same as the five-argument form with no unlike listener.
     */
    public static ArticleListItem_ getArticleItem(int position, ArticleDetailInfo data, int from,
                                                  OnModelClickListener<ArticleListItem_, ArticleListItem.Holder> listener)
    {
        return getArticleItem(position, data, from, listener, null);
    }

    /**
     * Builds the standard article card; the flags are combined with from, so for from 2 isRec and
     * isC5tv are always false, and isTop can only be true for from 3 or 4.
     */
    public static ArticleListItem_ getArticleItem(int position, ArticleDetailInfo data, int from,
                                                  OnModelClickListener<ArticleListItem_, ArticleListItem.Holder> listener, OnClickUnLikeListener onClickUnLikeListener)
    {
        String recComment = Stream.ofNullable(data.recComments)
                                  .filter(ObjectUtils::nonNull)
                                  .map(item -> item.content)
                                  .findFirst()
                                  .orElse(null);

        // A null articleTypes list counts as not a raffle.
        boolean isRaffle = data.articleTypes != null && data.articleTypes.contains(4);
        String cover = data.video != null ? data.video.cover : null;
        // The id holds both article id and position, so one article placed at two positions gets
        // two ids, e.g. id 42 at position 3 becomes "article_42_3".
        return new ArticleListItem_()
                .id("article_" + data.id + "_" + position)
                .info(data)
                .challengePoint(data.challengePoint)
                .challengeFactions(data.challengeFactions)
                .onClickUnLikeListener(onClickUnLikeListener)
                .title(data.title)
                .desc(data.desc)
                .imageInfo(data.pictUrl)
                .cover(cover)
                .articleType(data.type)
                .avatar(data.avatar)
                .idType(data.idType)
                .nick(data.nick)
                .recHadFr(data.recHadFr)
                .tipList(data.tipList)
                .topicList(data.topicList)
                .artTags(data.artTags)
                .likeNum(data.likeNum)
                .isLike(data.isLike)
                .isRaffle(isRaffle)
                .isStar(from == 4 && data.recommend == 1 && TextUtils.equals(data.uid, UserHelper.getInstance().getUserId()))
                .isRec(from != 2 && data.isRec)
                .isC5tv(from != 2 && data.isC5Tv)
                .isTop((from == 4 || from == 3) && data.isUcTop)
                .from(from)
                .recCommentContent(recComment)
                .status(data.status)
                .ownVisible(data.ownVisible)
                .publishType(data.publishType)
                .publishStatus(data.publishStatus)
                .listener(listener);
    }

    /**
     * Routes a tap on an article card by the id of the tapped view; the model must be one of the
     * three types known to getArticleDetailInfo, otherwise info is null and nothing happens.
     */
    public static void onClickArticleItem(int position, IView iView, EpoxyController controller, EpoxyModel model, View view, int from) {
        Context context = iView.getContext();
        ArticleDetailInfo info = getArticleDetailInfo(model);
        if (context == null || info == null) {
            return;
        }
        // The user, like and topic views have their own actions; a tap on any other view,
        // including the card itself, goes to the default branch and opens the article.
        switch (view.getId()) {
            case R.id.iv_article_user:
            case R.id.item_article_user_intro:
            case R.id.tv_usr_alias:
                RouterHelper.openUserPage(context,
                        SaDataHelper.viewSaPageInfo(iView, false), info.uid);
                break;
            case R.id.item_article_num:
                switchLikeStatus(iView, info, controller);
                break;
            case R.id.tv_tag_topic:
                // Only the first tag and its first tipsData entry are used; when either is
                // missing, nothing opens.
                if (ListHelper.hasData(info.artTags)) {
                    ArticleTagsInfo tagsInfo = info.artTags.get(0);
                    ArticleDetailInfo.RecComment tipsData;
                    if (tagsInfo == null || ListHelper.isEmpty(tagsInfo.tipsData) || ((tipsData = tagsInfo.tipsData.get(0)) == null)) {
                        break;
                    }
                    RouterHelper.openTopicDetail(context, SaDataHelper.viewSaPageInfo(iView, from == 3), "" + tipsData.id, tipsData.name,
                            0, 381, 0, null, -1);
                }
                break;
                default:
                    String refer;
                    // page is cleared before the switch so a label from an earlier tap does not
                    // carry over to a from value that sets none.
                    page = null;
                    switch (from) {
                        case 1:
                            refer = "StrollPg";
                            // page is given a label only for from values 1, 2, 8, 10 and 11. For
                            // every other from it stays null.
                            page = "详情页";
                            break;
                        case 2:
                            refer = "StrollPg";
                            page = App.getApp().getString(R.string.first);
                            break;
                        case 3:
                            refer = "UserPg";
                            break;

                        case 4:
                            refer = "MinePg";
                            break;
                        case 5:
                            refer = "SearchPg";
                            break;
                        case 6:
                            refer = "TopicList";
                            break;
                        case 7:
                            refer = "CollectionPg";
                            break;

                        case 8:
                            page = App.getApp().getString(R.string.gather_home);
                            refer = "GatherPg";
                            break;
                        case 9:
                            refer = "brandCustom";
                            break;
                        case 10:
                            refer = "brandDetail";
                            page = App.getApp().getString(R.string.brand_home);
                            break;
                        case 11:
                            page = App.getApp().getString(R.string.search_result);
                            refer = "StrollPg";
                            break;
                            default:
                                refer = "Others";
                                break;
                    }
                    // Exposure is reported only when the item carries logPoints; the ad statistics
                    // and the article opening below run either way.
                    if (info.logPoints != null)
                    {

                    // This compares page against the localized labels. When from is 3, info.uid
                    // must be non-null because equals is called on it directly.
                    if (App.getApp().getString(R.string.search_result).equals(page)
                            || App.getApp().getString(R.string.brand_home).equals(page)
                            || App.getApp().getString(R.string.gather_home).equals(page)
                            || (from == 3 && !info.uid.equals(UserHelper.getInstance().getUserId()))
                            || 7 == from
                            )
                    {
                        // Short form of the exposure event, used for the search result, brand and
                        // gather pages, for another user's page (from 3) and for from 7; e.g. from
                        // 8 sets page to the gather_home label and lands here.
                        SaDataHelper.onArticleAdPosExposure(info.logPoints, position, true);
                    } else {
                        // The full event is skipped for from 4 and for from 3 when the author is
                        // the current user; e.g. from 5 leaves page null, so none of the label
                        // checks match and the full event is sent with page null.
                        if (from != 4 && !(from == 3 && info.uid.equals(UserHelper.getInstance().getUserId()))) {
                            SaDataHelper.onArticleAdPosExposure(SaDataHelper.viewSaPageInfo(iView, from == 3),
                                    info.logPoints,
                                    true,
                                    info.logPoints.isRecommendation,
                                    position,
                                    String.valueOf(articles),
                                    info.type == 2 ? "video" : "article",
                                    page,
                                    from == 2 ? App.getApp().getString(R.string.hot) : "");
                        }

                    }

                    }
                    // For model 11 items with a non-empty androidExpUrl, the click URL and link
                    // data are passed to AppUtils.adStatistics before the detail page opens.
                    if (info.model == 11 && info.getMztrack_params() != null && !TextUtils.isEmpty(info.getMztrack_params().realmGet$androidExpUrl())) {
                        AppUtils.adStatistics(iView.getContext(),
                                info.getMztrack_params().realmGet$linkType(),
                                info.getMztrack_params().realmGet$id(),
                                info.getMztrack_params().realmGet$androidClickUrl(),
                                true);
                    }
                    if (info.model == 11) {
                        // In getListModel a model 11 item may become a list, plain-text or kol
                        // card, so the info read above is used for every card type.
                        SaDataHelper.clickAdPos(AdPosInfo.parse(info, position), SaDataHelper.viewSaPageInfo(iView, "AdCard", position));
                    }
                    // Runs for every tap that reaches the default branch, whether or not any
                    // statistics were sent; refer is the label chosen from from above.
                    RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(iView, from == 3), info.id, info, false, refer);


                    break;
        }
    }

    /**
     * Same as the four-argument form with no unlike listener.
     */
    public static EpoxyModel getGatherItem(int position, ArticleDetailInfo data,
                                            OnModelClickListener<ArticleGatherItem_, ArticleGatherItem.Holder> listener) {
        return getGatherItem(position, data, listener, null);
    }

    public static EpoxyModel getGatherItem(int position, ArticleDetailInfo data,
                                            OnModelClickListener<ArticleGatherItem_, ArticleGatherItem.Holder> listener,
                                            OnClickUnLikeListener onClickUnLikeListener) {
        // The id uses only the position, so two gather cards at the same position in different
        // builds share an id.
        return new ArticleGatherItem_()
                .id("gather" + position)
                .detailInfo(data)
                .imageInfo(data.pictUrl)
                .logo(data.logo)
                .indexLogo(data.indexLogo)
                .avatarList(data.avatarList)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener(listener);
    }

    /**
     * Builds a card for a goods list entry; like the gather card its id depends only on position.
     */
    public static EpoxyModel getTreasureListItem(int position, ArticleDetailInfo data,
                                          OnModelClickListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener,
                                          OnClickUnLikeListener onClickUnLikeListener) {
        return new ArticleTreasureListItem_()
                .id("treasure_list" + position)
                .goodsList(data.goodsList)
                .title(data.title)
                .goodsNum(data.goodsNum)
                .avatar(data.avatar)
                .nick(data.nick)
                .favoriteNum(data.favoriteNum)
                .detailInfo(data)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener(listener);
    }

    /**
     * Same as the five-argument form with no unlike listener.
     */
    public static ArticlePopularizedItem_ getPopularizedItem(int position, IView iView, ArticleDetailInfo data, int from) {
        return getPopularizedItem(position, iView, data, from, null);
    }
    /**
     * The click handler is built in here instead of passed in, and it captures iView, data, from
     * and position from this call.
     */
    public static ArticlePopularizedItem_ getPopularizedItem(int position, IView iView, ArticleDetailInfo data, int from, OnClickUnLikeListener onClickUnLikeListener) {
        return new ArticlePopularizedItem_()
                .id("pop_" + data.id)
                .detailInfo(data)
                .imageInfo(data.pictUrl)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener((model, holder, v, position1) -> {
                    // Model 4 entries open a gather list and return before the push-style routing
                    // below, so they never need the extra field.
                    if (data.model == 4) {
                        if( model.detailInfo().logPoints != null) {
                            SaDataHelper.onArticleAdPosExposure(SaDataHelper.viewSaPageInfo(iView),
                                    model.detailInfo().logPoints,
                                    true,
                                    data.logPoints.isRecommendation,
                                    position,
                                    String.valueOf(articles),
                                    "",
                                    from == 2 ? App.getApp().getString(R.string.first) : "详情页",
                                    from == 2 ? App.getApp().getString(R.string.hot) : "");

                        }
                        RouterHelper.openGatherListActivity(iView.getContext(),
                                SaDataHelper.viewSaPageInfo(iView),
                                data.id, data.title, data.desc,
                                data.logo, data.pictUrl);
                        return;
                    }
                    ArticleDetailInfo info = model.detailInfo();
                    // Other entries are routed through the extra field; without it, or without
                    // detail info, the tap does nothing.
                    if (info == null || info.extra == null) {return;}
                    // Tracking uses one-based positions, so position 0 is sent as "1".
                    String position2 = String.valueOf(position + 1);
                    GioDataHelper.trackResourceLocation("首页feed卡片", position2,
                            data.title,
                            true);
                    SWDataHelper.trackResourceLocation("首页feed卡片", position2,
                            data.title,
                            true);
                    // The entry's extra data is copied into a PushExtrasInfo so the same
                    // page-opening code as push messages can be used.
                    PushExtrasInfo extras = new PushExtrasInfo();
                    extras.title = info.title;
                    extras.actionName = info.extra.actionName;
                    extras.page = info.extra.page;
                    extras.numId = info.extra.numId;
                    extras.strId = info.extra.strId;
                    extras.uid = info.extra.uid;
                    extras.tab = info.extra.tab;
                    extras.url = info.extra.url;
                    PushIntentService.handleActionOpenPage(v.getContext(), SaDataHelper.viewSaPageInfo(iView, from == 3), extras);

                    // Exposure is reported after the page has been asked to open, and only when
                    // logPoints exist.
                    if (info.logPoints != null) {
                        SaDataHelper.onArticleAdPosExposure(SaDataHelper.viewSaPageInfo(iView),
                                info.logPoints,
                                true,
                                data.logPoints.isRecommendation,
                                position,
                                String.valueOf(articles),
                                "",
                                from == 2 ? App.getApp().getString(R.string.first) : "详情页",
                                from == 2 ? App.getApp().getString(R.string.hot) : "");
                    }
                });
    }

    /**
     * Same as the five-argument form with no unlike listener.
     */
    public static ArticleTvItem_ getC5tvItem(long position, IView iView, ArticleDetailInfo data, int from) {
        return getC5tvItem(position, iView, data, from, null);
    }

    /**
     * Builds a video card whose tap opens the video screen for data.id, then reports exposure if
     * logPoints exist.
     */
    public static ArticleTvItem_ getC5tvItem(long position, IView iView, ArticleDetailInfo data, int from, OnClickUnLikeListener onClickUnLikeListener) {
        return new ArticleTvItem_()
                .id("c5tv_" + data.id)
                .detailInfo(data)
                .imageInfo(data.pictUrl)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener((model, holder, v, position1) -> {
                    RouterHelper.openC5TvActivity(holder.getContext(), String.valueOf(data.id), SaDataHelper.viewSaPageInfo(iView));
                    if (data.logPoints != null) {
                        // The page info gets the tap position position1, while the event itself
                        // gets the position given when the card was built.
                        SaDataHelper.onArticleAdPosExposure(SaDataHelper.viewSaPageInfo(iView,"C5TVCard", position1),
                                data.logPoints,
                                true,
                                data.logPoints.isRecommendation,
                                position,
                                String.valueOf(articles),
                                "",
                                from == 2 ? App.getApp().getString(R.string.first) : "详情页",
                                from == 2 ? App.getApp().getString(R.string.hot) : "");
                    }
                });
    }


    /**
     * Same as the four-argument form with no unlike listener.
     */
    public static ArticleBlockItem_ getBlockItem(long position, IView iView, ArticleDetailInfo data) {
        return getBlockItem(position, iView, data, null);
    }

    /**
     * Builds a block card whose tap opens the block home screen for data.id and title.
     */
    public static ArticleBlockItem_ getBlockItem(long position, IView iView, ArticleDetailInfo data, OnClickUnLikeListener onClickUnLikeListener) {
        return new ArticleBlockItem_()
                .id("block_" + data.id)
                .detailInfo(data)
                .imageInfo(data.pictUrl)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener((model, holder, v, position1) -> {
                    RouterHelper.openBlockHomeActivity(holder.getContext(), SaDataHelper.viewSaPageInfo(iView), data.id, data.title);
                    // The parsed ad position takes the block id and name from data, and when jieQu
                    // is present those and the category are taken from jieQu instead.
                    AdPosInfo adPosInfo = AdPosInfo.parse(data, position1);
                    if (adPosInfo != null) {
                        adPosInfo.blockId = String.valueOf(data.id);
                        adPosInfo.blockName = data.title;
                        adPosInfo.category = null;
                        if (data.jieQu != null) {
                            adPosInfo.blockId = String.valueOf(data.jieQu.jqId);
                            adPosInfo.blockName = data.jieQu.jqName;
                            adPosInfo.category = data.jieQu.category;
                        }
                    }

                    // Unlike the other cards, the block card always sends the first and hot
                    // labels, whatever list it is shown in.
                    if (data.logPoints != null) {
                        SaDataHelper.onArticleAdPosExposure(SaDataHelper.viewSaPageInfo(iView,"StreetCard", position1),
                                data.logPoints,
                                true,
                                data.logPoints.isRecommendation,
                                position1,
                                String.valueOf(articles),
                                "",
                                App.getApp().getString(R.string.first),
                                App.getApp().getString(R.string.hot));
                    }
                });
    }

    /**
     * Same as the three-argument form with no unlike listener.
     */
    public static ArticleListTopicItem_ getTopicItem(ArticleDetailInfo data, OnModelClickListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener) {
        return getTopicItem(data, listener, null);
    }

    /**
     * Builds a topic card from the topic fields of data; the id is "topic_" plus data.id.
     */
    public static ArticleListTopicItem_ getTopicItem(ArticleDetailInfo data, OnModelClickListener<ArticleListTopicItem_, ArticleListTopicItem.Holder> listener, OnClickUnLikeListener onClickUnLikeListener) {
        return new ArticleListTopicItem_()
                .id("topic_" + data.id)
                .imageInfo(data.pictUrl)
                .title(data.title)
                .desc(data.desc)
                .code(data.code)
                .num(data.count)
                .tags(data.tags)
                .avatarList(data.avatarList)
                .commentNum(data.commentNum)
                .icon(data.icon)
                .headColor(data.headColor)
                .themeImg(data.themeImg)
                .info(data)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener(listener);
    }

    /**
     * Pulls the article data out of the three card types that hold it through info(); any other
     * model, or null, gives null.
     */
    public static ArticleDetailInfo getArticleDetailInfo(EpoxyModel model) {
        if (model instanceof ArticleListItem_) {
            return ((ArticleListItem_) model).info();
        } else if (model instanceof ArticlePlainTextItem_) {
            return ((ArticlePlainTextItem_) model).info();
        } else if(model instanceof  ArticleKolItem_){
            return ((ArticleKolItem_) model).info();
        }
        return null;
    }

    /**
     * Package-private, so only code in this package creates the controller; from decides card
     * flags, statistics labels and routing for the whole list.
     */
    ArticleListController(ArticleListContract.View iView, int from) {
        this.iView = iView;
        this.from = from;
        this.draftNum = 0;

    }

    /**
     * Returns dataList itself, not a copy, so changes by the caller show up in the next build.
     */
    public List getList() {
        return dataList;
    }

    /**
     * Copies favorite, like, comment and like-count values from info to every list item with the
     * same id, then rebuilds; a null info changes nothing.
     */
    public void resetArticleInfoItem(ArticleDetailInfo info) {
        try {
            if (info == null) {
                return;
            }
            // A null dataList gives an empty stream, so nothing is updated.
            Stream.ofNullable((List<ArticleDetailInfo>) dataList).forEach(
                    item -> {
                        if (item != null && item.id == info.id) {
                            item.isFavorite = info.isFavorite;
                            item.isLike = info.isLike;
                            item.commentNum = info.commentNum;
                            item.likeNum = info.likeNum;
                        }
                    }
            );
            // Any exception thrown above, such as a failed cast, is caught below, and then no
            // rebuild happens.
            requestModelBuild();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Removes every item whose id equals articleId, plus any null items, and rebuilds.
     */
    public void deleteArticle(Long articleId) {
        try {
            // dataList is replaced by a new list, so a list obtained earlier from getList no
            // longer tracks the controller; if anything throws, the assignment does not happen and
            // the old list stays.
            dataList = Stream.ofNullable((List<ArticleDetailInfo>) dataList)
                    .filter(item -> item != null && item.id != articleId)
                    .collect(Collectors.toList());
            requestModelBuild();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Empties the current list in place before the base class clears its own state.
     */
    @Override
    public void clearList() {
        if (ListHelper.hasData(dataList)) {
            dataList.clear();
        }
        super.clearList();
    }

    /**
     * The draft card is shown only when count is above zero and draftInfo is not null.
     */
    public void updateDraftInfo(int count, DraftInfo draftInfo) {
        this.draftNum = count;
        this.lastDraft = draftInfo;
        requestModelBuild();
    }

    /**
     * A count of zero or below hides the scheduled-publish card on the next build.
     */
    public void updateSchedule(int count) {
        this.scheduleNum = count;
        requestModelBuild();
    }

    @Override
    protected void generateModels(List list) {

        // Header cards are added before the feed, the schedule card first and then the draft card,
        // so they sit at the top of the list.
        if (scheduleNum > 0) {
            new PublishScheduleItem_()
                    .id("schedule")
                    .scheduleNum(scheduleNum)
                    .listener((model, holder, v, position) -> {
                        RouterHelper.openTimingPublishActivity(iView.getContext(), SaDataHelper.viewSaPageInfo(iView, true));
                    })
                    .addTo(this);
        }
        // The draft card has the fixed id "0", so at most one draft card is shown.
        if (draftNum > 0 && lastDraft != null) {
            new DraftItem_()
                    .id("0")
                    .draftNum(draftNum)
                    .draftInfo(lastDraft)
                    .listener((model, holder, v, position) -> {
                        RouterHelper.openDraftsBox(holder.getContext(), SaDataHelper.viewSaPageInfo(iView, from == 3));
                        SaDataHelper.trackViewAppClick(v, "10814", null, null, null, "10810");
                    }).addTo(this);
        }
        // Each item is cast to ArticleDetailInfo; the index passed on is its position within list,
        // not counting the header cards.
        if (list != null) {
            Stream.ofNullable((List<?>) list).mapIndexed(
                    (index, item) -> getListModel(index, (ArticleDetailInfo) item)
            ).forEach(
                    model -> add(model)
            );
        }
    }


    // Picks the card model that matches the item's kind and the list it is shown in.
    private EpoxyModel getListModel(int position, ArticleDetailInfo item) {
        // The model checks come first, so an item with model 1, 2, 5 or 8 gets that card even when
        // it is a kol item or has type 4.
        if (item.model == 1) {
            return getTopicItem(item, this::onClickTopicItem);
        } else if (item.model == 5) {
            // The video card always gets from 1, so its exposure labels are the ones for lists
            // other than from 2.
            return getC5tvItem(position, iView, item, 1);
        } else if (item.model == 2) {
            return getPopularizedItem(position, iView, item, from);
        } else if (item.model == 8) {
            return getGatherItem(position, item, this::onClickGatherItem);
        }else if(from == 2 && item.isKol==1){
           return getKolItem(item,this::clickArticleItem);
        }else if (item.type == 4 && item.challengeFactions == 0) {
            return getPlainTextItem(item,from, this::clickArticleItem);
        }
        return getArticleItem(position, item, from, this::clickArticleItem);
    }


    /**
     * Opens the gather list for the tapped card; a missing context or detail info ends the tap
     * without action.
     */
    private void onClickGatherItem(ArticleGatherItem_ model, ArticleGatherItem.Holder holder, View v, int position) {
        Context context = holder.getContext();
        if (context == null) {
            return;
        }
        ArticleDetailInfo info = model.detailInfo();
        if (info == null) {
            return;
        }
        RouterHelper.openGatherListActivity(context,
                SaDataHelper.viewSaPageInfo(iView, from == 3),
                info.id, info.title, info.desc,
                info.logo, info.pictUrl);
    }


    /**
     * Same as the three-argument form with no unlike listener.
     */
    public static ArticleKolItem_ getKolItem(ArticleDetailInfo data,
                                             OnModelClickListener<ArticleKolItem_, ArticleKolItem.Holder> listener) {
        return getKolItem(data, listener, null);
    }

    /**
     * Builds the kol card; its numeric id is data.id, as for the text-only card.
     */
    public static ArticleKolItem_ getKolItem(ArticleDetailInfo data,
                                             OnModelClickListener<ArticleKolItem_, ArticleKolItem.Holder> listener,
                                             OnClickUnLikeListener onClickUnLikeListener)
    {
        return new ArticleKolItem_()
                .id(data.id)
                .info(data)
                .title(data.title)
                .desc(data.desc)
                .bgColor(data.bgColor)
                .pictUrl(data.pictUrl)
                .articleType(data.type)
                .avatar(data.avatar)
                .idType(data.idType)
                .nick(data.nick)
                .userIntro(data.kolIntro)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener(listener);

    }


    /**
     * Same as the three-argument form with no unlike listener.
     */
    public static ArticleXhsItem_ getXhsItem(ArticleDetailInfo xhsData, OnModelClickListener<ArticleXhsItem_, ArticleXhsItem.Holder> listener) {
        return getXhsItem(xhsData, listener, null);
    }

    /**
     * Builds a card that gets only the data, the unlike listener and the click listener; the id is
     * "xhs_" plus the id.
     */
    public static ArticleXhsItem_ getXhsItem(ArticleDetailInfo xhsData, OnModelClickListener<ArticleXhsItem_, ArticleXhsItem.Holder> listener, OnClickUnLikeListener onClickUnLikeListener) {
        return new ArticleXhsItem_()
                .id("xhs_" + xhsData.id)
                .info(xhsData)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener(listener);
    }

    /**
     * Same as the three-argument form with no unlike listener.
     */
    public static ArticleZeroItem_ getZeroItem(ArticleDetailInfo xhsData, OnModelClickListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener) {
        return getZeroItem(xhsData, listener, null);
    }

    /**
     * Built the same way as the xhs card, with the id prefix "zero_".
     */
    public static ArticleZeroItem_ getZeroItem(ArticleDetailInfo xhsData, OnModelClickListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener, OnClickUnLikeListener onClickUnLikeListener) {
        return new ArticleZeroItem_()
                .id("zero_" + xhsData.id)
                .info(xhsData)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener(listener);
    }

    /**
     * Same as the three-argument form with no unlike listener.
     */
    public static ArticleSimiItem_ getSimiItem(ArticleDetailInfo xhsData, OnModelClickListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener) {
        return getSimiItem(xhsData, listener, null);
    }

    /**
     * Built the same way as the xhs card, with the id prefix "simi_".
     */
    public static ArticleSimiItem_ getSimiItem(ArticleDetailInfo xhsData, OnModelClickListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener, OnClickUnLikeListener onClickUnLikeListener) {
        return new ArticleSimiItem_()
                .id("simi_" + xhsData.id)
                .info(xhsData)
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener(listener);
    }

    /**
     * Builds a card whose tap calls getUserIntegral with the entry's id and, on success, removes
     * the entry from the list.
     */
    private ArticlePopularizedItem_ getReceiveIntegralModel(int position, ArticleDetailInfo xhsData) {
        return new ArticlePopularizedItem_()
                .id("rec_" + position)
                .detailInfo(xhsData)
                .imageInfo(xhsData.pictUrl)
                .listener((model, holder, v, position1) -> {
                    ArticleDetailInfo info = model.detailInfo();
                    ArticleDetailInfo detailInfo = model.detailInfo();
                    if (detailInfo == null) return;
                    long id = detailInfo.id;
                    // The request runs on the network scheduler given by netToMain and its result
                    // is handled on the main thread.
                    ApiHelper.getApis()
                            .getUserIntegral(String.valueOf(id))
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.log(
                                    (BaseResponse resultBeans) -> {
                                        // Removes the entry from dataList by equality and
                                        // rebuilds, so the card disappears once the request
                                        // succeeds.
                                        getList().remove(info);
                                        requestModelBuild();
                                    },
                                    throwable -> {
                                        // Only an ApiException shows its message as a toast; other
                                        // errors are handed to ErrorSubscriber.log.
                                        if (throwable instanceof ApiException) {
                                            PaiToast.builder().buildText(throwable.getMessage()).setTime(1).show(App.getApp());
                                        }
                                    }
                            ));
                });
    }

    /**
     * Opens the topic detail with the card's code and title, passing the tap position as the fifth
     * argument.
     */
    private void onClickTopicItem(ArticleListTopicItem_ model, ArticleListTopicItem.Holder holder, View v, int position) {
        RouterHelper.openTopicDetail(holder.getContext(),
                SaDataHelper.viewSaPageInfo(iView, from == 3),
                model.code(), model.title(), position,
                0, 0, null, -1);
    }

    /**
     * Toggles the like state through addLike or delLike inside checkLoginOrExecute, and changes
     * the shown values only after the request succeeds.
     */
    public static void switchLikeStatus(IView iView, ArticleDetailInfo info, EpoxyController controller) {
        RouterHelper.checkLoginOrExecute(iView.getContext(), () -> {
            Apis apis = ApiHelper.getApis();
            // The state is read once before the request, so the success handler flips from this
            // value; e.g. an item shown as not liked with 10 likes becomes liked, with formatCount
            // given 10 and +1.
            boolean isLike = info.isLike;
            (isLike ? apis.delLike(String.valueOf(info.id), 1, iView.getSaProps()) :
                    apis.addLike(String.valueOf(info.id), 1, iView.getSaProps()))
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(
                            (BaseResponse resultBeans) -> {
                                // A StarListController is also told through its dislike listener,
                                // when it has one, before the item changes.
                                if (controller instanceof StarListController) {
                                    StarListController starListController = (StarListController) controller;
                                    if (starListController.onClickDisLikeListener != null) {
                                        starListController.onClickDisLikeListener.changeLike();
                                    }
                                }
                                // The item object is changed in place and the passed controller is
                                // rebuilt so the card shows the new state.
                                info.isLike = !isLike;
                                info.likeNum = FormatUtils.formatCount(info.likeNum, !isLike ? 1 : -1);
                                controller.requestModelBuild();
                            }
                    ));
        });
    }

    /**
     * Shared click handler for article, text-only and kol cards built by this controller.
     */
    private void clickArticleItem(EpoxyModel model, EpoxyHolder holder, View v, int position) {
        // Click data is saved only for from 2, only when the tapped view has id 0 and only for
        // positions below 100; e.g. position 120 is not saved.
        if (v.getId() == 0 && from == 2 && position < 100) {
            ArticleDetailInfo info = getArticleDetailInfo(model);
            if (info != null) {
                SaLogHelper.getInstance().saveClickData(info, position,"articleRecommend",null);
            }
        }
        // Routing always goes through the static handler with this controller, so a like toggle
        // rebuilds this list.
        onClickArticleItem(position, iView, this, model, v, from);
    }
}
