/*
 * Pairs the collection list screen's presenter with its view. Presenter calls load, delete or move
 * collections and folders over the network, and each result comes back through the matching View
 * method, carrying the page number or the selected ids the request started with.
 */
package com.lanridex.android.module.collection;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.CollectionDetail;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResGoodsInfo;

import java.util.Set;

interface CollectionListContract {
  interface Presenter extends IPresenter {
    /**
     * CollectionListPresenter uses the second argument as the page number, not as a sort value.
     */
    void loadCollectionList(long folderId, int sortDefault);
    void deleteCollections(Set<Long> ids);

    void loadCollectionArticleList(long folderId, String sortDefault, int p);

    void moveCollectionArticle(Set<Long> articleIds, long id);

    void deleteFolder(long activeFolderId);

    void moveToFolder(String payType, Set<Long> selectedGoodsIds, CollectionFolder folderBean);

    void addToFolder(String id, long oldFolder, long newFolder, Set<Long> selectedGoodsIds);
  }

  interface View extends IView {

    void showCollectionArticle(CollectionDetail data, int p);

    /**
     * Receives the same id set that was passed to deleteCollections, once the server accepts the
     * delete.
     */
    void removeDeletedItems(Set<Long> selectedGoodsIds);

    void onDeleteFolderSuccess(String msg);

    void onMoveToFolderSuccess(Set<Long> selectedIds, CollectionFolder folderBean);

    void showCollectionList(PageData<ResGoodsInfo> data, int p);

    void onAddFolderSuccess(String msg, long contentfolderId, Set<Long> selectedIds);

    void dismissLoading();
  }
}
