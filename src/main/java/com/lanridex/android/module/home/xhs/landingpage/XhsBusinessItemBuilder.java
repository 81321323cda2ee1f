package com.lanridex.android.module.home.xhs.landingpage;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TopicSpBean;

/**
 * A builder class for model {@link XhsBusinessItem_}.
 *
 * @see XhsBusinessItem
 */
public interface XhsBusinessItemBuilder {

  /**
   * Set data on the model.
   * @param data Data to bind to the row
   * @return This builder to allow method chaining.
   */
  XhsBusinessItemBuilder data(TopicSpBean data);

  /**
   * Set a click listener on the model. You may also use {@link #onBind(OnModelBoundListener)} or
   * {@link #onUnbind(OnModelUnboundListener)} to get a reference to the views your model is attached to.
   *
   * @param listener A callback for clicks on this item. When provided, this model will use the
   * click listener given to it to do its binding to the view.
   */
  XhsBusinessItemBuilder listener(View.OnClickListener listener);

  /**
   * Set a click listener on the model. You may also use {@link #onBind(OnModelBoundListener)} or
   * {@link #onUnbind(OnModelUnboundListener)} to get a reference to the views your model is attached to.
   *
   * @param listener A callback for clicks on this item. When provided, this model will use the
   * click listener given to it to do its binding to the view.
   */
  XhsBusinessItemBuilder listener(
      OnModelClickListener<XhsBusinessItem_, XhsBusinessItem.Holder> listener);

  /**
   * Set an id for this model. This should be used only if the id needs to be some specific value, otherwise a
   * reasonable id will be generated automatically.
   * @param id The id, or -1 to have a default id generated.
   * @return This builder to allow method chaining.
   */
  XhsBusinessItemBuilder id(long id);

  /**
   * Set an id for this model. See {@link #id(long)}.
   *
   * @param id1 The first id, combined with id2 to create the final id
   * @param id2 The second id, combined with id1 to create the final id
   */
  XhsBusinessItemBuilder id(long id1, long id2);

  /**
   * Set an id for this model. See {@link #id(long)}.
   *
   * @param key The key to calculate the id from. This should be unique within the epoxy controller. The key,
   * along with any other ids provided via {@link com.airbnb.epoxy.EpoxyModelBuilderExtension}s, are used to build an
   * id that is logged in case the id of this model needs to be changed later.
   */
  XhsBusinessItemBuilder id(CharSequence key);

  /**
   * Set an id for this model. See {@link #id(long)}.
   *
   * @param key This key and idSuffix are used in combination to create the final id
   * @param idSuffix This key and idSuffix are used in combination to create the final id
   */
  XhsBusinessItemBuilder id(CharSequence key, long idSuffix);

  /**
   * Set an id for this model. See {@link #id(long)}.
   *
   * @param key This key plus the idSuffixes are used in combination to create the final id
   * @param idSuffixes This key plus the idSuffixes are used in combination to create the final id
   */
  XhsBusinessItemBuilder id(CharSequence key, CharSequence... idSuffixes);

  /**
   * Set an id for this model. See {@link #id(long)}.
   *
   * @param idNumbers The ids whose hash values will be used to calculate this model's id.
   */
  XhsBusinessItemBuilder id(Number... idNumbers);

  /**
   * Set a layout resource to be inflated as the view for this model. This allows passing a raw resource layout
   * instead of generating a new model class from the {@link com.airbnb.epoxy.EpoxyModelClass} annotation, but has the
   * downside of losing some type safety.
   *
   * <p>The provided layout must be compatible with {@link XhsBusinessItem}.
   *
   * @param layoutRes Model layout to use.
   */
  XhsBusinessItemBuilder layout(int layoutRes);

  /**
   * Add a callback to be notified when a view is bound to this model.
   * @param listener Model lifecycle listener callback
   * @return This builder, to allow method chaining.
   */
  XhsBusinessItemBuilder onBind(OnModelBoundListener<XhsBusinessItem_, XhsBusinessItem.Holder> listener);

  /**
   * Add a callback to be notified when a view is unbound from this model (or recycled).
   * @param listener Model lifecycle listener callback
   * @return This builder, to allow method chaining.
   */
  XhsBusinessItemBuilder onUnbind(OnModelUnboundListener<XhsBusinessItem_, XhsBusinessItem.Holder> listener);

  /**
   * Add a callback to be notified when the visibility of the view associated with this model changes.
   * @param listener Model lifecycle listener callback
   * @return This builder, to allow method chaining.
   */
  XhsBusinessItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsBusinessItem_, XhsBusinessItem.Holder> listener);

  /**
   * Add a callback to be notified when the visibility state of the view associated with this model changes.
   * @param listener Model lifecycle listener callback
   * @return This builder, to allow method chaining.
   */
  XhsBusinessItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsBusinessItem_, XhsBusinessItem.Holder> listener);

  /**
   * @param spanSizeOverride A callback that will return the span size for this model when it is bound.
   * See {@link com.airbnb.epoxy.EpoxyModel#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)}.
   * @return This builder to allow method chaining.
   */
  XhsBusinessItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
