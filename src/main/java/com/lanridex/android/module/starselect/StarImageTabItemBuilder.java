/*
 * Declares the chainable setters that StarImageTabItem_ offers a controller. Every method returns
 * the builder, so a row can be configured in one expression. They cover the data fields, the two
 * click-listener forms, the id variants, the layout, the lifecycle listeners and the span size.
 */
package com.lanridex.android.module.starselect;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.TabDataList;

import java.util.List;

public interface StarImageTabItemBuilder {
  StarImageTabItemBuilder bgImage(String bgImage);

  StarImageTabItemBuilder title(String title);

  /**
   * Colours are given top to bottom for the title's gradient, and equality compares the array
   * contents rather than the array reference.
   */
  StarImageTabItemBuilder titleBgColor(int[] titleBgColor);

  StarImageTabItemBuilder tags(List<CategoryInfo> tags);

  StarImageTabItemBuilder tab(TabDataList.Tab tab);

  StarImageTabItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This overload takes a listener that receives the StarImageTabItem_ model and its holder, while
   * the overload above takes a plain View.OnClickListener.
   */
  StarImageTabItemBuilder clickListener(
      OnModelClickListener<StarImageTabItem_, StarImageTabItem.Holder> clickListener);

  StarImageTabItemBuilder id(long id);

  StarImageTabItemBuilder id(long id1, long id2);

  StarImageTabItemBuilder id(CharSequence key);

  /**
   * Builds the id from one key plus any number of further keys.
   */
  StarImageTabItemBuilder id(CharSequence key1,
      CharSequence... key2ArrayVarg);

  StarImageTabItemBuilder id(CharSequence key, long id);

  StarImageTabItemBuilder id(Number... ids);

  /**
   * Replaces the model's default layout resource for this row.
   */
  StarImageTabItemBuilder layout(int layoutRes);

  StarImageTabItemBuilder onBind(
      OnModelBoundListener<StarImageTabItem_, StarImageTabItem.Holder> onModelBoundListener);

  StarImageTabItemBuilder onUnbind(
      OnModelUnboundListener<StarImageTabItem_, StarImageTabItem.Holder> onModelUnboundListener);

  StarImageTabItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StarImageTabItem_, StarImageTabItem.Holder> onModelVisibilityChangedListener);

  StarImageTabItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarImageTabItem_, StarImageTabItem.Holder> onModelVisibilityStateChangedListener);

  StarImageTabItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
