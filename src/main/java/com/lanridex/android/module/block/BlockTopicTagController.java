/*
 * Keeps a block id and a subject list and asks Epoxy to rebuild on each setDataList. buildModels
 * makes one topic tag model per subject and keys it by block id and subject id. setBlockId does
 * not trigger a rebuild, so it has to be called before setDataList for the ids to carry the right
 * block.
 */
package com.lanridex.android.module.block;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.module.search.result.total.SearchBrandDetailTopicTagItem;
import com.lanridex.android.module.search.result.total.SearchBrandDetailTopicTagItem_;

import java.util.List;

/**
 * The row of topic tags on a block's home page (the block's subjectList). A tap opens the topic,
 * then reaches the page's own listener.
 */
public class BlockTopicTagController extends EpoxyController {

    private final IView iView;

    private final OnModelClickListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> clickListener;

    /**
     * Null is allowed; Stream.ofNullable then yields no elements and no models are built.
     */
    private List<BlockHomeModel.Subject> dataList;

    /**
     * Stays 0 until setBlockId is called.
     */
    private long blockId;

    public BlockTopicTagController(IView iView,
            OnModelClickListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> clickListener) {
        this.iView = iView;
        this.clickListener = clickListener;
    }

    public void setBlockId(long blockId) {
        this.blockId = blockId;
    }

    public void setDataList(List<BlockHomeModel.Subject> dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // Example id: blockId 12 and subjectId 5 give "12_5". Two subjects with the same subjectId
        // in one list get the same id.
        Stream.ofNullable(dataList)
                .forEachIndexed((index, subject) -> new SearchBrandDetailTopicTagItem_()
                        .id(blockId + "_" + subject.subjectId)
                        .title(subject.title)
                        .clickListener((model, holder, view, position) -> onClickItem(subject, model, holder, view, position))
                        .addTo(this));
    }

    private void onClickItem(BlockHomeModel.Subject subject, SearchBrandDetailTopicTagItem_ model,
            SearchBrandDetailTopicTagItem.Holder holder, View view, int position) {
        Context context = view.getContext();
        // With no context the topic page is not opened, but the injected listener is still called.
        if (context != null) {
            // position is the adapter position from the click.
            RouterHelper.openTopicDetail(context, SaDataHelper.viewSaPageInfo(iView), subject.subjectId,
                    subject.title, position, 387, 0, null, -1);
        }
        if (clickListener != null) {
            clickListener.onClick(model, holder, view, position);
        }
    }
}
