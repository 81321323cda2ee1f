/*
 * Epoxy controller that turns each LiveGoodsInfo in the list into a LiveCollectionGoodsItem and
 * keeps the set of goods ids the user has ticked. A tap on an enabled item toggles its id in that
 * set, reports the set to the view and rebuilds the models so the check marks follow. Goods
 * already marked isSelected cannot be toggled.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class LiveCollectionGoodsController extends EndlessLoadingController {

    private List<LiveGoodsInfo> goodsInfos;
    /**
     * Starts empty; holds goodsId values, so each id counts once however often it is added.
     */
    private Set<Long> selectedSet = new HashSet<>();

    private boolean editMode;

    private LiveGoodsCollectionContract.View iView;

    private final String roomId;
    private final String userId;

    LiveCollectionGoodsController(LiveGoodsCollectionContract.View iView, String roomId, String userId, List<LiveGoodsInfo> goodsInfos) {
        this.iView = iView;
        this.roomId = roomId;
        this.userId = userId;
        this.goodsInfos = goodsInfos;
    }

    Set<Long> getSelectedSet() {
        return selectedSet;
    }

    void setGoodsInfos(ArrayList<LiveGoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    /**
     * Replaces the set as a whole and rebuilds the models so the check marks match it.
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
     * Switching mode in either direction drops the current selection.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectedSet.clear();
        requestModelBuild();
    }

    @Override
    protected void generateModels(List list) {
        // A null list builds no models; each element is cast to LiveGoodsInfo.
        Stream.ofNullable(list).forEachIndexed((i, liveGoodsInfo) -> getCollectionItem(i, (LiveGoodsInfo) liveGoodsInfo));
    }

    private void getCollectionItem(int i, LiveGoodsInfo liveGoodsInfo) {
            // The model id is the goodsId, so Epoxy matches rows across rebuilds by goods. checked
            // comes from set membership, and enableCheck is off for goods whose isSelected is
            // true.
            new LiveCollectionGoodsItem_()
                    .id(liveGoodsInfo.goodsId)
                    .index(String.valueOf(liveGoodsInfo.pos))
                    .pic(liveGoodsInfo.picture)
                    .title(liveGoodsInfo.title)
                    .actType(liveGoodsInfo.actType)
                    .syj(liveGoodsInfo.salePrice)
                    .spj(liveGoodsInfo.marketPrice)
                    .list(liveGoodsInfo.relatedArticles)
                    .checked(selectedSet.contains(liveGoodsInfo.goodsId))
                    .enableCheck(!liveGoodsInfo.isSelected)
                    .source(liveGoodsInfo.source)
                    .info(liveGoodsInfo)
                    .clickListener((model_, holder, clickedView, position) -> {
                        // Disabled rows only show the already-added message and leave the
                        // selection unchanged.
                        if (!model_.enableCheck()) {
                            LiveCollectionGoodsController.this.iView.showMsg(R.string.text_added);
                            return;
                        }

                        if (clickedView.getContext() != null) {
                            if (model_ != null && model_.info != null) {
                                LiveGoodsInfo info = model_.info;
                                // Toggles membership: with {5}, tapping 5 leaves {} and tapping 7
                                // gives {5, 7}.
                                if (selectedSet.contains(info.goodsId)) {
                                    selectedSet.remove(info.goodsId);
                                } else {
                                    selectedSet.add(info.goodsId);
                                }
                                // Passes the set itself, which the activity keeps for its OK
                                // button.
                                iView.updateSelect(selectedSet);
                                // Rebuilding reruns generateModels so the checked flag of the
                                // tapped row updates.
                                requestModelBuild();
                            }
                        }
                    }).addTo(this);
    }

}
