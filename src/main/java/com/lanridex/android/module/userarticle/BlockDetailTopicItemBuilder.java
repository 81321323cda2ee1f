package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.List;

/**
 * Chainable setters for the topic row model, implemented by BlockDetailTopicItem_. Each call
 * returns the builder, so the whole model can be configured in one expression.
 */
public interface BlockDetailTopicItemBuilder {

  /**
   * Add a model update listener that will be called when an event occurs for this model.
   *
   * @param listener A callback that will be called when this event occurs.
   */
  BlockDetailTopicItemBuilder onBind(
      OnModelBoundListener<BlockDetailTopicItem_, TagLayout> listener);

  /**
   * Add a model update listener that will be called when an event occurs for this model.
   *
   * @param listener A callback that will be called when this event occurs.
   */
  BlockDetailTopicItemBuilder onUnbind(
      OnModelUnboundListener<BlockDetailTopicItem_, TagLayout> listener);

  /**
   * Add a model update listener that will be called when an event occurs for this model.
   *
   * @param listener A callback that will be called when this event occurs.
   */
  BlockDetailTopicItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockDetailTopicItem_, TagLayout> listener);

  /**
   * Add a model update listener that will be called when an event occurs for this model.
   *
   * @param listener A callback that will be called when this event occurs.
   */
  BlockDetailTopicItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockDetailTopicItem_, TagLayout> listener);

  /**
   * @param topicList Topic list.
   */
  BlockDetailTopicItemBuilder topicList(List<ArticleDetailTopic> topicList);

  /**
   * @param jieQuInfo Block info.
   */
  BlockDetailTopicItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  /**
   * @param saPageInfo Page info.
   */
  BlockDetailTopicItemBuilder saPageInfo(SaPageInfo saPageInfo);

  /**
   * @param isDark Is dark.
   */
  BlockDetailTopicItemBuilder isDark(boolean isDark);

  /**
   * Set the layout for this model
   *
   * @param layoutRes The layout for this model
   */
  BlockDetailTopicItemBuilder layout(int layoutRes);

  /**
   * Specify a custom callback for sizing this model in a grid.
   *
   * @param callback A callback that returns the number of spans occupied by a model in a grid.
   */
  BlockDetailTopicItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Epoxy diffs models by this id, so each model added to one controller needs an id of its own.
   */
  BlockDetailTopicItemBuilder id(long id);

  /**
   * A string key is hashed into a single id.
   */
  BlockDetailTopicItemBuilder id(CharSequence key);

  /**
   * Two numbers are folded into one id.
   */
  BlockDetailTopicItemBuilder id(long id1, long id2);

  /**
   * A string key and a number are folded together into one id.
   */
  BlockDetailTopicItemBuilder id(CharSequence key, long id);

  /**
   * All keys are folded together, in order, into one id.
   */
  BlockDetailTopicItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * All numbers are folded together, in order, into one id.
   */
  BlockDetailTopicItemBuilder id(Number... ids);
}
