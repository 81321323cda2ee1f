/*
 * Declares the chainable setters a caller uses to configure a SearchMindBrandItem model: ids,
 * layout, the lifecycle and visibility listeners, the display attributes and the span size. Every
 * method returns the builder, so one expression can set them all.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.SearchMindInfo;

/**
 * A builder interface to generate {@link SearchMindBrandItem} instances.
 */
public interface SearchMindBrandItemBuilder {
  /**
   * The id overloads give the model its identity for diffing; overloads with several keys or
   * numbers combine them into one id, so the same inputs must be passed each time the model is
   * rebuilt.
   */
  SearchMindBrandItemBuilder id(long id);

  SearchMindBrandItemBuilder id(long id1, long id2);

  SearchMindBrandItemBuilder id(CharSequence key);

  SearchMindBrandItemBuilder id(CharSequence key1, CharSequence... key2s);

  SearchMindBrandItemBuilder id(CharSequence key, long id);

  SearchMindBrandItemBuilder id(Number... ids);

  SearchMindBrandItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types use SearchMindBrandItem_ as the model parameter, so callbacks receive that
   * concrete model along with its Holder.
   */
  SearchMindBrandItemBuilder onBind(OnModelBoundListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> listener);

  SearchMindBrandItemBuilder onUnbind(OnModelUnboundListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> listener);

  SearchMindBrandItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> listener);

  SearchMindBrandItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> listener);

  SearchMindBrandItemBuilder logo(String logo);

  SearchMindBrandItemBuilder title(String title);

  SearchMindBrandItemBuilder desc(String desc);

  SearchMindBrandItemBuilder unionType(String unionType);

  /**
   * This form receives the model and holder, and the next takes a plain View.OnClickListener;
   * SearchMindBrandItem declares one clickListener attribute, a View.OnClickListener.
   */
  SearchMindBrandItemBuilder clickListener(
      OnModelClickListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> clickListener);

  SearchMindBrandItemBuilder clickListener(View.OnClickListener clickListener);

  SearchMindBrandItemBuilder searchMindInfo(SearchMindInfo searchMindInfo);

  /**
   * When true, bind shows the logo in the avatar view and hides the card; when false, the logo is
   * loaded into the goods picture instead.
   */
  SearchMindBrandItemBuilder isBrand(boolean isBrand);

  SearchMindBrandItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
