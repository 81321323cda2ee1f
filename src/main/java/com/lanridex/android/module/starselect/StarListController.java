/*
 * Builds the Epoxy model list for a feed screen from several sources that are set independently:
 * an optional header row of video subjects, configurable plugin blocks (banner, subject and
 * gather), and a list of feed entries. Feed entries are drawn either as a single-column list or,
 * when is2Span is set, through the shared two-column builders of ArticleListController. Most
 * setters store their input in a field and request a rebuild, and generateModels reads all of
 * these fields in a fixed order on each build. In the single-column path, third-party ad views and
 * gather cards are placed at chosen row positions. Click handlers go through RouterHelper and
 * PushIntentService to open other screens and report events to the statistics helpers, using iView
 * for context and page info.
 */
package com.lanridex.android.module.starselect;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.Gson;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EmptyItem;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.swtrack.SWDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockCommunityDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BlockTeaPartyListBean;
import com.lanridex.android.data.response.GatherInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.Opt;
import com.lanridex.android.data.response.RegGuideInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.StarGatherInfo;
import com.lanridex.android.data.response.SubjectInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.home.recommend.ArticleGatherItem;
import com.lanridex.android.module.home.recommend.ArticleGatherItem_;
import com.lanridex.android.module.home.recommend.ArticleListController;
import com.lanridex.android.module.home.recommend.ArticleListTopicItem;
import com.lanridex.android.module.home.recommend.ArticleListTopicItem_;
import com.lanridex.android.module.home.recommend.ArticleListVideoItem_;
import com.lanridex.android.module.home.recommend.ArticleSimiItem_;
import com.lanridex.android.module.home.recommend.ArticleTreasureListItem_;
import com.lanridex.android.module.home.recommend.ArticleXhsItem_;
import com.lanridex.android.module.home.recommend.ArticleZeroItem_;
import com.lanridex.android.module.home.recommend.OnClickUnLikeListener;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.starselect.blockmodule.BlockModuleBannerItem_;
import com.lanridex.android.module.starselect.blockmodule.BlockModuleTopicItem_;
import com.lanridex.android.module.video.c5tv.c5tvblock.C5TvBlockTitleItem_;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.lanridex.android.common.statistics.SaDataHelper.viewSaPageInfo;
import static com.lanridex.android.common.utils.ListHelper.hasData;
import static com.lanridex.android.common.utils.RouterHelper.checkAndOpenLoginWithCallback;

/**
 * Feed rows live in the inherited dataList and are read as BlockListInfo entries. Casts and
 * lookups on that list sit inside try blocks, so a failure makes them do nothing or return null.
 */
@SuppressWarnings({"UnusedReturnValue", "ResultOfMethodCallIgnored"})
public class StarListController extends EndlessLoadingController {

    // Milliseconds, compared against SystemClock.elapsedRealtime(), so 300000 is a five-minute
    // pause in ads after the user closes one.
    private static final long AD_SILENCE_TIME = 300000;

    // Only the view at index 0 is rendered, at adUnionPosition, so when closeGdtAd removes that
    // view the next one takes its place on the following rebuild.
    @Nullable
    private List<NativeExpressADView> gdtAdViewList;
    // At most one ad of this kind is held. It is shown at adUnionPosition after the gdt view and
    // is dropped by its own close click or by clearList.
    @Nullable
    private TTFeedAd csjAd;

    // Entries for the registration guide card: getRegGuideModel needs at least three of them, and
    // title supplies the card's heading.
    private List<RegGuideInfo.RegGuideInfoContentInfo> regGuideInfoContentInfoList;
    private String title;
    // Time of the last ad close in elapsedRealtime milliseconds. It starts at 0, so canShowAD is
    // true once the device has been up longer than AD_SILENCE_TIME.
    private long closeAdUnionTime;
    // Fixed at construction. True sends every feed row through get2SpanModels; false sends it
    // through getListModel, the only path that adds gather cards and the two ad views.
    private final boolean is2Span;

    boolean alwaysAllowPlay = false;

    // Gather slots: setGatherData matches each entry's gid, and the entry's pos is the feed index
    // where its gather card appears.
    private List<GatherInfo> gatherList = null;
    // Filled gather cards keyed by feed index (the slot's pos). setGatherData creates it lazily
    // and clearList empties it.
    private HashMap<Integer, StarGatherInfo> starGatherModels = null;

    // When non-empty, generateModels adds a clickable header and a title row above the plugin
    // blocks and feed.
    private List<SubjectInfo> c5tvGatherList = null;

    // Gives the plugin order used by generateModels. The typed lists below hold the items that
    // setBlockCommunityDetail converted for each plugin type.
    private BlockCommunityDetailInfo blockCommunityDetailInfo;
    // Each typed list is replaced only when a plugin of that type with items arrives. A list from
    // an earlier call therefore stays in place if a new detail lacks that type.
    private List<AdContentInfo> bannerList;
    private List<BlockTeaPartyListBean> subjectList;
    private List<ArticleDetailInfo> articleList;

    // Passed to plugin items and to two-column article click tracking. Setting it does not trigger
    // a rebuild.
    private String channelName;
    private int type;

    // Static, so one value is shared by every controller instance. It is sent as text with each
    // article exposure event, and setArticle on any instance changes it for all of them.
    private static long article;
    // Host view that supplies the context and page info for statistics, and that shows comment and
    // publish screens.
    private StarListContract.View iView;

    // Zero-based position of the non-null feed row that the ad views are inserted before. The
    // default 3 puts them ahead of the fourth row.
    private int adUnionPosition = 3;
    // Id of the single entry whose comment strip may scroll. Every single-column builder compares
    // it with the entry id.
    private long canScrollCommentId;
    // Id of the video entry shown as playing; the starting value -1 matches no entry.
    private long playingVideoId = -1;
    // One mute flag shared by all video items, so muting one video applies to every video after
    // the rebuild.
    private boolean isMute = true;

    // Added first in every build, ahead of headers, plugins and feed rows.
    EmptyItem emptyItem;

    // Receives dislike clicks together with the entry they came from. The wrappers from
    // onClickUnLikeListener read it at click time.
    public OnClickDisLikeListener onClickDisLikeListener;

    // Position of the most recent model-10 video entry in the two-column path. It starts at -1 and
    // is not reset by builds or by clearList.
    private int videoIndex = -1;

    // is2Span cannot be changed later, so a controller serves one layout for its whole life.
    StarListController(StarListContract.View iView, boolean is2Span) {
        this.iView = iView;
        this.is2Span = is2Span;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    // Writes the shared static value and does not rebuild. The next exposure report from any
    // instance uses the new value.
    public void setArticle(long article) {
        StarListController.article = article;
    }

    // Unchecked cast: the caller chooses T, and a wrong T only fails when an element is read as
    // that type.
    public <T> List<T> getList() {
        return (List<T>) dataList;
    }

    // Copies favorite, like and count state from a detail object onto every feed entry with the
    // same id, then rebuilds. For example, a detail returned with likeNum 12 makes the matching
    // row show 12. A null info is ignored, and any exception raised while copying skips the
    // rebuild without notice.
    public void resetArticleInfoItem(ArticleDetailInfo info) {
        if (info == null) return;
        try {
            Stream.ofNullable((List<BlockListInfo>) dataList)
                    .forEach(blockListInfo -> {
                        if (blockListInfo != null && blockListInfo.id == info.id) {
                            blockListInfo.isFavorite = info.isFavorite;
                            blockListInfo.isLike = info.isLike;
                            blockListInfo.commentNum = info.commentNum;
                            blockListInfo.likeNum = info.likeNum;
                        }
                    });
            requestModelBuild();
        } catch (Exception ignored) {

        }
    }

    // Replaces dataList with a newly collected list instead of editing it. A list the caller
    // passed to setDataList then no longer matches what is shown. Null rows are dropped along with
    // the matching id.
    public void deleteArticle(Long id) {
        try {
            dataList = Stream.ofNullable((List<BlockListInfo>) dataList).filter(info -> info != null && info.id != id)
                    .collect(Collectors.toList());
            requestModelBuild();
        } catch (Exception ignored) {
        }
    }

    // Drops feed rows, filled gather cards, loaded gdt views and the csj ad before the base class
    // clear. gatherList, plugin data and header subjects are kept. The gdt list is cleared in
    // place, which also empties the list object that was handed to setGdtAd.
    @Override
    public void clearList() {
        if (hasData(dataList)) {
            dataList.clear();
        }
        if (starGatherModels != null && starGatherModels.size() > 0) {
            starGatherModels.clear();
        }
        if (hasData(gdtAdViewList)) {
            gdtAdViewList.clear();
        }
        if (csjAd != null) {
            csjAd = null;
        }
        super.clearList();
    }

    // Models appear on screen in this order: empty item, video subject header, plugin blocks in
    // server order, then feed rows. The dataList parameter shadows the field, and feed rows are
    // read from the parameter.
    @Override
    protected void generateModels(@Nullable List dataList) {
        add(emptyItem);
        // Two models: a clickable header built from the subjects, followed by a plain title row.
        if (hasData(c5tvGatherList)) {
            new C5TvBlockTitleItem_()
                    .id("top_title")
                    .isMoreTitle(true)
                    .isArticleGather(false)
                    .subjectList(c5tvGatherList)
                    .clickListener((model1, parentView, clickedView, position) -> {
                        RouterHelper.openC5TvActivity(clickedView.getContext(), null, viewSaPageInfo(iView));
                        SaDataHelper.trackViewAppClick(clickedView, "新版街区页-banner按钮点击", null);
                    })
                    .addTo(this);
            new C5TvBlockTitleItem_()
                    .id("c5tv_title")
                    .isMoreTitle(false)
                    .title("更多精彩视频")
                    .addTo(this);

        }
        // A plugin renders only if its type is one of the three handled here, its own list is
        // non-empty and the matching typed list was filled. A plugin whose items all failed to
        // convert therefore shows nothing. Only the plugin at index 0 is marked isFirst.
        if (blockCommunityDetailInfo != null && hasData(blockCommunityDetailInfo.plugins)) {
            blockCommunityDetailInfo.plugins.size();
            Stream.ofNullable(blockCommunityDetailInfo.plugins).forEachIndexed((index, block) -> {
                boolean isShowTitleLine = index == 0;
                if (block != null && !TextUtils.isEmpty(block.type) && hasData(block.list)) {
                    switch (block.type) {
                        // The constant ids give each plugin type one fixed Epoxy identity across
                        // rebuilds.
                        case "banner":
                            if (hasData(bannerList)) {
                                new BlockModuleBannerItem_()
                                        .id("block_banner")
                                        .title(block.title)
                                        .subTitle(block.subTitle)
                                        .list(bannerList)
                                        .isFirst(isShowTitleLine)
                                        .showCornerBg(false)
                                        .channelName(channelName)
                                        .addTo(this);
                            }
                            break;
                        case "subject":
                            if (hasData(subjectList)) {
                                new BlockModuleTopicItem_()
                                        .id("block_subject")
                                        .iView(iView)
                                        .list(subjectList)
                                        .isFirst(isShowTitleLine)
                                        .showCornerBg(false)
                                        .channelName(channelName)
                                        .addTo(this);
                            }
                            break;
                        // The gather plugin reuses the header item with isArticleGather true, so
                        // it shows articleList instead of video subjects.
                        case "gather":
                            if (hasData(articleList)) {
                                new C5TvBlockTitleItem_()
                                        .id("block_gather")
                                        .isMoreTitle(true)
                                        .isArticleGather(true)
                                        .articleList(articleList)
                                        .title(block.title)
                                        .isFirst(isShowTitleLine)
                                        .showCornerBg(false)
                                        .channelName(channelName)
                                        .addTo(this);
                            }
                            break;
                    }
                }
            });
        }

        // Null rows are removed before indexing, so positions count only non-null rows. With [a,
        // null, b], b is built at position 1, and adUnionPosition and gather pos are compared
        // against that number.
        if (hasData(dataList)) {
            Stream.ofNullable((List<BlockListInfo>) dataList)
                    .filter(ObjectUtils::nonNull)
                    .forEachIndexed(this::addModels);
        }

    }

    // Releases every player of the video library, not only the ones in this list.
    public void onPause() {
        Jzvd.releaseAllVideos();
    }

    public void onResume() {
        setPlayingVideoId(getVideoIndex());
    }

    // Stores the caller's list itself. Later in-place changes by the caller, or by clearList,
    // affect both.
    public void setDataList(List<BlockListInfo> dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    // Converts each plugin's untyped items into typed lists with a Gson round trip: each item is
    // written to JSON and read back as the class for that plugin type. Items that throw or parse
    // to null are dropped. Also sets type to 1. A rebuild with a 5 ms delay is requested only
    // while the plugins are walked, so a null info or an empty plugin list stores the detail
    // without triggering a build.
    public void setBlockCommunityDetail(BlockCommunityDetailInfo info) {
        type = 1;
        blockCommunityDetailInfo = info;
        if (info != null && hasData(info.plugins)) {
            Stream.ofNullable(info.plugins).forEachIndexed((index, block) -> {
                if (block != null && !TextUtils.isEmpty(block.type) && hasData(block.list)) {
                    // The list is untyped, so its items are whatever the JSON parser produced for
                    // this plugin.
                    List list = block.list;
                    Gson gson = new Gson();
                    switch (block.type) {
                        case "banner":
                            bannerList = new ArrayList<>();
                            Stream.ofNullable(list).forEachIndexed((index1, o) -> {
                                if (o != null) {
                                    try {
                                        // Writing the generic item to JSON and reading it back
                                        // maps it onto AdContentInfo by field name. Gson by
                                        // default ignores JSON fields the class does not declare.
                                        String json = gson.toJson(o);
                                        AdContentInfo detailInfo = gson.fromJson(json, AdContentInfo.class);
                                        if (detailInfo != null) {
                                            bannerList.add(detailInfo);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            });
                            break;
                        case "subject":
                            subjectList = new ArrayList<>();
                            Stream.ofNullable(list).forEachIndexed((index1, o) -> {
                                if (o != null) {
                                    try {
                                        String json = gson.toJson(o);
                                        BlockTeaPartyListBean detailInfo = gson.fromJson(json, BlockTeaPartyListBean.class);
                                        if (detailInfo != null) {
                                            subjectList.add(detailInfo);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            });
                            break;
                        case "gather":
                            articleList = new ArrayList<>();
                            Stream.ofNullable(list).forEachIndexed((index1, o) -> {
                                if (o != null) {
                                    try {
                                        String json = gson.toJson(o);
                                        ArticleDetailInfo detailInfo = gson.fromJson(json, ArticleDetailInfo.class);
                                        if (detailInfo != null) {
                                            articleList.add(detailInfo);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            });

                            break;
                        default:
                            break;
                    }
                }
                // Runs for every index, including a plugin that was skipped above, so the delayed
                // build still happens once the last plugin is reached.
                if (index == info.plugins.size() - 1) {
                    requestDelayedModelBuild(5);
                }
            });
        }
    }

    // A null or empty list removes the header on the next build.
    public void setC5tvGatherList(List<SubjectInfo> c5tvGatherList) {
        this.c5tvGatherList = c5tvGatherList;
        requestModelBuild();
    }

    // The position is compared with filtered row positions in getListModel, so only the
    // single-column path uses it.
    void setAdUnionPosition(int position) {
        this.adUnionPosition = position;
        requestModelBuild();
    }

    // Only the row whose id equals this value gets a scrollable comment strip. The row that had it
    // before loses it on the rebuild.
    void setCommentScrollId(long id) {
        canScrollCommentId = id;
        requestModelBuild();
    }

    // Returns the first feed entry with this id, or null when nothing matches, dataList is null,
    // or the lookup throws.
    @Nullable
    ArticleDetailInfo getDetailInfo(long id) {
        try {
            return (ArticleDetailInfo) Stream.ofNullable((List<BlockListInfo>) dataList)
                    .filter(info -> info != null && info.id == id)
                    .findFirst()
                    .orElse(null);
        } catch (Exception ignore) {
            return null;
        }
    }

    // Matches on the decimal text of the id: id 1024 matches "1024", and a null idTitle matches
    // nothing.
    @Nullable
    ArticleDetailInfo getDetailInfo(String idTitle) {
        try {
            return (ArticleDetailInfo) Stream.ofNullable((List<BlockListInfo>) dataList)
                    .filter(info -> info != null && TextUtils.equals(String.valueOf(info.id), idTitle))
                    .findFirst()
                    .orElse(null);
        } catch (Exception ignore) {
            return null;
        }
    }

    // Replacing the slots does not remove gather cards already stored in starGatherModels.
    void setGatherList(List<GatherInfo> gatherList) {
        this.gatherList = gatherList;
        requestModelBuild();
    }

    // Returns the live map, or null before setGatherData has been called once.
    HashMap<Integer, StarGatherInfo> getStarGatherModels() {
        return starGatherModels;
    }

    void setRegGuideInfo(String title, List<RegGuideInfo.RegGuideInfoContentInfo> contentInfoList) {
        this.title = title;
        regGuideInfoContentInfoList = contentInfoList;
        requestModelBuild();
    }

    // Kept by reference; only index 0 is ever shown.
    void setGdtAd(List<NativeExpressADView> list) {
        gdtAdViewList = list;
        requestModelBuild();
    }

    void setCsjAd(TTFeedAd ad) {
        csjAd = ad;
        requestModelBuild();
    }

    // Removes that view, starts the pause window read by canShowAD, and rebuilds so the next view,
    // if any, moves to index 0. Nothing happens when the list is empty.
    void closeGdtAd(NativeExpressADView adView) {
        if (hasData(gdtAdViewList)) {
            gdtAdViewList.remove(adView);
            saveAdShowTime();
            requestModelBuild();
        }
    }

    // Stores the card under the pos of each slot whose gid matches. For example, a slot with gid 7
    // at pos 5 makes the card appear before feed row 5. Nothing is stored when gatherList is null
    // or the map already holds as many entries as there are slots, but the rebuild is requested
    // anyway.
    void setGatherData(StarGatherInfo gatherInfo) {
        if (starGatherModels == null) starGatherModels = new HashMap<>();
        if (gatherList != null && starGatherModels.size() < gatherList.size()) {
            Stream.ofNullable(gatherList).forEach(gather -> {
                if (gather.gid == gatherInfo.gid) {
                    starGatherModels.put(gather.pos, gatherInfo);
                }
            });
        }
        requestModelBuild();
    }

    // True when more than five minutes have passed since the last close. A close at 1,000,000 ms
    // keeps it false until after 1,300,000 ms.
    boolean canShowAD() {
        return ((SystemClock.elapsedRealtime() - closeAdUnionTime) > AD_SILENCE_TIME);
    }

    // Login comes first; the comment screen opens from the login callback.
    private void intentArticleDetail(Context context, ArticleDetailInfo info) {
        checkAndOpenLoginWithCallback(context, () -> showCommentFragment(info));
    }

    // Opens the comment list with zero comment ids and no extra arguments. A null detail is
    // ignored.
    private void showCommentFragment(ArticleDetailInfo detailInfo) {
        if (detailInfo != null) {
            iView.showCommentFragment(detailInfo.id, detailInfo, detailInfo.commentNum, 0L, 0L, null, detailInfo.isOwner, detailInfo.banner, null);
        }
    }

    // Adds a gather card only when one was stored for this row index, and uses the index itself as
    // the model id.
    private void getStarGatherItem(int position) {
        if (starGatherModels != null && starGatherModels.containsKey(position)) {
            StarGatherInfo gatherInfo = starGatherModels.get(position);
            if (gatherInfo != null) {
                new StarGatherItem_()
                        .id(position)
                        .gatherModel(gatherInfo)
                        .saPageInfo(viewSaPageInfo(iView, "Gather", position))
                        .position(position)
                        .clickListener(this::onClickStarGatherItem)
                        .addTo(this);
            }
        }
    }

    // Opens the gather list with the card's id and texts, then reports an ad-position click using
    // the same row index.
    private void onClickStarGatherItem(StarGatherItem_ model, StarGatherItem.Holder holder, View view, int position) {
        StarGatherInfo gatherInfo = model.gatherModel();
        RouterHelper.openGatherListActivity(view.getContext(), viewSaPageInfo(iView, "Gather", position), gatherInfo.gid, gatherInfo.title, gatherInfo.description, gatherInfo.logo, gatherInfo.feedPic);
        SaDataHelper.clickAdPos(AdPosInfo.parse(gatherInfo, position), viewSaPageInfo(iView, "Gather", position));
    }

    // Called once per non-null row, with its position after nulls were filtered out.
    private void addModels(int position, BlockListInfo info) {
        if (is2Span) {
            get2SpanModels(position, info);
        } else {
            getListModel(position, info);
        }

    }

    // One past the last recorded video position, so 0 means no video entry has been seen.
    public int getVideoIndex() {
        return videoIndex + 1;
    }


    // Picks a two-column card from info.model: 8 gather, 1 topic, 16 treasure list, 3 block, 2 and
    // 4 popularized, 5 the c5tv item. Any other value goes to the default branch. There, isKol
    // equal to 1 overrides the model value, so model 6 with isKol 1 becomes a Kol item instead of
    // an xhs item.
    private void get2SpanModels(int position, BlockListInfo info) {
        switch (info.model) {
            case 8:
                ArticleListController.getGatherItem(position, info, this::onClick2SpanGatherItem, onClickUnLikeListener(info)).addTo(this);
                break;
            case 1:
                ArticleListController.getTopicItem(info, this::onClick2SpanTopicItem, onClickUnLikeListener(info)).addTo(this);
                break;
            case 16:
                ArticleListController.getTreasureListItem(position, info, this::clickTreasureListItem, onClickUnLikeListener(info)).addTo(this);
                break;
            case 3:
                ArticleListController.getBlockItem(position, iView, info, onClickUnLikeListener(info)).addTo(this);
                break;
            case 4:
            case 2:
                ArticleListController.getPopularizedItem(position, iView, info, 2, onClickUnLikeListener(info)).addTo(this);
                break;
            case 5:
                ArticleListController.getC5tvItem(position, iView, info, 2, onClickUnLikeListener(info)).addTo(this);
                break;
            default:
                // KOL items take precedence over the remaining models
                if (info.isKol == 1) {
                    ArticleListController.getKolItem(info, this::onClick2SpanArticleItem, onClickUnLikeListener(info)).addTo(this);
                    break;
                }
                // Only model values that the outer switch does not handle reach this switch.
                switch (info.model) {
                    // Model 11 uses the same article card but sets isBusiness to true. The flag is
                    // written onto the entry itself, just as the default branch writes false.
                    case 11:
                        info.isBusiness = true;
                        ArticleListController.getArticleItem(position, info, 2, this::onClick2SpanArticleItem, onClickUnLikeListener(info)).addTo(this);
                        break;
                    case 6:
                        ArticleListController.getXhsItem(info, this::clickXhsItem, onClickUnLikeListener(info)).addTo(this);
                        break;
                    case 7:
                        ArticleListController.getZeroItem(info, this::clickZeroItem, onClickUnLikeListener(info)).addTo(this);
                        break;
                    case 9:
                        ArticleListController.getSimiItem(info, this::clickSimiItem, onClickUnLikeListener(info)).addTo(this);
                        break;
                    // A model-10 entry with video data becomes a video card and records its
                    // position in videoIndex. Without video data it falls back to the feed ad
                    // card, as model 101 always does.
                    case 10:
                        if (info.video != null) {
                            videoIndex = position;
                            getArticleListVideoItem(position, info, onClickUnLikeListener(info));
                        } else {
                            getFeedAdModel(position, info, onClickUnLikeListener(info));
                        }
                        break;
                    case 101:
                        getFeedAdModel(position, info, onClickUnLikeListener(info));
                        break;
                    default:
                        info.isBusiness = false;
                        // The default article click reports a 1-based adapter position, so p 0 is
                        // sent as "1".
                        ArticleListController.getArticleItem(position, info, 2, (model, parentView, clickedView, p) -> {
                            ArticleListController.onClickArticleItem(position, iView, this, model, clickedView, 2);
                            GioDataHelper.hpClick(
                                    "发现",
                                    channelName,
                                    "瀑布流笔记（发现页）",
                                    String.valueOf(p + 1),
                                    "否",
                                    info.title,
                                    String.valueOf(info.id));
                        }, onClickUnLikeListener(info)).addTo(this);
                        break;
                }
                break;
        }
    }

    // Wraps the entry so a dislike on any two-column card reports which entry it came from. The
    // outer listener is looked up when the click happens, and nothing happens if none is set.
    private OnClickUnLikeListener onClickUnLikeListener(BlockListInfo info) {
        return (v, opt) -> {
            if (onClickDisLikeListener != null) {
                onClickDisLikeListener.onClick(v, info, opt);
            }
        };
    }


    public void setOnClickDisLikeListener(OnClickDisLikeListener onClickDisLikeListener) {
        this.onClickDisLikeListener = onClickDisLikeListener;
    }

    // Implemented by the host to handle dislike options chosen for a feed entry.
    public interface OnClickDisLikeListener {
        void onClick(View view, BlockListInfo info, Opt opt);

        void changeLike();
    }

    // Opens the goods detail with the entry id as text and source "1". An exposure is reported
    // only when the entry carries logPoints.
    private void clickXhsItem(ArticleXhsItem_ item, EpoxyHolder parentView, View clickedView, int position) {
        RouterHelper.openXhsGoodsDetail(clickedView.getContext(), viewSaPageInfo(iView), String.valueOf(item.info().id), "1");
        ArticleDetailInfo info = item.info();
        if (info.logPoints != null) {
            SaDataHelper.onArticleAdPosExposure(viewSaPageInfo(iView), info.logPoints, true, info.logPoints.isRecommendation, position, String.valueOf(article), "", App.getApp().getString(R.string.first), App.getApp().getString(R.string.hot));
        }
    }

    // Copies only actionName, page, numId, strId, uid, tab and url into a new extras object before
    // opening the page, so no other field of the original extras is passed on. Without extras no
    // page opens, but the exposure is still reported when logPoints exist.
    private void clickZeroItem(ArticleZeroItem_ item, EpoxyHolder parentView, View clickedView, int position) {
        PushExtrasInfo info = item.info().extra;
        if (info != null) {
            PushExtrasInfo entity = new PushExtrasInfo();
            entity.actionName = info.actionName;
            entity.page = info.page;
            entity.numId = info.numId;
            entity.strId = info.strId;
            entity.uid = info.uid;
            entity.tab = info.tab;
            entity.url = info.url;
            PushIntentService.handleActionOpenPage(iView.getContext(), viewSaPageInfo(iView), entity);
        }
        ArticleDetailInfo info1 = item.info();
        if (info1.logPoints != null) {
            SaDataHelper.onArticleAdPosExposure(viewSaPageInfo(iView), info1.logPoints, true, info1.logPoints.isRecommendation, position, String.valueOf(article), "", App.getApp().getString(R.string.first), App.getApp().getString(R.string.hot));
        }
    }

    // Uses the same copy-and-open steps as clickZeroItem but reports no exposure.
    private void clickTreasureListItem(ArticleTreasureListItem_ item, EpoxyHolder parentView, View clickedView, int position) {
        PushExtrasInfo info = item.detailInfo().extra;
        if (info != null) {
            PushExtrasInfo entity = new PushExtrasInfo();
            entity.actionName = info.actionName;
            entity.page = info.page;
            entity.numId = info.numId;
            entity.strId = info.strId;
            entity.uid = info.uid;
            entity.tab = info.tab;
            entity.url = info.url;
            PushIntentService.handleActionOpenPage(iView.getContext(), viewSaPageInfo(iView), entity);
        }
    }

    // Uses the same copy-and-open steps and exposure report as clickZeroItem, read from the item's
    // info.
    private void clickSimiItem(ArticleSimiItem_ item, EpoxyHolder parentView, View clickedView, int position) {
        PushExtrasInfo info = item.info().extra;
        if (info != null) {
            PushExtrasInfo entity = new PushExtrasInfo();
            entity.actionName = info.actionName;
            entity.page = info.page;
            entity.numId = info.numId;
            entity.strId = info.strId;
            entity.uid = info.uid;
            entity.tab = info.tab;
            entity.url = info.url;
            PushIntentService.handleActionOpenPage(iView.getContext(), viewSaPageInfo(iView), entity);
        }
        ArticleDetailInfo info1 = item.info();
        if (info1.logPoints != null) {
            SaDataHelper.onArticleAdPosExposure(viewSaPageInfo(iView), info1.logPoints, true, info1.logPoints.isRecommendation, position, String.valueOf(article), "", App.getApp().getString(R.string.first), App.getApp().getString(R.string.hot));
        }
    }

    // Passes the whole click to the shared article handler, with the literal 2 that every
    // two-column builder here uses.
    private void onClick2SpanArticleItem(EpoxyModel model, EpoxyHolder parentView, View clickedView, int position) {
        ArticleListController.onClickArticleItem(position, iView, this, model, clickedView, 2);
    }

    // Opens topic detail from the model's code and title with the row position, then reports an
    // exposure when logPoints exist.
    private void onClick2SpanTopicItem(ArticleListTopicItem_ model, ArticleListTopicItem.Holder holder, View clickedView, int position) {
        RouterHelper.openTopicDetail(holder.getContext(), viewSaPageInfo(iView), model.code(), model.title(), position, 0, 0, null, -1);
        ArticleDetailInfo info = model.info();
        if (info.logPoints != null) {
            SaDataHelper.onArticleAdPosExposure(viewSaPageInfo(iView), info.logPoints, true, info.logPoints.isRecommendation, position, String.valueOf(article), "", App.getApp().getString(R.string.first), App.getApp().getString(R.string.hot));
        }
    }

    // Returns early without a holder context or detail. Otherwise it opens the evaluation screen
    // with iView's context and the detail id.
    private void onClick2SpanGatherItem(ArticleGatherItem_ model, ArticleGatherItem.Holder holder, View clickedView, int position) {
        Context context = holder.getContext();
        ArticleDetailInfo info = model.detailInfo();
        if (context == null || info == null) {
            return;
        }
        RouterHelper.openSearchEvaluation(iView.getContext(), viewSaPageInfo(iView, "CpCard", position), null, info.id);
        if (info.logPoints != null) {
            SaDataHelper.onArticleAdPosExposure(viewSaPageInfo(iView), info.logPoints, true, info.logPoints.isRecommendation, position, String.valueOf(article), "", App.getApp().getString(R.string.first), App.getApp().getString(R.string.hot));

        }
    }

    // Builds one single-column row: any stored gather card comes first, then the gdt and csj ad
    // items when the row sits at adUnionPosition, then the row itself. Model 1 gives an ad card,
    // type 2 gives a video card, and anything else gives an article card. Model 1 means a topic
    // card in the two-column path.
    private void getListModel(int position, BlockListInfo info) {
        getStarGatherItem(position);
        if (position == adUnionPosition) {
            getGdtAdItem(position);
            getCsjAdItem(position);
        }
        if (info.model == 1) {
            getAdModel(info).addTo(this);
        } else if (info.type == 2) {
            getVideoItem(info, position).addTo(this);
        } else {
            getArticleItem(info, position).addTo(this);
        }

    }

    // Chooses the preview image. A non-empty video cover is wrapped as a JPEG ImageInfo with the
    // video's width and height; otherwise pictUrl is used, then the first banner image, else null.
    // Example: no cover, null pictUrl and banner [b1, b2] gives b1.
    private EpoxyModel getVideoItem(BlockListInfo info, int position) {
        VideoInfo videoInfo = info.video;
        ImageInfo imageInfo;
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.cover)) {
            imageInfo = new ImageInfo(videoInfo.cover, videoInfo.w, videoInfo.h, MimeType.JPEG.toString());
        } else {
            imageInfo = info.pictUrl != null ? info.pictUrl : (hasData(info.banner) ? info.banner.get(0) : info.pictUrl);
        }
        return new StarListVideoArticleItem_()
                .id(info.id)
                .info(info)
                .videoInfo(videoInfo)
                .imageInfo(imageInfo)
                .title(info.title)
                .descStr(info.desc)
                .avatar(info.avatar)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .commentList(info.recComments)
                .jieQuInfo(info.jieQu)
                .type(info.type)
                .kolIntro(info.kolIntro)
                .kolPic(info.kolPic)
                .isC5Tv(info.isC5Tv)
                .isPlaying(playingVideoId == info.id)
                .isMute(isMute)
                .canScrollComment(canScrollCommentId == info.id)
                .titleBgColor(info.titleBgColors)
                .index(position)
                .clickListener(this::onClickArticleItem)
                .onMuteChangedListener(isMute -> {
                    // Keeping the flag on the controller and rebuilding gives every video item the
                    // new mute state.
                    this.isMute = isMute;
                    requestModelBuild();
                });
    }

    // The id includes the row position, so moving adUnionPosition gives the ad a new Epoxy
    // identity.
    private void getCsjAdItem(int position) {
        if (csjAd != null) {
            new StarCsjAdItem_()
                    .id("csj" + position)
                    .feedAd(csjAd)
                    .clickListener(this::onClickCsjAdItem)
                    .addTo(this);
        }
    }

    // Closing drops the ad, starts the pause window and rebuilds without it.
    private void onClickCsjAdItem(View view) {
        if (csjAd != null) {
            csjAd = null;
            saveAdShowTime();
            requestModelBuild();
        }
    }

    // Only the first view is used; if that element is null, nothing is shown even when later views
    // exist.
    private void getGdtAdItem(int position) {
        if (hasData(gdtAdViewList)) {
            NativeExpressADView adView = gdtAdViewList.get(0);
            if (adView != null) {
                new StarGdtAdItem("gdt" + position).setAdView(adView).addTo(this);
            }
        }
    }

    // Records the close time that canShowAD measures from.
    private void saveAdShowTime() {
        closeAdUnionTime = SystemClock.elapsedRealtime();
    }

    // The image falls back from pictUrl to the first banner entry. The "ad_" prefix keeps this id
    // apart from the plain numeric id of an article row for the same entry.
    private EpoxyModel getAdModel(BlockListInfo info) {
        ImageInfo imageInfo = info.pictUrl != null ? info.pictUrl : (hasData(info.banner) ? info.banner.get(0) : info.pictUrl);
        return new StarListAdItem_()
                .id("ad_" + info.id)
                .imageInfo(imageInfo)
                .info(info)
                .clickListener(this::onClickAdItem);
    }

    // getMztrack_params() must be non-null at build time, because its id and ad type are read here
    // without a check. The click listener returns before any tracking when the context, ad data or
    // extras are missing.
    private void getFeedAdModel(int position, ArticleDetailInfo info, OnClickUnLikeListener onClickUnLikeListener) {
        new FeedAdItem_()
                .id("feedad_" + info.getMztrack_params().realmGet$id())
                .detailInfo(info)
                .adType(info.getMztrack_params().realmGet$adType())
                .imageInfo(info.pictUrl)
                .mark(info.mark)
                .adContentInfo(info.getMztrack_params())
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener((model, parentView, clickedView, p) -> {
                    Context context = clickedView.getContext();
                    AdContentInfo ad = info.getMztrack_params();
                    if (context == null || ad == null || info.extra == null) {
                        return;
                    }
                    // Copies actionName, page, strId, uid, url, numId, navId and trackUrl. Unlike
                    // the item click handlers, tab is not carried over.
                    PushExtrasInfo extras = info.extra;
                    if (extras != null) {
                        PushExtrasInfo entity = new PushExtrasInfo();
                        entity.actionName = extras.actionName;
                        entity.page = extras.page;
                        entity.strId = extras.strId;
                        entity.uid = extras.uid;
                        entity.url = extras.url;
                        entity.numId = extras.numId;
                        entity.navId = extras.navId;
                        entity.trackUrl = extras.trackUrl;
                        PushIntentService.handleActionOpenPage(context, viewSaPageInfo(iView), entity);
                    }
                    // An Android click URL is reported once through adStatistics. Separately,
                    // click URLs go to the adx reporter with the price when isAdx is true;
                    // otherwise they go to mediaAdExp, after an extra report of the first URL when
                    // isPdd is true.
                    if (!TextUtils.isEmpty(ad.realmGet$androidClickUrl())) {
                        AppUtils.adStatistics(iView.getContext(), ad.realmGet$linkType(), ad.realmGet$id(), ad.realmGet$androidClickUrl(), true);
                    }
                    if (hasData(ad.realmGet$clickUrls())) {
                        if (ad.realmGet$isAdx()) {
                            AppUtils.mediaAdxAdExp(App.getApp(), ad.realmGet$clickUrls(), String.valueOf(ad.realmGet$price()));
                        } else {
                            if (ad.realmGet$isPdd()) {
                                AppUtils.adStatistics(App.getApp(), "2", 2, ad.realmGet$clickUrls().get(0), true);
                            }
                            AppUtils.mediaAdExp(App.getApp(), ad.realmGet$clickUrls(), true, ad.realmGet$isPdd());
                        }
                    }
                    // Both resource trackers get the 1-based build position, so position 0 is sent
                    // as "1".
                    GioDataHelper.trackResourceLocation(
                            "首页feed卡片",
                            String.valueOf(position + 1),
                            info.title,
                            true);
                    SWDataHelper.trackResourceLocation(
                            "首页feed卡片",
                            String.valueOf(position + 1),
                            info.title,
                            true);
                    // Skipped only when isDsp and isPdd are both true. The reported slot is
                    // position + 2, except that position 4 maps to 5, so positions 3 and 4 both
                    // give 5 and position 7 gives 9. The exposure uses the adapter position p,
                    // while the click report uses the build position.
                    if (!ad.realmGet$isDsp() || !ad.realmGet$isPdd()) {
                        AdPosInfo adPosInfo = AdPosInfo.parse(ad, position == 4 ? position + 1 : position + 2);
                        if (adPosInfo != null) {
                            adPosInfo.clickType = "311";
                        }
                        if (info.logPoints != null) {
                            SaDataHelper.onArticleAdPosExposure(viewSaPageInfo(iView), info.logPoints, true, info.logPoints.isRecommendation, p, String.valueOf(article), "", App.getApp().getString(R.string.first), App.getApp().getString(R.string.hot));
                        }
                        SaDataHelper.clickAdPos(adPosInfo, viewSaPageInfo(iView, "AdCard", position));
                    }
                })
                .addTo(this);
    }

    // Follows the same steps as getFeedAdModel, with a video card and the "feed_video_ad_" id
    // prefix, and also needs getMztrack_params() at build time. It does not call the two resource
    // trackers, and it skips the ad-position report whenever isDsp is true.
    private void getArticleListVideoItem(int position, ArticleDetailInfo info, OnClickUnLikeListener onClickUnLikeListener) {
        new ArticleListVideoItem_()
                .id("feed_video_ad_" + info.getMztrack_params().realmGet$id())
                .detailInfo(info)
                .adType(info.getMztrack_params().realmGet$adType())
                .imageInfo(info.pictUrl)
                .mark(info.mark)
                .adContentInfo(info.getMztrack_params())
                .onClickUnLikeListener(onClickUnLikeListener)
                .listener((model, parentView, clickedView, p) -> {
                    Context context = clickedView.getContext();
                    AdContentInfo ad = info.getMztrack_params();
                    if (context == null || ad == null || info.extra == null) {
                        return;
                    }
                    PushExtrasInfo extras = info.extra;
                    if (extras != null) {
                        PushExtrasInfo entity = new PushExtrasInfo();
                        entity.actionName = extras.actionName;
                        entity.page = extras.page;
                        entity.strId = extras.strId;
                        entity.uid = extras.uid;
                        entity.url = extras.url;
                        entity.navId = extras.navId;
                        entity.numId = extras.numId;
                        entity.trackUrl = extras.trackUrl;
                        PushIntentService.handleActionOpenPage(context, viewSaPageInfo(iView), entity);
                    }
                    if (!TextUtils.isEmpty(ad.realmGet$androidClickUrl())) {
                        AppUtils.adStatistics(iView.getContext(), ad.realmGet$linkType(), ad.realmGet$id(), ad.realmGet$androidClickUrl(), true);
                    }
                    if (hasData(ad.realmGet$clickUrls())) {
                        if (ad.realmGet$isAdx()) {
                            AppUtils.mediaAdxAdExp(App.getApp(), ad.realmGet$clickUrls(), String.valueOf(ad.realmGet$price()));
                        } else {
                            if (ad.realmGet$isPdd()) {
                                AppUtils.adStatistics(App.getApp(), "2", 2, ad.realmGet$clickUrls().get(0), true);
                            }
                            AppUtils.mediaAdExp(App.getApp(), ad.realmGet$clickUrls(), true, ad.realmGet$isPdd());
                        }
                    }
                    if (!ad.realmGet$isDsp()) {
                        AdPosInfo adPosInfo = AdPosInfo.parse(ad, position == 4 ? position + 1 : position + 2);
                        if (adPosInfo != null) {
                            adPosInfo.clickType = "311";
                        }
                        if (info.logPoints != null) {
                            SaDataHelper.onArticleAdPosExposure(viewSaPageInfo(iView), info.logPoints, true, info.logPoints.isRecommendation, p, String.valueOf(article), "", App.getApp().getString(R.string.first), App.getApp().getString(R.string.hot));
                        }
                        SaDataHelper.clickAdPos(adPosInfo, viewSaPageInfo(iView, "AdCard", position));
                    }
                })
                .addTo(this);
    }

    // Needs at least three entries, and the first three must be non-null; any later entries are
    // ignored. Each of the three publish views passes its own topic, block and title, with
    // blockSource 1 to 3.
    private void getRegGuideModel() {
        if (!hasData(regGuideInfoContentInfoList)) {
            return;
        }
        if (regGuideInfoContentInfoList.size() < 3) return;
        RegGuideInfo.RegGuideInfoContentInfo info1 = regGuideInfoContentInfoList.get(0);
        RegGuideInfo.RegGuideInfoContentInfo info2 = regGuideInfoContentInfoList.get(1);
        RegGuideInfo.RegGuideInfoContentInfo info3 = regGuideInfoContentInfoList.get(2);
        if (info1 == null || info2 == null || info3 == null) return;
        new RegGuideTitleItem_()
                .id("regGuideTitle")
                .image1(info1.pic)
                .image2(info2.pic)
                .image3(info3.pic)
                .title(title)
                .title1(info1.title)
                .title2(info2.title)
                .title3(info3.title)
                .listener((model, parentView, clickedView, position) -> {
                    Context context = clickedView.getContext();
                    if (context == null) {
                        return;
                    }
                    // While an upload is running, a message is shown and publishing is refused.
                    if (PublishService.isPublishing()) {
                        iView.showMsg(R.string.now_uploading_note);
                        return;
                    }
                    TopicInfo topicInfo = null;
                    ResBlockInfo blockInfo = null;
                    String contentTitle = null;
                    int blockSource = 1;
                    // A click on any other view leaves topic and block null and keeps blockSource
                    // at 1.
                    int viewId = clickedView.getId();
                    if (viewId == R.id.publish_1) {
                        topicInfo = info1.subject;
                        blockInfo = info1.jiequ;
                        contentTitle = info1.title;
                        blockSource = 1;
                    } else if (viewId == R.id.publish_2) {
                        topicInfo = info2.subject;
                        blockInfo = info2.jiequ;
                        contentTitle = info2.title;
                        blockSource = 2;
                    } else if (viewId == R.id.publish_3) {
                        topicInfo = info3.subject;
                        blockInfo = info3.jiequ;
                        contentTitle = info3.title;
                        blockSource = 3;
                    }
                    // The topic is added even when null. A child topic (subjectType 2) with a
                    // titled parent also adds the parent, after setting that shared parent
                    // object's subjectType to 1.
                    ArrayList<TopicInfo> list = new ArrayList<>();
                    list.add(topicInfo);
                    if (topicInfo != null && topicInfo.subjectType == 2 && topicInfo.parentSubject != null && !TextUtils.isEmpty(topicInfo.parentSubject.title)) {
                        topicInfo.parentSubject.subjectType = 1;
                        list.add(topicInfo.parentSubject);
                    }
                    // Publishing needs a FragmentActivity; with any other context, nothing opens
                    // and nothing is reported.
                    if (context instanceof FragmentActivity) {
                        PublishHelper.openTopicPublish(
                                (FragmentActivity) context,
                                viewSaPageInfo(iView), list,
                                blockInfo,
                                "TopicList",
                                false,
                                RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE,
                                "填写标题会被更多人看到哦~",
                                title);

                        SaDataHelper.clickPublishType("332", "334", topicInfo == null ? null : topicInfo.code, topicInfo == null ? null : topicInfo.title, contentTitle, blockSource, viewSaPageInfo(iView));
                    }
                })
                .addTo(this);
    }

    void setPlayingVideoId(long playingVideoId) {
    }

    // Builds the image list: pictUrl alone when banner has at most one entry, otherwise all banner
    // images. More than one image gives a banner card; otherwise a simple card. With pictUrl set
    // and three banners, the result is a three-image banner card. With null pictUrl and one
    // banner, it is a simple card showing that banner.
    private EpoxyModel getArticleItem(BlockListInfo info, int position) {
        List<ImageInfo> list = new ArrayList<>();
        if (info.pictUrl != null && ListHelper.size(info.banner) <= 1) {
            list.add(info.pictUrl);
        } else if (info.banner != null) {
            list.addAll(info.banner);
        }
        if (ListHelper.size(list) > 1) {
            return getBannerModel(list, info, position);
        } else {
            return getSimplePicModel(list, info);
        }
    }

    // Only this card gets the row index; the simple card is built without one.
    private EpoxyModel getBannerModel(List<ImageInfo> list, BlockListInfo info, int position) {
        return new StarListArticleBannerItem_()
                .id(info.id)
                .info(info)
                .imageInfoList(list)
                .title(info.title)
                .descStr(info.desc)
                .avatar(info.avatar)
                .nick(info.nick)
                .likeNum(info.likeNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .commentList(info.recComments)
                .jieQuInfo(info.jieQu)
                .type(info.type)
                .kolIntro(info.kolIntro)
                .kolPic(info.kolPic)
                .index(position)
                .canScrollComment(canScrollCommentId == info.id)
                .titleBgColor(info.titleBgColors)
                .clickListener(this::onClickArticleItem);

    }

    // Shows the single image when the list holds exactly one, otherwise null.
    private EpoxyModel getSimplePicModel(List<ImageInfo> list, BlockListInfo info) {
        return new StarListArticleItem_()
                .id(info.id)
                .info(info)
                .imageInfo(ListHelper.size(list) == 1 ? list.get(0) : null)
                .title(info.title)
                .avatar(info.avatar)
                .nick(info.nick)
                .descStr(info.desc)
                .likeNum(info.likeNum)
                .idType(info.idType)
                .isLike(info.isLike)
                .commentList(info.recComments)
                .jieQuInfo(info.jieQu)
                .type(info.type)
                .kolIntro(info.kolIntro)
                .kolPic(info.kolPic)
                .canScrollComment(canScrollCommentId == info.id)
                .titleBgColor(info.titleBgColors)
                .clickListener(this::onClickArticleItem);
    }

    // Opens the page from the entry's own extras, saves an ad click log with the entry id, and
    // reports the ad position, all under the "StarAd" page info.
    private void onClickAdItem(StarListAdItem_ item, EpoxyHolder parentView, View clickedView, int position) {
        BlockListInfo info = item.info();
        if (info == null) {
            return;
        }
        Context context = clickedView.getContext();
        if (context == null) {
            return;
        }
        PushIntentService.handleActionOpenPage(context, viewSaPageInfo(iView, "StarAd", position), info.extra);
        SaLogHelper.getInstance().saveAdClickData(position, "articleRecommend", String.valueOf(info.id));
        SaDataHelper.clickAdPos(AdPosInfo.parse(info, position), viewSaPageInfo(iView, "StarAd", position));
    }

    // Shared by the three single-column card types; a click from any other model is ignored. The
    // clicked view id selects the action, and any view not listed opens the article detail.
    private void onClickArticleItem(EpoxyModel<? extends BaseEpoxyHolder> model, BaseEpoxyHolder parentView, View clickedView, int position) {
        BlockListInfo info;
        if (model instanceof StarListArticleItem_) {
            StarListArticleItem_ item = (StarListArticleItem_) model;
            info = item.info();
        } else if (model instanceof StarListArticleBannerItem_) {
            StarListArticleBannerItem_ item = (StarListArticleBannerItem_) model;
            info = item.info();
        } else if (model instanceof StarListVideoArticleItem_) {
            StarListVideoArticleItem_ item = (StarListVideoArticleItem_) model;
            info = item.info();
        } else {
            return;
        }
        Context context = clickedView.getContext();
        if (context == null || info == null) {
            return;
        }
        switch (clickedView.getId()) {
            case R.id.block_btn:
                // Reads the block id and name from the entry's jieQu.
                ResBlockInfo blockInfo = info.jieQu;
                RouterHelper.openBlockHomeActivity(context, viewSaPageInfo(iView, "BlockTop", position), blockInfo.jqId, blockInfo.jqName);
                break;
            case R.id.marquee_layout:
            case R.id.item_focus_comment_default:
                onClickComment(context, info);
                break;
            case R.id.c5tv_layout:
                RouterHelper.openC5TvActivity(context, null, viewSaPageInfo(iView));
                SaLogHelper.getInstance().saveClickDataEvent(position, "articleRecommend", null, "c5tv", String.valueOf(info.id));
                break;
            case R.id.item_focus_avatar:
            case R.id.item_focus_nick:
            case R.id.item_focus_time:
                RouterHelper.openUserPage(context, viewSaPageInfo(iView), info.uid);
                break;
            case R.id.item_focus_follow:
                break;
            case R.id.item_focus_like_num:
                ArticleListController.switchLikeStatus(iView,info,this);
                break;
            case R.id.item_focus_share:
                iView.onAddShareClicked(info);
                break;
            // A title click opens the comment list after login, not the article detail.
            case R.id.title:
                intentArticleDetail(context, info);
                break;
            default:
                // Before the detail opens, setPlayingVideoId receives -1 and the click is logged
                // with the row position.
                setPlayingVideoId(-1);
                SaLogHelper.getInstance().saveClickData(info, position, "articleRecommend", null);
                RouterHelper.openArticleDetail(context, viewSaPageInfo(iView), info.id, info, false, "starSelect");
                break;
        }
    }

    // With no recommended comments, asks for login and then opens the comment editor. Otherwise it
    // opens the comment list directly, without a login check.
    private void onClickComment(Context context, BlockListInfo info) {
        if (info == null) {
            return;
        }
        if (ListHelper.isEmpty(info.recComments)) {
            checkAndOpenLoginWithCallback(context, () -> {
                iView.showCommentPublishFragment(info.id, -1, -1, "", null, info.isOwner, info.banner, 0);
            });
        } else {
            iView.showCommentFragment(info.id, info, info.commentNum, 0L, 0L, null, info.isOwner, info.banner, null);
        }
    }
}
