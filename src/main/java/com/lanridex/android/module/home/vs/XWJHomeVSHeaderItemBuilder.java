package com.lanridex.android.module.home.vs;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for a {@link XWJHomeVSHeaderItem}.
 */
public interface XWJHomeVSHeaderItemBuilder {
    /**
     * Add an id to this model
     */
    XWJHomeVSHeaderItemBuilder id(long id);

    /**
     * Add an id to this model
     */
    XWJHomeVSHeaderItemBuilder id(long id1, long id2);

    /**
     * Add an id to this model
     */
    XWJHomeVSHeaderItemBuilder id(CharSequence key);

    /**
     * Add an id to this model
     */
    XWJHomeVSHeaderItemBuilder id(CharSequence key1, long id2);

    /**
     * Add an id to this model
     */
    XWJHomeVSHeaderItemBuilder id(CharSequence id1, CharSequence... idN);

    /**
     * Add an id to this model
     */
    XWJHomeVSHeaderItemBuilder id(Number... ids);

    /**
     * layout res used for this model
     */
    XWJHomeVSHeaderItemBuilder layout(int layoutRes);

    /**
     * Set a callback to be notified when this model is bound to a view
     */
    XWJHomeVSHeaderItemBuilder onBind(OnModelBoundListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> listener);

    /**
     * Set a callback to be notified when this model is unbound from the view
     */
    XWJHomeVSHeaderItemBuilder onUnbind(OnModelUnboundListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> listener);

    /**
     * Set a callback to be notified when the visible area of this model changes
     */
    XWJHomeVSHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> listener);

    /**
     * Set a callback to be notified when the visibility state of this model changes
     */
    XWJHomeVSHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJHomeVSHeaderItem_, XWJHomeVSHeaderItem.Holder> listener);

    /**
     * Set a callback to determine the span size for this model within its parent RecyclerView.
     */
    XWJHomeVSHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Sets the value the header shows. It takes an Integer so it can be null, which is what
     * reset() restores. equals and hashCode compare it, so a different resId makes the header
     * count as a changed model and be rebound. Like the other setters, it is rejected once the
     * model has been added to a controller.
     */
    XWJHomeVSHeaderItemBuilder resId(Integer resId);
}
