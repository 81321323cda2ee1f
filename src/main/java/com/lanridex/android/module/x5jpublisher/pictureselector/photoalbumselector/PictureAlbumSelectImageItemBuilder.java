package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbumselector;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Models are built based on the declarative interface you specify on the EpoxyModel class.
 */
public interface PictureAlbumSelectImageItemBuilder {
  /**
   * Set an ID to be used by RecyclerView. Do not use RecyclerView.NO_ID as this value is reserved
   * for other purposes
   *
   * @param id A stable id for the view that uniquely identifies the view and distinguishes it from
   *           sibling views.
   */
  PictureAlbumSelectImageItemBuilder id(long id);

  /**
   * Set an ID to be used by RecyclerView. Do not use RecyclerView.NO_ID as this value is reserved
   * for other purposes
   *
   * @param id1 First part of a stable id for the view.
   * @param id2 Second part of a stable id for the view.
   */
  PictureAlbumSelectImageItemBuilder id(long id1, long id2);

  /**
   * Same as {@link #id(long)} but takes a string key.
   */
  PictureAlbumSelectImageItemBuilder id(CharSequence key);

  /**
   * Same as {@link #id(long)} but takes a string key.
   */
  PictureAlbumSelectImageItemBuilder id(CharSequence key1, long key2);

  /**
   * Same as {@link #id(long)} but takes string keys.
   */
  PictureAlbumSelectImageItemBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * Same as {@link #id(long)} but takes a Number key.
   */
  PictureAlbumSelectImageItemBuilder id(Number... keys);

  /**
   * Overrides the span size this model takes in a grid layout.
   */
  PictureAlbumSelectImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Layout resource of the view to be used for this model. Must also override  bind() to
   * populate the view
   */
  PictureAlbumSelectImageItemBuilder layout(int layoutRes);

  /**
   * Override the non-data-binding version of bind, which gives you a typesafe object to use
   * instead of setting a holder object.
   */
  PictureAlbumSelectImageItemBuilder onBind(
      OnModelBoundListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener);

  /**
   * Override the non-data-binding version of unbind, which gives you a typesafe object to use
   * instead of setting a holder object.
   */
  PictureAlbumSelectImageItemBuilder onUnbind(
      OnModelUnboundListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener);

  /**
   * Override the non-data-binding version of visibility changed events, which gives you a
   * typesafe object to use instead of setting a holder object. This is called during attach /
   * onVisibilityChanged / detach.
   */
  PictureAlbumSelectImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener);

  /**
   * Override the non-data-binding version of visibility state changed events, which gives you a
   * typesafe object to use instead of setting a holder object. This is called during attach /
   * onVisibilityStateChanged / detach.
   */
  PictureAlbumSelectImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener);

  /**
   * The selection marker appears only when path is empty; with a picture, selected has no visible
   * effect.
   */
  PictureAlbumSelectImageItemBuilder selected(boolean selected);

  /**
   * Null or empty shows the selection marker. Any other value is passed to the global image engine
   * to load.
   */
  PictureAlbumSelectImageItemBuilder path(String path);

  /**
   * Microseconds, shown rounded to a tenth of a second: 500,000 shows "0.5s". Zero or less leaves
   * the duration text unchanged.
   */
  PictureAlbumSelectImageItemBuilder druation(double druation);

  /**
   * The controller passes the same title to every item.
   */
  PictureAlbumSelectImageItemBuilder title(String title);

  /**
   * Set on both the item view and its delete icon. It is not part of equality or hashing, so
   * changing only the listener does not mark the model changed.
   */
  PictureAlbumSelectImageItemBuilder listener(View.OnClickListener listener);

  /**
   * The controller passes a listener of this form, which also receives the clicked model and its
   * holder.
   */
  PictureAlbumSelectImageItemBuilder listener(
      OnModelClickListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener);
}
