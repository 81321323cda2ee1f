/*
 * Lists the chained setters of the tailoring strip's item model, so callers can set ids, layout,
 * span, shot attributes and lifecycle listeners in one expression. TailoringListItem_ implements
 * each one and returns itself.
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The setters of TailoringListItem_, for the Kotlin DSL.
 */
public interface TailoringListItemBuilder {
  /**
   * The id overloads all end in one stable model id; the strip's controller passes the shot's
   * index.
   */
  TailoringListItemBuilder id(long id);

  TailoringListItemBuilder id(long id1, long id2);

  TailoringListItemBuilder id(CharSequence key);

  TailoringListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  TailoringListItemBuilder id(CharSequence key, long id);

  TailoringListItemBuilder layout(int layoutRes);

  TailoringListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TailoringListItemBuilder id(Number... ids);

  /**
   * path, duration (microseconds) and selected feed the item's bind, and a change to any of them
   * alters the model's hash.
   */
  TailoringListItemBuilder path(String path);

  TailoringListItemBuilder duration(long duration);

  TailoringListItemBuilder selected(boolean selected);

  /**
   * Both listener forms end in the same View.OnClickListener field; this form also hands the model
   * to the callback.
   */
  TailoringListItemBuilder clickListener(OnModelClickListener<TailoringListItem_, TailoringListItem.Holder> clickListener);

  TailoringListItemBuilder clickListener(View.OnClickListener clickListener);

  TailoringListItemBuilder onBind(OnModelBoundListener<TailoringListItem_, TailoringListItem.Holder> p0);

  TailoringListItemBuilder onUnbind(OnModelUnboundListener<TailoringListItem_, TailoringListItem.Holder> p0);

  TailoringListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TailoringListItem_, TailoringListItem.Holder> p0);

  TailoringListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TailoringListItem_, TailoringListItem.Holder> p0);

}
