/*
 * Declares the chained setters a caller uses to configure a NoClockItem_ row: identity through the
 * id overloads, layout and span size, bind, unbind and visibility callbacks, and the row's data
 * (showYear, topicInfo, year, click handling). NoClockItem_ implements each method and returns
 * itself, so a chain started through this interface keeps working on the concrete model.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TopicInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.recommend.calendar.NoClockItem_ } object.
 */
public interface NoClockItemBuilder {
  /**
   * The id overloads set the model's stable identity. NoClockItem_ forwards each one unchanged to
   * the matching EpoxyModel.id.
   */
  NoClockItemBuilder id(long id);

  NoClockItemBuilder id(long id1, long id2);

  NoClockItemBuilder id(CharSequence key);

  NoClockItemBuilder id(CharSequence key, long secondaryKey);

  NoClockItemBuilder id(CharSequence key, CharSequence... otherKeys);

  NoClockItemBuilder id(Number... ids);

  NoClockItemBuilder layout(int layoutRes);

  NoClockItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NoClockItemBuilder onBind(OnModelBoundListener<NoClockItem_, NoClockItem.Holder> listener);

  NoClockItemBuilder onUnbind(OnModelUnboundListener<NoClockItem_, NoClockItem.Holder> listener);

  NoClockItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoClockItem_, NoClockItem.Holder> listener);

  NoClockItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoClockItem_, NoClockItem.Holder> listener);

  NoClockItemBuilder showYear(boolean showYear);

  NoClockItemBuilder topicInfo(TopicInfo topicInfo);

  NoClockItemBuilder year(String year);

  /**
   * Takes a model-aware callback. NoClockItem_ wraps it into a View.OnClickListener, or stores
   * null when it is given null.
   */
  NoClockItemBuilder clickListener(OnModelClickListener<NoClockItem_, NoClockItem.Holder> clickListener);

  NoClockItemBuilder clickListener(View.OnClickListener clickListener);
}
