/*
 * Declares the chainable setters the controller uses to configure an address row before adding it.
 * There is one setter per attribute of OrderAddressItem, plus the id overloads Epoxy uses for
 * diffing and hooks for layout, span size, binding and visibility. Every method returns the
 * builder, so calls can be chained.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.AddressInfoBean;

/**
 * A builder for generating {@link com.airbnb.epoxy.EpoxyModel} classes.
 */
public interface OrderAddressItemBuilder {

    /**
     * Takes a model-aware listener instead of a plain view listener; the controller uses the other
     * overload.
     */
    OrderAddressItemBuilder clickListener(
            OnModelClickListener<OrderAddressItem_, OrderAddressItem.Holder> clickListener);

    OrderAddressItemBuilder clickListener(
            View.OnClickListener clickListener);

    OrderAddressItemBuilder data(
            AddressInfoBean data);

    OrderAddressItemBuilder addressId(
            String addressId);

    OrderAddressItemBuilder username(
            String username);

    OrderAddressItemBuilder province(
            String province);

    OrderAddressItemBuilder city(
            String city);

    OrderAddressItemBuilder county(
            String county);

    OrderAddressItemBuilder isDef(
            boolean isDef);

    OrderAddressItemBuilder id(long id);

    /**
     * The controller passes the address id string here, so this is the overload it reaches.
     */
    OrderAddressItemBuilder id(CharSequence key);

    OrderAddressItemBuilder id(long id1, long id2);

    OrderAddressItemBuilder id(CharSequence key, long id2);

    /**
     * Several keys combine into one id, for rows that need more than one value to be unique.
     */
    OrderAddressItemBuilder id(CharSequence key, CharSequence... otherKeys);

    OrderAddressItemBuilder id(Number... ids);

    /**
     * Replaces the layout named in the model class annotation, for this model only.
     */
    OrderAddressItemBuilder layout(int layoutRes);

    OrderAddressItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * onBind and onUnbind receive the model and its holder, so callers can reach the row views
     * around binding.
     */
    OrderAddressItemBuilder onBind(
            OnModelBoundListener<OrderAddressItem_, OrderAddressItem.Holder> listener);

    OrderAddressItemBuilder onUnbind(
            OnModelUnboundListener<OrderAddressItem_, OrderAddressItem.Holder> listener);

    OrderAddressItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderAddressItem_, OrderAddressItem.Holder> listener);

    OrderAddressItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderAddressItem_, OrderAddressItem.Holder>
                    listener);
}
