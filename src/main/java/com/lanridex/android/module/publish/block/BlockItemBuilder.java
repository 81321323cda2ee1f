/*
 * Lists the chainable setters that BlockItem_ implements: id, layout and span overrides, the row's
 * data, its tap listener and the four lifecycle callbacks. Each returns the builder, so a caller
 * can set up a whole row in one chained expression before adding it.
 */
package com.lanridex.android.module.publish.block;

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
 * The setters of BlockItem_, for the Kotlin DSL.
 */
public interface BlockItemBuilder {
  BlockItemBuilder id(long id);

  BlockItemBuilder id(long id1, long id2);

  BlockItemBuilder id(CharSequence key);

  BlockItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BlockItemBuilder id(CharSequence key, long id);

  BlockItemBuilder layout(int layoutRes);

  BlockItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BlockItemBuilder id(Number... ids);

  BlockItemBuilder blockInfo(ResBlockInfo blockInfo);

  BlockItemBuilder title(String title);

  BlockItemBuilder desc(String desc);

  BlockItemBuilder icon(ImageInfo icon);

  /**
   * BlockItem_ wraps this form so the listener receives the model and holder when tapped. Passing
   * null clears the listener.
   */
  BlockItemBuilder clickListener(OnModelClickListener<BlockItem_, BlockItem.Holder> clickListener);

  BlockItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * BlockItem_ stores each of these four listeners and calls it on bind, on unbind and on the two
   * visibility events.
   */
  BlockItemBuilder onBind(OnModelBoundListener<BlockItem_, BlockItem.Holder> p0);

  BlockItemBuilder onUnbind(OnModelUnboundListener<BlockItem_, BlockItem.Holder> p0);

  BlockItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockItem_, BlockItem.Holder> p0);

  BlockItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockItem_, BlockItem.Holder> p0);

}
