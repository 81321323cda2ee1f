/*
 * Lists the chainable setters for the user row model: the id and layout options, the lifecycle and
 * visibility listeners, and the fields that UserResultItem.bind reads. Each setter returns the
 * builder, so calls can be chained.
 */
package com.lanridex.android.module.publish;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserPageInfo;

/**
 * A builder interface to generate {@link UserResultItem} instances.
 */
@SuppressWarnings("ALL")
public interface UserResultItemBuilder {
  /**
   * The id overloads give different ways to build the model's id from numbers or strings.
   */
  UserResultItemBuilder id(long id);

  UserResultItemBuilder id(long id1, long id2);

  UserResultItemBuilder id(CharSequence key);

  UserResultItemBuilder id(CharSequence key1, CharSequence... key2s);

  UserResultItemBuilder id(Number... ids);

  UserResultItemBuilder id(CharSequence key, long id);

  UserResultItemBuilder layout(int layoutRes);

  /**
   * These listeners receive the concrete UserResultItem_ model together with its holder.
   */
  UserResultItemBuilder onBind(OnModelBoundListener<UserResultItem_, UserResultItem.Holder> listener);

  UserResultItemBuilder onUnbind(OnModelUnboundListener<UserResultItem_, UserResultItem.Holder> listener);

  UserResultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserResultItem_, UserResultItem.Holder> listener);

  UserResultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserResultItem_, UserResultItem.Holder> listener);

  /**
   * avatar, pendant, honorPic and nick feed bind, and are also compared in equals.
   */
  UserResultItemBuilder avatar(String avatar);

  UserResultItemBuilder pendant(String pendant);

  UserResultItemBuilder honorPic(String honorPic);

  UserResultItemBuilder nick(String nick);

  /**
   * Neither bind nor equals in UserResultItem reads this value.
   */
  UserResultItemBuilder userPageInfo(UserPageInfo userPageInfo);

  /**
   * Default: false
   */
  UserResultItemBuilder isSelectMode(boolean isSelectMode);

  /**
   * Default: false
   */
  UserResultItemBuilder isSelect(boolean isSelect);

  /**
   * Default: null
   */
  UserResultItemBuilder listener(View.OnClickListener listener);

  /**
   * Default: null
   */
  UserResultItemBuilder listener(
      OnModelClickListener<UserResultItem_, UserResultItem.Holder> listener);

  /**
   * Lets the model set its own span size in a grid layout.
   */
  UserResultItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
