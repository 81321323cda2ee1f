/*
 * Declares the chainable setter contract for ArticleZeroItem models, with callback types
 * parameterised on ArticleZeroItem_ and ArticleZeroItem.Holder. Each method returns the builder,
 * so the id, layout, listeners and info can be set in one chained expression before the model is
 * added to a controller.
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
 * Builder for {@link ArticleZeroItem}.
 *
 */
public interface ArticleZeroItemBuilder {

  /**
   * @param id The item id
   */
  ArticleZeroItemBuilder id(long id);

  /**
   * Builds the id from two longs taken together.
   */
  ArticleZeroItemBuilder id(long id1, long id2);

  ArticleZeroItemBuilder id(CharSequence key);

  /**
   * @param key
   *     A key to uniquely identify the item. Must be unique compared to all other EpoxyModels
   *     within the same Controller.
   * @param identifier
   *     An identifier value to uniquely identify the item. Must be unique within the value of the
   *     key.
   */
  ArticleZeroItemBuilder id(CharSequence key, long identifier);

  ArticleZeroItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Builds the id from any number of numbers.
   */
  ArticleZeroItemBuilder id(Number... ids);
  /**
   * @param layoutRes Model layout resource. Must be the layout for the corresponding model.
   */
  ArticleZeroItemBuilder layout(int layoutRes);

  ArticleZeroItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Typed click form whose callback also receives the model and its holder along with the view.
   */
  ArticleZeroItemBuilder listener(OnModelClickListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener);

  ArticleZeroItemBuilder listener(View.OnClickListener listener);

  /**
   * ArticleZeroItem.bind reads info without a null check, and info is the only attribute in that
   * class's equality.
   */
  ArticleZeroItemBuilder info(ArticleDetailInfo info);

  /**
   * Setting this enables the long-press unlike popup in ArticleZeroItem.bind; leaving it null
   * means no long-press handler is installed.
   */
  ArticleZeroItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);

  /**
   * Lifecycle and visibility callbacks, each of which receives the model and its holder.
   */
  ArticleZeroItemBuilder onBind(
      OnModelBoundListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener);

  ArticleZeroItemBuilder onUnbind(
      OnModelUnboundListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener);

  ArticleZeroItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener);

  ArticleZeroItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener);
}
