/*
 * Sends the collection screen's requests through the shared Apis client and hands each response to
 * the bound view. Every request is composed with PaiRxScheduler.netToMain. All calls except
 * deleteCollections are also tied to the view lifecycle. Failures are either handled by a supplied
 * error callback or shown as a toast by ErrorSubscriber.
 */
package com.lanridex.android.module.collection;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.CollectionFolder;

import java.util.Set;

class CollectionListPresenter extends BasePresenter<CollectionListContract.View>
    implements CollectionListContract.Presenter {
  private final Apis apis = ApiHelper.getApis();

  @Override
  public void loadCollectionList(long folderId, int page) {
    // Requests a fixed page size of 40; on failure the view shows the error message with the
    // no-collection image.
    apis.getCollectionList(folderId, page, 40)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .subscribe(
            ErrorSubscriber.log(
                response -> view(view -> view.showCollectionList(response.data, page)),
                e -> {
                  view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_no_collection));
                }));
  }

  @Override
  public void deleteCollections(Set<Long> ids) {
    // An empty set makes no request at all.
    if (ListHelper.hasData(ids)) {
      StringBuilder builder = new StringBuilder();
      int size = ids.size();
      // Joins the ids with commas and no trailing comma. For ids 5, 9, 12 in iteration order,
      // indices 0 and 1 get a comma and index 2 (size - 1) does not, giving "5,9,12".
      Stream.ofNullable(ids)
          .indexed()
          .forEach(
              pair -> {
                builder.append(pair.getSecond());
                if (pair.getFirst() < size - 1) {
                  builder.append(',');
                }
              });
      String idsString = builder.toString();
      apis.deleteCollections(idsString, 0, getSaProps())
          .compose(PaiRxScheduler.netToMain())
          .subscribe(ErrorSubscriber.toast(response -> view(view -> view.removeDeletedItems(ids))));
    }
  }

  @Override
  public void loadCollectionArticleList(long folderId, String sort, int page) {
    apis.getCollectionArticleList(folderId, sort, page)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .subscribe(
            ErrorSubscriber.log(
                response -> view(view -> view.showCollectionArticle(response.data, page)),
                e -> {
                  // Article-list failures go to the view's generic main-API error path with an
                  // empty first argument.
                  view(view -> view.onMainApiError("", e));
                }));
  }

  @Override
  public void moveCollectionArticle(Set<Long> articleIds, long folderId) {}

  @Override
  public void deleteFolder(long folderId) {
    apis.deleteCollectionFolder(folderId)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.toast(response -> view(view -> view.onDeleteFolderSuccess(response.msg))));
  }

  @Override
  public void moveToFolder(String type, Set<Long> selectedIds, CollectionFolder folderBean) {
    // Sends 0 as the source folder, while addToFolder passes the real old folder to the same
    // endpoint.
    apis.moveToCollectionFolder(type, folderBean.folderId, 0L)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.toast(response -> view(view -> view.onMoveToFolderSuccess(selectedIds, folderBean))));
  }

  @Override
  public void addToFolder(String type, long oldFolder, long newFolder, Set<Long> selectedIds) {
    // A null response gives an empty message, and the error callback only dismisses the loading
    // indicator.
    apis.moveToCollectionFolder(type, newFolder, oldFolder)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.toast(response -> view(view -> view.onAddFolderSuccess(response!=null?response.msg:"", newFolder, selectedIds)),
            e->view(view -> view.dismissLoading())));
  }
}
