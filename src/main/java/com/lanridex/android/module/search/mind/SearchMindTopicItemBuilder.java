/*
 * Chainable setter contract for the topic row model: every method returns the builder, so a caller
 * can set the id, text fields, click handling, layout and lifecycle listeners in one expression
 * before adding the model.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.SearchMindInfo;

public interface SearchMindTopicItemBuilder {
  /**
   * The id overloads accept strings, longs or a mix of both; the model needs an id before it is
   * added to a controller.
   */
  SearchMindTopicItemBuilder id(CharSequence key);

  SearchMindTopicItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchMindTopicItemBuilder id(CharSequence key, long secondaryId);

  SearchMindTopicItemBuilder title(String title);

  /**
   * Counts are taken as strings and shown as they are in the formatted topic text.
   */
  SearchMindTopicItemBuilder articleNum(String articleNum);

  SearchMindTopicItemBuilder commentNum(String commentNum);

  /**
   * There are two click overloads: the OnModelClickListener form also receives the model and
   * holder, while the View.OnClickListener form receives only the view.
   */
  SearchMindTopicItemBuilder clickListener(
      OnModelClickListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> clickListener);

  SearchMindTopicItemBuilder clickListener(View.OnClickListener clickListener);

  SearchMindTopicItemBuilder searchMindInfo(SearchMindInfo searchMindInfo);

  SearchMindTopicItemBuilder id(long id);

  SearchMindTopicItemBuilder id(long id1, long id2);

  SearchMindTopicItemBuilder id(Number... ids);

  SearchMindTopicItemBuilder layout(int layoutRes);

  SearchMindTopicItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Lifecycle listeners are optional, and each receives the typed model and holder.
   */
  SearchMindTopicItemBuilder onBind(
      OnModelBoundListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> onModelBoundListener);

  SearchMindTopicItemBuilder onUnbind(
      OnModelUnboundListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> onModelUnboundListener);

  SearchMindTopicItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> onModelVisibilityStateChangedListener);

  SearchMindTopicItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchMindTopicItem_, SearchMindTopicItem.Holder> onModelVisibilityChangedListener);
}
