package com.lanridex.android.module.home.focus.findfriend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * A builder containing simple {@link EpoxyModel} methods for setting common properties.
 */
public interface FindFriendRecUserSubItemBuilder {

  /**
   * Each setter returns the builder, so calls chain in any order.
   */
  FindFriendRecUserSubItemBuilder imageInfo(ImageInfo imageInfo);

  FindFriendRecUserSubItemBuilder nick(String nick);

  FindFriendRecUserSubItemBuilder title(String title);

  FindFriendRecUserSubItemBuilder desc(String desc);

  FindFriendRecUserSubItemBuilder idType(int idType);

  /**
   * Typed click listener that receives the model and holder. The plain overload below takes a bare
   * View.OnClickListener for the same attribute.
   */
  FindFriendRecUserSubItemBuilder listener(
      OnModelClickListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener);

  FindFriendRecUserSubItemBuilder listener(View.OnClickListener listener);

  /**
   * info is stored on the model, but the model's equals does not compare it.
   */
  FindFriendRecUserSubItemBuilder info(ArticleDetailInfo info);

  /**
   * The id overloads offer several ways to give the same model identity. Models in one controller
   * need distinct ids.
   */
  FindFriendRecUserSubItemBuilder id(long id);

  FindFriendRecUserSubItemBuilder id(long id1, long id2);

  FindFriendRecUserSubItemBuilder id(CharSequence key);

  FindFriendRecUserSubItemBuilder id(CharSequence key, CharSequence... otherKeys);

  FindFriendRecUserSubItemBuilder id(CharSequence key, long id);

  FindFriendRecUserSubItemBuilder id(Number... ids);

  /**
   * Overrides the model's default layout.
   */
  FindFriendRecUserSubItemBuilder layout(int layoutRes);

  /**
   * Sets the model's span size when it is shown in a grid.
   */
  FindFriendRecUserSubItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Register a listener that will be called when a FindFriendRecUserSubItem_ is bound to a view.
   *
   * @see OnModelBoundListener
   */
  FindFriendRecUserSubItemBuilder onBind(OnModelBoundListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener);

  /**
   * Register a listener that will be called when a FindFriendRecUserSubItem_ is unbound from a view.
   *
   * @see OnModelUnboundListener
   */
  FindFriendRecUserSubItemBuilder onUnbind(OnModelUnboundListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener);

  /**
   * Register a listener that will be called when a FindFriendRecUserSubItem_'s visibility state changes.
   *
   * @see OnModelVisibilityStateChangedListener
   */
  FindFriendRecUserSubItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener);

  /**
   * Register a listener that will be called when a FindFriendRecUserSubItem_'s visibility changes.
   *
   * @see OnModelVisibilityChangedListener
   */
  FindFriendRecUserSubItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FindFriendRecUserSubItem_, FindFriendRecUserSubItem.Holder> listener);


}
