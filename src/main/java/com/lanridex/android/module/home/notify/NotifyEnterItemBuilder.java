/*
 * Declares the chainable setters for a Messages-tab entry row: identity, layout and span,
 * lifecycle listeners, the icon resource, title, unread count and click handler. Each returns the
 * builder, so a controller can configure a row in one chained expression.
 */
package com.lanridex.android.module.home.notify;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.notify.NotifyEnterItem_ } object.
 */
public interface NotifyEnterItemBuilder {
  NotifyEnterItemBuilder id(long id);

  NotifyEnterItemBuilder id(long id1, long id2);

  NotifyEnterItemBuilder id(CharSequence key);

  NotifyEnterItemBuilder id(CharSequence key, long secondaryKey);

  NotifyEnterItemBuilder id(CharSequence key, CharSequence... otherKeys);

  NotifyEnterItemBuilder id(Number... ids);

  NotifyEnterItemBuilder layout(int layoutRes);

  NotifyEnterItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NotifyEnterItemBuilder onBind(OnModelBoundListener<NotifyEnterItem_, NotifyEnterItem.Holder> listener);

  NotifyEnterItemBuilder onUnbind(OnModelUnboundListener<NotifyEnterItem_, NotifyEnterItem.Holder> listener);

  NotifyEnterItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotifyEnterItem_, NotifyEnterItem.Holder> listener);

  NotifyEnterItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotifyEnterItem_, NotifyEnterItem.Holder> listener);

  /**
   * icon is a drawable resource id that the row passes to setImageResource. num is the unread
   * count, which bind shows only when above zero and displays as 99+ beyond 99.
   */
  NotifyEnterItemBuilder icon(int icon);

  NotifyEnterItemBuilder title(String title);

  NotifyEnterItemBuilder num(int num);

  /**
   * Either form of click listener fills the same slot, and the last one set wins.
   */
  NotifyEnterItemBuilder clickListener(OnModelClickListener<NotifyEnterItem_, NotifyEnterItem.Holder> clickListener);

  NotifyEnterItemBuilder clickListener(View.OnClickListener clickListener);
}
