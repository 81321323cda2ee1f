/*
 * Declares the chainable setters for a search result row, each returning the builder so calls can
 * be strung together as the controller does. The content setters match TreasureSearchItem's
 * fields, and the other methods cover ids, layout, span size and optional lifecycle listeners.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public interface TreasureSearchItemBuilder {
  /**
   * Alternative ways to give the row a stable id from numbers or text keys, which Epoxy uses to
   * match rows across rebuilds.
   */
  TreasureSearchItemBuilder id(long id);

  TreasureSearchItemBuilder id(Number... ids);

  TreasureSearchItemBuilder id(long id1, long id2);

  TreasureSearchItemBuilder id(CharSequence key);

  TreasureSearchItemBuilder id(CharSequence key, CharSequence... otherKeys);

  TreasureSearchItemBuilder id(CharSequence key, long id);

  TreasureSearchItemBuilder layout(int layoutRes);

  TreasureSearchItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TreasureSearchItemBuilder treasureInfo(TreasureInfo treasureInfo);

  TreasureSearchItemBuilder isCollect(boolean isCollect);

  TreasureSearchItemBuilder imageInfo(ImageInfo imageInfo);

  TreasureSearchItemBuilder title(String title);

  TreasureSearchItemBuilder brandName(String brandName);

  TreasureSearchItemBuilder tags(List<EvaluationTagInfo> tags);

  /**
   * Two click forms are offered: a plain view listener, or an Epoxy model listener that also
   * receives the model, its holder, the clicked view and the position.
   */
  TreasureSearchItemBuilder clickListener(View.OnClickListener clickListener);

  TreasureSearchItemBuilder clickListener(
      OnModelClickListener<TreasureSearchItem_, TreasureSearchItem.Holder> clickListener);

  /**
   * Optional callbacks for bind, unbind and visibility events, typed to the concrete model and its
   * holder.
   */
  TreasureSearchItemBuilder onBind(
      OnModelBoundListener<TreasureSearchItem_, TreasureSearchItem.Holder> onModelBoundListener);

  TreasureSearchItemBuilder onUnbind(
      OnModelUnboundListener<TreasureSearchItem_, TreasureSearchItem.Holder> onModelUnboundListener);

  TreasureSearchItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureSearchItem_, TreasureSearchItem.Holder> onModelVisibilityStateChangedListener);

  TreasureSearchItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureSearchItem_, TreasureSearchItem.Holder> onModelVisibilityChangedListener);
}
