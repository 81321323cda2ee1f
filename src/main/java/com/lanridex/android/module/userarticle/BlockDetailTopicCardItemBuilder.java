package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.ArticleDetailTopic;

import java.util.List;

/**
 * Chainable setters for the topic card model. BlockDetailTopicCardItem_ implements every method
 * and returns itself, so calls can be strung together before the model is added to a controller.
 */
public interface BlockDetailTopicCardItemBuilder {

  /**
   * Add a model update listener that will be called when an event occurs for this model.
   *
   * @param listener A callback that will be called when this event occurs.
   */
  BlockDetailTopicCardItemBuilder onBind(
      OnModelBoundListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> listener);

  /**
   * Add a model update listener that will be called when an event occurs for this model.
   *
   * @param listener A callback that will be called when this event occurs.
   */
  BlockDetailTopicCardItemBuilder onUnbind(
      OnModelUnboundListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> listener);

  /**
   * Add a model update listener that will be called when an event occurs for this model.
   *
   * @param listener A callback that will be called when this event occurs.
   */
  BlockDetailTopicCardItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> listener);

  /**
   * Add a model update listener that will be called when an event occurs for this model.
   *
   * @param listener A callback that will be called when this event occurs.
   */
  BlockDetailTopicCardItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> listener);

  /**
   * @param parentTopicList Parent topic list.
   */
  BlockDetailTopicCardItemBuilder parentTopicList(
      List<ArticleDetailTopic> parentTopicList);

  /**
   * @param childTopicList Child topic list.
   */
  BlockDetailTopicCardItemBuilder childTopicList(
      List<ArticleDetailTopic> childTopicList);

  /**
   * @param normalTopicList Normal topic list.
   */
  BlockDetailTopicCardItemBuilder normalTopicList(
      List<ArticleDetailTopic> normalTopicList);

  /**
   * @param saPageInfo Page info.
   */
  BlockDetailTopicCardItemBuilder saPageInfo(SaPageInfo saPageInfo);

  /**
   * Set the layout for this model
   *
   * @param layoutRes The layout for this model
   */
  BlockDetailTopicCardItemBuilder layout(int layoutRes);

  /**
   * Specify a custom callback for sizing this model in a grid.
   *
   * @param callback A callback that returns the number of spans occupied by a model in a grid.
   */
  BlockDetailTopicCardItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The id is how Epoxy matches this model to its previous version when diffing, so it should
   * differ from every other model added to the same controller.
   */
  BlockDetailTopicCardItemBuilder id(long id);

  /**
   * A string key is hashed down to a single id.
   */
  BlockDetailTopicCardItemBuilder id(CharSequence key);

  /**
   * Two numbers are combined into one id, for example a section id paired with a topic id.
   */
  BlockDetailTopicCardItemBuilder id(long id1, long id2);

  /**
   * A string key and a number are combined into one id.
   */
  BlockDetailTopicCardItemBuilder id(CharSequence key, long id);

  /**
   * All keys are combined, in order, into one id.
   */
  BlockDetailTopicCardItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * All numbers are combined, in order, into one id.
   */
  BlockDetailTopicCardItemBuilder id(Number... ids);
}
