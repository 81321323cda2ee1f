/*
 * Epoxy controller for the block top tab strip: setDataList stores the tabs and asks for a
 * rebuild, buildModels adds one tab item per tab followed by a fixed "more" item, and clicks open
 * either the tab's block home screen or the block-finding screen. The IView passed in is used only
 * to build page info for the statistics helper on each click.
 */
package com.lanridex.android.module.block;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.TabDataList;

import java.util.List;

public class BlockTopTabController extends EpoxyController {

    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Read by buildModels; when null, only the "more" item is built.
     */
    private List<TabDataList.Tab> dataList;

    private IView iView;

    public BlockTopTabController(IView iView){
        this.iView = iView;
    }

    public void setDataList(List<TabDataList.Tab> dataList) {
        this.dataList = dataList;
        // requestModelBuild schedules buildModels instead of running it inside this call.
        requestModelBuild();
    }

    public List<TabDataList.Tab> getList(){
        return dataList;
    }

    @Override
    protected void buildModels() {
        Stream.ofNullable(dataList)
                .forEach(this::getImageTabModel);

        // Added after the tabs so it sits last; its fixed id keeps it stable across rebuilds.
        BlockTopTabMoreItem_ blockTopTabMoreItem = new BlockTopTabMoreItem_();
        blockTopTabMoreItem.id("block_more").clickListener((model, parentView, clickedView, position) -> {
            Context context = clickedView.getContext();
            if(context == null){
                return;
            }
            RouterHelper.openFindBlockActivity(context, SaDataHelper.viewSaPageInfo(iView),
                    0L, "6110", null,
                    false, false);
        });
        blockTopTabMoreItem.addTo(this);
    }

    private void getImageTabModel(TabDataList.Tab tab){
        BlockTopTabItem_ model = new BlockTopTabItem_();
        // tab.id serves as the Epoxy id here and is parsed as a long when the tab is clicked.
        model.id(tab.id).bgImage(tab.pic.realmGet$src())
                .title(tab.title)
                .nums(tab.nums)
                .tips(tab.tips)
                .tab(tab)
                .clickListener((model1, parentView, clickedView, position)-> onClickItem(model1, parentView, clickedView, position));
        model.addTo(this);
    }

    private void onClickItem(BlockTopTabItem_ model, BlockTopTabItem.Holder parentView, View clickedView, int position) {
        Context context = clickedView.getContext();
        if(context == null){
            return;
        }
        // The tab is read back from the clicked model, not from dataList, so a list replaced since
        // the build does not matter.
        TabDataList.Tab tab = model.tab();
        if(tab == null){
            return;
        }
        try {
            // A tab id that is not a decimal long makes parseLong throw; the catch logs it at
            // warning level and the click does nothing.
            RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(iView, "BlockTop", position), Long.parseLong(tab.id), tab.title);
        }catch (Exception e){
            logger.log(Logger.Level.W, e, "string parse long");
        }
    }
}
