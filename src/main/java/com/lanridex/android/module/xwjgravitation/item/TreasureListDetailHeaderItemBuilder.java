package com.lanridex.android.module.xwjgravitation.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface for {@link TreasureListDetailHeaderItem_} models with a fluent,
 * builder-pattern syntax.
 */
public interface TreasureListDetailHeaderItemBuilder {

    /**
     * Set the ID of this model.
     *
     * @param key the ID to use
     */
    TreasureListDetailHeaderItemBuilder id(CharSequence key);

    /**
     * Set the ID of this model.
     *
     * @param key the ID to use
     * @param id the ID to use
     */
    TreasureListDetailHeaderItemBuilder id(CharSequence key, long id);

    /**
     * Set the ID of this model.
     *
     * @param key the ID to use
     * @param otherKeys the ID to use
     */
    TreasureListDetailHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set the ID of this model.
     *
     * @param id the ID to use
     */
    TreasureListDetailHeaderItemBuilder id(long id);

    /**
     * Set the ID of this model.
     *
     * @param id1 the ID to use
     * @param id2 the ID to use
     */
    TreasureListDetailHeaderItemBuilder id(long id1, long id2);

    /**
     * Set the ID of this model.
     *
     * @param ids the ID to use
     */
    TreasureListDetailHeaderItemBuilder id(Number... ids);

    /**
     * Set a layout to use for this model.
     *
     * @param layoutRes the layout to use
     */
    TreasureListDetailHeaderItemBuilder layout(int layoutRes);

    /**
     * Set an OnModelBoundListener to use this model.
     *
     * @param listener The listener to use
     */
    TreasureListDetailHeaderItemBuilder onBind(
            OnModelBoundListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> listener);

    /**
     * Set an OnModelUnboundListener to use this model.
     *
     * @param listener The listener to use
     */
    TreasureListDetailHeaderItemBuilder onUnbind(
            OnModelUnboundListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> listener);

    /**
     * Set an OnModelVisibilityStateChangedListener to use this model.
     *
     * @param listener The listener to use
     */
    TreasureListDetailHeaderItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> listener);

    /**
     * Set an OnModelVisibilityChangedListener to use this model.
     *
     * @param listener The listener to use
     */
    TreasureListDetailHeaderItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> listener);

    /**
     * Override the span size for this model.
     *
     * @param callback The callback to determine how much space this view takes
     */
    TreasureListDetailHeaderItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Each setter returns the builder so calls can be chained. The property setters below carry no
     * Javadoc and take the values exactly as typed here.
     */
    TreasureListDetailHeaderItemBuilder uid(String uid);

    TreasureListDetailHeaderItemBuilder title(String title);

    TreasureListDetailHeaderItemBuilder description(String description);

    /**
     * coverPic takes an ImageInfo, the same type the list item model uses for its image.
     */
    TreasureListDetailHeaderItemBuilder coverPic(ImageInfo coverPic);

    TreasureListDetailHeaderItemBuilder nick(String nick);

    /**
     * goodsNum, favoriteNum and favoriteStatus are typed as String rather than a number, so
     * callers pass text.
     */
    TreasureListDetailHeaderItemBuilder goodsNum(String goodsNum);

    TreasureListDetailHeaderItemBuilder favoriteNum(String favoriteNum);

    TreasureListDetailHeaderItemBuilder favoriteStatus(String favoriteStatus);

    /**
     * This overload takes the model-aware callback, parameterised on the generated model and its
     * Holder.
     */
    TreasureListDetailHeaderItemBuilder clickListener(
            OnModelClickListener<TreasureListDetailHeaderItem_, TreasureListDetailHeaderItem.Holder> clickListener);

    /**
     * This overload takes a plain View.OnClickListener. Both overloads set the click handler
     * through this builder.
     */
    TreasureListDetailHeaderItemBuilder clickListener(
            View.OnClickListener clickListener);
}
