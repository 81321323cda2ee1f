package com.lanridex.android.module.settings.authshow;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} which represents a View and uses a {@link
 * com.airbnb.epoxy.EpoxyHolder} to bind itself to that view.
 */
public interface AuthShowXwjItemBuilder {
  /**
   * layout Set the layout used by this model
   *
   * @param layoutRes R.layout for this model
   */
  AuthShowXwjItemBuilder layout(int layoutRes);

  /**
   * id Set a stable unique id for this model
   *
   * @param id The stable id.
   */
  AuthShowXwjItemBuilder id(long id);

  /**
   * id Set a stable unique id for this model built from two ids
   *
   * @param id1 The first id.
   * @param id2 The second id.
   */
  AuthShowXwjItemBuilder id(long id1, long id2);

  /**
   * id Set a stable unique id for this model
   *
   * @param key An Id, unique within this model's class, to be used for generating a stable id for
   *     this model.
   */
  AuthShowXwjItemBuilder id(CharSequence key);

  /**
   * id Set a stable unique id for this model from a string key combined with a number
   *
   * @param key An Id, unique within this model's class.
   * @param id A number combined with the key to generate the id.
   */
  AuthShowXwjItemBuilder id(CharSequence key, long id);

  /**
   * id Set a stable unique id for this model A combination of two strings can be used to make sure
   * the string passed to {@link #id(CharSequence)} isn't a substring of some other id string. An
   * example would be if the strings are attribute names in a class.
   *
   * @param key An Id, unique within this model's class, to be used for generating a stable id for
   *     this model.
   * @param other Optional other strings that will be used for generating an id. The ids of each
   *     string given will not be substrings of each other.
   */
  AuthShowXwjItemBuilder id(CharSequence key, CharSequence... other);

  /**
   * id Set a stable unique id for this model built from the given numbers
   *
   * @param ids Numbers, such as resource ids, used to generate a unique id for this model.
   */
  AuthShowXwjItemBuilder id(Number... ids);

  /** spanSizeOverride A callback which allows you to define each model's span size when bound */
  AuthShowXwjItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Part of equals and hashCode, so a changed value rebinds the item. Null leaves the title text
   * unchanged.
   */
  AuthShowXwjItemBuilder authTagsInfo(UserAuthShowTagsInfo.AuthTagsInfo authTagsInfo);

  /**
   * Gives the callback the model and holder along with the click. Changing it does not mark the
   * model as changed.
   */
  AuthShowXwjItemBuilder clickListener(OnModelClickListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> clickListener);

  /**
   * A plain listener. Replacing it alone does not rebind, because clickListener is left out of
   * equals and hashCode.
   */
  AuthShowXwjItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Called after this model binds to a holder.
   */
  AuthShowXwjItemBuilder onBind(
      OnModelBoundListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> onModelBoundListener);

  /**
   * Called when a holder is unbound from this model.
   */
  AuthShowXwjItemBuilder onUnbind(
      OnModelUnboundListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> onModelUnboundListener);

  /**
   * Reports visibility state changes. Epoxy only delivers these when visibility tracking is
   * attached to the list.
   */
  AuthShowXwjItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Reports visible area changes. It has the same tracking requirement as
   * onVisibilityStateChanged.
   */
  AuthShowXwjItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AuthShowXwjItem_, AuthShowXwjItem.Holder> onModelVisibilityChangedListener);
}
