package com.lanridex.android.module.interestlabel.selectlogger;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.X5jLogger;

/**
 * A builder interface to set attributes on a SelectLoggerItem.
 */
public interface SelectLoggerItemBuilder {

  /**
   * Set a stable id for this model
   *
   * @param id The id of this model.
   */
  SelectLoggerItemBuilder id(long id);

  /**
   * Set a stable id for this model built from two numbers.
   */
  SelectLoggerItemBuilder id(long id1, long id2);

  /**
   * Set a stable id for this model
   *
   * @param key A string to generate the id from.
   */
  SelectLoggerItemBuilder id(CharSequence key);

  /**
   * Set a stable id for this model
   *
   * @param key A string to generate the id from.
   * @param id A number combined with the key.
   */
  SelectLoggerItemBuilder id(CharSequence key, long id);

  /**
   * Set a stable id for this model
   *
   * @param key A string to generate the id from.
   * @param otherKeys Further strings combined with the key.
   */
  SelectLoggerItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a stable id for this model
   *
   * @param ids Numbers that define this model's id.
   */
  SelectLoggerItemBuilder id(Number... ids);

  /**
   * @param layoutRes R.layout for this view
   */
  SelectLoggerItemBuilder layout(int layoutRes);

  /**
   * Add a mutation listener that will be called just prior to this model being bound to a view.
   */
  SelectLoggerItemBuilder onBind(
      OnModelBoundListener<SelectLoggerItem_, SelectLoggerItem.Holder> p0);

  /**
   * Add a mutation listener that will be called just prior to this model being unbound from a
   * view.
   */
  SelectLoggerItemBuilder onUnbind(
      OnModelUnboundListener<SelectLoggerItem_, SelectLoggerItem.Holder> p0);

  /**
   * Add a mutation listener that will be called when this model's visibility changes, visible in
   * the view port.
   */
  SelectLoggerItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectLoggerItem_, SelectLoggerItem.Holder> p0);

  /**
   * Add a mutation listener that will be called when this model's visibility state changes.
   */
  SelectLoggerItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectLoggerItem_, SelectLoggerItem.Holder> p0);

  /**
   * Avatar image URL passed to the AvatarVipView.
   */
  SelectLoggerItemBuilder picUrl(String picUrl);

  SelectLoggerItemBuilder desc(String desc);

  SelectLoggerItemBuilder name(String name);

  /**
   * A preformatted string; bind appends a space and the fans label.
   */
  SelectLoggerItemBuilder fanNum(String fanNum);

  /**
   * Passed to the avatar view through setVipTypeNoPlace.
   */
  SelectLoggerItemBuilder vIconUrl(String vIconUrl);

  /**
   * Must be non-null, because bind unboxes it when setting the checkbox.
   */
  SelectLoggerItemBuilder checked(Boolean checked);

  /**
   * Must be non-null, because bind reads its enterprise and platform fields without checking.
   */
  SelectLoggerItemBuilder authShowTagsInfo(UserAuthShowTagsInfo authShowTagsInfo);

  /**
   * Sets the plain click listener. The controller passes an OnModelClickListener, so it uses the
   * overload below, which also receives the model and holder.
   */
  SelectLoggerItemBuilder listener(View.OnClickListener listener);

  /**
   * Not displayed, but included in equals and hashCode, so a different logger alone makes the row
   * rebind.
   */
  SelectLoggerItemBuilder logger(X5jLogger logger);

  /**
   * Set a click listener on each view that binds this model.
   */
  SelectLoggerItemBuilder listener(
      OnModelClickListener<SelectLoggerItem_, SelectLoggerItem.Holder> p0);

  /**
   * Override the default span size to be applied to this model when using a GridLayoutManager.
   */
  SelectLoggerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
