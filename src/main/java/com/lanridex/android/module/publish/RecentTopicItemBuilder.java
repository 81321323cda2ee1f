/*
 * Fluent builder contract for the topic row model: each method sets one property or callback and
 * returns the builder so calls can be chained. The data setter takes a TopicInfo and two overloads
 * take a click handler, one a plain View.OnClickListener and one a listener that also receives the
 * model and holder. The id overloads accept numbers, char sequences or a mix to form a stable id,
 * and the lifecycle listeners are typed against RecentTopicItem_ and its Holder.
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

/**
 * Generated file. Do not modify!
 */
public interface RecentTopicItemBuilder {

  RecentTopicItemBuilder topicInfo(TopicInfo topicInfo);

  RecentTopicItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Each id overload gives a different way to build the same stable row id; use the same inputs
   * for the same topic so rows stay matched across updates.
   */
  RecentTopicItemBuilder id(long id);

  RecentTopicItemBuilder id(Number... ids);

  RecentTopicItemBuilder id(long id1, long id2);

  RecentTopicItemBuilder id(CharSequence key);

  RecentTopicItemBuilder id(CharSequence key1, CharSequence... keys);

  RecentTopicItemBuilder id(CharSequence key, long id);

  RecentTopicItemBuilder layout(int layoutRes);

  RecentTopicItemBuilder onBind(OnModelBoundListener<RecentTopicItem_, RecentTopicItem.Holder> listener);

  RecentTopicItemBuilder onUnbind(OnModelUnboundListener<RecentTopicItem_, RecentTopicItem.Holder> listener);

  RecentTopicItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecentTopicItem_, RecentTopicItem.Holder> listener);

  RecentTopicItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecentTopicItem_, RecentTopicItem.Holder> listener);

  /**
   * Lets the row choose its own span count when shown in a grid.
   */
  RecentTopicItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Overload for a click callback that receives the model and holder as well as the clicked view.
   */
  RecentTopicItemBuilder clickListener(
      OnModelClickListener<RecentTopicItem_, RecentTopicItem.Holder> clickListener);
}
