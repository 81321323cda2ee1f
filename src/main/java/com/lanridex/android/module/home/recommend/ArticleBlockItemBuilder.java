package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface to generate {@link ArticleBlockItem} models.
 */
public interface ArticleBlockItemBuilder {
  /**
   * Add a model to the builder to determine this model's identity.
   */
  ArticleBlockItemBuilder id(CharSequence key);

  /**
   * Add a model to the builder to determine this model's identity.
   */
  ArticleBlockItemBuilder id(CharSequence key, long id);

  /**
   * Add a model to the builder to determine this model's identity.
   */
  ArticleBlockItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add a model to the builder to determine this model's identity.
   */
  ArticleBlockItemBuilder id(long id);

  /**
   * Add a model to the builder to determine this model's identity.
   */
  ArticleBlockItemBuilder id(Number... ids);

  /**
   * Add a model to the builder to determine this model's identity.
   */
  ArticleBlockItemBuilder id(long id1, long id2);

  /**
   * Layout resource for this model
   */
  ArticleBlockItemBuilder layout(int layoutRes);

  /**
   * Add a property to the builder to set on {@link ArticleBlockItem#imageInfo}
   */
  ArticleBlockItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * Add a property to the builder to set on {@link ArticleBlockItem#detailInfo}
   */
  ArticleBlockItemBuilder detailInfo(ArticleDetailInfo detailInfo);

  /**
   * Add a property to the builder to set on {@link ArticleBlockItem#listener}
   */
  ArticleBlockItemBuilder listener(View.OnClickListener listener);

  /**
   * Add a property to the builder to set on {@link ArticleBlockItem#onClickUnLikeListener}
   */
  ArticleBlockItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);

  /**
   * Called after the model is bound to its holder, and receives the concrete ArticleBlockItem_
   * model.
   */
  ArticleBlockItemBuilder onBind(OnModelBoundListener<ArticleBlockItem_, ArticleBlockItem.Holder> listener
  );

  /**
   * Called when the model is unbound from its holder, for example when its view is recycled.
   */
  ArticleBlockItemBuilder onUnbind(OnModelUnboundListener<ArticleBlockItem_, ArticleBlockItem.Holder> listener
  );

  /**
   * Receives coarse visibility state changes of the bound view.
   */
  ArticleBlockItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleBlockItem_, ArticleBlockItem.Holder> listener);

  /**
   * Receives the visible height and width, as percentages and as pixels, whenever they change.
   */
  ArticleBlockItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleBlockItem_, ArticleBlockItem.Holder> listener);

  /**
   * Overload of listener that takes a callback which also receives the model, the bound parent
   * view, the clicked view and its position.
   */
  ArticleBlockItemBuilder listener(
      OnModelClickListener<ArticleBlockItem_, ArticleBlockItem.Holder> listener);

  /**
   * Lets a grid layout give this card a span size other than the default.
   */
  ArticleBlockItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );
}
