/*
 * Declares the chained setters used to build a UserItem row; each returns the builder so the calls
 * can be chained. The property setters match the fields that UserItem.bind reads. The listener and
 * lifecycle hooks are typed to UserItem_ and UserItem.Holder.
 */
package com.lanridex.android.module.search.result;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface to build UserItem.
 */
public interface UserItemBuilder {
  /**
   * Every id overload sets the model id that Epoxy uses to match rows across updates, so ids must
   * be distinct and stable for each row.
   */
  UserItemBuilder id(long id);

  UserItemBuilder id(long id1, long id2);

  UserItemBuilder id(CharSequence key);

  UserItemBuilder id(CharSequence key, long id);

  UserItemBuilder id(CharSequence key, CharSequence... otherKeys);

  UserItemBuilder id(Number... key);

  /**
   * @param layout Layout resource id
   */
  UserItemBuilder layout(int layout);

  UserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * A row whose uid equals owner shows neither a follow button nor a status label.
   */
  UserItemBuilder owner(String owner);

  UserItemBuilder uid(String uid);

  UserItemBuilder avatar(String avatar);

  UserItemBuilder pendant(String pendant);

  UserItemBuilder honorPic(String honorPic);

  UserItemBuilder nickname(String nickname);

  UserItemBuilder fansCount(String fansCount);

  UserItemBuilder articleCount(String articleCount);

  UserItemBuilder isFollow(boolean isFollow);

  UserItemBuilder followMe(boolean followMe);

  UserItemBuilder isAdmin(boolean isAdmin);

  UserItemBuilder isSelect(boolean isSelect);

  /**
   * This overload receives the model and the clicked view. The View.OnClickListener overload below
   * receives only the view.
   */
  UserItemBuilder followBtnClick(OnModelClickListener<UserItem_, UserItem.Holder> clickListener);

  UserItemBuilder followBtnClick(
      android.view.View.OnClickListener clickListener);

  UserItemBuilder clickListener(OnModelClickListener<UserItem_, UserItem.Holder> clickListener);

  UserItemBuilder clickListener(
      android.view.View.OnClickListener clickListener);

  /**
   * These hooks get the model and its holder, in addition to UserItem's own bind logic.
   */
  UserItemBuilder onBind(
      OnModelBoundListener<UserItem_, UserItem.Holder> onModelBoundListener);

  UserItemBuilder onUnbind(
      OnModelUnboundListener<UserItem_, UserItem.Holder> onModelUnboundListener);

  UserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserItem_, UserItem.Holder> onModelVisibilityStateChangedListener);

  UserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserItem_, UserItem.Holder> onModelVisibilityChangedListener);
}
