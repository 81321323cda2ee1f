package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * A Epoxy model.
 */
public interface ArticleSimiItemBuilder {
  /**
   * @param id an identifier unique within its controller.
   */
  ArticleSimiItemBuilder id(long id);

  /**
   * Every id overload must still produce an id unique within the controller.
   */
  ArticleSimiItemBuilder id(long id1, long id2);

  ArticleSimiItemBuilder id(CharSequence id);

  ArticleSimiItemBuilder id(CharSequence key, long id);

  ArticleSimiItemBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * @param ids an identifier unique within its controller.
   */
  ArticleSimiItemBuilder id(Number... ids);

  /**
   * @param layoutRes layout resource id to be used to create holders for this model.
   */
  ArticleSimiItemBuilder layout(int layoutRes);

  ArticleSimiItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set a callback to listen for when this model is bound to a view.
   * <p>
   * You may prefer to override {@link ArticleSimiItem_#bind(ArticleSimiItem.Holder)} instead.
   *
   * @see OnModelBoundListener
   */
  ArticleSimiItemBuilder onBind(OnModelBoundListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener);

  /**
   * Set a callback to listen for when this model is unbound from a view.
   * <p>
   * You may prefer to override {@link ArticleSimiItem_#unbind(ArticleSimiItem.Holder)} instead.
   *
   * @see OnModelUnboundListener
   */
  ArticleSimiItemBuilder onUnbind(OnModelUnboundListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener);

  /**
   * Set a callback to listen for when this model is visible on screen.
   * <p>
   * You may prefer to override {@link ArticleSimiItem_#onVisibilityChanged(float, float, int,
   * int, ArticleSimiItem.Holder)} instead.
   *
   * @see OnModelVisibilityChangedListener
   */
  ArticleSimiItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener);

  /**
   * Set a callback to listen for when this model becomes invisible on screen.
   * <p>
   * You may prefer to override {@link ArticleSimiItem_#onVisibilityStateChanged(int, ArticleSimiItem.Holder)}
   * instead.
   *
   * @see OnModelVisibilityStateChangedListener
   */
  ArticleSimiItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener);

  /**
   * Both listener setters write the same field, so the later call replaces the earlier one.
   */
  ArticleSimiItemBuilder listener(View.OnClickListener listener);

  /**
   * The model-aware form is wrapped into a View.OnClickListener; passing null clears the click
   * listener.
   */
  ArticleSimiItemBuilder listener(OnModelClickListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener);

  /**
   * The article must carry lottery params before binding, because bind reads them without null
   * checks.
   */
  ArticleSimiItemBuilder info(ArticleDetailInfo info);

  /**
   * Leaving this null means no long-press handler is set and the dislike popup never opens.
   */
  ArticleSimiItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);
}
