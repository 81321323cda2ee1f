/*
 * Declares the chainable setters for the divider row, whose view is a TextView. It sets only the
 * id, layout, the four lifecycle listeners and the span size. Unlike the content row, it has no
 * data setters. Each method returns the builder so calls can be chained.
 */
package com.lanridex.android.module.userarticle;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ArticleDetailDividerItemBuilder {

    ArticleDetailDividerItemBuilder id(long id);

    /**
     * Several numbers are folded into one id, so repeated dividers can be kept apart by combining
     * a base value with an index.
     */
    ArticleDetailDividerItemBuilder id(Number... ids);

    ArticleDetailDividerItemBuilder id(long id, long id2);

    ArticleDetailDividerItemBuilder id(CharSequence key);

    ArticleDetailDividerItemBuilder id(CharSequence key, CharSequence... otherKeys);

    ArticleDetailDividerItemBuilder id(CharSequence key, long id);

    ArticleDetailDividerItemBuilder layout(int layoutRes);

    ArticleDetailDividerItemBuilder onBind(OnModelBoundListener<ArticleDetailDividerItem_, TextView> listener);

    ArticleDetailDividerItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailDividerItem_, TextView> listener);

    ArticleDetailDividerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailDividerItem_, TextView> listener);

    ArticleDetailDividerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailDividerItem_, TextView> listener);

    /**
     * Sets how many grid spans the divider takes. It does not affect layouts that are not grids.
     */
    ArticleDetailDividerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
