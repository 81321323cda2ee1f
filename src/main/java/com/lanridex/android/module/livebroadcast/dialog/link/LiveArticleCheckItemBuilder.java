package com.lanridex.android.module.livebroadcast.dialog.link;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LiveArticleInfo;

/**
 * A Epoxy model builder interface implemented by the compiler.
 */
public interface LiveArticleCheckItemBuilder {
  /**
   * Stable ID for this model used to distinguish models and detect moves. Must be unique within
   * the list.
   *
   * @param id ID used for this model.
   */
  LiveArticleCheckItemBuilder id(long id);

  /**
   * Stable ID for this model used to distinguish models and detect moves. Must be unique within
   * the list.
   *
   * @param id ID used for this model.
   */
  LiveArticleCheckItemBuilder id(CharSequence id);

  /**
   * Stable ID for this model used to distinguish models and detect moves. Must be unique within
   * the list.
   *
   * @param key Key used to generate this model's ID. This will be used in conjunction with the
   *     id argument.
   * @param id ID used for this model.
   */
  LiveArticleCheckItemBuilder id(CharSequence key, long id);

  /**
   * Stable ID for this model used to distinguish models and detect moves. Must be unique within
   * the list.
   *
   * @param key Key used to generate this model's ID.
   * @param otherKeys Additional keys used to generate this model's ID.
   */
  LiveArticleCheckItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Stable ID for this model used to distinguish models and detect moves. Must be unique within
   * the list.
   *
   * @param intIds IDs used to calculate a hashcode used as an ID for this model.
   */
  LiveArticleCheckItemBuilder id(Number... intIds);

  /**
   * Stable ID for this model used to distinguish models and detect moves. Must be unique within
   * the list.
   *
   * @param id1 First part of the ID used for this model.
   * @param id2 Second part of the ID used for this model.
   */
  LiveArticleCheckItemBuilder id(long id1, long id2);

  /**
   * Row layout resource id used to inflate the item.
   */
  LiveArticleCheckItemBuilder layout(int arg1);

  /**
   * Selects the checked or unchecked icon and background together when bound. It is part of
   * equals, so flipping it rebinds the row.
   */
  LiveArticleCheckItemBuilder checked(boolean checked);

  /**
   * Shown as-is in the index text view; null shows empty text.
   */
  LiveArticleCheckItemBuilder index(String index);

  /**
   * Image url loaded at medium quality into the row image.
   */
  LiveArticleCheckItemBuilder pic(String pic);

  LiveArticleCheckItemBuilder title(String title);

  LiveArticleCheckItemBuilder avatar(String avatar);

  /**
   * Passed to the avatar view as its vip type, alongside the avatar url.
   */
  LiveArticleCheckItemBuilder honorpic(String honorpic);

  LiveArticleCheckItemBuilder nick(String nick);

  /**
   * Plain listener, copied to the holder on bind and left out of equals, so swapping it alone does
   * not rebind.
   */
  LiveArticleCheckItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Model-aware variant that hands the click the generated model and its holder instead of only
   * the view.
   */
  LiveArticleCheckItemBuilder clickListener(
      OnModelClickListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> clickListener);

  /**
   * Carried on the model for the caller's use. It is not part of equals or hashCode, so changing
   * only info is not seen as a change.
   */
  LiveArticleCheckItemBuilder info(LiveArticleInfo info);

  /**
   * The {@link OnModelBoundListener} to call when this model is bound to a view.
   * Note: If you clear this listener, epoxy may not be able to detect some types of changes to this
   * model.
   */
  LiveArticleCheckItemBuilder onBind(
      OnModelBoundListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> onModelBoundListener
  );

  /**
   * The {@link OnModelUnboundListener} to call when this model is unbound from a view.
   * Clearing this listener will generally improve performance of RecyclerView animations.
   */
  LiveArticleCheckItemBuilder onUnbind(
      OnModelUnboundListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> onModelUnboundListener
  );

  /**
   * The {@link OnModelVisibilityStateChangedListener} to call when this model's visibility state changes.
   */
  LiveArticleCheckItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> onModelVisibilityStateChangedListener
  );

  /**
   * The {@link OnModelVisibilityChangedListener} to call when this model's visibility changes.
   */
  LiveArticleCheckItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveArticleCheckItem_, LiveArticleCheckItem.Holder> onModelVisibilityChangedListener
  );

  /**
   * Allows changing the size of a View in the RecyclerView based on the currently available space.
   * You can override methods in the callback to set the size for each span, or call {@link
   * EpoxyModel.SpanSizeOverrideCallback#invalidateSpanSize()} to indicate that something that affects the
   * size has changed and the size is invalid.
   */
  LiveArticleCheckItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
