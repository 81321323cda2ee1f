/*
 * Declares the chainable setters for the video list item model, each returning the builder so
 * calls can be strung together. It covers the item's data fields, two click-listener forms, the
 * id, layout and span options, and bind, unbind and visibility callbacks typed to
 * ArticleListVideoItem_ and its Holder.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

public interface ArticleListVideoItemBuilder {

  ArticleListVideoItemBuilder imageInfo(ImageInfo imageInfo);

  ArticleListVideoItemBuilder detailInfo(ArticleDetailInfo detailInfo);

  ArticleListVideoItemBuilder adContentInfo(AdContentInfo adContentInfo);

  ArticleListVideoItemBuilder adType(int adType);

  /**
   * The model-aware form receives the model and holder with each click; the overload below takes a
   * plain view listener instead.
   */
  ArticleListVideoItemBuilder listener(OnModelClickListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> listener);

  ArticleListVideoItemBuilder listener(View.OnClickListener listener);

  ArticleListVideoItemBuilder mark(String mark);

  ArticleListVideoItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);

  /**
   * The id overloads offer several ways of keying the item: one or two longs, one or more string
   * keys, a key with a long, or a list of numbers.
   */
  ArticleListVideoItemBuilder id(long id);

  ArticleListVideoItemBuilder id(long id1, long id2);

  ArticleListVideoItemBuilder id(CharSequence key);

  ArticleListVideoItemBuilder id(CharSequence key1, CharSequence... keys);

  ArticleListVideoItemBuilder id(CharSequence key, long id);

  ArticleListVideoItemBuilder id(Number... ids);

  ArticleListVideoItemBuilder layout(int layoutRes);

  ArticleListVideoItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Lifecycle callbacks are set here rather than through the data setters, so they stay separate
   * from the displayed fields.
   */
  ArticleListVideoItemBuilder onBind(
      OnModelBoundListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> onModelBoundListener);

  ArticleListVideoItemBuilder onUnbind(
      OnModelUnboundListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> onModelUnboundListener);

  ArticleListVideoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> onModelVisibilityStateChangedListener);

  ArticleListVideoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> onModelVisibilityChangedListener);
}
