/*
 * Epoxy model for the pinned-blocks card: bind passes the tab list and the view contract to a
 * horizontal ImageTabController inside the card, writes the count, and toggles between the list
 * and an empty hint. Holder sets up its RecyclerView, controller and manage-button clicks once in
 * bindView; bind then refreshes them on every bind.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.TabDataList;
import com.lanridex.android.module.starselect.ImageTabController;

import java.util.List;
import java.util.concurrent.TimeUnit;

@EpoxyModelClass
abstract class SetTopBlockItem extends EpoxyModelWithHolder<SetTopBlockItem.Holder> {

    /**
     * Tabs shown in the horizontal list; its size feeds the count text.
     */
    @EpoxyAttribute
    List<TabDataList.Tab> dataList;

    /**
     * View contract passed to the holder and its controller on each bind; the manage button uses
     * it for page info.
     */
    @EpoxyAttribute
    FindBlockContract.View iView;

    /**
     * holder.iView is reassigned on every bind, so the manage-button click set up once in bindView
     * reads whichever view was bound last. A null dataList skips both the controller update and
     * the count text.
     */
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.iView = iView;
        holder.controller.setIView(iView);
        if (dataList != null) {
            holder.controller.setDataList(dataList);
            holder.topBlockNum.setText(holder.getContext().getString(R.string.top_block_num, dataList.size()));
        }

        // Empty and non-empty states set the same three views in opposite ways: the hint is shown
        // only when there are no tabs, and the list and manage button only when there are some.
        // Every setVisibility is followed by VdsAgent.onSetViewVisibility with the same value.
        if (ListHelper.isEmpty(dataList)) {
            holder.topEmptyTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.topEmptyTv, View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.recyclerView, View.GONE);
            holder.topBlockManager.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.topBlockManager, View.GONE);
        } else {
            holder.topEmptyTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.topEmptyTv, View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.recyclerView, View.VISIBLE);
            holder.topBlockManager.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.topBlockManager, View.VISIBLE);
        }
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.top_block_str)
        TextView topBlockStr;

        @BindView(R.id.top_block_num)
        TextView topBlockNum;

        @BindView(R.id.top_block_manager)
        TextView topBlockManager;

        @BindView(R.id.top_block_rec)
        SimpleRecyclerView recyclerView;

        @BindView(R.id.top_empty_tv)
        View topEmptyTv;

        /**
         * Created once per holder in bindView and reused across binds; bind only updates its view
         * and data.
         */
        ImageTabController controller;

        FindBlockContract.View iView;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // throttleFirst passes the first tap and drops any others in the next second, e.g.
            // taps at 0 ms and 400 ms open the manager once. The subscription follows the
            // lifecycle of the holder's context.
            RxView.clicks(topBlockManager).compose(BaseActivity.bindToLifecycle(getContext())).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(ErrorSubscriber.log(o -> RouterHelper.openBlockTopManager(getContext(), SaDataHelper.viewSaPageInfo(iView))));

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The holder has no iView yet at this point; bind hands the model's one to the controller.
            controller = new ImageTabController(iView, false);
            recyclerView.setController(controller);
        }
    }

    /**
     * Beyond the base model state, only dataList is compared; iView plays no part in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetTopBlockItem)) return false;
        if (!super.equals(o)) return false;
        SetTopBlockItem that = (SetTopBlockItem) o;
        return Objects.equal(dataList, that.dataList);
    }

    /**
     * Built from the same fields as equals, so equal models hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), dataList);
    }
}
