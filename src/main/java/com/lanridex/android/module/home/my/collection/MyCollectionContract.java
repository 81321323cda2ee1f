/*
 * Couples the folder-list screen, which shows one page of collections, with the presenter that
 * fetches a numbered page for a given user.
 */
package com.lanridex.android.module.home.my.collection;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.CollectionPageData;

interface MyCollectionContract {

    interface View extends IView {
        void showCollectionsList(CollectionPageData collectionsList);
    }

    interface Presenter extends IPresenter {
        void loadMyCollections(int pageNo, String userId);
    }
}
