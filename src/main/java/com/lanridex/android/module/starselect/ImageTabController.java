/*
 * Builds the list for the star tab screen: an optional "star_find" header model first, then one
 * image tab model for each TabDataList.Tab. Every setter stores its value and calls
 * requestModelBuild, so buildModels runs again with the new data, time or view. A click on a tab
 * parses its id as a long and opens the block home screen. When the header is shown, the click is
 * also recorded with a position that leaves out the header.
 */
package com.lanridex.android.module.starselect;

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
import com.lanridex.android.module.log.SaLogHelper;

import java.util.List;

public class ImageTabController extends EpoxyController {

    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Tabs to render, in the order given. A null list produces no tab models.
     */
    private List<TabDataList.Tab> dataList;

    /**
     * Passed to the header model only, so it has an effect only when showFindBlock is true.
     */
    private long discoverLastTime;

    private IView iView;

    /**
     * Fixed at construction. It decides whether the header model is built and whether clicks are
     * logged through SaLogHelper.
     */
    private boolean showFindBlock;

    public ImageTabController(IView iView, boolean showFindBlock){
        this.iView = iView;
        this.showFindBlock = showFindBlock;
    }

    public void setDiscoverLastTime(long discoverLastTime) {
        this.discoverLastTime = discoverLastTime;
        requestModelBuild();
    }

    public void setDataList(List<TabDataList.Tab> dataList){
        this.dataList = dataList;
        requestModelBuild();
    }

    public void setIView(IView iView){
        this.iView = iView;
        requestModelBuild();
    }

    public List<TabDataList.Tab> getList(){
        return dataList;
    }


    @Override
    protected void buildModels() {
        if(showFindBlock) {
            new StarFindTabItem_()
                    .id("star_find")
                    .iView(iView)
                    .discoverLastTime(discoverLastTime)
                    .addTo(this);
        }

        // Stream.ofNullable turns a null list into an empty stream, so a missing list still builds
        // the header, if it is enabled.
        Stream.ofNullable(dataList)
                .forEach(this::getImageTabModel);
    }

    private void getImageTabModel(TabDataList.Tab tab){
        // tab.id is passed as a CharSequence key, which Epoxy hashes to a long model id. Tabs with
        // the same id string therefore get the same model id.
        new StarImageTabItem_()
                .id(tab.id)
                .bgImage(tab.pic.realmGet$src())
                .title(tab.title)
                .tags(tab.tags)
                .titleBgColor(tab.titleBgColors)
                .tab(tab)
                .clickListener(this::onClickItem)
                .addTo(this);
    }

    private void onClickItem(StarImageTabItem_ model, StarImageTabItem.Holder holder, View view, int position){
        Context context = view.getContext();
        // Stops early if there is no context or tab to work with.
        if(context == null) return;

        TabDataList.Tab tab = model.tab();
        if(tab == null) return;

        // A non-numeric tab.id makes Long.parseLong throw. The exception is logged at level W and
        // navigation is skipped, but the click is still recorded below. Any other exception from
        // opening the screen is handled the same way.
        try {
            RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(iView, "BlockTop", position),
                    Long.parseLong(tab.id), tab.title);
        }catch (Exception e){
            logger.log(Logger.Level.W, e, "string parse long");
        }

        // With the header at position 0, the adapter position is reduced by 1 so the first tab is
        // recorded as index 0. For example, a click at position 3 is saved as 2.
        if(showFindBlock) {
            SaLogHelper.getInstance().saveClickDataEvent((position - 1), "articleRecommend", null, "startNav", tab.id);
        }
    }
}
