/*
 * Declares the chained setters for a SeeWowHeaderActivityItem_ model: the activity's display
 * strings, an index, a click listener, lifecycle and visibility callbacks, id, layout and span
 * size. Each method returns the builder, so a caller can set several values in one expression
 * before adding the model.
 */
package com.lanridex.android.module.home.seewow;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface whose setters return the builder type for method chaining.
 */
public interface SeeWowHeaderActivityItemBuilder {
  /**
   * Takes a boxed Integer, so null can be passed as well as a number.
   */
  SeeWowHeaderActivityItemBuilder index(Integer index);

  SeeWowHeaderActivityItemBuilder title(String title);

  SeeWowHeaderActivityItemBuilder time(String time);

  SeeWowHeaderActivityItemBuilder address(String address);

  SeeWowHeaderActivityItemBuilder price(String price);

  SeeWowHeaderActivityItemBuilder baomingCount(String baomingCount);

  SeeWowHeaderActivityItemBuilder userName(String userName);

  SeeWowHeaderActivityItemBuilder imageUrl(String imageUrl);

  SeeWowHeaderActivityItemBuilder avatarUrl(String avatarUrl);

  /**
   * This form receives the model and holder along with the click; the overload below takes a plain
   * view listener.
   */
  SeeWowHeaderActivityItemBuilder clickListener(
      OnModelClickListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> clickListener);

  SeeWowHeaderActivityItemBuilder clickListener(
      View.OnClickListener clickListener);

  /**
   * These four callbacks are tied to the SeeWowHeaderActivityItem_ model and holder types, so they
   * get the typed model and holder rather than a bare view.
   */
  SeeWowHeaderActivityItemBuilder onBind(
      OnModelBoundListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> onModelBoundListener);

  SeeWowHeaderActivityItemBuilder onUnbind(
      OnModelUnboundListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> onModelUnboundListener);

  SeeWowHeaderActivityItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> onModelVisibilityStateChangedListener);

  SeeWowHeaderActivityItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads give several ways to build a stable id, from numbers, strings, or a string
   * with a numeric suffix.
   */
  SeeWowHeaderActivityItemBuilder id(long id);

  SeeWowHeaderActivityItemBuilder id(Number... ids);

  SeeWowHeaderActivityItemBuilder id(long id1, long id2);

  SeeWowHeaderActivityItemBuilder id(CharSequence key);

  SeeWowHeaderActivityItemBuilder id(CharSequence key1,
      CharSequence... keys);

  SeeWowHeaderActivityItemBuilder id(CharSequence key,
      long id);

  SeeWowHeaderActivityItemBuilder layout(int layoutRes);

  /**
   * Lets a caller change how many grid columns the row spans.
   */
  SeeWowHeaderActivityItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
