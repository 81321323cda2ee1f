/*
 * Chained setters for a collection-row model: each call sets one property and returns the builder.
 * LiveCollectionController uses this to set id, collection, editMode, checked and listener in one
 * expression before adding the model.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CollectionFolder;

/**
 * A builder interface for models with a {@link com.lanridex.android.module.livebroadcast.livearticle.livecollections.LiveCollectionItem.Holder}
 */
public interface LiveCollectionItemBuilder {

  /**
   * The id overloads set the model id. The controller uses the long form with the folder's
   * folderId, which comes back as model.id() on click.
   */
  LiveCollectionItemBuilder id(long p0);

  LiveCollectionItemBuilder id(long p0, long p1);

  LiveCollectionItemBuilder id(@Nullable CharSequence p0);

  LiveCollectionItemBuilder id(@Nullable CharSequence p0, long p1);

  LiveCollectionItemBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  LiveCollectionItemBuilder id(Number... p0);

  LiveCollectionItemBuilder layout(int p0);

  LiveCollectionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  LiveCollectionItemBuilder checked(boolean p0);

  LiveCollectionItemBuilder editMode(boolean p0);

  LiveCollectionItemBuilder collection(CollectionFolder p0);

  /**
   * Model-aware click listener that receives the model, holder, clicked view and position. The
   * controller relies on this form to read the folder id and collection.
   */
  LiveCollectionItemBuilder listener(OnModelClickListener<LiveCollectionItem_,
      LiveCollectionItem.Holder> listener);

  /**
   * Plain view listener that LiveCollectionItem_ stores as it is.
   */
  LiveCollectionItemBuilder listener(@NonNull View.OnClickListener p0);

  LiveCollectionItemBuilder onBind(
      OnModelBoundListener<LiveCollectionItem_, LiveCollectionItem.Holder> p0);

  LiveCollectionItemBuilder onUnbind(
      OnModelUnboundListener<LiveCollectionItem_, LiveCollectionItem.Holder> p0);

  LiveCollectionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveCollectionItem_, LiveCollectionItem.Holder> p0);

  LiveCollectionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveCollectionItem_, LiveCollectionItem.Holder> p0);
}
