/*
 * Lists the chainable configuration methods for a DresserCatelistItem_ row: four lifecycle
 * callbacks, four values (cateName, pic, isSelect, info), two click-listener overloads and the
 * usual Epoxy id, layout and span-size options. Every method returns the builder so calls can be
 * chained.
 */
package com.lanridex.android.module.dresser.dresserbox;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.DresserCateListInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.dresser.dresserbox.DresserCatelistItem_ } object.
 */
public interface DresserCatelistItemBuilder {
  DresserCatelistItemBuilder onBind(OnModelBoundListener<DresserCatelistItem_, DresserCatelistItem.Holder> listener);

  DresserCatelistItemBuilder onUnbind(OnModelUnboundListener<DresserCatelistItem_, DresserCatelistItem.Holder> listener);

  DresserCatelistItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DresserCatelistItem_, DresserCatelistItem.Holder> listener);

  DresserCatelistItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DresserCatelistItem_, DresserCatelistItem.Holder> listener);

  /**
   * cateName and pic take Strings, isSelect a boolean and info a DresserCateListInfo object, so
   * the name and pic setters sit beside the whole info record.
   */
  DresserCatelistItemBuilder cateName(String cateName);

  DresserCatelistItemBuilder pic(String pic);

  DresserCatelistItemBuilder isSelect(boolean isSelect);

  DresserCatelistItemBuilder info(DresserCateListInfo info);

  DresserCatelistItemBuilder clickListener(OnModelClickListener<DresserCatelistItem_, DresserCatelistItem.Holder> clickListener);

  DresserCatelistItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Six id overloads accept longs, numbers or strings in various combinations. Whichever form is
   * used, the resulting id should not repeat among models added in one build.
   */
  DresserCatelistItemBuilder id(long id);

  DresserCatelistItemBuilder id(Number... ids);

  DresserCatelistItemBuilder id(long id1, long id2);

  DresserCatelistItemBuilder id(CharSequence key);

  DresserCatelistItemBuilder id(CharSequence key1, CharSequence... key2);

  DresserCatelistItemBuilder id(CharSequence key, long id);

  DresserCatelistItemBuilder layout(int layoutRes);

  DresserCatelistItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
