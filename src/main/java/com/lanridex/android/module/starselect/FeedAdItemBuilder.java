package com.lanridex.android.module.starselect;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.home.recommend.OnClickUnLikeListener;

/**
 * A builder interface to generate {@link FeedAdItem_} instances.
 */
public interface FeedAdItemBuilder {
  /**
   * The value used as the id of the model.
   */
  FeedAdItemBuilder id(@Nullable CharSequence key);

  /**
   * The value used as the id of the model.
   */
  FeedAdItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * The value used as the id of the model.
   */
  FeedAdItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * The value used as the id of the model.
   */
  FeedAdItemBuilder id(long id1, long id2);

  /**
   * The value used as the id of the model.
   */
  FeedAdItemBuilder id(@Nullable Number... ids);

  /**
   * The value used as the id of the model.
   */
  FeedAdItemBuilder id(long id);

  /**
   * Overrides the default item_article_pic layout.
   */
  FeedAdItemBuilder layout(@LayoutRes int layoutRes);

  FeedAdItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * 1 marks an ad: the fixed label is forced and very tall images are capped at three times the
   * width.
   */
  FeedAdItemBuilder adType(int adType);

  /**
   * A null or empty value hides the label, unless adType is 1.
   */
  FeedAdItemBuilder mark(@Nullable String mark);

  /**
   * Always loaded as the row image. It must be non-null when adType is 1.
   */
  FeedAdItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * Long-press popup shows only when this and its dislikeOptional are set.
   */
  FeedAdItemBuilder detailInfo(ArticleDetailInfo detailInfo);

  FeedAdItemBuilder adContentInfo(AdContentInfo adContentInfo);

  /**
   * Null disables the long-press popup entirely.
   */
  FeedAdItemBuilder onClickUnLikeListener(@Nullable OnClickUnLikeListener onClickUnLikeListener);

  /**
   * Not hashed, so changing only this does not trigger a rebind.
   */
  FeedAdItemBuilder listener(@Nullable View.OnClickListener listener);

  FeedAdItemBuilder listener(@Nullable OnModelClickListener<FeedAdItem_, FeedAdItem.Holder> listener);

  /**
   * Add a listener that will be called when the model is bound.
   */
  FeedAdItemBuilder onBind(OnModelBoundListener<FeedAdItem_, FeedAdItem.Holder> onModelBoundListener);

  /**
   * Add a listener that will be called when the model is unbound.
   */
  FeedAdItemBuilder onUnbind(OnModelUnboundListener<FeedAdItem_, FeedAdItem.Holder> onModelUnboundListener);

  /**
   * Add a listener that will be called on visibility state changes of the model.
   */
  FeedAdItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedAdItem_, FeedAdItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Add a listener that will be called on visibility changes of the model.
   */
  FeedAdItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeedAdItem_, FeedAdItem.Holder> onModelVisibilityChangedListener);
}
