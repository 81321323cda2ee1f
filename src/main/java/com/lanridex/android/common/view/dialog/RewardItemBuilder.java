package com.lanridex.android.common.view.dialog;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the {@link RewardItem} Epoxy model.
 */
public interface RewardItemBuilder {
    /**
     * Set the model id to a unique value based on the input.
     *
     * @param ids Numbers whose hash will be used as the id.
     * @return this
     */
    RewardItemBuilder id(Number... ids);

    /**
     * Set the model id to a unique value based on the inputs.
     *
     * @param idString A string that will be converted to a hash for the id.
     * @param idNumber This number will be added to the id hash.
     * @return this
     */
    RewardItemBuilder id(CharSequence idString, long idNumber);

    /**
     * Set the model id to a unique value based on the input.
     *
     * @param id A unique number.
     * @return this
     */
    RewardItemBuilder id(long id);

    /**
     * Set the model id to a unique value based on the input.
     *
     * @param id   A unique number.
     * @param id2  Will be combined with id.
     * @return this
     */
    RewardItemBuilder id(long id, long id2);

    /**
     * Set the model id to a unique value based on the input.
     *
     * @param key    A string that when converted to a hash will be used as an id.
     * @param keys   Further strings combined into the id hash.
     * @return this
     */
    RewardItemBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Set the model id to a unique value based on the input.
     *
     * @param id A string that when converted to a hash will be used as an id.
     * @return this
     */
    RewardItemBuilder id(CharSequence id);

    /**
     * Set the layout resource to be used for this model.
     *
     * @param layoutRes Layout resource id.
     * @return this
     */
    RewardItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Register a listener that will be called when this model is bound to a view.
     *
     * @param listener An {@link OnModelBoundListener} that will be called.
     * @return this
     */
    RewardItemBuilder onBind(
            OnModelBoundListener<RewardItem_, RewardItem.Holder>
                    listener);

    /**
     * Register a listener that will be called when this model is unbound from a view.
     *
     * @param listener An {@link OnModelUnboundListener} that will be called.
     * @return this
     */
    RewardItemBuilder onUnbind(
            OnModelUnboundListener<RewardItem_, RewardItem.Holder>
                    listener);

    /**
     * Register a listener that will be called when the visibility state of this model changes.
     *
     * @param listener An {@link OnModelVisibilityStateChangedListener} that will be called.
     * @return this
     */
    RewardItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RewardItem_, RewardItem.Holder>
                    listener);

    /**
     * Register a listener that will be called when the visible area of this model changes.
     *
     * @param listener An {@link OnModelVisibilityChangedListener} that will be called.
     * @return this
     */
    RewardItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RewardItem_, RewardItem.Holder>
                    listener);

    /**
     * Shown as-is in the card text, in the bold sans typeface.
     */
    RewardItemBuilder costNum(String costNum);

    /**
     * Formatted into the reward_gift_prize label, not shown raw.
     */
    RewardItemBuilder prizeNum(String prizeNum);

    /**
     * Loaded by ImageLoader at medium quality.
     */
    RewardItemBuilder icon(String icon);

    /**
     * Toggles both the prize panel and the selection marker. It takes part in equals, so a change
     * triggers a rebind.
     */
    RewardItemBuilder select(boolean select);

    /**
     * Sets a listener that will be called to determine an item's span size based on its position.
     */
    RewardItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Plain click listener, stored on the holder on each bind. It is not part of model equality.
     */
    RewardItemBuilder listener(View.OnClickListener listener);

    /**
     * This variant also receives the model, holder, view and adapter position. A four-argument
     * lambda, as the fragment passes, can only match this overload.
     */
    RewardItemBuilder listener(OnModelClickListener<RewardItem_, RewardItem.Holder> listener);


}
