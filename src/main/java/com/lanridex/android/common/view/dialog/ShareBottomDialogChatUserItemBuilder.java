/*
 * Declares the chainable setters that ShareBottomDialogChatUserItem_ implements, each returning
 * the builder so calls like id, userPageInfo and clickListener can be chained. It covers Epoxy
 * ids, layout and span size, the user data, the click listener, and bind, unbind and visibility
 * callbacks.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserPageInfo;

/**
 * A builder interface to generate {@link ShareBottomDialogChatUserItem_} instances.
 */
public interface ShareBottomDialogChatUserItemBuilder {

  ShareBottomDialogChatUserItemBuilder id(CharSequence key);

  /**
   * Add an optional key if there can be multiple instances that would otherwise be the same
   */
  ShareBottomDialogChatUserItemBuilder id(CharSequence key,
      long uniqueIdentifier);

  /**
   * The key and the extra keys together form one id.
   */
  ShareBottomDialogChatUserItemBuilder id(CharSequence key,
      CharSequence... extraKeys);

  ShareBottomDialogChatUserItemBuilder id(long id);

  ShareBottomDialogChatUserItemBuilder id(long id1, long id2);

  /**
   * The numbers together form one id.
   */
  ShareBottomDialogChatUserItemBuilder id(Number... ids);

  /**
   * Replaces the default layout that the implementation returns from getDefaultLayout.
   */
  ShareBottomDialogChatUserItemBuilder layout(int layoutRes);

  /**
   * Lets the row take a custom span count in a grid.
   */
  ShareBottomDialogChatUserItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ShareBottomDialogChatUserItemBuilder userPageInfo(UserPageInfo userPageInfo);

  /**
   * The implementation wraps this listener so it is called with the model and holder; null clears
   * the listener.
   */
  ShareBottomDialogChatUserItemBuilder clickListener(
      OnModelClickListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> clickListener);

  /**
   * Stored without wrapping; it replaces a listener set through the other overload.
   */
  ShareBottomDialogChatUserItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Run after the row is bound; only whether a callback is set counts toward model equality.
   */
  ShareBottomDialogChatUserItemBuilder onBind(
      OnModelBoundListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> onModelBoundListener
  );

  ShareBottomDialogChatUserItemBuilder onUnbind(
      OnModelUnboundListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> onModelUnboundListener
  );

  ShareBottomDialogChatUserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> onModelVisibilityStateChangedListener
  );

  ShareBottomDialogChatUserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> onModelVisibilityChangedListener
  );
}
