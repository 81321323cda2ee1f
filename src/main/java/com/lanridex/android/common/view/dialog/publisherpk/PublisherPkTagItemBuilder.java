/*
 * Declares the chainable setters for a tag model of the publisher pk dialog. Each returns the
 * builder, so a caller sets the id, the text, the selected state, the RaceTrackInfo and the
 * listeners in one expression before the model is added to an Epoxy controller.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.RaceTrackInfo;

/**
 * A builder interface to generate {@link PublisherPkTagItem_} instances.
 */
public interface PublisherPkTagItemBuilder {

  /**
   * Epoxy turns the key into a numeric model id. Models in one controller need distinct ids,
   * because Epoxy matches old and new models by id when it diffs.
   */
  PublisherPkTagItemBuilder id(CharSequence key);

  /**
   * Add an optional key if there can be multiple instances that would otherwise be the same
   */
  PublisherPkTagItemBuilder id(CharSequence key,
      long uniqueIdentifier);

  /**
   * The key and all extra keys together make the id, so the same key with different extra keys
   * gives different ids.
   */
  PublisherPkTagItemBuilder id(CharSequence key,
      CharSequence... extraKeys);

  PublisherPkTagItemBuilder id(long id);

  /**
   * Both numbers go into one id, for instance a section number and an item number.
   */
  PublisherPkTagItemBuilder id(long id1, long id2);

  PublisherPkTagItemBuilder id(Number... ids);

  /**
   * Replaces the default layout; without a call, item_publisher_pk_tag is used.
   */
  PublisherPkTagItemBuilder layout(int layoutRes);

  /**
   * Lets a grid give this item a different number of spans than the default.
   */
  PublisherPkTagItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PublisherPkTagItemBuilder text(String text);

  PublisherPkTagItemBuilder select(boolean select);

  PublisherPkTagItemBuilder info(RaceTrackInfo info);

  /**
   * This listener gets the model, its holder, the clicked view and the adapter position; the other
   * overload gets only the view.
   */
  PublisherPkTagItemBuilder listener(
      OnModelClickListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> listener);

  PublisherPkTagItemBuilder listener(View.OnClickListener listener);

  PublisherPkTagItemBuilder onBind(
      OnModelBoundListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> onModelBoundListener
  );

  PublisherPkTagItemBuilder onUnbind(
      OnModelUnboundListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> onModelUnboundListener
  );

  PublisherPkTagItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> onModelVisibilityStateChangedListener
  );

  /**
   * Epoxy reports visibility only when an EpoxyVisibilityTracker is attached to the RecyclerView.
   */
  PublisherPkTagItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> onModelVisibilityChangedListener
  );
}
