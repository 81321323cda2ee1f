package com.lanridex.android.module.publish.treasure;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the hint item model shown in a RecyclerView.
 */
public interface TreasureShowHintItemBuilder {
    /**
     * ID.
     */
    TreasureShowHintItemBuilder id(long id);

    /**
     * ID.
     */
    TreasureShowHintItemBuilder id(long id1, long id2);

    /**
     * ID.
     */
    TreasureShowHintItemBuilder id(CharSequence key);

    /**
     * ID.
     */
    TreasureShowHintItemBuilder id(CharSequence key, long id);

    /**
     * ID.
     */
    TreasureShowHintItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * ID.
     */
    TreasureShowHintItemBuilder id(Number... ids);

    /**
     * Replaces the layout declared on the model class. The new layout must still contain the view
     * bound to the holder's title field, or binding throws.
     */
    TreasureShowHintItemBuilder layout(int layoutRes);

    /**
     * Attribute.
     */
    TreasureShowHintItemBuilder title(String title);

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    TreasureShowHintItemBuilder onBind(OnModelBoundListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> listener);

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    TreasureShowHintItemBuilder onUnbind(OnModelUnboundListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> listener);

    /**
     * Register a listener that will be called when the visibility of this model changes.
     */
    TreasureShowHintItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> listener);

    /**
     * Register a listener that will be called when the visibility state of this model changes.
     */
    TreasureShowHintItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> listener);

    /**
     * Provides how many spans this item should use when bound at a given position.
     *
     * @param spanSizeCallback callback returning the number of spans the item should occupy
     */
    TreasureShowHintItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
