/*
 * Declares the fluent builder for VideoArticleDetailBlockItem rows in Epoxy's style. Every setter
 * returns the builder so calls can be chained, and the listener hooks are typed on
 * VideoArticleDetailBlockItem_ with its Holder. Besides the row's own attributes, jieQuName, jieId
 * and the click listener, it also takes the ids, layout, span size and lifecycle listeners that
 * Epoxy uses to diff and recycle models. Two clickListener setters exist: one takes a plain View
 * listener, the other an Epoxy model listener that also receives the model and holder.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link VideoArticleDetailBlockItem} models.
 */
public interface VideoArticleDetailBlockItemBuilder {

     /**
      * Registers a callback Epoxy calls after this model has been bound to a holder.
      */
     VideoArticleDetailBlockItemBuilder  onBind(
            OnModelBoundListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> onModelBoundListener
    );

     /**
      * Registers a callback for when the holder is unbound from this model, for example when the
      * row is recycled.
      */
     VideoArticleDetailBlockItemBuilder  onUnbind(
            OnModelUnboundListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> onModelUnboundListener);

     /**
      * Registers a callback for changes in how much of the row is visible on screen.
      */
     VideoArticleDetailBlockItemBuilder  onVisibilityChanged(
            OnModelVisibilityChangedListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> onModelVisibilityChangedListener);

     /**
      * Registers a callback for the row entering or leaving Epoxy's named visibility states.
      */
     VideoArticleDetailBlockItemBuilder  onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * @see com.airbnb.epoxy.EpoxyModel
     */

     VideoArticleDetailBlockItemBuilder  spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @see com.airbnb.epoxy.EpoxyModel
     */

     VideoArticleDetailBlockItemBuilder  id(long id);

    /**
     * @see com.airbnb.epoxy.EpoxyModel
     */

     VideoArticleDetailBlockItemBuilder  id(CharSequence key);

    /**
     * @see com.airbnb.epoxy.EpoxyModel
     */

     VideoArticleDetailBlockItemBuilder  id(long id1, long id2);

    /**
     * @see com.airbnb.epoxy.EpoxyModel
     */

     VideoArticleDetailBlockItemBuilder  id(CharSequence key, long id);

    /**
     * @see com.airbnb.epoxy.EpoxyModel
     */

     VideoArticleDetailBlockItemBuilder  id(CharSequence key, CharSequence... otherKeys);

    /**
     * @see com.airbnb.epoxy.EpoxyModel
     */

     VideoArticleDetailBlockItemBuilder  id(Number...ids);

    /**
     * @see com.airbnb.epoxy.EpoxyModel
     */

     VideoArticleDetailBlockItemBuilder  layout(int layoutRes);

    /**
     * Default: null
     */
     VideoArticleDetailBlockItemBuilder  jieQuName(String jieQuName);

    /**
     * Default: null
     */
     VideoArticleDetailBlockItemBuilder  jieId(Long jieId);

    /**
     * Default: null
     */
     VideoArticleDetailBlockItemBuilder  clickListener(
            OnModelClickListener<VideoArticleDetailBlockItem_, VideoArticleDetailBlockItem.Holder> clickListener);

    /**
     * Default: null
     */
     VideoArticleDetailBlockItemBuilder  clickListener(View.OnClickListener clickListener);
}
