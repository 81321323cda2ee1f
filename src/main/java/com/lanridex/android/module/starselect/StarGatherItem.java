/*
 * Epoxy model for one star gather card: a title, a logo and a horizontally scrolling row of
 * article cards inside a sticky layout whose footer opens the full gather list. bind copies the
 * click listener and page info onto the holder, fills the views and hands the gather's page
 * content to the holder's list controller. The holder builds that controller once, when its view
 * is bound, and turns each ArticleDetailInfo into a sub-item card. Clicks on a card open either a
 * user page or the article.
 */
package com.lanridex.android.module.starselect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.sticklayout.DZStickyNavLayouts;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.StarGatherInfo;

public abstract class StarGatherItem extends EpoxyModelWithHolder<StarGatherItem.Holder> {
    /**
     * These fields are set through the builder and read by bind. equals in this class compares
     * only gatherModel, so changing the other fields alone does not make the models differ.
     */
    View.OnClickListener clickListener;
    StarGatherInfo gatherModel;
    SaPageInfo saPageInfo;
    int position;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.saPageInfo = saPageInfo;
        // gatherModel must be set before binding, because bind reads its fields without a null
        // check.
        holder.titleTv.setText(gatherModel.title);
        ImageLoader.loadImage(holder.logo, gatherModel.logo, false, ImageLoader.SMALL_ICON_BASED_ON_HEIGHT, true);
        holder.controller.refreshList(gatherModel.pageContent);
        holder.scrollLayout.setFootLayoutViewShow();
        // The callback reads saPageInfo, gatherModel and position from this model whenever it
        // runs. If the holder has no context, navigation is skipped but the ad click is still
        // recorded.
        holder.scrollLayout.setOnStartActivity(() -> {
            Context context = holder.getContext();
            if (context != null) {
                RouterHelper.openGatherListActivity(context, saPageInfo, gatherModel.gid, gatherModel.title, gatherModel.description, gatherModel.logo, gatherModel.feedPic);
            }
            SaDataHelper.clickAdPos(AdPosInfo.parse(gatherModel, position), saPageInfo);
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StarGatherItem)) return false;
        if (!super.equals(o)) return false;
        StarGatherItem that = (StarGatherItem) o;
        return Objects.equal(gatherModel, that.gatherModel);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), gatherModel);
    }

    static class Holder extends BaseEpoxyHolder {
        SimplePagingController controller;
        SaPageInfo saPageInfo;
        @BindView(R.id.focus_user_title)
        TextView titleTv;
        @BindView(R.id.logo)
        ImageView logo;
        @BindView(R.id.focus_user_list)
        SimpleRecyclerView recyclerView;
        @BindView(R.id.scroll_layout)
        DZStickyNavLayouts scrollLayout;

        @Override
        protected void bindView(View view) {
            super.bindView(view);
            bindClicks(logo, titleTv);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The controller is built once per holder view, so each bind only refreshes the list
            // content instead of creating a new controller.
            controller = recyclerView.buildModels(ArticleDetailInfo.class, this::getUserCardItem);
        }

        private StarGatherSubItem_ getUserCardItem(ArticleDetailInfo detailInfo) {
            return new StarGatherSubItem_()
                    .id(detailInfo.id)
                    .info(detailInfo)
                    .imageInfo(detailInfo.pictUrl)
                    .nick(detailInfo.nick)
                    .avatar(detailInfo.avatar)
                    .idType(detailInfo.idType)
                    .title(detailInfo.title)
                    .desc(detailInfo.desc)
                    .listener(this::onClick);
        }

        private void onClick(StarGatherSubItem_ model, StarGatherSubItem.Holder holder, View v, int position) {
            ArticleDetailInfo info = model.info();
            Context context = v.getContext();
            if (info != null && context != null) {
                SaPageInfo pageInfo = null;
                if (saPageInfo != null) {
                    // Copies the page info with the clicked card's position; pageInfo stays null
                    // when the last bind supplied no saPageInfo.
                    pageInfo = new SaPageInfo(saPageInfo.screenName, saPageInfo.referrer, saPageInfo.referrerArea, position);
                }
                // Clicks on the user intro view or the two other listed ids open the author's page
                // by uid; a click on any other view opens the article detail.
                switch (v.getId()) {
                    case 2131298722:
                    case R.id.item_article_user_intro:
                    case 2131298823:
                        RouterHelper.openUserPage(context, pageInfo, info.uid);
                        break;
                    default:
                        RouterHelper.openArticleDetail(context, pageInfo, info.id, info, false, "GatherPg");
                        break;
                }
            }
        }
    }
}
