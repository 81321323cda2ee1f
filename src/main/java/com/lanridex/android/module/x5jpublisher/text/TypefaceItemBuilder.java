/*
 * Declares the chained setters for the typeface list model: identity overloads, layout, lifecycle
 * listeners, span size, the image resource, the select, download and local flags, and click
 * handling. Each setter returns the builder, so a controller can chain the calls before adding the
 * model, as TypefaceController does.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TypefaceItemBuilder {
  TypefaceItemBuilder id(long id);

  TypefaceItemBuilder id(long id1, long id2);

  TypefaceItemBuilder id(CharSequence key);

  TypefaceItemBuilder id(CharSequence key, long id);

  TypefaceItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  TypefaceItemBuilder id(Number... ids);

  TypefaceItemBuilder layout(int layoutRes);

  TypefaceItemBuilder onBind(
      OnModelBoundListener<TypefaceItem_, TypefaceItem.Holder> listener);

  TypefaceItemBuilder onUnbind(
      OnModelUnboundListener<TypefaceItem_, TypefaceItem.Holder> listener);

  TypefaceItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TypefaceItem_, TypefaceItem.Holder> listener);

  TypefaceItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TypefaceItem_, TypefaceItem.Holder> listener);

  TypefaceItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TypefaceItemBuilder resouce(int resouce);

  /**
   * These three flags together decide what the row shows: the selection marker, and then the
   * progress bar, the download arrow or neither.
   */
  TypefaceItemBuilder isSelect(boolean isSelect);

  TypefaceItemBuilder isDownload(boolean isDownload);

  TypefaceItemBuilder isLocal(boolean isLocal);

  /**
   * The model-aware listener receives the model, holder, clicked view and adapter position.
   * TypefaceController uses that position as a list index.
   */
  TypefaceItemBuilder clickListener(
      OnModelClickListener<TypefaceItem_, TypefaceItem.Holder> clickListener);

  TypefaceItemBuilder clickListener(View.OnClickListener clickListener);
}
