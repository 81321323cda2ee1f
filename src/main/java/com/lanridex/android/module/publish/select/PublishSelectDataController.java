/*
 * Builds the Epoxy list for picking a topic or a block for a post; isTopic is fixed at
 * construction and chooses which lists are rendered. Callers change lists and paging state through
 * setters and append methods, and each of these calls requestModelBuild. buildModels then lays out
 * hint headers, rows and a paging footer from the current fields. Topic mode shows recent topics,
 * a hot header and paged topics. Block mode shows search results, followed blocks, a hot header
 * and paged blocks. Follow toggles change ResBlockInfo objects in place and then rebuild.
 */
package com.lanridex.android.module.publish.select;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖时选择话题或敢聊的列表，话题和敢聊共用一个Controller。
 */
class PublishSelectDataController extends EpoxyController {

    /**
     * HIDE keeps the paging footer out of the list; any other state adds it.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(
            R.string.loading,
            R.string.the_end,
            R.string.button_reload);
    private View.OnClickListener loadMoreClick;

    private ArrayList<TopicInfo> recentTopicList;
    /**
     * clickListener goes on normal rows; addedBlockClickListener goes only on rows from
     * myFollowBlockList.
     */
    private OnModelClickListener<SearchDataItem_, SearchDataItem.Holder> clickListener;
    private OnModelClickListener<SearchDataItem_, SearchDataItem.Holder> addedBlockClickListener;

    private ArrayList<TopicInfo> topicList;
    private List<ResBlockInfo> searchBlockList;
    private ArrayList<ResBlockInfo> blockList;
    private ArrayList<ResBlockInfo> recentBlockList;
    private ArrayList<ResBlockInfo> myFollowBlockList;
    private boolean isTopic;
    private boolean isSearch;

    //数据列表分页加载
    LoadingItem_ loading;

    PublishSelectDataController(OnModelClickListener<SearchDataItem_, SearchDataItem.Holder> clickListener, OnModelClickListener<SearchDataItem_, SearchDataItem.Holder> addedBlockClickListener, ArrayList<TopicInfo> recentTopicList, ArrayList<ResBlockInfo> recentBlockList, boolean isTopic) {
        this.clickListener = clickListener;
        this.addedBlockClickListener = addedBlockClickListener;
        this.recentTopicList = recentTopicList;
        this.recentBlockList = recentBlockList;
        this.isTopic = isTopic;
        // Builds once at construction, so the recent list shows before any page arrives.
        requestModelBuild();
    }

    /**
     * The listener is stored for the footer so that tapping it in the FAILED state can retry. It
     * stays set after later state changes.
     */
    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        this.loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        this.loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void hideLoading() {
        this.loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void lastPage() {
        this.loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }

    /**
     * Page 1 replaces the list and later pages extend it: with 40 topics held, page 1 of 20 leaves
     * 20, then page 2 of 20 makes 40. A null or empty result keeps what is already there. isLast
     * picks END, which shows the footer in its end state; otherwise HIDE removes the footer.
     */
    public void appendTopicList(List<TopicInfo> result, int page, boolean isLast) {
        if (topicList == null) {
            topicList = new ArrayList<>();
        }
        if (page == 1 && !topicList.isEmpty()) {
            topicList.clear();
        }
        if (result != null && !result.isEmpty()) {
            topicList.addAll(result);
        }
        this.loadMoreState = isLast ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * Follows the same paging rules as appendTopicList, applied to blockList.
     */
    public void appendBlockList(List<ResBlockInfo> result, int page, boolean isLast) {
        if (blockList == null) {
            blockList = new ArrayList<>();
        }
        if (page == 1 && !blockList.isEmpty()) {
            blockList.clear();
        }
        if (result != null && !result.isEmpty()) {
            blockList.addAll(result);
        }
        this.loadMoreState = isLast ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * In block mode this turns on the search header and results. In topic mode it hides the recent
     * section and the hot header, while topicList still shows.
     */
    public void setShowSearch(boolean isSearch) {
        this.isSearch = isSearch;
        requestModelBuild();
    }

    public void setRecentTopicList(ArrayList<TopicInfo> recentTopicList) {
        this.recentTopicList = recentTopicList;
        requestModelBuild();
    }

    public void setRecentBlockList(ArrayList<ResBlockInfo> recentBlockList) {
        this.recentBlockList = recentBlockList;
        requestModelBuild();
    }

    public void setMyFollowBlockList(ArrayList<ResBlockInfo> myFollowBlockList) {
        this.myFollowBlockList = myFollowBlockList;
        requestModelBuild();
    }

    public void setSearchBlockList(List<ResBlockInfo> searchBlockList) {
        this.searchBlockList = searchBlockList;
        requestModelBuild();
    }

    public ArrayList<ResBlockInfo> getMyFollowBlockList() {
        return this.myFollowBlockList;
    }

    /**
     * Acts only in block mode and only when there is something to clear, so otherwise no rebuild
     * happens.
     */
    public void clearMyFollowList() {
        if (!isTopic && ListHelper.hasData(myFollowBlockList)) {
            myFollowBlockList.clear();
            requestModelBuild();
        }
    }

    /**
     * Empties the paged list for the current mode and leaves the recent, followed and search lists
     * untouched.
     */
    public void clearList() {
        if (isTopic) {
            if (ListHelper.hasData(topicList)) {
                topicList.clear();
                requestModelBuild();
            }
        } else {
            if (ListHelper.hasData(blockList)) {
                blockList.clear();
                requestModelBuild();
            }
        }
    }

    /**
     * Sets follow to 1 on every blockList entry with this jqId, changing the shared object. The
     * rebuild then passes follow 1 into the row, whose equals sees the change, so the row is
     * rebound as joined. An exception inside the loop skips the rebuild.
     */
    public void switchBlockStatus(long jqid) {
        try {
            Stream.ofNullable(blockList)
                    .forEachIndexed((index, resBlockInfo) -> {
                        if (resBlockInfo.jqId == jqid) {
                            resBlockInfo.follow = 1;
                        }
                    });
            requestModelBuild();
        } catch (Exception e) {

        }
    }

    /**
     * Works like switchBlockStatus, but on searchBlockList entries.
     */
    public void switchSearchBlockStatus(long id) {
        try {
            Stream.ofNullable(searchBlockList)
                    .forEachIndexed((index, resBlockInfo) -> {
                        if (resBlockInfo.jqId == id) {
                            resBlockInfo.follow = 1;
                        }
                    });
            requestModelBuild();
        } catch (Exception e) {

        }
    }

    @Override
    protected void buildModels() {
        if (isTopic) {
            //如果最近浏览数据存在
            if (ListHelper.hasData(recentTopicList) && !isSearch) {
                new HintRecentItem()
                        .id("recent")
                        .addTo(this);
                Stream.ofNullable(recentTopicList)
                        .forEach(info -> {
                            new SearchDataItem_()
                                    .id("recent_" + info.code)
                                    .topicInfo(info)
                                    .listener(clickListener)
                                    .addTo(this);
                        });
            }

            // The hot header appears only when paged topics exist and no search is active, yet
            // topicList is still listed below during a search.
            if (!isSearch && ListHelper.hasData(topicList)) {
                new HintHotItem()
                        .id("hot")
                        .addTo(this);
            }
            //列表数据
            Stream.ofNullable(topicList)
                    .forEach(info -> {
                        new SearchDataItem_()
                                .id(info.code)
                                .topicInfo(info)
                                .listener(clickListener)
                                .addTo(this);
                    });
        } else {

            //如果是搜索，显示搜索提示和搜索结果
            if (isSearch) {
                // In search mode the search header is always shown, followed by either the results
                // or an empty hint.
                new HintSearchItem()
                        .id("search")
                        .addTo(this);
                if (ListHelper.hasData(searchBlockList)) {
                    //搜索到数据
                    Stream.ofNullable(searchBlockList)
                            .forEach(info -> {
                                new SearchDataItem_()
                                        .id(info.jqId)
                                        .resBlockInfo(info)
                                        .tags(info.tags)
                                        .showFollow(true)
                                        .follow(info.follow)
                                        .listener(clickListener)
                                        .addTo(this);
                            });
                } else {
                    //没有搜索到数据
                    new HintSearchEmptyItem()
                            .id("searchempty")
                            .addTo(this);
                }
            }

            //如果我的关注存在
            if (ListHelper.hasData(myFollowBlockList)) {

                new HintFollowItem()
                        .id("follow")
                        .addTo(this);
                //列表数据
                Stream.ofNullable(myFollowBlockList)
                        .forEach(info -> {
                            // Followed rows always render as joined. They use the "recent_" prefix
                            // so they don't clash with the same block's id in blockList.
                            new SearchDataItem_()
                                    .id("recent_" + info.jqId)
                                    .resBlockInfo(info)
                                    .tags(info.tags)
                                    .showFollow(true)
                                    .follow(1)
                                    .listener(addedBlockClickListener)
                                    .addTo(this);
                        });
            }

            //热门列表存在时显示热门标签
            if (ListHelper.hasData(blockList)) {
                new HintHotItem()
                        .id("hot")
                        .addTo(this);
            }

            //列表数据
            Stream.ofNullable(blockList)
                    .forEach(info -> {
                        new SearchDataItem_()
                                .id(info.jqId)
                                .resBlockInfo(info)
                                .tags(info.tags)
                                .showFollow(true)
                                .follow(info.follow)
                                .listener(clickListener)
                                .addTo(this);
                    });


        }
        // Added last so it sits below all rows. The span override makes it fill a whole row in a
        // grid, and it is left out when the state is null or HIDE.
        loading
                .state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanSize, position, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }
}
