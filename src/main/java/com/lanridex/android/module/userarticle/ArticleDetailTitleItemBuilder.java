/*
 * Fluent setters for the title row model, each returning the builder so a controller can chain
 * title, id and layout in one expression. The listener setters take callbacks for the holder's
 * bind, unbind and visibility events.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.userarticle.ArticleDetailTitleItem_ } object.
 */
public interface ArticleDetailTitleItemBuilder {
  ArticleDetailTitleItemBuilder onBind(OnModelBoundListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> listener);

  ArticleDetailTitleItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> listener);

  ArticleDetailTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> listener);

  ArticleDetailTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> listener);

  /**
   * A null or empty title hides the row when it binds.
   */
  ArticleDetailTitleItemBuilder title(String title);

  /**
   * Every id overload ends in the single long id Epoxy uses to match models between builds. Keys
   * and number lists are hashed into that one value.
   */
  ArticleDetailTitleItemBuilder id(long id);

  ArticleDetailTitleItemBuilder id(Number... ids);

  ArticleDetailTitleItemBuilder id(long id1, long id2);

  ArticleDetailTitleItemBuilder id(CharSequence key);

  ArticleDetailTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleDetailTitleItemBuilder id(CharSequence key, long id);

  ArticleDetailTitleItemBuilder layout(int layoutRes);

  ArticleDetailTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
