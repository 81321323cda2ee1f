/*
 * Builds the suggestion list shown while a search is being typed: an echo of the typed text, a
 * history keyword, one activity card, a local keyword, an exact-match user card, then one row per
 * entry of the server list, in that order. Each setter stores one piece of state and requests a
 * rebuild, and buildModels reads every field together, so the rows always reflect the latest
 * combination. A click either hands a keyword back to whichever of the two search activities the
 * constructor kept, which fills the search box and starts a search, or opens a page through
 * RouterHelper, and the click is reported through SaDataHelper. Rows that would repeat another row
 * are skipped, such as a suggestion equal to one of the keywords or a list user matching the exact
 * user.
 */
package com.lanridex.android.module.search.mind;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SearchMindInfo;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.search.SearchActivity;
import com.lanridex.android.module.search.SearchResultActivity;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;

import java.util.List;

public class SearchMindController extends EpoxyController {
    /**
     * Text currently typed; besides its own row it is the highlight word of every text row and one
     * of the keywords that suppress duplicate type 6 suggestions.
     */
    private String inputKeyword;
    /**
     * Shown as its own row before the activity card; a local keyword equal to it is not shown.
     */
    private String historyKeyword;
    /**
     * Shown after the activity card, unless it is empty or equal to historyKeyword.
     */
    private String localKeyword;
    private IView iView;

    /**
     * Exact user match; when set it gets its own card, and any type 2 suggestion with the same uid
     * is left out.
     */
    private ResUserInfo resUserInfo;
    /**
     * Server suggestions; the first type 72 entry feeds the activity card, and every entry is
     * passed to getItemModel.
     */
    private List<SearchMindInfo> searchMindInfoList;
    /**
     * At most one of these two is set, chosen by the constructor from the activity's runtime type;
     * every click handler checks searchActivity first.
     */
    private SearchActivity searchActivity;
    private SearchResultActivity searchResultActivity;


    /**
     * Any other activity type, or null, leaves both references null, so the search-starting and
     * panel-hiding calls in the click handlers are skipped while navigation and reporting still
     * run.
     */
    public SearchMindController(IView iView, FragmentActivity activity) {
        this.iView = iView;
        if (activity != null) {
            if (activity instanceof SearchActivity) {
                this.searchActivity = ((SearchActivity) activity);
            } else if (activity instanceof SearchResultActivity) {
                this.searchResultActivity = ((SearchResultActivity) activity);
            }
        }
    }

    /**
     * Returns the stored list itself, not a copy; it is null before setDataList and after
     * clearMindView.
     */
    public List<SearchMindInfo> getList() {
        return searchMindInfoList;
    }

    /**
     * 输入关键字
     */
    public void setInputKeyword(String keyword) {
        this.inputKeyword = keyword;
        // Every setter asks Epoxy for a rebuild, and buildModels regenerates all rows from all
        // fields, so setting one value can also add or drop other rows through the duplicate
        // checks.
        requestModelBuild();
    }

    /**
     * 历史关键字
     */
    public void setHistoryKeyword(String keyword) {
        this.historyKeyword = keyword;
        requestModelBuild();
    }

    /***
     * 本地知识
     */
    public void setLocalKeyword(String keyword) {
        this.localKeyword = keyword;
        requestModelBuild();
    }

    /**
     * 匹配的用户信息
     */
    public void setResUserInfo(ResUserInfo userInfo) {
        this.resUserInfo = userInfo;
        requestModelBuild();
    }

    /***
     * 联想词列表
     */
    public void setDataList(List<SearchMindInfo> list) {
        this.searchMindInfoList = list;
        requestModelBuild();
    }


    /**
     * 清除联想页面
     */
    public void clearMindView() {
        // Nulling every field makes each branch of buildModels skip, so the rebuild leaves the
        // list empty.
        this.inputKeyword = null;
        this.historyKeyword = null;
        this.localKeyword = null;
        this.resUserInfo = null;
        this.searchMindInfoList = null;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // 输入关键字
        if (!TextUtils.isEmpty(inputKeyword)) {
            // Echo row: the typed text is both the title and the highlight word, so the whole
            // title is highlighted.
            new SearchMindTextItem_()
                    .id("text_input")
                    .title(inputKeyword)
                    .inputKeyword(inputKeyword)
                    .clickListener((model, holder, itemView, position) -> {
                        if (searchActivity != null) {
                            // Puts the keyword into the search box, then searches it; a plain
                            // typed search leaves every other argument null or false.
                            searchActivity.setEtKeyword(inputKeyword);
                            searchActivity.startSearch(inputKeyword, null, null, false, false, null, null, null);

                        } else if (searchResultActivity != null) {
                            searchResultActivity.setEtKeyword(inputKeyword);
                            searchResultActivity.startSearch(inputKeyword, null, null, false, false, null, null, null);
                        }
                        // Reports the click with this row's own code, the second code shared by
                        // every row here, and the clicked text as the last argument.
                        SaDataHelper.trackViewAppClick(itemView, "7801", "7891", null, inputKeyword);
                    })
                    .addTo(this);
        }

        // 历史关键词
        if (!TextUtils.isEmpty(historyKeyword)) {
            // History row highlights any part of the history keyword that matches the typed text.
            new SearchMindTextItem_()
                    .id("text_history")
                    .title(historyKeyword)
                    .inputKeyword(inputKeyword)
                    .clickListener((model, holder, itemView, position) -> {
                        if (searchActivity != null) {
                            searchActivity.setEtKeyword(historyKeyword);
                            // Unlike the typed search, this passes true as the fifth argument and
                            // its own fixed code as the sixth.
                            searchActivity.startSearch(historyKeyword, null, null, false, true, "1903", null, null);

                        } else if (searchResultActivity != null) {
                            searchResultActivity.setEtKeyword(historyKeyword);
                            searchResultActivity.startSearch(historyKeyword, null, null, false, true, "1903", null, null);
                        }
                        SaDataHelper.trackViewAppClick(itemView, "7802", "7891", null, historyKeyword);
                    })
                    .addTo(this);
        }

        // 活动
        if (ListHelper.hasData(searchMindInfoList)) {
            // Only the first non-null type 72 entry becomes the activity card; later ones are
            // dropped, and since getItemModel has no case for 72 the card is not repeated in the
            // list below.
            SearchMindInfo activityInfo = Stream.ofNullable(searchMindInfoList)
                    .filter(value -> value != null && value.type == 72)
                    .findFirst()
                    .orElse(null);
            if (activityInfo != null) {
                new SearchMindActivityItem_()
                        .id("activity_" + activityInfo.id)
                        .title(activityInfo.title)
                        .pic(activityInfo.logo)
                        .searchMindInfo(activityInfo)
                        .clickListener((model, holder, itemView, position) -> {
                            // 点击跳转
                            if (TextUtils.equals("1", activityInfo.jumpType) && !TextUtils.isEmpty(activityInfo.url)) {
                                RouterHelper.openSimpleWebView(itemView.getContext(), SaDataHelper.viewSaPageInfo(iView), activityInfo.url, activityInfo.title);
                            } else if (TextUtils.equals("2", activityInfo.jumpType)) {
                                if (searchActivity != null) {
                                    searchActivity.setEtKeyword(activityInfo.title);
                                    // Searches the activity title, passing the activity id as the
                                    // second and last arguments and its type, 72, as text in the
                                    // seventh.
                                    searchActivity.startSearch(activityInfo.title, activityInfo.id, null, false, false, null, String.valueOf(activityInfo.type), activityInfo.id);
                                } else if (searchResultActivity != null) {
                                    searchResultActivity.setEtKeyword(activityInfo.title);
                                    searchResultActivity.startSearch(activityInfo.title, activityInfo.id, null, false, false, null, String.valueOf(activityInfo.type), activityInfo.id);
                                }
                            } else if (TextUtils.equals("3", activityInfo.jumpType)) {
                                // A full URL opens directly in the simple web view; anything else
                                // is passed through PaiEnvConfig.env().webHost first and opened in
                                // the JS web view.
                                if (StringUtils.isUrl(activityInfo.url)) {
                                    RouterHelper.openSimpleWebView(itemView.getContext(), SaDataHelper.viewSaPageInfo(iView), activityInfo.url, activityInfo.title);
                                } else {
                                    RouterHelper.openJsWebView(itemView.getContext(), SaDataHelper.viewSaPageInfo(iView), PaiEnvConfig.env().webHost(activityInfo.url), activityInfo.title);
                                }
                            } else if (TextUtils.equals("4", activityInfo.jumpType)) {
                                PushExtrasInfo extrasInfo = activityInfo.extras;
                                // Type 4 navigates only when the extras carry a non-empty page.
                                if (extrasInfo != null && !TextUtils.isEmpty(extrasInfo.page)) {
                                    PushIntentService.handleActionOpenPage(itemView.getContext(), SaDataHelper.viewSaPageInfo(iView), extrasInfo);
                                }
                            }

                            // 神策数据
                            SaDataHelper.trackViewAppClick(itemView, "7810", "7891", activityInfo.id, activityInfo.title);
                            // 联想词埋点
                            if (activityInfo.logPoints != null) {
                                // position is the adapter position of the clicked row; it is sent
                                // with the entry's log points, and every click in this class
                                // passes true here.
                                SaDataHelper.onSearchMindPosExposure(activityInfo.logPoints, position, true);
                            }
                        })
                        .addTo(this);
            }
        }

        // 本地知识
        if (!TextUtils.isEmpty(localKeyword) && !TextUtils.equals(historyKeyword, localKeyword)) {
            new SearchMindTextItem_()
                    .id("text_local")
                    .title(localKeyword)
                    .inputKeyword(inputKeyword)
                    .clickListener((model, holder, itemView, position) -> {
                        if (searchActivity != null) {
                            searchActivity.setEtKeyword(localKeyword);
                            searchActivity.startSearch(localKeyword, null, null, false, false, "1904", null, null);

                        } else if (searchResultActivity != null) {
                            searchResultActivity.setEtKeyword(localKeyword);
                            searchResultActivity.startSearch(localKeyword, null, null, false, false, "1904", null, null);
                        }
                        SaDataHelper.trackViewAppClick(itemView, "7803", "7891", null, localKeyword);
                    })
                    .addTo(this);
        }

        // 精准用户数据
        if (resUserInfo != null) {
            // The exact user uses its own id prefix, distinct from the "user_" prefix of list
            // users, and the list copy of the same uid is suppressed in getItemModel.
            new SearchMindUserItem_()
                    .id("user_search" + resUserInfo.uid)
                    .logo(resUserInfo.avatar)
                    .honorPic(resUserInfo.honorPic)
                    .title(resUserInfo.nick)
                    .articleNum(resUserInfo.artNum)
                    .fansNum(resUserInfo.fansNum)
                    .clickListener((model, holder, itemView, position) -> {
                        RouterHelper.openUserPage(itemView.getContext(), SaDataHelper.viewSaPageInfo(iView), resUserInfo.uid);
                        SaDataHelper.trackViewAppClick(itemView, "7850", "7891", resUserInfo.uid, resUserInfo.nick);
                    })
                    .addTo(this);
        }

        // 联想词列表
        Stream.ofNullable(searchMindInfoList)
                .forEach(this::getItemModel);
    }

    /**
     * Maps one suggestion to a row by its type code, using the entry id with a per-type prefix as
     * the Epoxy id so equal ids of different types stay distinct.
     */
    private void getItemModel(SearchMindInfo searchMindInfo) {
        if (searchMindInfo == null) return;
        switch (searchMindInfo.type) {
            case 1: // 版块
                new SearchMindBlockItem_()
                        .id("block_" + searchMindInfo.id)
                        .logo(searchMindInfo.logo)
                        .title(searchMindInfo.title)
                        .userlogo(searchMindInfo.userlogo)
                        .userNum(searchMindInfo.userNumStr)
                        .searchMindInfo(searchMindInfo)
                        .clickListener((model, holder, itemView, position) -> {
                            try {
                                // A block id that does not parse as a long, such as "abc" or null,
                                // throws inside the try, so the click neither navigates nor
                                // reports.
                                long blockId = Long.parseLong(searchMindInfo.id);
                                RouterHelper.openBlockHomeActivity(itemView.getContext(), SaDataHelper.viewSaPageInfo(iView), blockId, searchMindInfo.title);
                                // 神策数据
                                SaDataHelper.trackViewAppClick(itemView, "7840", "7891", searchMindInfo.id, searchMindInfo.title);
                                // 联想词埋点
                                if (searchMindInfo.logPoints != null) {
                                    SaDataHelper.onSearchMindPosExposure(searchMindInfo.logPoints, position, true);
                                }
                            } catch (Exception e) {
                            }
                        })
                        .addTo(this);
                break;
            case 2: // 用户
                // Users without an id get no row.
                if (!TextUtils.isEmpty(searchMindInfo.id)) {
                    // 精准用户 概览数据
                    if (resUserInfo == null || (resUserInfo != null && !TextUtils.equals(resUserInfo.uid, searchMindInfo.id))) {
                        new SearchMindUserItem_()
                                .id("user_" + searchMindInfo.id)
                                .logo(searchMindInfo.logo)
                                .honorPic(searchMindInfo.honorPic)
                                .title(searchMindInfo.title)
                                .articleNum(searchMindInfo.articleNumStr)
                                .fansNum(searchMindInfo.fansNumStr)
                                .searchMindInfo(searchMindInfo)
                                .clickListener((model, holder, itemView, position) -> {
                                    RouterHelper.openUserPage(itemView.getContext(), SaDataHelper.viewSaPageInfo(iView), searchMindInfo.id);
                                    // 神策数据
                                    SaDataHelper.trackViewAppClick(itemView, "7850", "7891", searchMindInfo.id, searchMindInfo.title);
                                    // 联想词埋点
                                    if (searchMindInfo.logPoints != null) {
                                        SaDataHelper.onSearchMindPosExposure(searchMindInfo.logPoints, position, true);
                                    }
                                })
                                .addTo(this);
                    }
                }
                break;
            case 3: //商品
                new SearchMindBrandItem_()
                        .id("goods_" + searchMindInfo.id)
                        .logo(searchMindInfo.logo)
                        .title(searchMindInfo.title)
                        .desc(searchMindInfo.desc)
                        .searchMindInfo(searchMindInfo)
                        .clickListener((model, holder, itemView, position) -> {
                            // Entries with cat 6 open a detail page instead of searching; every
                            // other cat searches the title.
                            if (searchMindInfo.cat == 6) {
                                //测评榜单类型的点击
                                if (searchActivity != null) {
                                    // Hides the suggestion panel through whichever activity is set
                                    // before opening the detail page.
                                    searchActivity.hideSearchMind();
                                } else if (searchResultActivity != null) {
                                    searchResultActivity.hideSearchMind();
                                }
                                // Passes the entry id and the signed-in user's id from UserHelper,
                                // with null as the last argument.
                                RouterHelper.openEvaluationDetailActivity(itemView.getContext(), SaDataHelper.viewSaPageInfo(iView), searchMindInfo.id, UserHelper.getInstance().getUserId(), null);
                            } else {
                                if (searchActivity != null) {
                                    searchActivity.setEtKeyword(searchMindInfo.title);
                                    // The type is sent as text, "3" here, with the entry id as the
                                    // last argument.
                                    searchActivity.startSearch(searchMindInfo.title, null, null, false, false, null, String.valueOf(searchMindInfo.type), searchMindInfo.id);
                                } else if (searchResultActivity != null) {
                                    searchResultActivity.setEtKeyword(searchMindInfo.title);
                                    searchResultActivity.startSearch(searchMindInfo.title, null, null, false, false, null, String.valueOf(searchMindInfo.type), searchMindInfo.id);
                                }
                            }
                            SaDataHelper.trackViewAppClick(itemView, "7870", "7891", searchMindInfo.id, searchMindInfo.title);
                            if (searchMindInfo.logPoints != null) {
                                SaDataHelper.onSearchMindPosExposure(searchMindInfo.logPoints, position, true);
                            }
                        })
                        .addTo(this);
                break;
            case 4: // 品牌
                new SearchMindBrandItem_()
                        .id("brand_" + searchMindInfo.id)
                        .unionType(searchMindInfo.unionType)
                        .logo(searchMindInfo.logo)
                        .title(searchMindInfo.title)
                        .desc(searchMindInfo.desc)
                        .isBrand(true)
                        .searchMindInfo(searchMindInfo)
                        .clickListener((model, holder, itemView, position) -> {
                            // 联想词重新搜索
                            if (searchActivity != null) {
                                searchActivity.setEtKeyword(searchMindInfo.title);
                                // The entry id goes in the third argument only when lxflag is 1;
                                // e.g. lxflag 1 and id "15" pass "15", lxflag 0 passes null. The
                                // type "4" and the id always fill the last two.
                                searchActivity.startSearch(searchMindInfo.title, null, searchMindInfo.lxflag == 1 ? searchMindInfo.id : null, false, false, null, String.valueOf(searchMindInfo.type), searchMindInfo.id);
                            } else if (searchResultActivity != null) {
                                searchResultActivity.setEtKeyword(searchMindInfo.title);
                                searchResultActivity.startSearch(searchMindInfo.title, null, searchMindInfo.lxflag == 1 ? searchMindInfo.id : null, false, false, null, String.valueOf(searchMindInfo.type), searchMindInfo.id);
                            }
                            // 神策数据
                            SaDataHelper.trackViewAppClick(itemView, "7860", "7891", searchMindInfo.id, searchMindInfo.title);
                            // 联想词埋点
                            if (searchMindInfo.logPoints != null) {
                                SaDataHelper.onSearchMindPosExposure(searchMindInfo.logPoints, position, true);
                            }
                        })
                        .addTo(this);
                break;

            case 6: // 关键字（联想词）
                // Keyword suggestions are compared by title only.
                String searchWord = searchMindInfo.title;
                // Skips empty titles and titles exactly equal, case included, to any of the three
                // keywords, which have their own rows; e.g. typed "phone" hides a suggestion
                // "phone" but not "Phone".
                if (!TextUtils.isEmpty(searchWord) && !TextUtils.equals(inputKeyword, searchWord) && !TextUtils.equals(historyKeyword, searchWord) && !TextUtils.equals(localKeyword, searchWord)) {
                    new SearchMindTextItem_()
                            .id("text_" + searchMindInfo.id)
                            .title(searchMindInfo.title)
                            .inputKeyword(inputKeyword)
                            .searchMindInfo(searchMindInfo)
                            .clickListener((model, holder, itemView, position) -> {
                                if (searchActivity != null) {
                                    searchActivity.setEtKeyword(searchMindInfo.title);
                                    // Differs from the typed search by its own sixth-argument code
                                    // and by sending the type and the entry id.
                                    searchActivity.startSearch(searchMindInfo.title, null, null, false, false, "1905", String.valueOf(searchMindInfo.type), searchMindInfo.id);

                                } else if (searchResultActivity != null) {
                                    searchResultActivity.setEtKeyword(searchMindInfo.title);
                                    searchResultActivity.startSearch(searchMindInfo.title, null, null, false, false, "1905", String.valueOf(searchMindInfo.type), searchMindInfo.id);
                                }
                                SaDataHelper.trackViewAppClick(itemView, "7804", "7891", null, searchMindInfo.title);
                                // 联想词埋点
                                if (searchMindInfo.logPoints != null) {
                                    SaDataHelper.onSearchMindPosExposure(searchMindInfo.logPoints, position, true);
                                }
                            })
                            .addTo(this);
                }
                break;

            case 73: //话题
                new SearchMindTopicItem_()
                        .id("topic_" + searchMindInfo.id)
                        .title(searchMindInfo.title)
                        .articleNum(searchMindInfo.articleNumStr)
                        .commentNum(searchMindInfo.commentNumStr)
                        .searchMindInfo(searchMindInfo)
                        .clickListener((model, holder, itemView, position) -> {
                            // Opens the topic by id and title; the remaining arguments are fixed
                            // values.
                            RouterHelper.openTopicDetail(itemView.getContext(), SaDataHelper.viewSaPageInfo(iView), searchMindInfo.id, searchMindInfo.title, 0, 0, 0, null, -1);
                            SaDataHelper.trackViewAppClick(itemView, "7820", "7891", searchMindInfo.id, searchMindInfo.title);
                            // 联想词埋点
                            if (searchMindInfo.logPoints != null) {
                                SaDataHelper.onSearchMindPosExposure(searchMindInfo.logPoints, position, true);
                            }
                        })
                        .addTo(this);

                break;
        }
    }
}
