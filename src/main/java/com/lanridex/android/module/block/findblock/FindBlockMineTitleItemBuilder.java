package com.lanridex.android.module.block.findblock;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link com.lanridex.android.module.block.findblock.FindBlockMineTitleItem_}.
 */
public interface FindBlockMineTitleItemBuilder {
  /**
   * Every id overload sets the single model id; models with the same id count as the same row when
   * the list is diffed.
   */
  FindBlockMineTitleItemBuilder id(long id);

  FindBlockMineTitleItemBuilder id(CharSequence id);

  FindBlockMineTitleItemBuilder id(long id1, long id2);

  FindBlockMineTitleItemBuilder id(CharSequence id1, long id2);

  FindBlockMineTitleItemBuilder id(CharSequence id, CharSequence... others);

  FindBlockMineTitleItemBuilder id(Number... ids);

  /**
   * Replaces the default layout, which must still contain the find_block_title TextView.
   */
  FindBlockMineTitleItemBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans the title row takes.
   */
  FindBlockMineTitleItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The title text is shown as is; null leaves the row empty.
   */
  FindBlockMineTitleItemBuilder titleStr(String value);

  /**
   * @param onModelBoundListener The listener to be called when the model is bound.
   */
  FindBlockMineTitleItemBuilder onBind(
      OnModelBoundListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> onModelBoundListener
  );

  /**
   * @param onModelUnboundListener The listener to be called when the model is unbound.
   */
  FindBlockMineTitleItemBuilder onUnbind(
      OnModelUnboundListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> onModelUnboundListener
  );

  /**
   * @param onModelVisibilityStateChangedListener The listener to be called when the model's
   * visibility state changes.
   */
  FindBlockMineTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> onModelVisibilityStateChangedListener
  );

  /**
   * @param onModelVisibilityChangedListener The listener to be called when the model's visibility
   * changes.
   */
  FindBlockMineTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> onModelVisibilityChangedListener
  );
}
