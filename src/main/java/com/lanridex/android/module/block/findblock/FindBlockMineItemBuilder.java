package com.lanridex.android.module.block.findblock;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * Builder interface for {@link com.lanridex.android.module.block.findblock.FindBlockMineItem_}.
 */
public interface FindBlockMineItemBuilder {
  /**
   * Every id overload sets the single model id; models with the same id are treated as the same
   * row when the list is diffed.
   */
  FindBlockMineItemBuilder id(long id);

  FindBlockMineItemBuilder id(CharSequence id);

  FindBlockMineItemBuilder id(long id1, long id2);

  FindBlockMineItemBuilder id(CharSequence id1, long id2);

  /**
   * The key and all the others together make up the id, so changing any of them yields a different
   * row.
   */
  FindBlockMineItemBuilder id(CharSequence id, CharSequence... others);

  FindBlockMineItemBuilder id(Number... ids);

  /**
   * Replaces the default layout, which must still contain the views that the holder binds.
   */
  FindBlockMineItemBuilder layout(int layoutRes);

  FindBlockMineItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FindBlockMineItemBuilder myBlockMineIv(ImageInfo value);

  FindBlockMineItemBuilder myBlockMineName(String value);

  FindBlockMineItemBuilder myBlockMineJoinNum(String value);

  FindBlockMineItemBuilder isFollow(boolean value);

  /**
   * Tags are compared with List.equals, so order and element equality both count as changes.
   */
  FindBlockMineItemBuilder tags(List<CategoryInfo> value);

  /**
   * Passing null clears the click listener; any other value replaces an earlier plain listener.
   */
  FindBlockMineItemBuilder clickListener(OnModelClickListener<FindBlockMineItem_, FindBlockMineItem.Holder> value);

  FindBlockMineItemBuilder clickListener(View.OnClickListener value);

  /**
   * @param onModelBoundListener The listener to be called when the model is bound.
   */
  FindBlockMineItemBuilder onBind(
      OnModelBoundListener<FindBlockMineItem_, FindBlockMineItem.Holder> onModelBoundListener
  );

  /**
   * @param onModelUnboundListener The listener to be called when the model is unbound.
   */
  FindBlockMineItemBuilder onUnbind(
      OnModelUnboundListener<FindBlockMineItem_, FindBlockMineItem.Holder> onModelUnboundListener
  );

  /**
   * @param onModelVisibilityStateChangedListener The listener to be called when the model's
   * visibility state changes.
   */
  FindBlockMineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindBlockMineItem_, FindBlockMineItem.Holder> onModelVisibilityStateChangedListener
  );

  /**
   * @param onModelVisibilityChangedListener The listener to be called when the model's visibility
   * changes.
   */
  FindBlockMineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FindBlockMineItem_, FindBlockMineItem.Holder> onModelVisibilityChangedListener
  );
}
