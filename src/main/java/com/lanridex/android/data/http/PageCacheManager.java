/*
 * Keeps the last server response for a fixed set of API paths as raw JSON strings in one MMKV
 * store, wrapped by RxSharedPreferences, and parses them back into response objects on request.
 * savePageCache receives a request path, the response body and the OkHttp interceptor chain. It
 * maps the path to a storage key, often built from query parameters, and for many paged endpoints
 * it writes only the first page. The public getters rebuild the same keys, read the stored string
 * and parse it with ApiHelper.gson as a BaseResponse of the matching type, returning its data
 * field or null. The writer and readers are linked only by matching key strings, so changing how a
 * key is built on one side needs the same change on the other.
 */
package com.lanridex.android.data.http;

import android.text.TextUtils;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.BlockCommunityDetailInfo;
import com.lanridex.android.data.response.BlockHomeListBean;
import com.lanridex.android.data.response.BlockListPageData;
import com.lanridex.android.data.response.BlockTeaPartyListBean;
import com.lanridex.android.data.response.C5TvInfo;
import com.lanridex.android.data.response.CommentBean;
import com.lanridex.android.data.response.FeedChannelInfo;
import com.lanridex.android.data.response.GoodCateInfo;
import com.lanridex.android.data.response.MyCommentsListBean;
import com.lanridex.android.data.response.NewTrendsBoardBean;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PageList;
import com.lanridex.android.data.response.ResHomeDiscountInfo;
import com.lanridex.android.data.response.ResNewJieQuEntity;
import com.lanridex.android.data.response.SearchButtonWordBean;
import com.lanridex.android.data.response.SubjectInfo;
import com.lanridex.android.data.response.TabDataList;
import com.lanridex.android.data.response.TreasureBoardHomeInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.TreasureListBean;
import com.lanridex.android.data.response.XwjGravitationMoreTabBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class PageCacheManager {
    /**
     * Each CACHE_ constant is a request path compared with the path argument in the savePageCache
     * switch; a response is considered for storage only when its path equals one of these strings
     * exactly.
     */
    private static final String CACHE_FEED_CHANNELS = "/blockcommunity/indexNav";
    private static final String CACHE_BLOCK_COMMUNITY_DETAIL = "/blockcommunity/detail";
    private static final String CACHE_TREASURE_LIST = "/treasure/getTreasureList";
    private static final String CACHE_WOW_GOODS = "/treasure/getWOWGoods";
    private static final String CACHE_C5TV_GATHER = "/blockcommunity/c5tvGather";
    private static final String CACHE_SEARCH_GRAVITY_BUTTON_WORD = "/board/searchGravityButtonWord";
    private static final String CACHE_TAB_CARD_DETAIL = "/board/tabCardDetail";
    private static final String CACHE_YO_BOARD_LIST = "/board/yoBoardList";
    private static final String CACHE_MY_COMMENT_HOT_LIST = "/mycomment/getMyComments";
    private static final String CACHE_HOT_COMMENT_LIST = "/mycomment/getMyCommentHot";
    private static final String CACHE_GOOD_CATE_LIST = "/commerdity/cateList";
    private static final String CACHE_C5TV = "/article/c5Tv";
    private static final String CACHE_NEW_JIE_QU_INFO = "/newjiequ/getNewJieQuInfo";
    private static final String CACHE_BOARD_HOME_LIST = "/board/topBoardList";
    private static final String CACHE_BLOCK_PARTY_LIST = "/jiequ/partyList";
    private static final String CACHE_BLOCK_INDEX_LIST = "/jiequ/indexList";
    private static final String CACHE_BLOCK = "/feed/jqartlist";
    private static final String CACHE_STAR = "/feed/recommendv2";
    private static final String CACHE_STAR_TAB = "/config/zone/nav";
    private static final String CACHE_ARTICLE_GREAT = "/community/articleGreat";
    private static final String CACHE_ARTICLE = "/community/articleList";
    private static final String CACHE_ARTICLE_USER = "/community/userArticle";
    private static final String CACHE_DISCOUNT_GOODS = "/mall/goods/discountHome";

    /**
     * SP_ constants are key prefixes inside the MMKV store; several have an id, user id, category
     * or page appended at write time. SP_FEED_CHANNELS is public, so code elsewhere can build the
     * same key.
     */
    public static final String SP_FEED_CHANNELS = "cache_feed_channels";
    private static final String SP_BLOCK_COMMUNITY_DETAIL = "cache_block_community_detail";
    private static final String SP_TREASURE_LIST = "cache_treasure_list";
    private static final String SP_WOW_GOODS = "cache_wow_goods";
    private static final String SP_C5TV_GATHER = "cache_c5tv_gather";
    private static final String SP_SEARCH_GRAVITY_BUTTON_WORD = "cache_search_gravity_button_word";
    private static final String SP_TAB_CARD_DETAIL = "cache_tab_card_detail";
    private static final String SP_CACHE_YO_BOARD_LIST = "cache_yo_board_list";
    private static final String SP_CACHE_MY_COMMENT_HOT_LIST = "cache_my_comment_hot_list";
    private static final String SP_CACHE_HOT_COMMENT_LIST = "cache_hot_comment_list";
    private static final String SP_CACHE_NEW_JIE_QU_INFO = "cache_new_jie_qu_info";
    private static final String SP_GOOD_CATE_LIST = "cache_good_cate_list";
    private static final String SP_CACHE_C5TV = "cache_c5tv";
    private static final String SP_BOARD_HOME_LIST = "cache_board_home_list";
    private static final String SP_CACHE_BLOCK_PARTY_LIST = "cache_block_party_list";
    private static final String SP_BLOCK_INDEX_LIST = "cache_block_index_list";
    private static final String SP_CACHE_BLOCK = "cache_block";
    private static final String SP_CACHE_STAR = "cache_star";
    private static final String SP_CACHE_STAR_TAB = "cache_star_tab";
    private static final String SP_CACHE_ARTICLE_GREAT = "cache_article_great";
    private static final String SP_CACHE_ARTICLE = "cache_article";
    private static final String SP_CACHE_ARTICLE_USER = "cache_article_user";
    private static final String SP_CACHE_DISCOUNT_GOODS = "cache_discount_goods";

    /**
     * MMKV instance id shared by all entries; both savePageCache and the static preferences field
     * open the store under this id.
     */
    public static final String SP_PG_CACHE = "sp_page_cache";

    private static final Logger logger = LoggerHelper.getLogger();
    /**
     * Reader used by every getter below. savePageCache builds its own RxSharedPreferences over the
     * same MMKV id, so writes there are visible through this field.
     */
    private static RxSharedPreferences preferences = RxSharedPreferences.create(MMKV.mmkvWithID(SP_PG_CACHE));

    // Stores the response body under a key derived from the request path and its query parameters.
    static void savePageCache(String path, String json, Interceptor.Chain chain) {
        RxSharedPreferences preferences = RxSharedPreferences.create(MMKV.mmkvWithID(SP_PG_CACHE));
        // preference stays null when the path matches no case or a case's conditions reject the
        // request; the final check then skips the write entirely.
        Preference<String> preference = null;
        // A null chain returns before any key is chosen, because several keys are built from the
        // request URL's query parameters.
        if (chain == null) {
            return;
        }
        HttpUrl url = chain.request().url();

        // path must not be null, because a switch on a null String throws NullPointerException. A
        // path that matches no case leaves preference null, so nothing is stored.
        switch (path) {
            case CACHE_FEED_CHANNELS:
                // The key uses the signed-in user's id, not a query parameter. User "42" gives
                // "cache_feed_channels42", and an empty id gives the bare prefix.
                // getFeedChannelsJson builds the same string from its argument.
                String userId = UserHelper.getInstance().getUserId();
                preference = preferences.getString(SP_FEED_CHANNELS + (TextUtils.isEmpty(userId) ? "" : userId));
                break;
            case CACHE_BLOCK_COMMUNITY_DETAIL:
                // Each jiequ_id gets its own entry. getBlockCommunityDetail(int) appends the int,
                // so id 5 maps to "cache_block_community_detail5" on both sides. A request without
                // jiequ_id is not cached.
                String jiequId = url.queryParameter("jiequ_id");
                if (TextUtils.isEmpty(jiequId)) {
                    return;
                }
                preference = preferences.getString(SP_BLOCK_COMMUNITY_DETAIL + jiequId);
                break;
            case CACHE_C5TV_GATHER:
                // Endpoints with a fixed key, like this one, keep only the latest response
                // whatever its query parameters.
                preference = preferences.getString(SP_C5TV_GATHER);
                break;
            case CACHE_TREASURE_LIST:
                // Only the first page is stored. pageNo "1" selects the key, "2" leaves preference
                // null, and a non-numeric value such as "a" throws NumberFormatException, which is
                // logged as a warning and also leaves nothing stored.
                String pageNo = url.queryParameter("pageNo");
                if (TextUtils.isEmpty(pageNo)) {
                    return;
                }
                try {
                    if (Integer.parseInt(pageNo) == 1) {
                        preference = preferences.getString(SP_TREASURE_LIST);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "");
                }
                break;
            case CACHE_WOW_GOODS:
                preference = preferences.getString(SP_WOW_GOODS);
                break;
            case CACHE_SEARCH_GRAVITY_BUTTON_WORD:
                preference = preferences.getString(SP_SEARCH_GRAVITY_BUTTON_WORD);
                break;
            case CACHE_TAB_CARD_DETAIL:
                preference = preferences.getString(SP_TAB_CARD_DETAIL);
                break;
            case CACHE_YO_BOARD_LIST:
                // Both pageNo and pageSize must be present; either one missing returns before the
                // parse.
                String pageNo1 = url.queryParameter("pageNo");
                String pageSize = url.queryParameter("pageSize");
                if (TextUtils.isEmpty(pageNo1) || TextUtils.isEmpty(pageSize)) {
                    return;
                }

                try {
                    // Both conditions must hold: pageNo=1&pageSize=5 is stored, but
                    // pageNo=1&pageSize=10 is not. getYoBoardList therefore only returns the data
                    // from a first page requested with size 5.
                    if (Integer.parseInt(pageNo1) == 1 && Integer.parseInt(pageSize) == 5) {
                        preference = preferences.getString(SP_CACHE_YO_BOARD_LIST);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "");
                }
                break;
            case CACHE_HOT_COMMENT_LIST:
                // This case reads from SP_CACHE_HOT_COMMENT_LIST and serves getHotCommentList. The
                // next case uses the other comment key and serves getMyCommentHotList.
                String commPageNo = url.queryParameter("pageNo");
                String type = url.queryParameter("type");
                if (TextUtils.isEmpty(commPageNo) || TextUtils.isEmpty(type)) {
                    return;
                }
                try {
                    // type must parse to 1 as well as pageNo to 1. Responses for any other type
                    // are not stored under this single key.
                    if (Integer.parseInt(commPageNo) == 1 && Integer.parseInt(type) == 1) {
                        preference = preferences.getString(SP_CACHE_HOT_COMMENT_LIST);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "");
                }
                break;
            case CACHE_MY_COMMENT_HOT_LIST:
                String commentPageNo = url.queryParameter("pageNo");
                if (TextUtils.isEmpty(commentPageNo)) {
                    return;
                }
                try {
                    // The key has no user or type part, so each stored first page replaces the
                    // previous one.
                    if (Integer.parseInt(commentPageNo) == 1) {
                        preference = preferences.getString(SP_CACHE_MY_COMMENT_HOT_LIST);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "");
                }
                break;
            case CACHE_C5TV:
                preference = preferences.getString(SP_CACHE_C5TV);
                break;
            case CACHE_NEW_JIE_QU_INFO:
                preference = preferences.getString(SP_CACHE_NEW_JIE_QU_INFO);
                break;
            case CACHE_GOOD_CATE_LIST:
                preference = preferences.getString(SP_GOOD_CATE_LIST);
                break;
            case CACHE_BOARD_HOME_LIST:
                preference = preferences.getString(SP_BOARD_HOME_LIST);
                break;
            case CACHE_BLOCK_PARTY_LIST:
                preference = preferences.getString(SP_CACHE_BLOCK_PARTY_LIST);
                break;
            case CACHE_BLOCK_INDEX_LIST:
                String pageNo2 = url.queryParameter("pageNo");
                if (TextUtils.isEmpty(pageNo2)) {
                    return;
                }
                try {
                    // Same first-page rule as the treasure list: only pageNo 1 is stored, and a
                    // parse failure is logged and skips the write.
                    if (Integer.parseInt(pageNo2) == 1) {
                        preference = preferences.getString(SP_BLOCK_INDEX_LIST);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "");
                }
                break;
            case CACHE_BLOCK:
                // Only id is required here. Because distinct_id and pageNo are not checked, each
                // page gets its own entry, unlike the first-page-only cases.
                String userId3 = url.queryParameter("distinct_id");
                String id = url.queryParameter("id");
                String pageNo3 = url.queryParameter("pageNo");
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // The parts are joined with "_". distinct_id "7", id "12", pageNo "1" give
                // "cache_block7_12_1", and getBlockCache("7", 12, 1) builds the same string. A
                // missing distinct_id or pageNo becomes the text "null" in the key.
                preference = preferences.getString(SP_CACHE_BLOCK + userId3 + "_" + id + "_" + pageNo3);
                break;
            case CACHE_STAR_TAB:
                preference = preferences.getString(SP_CACHE_STAR_TAB);
                break;
            case CACHE_STAR:
                // The key is SP_CACHE_STAR + distinct_id + "_" + cid. distinct_id "7" with cid "3"
                // gives "cache_star7_3", which getStarCache("7", 3) reproduces. A missing
                // distinct_id becomes the text "null" in the key, and cid must be present.
                String userId2 = url.queryParameter("distinct_id");
                String cid = url.queryParameter("cid");
                if (TextUtils.isEmpty(cid)) {
                    return;
                }
                preference = preferences.getString(SP_CACHE_STAR + userId2 + "_" + cid);
                break;
            case CACHE_ARTICLE_GREAT:
                String index = url.queryParameter("pageNo");
                String dir = url.queryParameter("dir");
                if (TextUtils.isEmpty(index) || TextUtils.isEmpty(dir)) {
                    return;
                }
                try {
                    // Stored only when pageNo is 1 and dir is 0, for example pageNo=1&dir=0. dir=1
                    // on page 1 is not stored.
                    if (Integer.parseInt(index) == 1 && Integer.parseInt(dir) == 0) {
                        preference = preferences.getString(SP_CACHE_ARTICLE_GREAT);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "");
                }
                break;
            case CACHE_ARTICLE:
                // Both catId and pageNo are required. The first page of each category gets its own
                // entry, such as "cache_article" + catId, read by getArticleListCache(catId).
                String catId = url.queryParameter("catId");
                String articleIndex = url.queryParameter("pageNo");
                if (TextUtils.isEmpty(catId) || TextUtils.isEmpty(articleIndex)) {
                    return;
                }
                try {
                    if (Integer.parseInt(articleIndex) == 1) {
                        preference = preferences.getString(SP_CACHE_ARTICLE + catId);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "");
                }
                break;
            case CACHE_ARTICLE_USER:
                // The id query parameter is appended as the owner of the list, so
                // getUserArticleListCache must be passed that same id string to find the entry.
                String userId1 = url.queryParameter("id");
                String articleUserIndex = url.queryParameter("pageNo");
                if (TextUtils.isEmpty(userId1) || TextUtils.isEmpty(articleUserIndex)) {
                    return;
                }
                try {
                    if (Integer.parseInt(articleUserIndex) == 1) {
                        preference = preferences.getString(SP_CACHE_ARTICLE_USER + userId1);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "string parse int exception");
                }
                break;
            case CACHE_DISCOUNT_GOODS:
                String page = url.queryParameter("pageNo");
                // A missing pageNo returns early, and only page 1 reaches SP_CACHE_DISCOUNT_GOODS.
                if (TextUtils.isEmpty(page)) {
                    return;
                }
                try {
                    if (Integer.parseInt(page) == 1) {
                        preference = preferences.getString(SP_CACHE_DISCOUNT_GOODS);
                    }
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "string parse int exception");
                }
                break;
        }

        // The write happens only when a key was chosen, the body is non-null and it differs from
        // the stored string. TextUtils.equals accepts nulls, and an identical body does not
        // rewrite the entry.
        if (preference != null && json != null && !TextUtils.equals(preference.get(), json)) {
            preference.set(json);
        }
    }

    /**
     * Reads through getFeedChannelsJson and parses the text as
     * BaseResponse<PageData<FeedChannelInfo>>. A missing or empty entry returns null, as does JSON
     * that parses to null. Malformed JSON makes Gson throw, and this method does not catch it.
     */
    public static PageData<FeedChannelInfo> getFeedChannels(String userId) {
        String json = getFeedChannelsJson(userId);
        if (!TextUtils.isEmpty(json)) {
            BaseResponse response = ApiHelper.gson.fromJson(json, new TypeToken<BaseResponse<PageData<FeedChannelInfo>>>() {
            }.getType());
            if (response != null) {
                return (PageData<FeedChannelInfo>) response.data;
            }
        }
        return null;
    }

    /**
     * Returns the stored text without parsing. An empty or missing userId reads the bare-prefix
     * key written when no user was signed in.
     */
    public static String getFeedChannelsJson(String userId) {
        return preferences.getString(SP_FEED_CHANNELS + (TextUtils.isEmpty(userId) ? "" : userId)).get();
    }

    /**
     * The int is appended in decimal, matching the jiequ_id string that savePageCache used only
     * when that parameter had no leading zeros or other formatting.
     */
    public static BlockCommunityDetailInfo getBlockCommunityDetail(int jiequId) {
        Preference<String> pf = preferences.getString(SP_BLOCK_COMMUNITY_DETAIL + jiequId);
        if (!TextUtils.isEmpty(pf.get())) {
            BaseResponse response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<BlockCommunityDetailInfo>>() {
                    }.getType());
            if (response != null) {
                return (BlockCommunityDetailInfo) response.data;
            }
        }
        return null;
    }

    /**
     * Holds whichever c5tvGather response was stored last, since its key has no parameters. It
     * returns null when nothing is stored.
     */
    public static PageData<SubjectInfo> c5tvGatherList() {
        Preference<String> pf = preferences.getString(SP_C5TV_GATHER);
        if (!TextUtils.isEmpty(pf.get())) {
            BaseResponse response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<SubjectInfo>>>() {
                    }.getType());
            if (response != null) {
                return (PageData<SubjectInfo>) response.data;
            }
        }
        return null;
    }

    /**
     * Returns the data of the stored first page only, because savePageCache writes this key only
     * for pageNo 1.
     */
    public static PageData<TreasureListBean> getTreasureList() {
        Preference<String> pf = preferences.getString(SP_TREASURE_LIST);
        if (!TextUtils.isEmpty(pf.get())) {
            PageData<TreasureListBean> result = null;
            BaseResponse response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<TreasureListBean>>>() {
                    }.getType());
            if (response != null) {
                result = (PageData<TreasureListBean>) response.data;
            }

            return result;
        }

        return null;
    }

    /**
     * Parses the single WOW goods entry as a PageData of TreasureInfo. It returns null when the
     * entry is empty or the parsed response is null.
     */
    public static PageData<TreasureInfo> getWowGoods() {
        Preference<String> pf = preferences.getString(SP_WOW_GOODS);
        if (!TextUtils.isEmpty(pf.get())) {
            PageData<TreasureInfo> searchResult = null;
            BaseResponse response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<TreasureInfo>>>() {
                    }.getType());
            if (response != null) {
                searchResult = (PageData<TreasureInfo>) response.data;
            }

            return searchResult;
        }

        return null;
    }

    /**
     * The stored body is read back as a PageList rather than a PageData, so its type must match
     * the server's data shape for that endpoint.
     */
    public static PageList<SearchButtonWordBean> getSearchGravityButtonWord() {
        Preference<String> pf = preferences.getString(SP_SEARCH_GRAVITY_BUTTON_WORD);
        if (!TextUtils.isEmpty(pf.get())) {
            PageList<SearchButtonWordBean> searchResult = null;
            BaseResponse response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageList<SearchButtonWordBean>>>() {
                    }.getType());
            if (response != null) {
                searchResult = (PageList<SearchButtonWordBean>) response.data;
            }

            return searchResult;
        }

        return null;
    }

    /**
     * Same fixed-key read as the search words, parsed into a PageList of
     * XwjGravitationMoreTabBean.
     */
    public static PageList<XwjGravitationMoreTabBean> getTabCardDetail() {
        Preference<String> pf = preferences.getString(SP_TAB_CARD_DETAIL);
        if (!TextUtils.isEmpty(pf.get())) {
            PageList<XwjGravitationMoreTabBean> listInfo = null;
            BaseResponse response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageList<XwjGravitationMoreTabBean>>>() {
                    }.getType());
            if (response != null) {
                listInfo = (PageList<XwjGravitationMoreTabBean>) response.data;
            }

            return listInfo;
        }
        return null;
    }

    /**
     * The stored entry only ever comes from a request with pageNo 1 and pageSize 5, so callers get
     * that five-item first page.
     */
    public static NewTrendsBoardBean getYoBoardList() {
        Preference<String> pf = preferences.getString(SP_CACHE_YO_BOARD_LIST);
        if (!TextUtils.isEmpty(pf.get())) {
            NewTrendsBoardBean resData = null;
            BaseResponse response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<NewTrendsBoardBean>>() {
                    }.getType());
            if (response != null) {
                resData = (NewTrendsBoardBean) response.data;
            }

            return resData;
        }
        return null;
    }

    /**
     * Reads the entry written for pageNo 1 with type 1 of the getMyCommentHot path.
     */
    public static PageData<CommentBean> getHotCommentList() {
        Preference<String> pf = preferences.getString(SP_CACHE_HOT_COMMENT_LIST);
        if (!TextUtils.isEmpty(pf.get())) {
            PageData<CommentBean> pageData = null;
            BaseResponse response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<CommentBean>>>() {
                    }.getType());
            if (response != null) {
                pageData = (PageData<CommentBean>) response.data;
            }

            return pageData;
        }
        return null;
    }

    /**
     * Reads the entry written for pageNo 1 of the getMyComments path. It is the other comment key
     * from getHotCommentList.
     */
    public static PageData<MyCommentsListBean> getMyCommentHotList() {
        Preference<String> pf = preferences.getString(SP_CACHE_MY_COMMENT_HOT_LIST);
        if (!TextUtils.isEmpty(pf.get())) {
            PageData<MyCommentsListBean> pageData = null;
            BaseResponse response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<MyCommentsListBean>>>() {
                    }.getType());
            if (response != null) {
                pageData = (PageData<MyCommentsListBean>) response.data;
            }

            return pageData;
        }
        return null;
    }

    /**
     * Unlike the earlier getters, this one uses a typed BaseResponse, so response.data needs no
     * cast.
     */
    public static ResNewJieQuEntity getNewJieQuInfo() {
        Preference<String> pf = preferences.getString(SP_CACHE_NEW_JIE_QU_INFO);
        if (!TextUtils.isEmpty(pf.get())) {
            BaseResponse<ResNewJieQuEntity> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<ResNewJieQuEntity>>() {
                    }.getType());
            if (response != null) {
                return response.data;
            }
        }
        return null;
    }

    /**
     * The stored data is a plain list of categories, not a paged wrapper. It returns null when
     * nothing is stored.
     */
    public static List<GoodCateInfo> getGoodCateListCache() {
        Preference<String> pf = preferences.getString(SP_GOOD_CATE_LIST);
        if (!TextUtils.isEmpty(pf.get())) {
            BaseResponse<List<GoodCateInfo>> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<List<GoodCateInfo>>>() {
                    }.getType());
            if (response != null) {
                return response.data;
            }
        }
        return null;
    }

    /**
     * Reads the latest topBoardList response, which is stored regardless of paging parameters.
     */
    public static PageData<TreasureBoardHomeInfo> getBoardHomeListCache() {
        Preference<String> pf = preferences.getString(SP_BOARD_HOME_LIST);
        if (!TextUtils.isEmpty(pf.get())) {
            PageData<TreasureBoardHomeInfo> boardHomeData;

            BaseResponse<PageData<TreasureBoardHomeInfo>> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<TreasureBoardHomeInfo>>>() {
                    }.getType());
            if (response != null) {
                boardHomeData = response.data;
                return boardHomeData;
            }
        }
        return null;
    }

    /**
     * Reads the latest partyList response; that key has no query-based parts.
     */
    public static PageData<BlockTeaPartyListBean> getBlockTeaPartyListCache() {
        Preference<String> pf = preferences.getString(SP_CACHE_BLOCK_PARTY_LIST);
        if (!TextUtils.isEmpty(pf.get())) {
            BaseResponse<PageData<BlockTeaPartyListBean>> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<BlockTeaPartyListBean>>>() {
                    }.getType());
            if (response != null) {
                return response.data;
            }
        }

        return null;
    }

    /**
     * Holds only the first page of indexList, because savePageCache writes this key only for
     * pageNo 1.
     */
    public static BlockHomeListBean getBlockHomePageListCache() {
        Preference<String> pf = preferences.getString(SP_BLOCK_INDEX_LIST);
        if (!TextUtils.isEmpty(pf.get())) {
            BlockHomeListBean listBean = null;
            BaseResponse<BlockHomeListBean> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<BlockHomeListBean>>() {
                    }.getType());
            if (response != null) {
                listBean = response.data;
            }

            return listBean;
        }
        return null;
    }

    /**
     * Parses the fixed c5Tv entry into a C5TvInfo, returning null when the entry is empty.
     */
    public static C5TvInfo getC5TvPgCache() {
        Preference<String> pf = preferences.getString(SP_CACHE_C5TV);
        if (!TextUtils.isEmpty(pf.get())) {
            C5TvInfo tvInfos = null;
            BaseResponse<C5TvInfo> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<C5TvInfo>>() {
                    }.getType());
            if (response != null) {
                tvInfos = response.data;
            }

            return tvInfos;
        }
        return null;
    }

    /**
     * Package-private, unlike the other getters, so only classes in this package can read the zone
     * navigation tabs.
     */
    static TabDataList getStarTabCache() {
        Preference<String> pf = preferences.getString(SP_CACHE_STAR_TAB);
        if (!TextUtils.isEmpty(pf.get())) {
            TabDataList tabList = null;
            BaseResponse<TabDataList> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<TabDataList>>() {
                    }.getType());
            if (response != null) {
                tabList = response.data;
            }

            return tabList;
        }

        return null;
    }

    /**
     * userId is concatenated as is, so passing null builds "cache_starnull_" + tabId. That matches
     * entries written from requests without distinct_id.
     */
    public static BlockListPageData getStarCache(String userId, int tabId) {
        Preference<String> pf = preferences.getString(SP_CACHE_STAR + userId + "_" + tabId);
        if (!TextUtils.isEmpty(pf.get())) {
            BlockListPageData bean = null;
            BaseResponse<BlockListPageData> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<BlockListPageData>>() {
                    }.getType());
            if (response != null) {
                bean = response.data;
            }

            return bean;
        }
        return null;
    }

    /**
     * pageNo is part of the key, so each page is found separately; getBlockCache("7", 12, 2)
     * misses unless page 2 for that id was stored.
     */
    public static BlockListPageData getBlockCache(String userId, int jiequId, int pageNo) {
        Preference<String> pf = preferences.getString(SP_CACHE_BLOCK + userId + "_" + jiequId + "_" + pageNo);
        if (!TextUtils.isEmpty(pf.get())) {
            BlockListPageData bean = null;
            BaseResponse<BlockListPageData> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<BlockListPageData>>() {
                    }.getType());
            if (response != null) {
                bean = response.data;
            }

            return bean;
        }
        return null;
    }

    /**
     * Returns the stored page 1 written with dir 0; other dir values are never cached.
     */
    public static PageData<ArticleDetailInfo> getGreatArticleListCache() {
        Preference<String> pf = preferences.getString(SP_CACHE_ARTICLE_GREAT);
        if (!TextUtils.isEmpty(pf.get())) {
            PageData<ArticleDetailInfo> resData = null;
            BaseResponse<PageData<ArticleDetailInfo>> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<ArticleDetailInfo>>>() {
                    }.getType());
            if (response != null) {
                resData = response.data;
            }

            return resData;
        }
        return null;
    }

    /**
     * catId is appended as is, so it must be the same string that came in the catId query
     * parameter of the stored request.
     */
    public static PageData<ArticleDetailInfo> getArticleListCache(String catId) {
        Preference<String> pf = preferences.getString(SP_CACHE_ARTICLE + catId);
        if (!TextUtils.isEmpty(pf.get())) {
            PageData<ArticleDetailInfo> resData = null;
            BaseResponse<PageData<ArticleDetailInfo>> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<ArticleDetailInfo>>>() {
                    }.getType());
            if (response != null) {
                resData = response.data;
            }

            return resData;
        }
        return null;
    }

    /**
     * Looks up the first page stored for the given id; an id never requested with pageNo 1 returns
     * null.
     */
    public static PageData<ArticleDetailInfo> getUserArticleListCache(String userId) {
        Preference<String> pf = preferences.getString(SP_CACHE_ARTICLE_USER + userId);
        if (!TextUtils.isEmpty(pf.get())) {
            PageData<ArticleDetailInfo> resData = null;
            BaseResponse<PageData<ArticleDetailInfo>> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<PageData<ArticleDetailInfo>>>() {
                    }.getType());
            if (response != null) {
                resData = response.data;
            }

            return resData;
        }
        return null;
    }

    /**
     * Reads the first discount page, which savePageCache stores only for pageNo 1.
     */
    public static ResHomeDiscountInfo getDiscountGoodsListCache() {
        Preference<String> pf = preferences.getString(SP_CACHE_DISCOUNT_GOODS);
        if (!TextUtils.isEmpty(pf.get())) {
            ResHomeDiscountInfo resData = null;
            BaseResponse<ResHomeDiscountInfo> response = ApiHelper.gson.fromJson(pf.get(),
                    new TypeToken<BaseResponse<ResHomeDiscountInfo>>() {
                    }.getType());
            if (response != null) {
                resData = response.data;
            }

            return resData;
        }
        return null;
    }

    /**
     * The class has only static members; the private constructor prevents creating instances.
     */
    private PageCacheManager() {
    }
}
