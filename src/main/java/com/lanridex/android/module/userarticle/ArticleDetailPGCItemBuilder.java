/*
 * Declares the chainable setters a caller uses to fill the quoted-article card model. Each returns
 * the builder, so calls can be strung together, and ArticleDetailPGCItem_ implements them all.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.PGCArticleInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.userarticle.ArticleDetailPGCItem_ } object.
 */
public interface ArticleDetailPGCItemBuilder {
  /**
   * The id overloads all end in the model's single id; Epoxy reduces string and multi-value forms
   * to one number, so distinct keys per card keep rows apart.
   */
  ArticleDetailPGCItemBuilder id(long id);

  ArticleDetailPGCItemBuilder id(Number... ids);

  ArticleDetailPGCItemBuilder id(long id1, long id2);

  ArticleDetailPGCItemBuilder id(CharSequence key);

  ArticleDetailPGCItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleDetailPGCItemBuilder id(CharSequence key, long id);

  ArticleDetailPGCItemBuilder layout(int layoutRes);

  ArticleDetailPGCItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ArticleDetailPGCItemBuilder onBind(OnModelBoundListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener);

  ArticleDetailPGCItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener);

  ArticleDetailPGCItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener);

  ArticleDetailPGCItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener);

  ArticleDetailPGCItemBuilder articleInfo(PGCArticleInfo articleInfo);

  ArticleDetailPGCItemBuilder imageUrl(String imageUrl);

  ArticleDetailPGCItemBuilder avatar(String avatar);

  ArticleDetailPGCItemBuilder nick(String nick);

  ArticleDetailPGCItemBuilder like(String like);

  ArticleDetailPGCItemBuilder title(String title);

  /**
   * Two ways to set the tap handler: the first gives the callback the model and holder as well as
   * the view, and the second takes a plain view listener. Both write the same field, so whichever
   * is called last wins.
   */
  ArticleDetailPGCItemBuilder listener(OnModelClickListener<ArticleDetailPGCItem_, ArticleDetailPGCItem.Holder> listener);

  ArticleDetailPGCItemBuilder listener(View.OnClickListener listener);
}
