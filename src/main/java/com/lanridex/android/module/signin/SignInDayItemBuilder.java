package com.lanridex.android.module.signin;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the {@link SignInDayItem} Epoxy model.
 */
public interface SignInDayItemBuilder {
    /**
     * Set the model id to a unique value based on the input.
     *
     * @param ids Numbers whose hash will be used as the id.
     * @return this
     */
    SignInDayItemBuilder id(Number... ids);

    /**
     * Set the model id to a unique value based on the inputs.
     *
     * @param idString A string that will be converted to a hash for the id.
     * @param idNumber This number will be added to the id hash.
     * @return this
     */
    SignInDayItemBuilder id(CharSequence idString, long idNumber);

    /**
     * Set the model id to a unique value based on the input.
     *
     * @param id A unique number.
     * @return this
     */
    SignInDayItemBuilder id(long id);

    /**
     * Set the model id to a unique value based on the input.
     *
     * @param id   A unique number.
     * @param id2  Will be combined with id.
     * @return this
     */
    SignInDayItemBuilder id(long id, long id2);

    /**
     * Set the model id to a unique value based on the input.
     *
     * @param key    A string that when converted to a hash will be used as an id.
     * @param keys   Further strings combined into the id hash.
     * @return this
     */
    SignInDayItemBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Set the model id to a unique value based on the input.
     *
     * @param id A string that when converted to a hash will be used as an id.
     * @return this
     */
    SignInDayItemBuilder id(CharSequence id);

    /**
     * Set the layout resource to be used for this model.
     *
     * @param layoutRes Layout resource id.
     * @return this
     */
    SignInDayItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Register a listener that will be called when this model is bound to a view.
     *
     * @param listener An {@link OnModelBoundListener} that will be called.
     * @return this
     */
    SignInDayItemBuilder onBind(
            OnModelBoundListener<SignInDayItem_, SignInDayItem.Holder>
                    listener);

    /**
     * Register a listener that will be called when this model is unbound from a view.
     *
     * @param listener An {@link OnModelUnboundListener} that will be called.
     * @return this
     */
    SignInDayItemBuilder onUnbind(
            OnModelUnboundListener<SignInDayItem_, SignInDayItem.Holder>
                    listener);

    /**
     * Register a listener that will be called when the visibility state of this model changes.
     *
     * @param listener An {@link OnModelVisibilityStateChangedListener} that will be called.
     * @return this
     */
    SignInDayItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SignInDayItem_, SignInDayItem.Holder>
                    listener);

    /**
     * Register a listener that will be called when the visible area of this model changes.
     *
     * @param listener An {@link OnModelVisibilityChangedListener} that will be called.
     * @return this
     */
    SignInDayItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SignInDayItem_, SignInDayItem.Holder>
                    listener);

    SignInDayItemBuilder day(String day);

    SignInDayItemBuilder status(String status);

    /**
     * Sets a listener that will be called to determine an item's span size based on its position.
     */
    SignInDayItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SignInDayItemBuilder listener(View.OnClickListener listener);

    SignInDayItemBuilder listener(OnModelClickListener<SignInDayItem_, SignInDayItem.Holder> listener);


}
