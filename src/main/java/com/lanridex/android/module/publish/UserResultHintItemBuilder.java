package com.lanridex.android.module.publish;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link UserResultHintItem} models, which contains model
 * attributes and setters for each.
 *
 * <p>A default implementation of the interface is {@link UserResultHintItem_}.
 */
public interface UserResultHintItemBuilder {
  /**
   *  Set a stable ID for this model
   *
   * @param id the default id to use
   * @param idHash2 a secondary id, useful for an index or position
   */
  UserResultHintItemBuilder id(long id, long idHash2);

  /**
   *  Set a stable ID for this model
   *
   * @param id the default id to use
   */
  UserResultHintItemBuilder id(long id);

  /**
   *  Set a stable ID for this model
   *
   * @param key the key used to generate the id
   * @param other other object to generate an id with
   */
  UserResultHintItemBuilder id(CharSequence key, long other);

  /**
   *  Set a stable ID for this model
   *
   * @param key the key used to generate the id
   */
  UserResultHintItemBuilder id(CharSequence key);

  /**
   *  Set a stable ID for this model
   *
   * @param key the key used to generate the id
   * @param keys other keys to generate the id with
   */
  UserResultHintItemBuilder id(CharSequence key, CharSequence... keys);

  /**
   *  Set a stable ID for this model
   *
   * @param ids the values used to generate the id
   */
  UserResultHintItemBuilder id(Number... ids);

  /**
   * Register a listener to be called when this model is bound to a view
   */
  UserResultHintItemBuilder onBind(OnModelBoundListener<UserResultHintItem_, UserResultHintItem.Holder> listener);

  /**
   * Register a listener to be called when this model is unbound from a view
   */
  UserResultHintItemBuilder onUnbind(OnModelUnboundListener<UserResultHintItem_, UserResultHintItem.Holder> listener);

  /**
   * Register a listener to be called when the visibility state of this model changes
   */
  UserResultHintItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserResultHintItem_, UserResultHintItem.Holder> listener);

  /**
   * Register a listener to be called when the visibility of this model changes
   */
  UserResultHintItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserResultHintItem_, UserResultHintItem.Holder> listener);

  /**
   * Set the layout for this model.
   */
  UserResultHintItemBuilder layout(int layoutRes);

  /**
   * Sets the header text. The title takes part in equals and hashCode, so changing it counts as a
   * model change and causes a rebind. A null title reaches TextView.setText as null and shows
   * empty text.
   */
  UserResultHintItemBuilder title(String title);

  /**
   * Set a callback that decides the span size of this model
   */
  UserResultHintItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
