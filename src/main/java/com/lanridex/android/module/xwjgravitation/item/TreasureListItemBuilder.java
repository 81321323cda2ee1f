/*
 * Lists the chained setters for one TreasureListItem_ row: a TreasureListBean with its index and
 * tabIndex, a click handler in plain or model-aware form, the Epoxy lifecycle listeners, an id,
 * and an optional layout or grid span. TreasureListItem_ implements it and returns itself from
 * each call.
 */
package com.lanridex.android.module.xwjgravitation.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TreasureListBean;

/**
 * A builder interface to generate {@link com.lanridex.android.module.xwjgravitation.item.TreasureListItem_ } object.
 */
public interface TreasureListItemBuilder {
  TreasureListItemBuilder id(long id);

  TreasureListItemBuilder id(long id1, long id2);

  TreasureListItemBuilder id(CharSequence key);

  TreasureListItemBuilder id(CharSequence key, long secondaryKey);

  TreasureListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  TreasureListItemBuilder id(Number... ids);

  /**
   * Replaces the default layout, which TreasureListItem_ gives as item_treasure_list.
   */
  TreasureListItemBuilder layout(int layoutRes);

  TreasureListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TreasureListItemBuilder onBind(OnModelBoundListener<TreasureListItem_, TreasureListItem.Holder> listener);

  TreasureListItemBuilder onUnbind(OnModelUnboundListener<TreasureListItem_, TreasureListItem.Holder> listener);

  TreasureListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreasureListItem_, TreasureListItem.Holder> listener);

  TreasureListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TreasureListItem_, TreasureListItem.Holder> listener);

  /**
   * Model-aware handler. TreasureListItem_ wraps it in a WrappedEpoxyModelClickListener and stores
   * it in the same field as the plain form on the next line.
   */
  TreasureListItemBuilder listener(OnModelClickListener<TreasureListItem_, TreasureListItem.Holder> listener);

  TreasureListItemBuilder listener(View.OnClickListener listener);

  TreasureListItemBuilder treasureListBean(TreasureListBean treasureListBean);

  TreasureListItemBuilder index(Integer index);

  TreasureListItemBuilder tabIndex(Integer tabIndex);
}
