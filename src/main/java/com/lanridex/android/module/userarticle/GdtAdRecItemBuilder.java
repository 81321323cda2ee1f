/*
 * Declares the fluent setters for a list row that shows a NativeExpressADView. Each setter returns
 * the builder so that calls chain, and the type parameters tie the callbacks to GdtAdRecItem_ and
 * its holder.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qq.e.ads.nativ.NativeExpressADView;

public interface GdtAdRecItemBuilder {
  GdtAdRecItemBuilder id(long id);

  GdtAdRecItemBuilder id(CharSequence key);

  GdtAdRecItemBuilder id(long arg0, long arg1);

  GdtAdRecItemBuilder id(CharSequence arg0, long arg1);

  GdtAdRecItemBuilder id(CharSequence arg0, CharSequence... arg1);

  /**
   * Each id overload sets the one model id, built from different kinds of parts.
   */
  GdtAdRecItemBuilder id(Number... arg0);

  GdtAdRecItemBuilder layout(int arg0);

  GdtAdRecItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * Unlike the CSJ builder, there is no setter for a click listener or page info; the row takes
   * only the ad view.
   */
  GdtAdRecItemBuilder adView(NativeExpressADView adView);

  GdtAdRecItemBuilder onBind(
      OnModelBoundListener<GdtAdRecItem_, GdtAdRecItem.Holder> listener);

  GdtAdRecItemBuilder onUnbind(
      OnModelUnboundListener<GdtAdRecItem_, GdtAdRecItem.Holder> listener);

  GdtAdRecItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GdtAdRecItem_, GdtAdRecItem.Holder> listener);

  GdtAdRecItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GdtAdRecItem_, GdtAdRecItem.Holder> listener);
}
