/*
 * Fluent setter contract for the topic-display model, where each method returns the builder so
 * calls can be chained. The id overloads key the model from numbers or text, layout overrides the
 * view resource, and the listener setters take callbacks typed to ShowTopicItem_ and its Holder.
 * The two clickListener forms accept either a model-aware OnModelClickListener or a plain
 * View.OnClickListener.
 */
package com.lanridex.android.module.publish;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TopicInfo;

public interface ShowTopicItemBuilder {
  ShowTopicItemBuilder id(long id);

  ShowTopicItemBuilder id(long id1, long id2);

  ShowTopicItemBuilder id(CharSequence key);

  ShowTopicItemBuilder id(CharSequence key1, CharSequence... key2);

  ShowTopicItemBuilder id(CharSequence key, long id2);

  ShowTopicItemBuilder id(Number... ids);

  ShowTopicItemBuilder layout(int layoutRes);

  ShowTopicItemBuilder onBind(OnModelBoundListener<ShowTopicItem_, ShowTopicItem.Holder> listener);

  ShowTopicItemBuilder onUnbind(
      OnModelUnboundListener<ShowTopicItem_, ShowTopicItem.Holder> listener);

  ShowTopicItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowTopicItem_, ShowTopicItem.Holder> listener);

  ShowTopicItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowTopicItem_, ShowTopicItem.Holder> listener);

  ShowTopicItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * ShowTopicItem.bind reads topicInfo.title, so a non-null TopicInfo must be given here before
   * the model is bound.
   */
  ShowTopicItemBuilder topicInfo(TopicInfo topicInfo);

  ShowTopicItemBuilder clickListener(
      OnModelClickListener<ShowTopicItem_, ShowTopicItem.Holder> clickListener);

  ShowTopicItemBuilder clickListener(View.OnClickListener clickListener);
}
