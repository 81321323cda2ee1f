/*
 * Declares chainable setters for building a LiveUserTitleItem_. Every method returns the builder
 * so calls can be strung together. The setters mirror the model's fields and add Epoxy's id,
 * listener, span and layout options. Listener types are bound to LiveUserTitleItem_ and
 * LiveUserTitleItem.Holder, so callbacks receive the concrete model and its holder.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;

/**
 * A builder interface to be implemented by {@link LiveUserTitleItem_} to facilitate method chaining.
 */
public interface LiveUserTitleItemBuilder {
  /**
   * The id overloads give several ways to set the model's Epoxy id from numbers or keys.
   */
  LiveUserTitleItemBuilder id(long id);

  LiveUserTitleItemBuilder id(long id1, long id2);

  LiveUserTitleItemBuilder id(CharSequence key);

  LiveUserTitleItemBuilder id(CharSequence key, long id);

  LiveUserTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LiveUserTitleItemBuilder id(Number... ids);

  LiveUserTitleItemBuilder onBind(
      OnModelBoundListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> listener);

  LiveUserTitleItemBuilder onUnbind(
      OnModelUnboundListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> listener);

  LiveUserTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> listener);

  LiveUserTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> listener);

  /**
   * There are two overloads: a plain View listener, or one that also receives the
   * LiveUserTitleItem_ model and its holder.
   */
  LiveUserTitleItemBuilder clickListener(View.OnClickListener clickListener);

  LiveUserTitleItemBuilder clickListener(
      OnModelClickListener<LiveUserTitleItem_, LiveUserTitleItem.Holder> clickListener);

  /**
   * info is used only when an auth tag is clicked, and it is left out of equals.
   */
  LiveUserTitleItemBuilder info(UserPageOtherInfo info);

  LiveUserTitleItemBuilder nick(String nick);

  /**
   * A null value hides the tag row on bind, and an enterprise tag hides all the others.
   */
  LiveUserTitleItemBuilder authShowTagsInfo(UserAuthShowTagsInfo authShowTagsInfo);

  LiveUserTitleItemBuilder content(String content);

  LiveUserTitleItemBuilder fansNum(String fansNum);

  LiveUserTitleItemBuilder articleNum(String articleNum);

  LiveUserTitleItemBuilder favNum(String favNum);

  /**
   * Set a size override for the Epoxy grid
   *
   * @param spanSizeCallback span size callback
   */
  LiveUserTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LiveUserTitleItemBuilder layout(@LayoutRes int layoutRes);
}
