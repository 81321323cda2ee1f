package com.lanridex.android.module.livebroadcast.dialog.userinfo;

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
 * Builder for {@link LiveUserDetailArticleListItem} models.
 */
public interface LiveUserDetailArticleListItemBuilder {
  /**
   * Set a value for imageInfo
   * @param imageInfo Argument for #imageInfo
   * @return this
   */
  LiveUserDetailArticleListItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * Set a value for title
   * @param title Argument for #title
   * @return this
   */
  LiveUserDetailArticleListItemBuilder title(String title);

  /**
   * Set a value for info
   * @param info Argument for #info
   * @return this
   */
  LiveUserDetailArticleListItemBuilder info(ArticleDetailInfo info);

  /**
   * Set a value for articleType
   * @param articleType Argument for #articleType
   * @return this
   */
  LiveUserDetailArticleListItemBuilder articleType(int articleType);

  /**
   * Set a value for desc
   * @param desc Argument for #desc
   * @return this
   */
  LiveUserDetailArticleListItemBuilder desc(String desc);

  /**
   * Set a value for likeNum
   * @param likeNum Argument for #likeNum
   * @return this
   */
  LiveUserDetailArticleListItemBuilder likeNum(String likeNum);

  /**
   * Set a value for isLike
   * @param isLike Argument for #isLike
   * @return this
   */
  LiveUserDetailArticleListItemBuilder isLike(boolean isLike);

  /**
   * Set a value for listener
   * @param listener Argument for #listener
   * @return this
   */
  LiveUserDetailArticleListItemBuilder listener(View.OnClickListener listener);

  /**
   * @param onBind listener called after the model is bound to a holder
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder onBind(OnModelBoundListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> onBind);

  /**
   * @param onUnbind listener called when the model is unbound from a holder
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder onUnbind(OnModelUnboundListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> onUnbind);

  /**
   * @param onVisibilityStateChanged listener called when the model's visibility state changes
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> onVisibilityStateChanged);

  /**
   * @param onVisibilityChanged listener called when the model's visibility changes
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> onVisibilityChanged);

  /**
   * @param listener model click listener, used as the item's click listener
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder listener(OnModelClickListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> listener);

  /**
   * Set the model id
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder id(long id, long hash2);

  /**
   * Set the model id
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder id(Number... ids);

  /**
   * Set a value for layout
   * @param layoutRes Model layout resource
   * @return this
   */
  LiveUserDetailArticleListItemBuilder layout(int layoutRes);

  /**
   * Set the model id
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder id(CharSequence key, long hash2);

  /**
   * Set the model id
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder id(CharSequence key);

  /**
   * Set the model id
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the model id
   *
   * @return this
   */
  LiveUserDetailArticleListItemBuilder id(long id);

  /**
   * Set a value for spanSizeOverride
   * @param spanSizeOverride Argument for #spanSizeOverride
   * @return this
   */
  LiveUserDetailArticleListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
