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
 * A builder interface to create an {@link EpoxyModel} for {@link TopicResultItem}.
 * <p>
 * You may prefer using the builder as a more descriptive way of using the model,
 * but either approach has the same effect.
 * </p>
 */
public interface TopicResultItemBuilder {
  /**
   * Each id overload sets the model's id. Models that get the same keys are treated as the same
   * item across updates.
   */
  TopicResultItemBuilder id(long id);

  TopicResultItemBuilder id(long key1, long key2);

  TopicResultItemBuilder id(CharSequence key);

  TopicResultItemBuilder id(CharSequence key, long id);

  TopicResultItemBuilder id(CharSequence key1, CharSequence... keys);

  TopicResultItemBuilder id(Number... ids);

  /**
   * A null topic leaves the name empty and the button hidden when the row is bound.
   */
  TopicResultItemBuilder topicInfo(TopicInfo topicInfo);

  /**
   * This only has an effect when a topic is set. It defaults to false.
   */
  TopicResultItemBuilder showBtn(boolean showBtn);

  /**
   * The listener is left out of equality, so changing only the listener does not rebind the row.
   */
  TopicResultItemBuilder listener(
      View.OnClickListener listener);

  /**
   * This is an alternative to the plain View listener whose callback also receives the model and
   * holder.
   */
  TopicResultItemBuilder listener(
      OnModelClickListener<TopicResultItem_, TopicResultItem.Holder> listener);

  /**
   * Add a modifier to change the layout id used by this model.
   */
  TopicResultItemBuilder layout(
      int layoutRes);

  /**
   * Add a modifier to change what is done when this model is bound to a view.
   */
  TopicResultItemBuilder onBind(
      OnModelBoundListener<TopicResultItem_, TopicResultItem.Holder> listener);

  /**
   * Add a modifier to change what is done when this model is unbound from a view.
   */
  TopicResultItemBuilder onUnbind(
      OnModelUnboundListener<TopicResultItem_, TopicResultItem.Holder> listener);

  /**
   * Add a modifier to change what is done when the model has visibility changes.
   */
  TopicResultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicResultItem_, TopicResultItem.Holder> listener);

  /**
   * Add a modifier to change what is done when the model's visibility changes.
   */
  TopicResultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicResultItem_, TopicResultItem.Holder> listener);

  /**
   * Add a modifier to change the spanSize used by this model when it is in a grid.
   */
  TopicResultItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
