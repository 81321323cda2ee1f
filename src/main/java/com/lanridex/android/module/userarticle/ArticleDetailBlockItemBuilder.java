/*
 * Declares the chainable setters for the block row model: id and layout, the display fields, the
 * click listener, and the bind, unbind and visibility callbacks. Every method returns the builder,
 * so a row can be configured in one expression.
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
import com.lanridex.android.data.response.ResBlockInfo;

/**
 * A builder containing `set` methods to set an attribute with the same name on ArticleDetailBlockItem_.
 */
public interface ArticleDetailBlockItemBuilder {
  /**
   * The id overloads are different ways to give a row its stable identity. The id should stay
   * unique within a controller, which uses it to match rows between updates.
   */
  ArticleDetailBlockItemBuilder id(long id);

  ArticleDetailBlockItemBuilder id(long id1, long id2);

  ArticleDetailBlockItemBuilder id(CharSequence id);

  ArticleDetailBlockItemBuilder id(CharSequence id1, long id2);

  ArticleDetailBlockItemBuilder id(CharSequence id, CharSequence... idString);

  ArticleDetailBlockItemBuilder id(Number... ids);

  /**
   * Replaces the model's default layout resource.
   */
  ArticleDetailBlockItemBuilder layout(int layoutRes);

  ArticleDetailBlockItemBuilder jieQuName(String jieQuName);

  ArticleDetailBlockItemBuilder jieQuDesc(String jieQuDesc);

  ArticleDetailBlockItemBuilder jieQuImage(ImageInfo jieQuImage);

  ArticleDetailBlockItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  /**
   * Both clickListener overloads set the same attribute. The second takes a callback that also
   * receives the model and its holder.
   */
  ArticleDetailBlockItemBuilder clickListener(View.OnClickListener clickListener);

  ArticleDetailBlockItemBuilder clickListener(
      OnModelClickListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> clickListener);

  ArticleDetailBlockItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The bound, unbound and visibility callbacks receive the concrete ArticleDetailBlockItem_
   * together with its holder.
   */
  ArticleDetailBlockItemBuilder onBind(
      OnModelBoundListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> onModelBound);

  ArticleDetailBlockItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> onModelUnbound);

  ArticleDetailBlockItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> onModelVisibilityChanged);

  ArticleDetailBlockItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> onModelVisibilityStateChanged);
}
