/*
 * Declares the chained setters for configuring a ReportPlusItem_ tile: bind, unbind and visibility
 * callbacks, click handling, an optional icon resource, identity and layout. Each method returns
 * the builder so the calls can be chained.
 */
package com.lanridex.android.module.home.report;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.report.ReportPlusItem_ } object.
 */
public interface ReportPlusItemBuilder {
  ReportPlusItemBuilder onBind(OnModelBoundListener<ReportPlusItem_, ReportPlusItem.Holder> listener);

  ReportPlusItemBuilder onUnbind(OnModelUnboundListener<ReportPlusItem_, ReportPlusItem.Holder> listener);

  ReportPlusItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportPlusItem_, ReportPlusItem.Holder> listener);

  ReportPlusItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReportPlusItem_, ReportPlusItem.Holder> listener);

  /**
   * Both overloads supply the tile's click handling. ReportPlusItem.bind passes clickListener to
   * the holder on every bind.
   */
  ReportPlusItemBuilder clickListener(OnModelClickListener<ReportPlusItem_, ReportPlusItem.Holder> listener);

  ReportPlusItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Drawable resource shown in place of the layout's own icon. ReportPlusItem.bind applies it only
   * when it is above 0, and the field starts at -1.
   */
  ReportPlusItemBuilder srcRes(int srcRes);

  ReportPlusItemBuilder id(long id);

  ReportPlusItemBuilder id(Number... ids);

  ReportPlusItemBuilder id(long key1, long key2);

  ReportPlusItemBuilder id(CharSequence key);

  ReportPlusItemBuilder id(CharSequence key1, CharSequence... keys);

  ReportPlusItemBuilder id(CharSequence key, long id);

  ReportPlusItemBuilder layout(int layoutRes);

  ReportPlusItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
