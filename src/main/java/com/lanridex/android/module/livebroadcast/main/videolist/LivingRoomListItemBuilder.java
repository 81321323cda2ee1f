package com.lanridex.android.module.livebroadcast.main.videolist;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Setters for all attributes in {@link LivingRoomListItem}.
 */
public interface LivingRoomListItemBuilder {
  /**
   * Every setter returns the builder, so calls can be chained.
   */
  LivingRoomListItemBuilder picUrl(String picUrl);

  LivingRoomListItemBuilder name(String name);

  /**
   * Model-aware click listener. Both listener overloads write the same field, so the last call
   * replaces the other.
   */
  LivingRoomListItemBuilder listener(OnModelClickListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener);

  LivingRoomListItemBuilder listener(View.OnClickListener listener);

  /**
   * The id overloads set the model's identity. Models with equal ids are treated as the same list
   * item when the list is rebuilt and diffed.
   */
  LivingRoomListItemBuilder id(long id);

  LivingRoomListItemBuilder id(long id1, long id2);

  LivingRoomListItemBuilder id(CharSequence key);

  LivingRoomListItemBuilder id(CharSequence key, long id);

  /**
   * The first key and all further keys combine into a single id.
   */
  LivingRoomListItemBuilder id(CharSequence key, CharSequence... otherKeyValues);

  LivingRoomListItemBuilder id(Number... ids);

  /**
   * Replaces the default item layout for this model.
   */
  LivingRoomListItemBuilder layout(int layoutRes);

  /**
   * Set a mutator is used to override what happens for {@link com.airbnb.epoxy.EpoxyModel#getSpanSize(int, int, int)}
   */
  LivingRoomListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /** Register a listener for when this is bound to an epoxy view holder. */
  LivingRoomListItemBuilder onBind(OnModelBoundListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener);

  /** Register a listener for when this is unbound from an epoxy view holder. */
  LivingRoomListItemBuilder onUnbind(OnModelUnboundListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener);

  /** Register a listener for when the visible part of this view changes. */
  LivingRoomListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener);

  /** Register a listener for when the visibility state of this view changes. */
  LivingRoomListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LivingRoomListItem_, LivingRoomListItem.Holder> listener);
}
