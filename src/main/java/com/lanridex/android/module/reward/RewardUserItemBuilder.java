package com.lanridex.android.module.reward;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.RewardUserInfo;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel} instances based on all the
 * attributes in {@link RewardUserItem}
 */
public interface RewardUserItemBuilder {

    /**
     * @param id the model id
     * @return
     *  The builder with id set on it.
     */
    RewardUserItemBuilder id(long id);

    /**
     * @param id1 first part of the model id
     * @param id2 second part of the model id
     * @return
     *  The builder with id set on it.
     */
    RewardUserItemBuilder id(long id1, long id2);

    /**
     * @param id the model id
     * @return
     *  The builder with id set on it.
     */
    RewardUserItemBuilder id(CharSequence id);

    /**
     * @param key1 first part of the model id
     * @param id2 second part of the model id
     * @return
     *  The builder with id set on it.
     */
    RewardUserItemBuilder id(CharSequence key1, long id2);

    /**
     * @param key1 first part of the model id
     * @param otherKeys remaining parts of the model id
     * @return
     *  The builder with id set on it.
     */
    RewardUserItemBuilder id(CharSequence key1, CharSequence... otherKeys);

    /**
     * @param ids parts of the model id
     * @return
     *  The builder with id set on it.
     */
    RewardUserItemBuilder id(Number... ids);

    /**
     * @param layoutRes
     * @return
     *  The builder with layout set on it.
     */
    RewardUserItemBuilder layout(int layoutRes);

    /**
     * @param spanSizeCallback
     * @return
     *  The builder with the span size callback set on it.
     */
    RewardUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param info
     * @return
     *  The builder with info set on it.
     */
    RewardUserItemBuilder info(RewardUserInfo info);

    /**
     * @param listener
     * @return
     *  The builder with listener set on it.
     */
    RewardUserItemBuilder listener(View.OnClickListener listener);

    /**
     * @param listener
     * @return
     *  The builder that will call your callback.
     */
    RewardUserItemBuilder listener(OnModelClickListener<RewardUserItem_, RewardUserItem.Holder> listener);

    /**
     * @param listener
     * @return
     *  The builder that will call your callback.
     */
    RewardUserItemBuilder onBind(OnModelBoundListener<RewardUserItem_, RewardUserItem.Holder> listener);

    /**
     * @param listener
     * @return
     *  The builder that will call your callback.
     */
    RewardUserItemBuilder onUnbind(OnModelUnboundListener<RewardUserItem_, RewardUserItem.Holder> listener);

    /**
     * @param listener
     * @return
     *  The builder that will call your callback.
     */
    RewardUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RewardUserItem_, RewardUserItem.Holder> listener);

    /**
     * @param listener
     * @return
     *  The builder that will call your callback.
     */
    RewardUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RewardUserItem_, RewardUserItem.Holder> listener);
}
