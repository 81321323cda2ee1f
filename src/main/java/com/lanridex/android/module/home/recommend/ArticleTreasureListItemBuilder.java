/*
 * Declares the chained setters for an article card that shows the author's nick and avatar, counts
 * of goods and favorites, a title and a goods list, plus its click and dislike handlers.
 * ArticleTreasureListItem_ implements it: each setter stores its value on the model and returns
 * the model, so calls chain.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;

import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.recommend.ArticleTreasureListItem_ } object.
 */
public interface ArticleTreasureListItemBuilder {
  /**
   * Id overloads give the card a stable Epoxy id from numbers, text keys or both, which Epoxy uses
   * to match the card across list rebuilds.
   */
  ArticleTreasureListItemBuilder id(long id);

  ArticleTreasureListItemBuilder id(long id1, long id2);

  ArticleTreasureListItemBuilder id(CharSequence key);

  ArticleTreasureListItemBuilder id(CharSequence key, long secondaryKey);

  ArticleTreasureListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleTreasureListItemBuilder id(Number... ids);

  ArticleTreasureListItemBuilder layout(int layoutRes);

  ArticleTreasureListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ArticleTreasureListItemBuilder onBind(OnModelBoundListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener);

  ArticleTreasureListItemBuilder onUnbind(OnModelUnboundListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener);

  ArticleTreasureListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener);

  ArticleTreasureListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener);

  ArticleTreasureListItemBuilder nick(String nick);

  ArticleTreasureListItemBuilder avatar(String avatar);

  ArticleTreasureListItemBuilder goodsNum(String goodsNum);

  ArticleTreasureListItemBuilder favoriteNum(String favoriteNum);

  ArticleTreasureListItemBuilder title(String title);

  /**
   * ArticleTreasureListItem_ wraps the model-aware overload into a plain View.OnClickListener, and
   * a null argument clears the handler in either form.
   */
  ArticleTreasureListItemBuilder listener(OnModelClickListener<ArticleTreasureListItem_, ArticleTreasureListItem.Holder> listener);

  ArticleTreasureListItemBuilder listener(View.OnClickListener listener);

  /**
   * OnClickUnLikeListener is the card's own dislike callback, and it is stored as given.
   */
  ArticleTreasureListItemBuilder onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener);

  ArticleTreasureListItemBuilder goodsList(List<? extends ArticleDetailInfo.ArticleDetailGoods> goodsList);

  ArticleTreasureListItemBuilder detailInfo(ArticleDetailInfo detailInfo);
}
