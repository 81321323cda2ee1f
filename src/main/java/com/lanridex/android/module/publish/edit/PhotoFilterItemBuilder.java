/*
 * Declares the chained setters used to build a PhotoFilterItem model: ids, layout, the model's
 * attributes, span size and lifecycle callbacks. Each setter returns the builder, so the calls can
 * be chained.
 */
package com.lanridex.android.module.publish.edit;

import android.graphics.Bitmap;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A null base for generated builders. Simply used so we can reference a generated builder while writing your model class without getting a compilation error.
 */
public interface PhotoFilterItemBuilder {

    /**
     * The id overloads accept one long, two longs, a string key, a key with a number, several key
     * parts or several numbers.
     */
    PhotoFilterItemBuilder id(long id);

    PhotoFilterItemBuilder id(long id1, long id2);

    PhotoFilterItemBuilder id(CharSequence key);

    PhotoFilterItemBuilder id(CharSequence key, long id);

    PhotoFilterItemBuilder id(CharSequence key, CharSequence... otherKeyParts);

    PhotoFilterItemBuilder id(Number... ids);

    PhotoFilterItemBuilder layout(int layoutRes);

    PhotoFilterItemBuilder bitmap(Bitmap bitmap);

    PhotoFilterItemBuilder name(String name);

    PhotoFilterItemBuilder select(boolean select);

    /**
     * This overload takes a plain view listener, which is stored on the model and called with the
     * tapped view.
     */
    PhotoFilterItemBuilder listener(View.OnClickListener listener);

    PhotoFilterItemBuilder code(String code);

    /**
     * Lets the model decide its own span size in a grid layout.
     */
    PhotoFilterItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The bound and unbound callbacks receive both the model and its holder.
     */
    PhotoFilterItemBuilder onBind(OnModelBoundListener<PhotoFilterItem_, PhotoFilterItem.Holder> onModelBoundListener);

    PhotoFilterItemBuilder onUnbind(OnModelUnboundListener<PhotoFilterItem_, PhotoFilterItem.Holder> onModelUnboundListener);

    /**
     * This callback receives visibility state changes, while the next one receives visibility
     * changes.
     */
    PhotoFilterItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoFilterItem_, PhotoFilterItem.Holder> onModelVisibilityStateChangedListener);

    PhotoFilterItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoFilterItem_, PhotoFilterItem.Holder> onModelVisibilityChangedListener);

    /**
     * Unlike the View.OnClickListener overload, this listener also receives the model and holder
     * that were tapped.
     */
    PhotoFilterItemBuilder listener(OnModelClickListener<PhotoFilterItem_, PhotoFilterItem.Holder> listener);
}
