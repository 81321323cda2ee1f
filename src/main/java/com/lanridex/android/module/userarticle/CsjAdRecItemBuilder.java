/*
 * Declares the fluent setters that configure a CSJ ad row before it is added to a controller.
 * Every method returns the builder so calls chain, and CsjAdRecItem_ implements each of them.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.lanridex.android.common.statistics.models.SaPageInfo;

public interface CsjAdRecItemBuilder {
  CsjAdRecItemBuilder id(long id);

  CsjAdRecItemBuilder id(CharSequence key);

  CsjAdRecItemBuilder id(long arg0, long arg1);

  CsjAdRecItemBuilder id(CharSequence arg0, long arg1);

  /**
   * The id overloads each combine the given parts into one model id, which Epoxy uses to match
   * rows across list updates.
   */
  CsjAdRecItemBuilder id(CharSequence arg0, CharSequence... arg1);

  CsjAdRecItemBuilder id(Number... arg0);

  CsjAdRecItemBuilder layout(int arg0);

  CsjAdRecItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);

  CsjAdRecItemBuilder feedAd(TTFeedAd feedAd);

  CsjAdRecItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Takes a listener that also receives the model and holder; passing null clears the row's click
   * listener.
   */
  CsjAdRecItemBuilder clickListener(
      OnModelClickListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener);

  CsjAdRecItemBuilder saPageInfo(SaPageInfo saPageInfo);

  /**
   * The bound, unbound and visibility callbacks are stored on the model and called by it around
   * the matching list events.
   */
  CsjAdRecItemBuilder onBind(
      OnModelBoundListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener);

  CsjAdRecItemBuilder onUnbind(
      OnModelUnboundListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener);

  CsjAdRecItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener);

  CsjAdRecItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener);
}
