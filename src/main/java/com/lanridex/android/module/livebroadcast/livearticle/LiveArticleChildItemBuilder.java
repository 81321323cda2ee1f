package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LiveGoodsInfo;

/**
 * A builder interface for {@link LiveArticleChildItem_} models, with a method present on each step of the chain.
 */
public interface LiveArticleChildItemBuilder {
    /**
     * Sets the model id. Epoxy matches models across rebuilds by this id, so it must be stable and
     * unique for each row.
     */
    LiveArticleChildItemBuilder id(long id);

    LiveArticleChildItemBuilder id(long id, long id2);

    LiveArticleChildItemBuilder id(@Nullable CharSequence key);

    LiveArticleChildItemBuilder id(@Nullable CharSequence key, long id2);

    LiveArticleChildItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LiveArticleChildItemBuilder id(@Nullable Number... ids);

    /**
     * Set a layout to be inflated by the default ViewHolder created for this model.
     * This is completely optional - instead of using a layout, you can override the createNewHolder
     * method in the model and return your own ViewHolder instance.
     */
    LiveArticleChildItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Add a spanSizeOverride Callback to manually change the span size of the built model in this Builder. If you set this the span size defined in
     * the options method will be ignored.
     */
    LiveArticleChildItemBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Loaded at medium quality when the row is bound, and may be null.
     */
    LiveArticleChildItemBuilder pic(String pic);

    /**
     * Shown as the row title exactly as given.
     */
    LiveArticleChildItemBuilder title(String title);

    /**
     * Adds a {@link OnModelBoundListener} that will be called when the bound model is bound to
     * its view holder.
     */
    LiveArticleChildItemBuilder onBind(
            OnModelBoundListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelBoundListener
    );

    /**
     * Adds a {@link OnModelUnboundListener} that will be called when the bound model is unbound
     * from its view holder.
     */
    LiveArticleChildItemBuilder onUnbind(
            OnModelUnboundListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelUnboundListener
    );

    /**
     * Adds a {@link OnModelVisibilityStateChangedListener} that will be called when the model's
     * visibility state changes.
     * <p>
     * Note: It is possible for a model to go from visible to invisible without the visibility state
     * callback being called. If the model is removed from the adapter abruptly it's view can be
     * recycled before it has a chance to report as invisible. In that case
     * onVisibilityStateChanged will not be called, so you should clean up your visibility tracking
     * when your model is unbound.
     */
    LiveArticleChildItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onVisibilityStateChanged
    );

    /**
     * Adds a {@link OnModelVisibilityChangedListener} that will be called when the model view is attached or
     * detached to/from a window.
     * The view may be visible or invisible when the callback is called. Additionally, this callback
     * is not synced with the model's visibility state, so you should handle both the model's
     * visibility state and this callback in case one is called before the other.
     */
    LiveArticleChildItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onVisibilityChanged
    );

    /**
     * Not read by bind, equals or hashCode, so it only travels with the model for use by
     * listeners.
     */
    LiveArticleChildItemBuilder info(LiveGoodsInfo info);

    /**
     * Plain view listener, stored on the holder when the row is bound.
     */
    LiveArticleChildItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Listener form that also receives the clicked model, its holder, the clicked view and the
     * position.
     */
    LiveArticleChildItemBuilder clickListener(OnModelClickListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> clickListener);
}
