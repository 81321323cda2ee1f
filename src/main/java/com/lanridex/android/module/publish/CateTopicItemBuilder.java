/*
 * Declares the chainable setters for the topic-recommendation list model. Each setter returns the
 * builder, so calls chain, and CateTopicItem_ implements every one by returning itself. Through it
 * a caller sets the model's identity, layout, click handling, lifecycle and visibility callbacks,
 * grid span, and the TopicInfo it shows.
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

public interface CateTopicItemBuilder {
  CateTopicItemBuilder id(long id);

  /**
   * The id overloads give callers several ways to build one stable identity, from numbers, from
   * text keys or from a mix of both.
   */
  CateTopicItemBuilder id(long id1, long id2);

  CateTopicItemBuilder id(CharSequence key);

  CateTopicItemBuilder id(CharSequence key1, long id);

  CateTopicItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  CateTopicItemBuilder id(Number... ids);

  CateTopicItemBuilder layout(int layoutRes);

  CateTopicItemBuilder listener(View.OnClickListener listener);

  /**
   * This variant hands the callback the model and holder. The implementation wraps it in a plain
   * View.OnClickListener, and passing null clears the listener.
   */
  CateTopicItemBuilder listener(OnModelClickListener<CateTopicItem_, CateTopicItem.Holder> listener);

  CateTopicItemBuilder onBind(OnModelBoundListener<CateTopicItem_, CateTopicItem.Holder> listener);

  CateTopicItemBuilder onUnbind(OnModelUnboundListener<CateTopicItem_, CateTopicItem.Holder> listener);

  CateTopicItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CateTopicItem_, CateTopicItem.Holder> listener);

  CateTopicItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CateTopicItem_, CateTopicItem.Holder> listener);

  CateTopicItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The topic is the one field compared by value in equals, so a different TopicInfo makes the
   * model unequal and causes a rebind.
   */
  CateTopicItemBuilder topicInfo(TopicInfo topicInfo);
}
