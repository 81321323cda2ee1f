/*
 * Declares the chainable setters for a photo-tag history row model in an Epoxy list. They cover
 * bind, unbind and visibility listeners, the row's mode, its tag list, its click handlers and its
 * flags, plus Epoxy's id, layout and span options. Each setter returns the builder, so calls can
 * be strung together before the model is added to a controller.
 */
package com.lanridex.android.common.view.dialog.tag;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ImageTagInfo;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.common.view.dialog.tag.PhotoTagHistoryItem_ } object.
 */
public interface PhotoTagHistoryItemBuilder {
  /**
   * The listener is typed to the concrete row model and its Holder, so it gets those types instead
   * of a plain EpoxyModel.
   */
  PhotoTagHistoryItemBuilder onBind(OnModelBoundListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> listener);

  PhotoTagHistoryItemBuilder onUnbind(OnModelUnboundListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> listener);

  PhotoTagHistoryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> listener);

  PhotoTagHistoryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> listener);

  PhotoTagHistoryItemBuilder mode(int mode);

  PhotoTagHistoryItemBuilder itemClickListener(TagLayout.TagTextItemClickListener itemClickListener);

  /**
   * In this overload the listener receives the model along with the click. The
   * View.OnClickListener overload below takes a plain platform listener.
   */
  PhotoTagHistoryItemBuilder clickListener(OnModelClickListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> clickListener);

  PhotoTagHistoryItemBuilder clickListener(View.OnClickListener clickListener);

  PhotoTagHistoryItemBuilder imageTagInfoList(List<ImageTagInfo> imageTagInfoList);

  PhotoTagHistoryItemBuilder isShopLable(boolean isShopLable);

  PhotoTagHistoryItemBuilder isCleanData(boolean isCleanData);

  /**
   * These overloads set Epoxy's stable id, which the library uses to match rows between builds.
   * The key and number variants are hashed by the library into one long.
   */
  PhotoTagHistoryItemBuilder id(long id);

  PhotoTagHistoryItemBuilder id(Number... ids);

  PhotoTagHistoryItemBuilder id(long id1, long id2);

  PhotoTagHistoryItemBuilder id(CharSequence key);

  PhotoTagHistoryItemBuilder id(CharSequence key1, CharSequence... keys);

  PhotoTagHistoryItemBuilder id(CharSequence key, long id);

  PhotoTagHistoryItemBuilder layout(int layoutRes);

  PhotoTagHistoryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
