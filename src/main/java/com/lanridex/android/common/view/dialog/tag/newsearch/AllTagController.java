/*
 * Builds the Epoxy rows for the all-tags list. For each tag group that has content it adds a
 * full-width title row, then one row per content entry, and last a footer row that shows loading,
 * end or failure. Data comes in through refreshList, appendList and clearList, which all share one
 * mutable infoList. The footer state is set through the loading methods. Apart from
 * setLoadMoreState, each of these methods calls requestModelBuild whenever it changes something,
 * so buildModels reruns from the current list and state. Clicks are passed to the
 * PhotoTagContract.View given to the constructor.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.dialog.tag.PhotoTagContract;
import com.lanridex.android.common.view.dialog.tag.PhotoTagTitleItem;
import com.lanridex.android.common.view.dialog.tag.PhotoTagTitleItem_;
import com.lanridex.android.common.view.dialog.tag.TagListBean;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.dresser.branddetail.BrandDetailLisptickItem_;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;

import java.util.ArrayList;
import java.util.List;

public class AllTagController extends EpoxyController {

    /**
     * Tag groups in display order. The list is null until the first refresh or append.
     */
    private List<TagListBean> infoList;
    private PhotoTagContract.View iView;

    private View.OnClickListener loadMoreClick;
    /**
     * Footer state. HIDE leaves the footer out of the build.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    /**
     * When true, buildModels adds no footer at all, whatever loadMoreState holds.
     */
    private boolean isEmpty;

    /**
     * String resources passed to the footer row for its messages.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
    private OnModelClickListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener;

    public AllTagController(PhotoTagContract.View iView, OnModelClickListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener) {
        this.iView = iView;
        this.listener = listener;
    }

    /**
     * Footer model reused on every build. Its state, message, retry click and span are applied
     * again each time.
     */
    LoadingItem_ loading;


    /**
     * Only stores the state. Nothing is rebuilt until some other call requests a build.
     */
    public AllTagController setLoadMoreState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        return this;
    }

    public void setIsEmpty(boolean empty) {
        isEmpty = empty;
        requestModelBuild();
    }

    /**
     * Saves the retry click for the footer and switches it to the failed state.
     */
    public void loadingFailed(View.OnClickListener click) {
        loadMoreClick = click;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    /**
     * 数据正在加载中
     */
    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    /**
     * 隐藏加载中状态
     */
    public void hideLoading() {
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * 所有页面都已加载完毕
     */
    public void lastPage() {
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    /**
     * @param state {@link LoadMoreState#FAILED 加载失败部分点击重新请求  }
     */
    public void loadingState(LoadMoreState state) {
        loadMoreState = state;
        requestModelBuild();
    }

    /**
     * 替换list
     *
     * @param list 新list
     */
    public void refreshList(List<TagListBean> list) {

        // A null or empty list returns early, so the current rows and footer state stay as they
        // were. To empty the list, use clearList.
        if (null == list) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }

        // Reuses the existing list object when there is one, so a reference taken earlier from
        // getList sees the new contents.
        if (infoList == null) {
            infoList = new ArrayList<>();
        } else {
            infoList.clear();
        }
        infoList.addAll(list);
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }


    public void appendList(List<TagListBean> list) {

        // The list is created before the null checks, so after this call getList no longer returns
        // null even when nothing was added.
        if (infoList == null) {
            infoList = new ArrayList<>();
        }

        if (null == list) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }

        infoList.addAll(list);
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * 追加list
     *
     * @param list     数据list
     * @param page     当前请求的页码
     * @param lastpage 是否最后一页
     */
    public void appendList(List<TagListBean> list, int page, boolean lastpage) {

        if (infoList == null) {
            infoList = new ArrayList<>();
        }

        //如果请求的是第一页,并且原来的数据不为空时清空原来的数据
        if (page == 1 && !infoList.isEmpty()) {
            infoList.clear();
        }
        // Unlike the one-argument form, null or empty input still updates the footer and rebuilds.
        // For example, page 1 with an empty list and lastpage true clears the rows and leaves only
        // the END footer.
        if (null != list) {
            if (!list.isEmpty()) {
                infoList.addAll(list);
            }
        }
        loadMoreState = lastpage ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public List<TagListBean> getList() {
        // Returns the live list, not a copy. Changes made to it from outside appear only after a
        // model build is requested.
        return infoList;
    }


    public void clearList() {
        // When there is nothing to clear, no rebuild happens and the footer state is left
        // unchanged.
        if (null == infoList) {
            return;
        }
        if (infoList.isEmpty()) {
            return;
        }
        infoList.clear();
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // A null list builds no group rows.
        Stream.ofNullable(infoList)
                .forEachIndexed((index, item) -> {
                    // Groups whose title equals this string show their content as
                    // BrandDetailLisptickItem_ rows. Every other group uses XWJTagCommonItem_
                    // rows.
                    final String filter = "商品";
                    // Null groups and groups without content are skipped entirely, including their
                    // title row.
                    if (null != item && ListHelper.hasData(item.getContentInfos())) {
                        // The title row id is the group index plus the title, so the third group
                        // titled Color gets "2_Color". Its span override returns the full span
                        // count, so the row fills a whole line.
                        new PhotoTagTitleItem_()
                                .id(index + "_" + item.getTitle())
                                .title(item.getTitle())
                                .total(item.getTotal())
                                .clickListener(v -> {
                                    VdsAgent.lambdaOnClick(v);
                                    // One listener serves the whole title row, so only clicks on
                                    // the view with id llPhotoTagTitleMore open the more view.
                                    if (v.getId() == R.id.llPhotoTagTitleMore) {
                                        //进入更多模式
                                        iView.clickMore(item.getTitle());
                                    }
                                })
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                                .addTo(this);
                        //展示内容
                        Stream.ofNullable(item.getContentInfos())
                                .forEachIndexed((index1, info) -> {
                                    // Null entries are skipped but still use up an index, so
                                    // index1 always matches the entry's position in
                                    // getContentInfos().
                                    if (null != info) {
                                        switch (item.getTitle()) {
                                            // The row id is the entry index plus the entry id.
                                            // isLast marks the final three entries: with 10
                                            // entries, indexes 7, 8 and 9 satisfy 10 - 3 <=
                                            // index1. The tag text is the first tag's title, or an
                                            // empty string when there are no tags.
                                            case filter:
                                                //唇妆
                                                new BrandDetailLisptickItem_()
                                                        .id(index1 + "_" + info.getId())
                                                        .title(info.getContent())
                                                        .imageInfo(info.getPict())
                                                        .index(index1)
                                                        .treasureInfo(info)
                                                        .isLast(item.getContentInfos().size() - 3 <= index1)
                                                        .isCollect(false)
                                                        .listener(v -> {
                                                            VdsAgent.lambdaOnClick(v);
                                                            // Copies the entry's id, text, category, picture,
                                                            // color and brand into a TreasureInfo for the
                                                            // publish data output. It then notifies the view and
                                                            // records the search statistic with the group index.
                                                            final TreasureInfo mInfo = new TreasureInfo();
                                                            mInfo.gid = info.getId();
                                                            mInfo.title = info.getContent();
                                                            mInfo.cateId = info.getCat();
                                                            mInfo.pic = info.getPict();
                                                            mInfo.color = info.getColor();
                                                            mInfo.brandName = info.getBrandName();
                                                            mInfo.isToast = "isToast";
                                                            X5jPublishManager.mX5jpublishTreasureDataOutput.modify(mInfo);
                                                            iView.clickPositionText(index1, info);
                                                            SaDataHelper.onSearchPosExposure(info.getLog_points(), false, index);
                                                        })
                                                        .lipstickTags(null != info.getTag() && info.getTag().size() > 0 ? info.getTag().get(0).getTitle() : "")
                                                        .lipstickColor(info.getColor())
                                                        .addTo(this);
                                                break;
                                            default:
                                                // The id combines the group index, entry index and
                                                // entry id. The row spans the full grid width, and a
                                                // click reports the entry and its group index.
                                                new XWJTagCommonItem_()
                                                        .id(index + "_" + index1 + "_" + info.getId())
                                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                                                        .clickListener(v -> {
                                                            VdsAgent.lambdaOnClick(v);
                                                            iView.clickPositionText(index1, info);
                                                            //点击事件
                                                            SaDataHelper.onSearchPosExposure(info.getLog_points(), false, index);
                                                        })
                                                        .tagInfo(info)
                                                        .addTo(this);
                                                break;
                                        }
                                    }
                                });
                    }
                });
        // When isEmpty is set the footer is left out. Otherwise it is added only when the state is
        // non-null and not HIDE.
        if (!isEmpty) {
            loading
                    .state(loadMoreState)
                    .msg(loadingMessage)
                    .click(loadMoreClick)
                    .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                    .addIf(null != loadMoreState && loadMoreState != LoadMoreState.HIDE, this);
        }
    }
}
