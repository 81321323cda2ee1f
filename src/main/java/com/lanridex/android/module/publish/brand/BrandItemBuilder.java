/*
 * Chained setter contract for the brand row model, implemented by BrandItem_. It covers the data
 * fields, click handling, ids, layout, span size and the lifecycle and visibility listeners. Each
 * setter returns the builder for further calls.
 */
package com.lanridex.android.module.publish.brand;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageTagInfo;

public interface BrandItemBuilder {

    BrandItemBuilder brandInfo(ImageTagInfo brandInfo);

    /**
     * There are two ways to set the click: a plain view listener, or an Epoxy model click listener
     * whose callback is typed with BrandItem_ and its Holder.
     */
    BrandItemBuilder clickListener(View.OnClickListener clickListener);

    BrandItemBuilder clickListener(OnModelClickListener<BrandItem_, BrandItem.Holder> listener);

    /**
     * icon and title are the only fields BrandItem compares in equals.
     */
    BrandItemBuilder icon(String icon);

    BrandItemBuilder title(String title);

    BrandItemBuilder id(long id);

    BrandItemBuilder id(Number... ids);

    BrandItemBuilder id(long id1, long id2);

    BrandItemBuilder id(CharSequence key);

    BrandItemBuilder id(CharSequence key, CharSequence... otherKeys);

    BrandItemBuilder id(CharSequence key, long id);

    BrandItemBuilder layout(int layoutRes);

    BrandItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BrandItemBuilder onBind(OnModelBoundListener<BrandItem_, BrandItem.Holder> listener);

    BrandItemBuilder onUnbind(OnModelUnboundListener<BrandItem_, BrandItem.Holder> listener);

    BrandItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandItem_, BrandItem.Holder> listener);

    BrandItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandItem_, BrandItem.Holder> listener);
}
