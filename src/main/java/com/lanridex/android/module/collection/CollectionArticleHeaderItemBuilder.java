/*
 * Describes the fluent setters for building a CollectionArticleHeaderItem model. Each method
 * returns the builder so calls can be chained, as buildModels() does with id, title, avatar and
 * the summary text. It covers the id overloads, the layout, bind and visibility callbacks, the
 * three header attributes, and span sizing.
 */
package com.lanridex.android.module.collection;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the {@link CollectionArticleHeaderItem} model.
 */
public interface CollectionArticleHeaderItemBuilder {
    /**
     * The id overloads give different ways to form a stable model id, from numbers, strings, or
     * combinations of the two. Epoxy uses it to match models across rebuilds, so the same header
     * should keep the same id.
     */
    CollectionArticleHeaderItemBuilder id(long id);

    CollectionArticleHeaderItemBuilder id(long id1, long id2);

    CollectionArticleHeaderItemBuilder id(CharSequence key);

    CollectionArticleHeaderItemBuilder id(CharSequence key, long id);

    CollectionArticleHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

    CollectionArticleHeaderItemBuilder id(Number... ids);

    /**
     * Sets the layout resource the model inflates.
     */
    CollectionArticleHeaderItemBuilder layout(int layoutRes);

    /**
     * The bound and unbound callbacks receive the concrete model and its Holder, allowing work
     * alongside bind() and release.
     */
    CollectionArticleHeaderItemBuilder onBind(
            OnModelBoundListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> listener);

    CollectionArticleHeaderItemBuilder onUnbind(
            OnModelUnboundListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> listener);

    /**
     * Visibility callbacks receive the model and holder when the header's on-screen state or
     * visible portion changes.
     */
    CollectionArticleHeaderItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> listener);

    CollectionArticleHeaderItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> listener);

    /**
     * Set the value on this property
     */
    CollectionArticleHeaderItemBuilder title(String title);

    /**
     * Set the value on this property
     */
    CollectionArticleHeaderItemBuilder avatar(String avatar);

    /**
     * Set the value on this property
     */
    CollectionArticleHeaderItemBuilder collectionArticleNum(String collectionArticleNum);

    /**
     * Sets a callback that decides how many grid spans the header takes.
     */
    CollectionArticleHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
