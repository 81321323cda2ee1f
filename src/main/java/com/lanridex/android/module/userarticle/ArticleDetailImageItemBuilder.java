/*
 * Declares the chained setters that a list controller uses to configure an ArticleDetailImageItem_
 * without naming that class. Every method returns the builder so calls can follow one another.
 * ArticleDetailImageItem_ implements each one, narrowing the return type to itself.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.userarticle.ArticleDetailImageItem_ } object.
 */
public interface ArticleDetailImageItemBuilder {
  /**
   * Each id form sets the single long id the list uses to match this row between updates. The
   * multi-part forms combine their parts into that one value.
   */
  ArticleDetailImageItemBuilder id(long id);

  ArticleDetailImageItemBuilder id(Number... ids);

  ArticleDetailImageItemBuilder id(long id1, long id2);

  ArticleDetailImageItemBuilder id(CharSequence key);

  ArticleDetailImageItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleDetailImageItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the default item_article_detail_image layout. The replacement must still hold the
   * picture view id, or view binding throws.
   */
  ArticleDetailImageItemBuilder layout(int layoutRes);

  ArticleDetailImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bound listener runs after each bind, with the holder and the adapter position.
   */
  ArticleDetailImageItemBuilder onBind(OnModelBoundListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> listener);

  ArticleDetailImageItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> listener);

  ArticleDetailImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> listener);

  ArticleDetailImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> listener);

  /**
   * The picture to show. Setting it changes equals and hashCode.
   */
  ArticleDetailImageItemBuilder imageUrl(ImageInfo imageUrl);

  /**
   * Model-aware form: the listener is wrapped so a tap also delivers this model and its holder.
   * Null removes any listener.
   */
  ArticleDetailImageItemBuilder clickListener(OnModelClickListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> clickListener);

  /**
   * Plain form, stored as given.
   */
  ArticleDetailImageItemBuilder clickListener(View.OnClickListener clickListener);
}
