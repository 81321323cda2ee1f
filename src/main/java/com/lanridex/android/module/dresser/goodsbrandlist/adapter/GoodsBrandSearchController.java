/*
 * Builds the Epoxy rows for a search result list: a titled brand section, then a titled goods
 * section, then a submit row and a loading footer at the end. All content lives in fields. Every
 * public mutator changes a field and then calls requestModelBuild, so buildModels always redraws
 * from the current field values. appendList handles paging: page 1 replaces the goods, and later
 * pages add to them. The load state decides whether the two trailing rows are shown at all.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.BrandListInfoBean;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.publish.treasure.SubmitTresureItem;
import com.lanridex.android.module.publish.treasure.SubmitTresureItem_;

import java.util.ArrayList;
import java.util.List;

public class GoodsBrandSearchController extends EpoxyController {
    /**
     * Starts as HIDE, so the submit row and the footer are left out until some state change asks
     * for them.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private View.OnClickListener loadMoreClick;
    /**
     * Holds the three string resources the footer shows for its loading, end and retry states.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    private List<BrandListInfoBean> brandList;
    private List<TreasureInfo> treasureList;
    private String searchText;

    private OnModelClickListener<GoodsBrandSearchItem_,GoodsBrandSearchItem.Holder> onModelClickListener;
    private OnModelClickListener<SubmitTresureItem_, SubmitTresureItem.Holder> submitClickListener;

    public GoodsBrandSearchController(OnModelClickListener<GoodsBrandSearchItem_,GoodsBrandSearchItem.Holder> onModelClickListener,
                                      OnModelClickListener<SubmitTresureItem_, SubmitTresureItem.Holder> submitClickListener) {
        this.onModelClickListener = onModelClickListener;
        this.submitClickListener = submitClickListener;
    }

    /**
     * The retry listener stored here reaches the footer through click(loadMoreClick) in
     * buildModels.
     */
    public void loadingFailed(View.OnClickListener clickListener) {
        this.loadMoreClick = clickListener;
        this.loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        this.loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void hideLoading() {
        this.loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void lastPage() {
        this.loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState state) {
        loadMoreState = state;
        requestModelBuild();
    }

    /**
     * The page number decides whether to replace or append. For example, page 1 with 10 items
     * gives 10, page 2 with 10 more gives 20, and a later page 1 with 5 items gives 5.
     */
    public void appendList(List<TreasureInfo> data, int page, boolean lastPage) {
        if (treasureList == null) {
            treasureList = new ArrayList<>();
        }
        // A page-1 call with null or empty data still clears the old goods, so the goods section
        // then disappears.
        if (page == 1 && !treasureList.isEmpty()) {
            treasureList.clear();
        }
        if(data != null && !data.isEmpty()) {
            treasureList.addAll(data);
        }
        // A page that is not the last always resets the state to HIDE, which also clears an
        // earlier LOADING or FAILED state.
        loadMoreState = lastPage ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
        requestModelBuild();
    }

    /**
     * Keeps the caller's list reference. clearList later calls clear() on that same list object.
     */
    public void setBrandList(List<BrandListInfoBean> brandInfos){
        brandList = brandInfos;
        requestModelBuild();
    }

    public void clearList(){
        if(ListHelper.hasData(brandList)){
            brandList.clear();
        }

        if(ListHelper.hasData(treasureList)){
            treasureList.clear();
        }

        hideLoading();
    }

    @Override
    protected void buildModels() {
        // Each section, title row included, is added only when ListHelper.hasData reports entries
        // for its list.
        if (ListHelper.hasData(brandList)) {
            new GoodsBrandSearchMindTextItem_()
                    .id("brands_title")
                    .title("品牌")
                    .isTitle(true)
                    .addTo(this);

            Stream.ofNullable(brandList)
                    .forEach(bean -> {
                        // Brand rows use the brand id as their Epoxy id and goods rows use gid, so
                        // diffing can match rows across rebuilds.
                        new GoodsBrandSearchItem_()
                                .id(bean.getId())
                                .brandListInfo(bean)
                                .isGood(false)
                                .clickListener(onModelClickListener)
                                .addTo(this);
                    });
        }

        if (ListHelper.hasData(treasureList)) {
            new GoodsBrandSearchMindTextItem_()
                    .id("goods_title")
                    .title("商品")
                    .isTitle(true)
                    .addTo(this);

            Stream.ofNullable(treasureList)
                    .forEach(info -> {
                        new GoodsBrandSearchItem_()
                                .id(info.gid)
                                .treasureInfo(info)
                                .isGood(true)
                                .clickListener(onModelClickListener)
                                .addTo(this);
                    });

        }

        // The submit row and the footer share one condition. Both appear for any non-null state
        // other than HIDE, such as LOADING, FAILED or END.
        new SubmitTresureItem_()
                .id("submitTreasure")
                .state(loadMoreState)
                .treasureName(searchText)
                .listener(submitClickListener)
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);

        // The span override returns the controller's span count, so in a grid the footer takes a
        // full row.
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    /**
     * Epoxy assigns this field before each buildModels call, which is why buildModels can
     * configure it without constructing it.
     */
    @AutoModel
    LoadingItem_ loading;
}
