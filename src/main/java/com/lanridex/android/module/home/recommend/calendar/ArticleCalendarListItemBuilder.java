/*
 * Declares the chainable setters for one calendar article list item model: Epoxy identity and
 * layout, lifecycle and visibility callbacks, the item's display fields and its click handler.
 * Each method returns the builder so calls can be chained, and ArticleCalendarListItem_ implements
 * each one by storing the value and returning itself.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CalendarMonthInfo;

/**
 * Builder for {@link ArticleCalendarListItem_}.
 */
public interface ArticleCalendarListItemBuilder {
    /**
     * The id overloads all set the Epoxy model id, which Epoxy uses to match items between model
     * builds.
     */
    ArticleCalendarListItemBuilder id(long id);

    ArticleCalendarListItemBuilder id(long id1, long id2);

    ArticleCalendarListItemBuilder id(CharSequence id);

    ArticleCalendarListItemBuilder id(CharSequence key, long id);

    ArticleCalendarListItemBuilder id(CharSequence key,
                                      CharSequence... ids);

    ArticleCalendarListItemBuilder id(Number... ids);

    ArticleCalendarListItemBuilder layout(int layoutRes);

    ArticleCalendarListItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ArticleCalendarListItemBuilder onBind(
            OnModelBoundListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> callback);

    ArticleCalendarListItemBuilder onUnbind(
            OnModelUnboundListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> callback);

    ArticleCalendarListItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> callback);

    ArticleCalendarListItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> callback);

    ArticleCalendarListItemBuilder index(int index);

    ArticleCalendarListItemBuilder hasData(int hasData);

    ArticleCalendarListItemBuilder pic(String pic);

    ArticleCalendarListItemBuilder articleid(long articleid);

    ArticleCalendarListItemBuilder w(String w);

    ArticleCalendarListItemBuilder video(int video);

    /**
     * There are two click overloads: a plain View listener, or a model-aware listener that also
     * receives the model, holder, view and adapter position.
     */
    ArticleCalendarListItemBuilder clickListener(View.OnClickListener clickListener);

    ArticleCalendarListItemBuilder clickListener(
            OnModelClickListener<ArticleCalendarListItem_, ArticleCalendarListItem.Holder> clickListener);

    /**
     * Stores the whole day record so a click handler can read fields beyond the ones copied in
     * through the separate setters.
     */
    ArticleCalendarListItemBuilder calendarDayInfo(
            CalendarMonthInfo.CalendarDayInfo calendarDayInfo);
}
