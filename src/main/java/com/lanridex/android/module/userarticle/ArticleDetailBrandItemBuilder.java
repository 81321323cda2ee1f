/*
 * Declares chained setters for an ArticleDetailBrandItem row. Each setter returns the builder, so
 * the content, the id, the layout and the lifecycle listeners can all be set in one expression.
 * The lifecycle listener types are tied to ArticleDetailBrandItem_ and its Holder.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Builder for creating {@link ArticleDetailBrandItem} models within an {@link EpoxyController}.
 */
public interface ArticleDetailBrandItemBuilder {
  /**
   * title and brandPic together decide whether the brand box is shown.
   */
  ArticleDetailBrandItemBuilder title(String title);

  ArticleDetailBrandItemBuilder brandPic(ImageInfo brandPic);

  /**
   * brand is stored on the model but is not read in bind, equals or hashCode.
   */
  ArticleDetailBrandItemBuilder brand(BrandInfo brand);

  ArticleDetailBrandItemBuilder listener(View.OnClickListener listener);

  /**
   * true gives the row a transparent background; false gives it the white background color.
   */
  ArticleDetailBrandItemBuilder isVideo(boolean isVideo);

  /**
   * The id overloads set the Epoxy model id from numbers, char sequences or a mix of both.
   */
  ArticleDetailBrandItemBuilder id(long id);

  ArticleDetailBrandItemBuilder id(long id1, long id2);

  ArticleDetailBrandItemBuilder id(CharSequence key);

  ArticleDetailBrandItemBuilder id(CharSequence key1, CharSequence... keys);

  ArticleDetailBrandItemBuilder id(CharSequence key1, long key2);

  ArticleDetailBrandItemBuilder id(Number... ids);

  ArticleDetailBrandItemBuilder layout(int layoutRes);

  ArticleDetailBrandItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ArticleDetailBrandItemBuilder onBind(
      OnModelBoundListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener);

  ArticleDetailBrandItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener);

  ArticleDetailBrandItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener);

  ArticleDetailBrandItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener);

  /**
   * This overload takes a model-click listener instead of a plain View.OnClickListener and fills
   * the same listener value.
   */
  ArticleDetailBrandItemBuilder listener(
      OnModelClickListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener);
}
