/*
 * Declares the chainable setters used to configure a selected-topic row before adding it to an
 * EpoxyController: identity, layout and span, the four lifecycle listeners, the topic and its
 * click listener. Each method returns the builder so calls can be chained.
 */
package com.lanridex.android.module.publish.select;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TopicInfo;

/**
 * Fluent setters for a SelectTopicItem model used with an EpoxyController.
 */
public interface SelectTopicItemBuilder {

    /**
     * Each id overload derives the model's single id from its arguments. It should stay the same
     * for the same topic across rebuilds so Epoxy can match the row.
     */
    SelectTopicItemBuilder id(CharSequence key);

    SelectTopicItemBuilder id(CharSequence key, long id);

    SelectTopicItemBuilder id(CharSequence key, CharSequence... otherIds);

    SelectTopicItemBuilder id(long id);

    SelectTopicItemBuilder id(Number... ids);

    SelectTopicItemBuilder id(long id1, long id2);

    SelectTopicItemBuilder layout(int layoutRes);

    SelectTopicItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SelectTopicItemBuilder onBind(
            OnModelBoundListener<SelectTopicItem_, SelectTopicItem.Holder> onModelBoundListener);

    SelectTopicItemBuilder onUnbind(
            OnModelUnboundListener<SelectTopicItem_, SelectTopicItem.Holder> onModelUnboundListener);

    SelectTopicItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SelectTopicItem_, SelectTopicItem.Holder> onModelVisibilityStateChangedListener);

    SelectTopicItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SelectTopicItem_, SelectTopicItem.Holder> onModelVisibilityChangedListener);

    /**
     * SelectTopicItem.bind reads topicInfo without a null check, so this must be set before the
     * row is shown.
     */
    SelectTopicItemBuilder topicInfo(TopicInfo topicInfo);

    /**
     * Either overload supplies the listener that SelectTopicItem.bind copies onto the holder.
     */
    SelectTopicItemBuilder clickListener(OnModelClickListener<SelectTopicItem_, SelectTopicItem.Holder> clickListener);

    SelectTopicItemBuilder clickListener(View.OnClickListener clickListener);
}
