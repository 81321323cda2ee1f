/*
 * Declares the chainable setters for an OtherInfoImageItem model: each call returns the builder,
 * so id, layout, listeners and imageInfo can be set in one expression. The lifecycle callbacks are
 * typed to the concrete OtherInfoImageItem_ model and its Holder.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OtherInfoImageItemBuilder {
  /**
   * The id overloads combine numbers or strings into the model's id, which Epoxy uses to match
   * models between list updates.
   */
  OtherInfoImageItemBuilder id(long id);

  OtherInfoImageItemBuilder id(long id1, long id2);

  OtherInfoImageItemBuilder id(CharSequence key);

  OtherInfoImageItemBuilder id(CharSequence key, long id);

  OtherInfoImageItemBuilder id(CharSequence key, CharSequence... other);

  OtherInfoImageItemBuilder id(Number... ids);

  OtherInfoImageItemBuilder layout(int layoutRes);

  OtherInfoImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  OtherInfoImageItemBuilder onBind(
      OnModelBoundListener<OtherInfoImageItem_, OtherInfoImageItem.Holder> consumer);

  OtherInfoImageItemBuilder onUnbind(
      OnModelUnboundListener<OtherInfoImageItem_, OtherInfoImageItem.Holder> consumer);

  OtherInfoImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherInfoImageItem_, OtherInfoImageItem.Holder> consumer);

  OtherInfoImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherInfoImageItem_, OtherInfoImageItem.Holder> consumer);

  OtherInfoImageItemBuilder imageInfo(String imageInfo);

  OtherInfoImageItemBuilder listener(View.OnClickListener listener);

  /**
   * Unlike the plain View.OnClickListener overload, this one passes the clicked model and its
   * holder to the callback.
   */
  OtherInfoImageItemBuilder listener(
          OnModelClickListener<OtherInfoImageItem_, OtherInfoImageItem.Holder> listener);
}
