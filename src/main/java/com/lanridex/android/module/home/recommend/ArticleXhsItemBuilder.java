/*
 * Declares the chainable setter contract for the ArticleXhsItem list model: every method returns
 * the builder, so the id, layout, click and data setters can all be chained in one expression.
 * ArticleXhsItem_ implements it, and its setters call onMutation before storing each value, so the
 * whole chain has to run before the model is added to a controller.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * Builder for {@link ArticleXhsItem}.
 *
 */
public interface ArticleXhsItemBuilder {

  /**
   * @param id The item id
   */
  ArticleXhsItemBuilder id(long id);

  /**
   * Builds the id from two longs taken together.
   */
  ArticleXhsItemBuilder id(long id1, long id2);

  ArticleXhsItemBuilder id(CharSequence key);

  /**
   * @param key
   *     A key to uniquely identify the item. Must be unique compared to all other EpoxyModels
   *     within the same Controller.
   * @param identifier
   *     An identifier value to uniquely identify the item. Must be unique within the value of the
   *     key.
   */
  ArticleXhsItemBuilder id(CharSequence key, long identifier);

  ArticleXhsItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Variadic form that folds any number of numbers into one model id.
   */
  ArticleXhsItemBuilder id(Number... ids);
  /**
   * @param layoutRes Model layout resource. Must be the layout for the corresponding model.
   */
  ArticleXhsItemBuilder layout(int layoutRes);

  ArticleXhsItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Typed click form whose callback also receives the model and its Holder; ArticleXhsItem_ wraps
   * it so it can be stored as a plain View.OnClickListener, and null clears it.
   */
  ArticleXhsItemBuilder listener(OnModelClickListener<ArticleXhsItem_, ArticleXhsItem.Holder> listener);

  ArticleXhsItemBuilder listener(View.OnClickListener listener);

  /**
   * Article data the item shows; setting it counts as a change to the model.
   */
  ArticleXhsItemBuilder info(ArticleDetailInfo info);

  ArticleXhsItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);

  /**
   * These bind, unbind and visibility callbacks are kept on ArticleXhsItem_ and invoked from its
   * matching lifecycle overrides.
   */
  ArticleXhsItemBuilder onBind(
      OnModelBoundListener<ArticleXhsItem_, ArticleXhsItem.Holder> listener);

  ArticleXhsItemBuilder onUnbind(
      OnModelUnboundListener<ArticleXhsItem_, ArticleXhsItem.Holder> listener);

  ArticleXhsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleXhsItem_, ArticleXhsItem.Holder> listener);

  ArticleXhsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleXhsItem_, ArticleXhsItem.Holder> listener);
}
