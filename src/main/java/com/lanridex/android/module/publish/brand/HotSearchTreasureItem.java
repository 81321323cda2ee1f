/*
 * Epoxy model for the hot-search block at the top of the item search list, built from a
 * TreasureHotSearchInfo. bind shows the hot tag area only when hotTreasure has entries, rebuilding
 * its tags each time. It shows the recommend label only when recommendTreasure has entries, and
 * every visibility change is also passed to VdsAgent. Equality and hashing use the info object
 * plus superclass state, so a changed click listener alone does not make the model differ.
 */
package com.lanridex.android.module.publish.brand;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.TagItem;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TreasureHotSearchInfo;

/**
 * 搜索商品页面热门商品模块的model
 */
abstract class HotSearchTreasureItem extends EpoxyModelWithHolder<HotSearchTreasureItem.Holder> {

    @EpoxyAttribute
    TreasureHotSearchInfo treasureHotSearchInfo;
    @EpoxyAttribute
    TagLayout.TagItemClickListener tagItemClickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // With null info nothing is touched, so the views keep whatever visibility and tags they
        // already had.
        if (treasureHotSearchInfo != null) {
            if (ListHelper.hasData(treasureHotSearchInfo.hotTreasure)) {
                holder.searchHotTitle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.searchHotTitle, View.VISIBLE);
                holder.searchHotBox.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.searchHotBox, View.VISIBLE);
                // Clearing first keeps a rebind from stacking a second set of tags onto the old
                // ones.
                holder.searchHotBox.removeAllViews();
                // A null listener leaves any listener set by an earlier bind in place.
                if (tagItemClickListener != null) {
                    holder.searchHotBox.setOnItemClickListener(tagItemClickListener);
                }
                // Adds one tag per hot entry, labelled with its brandName.
                Stream.ofNullable(treasureHotSearchInfo.hotTreasure)
                        .forEach(info -> holder.searchHotBox.addTagItem(info.brandName, R.layout.item_search_tag_hot_treasure));
                // hide tags that wrap below the visible area once they are laid out
                holder.searchHotBox.postDelayed(() -> {
                    for (int i = 0; i < holder.searchHotBox.getChildCount(); i++) {
                        // Assumes every child of the tag box is a TagItem; any other child type
                        // causes a ClassCastException.
                        TagItem child = (TagItem) holder.searchHotBox.getChildAt(i);
                        if (child != null) {
                            if (child.getTop() >= DisplayUtil.dip2px(holder.getContext(), 114)) {
                                child.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(child, View.GONE);
                            }
                        }
                    }
                }, 100);
            } else {
                holder.searchHotTitle.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.searchHotTitle, View.GONE);
                holder.searchHotBox.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.searchHotBox, View.GONE);
            }
            // The recommend label depends only on recommendTreasure, not on whether the hot tags
            // are shown.
            int recommendVisibility = ListHelper.hasData(treasureHotSearchInfo.recommendTreasure) ? View.VISIBLE : View.GONE;
            holder.searchHotRecommend.setVisibility(recommendVisibility);
            VdsAgent.onSetViewVisibility(holder.searchHotRecommend, recommendVisibility);
        }
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.search_hot_title)
        TextView searchHotTitle;
        @BindView(R.id.search_hot_box)
        TagLayout searchHotBox;
        @BindView(R.id.search_hot_recommend)
        TextView searchHotRecommend;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HotSearchTreasureItem)) return false;
        if (!super.equals(o)) return false;
        HotSearchTreasureItem that = (HotSearchTreasureItem) o;
        return Objects.equal(treasureHotSearchInfo, that.treasureHotSearchInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), treasureHotSearchInfo);
    }

}
