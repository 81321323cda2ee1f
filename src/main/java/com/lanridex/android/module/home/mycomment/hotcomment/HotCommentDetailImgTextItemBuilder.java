/*
 * Declares the chained setters that configure an image-and-text hot-comment cell before it is
 * added to a controller. Each setter returns the builder, so calls can be strung together, and
 * HotCommentDetailImgTextItem_ implements every one of them. The id overloads combine the given
 * numbers or keys into the model's stable id.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

public interface HotCommentDetailImgTextItemBuilder {
  /**
   * Models have stable IDs that are used to help the RecyclerView optimize for moving and
   * changing items. If not specified, an ID will be generated based on the position of this model
   * in a ModelGroup, or its position if it was added directly to an EpoxyController.
   * <p>
   * Thus, if models are re-ordered the regenerated ids will likely change. If you have more stable
   * ids you can specify them here.
   */
  HotCommentDetailImgTextItemBuilder id(long id);

  /**
   * Models have stable IDs that are used to help the RecyclerView optimize for moving and
   * changing items. If not specified, an ID will be generated based on the position of this model
   * in a ModelGroup, or its position if it was added directly to an EpoxyController.
   * <p>
   * Thus, if models are re-ordered the regenerated ids will likely change. If you have more stable
   * ids you can specify them here.
   */
  HotCommentDetailImgTextItemBuilder id(long id1, long id2);

  /**
   * Models have stable IDs that are used to help the RecyclerView optimize for moving and
   * changing items. If not specified, an ID will be generated based on the position of this model
   * in a ModelGroup, or its position if it was added directly to an EpoxyController.
   * <p>
   * Thus, if models are re-ordered the regenerated ids will likely change. If you have more stable
   * ids you can specify them here.
   */
  HotCommentDetailImgTextItemBuilder id(CharSequence key);

  /**
   * Models have stable IDs that are used to help the RecyclerView optimize for moving and
   * changing items. If not specified, an ID will be generated based on the position of this model
   * in a ModelGroup, or its position if it was added directly to an EpoxyController.
   * <p>
   * Thus, if models are re-ordered the regenerated ids will likely change. If you have more stable
   * ids you can specify them here.
   */
  HotCommentDetailImgTextItemBuilder id(CharSequence key1, long id1);

  /**
   * Models have stable IDs that are used to help the RecyclerView optimize for moving and
   * changing items. If not specified, an ID will be generated based on the position of this model
   * in a ModelGroup, or its position if it was added directly to an EpoxyController.
   * <p>
   * Thus, if models are re-ordered the regenerated ids will likely change. If you have more stable
   * ids you can specify them here.
   */
  HotCommentDetailImgTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids Models have stable IDs that are used to help the RecyclerView optimize for moving and
   * changing items. If not specified, an ID will be generated based on the position of this model
   * in a ModelGroup, or its position if it was added directly to an EpoxyController.
   * <p>
   * Thus, if models are re-ordered the regenerated ids will likely change. If you have more stable
   * ids you can specify them here.
   */
  HotCommentDetailImgTextItemBuilder id(Number... ids);

  /**
   * Replaces the default item_hotcomment_img_text layout. The replacement must still contain both
   * view ids the Holder looks up, or binding fails.
   */
  HotCommentDetailImgTextItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets the cell report its own span size in a grid; null keeps the default span.
   */
  HotCommentDetailImgTextItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener runs after each bind, when the image and title are already set on the holder.
   */
  HotCommentDetailImgTextItemBuilder onBind(
      OnModelBoundListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> onModelBoundListener);

  /**
   * Runs after the base unbind when the cell's holder is released.
   */
  HotCommentDetailImgTextItemBuilder onUnbind(
      OnModelUnboundListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> onModelUnboundListener);

  /**
   * Receives each change in the bound holder's visibility state.
   */
  HotCommentDetailImgTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Receives the visible size and percentages whenever they change.
   */
  HotCommentDetailImgTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> onModelVisibilityChangedListener);

  /**
   * A null value hides the image view on bind.
   */
  HotCommentDetailImgTextItemBuilder imageInfo(ImageInfo imageInfo);

  /**
   * A null or empty title hides the title view on bind.
   */
  HotCommentDetailImgTextItemBuilder title(String title);

  /**
   * A model-aware listener, wrapped into a plain View.OnClickListener; null clears any earlier
   * listener.
   */
  HotCommentDetailImgTextItemBuilder clickListener(
      OnModelClickListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> clickListener);

  /**
   * Stored as given. Both overloads write the same field, so whichever is called last wins.
   */
  HotCommentDetailImgTextItemBuilder clickListener(View.OnClickListener clickListener);
}
