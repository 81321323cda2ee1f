/*
 * Declares the chained setters that a list controller uses to configure an
 * ArticleDetailImgTextItem_ without naming that class. Every method returns the builder so calls
 * can follow one another. ArticleDetailImgTextItem_ implements each one, narrowing the return type
 * to itself.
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
 * A builder interface to generate {@link com.lanridex.android.module.userarticle.ArticleDetailImgTextItem_ } object.
 */
public interface ArticleDetailImgTextItemBuilder {
  /**
   * Each id form sets the single long id the list uses to match this row between updates. The
   * multi-part forms combine their parts into that one value.
   */
  ArticleDetailImgTextItemBuilder id(long id);

  ArticleDetailImgTextItemBuilder id(Number... ids);

  ArticleDetailImgTextItemBuilder id(long id1, long id2);

  ArticleDetailImgTextItemBuilder id(CharSequence key);

  ArticleDetailImgTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleDetailImgTextItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the default item_article_detail_img_text layout. Both the picture and caption ids
   * must still exist, or view binding throws.
   */
  ArticleDetailImgTextItemBuilder layout(int layoutRes);

  ArticleDetailImgTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ArticleDetailImgTextItemBuilder onBind(OnModelBoundListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> listener);

  /**
   * The unbound listener runs after the base unbind.
   */
  ArticleDetailImgTextItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> listener);

  ArticleDetailImgTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> listener);

  ArticleDetailImgTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> listener);

  /**
   * Null hides the picture at bind.
   */
  ArticleDetailImgTextItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * Null or empty text hides the caption at bind.
   */
  ArticleDetailImgTextItemBuilder content(String content);

  /**
   * Model-aware form: the listener is wrapped so a tap also delivers this model and its holder.
   * Null removes any listener.
   */
  ArticleDetailImgTextItemBuilder clickListener(OnModelClickListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> clickListener);

  /**
   * Plain form, stored as given.
   */
  ArticleDetailImgTextItemBuilder clickListener(View.OnClickListener clickListener);
}
