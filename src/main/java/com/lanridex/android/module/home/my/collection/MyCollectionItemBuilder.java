/*
 * Chainable setters for a folder row model: the folder, the Epoxy id in several key forms, the
 * layout, the click listener, bind, unbind and visibility callbacks, and the grid span. Each
 * setter returns the builder, so calls can be chained in one expression.
 */
package com.lanridex.android.module.home.my.collection;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CollectionFolder;

public interface MyCollectionItemBuilder {
    /**
     * Sets the folder the row displays.
     */
    MyCollectionItemBuilder collection(CollectionFolder collection);

    /**
     * The id overloads turn numbers or text into the model id that Epoxy uses to match rows across
     * rebuilds; the controller passes the folder id.
     */
    MyCollectionItemBuilder id(long id);

    MyCollectionItemBuilder id(long id1, long id2);

    MyCollectionItemBuilder id(CharSequence id);

    MyCollectionItemBuilder id(CharSequence id1, long id2);

    MyCollectionItemBuilder id(CharSequence id1, CharSequence... id2);

    MyCollectionItemBuilder id(Number... ids);

    /**
     * Replaces the model's default layout resource.
     */
    MyCollectionItemBuilder layout(int layoutRes);

    /**
     * Two listener forms: a plain view click listener, or one that also receives the model,
     * holder, view and position, which is the form the controller uses.
     */
    MyCollectionItemBuilder listener(View.OnClickListener listener);

    MyCollectionItemBuilder listener(OnModelClickListener<MyCollectionItem_, MyCollectionItem.Holder> clickListener);

    MyCollectionItemBuilder onBind(OnModelBoundListener<MyCollectionItem_, MyCollectionItem.Holder> boundListener);

    MyCollectionItemBuilder onUnbind(OnModelUnboundListener<MyCollectionItem_, MyCollectionItem.Holder> unboundListener);

    MyCollectionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyCollectionItem_, MyCollectionItem.Holder> visibilityChangedListener);

    MyCollectionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyCollectionItem_, MyCollectionItem.Holder> visibilityStateChangedListener);

    /**
     * Only matters in a grid; the fragment lays rows out in a vertical linear list.
     */
    MyCollectionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
