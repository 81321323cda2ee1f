package com.lanridex.android.module.home.recommend;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Builder interface for Epoxy model ArticleTvItem.
 */
public interface ArticleTvItemBuilder {
  /**
   * @param layoutRes The layout resource ID for the model's view.
   * @return This {@code ArticleTvItemBuilder} for chaining config calls.
   */
  ArticleTvItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets this model take a different span count when shown in a grid.
   */
  ArticleTvItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * This and detailInfo are the only attributes compared in equals and hashCode.
   */
  ArticleTvItemBuilder imageInfo(ImageInfo imageInfo);

  ArticleTvItemBuilder detailInfo(ArticleDetailInfo detailInfo);

  /**
   * The long-press popup is enabled only if this is non-null when the model is bound.
   */
  ArticleTvItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);

  /**
   * @param listener The item click listener.
   * @return This {@code ArticleTvItemBuilder} for chaining config calls.
   */
  ArticleTvItemBuilder listener(@Nullable View.OnClickListener listener);

  /**
   * @param listener The item click listener.
   * @return This {@code ArticleTvItemBuilder} for chaining config calls.
   */
  ArticleTvItemBuilder listener(@Nullable OnModelClickListener<ArticleTvItem_, ArticleTvItem.Holder> listener);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  ArticleTvItemBuilder onBind(OnModelBoundListener<ArticleTvItem_, ArticleTvItem.Holder> onModelBoundListener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  ArticleTvItemBuilder onUnbind(OnModelUnboundListener<ArticleTvItem_, ArticleTvItem.Holder> onModelUnboundListener);

  /**
   * Register a listener that will be notified when the visibility state of this model's bound view
   * changes.
   */
  ArticleTvItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleTvItem_, ArticleTvItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Register a listener that will be notified when the percentage of this model's bound views that
   * are visible on screen changes.
   */
  ArticleTvItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleTvItem_, ArticleTvItem.Holder> onModelVisibilityChangedListener);

  /**
   * Ids must be unique among models in the same list and stable across rebuilds, because Epoxy
   * matches models by id when diffing.
   */
  ArticleTvItemBuilder id(long id);

  ArticleTvItemBuilder id(long id1, long id2);

  /**
   * A string key is hashed to a long, so distinct keys can collide in rare cases.
   */
  ArticleTvItemBuilder id(CharSequence key);

  ArticleTvItemBuilder id(CharSequence key1, long id);

  /**
   * All keys are combined into one id, so the same keys in the same order always give the same id.
   */
  ArticleTvItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleTvItemBuilder id(@Nullable Number... ids);
}
