/*
 * Declares the chainable setters of the block tile model, so a controller can set ids, layout,
 * span size, lifecycle callbacks and the pic, title, info and click listener of one tile in a
 * single expression. Every method returns the builder itself, letting calls be chained until the
 * model is added.
 */
package com.lanridex.android.module.home.my;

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
 * A builder interface to generate {@link com.lanridex.android.module.home.my.MyAccountBlockItem_ } object.
 */
public interface MyAccountBlockItemBuilder {
  MyAccountBlockItemBuilder id(long id);

  MyAccountBlockItemBuilder id(long id1, long id2);

  MyAccountBlockItemBuilder id(CharSequence key);

  MyAccountBlockItemBuilder id(CharSequence key, long secondaryKey);

  /**
   * Several keys are folded into a single long id, so the same key sequence gives the same id on
   * every build.
   */
  MyAccountBlockItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MyAccountBlockItemBuilder id(Number... ids);

  MyAccountBlockItemBuilder layout(int layoutRes);

  /**
   * Lets the tile report its own span count in a grid layout instead of the default span.
   */
  MyAccountBlockItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MyAccountBlockItemBuilder onBind(OnModelBoundListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener);

  MyAccountBlockItemBuilder onUnbind(OnModelUnboundListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener);

  MyAccountBlockItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener);

  MyAccountBlockItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener);

  MyAccountBlockItemBuilder pic(ImageInfo pic);

  MyAccountBlockItemBuilder title(String title);

  MyAccountBlockItemBuilder info(ResBlockInfo info);

  /**
   * This overload also passes the model, holder and position to the listener; the model wraps it
   * into a plain View.OnClickListener.
   */
  MyAccountBlockItemBuilder listener(OnModelClickListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener);

  /**
   * Both listener overloads write the same field, so whichever is called last replaces the other.
   */
  MyAccountBlockItemBuilder listener(View.OnClickListener listener);
}
