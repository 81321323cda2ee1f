/*
 * Declares the chainable setters that configure a block suggestion row: ids for diffing, the
 * layout, the values shown, click handling, and lifecycle and visibility callbacks. Every method
 * returns the builder so that calls can be chained. The listener types are tied to
 * SearchMindBlockItem_ and its Holder, so each callback receives that concrete model.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.SearchMindInfo;

import java.util.List;

/**
 * A builder interface to generate {@link SearchMindBlockItem_} instances.
 */
public interface SearchMindBlockItemBuilder {

  /**
   * The id overloads give the row a stable identity that Epoxy uses to match rows between builds,
   * so each row in one list needs a distinct id.
   */
  SearchMindBlockItemBuilder id(long id);

  SearchMindBlockItemBuilder id(CharSequence id);

  SearchMindBlockItemBuilder id(long id, long other);

  SearchMindBlockItemBuilder id(CharSequence id, long other);

  SearchMindBlockItemBuilder id(CharSequence id, CharSequence... others);

  SearchMindBlockItemBuilder id(Number... ids);

  SearchMindBlockItemBuilder layout(int layoutRes);

  /**
   * The image shown in the row's bordered logo view.
   */
  SearchMindBlockItemBuilder logo(String logo);

  SearchMindBlockItemBuilder onBind(OnModelBoundListener<SearchMindBlockItem_, SearchMindBlockItem.Holder> listener);

  SearchMindBlockItemBuilder onUnbind(OnModelUnboundListener<SearchMindBlockItem_, SearchMindBlockItem.Holder> listener);

  SearchMindBlockItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchMindBlockItem_, SearchMindBlockItem.Holder> listener);

  SearchMindBlockItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchMindBlockItem_, SearchMindBlockItem.Holder> listener);

  SearchMindBlockItemBuilder title(String title);

  /**
   * Each non-empty entry becomes one avatar in the pile; a null list hides the pile.
   */
  SearchMindBlockItemBuilder userlogo(List<String> userlogo);

  /**
   * Shown before a fixed suffix in the member count line.
   */
  SearchMindBlockItemBuilder userNum(String userNum);

  SearchMindBlockItemBuilder searchMindInfo(SearchMindInfo searchMindInfo);

  /**
   * Takes a plain View listener that is called with only the clicked view.
   */
  SearchMindBlockItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Takes a model-aware listener that also receives the model and its holder.
   */
  SearchMindBlockItemBuilder clickListener(OnModelClickListener<SearchMindBlockItem_, SearchMindBlockItem.Holder> clickListener);

  /**
   * Lets a grid layout give this row its own span size.
   */
  SearchMindBlockItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
