/*
 * Lists the chainable setters for the article picture model. Each returns the builder, so a caller
 * can set the picture, tap handler, id and layout in one chain before adding the model to a
 * controller.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.userarticle.ArticleDetailPlainTextImageItem_ } object.
 */
public interface ArticleDetailPlainTextImageItemBuilder {
  /**
   * Lifecycle callbacks are typed to the concrete model and its holder, so a callback can read the
   * model's fields without casting.
   */
  ArticleDetailPlainTextImageItemBuilder onBind(OnModelBoundListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener_);

  ArticleDetailPlainTextImageItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener_);

  ArticleDetailPlainTextImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener_);

  ArticleDetailPlainTextImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener_);

  ArticleDetailPlainTextImageItemBuilder detailImage(ImageInfo detailImage);

  /**
   * The model-aware overload gives the callback the model and holder as well as the view; the
   * plain overload takes a View.OnClickListener directly.
   */
  ArticleDetailPlainTextImageItemBuilder clickListener(OnModelClickListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener);

  ArticleDetailPlainTextImageItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Every id form ends up as the model's single id; Epoxy combines strings and multiple values
   * into one number.
   */
  ArticleDetailPlainTextImageItemBuilder id(long id);

  ArticleDetailPlainTextImageItemBuilder id(Number... ids);

  ArticleDetailPlainTextImageItemBuilder id(long key1, long key2);

  ArticleDetailPlainTextImageItemBuilder id(CharSequence key);

  ArticleDetailPlainTextImageItemBuilder id(CharSequence key1, CharSequence... keys);

  ArticleDetailPlainTextImageItemBuilder id(CharSequence key, long id);

  ArticleDetailPlainTextImageItemBuilder layout(int layoutRes);

  ArticleDetailPlainTextImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
