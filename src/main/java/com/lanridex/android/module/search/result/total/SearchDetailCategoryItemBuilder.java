/*
 * Chainable setter contract for the category item model. Every method returns the builder, so a
 * caller can set the id, selection, text and listener in one expression. Besides the three item
 * attributes, it exposes Epoxy's id, layout, span size and lifecycle listener hooks.
 */
package com.lanridex.android.module.search.result.total;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyModelBuilder for values of type SearchDetailCategoryItem_
 */
public interface SearchDetailCategoryItemBuilder {

  /**
   * The id overloads give several ways to derive a stable item id, from numbers or from text. The
   * controller uses the CharSequence form with the category string.
   */
  SearchDetailCategoryItemBuilder id(long id);

  SearchDetailCategoryItemBuilder id(long id1, long id2);

  SearchDetailCategoryItemBuilder id(CharSequence key);

  SearchDetailCategoryItemBuilder id(CharSequence key, long id);

  SearchDetailCategoryItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchDetailCategoryItemBuilder id(Number... ids);

  SearchDetailCategoryItemBuilder layout(int layoutRes);

  SearchDetailCategoryItemBuilder isSelect(boolean isSelect);

  SearchDetailCategoryItemBuilder category(String category);

  SearchDetailCategoryItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Unlike the plain View listener, this form receives the model, the holder, the clicked view and
   * the adapter position. The controller uses them to read the category and to report the
   * position.
   */
  SearchDetailCategoryItemBuilder clickListener(
      OnModelClickListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> clickListener);

  SearchDetailCategoryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  SearchDetailCategoryItemBuilder onBind(
      OnModelBoundListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> onModelBoundListener);

  SearchDetailCategoryItemBuilder onUnbind(
      OnModelUnboundListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> onModelUnboundListener);

  SearchDetailCategoryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> onModelVisibilityStateChangedListener);

  SearchDetailCategoryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchDetailCategoryItem_, SearchDetailCategoryItem.Holder> onModelVisibilityChangedListener);
}
