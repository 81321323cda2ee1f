/*
 * Declares chained setters for building ArticlePopularizedItem models, each returning the builder.
 * The listener callback types are parameterized with ArticlePopularizedItem_ and
 * ArticlePopularizedItem.Holder. The id, layout, bind, unbind, visibility and span-size setters
 * are general Epoxy model options. imageInfo, listener, detailInfo and onClickUnLikeListener set
 * the model fields that bind reads.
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
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder for creating {@link ArticlePopularizedItem} models.
 */
public interface ArticlePopularizedItemBuilder {

  /**
   * Each id overload sets the model id Epoxy uses to match models across list updates.
   */
  ArticlePopularizedItemBuilder id(long id);

  ArticlePopularizedItemBuilder id(long id, long other);

  ArticlePopularizedItemBuilder id(CharSequence key);

  ArticlePopularizedItemBuilder id(CharSequence key, long id);

  ArticlePopularizedItemBuilder id(CharSequence key, CharSequence... keys);

  ArticlePopularizedItemBuilder id(Number... key);

  ArticlePopularizedItemBuilder layout(int layoutRes);

  ArticlePopularizedItemBuilder onBind(OnModelBoundListener<ArticlePopularizedItem_, ArticlePopularizedItem.Holder> listener);

  ArticlePopularizedItemBuilder onUnbind(OnModelUnboundListener<ArticlePopularizedItem_, ArticlePopularizedItem.Holder> listener);

  ArticlePopularizedItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticlePopularizedItem_, ArticlePopularizedItem.Holder> listener);

  ArticlePopularizedItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticlePopularizedItem_, ArticlePopularizedItem.Holder> listener);

  ArticlePopularizedItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * Two overloads share this name: one takes a model-aware click callback, the other the plain
   * View.OnClickListener type of the model's field.
   */
  ArticlePopularizedItemBuilder listener(
      OnModelClickListener<ArticlePopularizedItem_, ArticlePopularizedItem.Holder> listener);

  ArticlePopularizedItemBuilder listener(View.OnClickListener listener);

  ArticlePopularizedItemBuilder detailInfo(ArticleDetailInfo detailInfo);

  /**
   * A non-null value enables the long-press dislike popup in bind; null removes the long press.
   */
  ArticlePopularizedItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);

  ArticlePopularizedItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
