/*
 * Declares the chainable setters that configure a user card: ids, layout, lifecycle and visibility
 * callbacks, the click listener, and each data field the card's bind reads. Every method returns
 * the builder, so a card can be set up in one expression such as
 * id(uid).name(name).isFollow(true).followMe(false). With both follow flags left at their default
 * of false, bind shows the green 关注 button.
 */
package com.lanridex.android.module.home.focus;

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
 * A builder interface for building {@link com.lanridex.android.module.home.focus.MyFocusUserCardItem_}.
 */
public interface MyFocusUserCardItemBuilder {

  /**
   * These overloads give the item an id built from one number, two numbers, text, or text combined
   * with further keys. Keying a card by uid lets the list treat a changed follow state as an
   * update of the same card.
   */
  MyFocusUserCardItemBuilder id(long id);

  MyFocusUserCardItemBuilder id(long id1, long id2);

  MyFocusUserCardItemBuilder id(CharSequence id);

  MyFocusUserCardItemBuilder id(CharSequence id1, long id2);

  MyFocusUserCardItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Combines any number of numeric values into a single id.
   */
  MyFocusUserCardItemBuilder id(Number... hashCodes);

  /**
   * @param layoutRes Layout resource used to render the model.
   */
  MyFocusUserCardItemBuilder layout(int layoutRes);

  /**
   * Each lifecycle callback receives the concrete card model and its Holder.
   */
  MyFocusUserCardItemBuilder onBind(
      OnModelBoundListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> listener);

  MyFocusUserCardItemBuilder onUnbind(
      OnModelUnboundListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> listener);

  MyFocusUserCardItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> listener);

  MyFocusUserCardItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> listener);

  /**
   * This overload takes a listener that also receives the card model and its holder; the
   * View.OnClickListener overload below matches the clickListener field that bind hands to the
   * holder for card, follow and close clicks.
   */
  MyFocusUserCardItemBuilder clickListener(
      OnModelClickListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> listener);

  MyFocusUserCardItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * @param uid Default: null
   */
  MyFocusUserCardItemBuilder uid(String uid);

  /**
   * @param avatar Default: null
   */
  MyFocusUserCardItemBuilder avatar(String avatar);

  /**
   * @param name Default: null
   */
  MyFocusUserCardItemBuilder name(String name);

  /**
   * @param desc Default: null
   */
  MyFocusUserCardItemBuilder desc(String desc);

  /**
   * @param idType Default: 0
   */
  MyFocusUserCardItemBuilder idType(int idType);

  /**
   * @param isFollow Default: false
   */
  MyFocusUserCardItemBuilder isFollow(boolean isFollow);

  /**
   * @param followMe Default: false
   */
  MyFocusUserCardItemBuilder followMe(boolean followMe);

  /**
   * @param articles Default: null
   */
  MyFocusUserCardItemBuilder articles(List<ArticleDetailInfo> articles);

  /**
   * Lets the card report its own span size in a grid instead of the default.
   */
  MyFocusUserCardItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
