/*
 * Fluent setters for the goods card model, each returning the builder for chaining. They cover the
 * card's data, its click listener, the bind, unbind and visibility callbacks, and Epoxy's id,
 * layout and span size.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.userarticle.ArticleDetailTreasureItem_ } object.
 */
public interface ArticleDetailTreasureItemBuilder {
  ArticleDetailTreasureItemBuilder onBind(OnModelBoundListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelBoundListener);

  ArticleDetailTreasureItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelUnboundListener);

  ArticleDetailTreasureItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelVisibilityStateChangedListener);

  ArticleDetailTreasureItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelVisibilityChangedListener);

  /**
   * The picture is loaded at medium quality when the card binds.
   */
  ArticleDetailTreasureItemBuilder imageInfo(ImageInfo imageInfo);

  ArticleDetailTreasureItemBuilder title(String title);

  /**
   * A null brand leaves the card text as the title alone.
   */
  ArticleDetailTreasureItemBuilder brand(String brand);

  /**
   * At most the first two tags can appear, and the second only while both titles together stay
   * under 10 characters.
   */
  ArticleDetailTreasureItemBuilder tags(List<EvaluationTagInfo> tags);

  /**
   * True makes the card text white instead of the usual title color.
   */
  ArticleDetailTreasureItemBuilder isVideo(boolean isVideo);

  ArticleDetailTreasureItemBuilder gid(String gid);

  /**
   * Source of both scores: the star score and the blogger score, which is hidden when empty or
   * "0".
   */
  ArticleDetailTreasureItemBuilder treasureInfo(TreasureInfo treasureInfo);

  /**
   * Two forms of the same click setting: this one receives the model and holder, and the next
   * takes a plain View listener.
   */
  ArticleDetailTreasureItemBuilder listener(OnModelClickListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> listener);

  ArticleDetailTreasureItemBuilder listener(View.OnClickListener listener);

  /**
   * Every id form ends in the single long id Epoxy uses to match models across builds.
   */
  ArticleDetailTreasureItemBuilder id(long id);

  ArticleDetailTreasureItemBuilder id(Number... ids);

  ArticleDetailTreasureItemBuilder id(long id1, long id2);

  ArticleDetailTreasureItemBuilder id(CharSequence key);

  ArticleDetailTreasureItemBuilder id(CharSequence key1, CharSequence... keys);

  ArticleDetailTreasureItemBuilder id(CharSequence key, long id);

  ArticleDetailTreasureItemBuilder layout(int layoutRes);

  ArticleDetailTreasureItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
