/*
 * Declares the chained setters for a treasure row model: id and layout options, one setter for
 * each attribute of TreasureShowItem, and callbacks for bind, unbind and visibility. Each method
 * returns the builder, so a controller can chain the calls. The callback types are parameterised
 * on TreasureShowItem_ and its Holder, so a callback is typed to that model and its views.
 */
package com.lanridex.android.module.publish.treasure;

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

public interface TreasureShowItemBuilder {

  /**
   * The id overloads differ only in the form of the key: one or two longs, a string key, a string
   * with a number or further strings, or a list of numbers.
   */
  TreasureShowItemBuilder id(long id);

  TreasureShowItemBuilder id(long id1, long id2);

  TreasureShowItemBuilder id(CharSequence key);

  TreasureShowItemBuilder id(CharSequence key, long id1);

  TreasureShowItemBuilder id(CharSequence key, CharSequence... others);

  TreasureShowItemBuilder id(Number... ids);

  TreasureShowItemBuilder layout(int layoutRes);

  TreasureShowItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TreasureShowItemBuilder info(TreasureInfo info);

  TreasureShowItemBuilder title(String title);

  TreasureShowItemBuilder pic(ImageInfo pic);

  TreasureShowItemBuilder colorText(String colorText);

  TreasureShowItemBuilder color(String color);

  TreasureShowItemBuilder brandName(String brandName);

  TreasureShowItemBuilder tags(List<EvaluationTagInfo> tags);

  /**
   * There are two listener forms: a plain View.OnClickListener, or an OnModelClickListener typed
   * to TreasureShowItem_ and its Holder.
   */
  TreasureShowItemBuilder listener(View.OnClickListener listener);

  TreasureShowItemBuilder listener(
      OnModelClickListener<TreasureShowItem_, TreasureShowItem.Holder> listener);

  TreasureShowItemBuilder onBind(
      OnModelBoundListener<TreasureShowItem_, TreasureShowItem.Holder> listener);

  TreasureShowItemBuilder onUnbind(
      OnModelUnboundListener<TreasureShowItem_, TreasureShowItem.Holder> listener);

  TreasureShowItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureShowItem_, TreasureShowItem.Holder> listener);

  TreasureShowItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureShowItem_, TreasureShowItem.Holder> listener);
}
