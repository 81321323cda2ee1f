/*
 * Declares the chained setters for the typeface-color list model: identity through several id
 * overloads, layout, bind, unbind and visibility listeners, span size, a resource value and click
 * handling. Every setter returns the builder itself, so calls can be chained. TypefaceColorItem_
 * implements it and narrows each return type to itself.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TypefaceColorItemBuilder {
  TypefaceColorItemBuilder id(long id);

  TypefaceColorItemBuilder id(long id1, long id2);

  TypefaceColorItemBuilder id(CharSequence key);

  TypefaceColorItemBuilder id(CharSequence key, long id);

  TypefaceColorItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  TypefaceColorItemBuilder id(Number... ids);

  TypefaceColorItemBuilder layout(int layoutRes);

  TypefaceColorItemBuilder onBind(
      OnModelBoundListener<TypefaceColorItem_, TypefaceColorItem.Holder> listener);

  TypefaceColorItemBuilder onUnbind(
      OnModelUnboundListener<TypefaceColorItem_, TypefaceColorItem.Holder> listener);

  TypefaceColorItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TypefaceColorItem_, TypefaceColorItem.Holder> listener);

  TypefaceColorItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TypefaceColorItem_, TypefaceColorItem.Holder> listener);

  TypefaceColorItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TypefaceColorItemBuilder resouce(int resouce);

  /**
   * Takes a listener that also receives the model, holder, clicked view and position.
   * TypefaceColorItem_ wraps it into a plain View.OnClickListener, so this overload and the one
   * below write to one stored field.
   */
  TypefaceColorItemBuilder clickListener(
      OnModelClickListener<TypefaceColorItem_, TypefaceColorItem.Holder> clickListener);

  TypefaceColorItemBuilder clickListener(View.OnClickListener clickListener);
}
