package com.lanridex.android.module.video;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link VideoPublishTimeItem}.
 */
public interface VideoPublishTimeItemBuilder {
    /**
     * Set a stable unique id for this model
     *
     * @param id The id to set
     */
    VideoPublishTimeItemBuilder id(long id);

    /**
     * Set a stable unique id for this model
     *
     * @param idString The id to set
     */
    VideoPublishTimeItemBuilder id(CharSequence idString);

    /**
     * Set a stable unique id for this model
     *
     * @param id An id to set.
     * @param idSuffix Another id. They will be combined to form the final id.
     */
    VideoPublishTimeItemBuilder id(long id, long idSuffix);

    /**
     * Set a stable unique id for this model
     *
     * @param idString The id to set
     * @param idSuffix Another id. They will be combined to form the final id.
     */
    VideoPublishTimeItemBuilder id(CharSequence idString, long idSuffix);

    /**
     * Set a stable unique id for this model
     *
     * @param key The id to set
     * @param otherKeys Other ids to combine with it.
     */
    VideoPublishTimeItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set a stable unique id for this model
     *
     * @param otherIds The ids to combine.
     */
    VideoPublishTimeItemBuilder id(Number... otherIds);

    /**
     * Set a listener called when this model is bound to a view.
     */
    VideoPublishTimeItemBuilder onBind(
            OnModelBoundListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> listener
    );

    /**
     * Set a listener called when this model is unbound from a view.
     */
    VideoPublishTimeItemBuilder onUnbind(
            OnModelUnboundListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> listener
    );

    /**
     * Set a listener called when the visibility state of this model's view changes.
     */
    VideoPublishTimeItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> listener
    );

    /**
     * Set a listener called when the visible area of this model's view changes.
     */
    VideoPublishTimeItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> listener);

    /**
     * Set a callback that decides how many spans this model takes in a grid.
     *
     * @see com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
     */
    VideoPublishTimeItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Replaces the row's layout. It must still hold a TextView with id video_publish_time, or
     * creating the holder throws IllegalStateException.
     */
    VideoPublishTimeItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Sets the text bound into timeTv. It takes part in equals and hashCode, so a new value makes
     * Epoxy rebind the row, and null shows empty text.
     */
    VideoPublishTimeItemBuilder publishTime(String publishTime);
}
