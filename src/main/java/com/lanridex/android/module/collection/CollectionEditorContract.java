/*
 * Defines the calls between the collection folder editor screen and its presenter: the presenter
 * sends create, edit and delete requests, and the view receives one success callback for each kind
 * of request.
 */
package com.lanridex.android.module.collection;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.CollectionFolder;

interface CollectionEditorContract {

    interface Presenter extends IPresenter {

        void createCollectionFolder(CollectionFolder folder);

        void editCollectionFolder(CollectionFolder folder);

        void deleteCollectionFolder(long folderId);
    }


    interface View extends IView {

        void onCreateCollectionFolderSuccess();

        void onEditCollectionFolderSuccess();

        void onDeleteFolderSuccess(String msg);
    }
}
