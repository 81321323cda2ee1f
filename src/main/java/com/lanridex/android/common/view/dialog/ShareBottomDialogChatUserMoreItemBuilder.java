package com.lanridex.android.common.view.dialog;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ShareBottomDialogChatUserMoreItem_} instances.
 */
public interface ShareBottomDialogChatUserMoreItemBuilder {

  /**
   * The key and any extra keys or numbers form the model id, which is used to match models between
   * builds. Ids must be unique among the models of one build.
   */
  ShareBottomDialogChatUserMoreItemBuilder id(CharSequence key);

  /**
   * Add an optional key if there can be multiple instances that would otherwise be the same
   */
  ShareBottomDialogChatUserMoreItemBuilder id(CharSequence key,
      long uniqueIdentifier);

  ShareBottomDialogChatUserMoreItemBuilder id(CharSequence key,
      CharSequence... extraKeys);

  ShareBottomDialogChatUserMoreItemBuilder id(long id);

  ShareBottomDialogChatUserMoreItemBuilder id(long id1, long id2);

  ShareBottomDialogChatUserMoreItemBuilder id(Number... ids);

  /**
   * Replaces the default layout; without a call, item_chat_send_user_more is used.
   */
  ShareBottomDialogChatUserMoreItemBuilder layout(int layoutRes);

  ShareBottomDialogChatUserMoreItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Receives the model and holder on click. It is wrapped into a plain listener, and passing null
   * clears it.
   */
  ShareBottomDialogChatUserMoreItemBuilder clickListener(
      OnModelClickListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> clickListener);

  /**
   * Stores the plain listener as given and replaces any model-aware listener.
   */
  ShareBottomDialogChatUserMoreItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Runs after this model is bound to a holder, once the base bind has finished.
   */
  ShareBottomDialogChatUserMoreItemBuilder onBind(
      OnModelBoundListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> onModelBoundListener
  );

  /**
   * Runs after the base unbind, with the holder being released.
   */
  ShareBottomDialogChatUserMoreItemBuilder onUnbind(
      OnModelUnboundListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> onModelUnboundListener
  );

  ShareBottomDialogChatUserMoreItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> onModelVisibilityStateChangedListener
  );

  ShareBottomDialogChatUserMoreItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> onModelVisibilityChangedListener
  );
}
