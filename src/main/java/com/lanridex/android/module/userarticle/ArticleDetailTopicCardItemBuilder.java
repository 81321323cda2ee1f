/*
 * Chainable setter contract for the topic card model. Every method returns the builder, so a row
 * can be set up in one expression. It covers the Epoxy id overloads, layout, span size, the four
 * lifecycle listeners typed to ArticleDetailTopicCardItem_ and its Holder, and one setter for each
 * attribute declared on ArticleDetailTopicCardItem.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.ArticleDetailTopic;

import java.util.List;

public interface ArticleDetailTopicCardItemBuilder {
  /**
   * The id overloads accept a long, several numbers, two longs, or text keys with or without a
   * number. Epoxy turns each form into the model's single long id.
   */
  ArticleDetailTopicCardItemBuilder id(long id);

  ArticleDetailTopicCardItemBuilder id(Number... ids);

  ArticleDetailTopicCardItemBuilder id(long id1, long id2);

  ArticleDetailTopicCardItemBuilder id(CharSequence key);

  ArticleDetailTopicCardItemBuilder id(CharSequence key, CharSequence... keys);

  ArticleDetailTopicCardItemBuilder id(CharSequence key, long id);

  ArticleDetailTopicCardItemBuilder layout(int layoutRes);

  /**
   * Listener setters take a single listener for each hook, so a later call replaces the earlier
   * one.
   */
  ArticleDetailTopicCardItemBuilder onBind(
      OnModelBoundListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> listener);

  ArticleDetailTopicCardItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> listener);

  ArticleDetailTopicCardItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> listener);

  ArticleDetailTopicCardItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailTopicCardItem_, ArticleDetailTopicCardItem.Holder> listener);

  ArticleDetailTopicCardItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ArticleDetailTopicCardItemBuilder parentTopicList(List<ArticleDetailTopic> parentTopicList);

  ArticleDetailTopicCardItemBuilder childTopicList(List<ArticleDetailTopic> childTopicList);

  ArticleDetailTopicCardItemBuilder normalTopicList(List<ArticleDetailTopic> normalTopicList);

  /**
   * When this list has items, the bind shows only tag cards, and the parent, child and normal
   * lists are not displayed.
   */
  ArticleDetailTopicCardItemBuilder tagTopicList(List<ArticleDetailTopic> tagTopicList);

  ArticleDetailTopicCardItemBuilder saPageInfo(SaPageInfo saPageInfo);

  /**
   * Read at bind time to choose dark card layouts and a transparent background.
   */
  ArticleDetailTopicCardItemBuilder isDark(boolean isDark);
}
