/*
 * Builds the rows of the block picker on each model build. A "none" row always comes first. If
 * recent blocks exist, a title and one row per recent block follow. A "recommended" title and the
 * paged blocks come last. setList stores the recent list and hands the page to the inherited
 * appendList along with the first-page and end flags. The two click listeners are fixed at
 * construction and attached to every row of their kind.
 */
package com.lanridex.android.module.publish.block;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.List;

class BlockSelectorController extends EndlessLoadingController {
    private OnModelClickListener<BlockItem_, BlockItem.Holder> clickListener;
    private View.OnClickListener noneClickListener;
    private List<ResBlockInfo> latest;

    BlockSelectorController(OnModelClickListener<BlockItem_, BlockItem.Holder> listener,
                            View.OnClickListener noneClickListener) {
        this.clickListener = listener;
        this.noneClickListener = noneClickListener;
    }

    /**
     * The recent list is replaced on every call, including for later pages, so a later page with
     * no latest data removes the recent section.
     */
    void setList(List<ResBlockInfo> latest, List<ResBlockInfo> data, boolean isFirstPage, boolean isEnd) {
        this.latest = latest;
        appendList(data, isFirstPage, isEnd);
    }

    @Override
    protected void generateModels(List data) {
        // The fixed id "none" keeps this row stable across rebuilds.
        new BlockNoneItem_().id("none")
            .clickListener(noneClickListener)
            .addTo(this);

        if (ListHelper.hasData(latest)) {
            // The string resource id doubles as the model id, so the two titles get distinct ids.
            new BlockTitleItem_().id(R.string.latest_publish)
                .title(R.string.latest_publish)
                .addTo(this);

            // negated ids keep the recent entries distinct from the same blocks in the recommended list
            Stream.ofNullable(latest)
                .forEach(item -> {
                    // For example, a block with jqId 7 gets id -7 here and id 7 in the recommended
                    // list.
                    new BlockItem_().id(-item.jqId)
                        .blockInfo(item)
                        .title(item.jqName)
                        .desc(item.desc)
                        .icon(item.pic)
                        .clickListener(clickListener)
                        .addTo(this);
                });
        }

        new BlockTitleItem_().id(R.string.recommend_publish)
            .title(R.string.recommend_publish)
            .addTo(this);

        // The untyped data list is cast to blocks; Stream.ofNullable yields nothing for null, so a
        // null list just leaves the recommended section empty.
        Stream.ofNullable((List<ResBlockInfo>) data)
            .forEach(item -> {
                new BlockItem_().id(item.jqId)
                    .blockInfo(item)
                    .title(item.jqName)
                    .desc(item.desc)
                    .icon(item.pic)
                    .clickListener(clickListener)
                    .addTo(this);
            });
    }
}
