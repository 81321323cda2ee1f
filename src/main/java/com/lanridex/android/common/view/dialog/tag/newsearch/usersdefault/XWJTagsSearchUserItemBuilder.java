/*
 * Declares chainable setters for a followed-user row model of the tag search. Each returns the
 * builder, so a caller sets the user fields, the listeners and the id in one expression. A row
 * needs an id that is unique among the models of its controller, because Epoxy diffs by id.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault.XWJTagsSearchUserItem_ } object.
 */
public interface XWJTagsSearchUserItemBuilder {
  XWJTagsSearchUserItemBuilder onBind(OnModelBoundListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> listener);

  XWJTagsSearchUserItemBuilder onUnbind(OnModelUnboundListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> listener);

  XWJTagsSearchUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> listener);

  XWJTagsSearchUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> listener);

  /**
   * owner is the viewer's uid and uid is the row's user; when they are equal, the row shows no
   * follow label.
   */
  XWJTagsSearchUserItemBuilder owner(String owner);

  XWJTagsSearchUserItemBuilder uid(String uid);

  XWJTagsSearchUserItemBuilder avatar(String avatar);

  XWJTagsSearchUserItemBuilder pendant(String pendant);

  XWJTagsSearchUserItemBuilder honorPic(String honorPic);

  XWJTagsSearchUserItemBuilder nickname(String nickname);

  XWJTagsSearchUserItemBuilder fansCount(String fansCount);

  XWJTagsSearchUserItemBuilder articleCount(String articleCount);

  /**
   * isFollow and followMe together choose the label: both give "互相关注", isFollow alone gives "已关注",
   * and anything else gives none.
   */
  XWJTagsSearchUserItemBuilder isFollow(boolean isFollow);

  XWJTagsSearchUserItemBuilder followMe(boolean followMe);

  /**
   * The row shows nothing for this flag, but it still counts when Epoxy checks whether the model
   * changed.
   */
  XWJTagsSearchUserItemBuilder isAdmin(boolean isAdmin);

  XWJTagsSearchUserItemBuilder isSelect(boolean isSelect);

  /**
   * This overload gets the model, its holder, the view and the position; the View.OnClickListener
   * overload gets only the view.
   */
  XWJTagsSearchUserItemBuilder clickListener(OnModelClickListener<XWJTagsSearchUserItem_, XWJTagsSearchUserItem.Holder> listener);

  XWJTagsSearchUserItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * id overloads: a number, several numbers, two numbers combined, or a string key with optional
   * extra keys or a number, which Epoxy turns into one id.
   */
  XWJTagsSearchUserItemBuilder id(long id);

  XWJTagsSearchUserItemBuilder id(Number... ids);

  XWJTagsSearchUserItemBuilder id(long id1, long id2);

  XWJTagsSearchUserItemBuilder id(CharSequence key);

  XWJTagsSearchUserItemBuilder id(CharSequence key, CharSequence... keys);

  XWJTagsSearchUserItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the row's default layout; the new layout must still contain the views the holder
   * binds.
   */
  XWJTagsSearchUserItemBuilder layout(int layoutRes);

  /**
   * Lets a grid give this row a different number of spans.
   */
  XWJTagsSearchUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
