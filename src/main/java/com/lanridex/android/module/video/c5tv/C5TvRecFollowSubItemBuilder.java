/*
 * Fluent setter interface for the sub-item model. Each method sets one value and returns the
 * builder so calls can be chained, as the group does with id, avatar, nick, articles, isFollow,
 * uid, idType and clickListener. The model's bind then reads those values when it fills the row.
 */
package com.lanridex.android.module.video.c5tv;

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
 * A builder interface to build {@link com.lanridex.android.module.video.c5tv.C5TvRecFollowSubItem}.
 */
public interface C5TvRecFollowSubItemBuilder {
  /**
   * @param id The new ID for this model, which must be unique among other models in this
   *     controller.
   */
  C5TvRecFollowSubItemBuilder id(long id);

  /**
   * These id overloads derive a single model id from two numbers, a key, or a key plus more keys
   * or numbers.
   */
  C5TvRecFollowSubItemBuilder id(long id1, long id2);

  C5TvRecFollowSubItemBuilder id(CharSequence key);

  C5TvRecFollowSubItemBuilder id(CharSequence key, long id);

  C5TvRecFollowSubItemBuilder id(CharSequence key, CharSequence... otherKeys);

  C5TvRecFollowSubItemBuilder id(Number... ids);

  /**
   * @param layout Layout resource ID to be used to create views for this model.
   */
  C5TvRecFollowSubItemBuilder layout(int layout);

  /**
   * The onBind, onUnbind and visibility hooks receive the concrete model and its Holder, not a
   * plain EpoxyModel.
   */
  C5TvRecFollowSubItemBuilder onBind(OnModelBoundListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> listener);

  C5TvRecFollowSubItemBuilder onUnbind(OnModelUnboundListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> listener);

  C5TvRecFollowSubItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> listener);

  C5TvRecFollowSubItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> listener);

  /**
   * Avatar, nick, isFollow, uid, idType and articles set the row's display fields; they take part
   * in the model's equality.
   */
  C5TvRecFollowSubItemBuilder avatar(String avatar);

  C5TvRecFollowSubItemBuilder nick(String nick);

  C5TvRecFollowSubItemBuilder isFollow(boolean isFollow);

  C5TvRecFollowSubItemBuilder uid(String uid);

  C5TvRecFollowSubItemBuilder idType(int idType);

  C5TvRecFollowSubItemBuilder articles(List<ArticleDetailInfo> articles);

  /**
   * This form gets the model, its holder, the clicked view and a position; the group uses it to
   * route clicks by view id.
   */
  C5TvRecFollowSubItemBuilder clickListener(OnModelClickListener<C5TvRecFollowSubItem_, C5TvRecFollowSubItem.Holder> clickListener);

  /**
   * Plain View listener alternative, for callers that do not need the model or holder.
   */
  C5TvRecFollowSubItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Lets a grid layout ask the model for its span size.
   */
  C5TvRecFollowSubItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
