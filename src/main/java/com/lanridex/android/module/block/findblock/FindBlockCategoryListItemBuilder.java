/*
 * Chainable setters for the category tab row. The model's bind passes currentCatId to the row's
 * controller as the default tab, then passes findBlockList and iView to it. Every method returns
 * the builder, so calls can follow one another in one expression.
 */
package com.lanridex.android.module.block.findblock;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CategoryInfo;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.block.findblock.FindBlockCategoryListItem_ } object.
 */
public interface FindBlockCategoryListItemBuilder {
  FindBlockCategoryListItemBuilder onBind(OnModelBoundListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> listener);

  FindBlockCategoryListItemBuilder onUnbind(OnModelUnboundListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> listener);

  FindBlockCategoryListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> listener);

  FindBlockCategoryListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FindBlockCategoryListItem_, FindBlockCategoryListItem.Holder> listener);

  /**
   * The categories shown as tabs; they are handed to the row's controller on each bind.
   */
  FindBlockCategoryListItemBuilder findBlockList(List<CategoryInfo> findBlockList);

  /**
   * Passed to the row's controller together with the list.
   */
  FindBlockCategoryListItemBuilder iView(FindBlockContract.View iView);

  /**
   * The id of the tab that is selected by default when the row is bound.
   */
  FindBlockCategoryListItemBuilder currentCatId(long currentCatId);

  /**
   * The id overloads set the model's Epoxy id, which a controller uses to match this row across
   * rebuilds.
   */
  FindBlockCategoryListItemBuilder id(long id);

  FindBlockCategoryListItemBuilder id(Number... ids);

  FindBlockCategoryListItemBuilder id(long id1, long id2);

  FindBlockCategoryListItemBuilder id(CharSequence key);

  FindBlockCategoryListItemBuilder id(CharSequence key1, CharSequence... keys);

  FindBlockCategoryListItemBuilder id(CharSequence key, long id);

  FindBlockCategoryListItemBuilder layout(int layoutRes);

  FindBlockCategoryListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
