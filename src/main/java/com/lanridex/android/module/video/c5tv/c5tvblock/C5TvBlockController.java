/*
 * Keeps one list screen's models in an Epoxy controller: an optional top title row, a fixed second
 * title row, one article model per entry of infoList, and a loading footer. Each public mutator
 * changes a field and then calls requestModelBuild, and Epoxy then runs buildModels to turn the
 * current fields into rows. Paging goes through appendList: page 1 replaces the data, later pages
 * add to it, and lastPage moves the footer to END. resetArticleInfoItem writes favorite, like and
 * comment state from an updated article onto the matching entry in place.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.module.home.recommend.ArticleListController;

import java.util.ArrayList;
import java.util.List;

public class C5TvBlockController extends EpoxyController {

    /**
     * buildModels only checks whether this list has data, which adds the top title row; its
     * entries are not turned into rows here. The reference from setC5tvList is stored as is, so
     * clearList empties the caller's list too.
     */
    private List<ArticleDetailInfo> c5tvList;
    /**
     * Articles shown one row each, in list order. It stays null until the first refreshList or
     * appendList creates it; after that the same instance is cleared and refilled. buildModels
     * reads null as empty through Stream.ofNullable.
     */
    private List<ArticleDetailInfo> infoList;

    /**
     * Footer state; HIDE or null keeps the footer out of the built rows entirely.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE; //默认隐藏
    /**
     * Set only by loadingFailed and kept across later state changes; it is handed to the footer on
     * every build.
     */
    private View.OnClickListener loadMoreClick;
    private LoadingItem.LoadingMessage loadingMessage =
            new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

    /**
     * Epoxy fills this field and gives it an id before each buildModels call, so buildModels only
     * configures it and never constructs it.
     */
    @AutoModel
    LoadingItem_ loading;

    C5TvBlockContract.View iView;
    /**
     * Attached only to the top title row; the fixed title row gets no listener.
     */
    private OnModelClickListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> onModelClickListener;

    public C5TvBlockController(C5TvBlockContract.View iView,
                               OnModelClickListener<C5TvBlockTitleItem_, C5TvBlockTitleItem.Holder> onModelClickListener) {
        this.iView = iView;
        this.onModelClickListener = onModelClickListener;
    }

    /**
     * 显示加载失败布局
     *
     * @param loadMoreClick 底部加载内容监听
     */
    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        this.loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    /**
     * 显示加载布局
     */
    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    /**
     * 隐藏加载布局
     */
    public void hideLoading() {
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * 显示加载没有数据布局
     */
    public void lastPage() {
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    /**
     * Takes any state directly. Null is accepted and hides the footer, just as HIDE does.
     */
    public void loadingState(LoadMoreState loadMoreState){
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }

    /**
     * 刷新列表
     * @param data
     */
    public void refreshList(List<ArticleDetailInfo> data) {
        // Null or empty data returns before anything changes, so the current rows and footer state
        // are kept.
        if(data == null || data.isEmpty()) return;
        if(infoList == null) {
            infoList = new ArrayList<>();
        } else {
            infoList.clear();
        }
        infoList.addAll(data);
        loadMoreState = LoadMoreState.HIDE; //加载数据后隐藏footer
        requestModelBuild();
    }

    /**
     * 添加新的列表数据
     *
     * @param data     请求获得的数据
     * @param page     请求的当前页
     * @param lastPage 是否是最后一页
     */
    public void appendList(List<ArticleDetailInfo> data, int page, boolean lastPage) {
        if(infoList == null) {
            infoList = new ArrayList<>();
        }
        // Page 1 counts as a fresh load. With 10 items present, page 1 with 5 items leaves 5 rows;
        // page 2 with 5 items leaves 15.
        if(page == 1 && !infoList.isEmpty()) {
            infoList.clear();
        }
        // Empty or null data still updates the footer, so an empty last page shows END.
        if(data != null && !data.isEmpty()) {
            infoList.addAll(data);
        }
        loadMoreState = (lastPage ? LoadMoreState.END : LoadMoreState.HIDE); //加载数据后隐藏footer
        requestModelBuild();
    }

    /**
     * 设置顶部专题列表相关数据
     */
    public void setC5tvList(List<ArticleDetailInfo> c5tvList){
        this.c5tvList = c5tvList;
        requestModelBuild();
    }

    /**
     * 清空列表
     */
    public void clearList() {
        if(ListHelper.hasData(c5tvList)) {
            c5tvList.clear();
        }
        if(ListHelper.hasData(infoList)) {
            infoList.clear();
        }
        // hideLoading both sets HIDE and requests the rebuild, which covers the cleared lists too.
        hideLoading();
    }

    /**
     * 重置列表中与指定文章id相同的item的数据
     *
     * @param info 文章内容实体
     */
    public void resetArticleInfoItem(ArticleDetailInfo info) {
        if (info == null) {
            return;
        }
        try {
            //利用Optional对空情况进行处理
            Optional<ArticleDetailInfo> optional = Stream.ofNullable(infoList).filter(item -> item.id == info.id).findFirst();
            if (optional != null && !optional.isEmpty()) {
                ArticleDetailInfo info1 = optional.get();
                if (info1 != null) {
                    // Only these four fields are copied, and a rebuild is requested only when a
                    // match was found.
                    info1.isFavorite = info.isFavorite;
                    info1.isLike = info.isLike;
                    info1.commentNum = info.commentNum;
                    info1.likeNum = info.likeNum;
                    requestModelBuild();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void buildModels() {
        // Rows are added in a fixed order: top title if present, fixed title, articles, then
        // footer.
        if(ListHelper.hasData(c5tvList)) {
            new C5TvBlockTitleItem_().id("top_title")
                    .isMoreTitle(true)
                    .clickListener(onModelClickListener)
                    .addTo(this);
        }
        // Always added, even when infoList is empty. Its id must differ from "top_title" within a
        // build.
        new C5TvBlockTitleItem_().id("c5tv_title").isMoreTitle(false).addTo(this);
        // The index is the 0-based position in infoList, not the adapter position, which sits one
        // or two rows later because of the title rows.
        Stream.ofNullable(infoList)
                .mapIndexed((index, info) -> getArticleModel(index, info))
                .forEach(p -> add(p));
        // The footer spans the full row through getSpanCount and is added only when the state is
        // neither null nor HIDE.
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(!(loadMoreState == null ||
                        loadMoreState == LoadMoreState.HIDE), this);
    }

    /**
     * 将{@link ArticleDetailInfo}实体转换为{@link EpoxyModel}
     *
     * @param info 文章内容实体
     * @return 返回相应的EpoxyModel
     */
    private EpoxyModel<?> getArticleModel(int index, ArticleDetailInfo info) {
        // Builds each article row through the shared ArticleListController factory. The same value
        // 12 is also passed on click in onClickArticleItem.
        return ArticleListController.getArticleItem(index,
                info,
                12,
                (itemModel, holder, clickView, position) -> onClickArticleItem(itemModel, holder, clickView, position));
    }

    /**
     * 处理文章点击事件
     * @param itemModel
     * @param holder
     * @param clickView
     * @param position
     */
    private void onClickArticleItem(
            EpoxyModel<?> itemModel,
            EpoxyHolder holder,
            View clickView,
            int position) {
         // Hands the click to the shared handler together with this controller and iView; the
         // holder argument is not passed on.
         ArticleListController.onClickArticleItem(position,
                iView,
                this,
                itemModel,
                clickView,
                12);
    }

}
