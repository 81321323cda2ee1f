/*
 * Lists the chained setters used to configure a category chip model before it is added to a
 * controller. Each method returns the builder, so calls can be chained, as the controller does
 * with id, isSelect, category and clickListener. The rest cover listeners for bind, unbind and
 * visibility, the model id overloads, the layout and the grid span size.
 */
package com.lanridex.android.module.brand;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder methods for configuring a {@link BrandDetailCategoryItem_} model.
 */
public interface BrandDetailCategoryItemBuilder {

    /**
     * Sets the text shown on the chip; it also counts toward model equality.
     */
    BrandDetailCategoryItemBuilder category(String category);

    BrandDetailCategoryItemBuilder isSelect(boolean isSelect);

    /**
     * The plain form takes a standard view listener with no access to the model.
     */
    BrandDetailCategoryItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This form passes the model, holder, clicked view and adapter position, which lets the
     * controller read model.category on a click.
     */
    BrandDetailCategoryItemBuilder clickListener(OnModelClickListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> clickListener);

    /**
     * Runs after the model is bound to its holder, for example to adjust views further.
     */
    BrandDetailCategoryItemBuilder onBind(OnModelBoundListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> onModelBoundListener);

    BrandDetailCategoryItemBuilder onUnbind(OnModelUnboundListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> onModelUnboundListener);

    BrandDetailCategoryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> onModelVisibilityStateChangedListener);

    BrandDetailCategoryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandDetailCategoryItem_, BrandDetailCategoryItem.Holder> onModelVisibilityChangedListener);

    /**
     * Epoxy needs an id per model that stays stable across rebuilds. Overloads that take strings
     * or several numbers combine them into one long id.
     */
    BrandDetailCategoryItemBuilder id(long id);

    BrandDetailCategoryItemBuilder id(long id1, long id2);

    BrandDetailCategoryItemBuilder id(CharSequence key);

    BrandDetailCategoryItemBuilder id(CharSequence key1, long id1);

    BrandDetailCategoryItemBuilder id(CharSequence key, CharSequence... otherKeys);

    BrandDetailCategoryItemBuilder id(Number... ids);

    /**
     * Overrides the layout resource used for this model's view.
     */
    BrandDetailCategoryItemBuilder layout(int layoutRes);

    /**
     * Lets the model take a custom number of columns in a grid layout.
     */
    BrandDetailCategoryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
