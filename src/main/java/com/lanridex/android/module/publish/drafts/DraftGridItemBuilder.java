package com.lanridex.android.module.publish.drafts;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Builder interface for DraftGridItem_
 * <p>
 * A Model is a unit of data used to back a view in a list.
 * This is the base interface containing the view attributes.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface DraftGridItemBuilder {

  /**
   * @param layoutRes A new layout resource to override the layout for this model in the view.
   */
  DraftGridItemBuilder layout(int layoutRes);

  /**
   * @param id The first id of this model
   */
  DraftGridItemBuilder id(long id);

  /**
   * @param id The first id of this model
   */
  DraftGridItemBuilder id(CharSequence id);

  /**
   * @param id The first id of this model
   * @param idDifferentiator A secondary id used to differentiate models with the same {@link #id(long)}.
   */
  DraftGridItemBuilder id(long id, long idDifferentiator);

  /**
   * Adds all ids for given each argument. The order of args is used to differentiate the ids from each other.
   */
  DraftGridItemBuilder id(CharSequence key, CharSequence... other);

  /**
   * Adds all ids for given each argument. The order of args is used to differentiate the ids from each other.
   */
  DraftGridItemBuilder id(Number... idsForDiffing);

  /**
   * A secondary id used to differentiate models with the same {@link #id(long)}.
   */
  DraftGridItemBuilder id(CharSequence key, long id);

  // This text is shown in the cell. Null or empty hides it, and line breaks are shown as spaces.
  DraftGridItemBuilder content(CharSequence content);

  // The time text is set exactly as given, with no formatting.
  DraftGridItemBuilder time(CharSequence time);

  // Remote images load at medium quality. Null or local images use the draft box local setting.
  DraftGridItemBuilder image(ImageInfo image);

  // This listener handles taps on the cell and on its content text.
  DraftGridItemBuilder listener(View.OnClickListener listener);

  DraftGridItemBuilder listener(
      OnModelClickListener<DraftGridItem_, DraftGridItem.Holder> listener);

  // Called on a long press of the cell or a tap on the delete view. If no listener is set, the
  // long press is not consumed.
  DraftGridItemBuilder deleteListener(View.OnClickListener deleteListener);

  DraftGridItemBuilder deleteListener(
      OnModelClickListener<DraftGridItem_, DraftGridItem.Holder> deleteListener);

  // When true, the draft_video view is shown; otherwise it is hidden.
  DraftGridItemBuilder isVideo(boolean isVideo);

  /**
   * Set a callback to determine the number of spans this model view will occupy.
   */
  DraftGridItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Register a listener that will be called when the model is bound to a view.
   *
   * @param listener The listener to register
   */
  DraftGridItemBuilder onBind(
      OnModelBoundListener<DraftGridItem_, DraftGridItem.Holder> listener);

  /**
   * Register a listener that will be called when the model is unbound from a view.
   *
   * @param listener The listener to register
   */
  DraftGridItemBuilder onUnbind(
      OnModelUnboundListener<DraftGridItem_, DraftGridItem.Holder> listener);

  /**
   * Register a listener that will be called when the visibility state of the model's view changes.
   *
   * @param listener The listener to register
   */
  DraftGridItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DraftGridItem_, DraftGridItem.Holder> listener);

  /**
   * Register a listener that will be called when the visible part of the model's view changes.
   *
   * @param listener The listener to register
   */
  DraftGridItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DraftGridItem_, DraftGridItem.Holder> listener);
}
