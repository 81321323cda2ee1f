/*
 * Chained setter interface for the lottery-entry model: each method returns the builder so calls
 * can be strung together. It covers the id variants, the layout, the span size, the bind, unbind
 * and visibility callbacks, and the row's ximiNum, background colour and click listener. The
 * callback types name ArticleLotteryEnterItem_ as the model they receive.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ArticleLotteryEnterItemBuilder {
  /**
   * The id overloads give the row a stable id built from numbers, character sequences or a mix of
   * both.
   */
  ArticleLotteryEnterItemBuilder id(long id);

  ArticleLotteryEnterItemBuilder id(@androidx.annotation.Nullable Number... ids);

  ArticleLotteryEnterItemBuilder id(long key1, long key2);

  ArticleLotteryEnterItemBuilder id(@androidx.annotation.Nullable CharSequence key);

  ArticleLotteryEnterItemBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  ArticleLotteryEnterItemBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Replaces the model's default layout resource.
   */
  ArticleLotteryEnterItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets the row decide its own span size when it is shown in a grid.
   */
  ArticleLotteryEnterItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ArticleLotteryEnterItemBuilder onBind(
      OnModelBoundListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener);

  ArticleLotteryEnterItemBuilder onUnbind(
      OnModelUnboundListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener);

  ArticleLotteryEnterItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener);

  ArticleLotteryEnterItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener);

  /**
   * The value placed in the row's formatted text.
   */
  ArticleLotteryEnterItemBuilder ximiNum(String ximiNum);

  /**
   * A colour resource id, not a colour value; it is resolved when the row is bound.
   */
  ArticleLotteryEnterItemBuilder bgColorId(@ColorRes int bgColorId);

  /**
   * Two listener overloads: a plain View.OnClickListener, or one that also receives the model and
   * its holder.
   */
  ArticleLotteryEnterItemBuilder listener(View.OnClickListener listener);

  ArticleLotteryEnterItemBuilder listener(
      OnModelClickListener<ArticleLotteryEnterItem_, ArticleLotteryEnterItem.Holder> listener);
}
