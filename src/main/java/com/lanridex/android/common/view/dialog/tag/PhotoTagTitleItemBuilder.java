/*
 * Declares the chained setters a controller uses to configure a title row: the id and layout
 * options of an Epoxy model, bind and visibility callbacks, the row's title text, a total count
 * and a click listener. Every method returns the builder, so calls can be chained.
 */
package com.lanridex.android.common.view.dialog.tag;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PhotoTagTitleItemBuilder {
  PhotoTagTitleItemBuilder id(long id);

  PhotoTagTitleItemBuilder id(Number... ids);

  PhotoTagTitleItemBuilder id(long id1, long id2);

  PhotoTagTitleItemBuilder id(CharSequence key);

  PhotoTagTitleItemBuilder id(CharSequence key1, CharSequence... keys);

  PhotoTagTitleItemBuilder id(CharSequence key, long id);

  PhotoTagTitleItemBuilder layout(int layoutRes);

  PhotoTagTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PhotoTagTitleItemBuilder onBind(OnModelBoundListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener);

  PhotoTagTitleItemBuilder onUnbind(OnModelUnboundListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener);

  PhotoTagTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener);

  PhotoTagTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener);

  PhotoTagTitleItemBuilder title(String title);

  PhotoTagTitleItemBuilder total(int total);

  /**
   * The model-aware form gets the model and holder along with the click. The View.OnClickListener
   * form below takes a plain click handler.
   */
  PhotoTagTitleItemBuilder clickListener(OnModelClickListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> clickListener);

  PhotoTagTitleItemBuilder clickListener(View.OnClickListener clickListener);
}
