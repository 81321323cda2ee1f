/*
 * Drives a selectable list of collection folders for a live room: each folder in the loaded data
 * becomes one LiveCollectionItem_ row whose checked state is read from selectedSet. A click on a
 * row's checkbox or title toggles that folder's id in selectedSet and requests a rebuild, so the
 * row redraws from the set. Any other click opens the folder's article list, passing along the
 * room, the user and the articles already selected. Every method that changes the selection ends
 * with requestModelBuild, which keeps the rows in step with the set.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import android.content.Context;
import android.view.View;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.LiveArticleInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class LiveCollectionController extends EndlessLoadingController {
    private IView iView;
    private final String roomId;
    private final String userId;
    /**
     * Holds the folderIds of checked rows; getSelectedSet hands out this same instance, so callers
     * see later toggles and clears.
     */
    private Set<Long> selectedSet = new HashSet<>();
    private ArrayList<LiveArticleInfo> existSelectedArticles;
    private boolean editMode;

    Set<Long> getSelectedSet() {
        return selectedSet;
    }

    void setExistSelectedArticles(ArrayList<LiveArticleInfo> existSelectedArticles) {
        this.existSelectedArticles = existSelectedArticles;
    }

    LiveCollectionController(IView iView, String roomId, String userId, ArrayList<LiveArticleInfo> existSelectedArticles) {
        this.iView = iView;
        this.roomId = roomId;
        this.userId = userId;
        this.existSelectedArticles = existSelectedArticles;
    }

    /**
     * Swaps in the caller's set as the live selection, so later toggles and clears change that
     * set.
     */
    void setSelectedSet(Set<Long> selectedSet) {
        this.selectedSet = selectedSet;
        requestModelBuild();
    }

    void clearSelectedSet() {
        this.selectedSet.clear();
        requestModelBuild();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Switching mode in either direction drops the whole selection.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectedSet.clear();
        requestModelBuild();
    }

    List<CollectionFolder> getList() {
        return dataList;
    }

    @Override
    protected void generateModels(List data) {
        Stream.ofNullable(data)
                .forEach(item -> getCollectionItem((CollectionFolder) item));
    }

    /**
     * Each model is built with editMode true, so every row shows its checkbox. Checked is read
     * from selectedSet at build time: with folder 7 in the set, that row is bound checked.
     */
    private void getCollectionItem(CollectionFolder item) {
        new LiveCollectionItem_()
                .id(item.folderId)
                .collection(item)
                .editMode(true)
                .checked(selectedSet.contains(item.folderId))
                .listener((model, parentView, clickedView, position) -> onClickItem(model, parentView, clickedView, position))
                .addTo(this);
    }

    private void onClickItem(LiveCollectionItem_ model, LiveCollectionItem.Holder parentView, View clickedView, int position) {
        Context context = clickedView.getContext();
        if (null == context) return;
        long id = model.id();
        switch (clickedView.getId()) {
            case R.id.collection_checkbox:
            case R.id.collection_title:
                // Example: folder 5 is selected and its title is clicked, so 5 is removed, and the
                // rebuild binds that row unchecked.
                if (selectedSet.contains(id)) {
                    selectedSet.remove(id);
                } else {
                    selectedSet.add(id);
                }
                requestModelBuild();
                break;
            default:
                RouterHelper.openLiveCollectionArticleList(context,
                        SaDataHelper.viewSaPageInfo(iView),
                        roomId, model.id(),
                        model.collection,
                        userId,
                        existSelectedArticles);
                break;
        }
    }
}
