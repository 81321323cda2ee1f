package com.lanridex.android.common.view.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the {@link LoadingItem_} model.
 */
public interface LoadingItemBuilder {
    /**
     * A null state or HIDE keeps the row out of SimplePagingController's build.
     */
    LoadingItemBuilder state(LoadMoreState state);

    LoadingItemBuilder msg(LoadingItem.LoadingMessage msg);

    /**
     * In the END state a non-empty tail replaces any msg text.
     */
    LoadingItemBuilder tail(CharSequence tail);

    LoadingItemBuilder click(View.OnClickListener click);

    /**
     * Wraps the listener so it receives this model and its holder. Passing null clears click.
     */
    LoadingItemBuilder click(OnModelClickListener<LoadingItem_, LoadingItem.Holder> listener);

    /**
     * Every id overload sets the stable id Epoxy uses to match this model across builds.
     */
    LoadingItemBuilder id(CharSequence id);

    LoadingItemBuilder id(CharSequence id, long suffix);

    LoadingItemBuilder id(CharSequence id, CharSequence... otherIds);

    LoadingItemBuilder id(long id);

    LoadingItemBuilder id(long id1, long id2);

    LoadingItemBuilder id(Number... ids);

    /**
     * Override the layout used for this view.
     */
    LoadingItemBuilder layout(int layoutRes);

    /**
     * Set an OnModelBoundListener that will be called when the bind is complete.
     */
    LoadingItemBuilder onBind(OnModelBoundListener<LoadingItem_, LoadingItem.Holder> listener);

    /**
     * Set an OnModelUnboundListener that will be called when the model has been unbound.
     */
    LoadingItemBuilder onUnbind(OnModelUnboundListener<LoadingItem_, LoadingItem.Holder> listener);

    /**
     * Set an OnModelVisibilityStateChangedListener that will be called when the visibility state
     * of the model's view changes.
     */
    LoadingItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> listener);

    /**
     * Set an OnModelVisibilityChangedListener that will be called when the visibility of the
     * model's view changes.
     */
    LoadingItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingItem_, LoadingItem.Holder> listener);

    /**
     * Set a span size callback on the model.
     */
    LoadingItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
