/*
 * Fluent setters for an image row model, each returning the builder so calls chain;
 * DetailImageItem_ implements them.
 */
package com.lanridex.android.module.detail;

import android.graphics.Bitmap;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.detail.DetailImageItem_ } object.
 */
public interface DetailImageItemBuilder {
  /**
   * Lifecycle listeners for bind, unbind and visibility changes of this row.
   */
  DetailImageItemBuilder onBind(OnModelBoundListener<DetailImageItem_, DetailImageItem.Holder> listener);

  DetailImageItemBuilder onUnbind(OnModelUnboundListener<DetailImageItem_, DetailImageItem.Holder> listener);

  DetailImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailImageItem_, DetailImageItem.Holder> listener);

  DetailImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailImageItem_, DetailImageItem.Holder> listener);

  /**
   * Picture info that supplies the size and the load source when no bitmap is set.
   */
  DetailImageItemBuilder imageUrl(ImageInfo imageUrl);

  /**
   * A bitmap that bind shows in place of loading imageUrl.
   */
  DetailImageItemBuilder bitmap(Bitmap bitmap);

  /**
   * Each id overload sets the key Epoxy uses to match this row between model rebuilds.
   */
  DetailImageItemBuilder id(long id);

  DetailImageItemBuilder id(Number... ids);

  DetailImageItemBuilder id(long id1, long id2);

  DetailImageItemBuilder id(CharSequence key);

  DetailImageItemBuilder id(CharSequence key1, CharSequence... key2);

  DetailImageItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the default image row layout.
   */
  DetailImageItemBuilder layout(int layoutRes);

  DetailImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
