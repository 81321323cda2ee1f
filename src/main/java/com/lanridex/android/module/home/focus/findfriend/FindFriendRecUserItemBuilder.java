package com.lanridex.android.module.home.focus.findfriend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

/**
 * A builder interface to be implemented by {@link FindFriendRecUserItem_} so we can set attributes before returning it in buildModels.
 */
public interface FindFriendRecUserItemBuilder {
  /**
   * @param id Stable ID for the model
   */
  FindFriendRecUserItemBuilder id(long id);

  /**
   * @param id1 First part of the stable ID for the model
   * @param id2 Second part of the stable ID for the model
   */
  FindFriendRecUserItemBuilder id(long id1, long id2);

  /**
   * @param key Key used to generate ID (for example, a server ID String).
   */
  FindFriendRecUserItemBuilder id(CharSequence key);

  /**
   * @param key Key used to generate ID (for example, a server ID String).
   * @param other Other data to factor into the ID (for example, a secondary ID to further
   * uniquely identify the object within a collection).
   */
  FindFriendRecUserItemBuilder id(CharSequence key, long other);

  /**
   * @param key Key used to generate ID (for example, a server ID String).
   * @param formatArgs Args used to format a String key via a {@link String#format(String, Object...)}
   * call.
   */
  FindFriendRecUserItemBuilder id(CharSequence key, CharSequence... formatArgs);

  /**
   * @param keys Numbers used to generate the ID.
   */
  FindFriendRecUserItemBuilder id(Number... keys);

  /**
   * Add an optional bind callback for this model.
   */
  FindFriendRecUserItemBuilder onBind(OnModelBoundListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> listener);

  /**
   * Add an optional unbind callback for this model.
   */
  FindFriendRecUserItemBuilder onUnbind(OnModelUnboundListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> listener);

  /**
   * Add an optional visibility changed callback for this model.
   */
  FindFriendRecUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> listener);

  /**
   * Add an optional visibility state changed callback for this model.
   */
  FindFriendRecUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> listener);

  /**
   * Set an override for span size when this model part of a span group (see {@link
   * com.airbnb.epoxy.EpoxyModelGroup} and is not contained in a {@link
   * com.airbnb.epoxy.EpoxyModelGroup.NestedGroup}).
   */
  FindFriendRecUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Setters for the model's fields. Values left out of equals (iView, info, clickListener) do not
   * trigger a rebind when they change alone.
   */
  FindFriendRecUserItemBuilder iView(IView iView);

  /**
   * Shown as the horizontal card strip. A changed list makes the model unequal and forces a
   * rebind.
   */
  FindFriendRecUserItemBuilder articles(List<ArticleDetailInfo> articles);

  FindFriendRecUserItemBuilder avatar(String avatar);

  FindFriendRecUserItemBuilder pendant(String pendant);

  FindFriendRecUserItemBuilder honorPic(String honorPic);

  FindFriendRecUserItemBuilder name(String name);

  /**
   * Part of equality, so a change here rebinds the row.
   */
  FindFriendRecUserItemBuilder idType(int idType);

  FindFriendRecUserItemBuilder isFollow(boolean isFollow);

  FindFriendRecUserItemBuilder followMe(boolean followMe);

  /**
   * Appended after the fan label only when utype is outside 1 to 4.
   */
  FindFriendRecUserItemBuilder fansNum(String fansNum);

  /**
   * Must be non-null when utype is outside 1 to 4. Only the first two entries are shown.
   */
  FindFriendRecUserItemBuilder tips(List<String> tips);

  FindFriendRecUserItemBuilder info(UserPageInfo info);

  /**
   * Used for avatar, name and follow-button clicks. The overload below takes a model-aware
   * listener instead.
   */
  FindFriendRecUserItemBuilder clickListener(View.OnClickListener clickListener);

  FindFriendRecUserItemBuilder clickListener(
      OnModelClickListener<FindFriendRecUserItem_, FindFriendRecUserItem.Holder> clickListener);

  FindFriendRecUserItemBuilder layout(int layoutRes);

  /**
   * Values 1 to 4 choose a fixed action label. Any other value shows fans and tips.
   */
  FindFriendRecUserItemBuilder utype(int utype);
}
