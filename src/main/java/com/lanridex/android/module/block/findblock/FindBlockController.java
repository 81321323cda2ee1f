/*
 * Builds the block list for the find-block screen from ResBlockInfo entries, drawing each one in
 * one of two item styles chosen by the isMyJoin flag. Setters store data, and most of them request
 * a model rebuild; generateModels then turns each entry into a FindBlockMineItem_ or a
 * FindBlockAllItem_ keyed by its jqId. Taps on those items either go to the view interface for
 * follow, join and top actions, after a login check where needed, or open the block's home screen.
 */
package com.lanridex.android.module.block.findblock;

import android.content.Context;
import android.view.View;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TabDataList;

import java.util.List;

public class FindBlockController extends EndlessLoadingController {
    private FindBlockContract.View iView;
    private long currentCatId;
    private List<CategoryInfo> allBlockCategoryInfo;
    private List<TabDataList.Tab> topBlockList;
    /**
     * Starts true, so until setIsMyJoin(false) is called every entry renders as a mine item.
     */
    private boolean isMyJoin = true;
    FindBlockController(FindBlockContract.View iView) {
        super();
        this.iView = iView;
    }

    @Override
    public List<ResBlockInfo> getDataList() {
        return dataList;
    }

    /**
     * Entries must be ResBlockInfo, because generateModels casts each one.
     */
    public void setDataList(List dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    void setCurrentCatId(long currentCatId ){
        this.currentCatId =  currentCatId;
        requestModelBuild();
    }

    @Override
    protected void generateModels(List list) {
        // An empty list adds no models; ofNullable also tolerates null.
        if (!ListHelper.isEmpty(list)) {
            Stream.ofNullable(list)
                    .forEach(item -> {
                        if (isMyJoin) {
                            getMineBlockItem((ResBlockInfo) item);
                        } else {
                            getAllBlockItem((ResBlockInfo) item);
                        }
                    });
        }
    }

    /**
     * Only stores the flag, which takes effect on the next build that another setter or
     * requestModelBuild starts.
     */
    void setIsMyJoin(boolean isMyJoin){
        this.isMyJoin = isMyJoin;
    }
    void setAllBlockCategory(List<CategoryInfo> allBlockCategoryInfo) {
        this.allBlockCategoryInfo = allBlockCategoryInfo;
        requestModelBuild();

    }

    void  setTopBlockList(List<TabDataList.Tab > topBlockList) {
        this.topBlockList = topBlockList;
        requestModelBuild();
    }


    private void getAllBlockItem(ResBlockInfo info){
        // The join text puts a space between count and tips, so count 12 and tips "x" give "12 x".
        // The click handler passes model.id(), which holds the info.jqId set here.
        new FindBlockAllItem_()
                .id(info.jqId)
                .allBlockImage(info.pic)
                .allBlockName(info.jqName)
                .allBlockJoinNum(info.count + " " + info.tips)
                .allBlockDesc(info.desc)
                .isFollow(info.isFollow)
                .tags(info.tags)
                .listener((model, parentView, clickedView, position) -> allBlockChildClick(model, clickedView, model.id()))
                .addTo(this);
    }

    private void getMineBlockItem(ResBlockInfo info){
        new FindBlockMineItem_()
                .id(info.jqId)
                .myBlockMineIv(info.pic)
                .myBlockMineName(info.jqName)
                .isFollow(info.isFollow)
                .tags(info.tags)
                .myBlockMineJoinNum(info.count + " " + info.tips)
                .clickListener((model, parentView, clickedView, positon) -> myBLockChildClick(model, clickedView, model.id()))
                .addTo(this);
    }

    private void myBLockChildClick(FindBlockMineItem_ model, View clickedView, long jqId) {

        Context context = clickedView.getContext();
        if (context == null)
            return;
        // The top button passes the item's follow state to blockTopSetting; any other tapped view
        // opens the block home.
        if (clickedView.getId() == R.id.find_block_top_btn){
            iView.blockTopSetting(jqId,model.isFollow);
        }else {
            RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(iView), jqId, model.myBlockMineName);
        }

    }

    private void allBlockChildClick(FindBlockAllItem_ model, View clickedView, long jqId) {

        Context context = clickedView.getContext();
        if (context == null)
            return;
        switch (clickedView.getId()){
            case R.id.find_block_all_join:
                // Join acts only for a block not yet followed, and only once the login check lets
                // the action run; the done case below is the mirror for a followed block.
                RouterHelper.checkLoginOrExecute(context, () -> {
                    if (!model.isFollow ){
                        iView.joinBlockDetail(jqId);
                    }
                });
                break;
            case R.id.find_block_all_done:
                RouterHelper.checkLoginOrExecute(context, () -> {
                    if (model.isFollow ){
                        iView.cancelBlockDetail(jqId);
                    }
                });
                break;
            // Taps outside both buttons open the block home, using the name shown on the item.
            default:
                RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(iView), jqId, model.allBlockName);
                break;
        }


    }
}
