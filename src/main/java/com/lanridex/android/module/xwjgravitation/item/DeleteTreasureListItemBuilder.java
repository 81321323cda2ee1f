package com.lanridex.android.module.xwjgravitation.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}
 * instances based on a {@link com.airbnb.epoxy.EpoxyAttribute} annotated class.
 */
public interface DeleteTreasureListItemBuilder {
  /**
   * Each id overload sets the identity used to match this model across rebuilds, and returns the
   * builder so calls can be chained.
   */
  DeleteTreasureListItemBuilder id(long id);

  DeleteTreasureListItemBuilder id(long id1, long id2);

  DeleteTreasureListItemBuilder id(CharSequence key);

  DeleteTreasureListItemBuilder id(CharSequence key, long id);

  DeleteTreasureListItemBuilder id(CharSequence key1, CharSequence... key2);

  DeleteTreasureListItemBuilder id(Number... keys);

  /**
   * Set a layout for the model.
   *
   * @param layoutRes The layout resource ID of the layout for this model.
   */
  DeleteTreasureListItemBuilder layout(int layoutRes);

  DeleteTreasureListItemBuilder onBind(OnModelBoundListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener);

  DeleteTreasureListItemBuilder onUnbind(OnModelUnboundListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener);

  DeleteTreasureListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener);

  DeleteTreasureListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener);

  /**
   * Set an attribute on the created model. This attribute is not used for comparing models.
   *
   * @param spanSizeCallback A callback to determine the span size for this model
   */
  DeleteTreasureListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Plain int, so it always has a value, 0 when never set.
   */
  DeleteTreasureListItemBuilder index(int index);

  DeleteTreasureListItemBuilder title(String title);

  DeleteTreasureListItemBuilder brandName(String brandName);

  DeleteTreasureListItemBuilder color(String color);

  DeleteTreasureListItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * One overload's callback gets the model and its holder, the other's only the clicked view.
   */
  DeleteTreasureListItemBuilder listener(OnModelClickListener<DeleteTreasureListItem_, DeleteTreasureListItem.Holder> listener);

  DeleteTreasureListItemBuilder listener(View.OnClickListener listener);

  /**
   * Takes a boxed Boolean, so null is a possible value distinct from false.
   */
  DeleteTreasureListItemBuilder isHave(Boolean isHave);

  /**
   * This is a model attribute set through the builder, separate from any tag stored on the row's
   * view.
   */
  DeleteTreasureListItemBuilder tag(String tag);
}
