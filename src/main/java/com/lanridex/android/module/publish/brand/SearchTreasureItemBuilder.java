/*
 * Lists the fluent setters that build a SearchTreasureItem row model: six id overloads, layout,
 * span size, four lifecycle listeners and each row attribute. Every method returns the builder, so
 * calls chain, and the listener types are tied to SearchTreasureItem_ and its Holder, so callbacks
 * receive the concrete model. clickListener has two overloads: one takes a plain
 * View.OnClickListener, the other an OnModelClickListener that is also given the model and holder.
 */
package com.lanridex.android.module.publish.brand;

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

public interface SearchTreasureItemBuilder {
  /**
   * The id overloads give the row a stable identity, built from a number, several numbers, text or
   * a mix of text and a number.
   */
  SearchTreasureItemBuilder id(long id);

  SearchTreasureItemBuilder id(Number... ids);

  SearchTreasureItemBuilder id(long key1, long key2);

  SearchTreasureItemBuilder id(CharSequence key);

  SearchTreasureItemBuilder id(CharSequence key1, CharSequence... keys);

  SearchTreasureItemBuilder id(CharSequence key1, long key2);

  SearchTreasureItemBuilder layout(int layoutRes);

  /**
   * The four listener setters each take a callback typed to the concrete model and holder, for
   * bind, unbind and the two kinds of visibility change.
   */
  SearchTreasureItemBuilder onBind(OnModelBoundListener<SearchTreasureItem_, SearchTreasureItem.Holder> listener);

  SearchTreasureItemBuilder onUnbind(OnModelUnboundListener<SearchTreasureItem_, SearchTreasureItem.Holder> listener);

  SearchTreasureItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchTreasureItem_, SearchTreasureItem.Holder> listener);

  SearchTreasureItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchTreasureItem_, SearchTreasureItem.Holder> listener);

  SearchTreasureItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * imageInfo, title, brandName, tags and isCollect feed the views set in bind; treasureInfo is
   * stored with them.
   */
  SearchTreasureItemBuilder imageInfo(ImageInfo imageInfo);

  SearchTreasureItemBuilder title(String title);

  SearchTreasureItemBuilder brandName(String brandName);

  SearchTreasureItemBuilder tags(List<EvaluationTagInfo> tags);

  SearchTreasureItemBuilder treasureInfo(TreasureInfo treasureInfo);

  SearchTreasureItemBuilder isCollect(boolean isCollect);

  SearchTreasureItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This overload's callback also receives the model and holder, unlike the plain
   * View.OnClickListener form above.
   */
  SearchTreasureItemBuilder clickListener(
      OnModelClickListener<SearchTreasureItem_, SearchTreasureItem.Holder> clickListener);
}
