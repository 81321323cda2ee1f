/*
 * Declares the chainable setters for the click-only row model, each returning the builder.
 */
package com.lanridex.android.module.home.credit;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CreditPlusItemBuilder {
	CreditPlusItemBuilder id(long id);

	CreditPlusItemBuilder id(long id1, long id2);

	CreditPlusItemBuilder id(CharSequence key);

	CreditPlusItemBuilder id(CharSequence key1, long key2);

	/**
	 * Forms the id from the first key plus any further keys.
	 */
	CreditPlusItemBuilder id(CharSequence key1, CharSequence... key2ThenKey3);

	CreditPlusItemBuilder id(Number... keys);

	CreditPlusItemBuilder layout(int layoutRes);

	/**
	 * Each callback setter takes listeners typed to the CreditPlusItem_ model and its holder.
	 */
	CreditPlusItemBuilder onBind(OnModelBoundListener<CreditPlusItem_, CreditPlusItem.Holder> listener);

	CreditPlusItemBuilder onUnbind(OnModelUnboundListener<CreditPlusItem_, CreditPlusItem.Holder> listener);

	CreditPlusItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditPlusItem_, CreditPlusItem.Holder> listener);

	CreditPlusItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreditPlusItem_, CreditPlusItem.Holder> listener);

	/**
	 * Two overloads set the click handling: this one takes a callback that receives the model and
	 * holder, the next a plain View listener.
	 */
	CreditPlusItemBuilder clickListener(OnModelClickListener<CreditPlusItem_, CreditPlusItem.Holder> listener);

	CreditPlusItemBuilder clickListener(View.OnClickListener clickListener);

	/**
	 * Lets the row choose its own span size in a grid layout.
	 */
	CreditPlusItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
