/*
 * Sends the folder editor's create, edit and delete requests through the shared Apis client and
 * reports the outcome to the view. Each request goes through PaiRxScheduler.netToMain, is tied to
 * the lifecycle by bindToLifecycle, and is subscribed with ErrorSubscriber.toast. Its success
 * branch calls the view callback that matches the request, and its error branch passes the
 * exception message to showErrorView with code 0, which in the activity only hides loading.
 */
package com.lanridex.android.module.collection;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.CollectionFolder;

class CollectionEditorPresenter extends BasePresenter<CollectionEditorContract.View> implements CollectionEditorContract.Presenter {

    private final Apis apis = ApiHelper.getApis();

    @Override
    public void createCollectionFolder(CollectionFolder folder) {
        // Privacy is sent as 1 or 0, and the last argument is an empty string; the folder id is
        // not sent.
        apis.addCollectionFolder(folder.title, folder.isPrivate ? 1 : 0, "")
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> view(CollectionEditorContract.View::onCreateCollectionFolderSuccess),
                        e -> view(view -> view.showErrorView(e.getMessage(), 0))));
    }

    @Override
    public void editCollectionFolder(CollectionFolder folder) {
        // Editing sends the same title and 1-or-0 privacy, plus the existing folder's id.
        apis.editCollectionFolder(folder.title, folder.isPrivate ? 1 : 0, folder.folderId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> view(CollectionEditorContract.View::onEditCollectionFolderSuccess),
                        e -> view(view -> view.showErrorView(e.getMessage(), 0))));
    }

    @Override
    public void deleteCollectionFolder(long folderId) {
        apis.deleteCollectionFolder(folderId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.onDeleteFolderSuccess(response.msg)),
                        e -> view(view -> view.showErrorView(e.getMessage(), 0))));
    }
}
