package com.lanridex.android.module.publish.edit;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * An Epoxy model builder which allows building a {@link PhotoSkinItem} by using setter methods.
 */
public interface PhotoSkinItemBuilder {

  /**
   * Every method returns the builder so calls can be chained. The id overloads each build the
   * model id from the keys given.
   */
  PhotoSkinItemBuilder id(long id);

  PhotoSkinItemBuilder id(CharSequence key);

  PhotoSkinItemBuilder id(CharSequence key1, long key2);

  PhotoSkinItemBuilder id(CharSequence key1, CharSequence... keys);

  PhotoSkinItemBuilder id(Number... key);

  PhotoSkinItemBuilder id(long key1, long key2);

  PhotoSkinItemBuilder layout(int layoutRes);

  /**
   * Shown as the item's text when bound.
   */
  PhotoSkinItemBuilder skinLevel(int skinLevel);

  /**
   * white, smooth, eye and chin are not drawn by bind, but they take part in equals and hashCode,
   * so changing any of them makes the model differ.
   */
  PhotoSkinItemBuilder white(float white);

  PhotoSkinItemBuilder smooth(float smooth);

  PhotoSkinItemBuilder eye(float eye);

  PhotoSkinItemBuilder chin(float chin);

  /**
   * Drives the view's selected state.
   */
  PhotoSkinItemBuilder select(boolean select);

  PhotoSkinItemBuilder listener(View.OnClickListener listener);

  /**
   * Alternative to the View.OnClickListener form whose callback receives the model and its view.
   */
  PhotoSkinItemBuilder listener(OnModelClickListener<PhotoSkinItem_, TextView> listener);

  PhotoSkinItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a callback to be notified when this model is bound to a view.
   */
  PhotoSkinItemBuilder onBind(OnModelBoundListener<PhotoSkinItem_, TextView> onModelBoundListener);

  /**
   * Add a callback to be notified when this model is unbound from a view.
   */
  PhotoSkinItemBuilder onUnbind(OnModelUnboundListener<PhotoSkinItem_, TextView> onModelUnboundListener);

  /**
   * Add a callback to be notified when the visibility state of this model's view changes.
   */
  PhotoSkinItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoSkinItem_, TextView> onModelVisibilityStateChangedListener);

  /**
   * Add a callback to be notified when the visibility of this model's view changes.
   */
  PhotoSkinItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoSkinItem_, TextView> onModelVisibilityChangedListener);

}
