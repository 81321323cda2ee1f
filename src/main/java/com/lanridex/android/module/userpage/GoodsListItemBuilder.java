package com.lanridex.android.module.userpage;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.GoodsListBean;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from a {@link com.airbnb.epoxy.EpoxyController}.
 * <p>
 * Generated implementations of this interface will override all setters so they return the type matching the implementation.
 * This enables type safe chaining of methods in any order.
 */
public interface GoodsListItemBuilder {

    /**
     * @param clickListener Attribute property. Nullable: true
     */
    GoodsListItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * @param clickListener Attribute property, wrapped into a {@link View.OnClickListener}. Nullable: true
     */
    GoodsListItemBuilder clickListener(OnModelClickListener<GoodsListItem_, GoodsListItem.Holder> clickListener);

    /**
     * @param bean Attribute property. Nullable: true
     */
    GoodsListItemBuilder bean(GoodsListBean bean);

    /**
     * @param layoutRes Set a custom layout resource for this model. Passing in 0 will use the
     *                                               default layout defined in the model class.
     */
    GoodsListItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Generic listener interface for when a view is bound to a model.
     * <p>
     * Note: This should be used judiciously: it may cause observers to hold references longer than
     * intended, leading to memory leaks.
     *
     * @param onModelBoundListener
     *         Nullable: true
     */
    GoodsListItemBuilder onBind(OnModelBoundListener<GoodsListItem_, GoodsListItem.Holder> onModelBoundListener);

    /**
     * Generic listener interface for when a view is unbound from this model.
     *
     * @param onModelUnboundListener
     *         Nullable: true
     */
    GoodsListItemBuilder onUnbind(OnModelUnboundListener<GoodsListItem_, GoodsListItem.Holder> onModelUnboundListener);

    /**
     * Generic listener interface for when a view's visibility state changes for this model.
     *
     * @param onModelVisibilityStateChangedListener
     *         Nullable: true
     */
    GoodsListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GoodsListItem_, GoodsListItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * Generic listener interface for when a view's visibility changes for this model.
     *
     * @param onModelVisibilityChangedListener
     *         Nullable: true
     */
    GoodsListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GoodsListItem_, GoodsListItem.Holder> onModelVisibilityChangedListener);

    /**
     * @param id Stable ID for the model
     */
    GoodsListItemBuilder id(long id);

    /**
     * @param key String ID for the model. Warning: The hash code of the string may conflict with
     *                             other models
     */
    GoodsListItemBuilder id(@Nullable CharSequence key);

    /**
     * @param key Key combined with the id
     * @param id Stable ID for the model
     */
    GoodsListItemBuilder id(@Nullable CharSequence key, long id);

    /**
     * @param key String ID for the model. Warning: The hash code of the string may conflict with
     *                             other models
     * @param otherKeys Further keys combined with the first one
     */
    GoodsListItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * @param id1 First part of the stable ID for the model
     * @param id2 Second part of the stable ID for the model
     */
    GoodsListItemBuilder id(long id1, long id2);

    /**
     * @param ids Numbers combined into the stable ID for the model
     */
    GoodsListItemBuilder id(@Nullable Number... ids);

    /**
     * Override this to return the number of spans this item should take up in a grid.
     *
     * @see com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
     */
    GoodsListItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
