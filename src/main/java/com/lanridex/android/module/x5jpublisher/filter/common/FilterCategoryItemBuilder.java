/*
 * Fluent setter contract for the category row model, implemented by FilterCategoryItem_. Every
 * method returns the builder, so a chain such as the controller's id, isSelect, categoryInfo,
 * clickListener can run before the model is added.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.PublishFilterStickerInfo;

/**
 * A builder interface for an Epoxy model
 */
public interface FilterCategoryItemBuilder {
    /**
     * Every id overload ends in EpoxyModel.id in FilterCategoryItem_. The controller uses this
     * CharSequence form: list index 2 and category id "abc" give the key "2_abc".
     */
    FilterCategoryItemBuilder id(CharSequence charSequence);

    FilterCategoryItemBuilder id(CharSequence charSequence, long l);

    FilterCategoryItemBuilder id(CharSequence charSequence, CharSequence... charSequences);

    FilterCategoryItemBuilder id(Number... numbers);

    FilterCategoryItemBuilder id(long l);

    FilterCategoryItemBuilder id(long l, long l1);

    FilterCategoryItemBuilder layout(int i);

    /**
     * The bind, unbind and two visibility listeners are stored on the model and called from
     * FilterCategoryItem_'s matching callbacks. Equality sees only whether each one is set.
     */
    FilterCategoryItemBuilder onBind(OnModelBoundListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelBoundListener);

    FilterCategoryItemBuilder onUnbind(OnModelUnboundListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelUnboundListener);

    FilterCategoryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelVisibilityStateChangedListener);

    FilterCategoryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FilterCategoryItem_, FilterCategoryItem.Holder> onModelVisibilityChangedListener);

    FilterCategoryItemBuilder categoryInfo(PublishFilterStickerInfo categoryInfo);

    FilterCategoryItemBuilder isSelect(boolean isSelect);

    /**
     * Model-aware form: FilterCategoryItem_ wraps the listener so a click delivers the model,
     * holder, clicked view and position. Passing null clears it.
     */
    FilterCategoryItemBuilder clickListener(OnModelClickListener<FilterCategoryItem_, FilterCategoryItem.Holder> clickListener);

    /**
     * Plain view form, stored as given; it replaces any listener set through the other overload,
     * since both write the same field.
     */
    FilterCategoryItemBuilder clickListener(View.OnClickListener clickListener);

    FilterCategoryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
