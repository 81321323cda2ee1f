/*
 * Fluent builder contract for the title-row Epoxy model. Each method sets one property or callback
 * and returns the builder, so a controller can chain calls before adding the model. The callback
 * types are bound to BrandDetailLisptickTitleItem_ and its Holder, so handlers receive that model
 * and holder directly.
 */
package com.lanridex.android.module.dresser.branddetail;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify!
 */
public interface BrandDetailLisptickTitleItemBuilder {
    /**
     * The six id overloads offer different ways to build the model's identity key from numbers or
     * text.
     */
    BrandDetailLisptickTitleItemBuilder id(long id);

    BrandDetailLisptickTitleItemBuilder id(CharSequence key);

    BrandDetailLisptickTitleItemBuilder id(CharSequence key, long id);

    BrandDetailLisptickTitleItemBuilder id(CharSequence key1, CharSequence... key2s);

    BrandDetailLisptickTitleItemBuilder id(Number... ids);

    BrandDetailLisptickTitleItemBuilder id(long id1, long id2);

    BrandDetailLisptickTitleItemBuilder layout(int layoutRes);

    /**
     * There are two ways to set the click handler: one that receives the model and holder, and one
     * that takes a plain view listener.
     */
    BrandDetailLisptickTitleItemBuilder clickListener(
            OnModelClickListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> clickListener);

    BrandDetailLisptickTitleItemBuilder clickListener(View.OnClickListener clickListener);

    BrandDetailLisptickTitleItemBuilder title(String title);

    BrandDetailLisptickTitleItemBuilder onBind(
            OnModelBoundListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> onModelBoundListener);

    BrandDetailLisptickTitleItemBuilder onUnbind(
            OnModelUnboundListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> onModelUnboundListener);

    BrandDetailLisptickTitleItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> onModelVisibilityStateChangedListener);

    BrandDetailLisptickTitleItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> onModelVisibilityChangedListener);

    /**
     * Lets the model pick its own span count when shown in a grid.
     */
    BrandDetailLisptickTitleItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
