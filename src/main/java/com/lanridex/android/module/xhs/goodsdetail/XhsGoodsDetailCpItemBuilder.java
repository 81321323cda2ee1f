/*
 * Chained setter contract for the goods detail list item model. Each method returns the builder,
 * so a caller can set an id, the image, the title, the info object, listeners and layout options
 * in one expression before adding the model to an Epoxy controller.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.ImageInfo;

public interface XhsGoodsDetailCpItemBuilder {
  /**
   * The id overloads let a caller key the item by one number, two numbers, a string, or a string
   * with extra values; Epoxy reduces each form to one long id.
   */
  XhsGoodsDetailCpItemBuilder id(long id);

  XhsGoodsDetailCpItemBuilder id(long id1, long id2);

  XhsGoodsDetailCpItemBuilder id(CharSequence key);

  XhsGoodsDetailCpItemBuilder id(CharSequence key, long id);

  XhsGoodsDetailCpItemBuilder id(CharSequence key1, CharSequence... key2);

  XhsGoodsDetailCpItemBuilder id(Number... ids);

  XhsGoodsDetailCpItemBuilder bgImage(ImageInfo bgImage);

  XhsGoodsDetailCpItemBuilder title(String title);

  /**
   * The model stores info, but its DoNotHash marking keeps info out of the hash, so changing it
   * alone does not make Epoxy rebind the item.
   */
  XhsGoodsDetailCpItemBuilder info(ArticleFocusListInfo info);

  XhsGoodsDetailCpItemBuilder layout(int layoutRes);

  XhsGoodsDetailCpItemBuilder onBind(
      OnModelBoundListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> onModelBoundListener);

  XhsGoodsDetailCpItemBuilder onUnbind(
      OnModelUnboundListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> onModelUnboundListener);

  XhsGoodsDetailCpItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> onModelVisibilityStateChangedListener);

  XhsGoodsDetailCpItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> onModelVisibilityChangedListener);

  XhsGoodsDetailCpItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Model-aware click overload, typed to XhsGoodsDetailCpItem_ and its Holder so the callback
   * receives the model and holder along with the view.
   */
  XhsGoodsDetailCpItemBuilder clickListener(
      OnModelClickListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> clickListener);

  /**
   * Lets a grid layout ask the model for a custom span count instead of the default.
   */
  XhsGoodsDetailCpItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
