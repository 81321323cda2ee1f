/*
 * Declares the chainable setters that configure a StarListArticleItem_, one per model field, plus
 * Epoxy's listener, id, layout and span hooks. Every method returns the builder, so a controller
 * can set up a card in one expression before adding it.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.starselect.StarListArticleItem_ } object.
 */
public interface StarListArticleItemBuilder {
  /**
   * Bound, unbound and visibility listeners receive the generated model and its holder, so
   * callbacks can read the fields set here.
   */
  StarListArticleItemBuilder onBind(OnModelBoundListener<StarListArticleItem_, StarListArticleItem.Holder> listener);

  StarListArticleItemBuilder onUnbind(OnModelUnboundListener<StarListArticleItem_, StarListArticleItem.Holder> listener);

  StarListArticleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StarListArticleItem_, StarListArticleItem.Holder> listener);

  StarListArticleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StarListArticleItem_, StarListArticleItem.Holder> listener);

  StarListArticleItemBuilder imageInfo(ImageInfo imageInfo);

  StarListArticleItemBuilder title(String title);

  StarListArticleItemBuilder avatar(String avatar);

  StarListArticleItemBuilder nick(String nick);

  StarListArticleItemBuilder likeNum(String likeNum);

  StarListArticleItemBuilder idType(int idType);

  StarListArticleItemBuilder isLike(boolean isLike);

  /**
   * The list's size picks the comment layout on bind: none gives the prompt, one a static row,
   * more the marquee.
   */
  StarListArticleItemBuilder commentList(List<ArticleDetailInfo.RecComment> commentList);

  StarListArticleItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

  StarListArticleItemBuilder type(int type);

  StarListArticleItemBuilder kolPic(String kolPic);

  StarListArticleItemBuilder kolIntro(String kolIntro);

  StarListArticleItemBuilder titleBgColor(int[] titleBgColor);

  /**
   * Only matters when commentList has two or more entries.
   */
  StarListArticleItemBuilder canScrollComment(boolean canScrollComment);

  /**
   * Shown only when title is empty.
   */
  StarListArticleItemBuilder descStr(String descStr);

  /**
   * This overload's listener receives the model and holder; the next one takes a plain View
   * listener.
   */
  StarListArticleItemBuilder clickListener(OnModelClickListener<StarListArticleItem_, StarListArticleItem.Holder> clickListener);

  StarListArticleItemBuilder clickListener(View.OnClickListener clickListener);

  StarListArticleItemBuilder info(BlockListInfo info);

  /**
   * Epoxy uses the id to match this card across rebuilds, so it must stay stable and differ from
   * other models in the same controller; the overloads fold numbers or strings into that one id.
   */
  StarListArticleItemBuilder id(long id);

  StarListArticleItemBuilder id(Number... ids);

  StarListArticleItemBuilder id(long id1, long id2);

  StarListArticleItemBuilder id(CharSequence key);

  StarListArticleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  StarListArticleItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the default layout; the new layout must still contain every view id the Holder binds.
   */
  StarListArticleItemBuilder layout(int layoutRes);

  /**
   * Lets the card span a different number of columns in a grid layout.
   */
  StarListArticleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
