/*
 * An Epoxy model for one live-broadcast article row: an index, a cover image, a title, an author
 * avatar with a VIP badge, a nickname, and a nested vertical list of linked goods. bind copies the
 * model's fields into a Holder. The holder builds the nested list's controller once in bindView,
 * and each bind refreshes that controller with the model's goods list. Tapping a goods entry opens
 * its detail page with page info taken from the holder's iView. Equality and hashing cover iView,
 * the displayed strings and the goods list, so Epoxy's diffing rebinds when any of them changes.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.List;
import java.util.Objects;

public abstract class LiveArticleItem extends EpoxyModelWithHolder<LiveArticleItem.Holder>{
    /**
     * Fields are package-private so the generated LiveArticleItem_ setters can assign them
     * directly.
     */
    LiveArticleContract.View iView;
    String index;
    String pic;
    String title;
    String avatar;
    String honorpic;
    String nick;
    List<LiveGoodsInfo> list;
    View.OnClickListener clickListener;
    LiveArticleInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener and view are handed over on every bind, so a recycled holder always carries
        // the current model's values rather than the previous row's.
        holder.onClickListener = clickListener;
        holder.iView = iView;
        holder.index.setText(index);
        // Loads the cover at medium quality into the image view.
        ImageLoader.loadImage(holder.image, pic, ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);
        // setAvatarUrl returns the avatar view, which lets the VIP badge type be set in the same
        // chain.
        holder.avatar.setAvatarUrl(avatar).setVipType(honorpic);
        holder.nick.setText(nick);

        // controller is created in Holder.bindView; the guard skips the refresh if the holder's
        // views were never set up.
        if (holder.controller != null){
            holder.controller.refreshList(list);
        }
        // An empty or missing goods list hides the nested list entirely (GONE, so it takes no
        // space) rather than leaving a blank area.
        int visibility = ListHelper.hasData(list) ? View.VISIBLE : View.GONE;
        holder.childList.setVisibility(visibility);
        // Reports the visibility change to the GrowingIO agent after the view has been updated, so
        // its record matches the real state.
        VdsAgent.onSetViewVisibility(holder.childList, visibility);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance never equals a plain LiveArticleItem.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Compares the base Epoxy model state before the row's own fields.
        if (!super.equals(o)) {
            return false;
        }
        LiveArticleItem that = (LiveArticleItem) o;
        return Objects.equals(iView, that.iView)
                && Objects.equals(index, that.index)
                && Objects.equals(pic, that.pic)
                && Objects.equals(title, that.title)
                && Objects.equals(avatar, that.avatar)
                && Objects.equals(honorpic, that.honorpic)
                && Objects.equals(nick, that.nick)
                && Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), iView, index, pic, title, avatar, honorpic, nick, list);
    }

    /**
     * ViewHolder for an article row; its fields are filled by the ButterKnife binding, and the
     * nested list is set up once per holder.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.index)
        TextView index;
        @BindView(R.id.image)
        X5jImageView image;
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.avatar)
        AvatarVipView avatar;
        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.article_notes)
        TextView articleNotes;
        @BindView(R.id.article_link_goods)
        TextView articleLinkgoods;
        @BindView(R.id.child_list)
        SimpleRecyclerView childList;
        /**
         * Built once in bindView and reused across binds; bind calls refreshList on it with each
         * model's goods.
         */
        SimplePagingController controller;
        /**
         * Set on each bind and read when a goods entry is clicked, so clicks use the iView of the
         * most recent bind.
         */
        IView iView;

        @Override
        protected void bindView(View itemView) {
            // childList is dereferenced right below, so it must already be populated when
            // super.bindView returns.
            super.bindView(itemView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
            childList.setLayoutManager(linearLayoutManager);
            // The nested list maps each LiveGoodsInfo through getChildListModel to produce its
            // child models.
            controller = childList.buildModels(LiveGoodsInfo.class, this::getChildListModel);
            bindClicks(new View[]{itemView, articleNotes, articleLinkgoods});
        }

        /**
         * Builds one child row per goods entry, keyed by goodsId so diffing of the nested list
         * follows goods identity.
         */
        public EpoxyModel getChildListModel(LiveGoodsInfo goods) {
            return new LiveArticleChildItem_()
                    .id(goods.goodsId)
                    .pic(goods.picture)
                    .title(goods.title)
                    .info(goods)
                    .clickListener((model, parentView, clickedView, position) -> {
                        // Ignores clicks whose model or goods info is missing instead of failing.
                        if (model == null || model.info == null) {
                            return;
                        }
                        LiveGoodsInfo info = model.info;
                        // The numeric goods id is passed as a string, along with page info derived
                        // from this holder's iView.
                        RouterHelper.openXhsGoodsDetail(clickedView.getContext(), SaDataHelper.viewSaPageInfo(iView), String.valueOf(info.goodsId), "12");
                    });
        }
    }
}
