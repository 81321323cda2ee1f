/*
 * Declares the chainable setters for a dresser item model, each returning the builder so calls can
 * be strung together in one expression. They cover the item's data (flags, identifier, title,
 * image, evaluation tags, color, brand, position and treasure info), its click listener, its Epoxy
 * id and layout, and its lifecycle and visibility callbacks.
 */
package com.lanridex.android.module.dresser.dresserbox;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public interface DresserItemBuilder {
  DresserItemBuilder isCp(boolean isCp);

  DresserItemBuilder gid(String gid);

  DresserItemBuilder title(String title);

  DresserItemBuilder pic(ImageInfo info);

  /**
   * Accepts a list of any subtype of EvaluationTagInfo.
   */
  DresserItemBuilder tags(List<? extends EvaluationTagInfo> tags);

  DresserItemBuilder color(String color);

  DresserItemBuilder brandName(String brand);

  DresserItemBuilder isEmtpy(boolean isEmtpy);

  DresserItemBuilder index(int index);

  DresserItemBuilder info(TreasureInfo info);

  /**
   * Two overloads set the click listener: this one receives the model and holder, while the next
   * takes a plain view listener.
   */
  DresserItemBuilder listener(
      OnModelClickListener<DresserItem_, DresserItem.Holder> listener);

  DresserItemBuilder listener(View.OnClickListener listener);

  /**
   * The id overloads give several ways to build the item's stable id from numbers, text or both.
   */
  DresserItemBuilder id(long id);

  DresserItemBuilder id(long id1, long id2);

  DresserItemBuilder id(CharSequence key);

  DresserItemBuilder id(CharSequence key1, long id2);

  DresserItemBuilder id(CharSequence key1, CharSequence... key2);

  DresserItemBuilder id(Number... ids);

  DresserItemBuilder layout(int layoutRes);

  /**
   * These callbacks are typed to DresserItem_ and its holder, so they receive that model and its
   * holder.
   */
  DresserItemBuilder onBind(
      OnModelBoundListener<DresserItem_, DresserItem.Holder> listener);

  DresserItemBuilder onUnbind(OnModelUnboundListener<DresserItem_, DresserItem.Holder> listener);

  DresserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DresserItem_, DresserItem.Holder> listener);

  DresserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DresserItem_, DresserItem.Holder> listener);

  DresserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
