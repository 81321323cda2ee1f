/*
 * Builds the rows of a paged folder list. When the shown user is the signed-in user, a
 * create-folder entry comes first, followed by one row per folder; tapping a row opens that
 * folder's collection list. The fragment feeds pages in through appendList and updates the create
 * entry's state through setCreateEnabled, which schedules a rebuild. The create entry's callback
 * reloads the hosting fragment from page 1.
 */
package com.lanridex.android.module.home.my.collection;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.CollectionFolder;

import java.util.List;

class MyCollectionController extends EndlessLoadingController {
    /**
     * Single create-folder model that is re-added on every build, and only when the viewed user is
     * the signed-in user.
     */
    MyCollectionCreateItem createItem;
    private final Fragment fragment;
    private final String userId;
    private IView iView;
    /**
     * Mirror the createEnabled and max values of the last page received; until a page arrives,
     * creation is enabled with a limit of 50.
     */
    private boolean createEnabled = true;
    private int max = 50;

    MyCollectionController(Fragment fragment, IView iView, String userId) {
        this.fragment = fragment;
        this.iView = iView;
        this.userId = userId;
    }

    /**
     * Returns the base class's accumulated folder list itself, so callers see later appends.
     */
    List<CollectionFolder> getList() {
        return this.dataList;
    }

    /**
     * Called after each page arrives; requestModelBuild reruns generateModels so the create entry
     * shows the new limit.
     */
    void setCreateEnabled(boolean createEnabled, int max) {
        this.createEnabled = createEnabled;
        this.max = max;
        requestModelBuild();
    }

    @Override
    protected void generateModels(List list) {
        // An empty or null userId never matches, so that screen shows folders without the create
        // entry.
        if (!TextUtils.isEmpty(this.userId) && this.userId.equals(UserHelper.getInstance().getUserId())) {
            this.createItem.setCreateEnabled(this.createEnabled)
                    .setMax(this.max)
                    .setCallback(() -> this.onCreateSuccess())
                    .setSaPageInfo(SaDataHelper.viewSaPageInfo(iView))
                    .addTo(this);
        }
        // ofNullable turns a null list into no rows instead of an exception.
        Stream.ofNullable(list).forEach((folder) -> {
            this.getCollectionItem((CollectionFolder) folder);
        });
    }

    /**
     * Shows the create-success message and reloads page 1 of whichever fragment hosts the
     * controller; any host that is not a MyCollectionFragment is cast to MyCollectionsFragment.
     */
    private void onCreateSuccess() {
        if (fragment instanceof MyCollectionFragment && fragment != null) {
            MyCollectionFragment fragment = (MyCollectionFragment) this.fragment;
            fragment.shouldRefresh();
            fragment.showMsg(R.string.create_success);
        } else {
            MyCollectionsFragment fragment = (MyCollectionsFragment) this.fragment;
            fragment.shouldRefresh();
            fragment.showMsg(R.string.create_success);
        }
    }

    private void getCollectionItem(CollectionFolder folder) {
        // The folder id becomes the Epoxy model id, so rebuilds match each row to the same folder
        // when diffing.
        new MyCollectionItem_().id(folder.folderId)
                .collection(folder)
                .listener((item_, holder, view, i) -> this.onClickItem(item_, holder, view, i))
                .addTo(this);
    }

    private void onClickItem(MyCollectionItem_ item_, MyCollectionItem.Holder holder, View view, int position) {
        // Screen name and referrer are read from the hosting fragment at tap time; a view with no
        // context opens nothing.
        final Context context = view.getContext();
        if (context != null) {
            RouterHelper.openCollectionList(context, new SaPageInfo(
                            SaDataHelper.getScreenName(fragment),
                            SaDataHelper.getSaReferrer(fragment)),
                    item_.id(), item_.collection,
                    userId);
        }
    }
}
