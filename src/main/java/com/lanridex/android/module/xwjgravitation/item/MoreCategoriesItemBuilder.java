/*
 * Lists the chainable setters for a row model that carries a list of more-tab beans.
 * MoreCategoriesItem_ implements every one and returns itself, so calls can be strung together in
 * one expression. The id overloads set the row's identity, layout and spanSizeOverride set how it
 * is laid out, and the four listener setters attach bind, unbind and visibility callbacks.
 * mXwjGravitationMoreTabList sets the single data field.
 */
package com.lanridex.android.module.xwjgravitation.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.XwjGravitationMoreTabBean;

import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.xwjgravitation.item.MoreCategoriesItem_ } object.
 */
public interface MoreCategoriesItemBuilder {
  /**
   * The id overloads accept numbers, text keys or a mix, and all of them set the same model
   * identity.
   */
  MoreCategoriesItemBuilder id(long id);

  MoreCategoriesItemBuilder id(long id1, long id2);

  MoreCategoriesItemBuilder id(CharSequence key);

  MoreCategoriesItemBuilder id(CharSequence key, long secondaryKey);

  MoreCategoriesItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MoreCategoriesItemBuilder id(Number... ids);

  MoreCategoriesItemBuilder layout(int layoutRes);

  MoreCategoriesItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MoreCategoriesItemBuilder onBind(OnModelBoundListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> listener);

  MoreCategoriesItemBuilder onUnbind(OnModelUnboundListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> listener);

  MoreCategoriesItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> listener);

  MoreCategoriesItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> listener);

  /**
   * The only data setter; the implementation runs a mutation check before storing, so set it
   * before the model is added to a controller.
   */
  MoreCategoriesItemBuilder mXwjGravitationMoreTabList(List<XwjGravitationMoreTabBean> mXwjGravitationMoreTabList);
}
