/*
 * Declares the chainable setters of TitleTopicItem_. Each one returns the builder, so one
 * expression can set listeners, topic data, id, layout and span size. The lifecycle and visibility
 * callbacks are typed to TitleTopicItem_ and its Holder, so they receive the concrete model.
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
 * A builder interface to generate {@link com.lanridex.android.module.publish.TitleTopicItem_ } object.
 */
public interface TitleTopicItemBuilder {
  TitleTopicItemBuilder onBind(OnModelBoundListener<TitleTopicItem_, TitleTopicItem.Holder> listener);

  TitleTopicItemBuilder onUnbind(OnModelUnboundListener<TitleTopicItem_, TitleTopicItem.Holder> listener);

  TitleTopicItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleTopicItem_, TitleTopicItem.Holder> listener);

  TitleTopicItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleTopicItem_, TitleTopicItem.Holder> listener);

  TitleTopicItemBuilder topicInfo(TopicInfo topicInfo);

  TitleTopicItemBuilder showClose(boolean showClose);

  /**
   * This form gets the model and holder types named in its generic parameters. The overload below
   * takes a plain view listener instead.
   */
  TitleTopicItemBuilder clickListener(OnModelClickListener<TitleTopicItem_, TitleTopicItem.Holder> clickListener);

  TitleTopicItemBuilder clickListener(View.OnClickListener clickListener);

  TitleTopicItemBuilder id(long id);

  /**
   * Every id overload yields one model id. The several-key forms combine their keys into that id,
   * so the same keys give the same row across builds.
   */
  TitleTopicItemBuilder id(Number... ids);

  TitleTopicItemBuilder id(long key1, long key2);

  TitleTopicItemBuilder id(CharSequence key);

  TitleTopicItemBuilder id(CharSequence key1, CharSequence... keys);

  TitleTopicItemBuilder id(CharSequence key, long id);

  TitleTopicItemBuilder layout(int layoutRes);

  TitleTopicItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
