/*
 * Fluent setter contract for the divider model, implemented by TreasureCabinetDividerItem_. Each
 * method returns the builder so calls can be chained while a controller builds its models. It
 * covers ids, layout, span size and the four lifecycle listener hooks, all typed to the generated
 * model and its Holder.
 */
package com.lanridex.android.module.home.my.treasure;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TreasureCabinetDividerItemBuilder {

    /**
     * Ids should be stable and unique within one controller so that Epoxy diffing can match models
     * between builds.
     */
    TreasureCabinetDividerItemBuilder id(long id);

    TreasureCabinetDividerItemBuilder id(long id1, long id2);

    TreasureCabinetDividerItemBuilder id(CharSequence key);

    TreasureCabinetDividerItemBuilder id(CharSequence key, long id);

    TreasureCabinetDividerItemBuilder id(CharSequence key, CharSequence... keys);

    TreasureCabinetDividerItemBuilder id(Number... ids);

    /**
     * Replaces the layout resource for this model; without it the implementing class uses its
     * default divider layout.
     */
    TreasureCabinetDividerItemBuilder layout(int layoutRes);

    TreasureCabinetDividerItemBuilder onBind(
            OnModelBoundListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> listener
    );

    TreasureCabinetDividerItemBuilder onUnbind(
            OnModelUnboundListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> listener
    );

    TreasureCabinetDividerItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> listener
    );

    TreasureCabinetDividerItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TreasureCabinetDividerItem_, TreasureCabinetDividerItem.Holder> listener
    );

    TreasureCabinetDividerItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
