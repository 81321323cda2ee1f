/*
 * Turns a list of brand subject infos into one topic-tag model per entry for an Epoxy list.
 * Callers pass the data through setDataList, which stores the list and schedules a rebuild.
 * buildModels then walks the list in order and adds one model per entry, all sharing the click
 * listener given at construction.
 */
package com.lanridex.android.module.search.result.total;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.BrandDetailPageInfo;

import java.util.List;

/**
 * 品牌详情页面话题标签的controller
 */

public class SearchBrandDetailTopicTagController extends EpoxyController {

    private static final Logger logger = LoggerHelper.getLogger();

    private List<BrandDetailPageInfo.BrandDetailSubjectInfo> dataList;

    private OnModelClickListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> clickListener;

    private IView iView;

    public SearchBrandDetailTopicTagController(
            IView iView,
            OnModelClickListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> clickListener) {
        this.iView = iView;
        this.clickListener = clickListener;
    }

    /**
     * The list is stored as given and not copied, so getList returns the same reference. Only this
     * method requests a rebuild, so changing the list later has no effect until setDataList is
     * called again.
     */
    public void setDataList(List<BrandDetailPageInfo.BrandDetailSubjectInfo> dataList){
        this.dataList = dataList;
        requestModelBuild();
    }

    public  List<BrandDetailPageInfo.BrandDetailSubjectInfo> getList(){
        return this.dataList;
    }

    @Override
    protected void buildModels() {
        // ofNullable turns a null list into an empty stream, so no models are built before data
        // arrives.
        Stream.ofNullable(dataList)
                .forEachIndexed(this::getTopicTag);
    }

    private void getTopicTag(int index, BrandDetailPageInfo.BrandDetailSubjectInfo searchBrandDetailTopicTagGroupInfo) {
            // The model id is the subject id, so entries need distinct subjectId values; index is
            // not used.
            new SearchBrandDetailTopicTagItem_()
                    .id(searchBrandDetailTopicTagGroupInfo.subjectId)
                    .title(searchBrandDetailTopicTagGroupInfo.subjectTitle)
                    .clickListener(clickListener)
                    .info(searchBrandDetailTopicTagGroupInfo)
                    .addTo(this);
    }
}
