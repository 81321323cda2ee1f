/*
 * When the row is bound, the zone list goes to a paging controller built once per holder in
 * bindView, which makes an ArticleZoneCardItem for each entry. Equality over that same list lets
 * Epoxy skip rebinding a row whose zones did not change.
 */
package com.lanridex.android.module.home.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.TabDataList;
import com.lanridex.android.module.push.PushIntentService;

import java.util.List;

/**
 * Row of zone cards in a feed: one ArticleZoneCardItem per recommended zone, scrolled sideways.
 */
abstract class ArticleZoneItem extends EpoxyModelWithHolder<ArticleZoneItem.Holder> {

    /**
     * The only state counted in equals and hashCode beyond the base model's; it is passed as is to
     * the nested controller on each bind.
     */
    List<TabDataList.ZoneRec> zoneRecList;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Relies on the holder's controller created in bindView, so a rebind only refreshes the
        // nested list and does not build a new controller.
        holder.controller.refreshList(zoneRecList);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleZoneItem)) return false;
        if (!super.equals(o)) return false;
        ArticleZoneItem that = (ArticleZoneItem) o;
        return Objects.equal(zoneRecList, that.zoneRecList);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), zoneRecList);
    }

    /**
     * Opens what a zone card points at: the page its extras name, or else the zone's article list
     * (ZoneListActivity) with the zone's title, category, fixed flag and order.
     */
    static void openActivity(Context context, SaPageInfo pageInfo, TabDataList.ZoneRec zoneRec) {
        // A missing context or zone makes the call a no-op.
        if (context == null || zoneRec == null) {
            return;
        }
        // Extras with a non-empty page take priority over the zone's own fields; an empty or null
        // page falls back to the zone list.
        if (zoneRec.extras != null && !TextUtils.isEmpty(zoneRec.extras.page)) {
            PushIntentService.handleActionOpenPage(context, pageInfo, zoneRec.extras);
        } else {
            RouterHelper.openZone(context, pageInfo, zoneRec.title, zoneRec.catid, zoneRec.fixed, zoneRec.order);
        }
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.article_zone_list)
        SimpleRecyclerView recyclerView;
        SimplePagingController controller;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Each card gets its index, its zone and null as the third argument; the controller is
            // kept on the holder so bind can reuse it.
            controller = recyclerView.buildModelsIndexed(TabDataList.ZoneRec.class,
                    (position, zoneRec) -> ArticleZoneCardItem.getArticleZoneCardItem(position, zoneRec, null));
        }
    }
}
