package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.view.TopicTextView;

/**
 * A builder interface to generate {@link BlockDetailContentItem_} models.
 */
public interface BlockDetailContentItemBuilder {

  /**
   * Set the id for this model.
   *
   * @see EpoxyModel#id(long)
   * @see EpoxyModel#id(CharSequence)
   */
  BlockDetailContentItemBuilder id(CharSequence key);

  /**
   * Set the id for this model.
   *
   * @see EpoxyModel#id(long)
   * @see EpoxyModel#id(CharSequence)
   */
  BlockDetailContentItemBuilder id(CharSequence key, long secondaryKey);

  /**
   * Set the id for this model.
   *
   * @see EpoxyModel#id(long)
   * @see EpoxyModel#id(CharSequence)
   */
  BlockDetailContentItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the id for this model.
   *
   * @see EpoxyModel#id(long)
   */
  BlockDetailContentItemBuilder id(long id);

  /**
   * Set the id for this model.
   *
   * @see EpoxyModel#id(long)
   * @see EpoxyModel#id(CharSequence)
   */
  BlockDetailContentItemBuilder id(long id1, long id2);

  /**
   * Set the id for this model.
   *
   * @see EpoxyModel#id(long)
   * @see EpoxyModel#id(CharSequence)
   */
  BlockDetailContentItemBuilder id(Number... ids);

  /**
   * Register a listener that is called when the view is bound to the model.
   * <p>
   * Caution: please make sure you manually null out any references to views/drawables you put into
   * the view or it will leak when the view is recycled.
   * <p>
   * Note: DO NOT keep a reference to the view. It is recycled!
   */
  BlockDetailContentItemBuilder onBind(OnModelBoundListener<BlockDetailContentItem_, TopicTextView> listener);

  /**
   * Register a listener that is invoked when the view is unbound from the model.
   * <p>
   * This is useful if you want to unset drawables/listeners/etc to prevent leaks or just to reset
   * the state of the view.
   *
   * @see #onBind(OnModelBoundListener)
   */
  BlockDetailContentItemBuilder onUnbind(OnModelUnboundListener<BlockDetailContentItem_, TopicTextView> listener);

  /**
   * Register a listener that is invoked when the view becomes visible or invisible.
   *
   * @see #onVisibilityChanged(OnModelVisibilityChangedListener)
   */
  BlockDetailContentItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockDetailContentItem_, TopicTextView> listener);

  /**
   * Register a listener that is called when the view becomes more or less visible.
   *
   * @see #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
   */
  BlockDetailContentItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockDetailContentItem_, TopicTextView> listener);

  /**
   * Change the span size of the model when the recycler view uses a grid layout.
   */
  BlockDetailContentItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each setter calls onMutation before writing, so Epoxy can reject a change made after the model
   * was added to a controller. The setter then returns the builder so calls can be chained.
   */
  BlockDetailContentItemBuilder content(String content);

  /**
   * followId and followName, like content, are part of equals and hashCode, so changing one makes
   * Epoxy treat the item as changed and bind it again.
   */
  BlockDetailContentItemBuilder followId(String followId);

  BlockDetailContentItemBuilder followName(String followName);

  /**
   * Overrides the default layout, item_block_article_content, that the model uses when this is not
   * called.
   */
  BlockDetailContentItemBuilder layout(int layoutRes);
}
