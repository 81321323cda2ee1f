/*
 * Declares the chainable setter surface for a topic-list row model: ids, layout, span size, the
 * title, pic and info values, a click listener, and bind, unbind and visibility callbacks. Each
 * method returns the builder so calls can be chained, and the implementing class returns itself
 * from each one.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TopicInfo;

public interface SelectChildTopicItemBuilder {

    SelectChildTopicItemBuilder id(long id);

    SelectChildTopicItemBuilder id(long id1, long id2);

    SelectChildTopicItemBuilder id(CharSequence id);

    SelectChildTopicItemBuilder id(CharSequence id1, long id2);

    /**
     * Combines one or more text parts into a single id, so rows keyed by composite text values can
     * still be told apart.
     */
    SelectChildTopicItemBuilder id(CharSequence id, CharSequence... otherIds);

    SelectChildTopicItemBuilder id(Number... ids);

    SelectChildTopicItemBuilder layout(int layoutRes);

    SelectChildTopicItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SelectChildTopicItemBuilder title(String title);

    SelectChildTopicItemBuilder pic(String pic);

    SelectChildTopicItemBuilder info(TopicInfo info);

    /**
     * Model-aware click callback; the other overload takes a plain view listener, and both set the
     * same click behaviour, so a later call replaces the earlier one.
     */
    SelectChildTopicItemBuilder listener(OnModelClickListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> listener);

    SelectChildTopicItemBuilder listener(View.OnClickListener listener);

    SelectChildTopicItemBuilder onBind(OnModelBoundListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> onModelBoundListener);

    SelectChildTopicItemBuilder onUnbind(OnModelUnboundListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> onModelUnboundListener);

    SelectChildTopicItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> onModelVisibilityStateChangedListener);

    SelectChildTopicItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> onModelVisibilityChangedListener);
}
