/*
 * Shows a "more" row as an Epoxy model over a plain View; tapping it opens the subject list for a
 * ChipGoods topic. setTopic stores the page's IView and the topic. bind attaches a debounced click
 * handler that reads both fields only when tapped, so a later setTopic changes where a tap leads
 * without rebinding.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ChipGoods;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

class DailyGoodsMoreItem extends EpoxyModel<View> {

    private ChipGoods topic;
    IView iView;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_daily_goods_more;
    }

    @Override
    public void bind(View view) {
        super.bind(view);
        // DebouncingOnClickListener drops taps that arrive in quick succession, so repeated taps
        // do not open the list more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the click work, and exit runs even when the
                // topic is null.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // With no topic set, a tap does nothing beyond instrumentation.
                if (topic != null) {
                    RouterHelper.openSubjectList(view.getContext(), SaDataHelper.viewSaPageInfo(iView), topic.topicId, topic.title, topic.coverPic);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyGoodsMoreItem)) return false;
        if (!super.equals(o)) return false;

        DailyGoodsMoreItem that = (DailyGoodsMoreItem) o;

        // Equality looks only at the topic, so changing just the iView does not count as a change
        // to Epoxy.
        return topic != null ? topic.equals(that.topic) : that.topic == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (topic != null ? topic.hashCode() : 0);
        return result;
    }

    /**
     * Returns this so the caller can chain addTo directly.
     */
    DailyGoodsMoreItem setTopic(IView iView, ChipGoods topic) {
        this.iView = iView;
        this.topic = topic;
        return this;
    }
}
