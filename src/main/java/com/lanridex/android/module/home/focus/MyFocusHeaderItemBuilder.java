/*
 * Fluent setter interface for a MyFocusHeaderItem_ model. Each method sets one value or listener
 * and returns the builder so calls chain. avatarList, num and clickListener supply what bind shows
 * and what a tap runs.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.focus.MyFocusHeaderItem_ } object.
 */
public interface MyFocusHeaderItemBuilder {
  MyFocusHeaderItemBuilder id(long id);

  MyFocusHeaderItemBuilder id(Number... ids);

  MyFocusHeaderItemBuilder id(long id1, long id2);

  MyFocusHeaderItemBuilder id(CharSequence key);

  MyFocusHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MyFocusHeaderItemBuilder id(CharSequence key, long id);

  MyFocusHeaderItemBuilder layout(int layoutRes);

  MyFocusHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MyFocusHeaderItemBuilder onBind(OnModelBoundListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> listener);

  MyFocusHeaderItemBuilder onUnbind(OnModelUnboundListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> listener);

  MyFocusHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> listener);

  MyFocusHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> listener);

  /**
   * Only the first three entries are shown as avatars; null or empty shows none.
   */
  MyFocusHeaderItemBuilder avatarList(List<String> avatarList);

  /**
   * A count of 0 or less hides the whole header bar.
   */
  MyFocusHeaderItemBuilder num(int num);

  /**
   * A model-aware listener is wrapped into a plain click listener, so both overloads store into
   * the same field.
   */
  MyFocusHeaderItemBuilder clickListener(OnModelClickListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> clickListener);

  /**
   * Passing null removes the tap action.
   */
  MyFocusHeaderItemBuilder clickListener(View.OnClickListener clickListener);
}
