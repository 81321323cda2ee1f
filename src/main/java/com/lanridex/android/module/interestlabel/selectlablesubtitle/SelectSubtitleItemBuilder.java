/*
 * Declares the chainable setters that configure the subtitle cell model, each returning the
 * builder so calls chain as in the fragment's getModel. The id overloads set the model's identity
 * from numbers or keys, and layout picks the cell layout. The onBind, onUnbind and visibility
 * methods attach lifecycle listeners typed to the model and its Holder. picUrl, title, selection
 * and listener fill the attributes that bind reads.
 */
package com.lanridex.android.module.interestlabel.selectlablesubtitle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SelectSubtitleItemBuilder {
  SelectSubtitleItemBuilder id(long id);

  SelectSubtitleItemBuilder id(long id1, long id2);

  SelectSubtitleItemBuilder id(CharSequence key);

  SelectSubtitleItemBuilder id(CharSequence key, long id);

  SelectSubtitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectSubtitleItemBuilder id(Number... ids);

  SelectSubtitleItemBuilder layout(int layoutRes);

  SelectSubtitleItemBuilder onBind(OnModelBoundListener<SelectSubtitleItem_, SelectSubtitleItem.Holder> listener);

  SelectSubtitleItemBuilder onUnbind(OnModelUnboundListener<SelectSubtitleItem_, SelectSubtitleItem.Holder> listener);

  SelectSubtitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectSubtitleItem_, SelectSubtitleItem.Holder> listener);

  SelectSubtitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectSubtitleItem_, SelectSubtitleItem.Holder> listener);

  SelectSubtitleItemBuilder picUrl(String picUrl);

  SelectSubtitleItemBuilder title(String title);

  SelectSubtitleItemBuilder selection(boolean selection);

  SelectSubtitleItemBuilder listener(View.OnClickListener listener);

  /**
   * This overload takes a model-aware click listener that receives the model, parent view, clicked
   * view and position, the form getModel passes as a lambda.
   */
  SelectSubtitleItemBuilder listener(
      OnModelClickListener<SelectSubtitleItem_, SelectSubtitleItem.Holder> listener);

  /**
   * Lets a cell report its own span count within the fragment's three-column grid.
   */
  SelectSubtitleItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
