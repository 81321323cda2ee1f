/*
 * Builds the Epoxy model list for a collection's article page. buildModels() emits an optional
 * header, one article model per entry in infoList, and a load-more footer. Paging methods replace
 * or extend infoList, and the load-state methods set loadMoreState; each one requests a rebuild.
 * In edit mode, item clicks toggle ids in selectedSet and entries in selectedArticle, and report
 * the selection to a callback. Outside edit mode, clicks are passed to ArticleListController.
 * Selection state lives in this controller and is cleared when edit mode changes.
 */
package com.lanridex.android.module.collection;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CollectionDetail;
import com.lanridex.android.module.home.recommend.ArticleListController;
import com.lanridex.android.module.home.recommend.ArticleListItem_;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectionArticleController extends EpoxyController {

    /**
     * Epoxy creates this footer model itself; buildModels() only configures it and decides whether
     * to add it.
     */
    @AutoModel
    LoadingItem_ loading;

    private boolean editMode;
    /**
     * selectedSet holds ids and drives each item's checked flag. selectedArticle holds the
     * matching article objects in click order. The click handler and the clear methods update both
     * together.
     */
    private Set<Long> selectedSet = new HashSet<>();
    private List<ArticleDetailInfo> selectedArticle = new ArrayList<>();

    /**
     * Starts hidden, so no footer appears until a loading, failed or end state is set.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;

    /**
     * String resources that the footer shows for loading, end of list and reload.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading,
            R.string.the_end,
            R.string.button_reload);

    private View.OnClickListener loadMoreClick;
    private List<ArticleDetailInfo> infoList;
    CollectionListContract.View iView;
    private boolean isAddHeader;
    private CollectionDetail simpleInfo;
    /**
     * Receives the number of selected items, and whether that number equals the list size, after
     * each edit-mode toggle.
     */
    private BiConsumer<Integer, Boolean> listener;

    CollectionArticleController(CollectionListContract.View iView,
                                BiConsumer<Integer, Boolean> listener) {
        this.iView = iView;
        this.listener = listener;
    }

    public void setIsAddHeader(boolean isAddHeader) {
        this.isAddHeader = isAddHeader;
    }

    public void setCollectionFolderSimpleInfo(CollectionDetail simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    Set<Long> getSelectedSet() {
        return selectedSet;
    }

    List<ArticleDetailInfo> getSelectedArticle() { return selectedArticle; }

    /**
     * Replaces only the id set. selectedArticle is left as it was, and checked flags follow the
     * new set on the next build.
     */
    void setSelectedSet(Set<Long> set) {
        this.selectedSet = set;
        requestModelBuild();
    }

    void clearSelectedSet() {
        selectedSet.clear();
        selectedArticle.clear();
        requestModelBuild();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Any change of mode, including setting the same mode again, drops every selection.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectedSet.clear();
        selectedArticle.clear();
        requestModelBuild();
    }

    /**
     * The listener is kept so the failed footer can offer a retry; it stays set after later state
     * changes.
     */
    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void lastPage() {
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState state) {
        loadMoreState = state;
        requestModelBuild();
    }

    /**
     * A null or empty page leaves the existing list and load state untouched rather than clearing
     * them.
     */
    public void refreshList(List<ArticleDetailInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        if (infoList == null) {
            infoList = new ArrayList<>();
        } else {
            infoList.clear();
        }

        infoList.addAll(list);
        loadMoreState = LoadMoreState.HIDE;

        requestModelBuild();
    }

    /**
     * The list is created even when the input is empty, so getList() returns a non-null list after
     * the first call.
     */
    public void appendList(List<ArticleDetailInfo> list) {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }

        if (list == null || list.isEmpty()) {
            return;
        }
        infoList.addAll(list);

        loadMoreState = LoadMoreState.HIDE;

        requestModelBuild();
    }

    /**
     * Page 1 replaces the contents and later pages append. For example, the list holds 20 items;
     * page 1 with 10 items leaves 10, then page 2 with 10 items leaves 20. An empty page still
     * updates the footer state and rebuilds.
     */
    public void appendList(List<ArticleDetailInfo> data, int currentPage, boolean isLastPage) {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }

        if (currentPage == 1 && !infoList.isEmpty()) {
            infoList.clear();
        }

        if (data != null && !data.isEmpty()) {
            infoList.addAll(data);
        }

        // isLastPage shows the end footer; otherwise the footer is hidden until the next load
        // starts.
        loadMoreState = isLastPage ? LoadMoreState.END : LoadMoreState.HIDE;

        requestModelBuild();
    }

    public List<ArticleDetailInfo> getList() {
        return infoList;
    }

    /**
     * An already empty or null list returns early without touching the footer state or rebuilding.
     */
    public void clearList() {
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        infoList.clear();
        loadMoreState = LoadMoreState.HIDE;

        requestModelBuild();
    }

    void removeItems(Set<Long> set) {
        if (!ListHelper.hasData(set)) {
            return;
        }
        // Builds a new list with the removed ids gone, and also drops null entries. A null
        // infoList becomes an empty list. The selection sets are not changed here.
        infoList = Stream.ofNullable(infoList)
                .filter(it -> it != null && !set.contains(it.id)).toList();
        requestModelBuild();
    }

    /**
     * Copies four fields (favorite, like, comment count, like count) onto the first list entry
     * with the same id, then rebuilds. Nothing happens if there is no match, and any exception
     * inside is caught and ignored.
     */
    public void resetArticleInfoItem(ArticleDetailInfo info) {
        if (info == null) return;

        try {
            Optional<ArticleDetailInfo> optionalArticle = Stream.ofNullable(infoList)
                    .filter(item -> item.id == info.id)
                    .findFirst();
            if (null == optionalArticle || optionalArticle.isEmpty()) {
                return;
            }

            ArticleDetailInfo articleDetailInfo = optionalArticle.get();
            if (articleDetailInfo != null) {
                articleDetailInfo.isFavorite = info.isFavorite;
                articleDetailInfo.isLike = info.isLike;
                articleDetailInfo.commentNum = info.commentNum;
                articleDetailInfo.likeNum = info.likeNum;

                requestModelBuild();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Model order is header, then articles, then footer. The header needs both the flag and a
     * non-null detail object.
     */
    @Override
    protected void buildModels() {
        if (isAddHeader && simpleInfo != null) {
            add(new CollectionArticleHeaderItem_()
                    .id("collectionHeader")
                    .title(simpleInfo.title)
                    .avatar(simpleInfo.avatar)
                    .collectionArticleNum(simpleInfo.nick + " · " + simpleInfo.total + "篇内容"));
        }

        Stream.ofNullable(infoList)
                .mapIndexed((index, articleInfo) -> getCollectionArticleModel(index, articleInfo))
                .forEach(model -> add(model));

        // The footer is added only when the state is neither null nor HIDE. Its span override
        // returns the controller's full span count, so it takes a whole row.
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    /**
     * The 7 passed here and in the click handler is given unchanged to ArticleListController. Both
     * branches set checked from selectedSet and pass the current editMode to the item.
     */
    private EpoxyModel<?> getCollectionArticleModel(int index, ArticleDetailInfo articleInfo) {
        // type 4 is shown as a plain-text item
        if (articleInfo.type == 4) {
            return ArticleListController.getPlainTextItem(articleInfo, 7,
                    (model, holder, view, position) -> onClickArticleItem(model, holder, view, position))
                    .checked(selectedSet.contains(articleInfo.id))
                    .editMode(editMode);
        } else {
            return ArticleListController.getArticleItem(index, articleInfo, 7,
                    (model, holder, view, position) -> onClickArticleItem(model, holder, view, position))
                    .checked(selectedSet.contains(articleInfo.id))
                    .editMode(editMode);
        }
    }

    /**
     * Reads the article from whichever of the two item model types was clicked; any other model
     * type is ignored.
     */
    private void onClickArticleItem(EpoxyModel model, EpoxyHolder holder, View view, int index) {
        ArticleDetailInfo articleDetailInfo;
        if (model instanceof ArticleListItem_) {
            articleDetailInfo = ((ArticleListItem_) model).info();
        } else if (model instanceof ArticlePlainTextItem_) {
            articleDetailInfo = ((ArticlePlainTextItem_) model).info();
        } else {
            return;
        }
        long id = articleDetailInfo.id;
        if (editMode) {
            if (selectedSet.contains(id)) {
                selectedSet.remove(id);
                selectedArticle.remove(articleDetailInfo);
            } else {
                selectedSet.add(id);
                selectedArticle.add(articleDetailInfo);
            }
            try {
                // For example, with 3 articles listed, selecting the third reports (3, true), and
                // deselecting one then reports (2, false). An exception from the callback is
                // ignored, so the rebuild still happens.
                listener.accept(selectedSet.size(), ListHelper.size(selectedSet) == ListHelper.size(infoList));
            } catch (Exception e) {
            }
            requestModelBuild();
        } else {
            ArticleListController.onClickArticleItem(index, iView, this, model, view, 7);
        }
    }
}
