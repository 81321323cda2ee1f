/*
 * Lists the chained setters that configure one SelectTreasureListItem_ row: its image, title,
 * index and isSave values, its click handler, its Epoxy id, and an optional layout or grid span.
 * Each method returns the builder, so a whole row can be set up in one expression before it is
 * added to a controller.
 */
package com.lanridex.android.module.xwjgravitation.item;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.xwjgravitation.item.SelectTreasureListItem_ } object.
 */
public interface SelectTreasureListItemBuilder {
  /**
   * The bound, unbound and two visibility listeners are typed on the concrete model and its
   * Holder, so handlers get both without casts.
   */
  SelectTreasureListItemBuilder onBind(OnModelBoundListener<SelectTreasureListItem_, SelectTreasureListItem.Holder> listener);

  SelectTreasureListItemBuilder onUnbind(OnModelUnboundListener<SelectTreasureListItem_, SelectTreasureListItem.Holder> listener);

  SelectTreasureListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectTreasureListItem_, SelectTreasureListItem.Holder> listener);

  SelectTreasureListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectTreasureListItem_, SelectTreasureListItem.Holder> listener);

  SelectTreasureListItemBuilder imageInfo(ImageInfo imageInfo);

  SelectTreasureListItemBuilder listener(OnModelClickListener<SelectTreasureListItem_, SelectTreasureListItem.Holder> listener);

  /**
   * Plain view click handler; the overload above takes a handler typed on the model and its Holder
   * instead.
   */
  SelectTreasureListItemBuilder listener(View.OnClickListener listener);

  SelectTreasureListItemBuilder index(Integer index);

  SelectTreasureListItemBuilder title(String title);

  SelectTreasureListItemBuilder isSave(Integer isSave);

  SelectTreasureListItemBuilder id(long id);

  /**
   * All id overloads give the row one long Epoxy id for diffing; several numbers or keys are
   * folded into that single id.
   */
  SelectTreasureListItemBuilder id(Number... ids);

  SelectTreasureListItemBuilder id(long id1, long id2);

  SelectTreasureListItemBuilder id(CharSequence key);

  SelectTreasureListItemBuilder id(CharSequence key1, CharSequence... keys);

  SelectTreasureListItemBuilder id(CharSequence key, long id);

  SelectTreasureListItemBuilder layout(int layout);

  SelectTreasureListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
