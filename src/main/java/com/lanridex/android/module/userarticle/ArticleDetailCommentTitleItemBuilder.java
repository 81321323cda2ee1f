package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel} instances.
 */
public interface ArticleDetailCommentTitleItemBuilder {
  /**
   * @param param A value for the "num" attribute.
   */
  ArticleDetailCommentTitleItemBuilder num(String param);

  /**
   * @param param A value for the "avatar" attribute.
   */
  ArticleDetailCommentTitleItemBuilder avatar(String param);

  /**
   * @param param A value for the "pendant" attribute.
   */
  ArticleDetailCommentTitleItemBuilder pendant(String param);

  /**
   * @param param A value for the "idType" attribute.
   */
  ArticleDetailCommentTitleItemBuilder idType(int param);

  /**
   * @param param A value for the "loading" attribute.
   */
  ArticleDetailCommentTitleItemBuilder loading(boolean param);

  /**
   * @param param A value for the "isOwner" attribute.
   */
  ArticleDetailCommentTitleItemBuilder isOwner(boolean param);

  /**
   * @param param A value for the "numClick" attribute.
   */
  ArticleDetailCommentTitleItemBuilder numClick(View.OnClickListener param);

  /**
   * @param param A value for the "numClick" attribute.
   */
  ArticleDetailCommentTitleItemBuilder numClick(
      OnModelClickListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> param);

  /**
   * @param param A value for the "inputClick" attribute.
   */
  ArticleDetailCommentTitleItemBuilder inputClick(View.OnClickListener param);

  /**
   * @param param A value for the "inputClick" attribute.
   */
  ArticleDetailCommentTitleItemBuilder inputClick(
      OnModelClickListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> param);

  /**
   * @param layoutRes The layout resource ID of the layout for this model.
   */
  ArticleDetailCommentTitleItemBuilder layout(int layoutRes);

  /**
   * Sets how many grid spans the item takes. In a staggered grid the item is still made full span
   * when attached.
   */
  ArticleDetailCommentTitleItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Epoxy identifies a model by its id when diffing. Each header in the same list needs a distinct
   * id.
   */
  ArticleDetailCommentTitleItemBuilder id(long id);

  ArticleDetailCommentTitleItemBuilder id(CharSequence key);

  /**
   * Both numbers are combined into a single id.
   */
  ArticleDetailCommentTitleItemBuilder id(long id1, long id2);

  ArticleDetailCommentTitleItemBuilder id(CharSequence key1, long id2);

  /**
   * The first key and all later keys are combined into one id.
   */
  ArticleDetailCommentTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleDetailCommentTitleItemBuilder id(Number... ids);

  /**
   * Called with the model and the holder after bind has filled the holder.
   */
  ArticleDetailCommentTitleItemBuilder onBind(
      OnModelBoundListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener
  );

  /**
   * Called when the holder is released from this model.
   */
  ArticleDetailCommentTitleItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener
  );

  /**
   * Called when the item's visibility state changes, for example becoming visible or leaving the
   * screen.
   */
  ArticleDetailCommentTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener
  );

  /**
   * Called with how much of the item is on screen each time that amount changes.
   */
  ArticleDetailCommentTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener
  );
}
