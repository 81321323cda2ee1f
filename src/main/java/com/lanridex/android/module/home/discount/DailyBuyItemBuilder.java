/*
 * Declares the fluent setters for the DailyBuyItem_ model. Every method returns the builder, so
 * calls can be chained when the model is added.
 */
package com.lanridex.android.module.home.discount;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ChipGoods;
import com.lanridex.android.data.response.ChipTopic;

/**
 * A builder interface for {@link DailyBuyItem_}.
 */
public interface DailyBuyItemBuilder {

    /**
     * The id overloads take strings, longs or several values that together identify the model
     * within its controller.
     */
    DailyBuyItemBuilder id(CharSequence p0);

    DailyBuyItemBuilder id(long p0);

    DailyBuyItemBuilder id(CharSequence p0, long p1);

    DailyBuyItemBuilder id(CharSequence p0, CharSequence... p1);

    DailyBuyItemBuilder id(long p0, long p1);

    DailyBuyItemBuilder id(Number... p0);

    DailyBuyItemBuilder layout(int p0);

    /**
     * These four setters fill the fields that DailyBuyItem.bind reads. A null goods or topic hides
     * that section.
     */
    DailyBuyItemBuilder iView(IView p0);

    DailyBuyItemBuilder chipGoods(ChipGoods p0);

    DailyBuyItemBuilder topicLeft(ChipTopic p0);

    DailyBuyItemBuilder topicRight(ChipTopic p0);

    /**
     * The listener types are tied to DailyBuyItem_ and its Holder, so callbacks receive them
     * without casting.
     */
    DailyBuyItemBuilder onBind(
            OnModelBoundListener<DailyBuyItem_, DailyBuyItem.Holder> p0);

    DailyBuyItemBuilder onUnbind(
            OnModelUnboundListener<DailyBuyItem_, DailyBuyItem.Holder> p0);

    DailyBuyItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DailyBuyItem_, DailyBuyItem.Holder> p0);

    DailyBuyItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DailyBuyItem_, DailyBuyItem.Holder> p0);

    /**
     * Lets a grid layout give this model a span size other than the default.
     */
    DailyBuyItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback p0);
}
