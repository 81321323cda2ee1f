/*
 * Lists the chainable setters a controller calls to configure a title row before adding it. Every
 * method returns the builder, and LiveSendTitleItem_ implements each by returning itself, so a row
 * can be set up in a single expression.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.livebroadcast.anchor.LiveSendTitleItem_ } object.
 */
public interface LiveSendTitleItemBuilder {
  /**
   * The four listener setters; the implementing model keeps one listener of each kind, so a later
   * call replaces an earlier one.
   */
  LiveSendTitleItemBuilder onBind(OnModelBoundListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> listener);

  LiveSendTitleItemBuilder onUnbind(OnModelUnboundListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> listener);

  LiveSendTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> listener);

  LiveSendTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> listener);

  LiveSendTitleItemBuilder title(String title);

  LiveSendTitleItemBuilder showSendTitle(boolean showSendTitle);

  LiveSendTitleItemBuilder id(long id);

  /**
   * The id overloads build the row's stable id from numbers or text keys; each form ends up as one
   * long id in the base model.
   */
  LiveSendTitleItemBuilder id(Number... ids);

  LiveSendTitleItemBuilder id(long id1, long id2);

  LiveSendTitleItemBuilder id(CharSequence key);

  LiveSendTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LiveSendTitleItemBuilder id(CharSequence key, long id);

  LiveSendTitleItemBuilder layout(int layoutRes);

  LiveSendTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
