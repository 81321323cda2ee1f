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
 * A builder interface to be implemented by Epoxy's annotation processor.
 */
public interface ArticleKolItemBuilder {
 /**
  * Ids let Epoxy match this model across list updates; each article needs a stable, distinct id.
  */
 ArticleKolItemBuilder id(long id);

 ArticleKolItemBuilder id(long id1, long id2);

 ArticleKolItemBuilder id(CharSequence id);

 ArticleKolItemBuilder id(CharSequence id1, long id2);

 /**
  * The parts are combined into one id, so the same parts in the same order always give the same
  * id.
  */
 ArticleKolItemBuilder id(CharSequence id1, CharSequence... idN);

 ArticleKolItemBuilder id(Number... ids);

 /**
  * A replacement layout must still contain every id that Holder binds, or binding throws.
  */
 ArticleKolItemBuilder layout(int layoutRes);

 /**
  * Only applies when the model is shown in a grid layout.
  */
 ArticleKolItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Attribute
   * @see ArticleKolItem#articleType
   */
 ArticleKolItemBuilder articleType(int articleType);

  /**
   * Attribute
   * @see ArticleKolItem#title
   */
 ArticleKolItemBuilder title(String title);

  /**
   * Attribute
   * @see ArticleKolItem#desc
   */
 ArticleKolItemBuilder desc(String desc);

  /**
   * Attribute
   * @see ArticleKolItem#bgColor
   */
 ArticleKolItemBuilder bgColor(String bgColor);

  /**
   * Attribute
   * @see ArticleKolItem#avatar
   */
 ArticleKolItemBuilder avatar(String avatar);

  /**
   * Attribute
   * @see ArticleKolItem#nick
   */
 ArticleKolItemBuilder nick(String nick);

  /**
   * Attribute
   * @see ArticleKolItem#userIntro
   */
 ArticleKolItemBuilder userIntro(String userIntro);

  /**
   * Attribute
   * @see ArticleKolItem#pictUrl
   */
 ArticleKolItemBuilder pictUrl(ImageInfo pictUrl);

  /**
   * Attribute
   * @see ArticleKolItem#idType
   */
 ArticleKolItemBuilder idType(int idType);

  /**
   * Attribute
   * @see ArticleKolItem#listener
   */
 ArticleKolItemBuilder listener(View.OnClickListener listener);

  /**
   * Attribute
   * @see ArticleKolItem#info
   */
 ArticleKolItemBuilder info(ArticleDetailInfo info);

  /**
   * Attribute
   * @see ArticleKolItem#onClickUnLikeListener
   */
 ArticleKolItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
 ArticleKolItemBuilder onBind(OnModelBoundListener<ArticleKolItem_, ArticleKolItem.Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
 ArticleKolItemBuilder onUnbind(OnModelUnboundListener<ArticleKolItem_, ArticleKolItem.Holder> listener);

  /**
   * Register a listener that will be called when the visible size of this model's view changes.
   */
 ArticleKolItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleKolItem_, ArticleKolItem.Holder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model's view changes.
   */
 ArticleKolItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleKolItem_, ArticleKolItem.Holder> listener);

  /**
   * Register a listener that will be called when this model is clicked.
   */
 ArticleKolItemBuilder listener(OnModelClickListener<ArticleKolItem_, ArticleKolItem.Holder> listener);
}
