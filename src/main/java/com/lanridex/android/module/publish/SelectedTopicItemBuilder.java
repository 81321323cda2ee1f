/*
 * SelectedTopicItemBuilder is the fluent setter interface that the generated SelectedTopicItem_
 * implements. Each call returns the builder, so a topic row can be configured in one chain before
 * it is added to a controller. The setters cover the lifecycle and visibility listeners, the
 * topic, the click listener, the id, the layout and the span size.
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
 * A builder interface to generate {@link com.lanridex.android.module.publish.SelectedTopicItem_ } object.
 */
public interface SelectedTopicItemBuilder {
  /**
   * Listener called after each bind of the row, with the position.
   */
  SelectedTopicItemBuilder onBind(OnModelBoundListener<SelectedTopicItem_, SelectedTopicItem.Holder> listener);

  SelectedTopicItemBuilder onUnbind(OnModelUnboundListener<SelectedTopicItem_, SelectedTopicItem.Holder> listener);

  SelectedTopicItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectedTopicItem_, SelectedTopicItem.Holder> listener);

  SelectedTopicItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectedTopicItem_, SelectedTopicItem.Holder> listener);

  /**
   * The topic whose title is shown with a "#" prefix.
   */
  SelectedTopicItemBuilder topicInfo(TopicInfo topicInfo);

  /**
   * A listener of this form is told the model and holder of the tapped row, not just the view.
   */
  SelectedTopicItemBuilder clickListener(OnModelClickListener<SelectedTopicItem_, SelectedTopicItem.Holder> clickListener);

  /**
   * A plain view listener. It sets the same click as the model listener form, so the last call
   * wins.
   */
  SelectedTopicItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Every id overload yields the model's single long id. Models in one controller need distinct
   * ids.
   */
  SelectedTopicItemBuilder id(long id);

  SelectedTopicItemBuilder id(Number... ids);

  SelectedTopicItemBuilder id(long id1, long id2);

  SelectedTopicItemBuilder id(CharSequence key);

  SelectedTopicItemBuilder id(CharSequence key1, CharSequence... key2);

  SelectedTopicItemBuilder id(CharSequence key1, long key2);

  /**
   * Replaces the layout from the class annotation for this model only.
   */
  SelectedTopicItemBuilder layout(int layoutRes);

  /**
   * Callback that picks how many grid columns the row takes.
   */
  SelectedTopicItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
