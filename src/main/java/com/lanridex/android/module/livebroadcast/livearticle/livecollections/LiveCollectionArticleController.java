/*
 * Builds the grid's Epoxy models: one item per article in infoList, followed by an optional
 * loading or end footer. The controller holds the article list, the edit-mode flag, the selected
 * article ids and the footer state. Each mutator that changes what is shown calls
 * requestModelBuild, so buildModels runs again. In edit mode, taps toggle ids in selectedSet.
 * Outside edit mode, taps go to ArticleListController.onClickArticleItem.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.module.home.recommend.ArticleListController;
import com.lanridex.android.module.home.recommend.ArticleListItem_;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class LiveCollectionArticleController extends EpoxyController{

    @AutoModel
    LoadingItem_ loading;

    private List<ArticleDetailInfo> infoList;

    /** 用以判断是否处于编辑模式 */
    private boolean editMode;

    /** 当处于编辑模式时，哪些选项被选中 */
    private Set<Long> selectedSet = new HashSet<>();

    /**
     * Passed to ArticleListController when an item is tapped outside edit mode.
     */
    LiveCollectionContract.View iView;

    /**
     * HIDE means no footer model is added in buildModels.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;

    private View.OnClickListener loadMoreClick;

    /**
     * Supplies the footer's loading, end and reload texts.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

    LiveCollectionArticleController(LiveCollectionContract.View iView) {
        this.iView = iView;
    }

    Set<Long> getSelectedSet() {
        return selectedSet;
    }

    /**
     * Stores the caller's set by reference, so later toggles and clears change that same set.
     */
    void setSelectedSet(Set<Long> selectedSet) {
        this.selectedSet = selectedSet;
        this.requestModelBuild();
    }

    void clearSelectedSet(){
        this.selectedSet.clear();
        this.requestModelBuild();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * The selection is cleared on every call, even when the mode does not change.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        this.selectedSet.clear();
        this.requestModelBuild();
    }

    public void loadingFailed(View.OnClickListener client){
        this.loadMoreClick = client;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading(){
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void lastPage(){
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState state){
        loadMoreState = state;
        requestModelBuild();
    }

    /**
     * A null or empty list is ignored and the current list is kept. Otherwise the new list
     * replaces the old one and the footer is hidden.
     */
    public void refreshList(List<ArticleDetailInfo> list) {
        if(list==null || list.isEmpty()){
            //skip
        }else{
            if(infoList == null){
                infoList = new ArrayList<>();
            }else{
                infoList.clear();
            }
            infoList.addAll(list);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    public void appendList(List<ArticleDetailInfo> list) {
        if(infoList == null){
            infoList = new ArrayList<>();
        }
        if(list==null || list.isEmpty()){
            //skip
        }else{
            infoList.addAll(list);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    /**
     * Page 1 replaces the list. The footer becomes END when lastPage is true and is hidden
     * otherwise. For example, page 1 with 10 items and lastPage false gives 10 items and no
     * footer. Page 2 with no items and lastPage true keeps those 10 and shows END.
     */
    public void appendList(List<ArticleDetailInfo> list, int pageNo, boolean lastPage){
        if(infoList == null){
            infoList = new ArrayList<>();
        }

        if(pageNo==1){
            if(!infoList.isEmpty()){
                infoList.clear();
            }
        }
        if(list==null || list.isEmpty()){
            //skip
        }else{
            infoList.addAll(list);
        }
        loadMoreState = lastPage ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public List<ArticleDetailInfo> getList() {
        return infoList;
    }

    /**
     * An already-empty or null list causes no rebuild.
     */
    public void clearList(){
        if(infoList!=null&&!infoList.isEmpty()){
            infoList.clear();
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    void removeItems(Set<Long> articleIdSet){
        if (ListHelper.hasData(articleIdSet)) {
            // Builds a new list without the given ids. Null entries are dropped as well.
            this.infoList = Stream.ofNullable(infoList).filter(item -> item != null && !articleIdSet.contains(item.id)).toList();
            requestModelBuild();
        }
    }

    public void resetArticleInfoItem(ArticleDetailInfo articleInfo) {
        if(articleInfo == null){
            return;
        }
        try {
            // An item with the same id is removed when articleInfo.isFavorite is false. Otherwise
            // its favorite, like and count fields are overwritten in place. For example,
            // unfavoriting article 12 removes item 12. If an exception occurs, infoList is not
            // reassigned and no rebuild is requested.
            this.infoList = Stream.ofNullable(infoList)
                    .filter(item -> item != null && (item.id != articleInfo.id||articleInfo.isFavorite))
                    .map(item -> {
                        if(item != null && item.id == articleInfo.id){
                            item.isFavorite = articleInfo.isFavorite;
                            item.isLike = articleInfo.isLike;
                            item.commentNum = articleInfo.commentNum;
                            item.likeNum = articleInfo.likeNum;
                        }
                        return item;
                    })
                    .collect(Collectors.toList());
            requestModelBuild();
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void buildModels() {
        // The index from mapIndexed becomes each item's position, in list order.
        Stream.ofNullable(infoList)
                .mapIndexed(this::getCollectionArticleModel)
                .forEach(this::add);
        loading
                .state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((position, totalSpanCount, parentWidth) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);

    }

    private EpoxyModel<?> getCollectionArticleModel(int position, ArticleDetailInfo info) {
        // Type 4 builds a plain-text item and every other type builds a full article item. Both
        // reflect whether the id is in selectedSet and the current edit mode.
        if(info.type == 4){
            return ArticleListController.getPlainTextItem(info, 7, this::onClickArticleItem)
                    .checked(selectedSet.contains(info.id))
                    .editMode(editMode);
        }else{
            return ArticleListController.getArticleItem(position, info, 7, this::onClickArticleItem)
                    .checked(selectedSet.contains(info.id))
                    .editMode(editMode);
        }
    }

    private void onClickArticleItem(EpoxyModel<?> model, EpoxyHolder holder, View view, int position) {
        ArticleDetailInfo info = null;
        // Only these two model types carry an article. Taps on any other model are ignored.
        if(model instanceof ArticleListItem_){
            info = ((ArticleListItem_)model).info();
        }else if(model instanceof ArticlePlainTextItem_){
            info = ((ArticlePlainTextItem_)model).info();
        }else{
            return;
        }

        long articleId = info.id;
        // In edit mode a tap toggles the id. For example, tapping article 5 twice adds it and then
        // removes it.
        if(editMode){
            if(selectedSet.contains(articleId)){
                selectedSet.remove(articleId);
            }else{
                selectedSet.add(articleId);
            }
            requestModelBuild();
        }else{
            ArticleListController.onClickArticleItem(position, iView, this, model, view, 7);
        }
    }

}
