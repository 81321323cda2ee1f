package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the model generated from the attributes in {@link LiveArticleManagerItem}.
 */
public interface LiveArticleManagerItemBuilder {
  /**
   * @param layoutRes The layout resource ID of the layout for this model, or 0 to use the default layout.
   */
  LiveArticleManagerItemBuilder layout(int layoutRes);

  /**
   * Epoxy matches models across builds by id, so each model in one controller needs a distinct id.
   */
  LiveArticleManagerItemBuilder id(CharSequence key);

  LiveArticleManagerItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LiveArticleManagerItemBuilder id(CharSequence key, long secondaryKey);

  LiveArticleManagerItemBuilder id(long id);

  LiveArticleManagerItemBuilder id(Number... ids);

  LiveArticleManagerItemBuilder id(long id1, long id2);

  /**
   * Set this to make this model span multiple columns.
   */
  LiveArticleManagerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Image location passed to ImageLoader on bind.
   */
  LiveArticleManagerItemBuilder pic(String pic);

  LiveArticleManagerItemBuilder title(String title);

  /**
   * The article's index in the controller's list, not its adapter position, which is one higher
   * because of the header.
   */
  LiveArticleManagerItemBuilder position(int position);

  /**
   * Stored separately from the model id so listeners can read it.
   */
  LiveArticleManagerItemBuilder articleId(long articleId);

  /**
   * The listener is wrapped so it also receives the model and holder of the clicked item.
   */
  LiveArticleManagerItemBuilder clickListener(OnModelClickListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> clickListener);

  /**
   * Stored as given, with no model or holder passed on click.
   */
  LiveArticleManagerItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Register a listener that is called when this model is bound.
   */
  LiveArticleManagerItemBuilder onBind(OnModelBoundListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelBoundListener);

  /**
   * Register a listener that is called when this model is unbound.
   */
  LiveArticleManagerItemBuilder onUnbind(OnModelUnboundListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelUnboundListener);

  /**
   * Register a listener that is called when the visibility state of this model changes.
   */
  LiveArticleManagerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Register a listener that is called when the visibility of this model changes.
   */
  LiveArticleManagerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelVisibilityChangedListener);
}
