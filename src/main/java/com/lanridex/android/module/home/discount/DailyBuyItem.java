/*
 * Epoxy model for a block that shows a titled, counted strip of goods and two topic entries, left
 * and right, each with a title, a small picture and a big picture. bind copies the model's data
 * into a Holder and hides each section whose data is null. It also passes the goods to a
 * horizontal list controller, which the holder creates once in bindView. The holder keeps its own
 * copies of the goods and topics so that its click handlers, wired by the view binding, open the
 * matching subject list. equals and hashCode cover the data so Epoxy can tell when a rebind is
 * needed.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ChipGoods;
import com.lanridex.android.data.response.ChipTopic;

abstract class DailyBuyItem extends EpoxyModelWithHolder<DailyBuyItem.Holder> {

    /**
     * Page reference handed to the holder and its list controller. It supplies page info on clicks
     * and is left out of equals.
     */
    IView iView;

    ChipGoods chipGoods;

    /**
     * Topic shown in the left column. When it is null, the column's title and both pictures are
     * hidden.
     */
    ChipTopic topicLeft;

    ChipTopic topicRight;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned even when null, so a recycled holder never opens the goods of a previously
        // bound model.
        holder.chipGoods = chipGoods;
        holder.iView = iView;
        // The controller was built in bindView before any iView existed, so the current iView is
        // set on every bind.
        holder.controller.setIView(iView);
        if (chipGoods != null) {
            holder.title.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.title, View.VISIBLE);
            holder.count.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.count, View.VISIBLE);
            holder.listView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.listView, View.VISIBLE);
            holder.title.setText(chipGoods.title);
            // The goods count is the format argument of the count_num string resource, and that
            // resource decides how the text reads.
            holder.count.setText(holder.getContext().getString(R.string.count_num, chipGoods.count));
            // Data is set only when goods exist. With null goods the list is just hidden and keeps
            // whatever data the controller already held.
            holder.controller.setData(chipGoods);
        } else {
            holder.title.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.title, View.GONE);
            holder.count.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.count, View.GONE);
            holder.listView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.listView, View.GONE);
        }

        if (topicLeft != null) {
            holder.titleLeft.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.titleLeft, View.VISIBLE);
            holder.smallLeft.setVisibility(View.VISIBLE);
            holder.bigLeft.setVisibility(View.VISIBLE);
            holder.titleLeft.setText(topicLeft.title);
            // A topic without pictUrl passes a null URL, so ImageLoader's own null handling
            // decides what the image shows. The big picture uses pictUrlRight the same way.
            ImageLoader.loadImage(holder.smallLeft, topicLeft.pictUrl == null ? null : topicLeft.pictUrl.realmGet$src(), ImageLoader.MEDIUM_QUALITY);
            ImageLoader.loadImage(holder.bigLeft, topicLeft.pictUrlRight == null ? null : topicLeft.pictUrlRight.realmGet$src(), ImageLoader.MEDIUM_QUALITY);
            holder.topicLeft = topicLeft;
        } else {
            holder.titleLeft.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.titleLeft, View.GONE);
            holder.smallLeft.setVisibility(View.GONE);
            holder.bigLeft.setVisibility(View.GONE);
            // Clearing the holder's topic turns clickTopicLeft into a no-op, so a reused row
            // cannot open a topic that is no longer shown.
            holder.topicLeft = null;
        }

        if (topicRight != null) {
            holder.titleRight.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.titleRight, View.VISIBLE);
            holder.smallRight.setVisibility(View.VISIBLE);
            holder.bigRight.setVisibility(View.VISIBLE);
            holder.titleRight.setText(topicRight.title);
            ImageLoader.loadImage(holder.smallRight, topicRight.pictUrl == null ? null : topicRight.pictUrl.realmGet$src(), ImageLoader.MEDIUM_QUALITY);
            ImageLoader.loadImage(holder.bigRight, topicRight.pictUrlRight == null ? null : topicRight.pictUrlRight.realmGet$src(), ImageLoader.MEDIUM_QUALITY);
            holder.topicRight = topicRight;
        } else {
            holder.titleRight.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.titleRight, View.GONE);
            holder.smallRight.setVisibility(View.GONE);
            holder.bigRight.setVisibility(View.GONE);
            holder.topicRight = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        //设置满屏展示
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only staggered-grid parents get the full-span flag. Under any other layout manager the
        // params are left unchanged.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.daily_title)
        TextView title;

        @BindView(R.id.daily_count)
        TextView count;

        @BindView(R.id.daily_goods_title_left)
        TextView titleLeft;

        @BindView(R.id.daily_goods_title_right)
        TextView titleRight;

        @BindView(R.id.daily_goods_pic_left_small)
        ImageView smallLeft;

        @BindView(R.id.daily_goods_pic_right_small)
        ImageView smallRight;

        @BindView(R.id.daily_goods_pic_left_big)
        ImageView bigLeft;

        @BindView(R.id.daily_goods_pic_right_big)
        ImageView bigRight;

        @BindView(R.id.daily_goods_list)
        EpoxyRecyclerView listView;

        ChipTopic topicLeft;
        ChipTopic topicRight;
        ChipGoods chipGoods;

        DailyGoodsListController controller;

        IView iView;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Horizontal and not reversed, so the goods scroll sideways from the start of the
            // list.
            listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The holder has no iView yet at this point; bind hands the model's one to the controller.
            controller = new DailyGoodsListController(iView);
            listView.setController(controller);
        }

        @OnClick(R.id.daily_count)
        void clickTitleCount() {
            // Does nothing until a model with goods has been bound. The page info, topic id, title
            // and cover picture are passed to the subject list screen.
            if (chipGoods != null) {
                RouterHelper.openSubjectList(getContext(), SaDataHelper.viewSaPageInfo(iView), chipGoods.topicId,
                        chipGoods.title, chipGoods.coverPic);
            }
        }

        /**
         * Bound to the left title and both left pictures, so all three open the same topic.
         */
        @OnClick({R.id.daily_goods_title_left, R.id.daily_goods_pic_left_small, R.id.daily_goods_pic_left_big})
        void clickTopicLeft() {
            if (topicLeft != null) {
                RouterHelper.openSubjectList(getContext(), SaDataHelper.viewSaPageInfo(iView), topicLeft.topicId,
                        topicLeft.title, topicLeft.coverPic);
            }
        }

        @OnClick({R.id.daily_goods_title_right, R.id.daily_goods_pic_right_small, R.id.daily_goods_pic_right_big})
        void clickTopicRight() {
            if (topicRight != null) {
                RouterHelper.openSubjectList(getContext(), SaDataHelper.viewSaPageInfo(iView), topicRight.topicId,
                        topicRight.title, topicRight.coverPic);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyBuyItem)) return false;
        // super.equals compares Epoxy's own model state, such as the id and layout, before the
        // data fields are compared.
        if (!super.equals(o)) return false;
        DailyBuyItem that = (DailyBuyItem) o;
        return Objects.equal(chipGoods, that.chipGoods) &&
                Objects.equal(topicLeft, that.topicLeft) &&
                Objects.equal(topicRight, that.topicRight);
    }

    @Override
    public int hashCode() {
        // Hashes the same values that equals compares, which keeps the two consistent.
        return Objects.hashCode(super.hashCode(), chipGoods, topicLeft, topicRight);
    }
}
