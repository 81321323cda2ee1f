/*
 * Declares the chained setters for building a PhotoTagCommonItem row in an Epoxy list: ids,
 * layout, click and lifecycle listeners, span size and the row's ContentInfo. Every method returns
 * the builder so calls can be chained.
 */
package com.lanridex.android.common.view.dialog.tag;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ContentInfo;

/**
 * Builder interface for the PhotoTagCommonItem Epoxy model
 */
public interface PhotoTagCommonItemBuilder {

    /**
     * Two click overloads: a plain view listener, or a model-aware one that also receives the
     * model and its holder.
     */
    PhotoTagCommonItemBuilder clickListener(View.OnClickListener listener);

    PhotoTagCommonItemBuilder clickListener(OnModelClickListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> listener);

    /**
     * The id overloads accept strings, numbers or combinations of them as the row's key within the
     * list.
     */
    PhotoTagCommonItemBuilder id(CharSequence key);

    PhotoTagCommonItemBuilder id(long id);

    PhotoTagCommonItemBuilder id(long key1, long key2);

    PhotoTagCommonItemBuilder id(@Nullable CharSequence key1, long key2);

    PhotoTagCommonItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    PhotoTagCommonItemBuilder id(@Nullable Number... ids);

    PhotoTagCommonItemBuilder layout(@LayoutRes int layoutRes);

    PhotoTagCommonItemBuilder onBind(OnModelBoundListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> listener);

    PhotoTagCommonItemBuilder onUnbind(OnModelUnboundListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> listener);

    PhotoTagCommonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> listener);

    PhotoTagCommonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> listener);

    /**
     * The callback may be null.
     */
    PhotoTagCommonItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Supplies the content the row displays.
     */
    PhotoTagCommonItemBuilder tagInfo(ContentInfo tagInfo);
}
