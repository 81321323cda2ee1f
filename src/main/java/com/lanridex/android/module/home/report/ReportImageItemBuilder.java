/*
 * Declares the fluent setters for a report image model; each returns the builder so calls chain,
 * as in ReportImageController's new ReportImageItem_().id(...).listener(...). Besides the id
 * overloads, it offers layout and span-size overrides, the path and listener attributes, and hooks
 * for bind, unbind and visibility events.
 */
package com.lanridex.android.module.home.report;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ReportImageItemBuilder {
    ReportImageItemBuilder id(CharSequence key);

    ReportImageItemBuilder id(CharSequence key, long secondaryKey);

    ReportImageItemBuilder id(CharSequence key, CharSequence... otherKeys);

    ReportImageItemBuilder id(Number... ids);

    /**
     * The controller reaches this overload through the int hashCode of each ImageInfo, widened to
     * long.
     */
    ReportImageItemBuilder id(long id);

    ReportImageItemBuilder id(long id1, long id2);

    ReportImageItemBuilder layout(int layoutRes);

    ReportImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ReportImageItemBuilder path(String path);

    ReportImageItemBuilder listener(View.OnClickListener listener);

    /**
     * This overload takes the model-aware listener that ReportImageController passes in; the one
     * above takes a plain View.OnClickListener.
     */
    ReportImageItemBuilder listener(OnModelClickListener<ReportImageItem_, ReportImageItem.Holder> listener);

    ReportImageItemBuilder onBind(OnModelBoundListener<ReportImageItem_, ReportImageItem.Holder> listener);

    ReportImageItemBuilder onUnbind(OnModelUnboundListener<ReportImageItem_, ReportImageItem.Holder> listener);

    ReportImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReportImageItem_, ReportImageItem.Holder> listener);

    ReportImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportImageItem_, ReportImageItem.Holder> listener);
}
