package com.lanridex.android.module.home.my;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TopicInfo;

/**
 * A builder interface for {@link MyAccountTopicItem}
 */
public interface MyAccountTopicItemBuilder {
  /**
   * @param layoutRes Layout resource for this model, which should have(as root node of layout file)
   * <br>width: MATCH_PARENT
   * <br>height: WRAP_CONTENT and optional min-height
   */
  MyAccountTopicItemBuilder layout(int layoutRes);

  /**
   * Set an id for this model. This should be called for static EpoxyModels, and calling it is
   * necessary if you need stable ids for this model.<p> If used, it should always be called
   * before any other methods in this interface so that View models have their attributes set in a
   * predictable order.<p> Additionally, this should be called if you are persisting saved state in
   * your views (such as Spinner selection position or EditText input focus and text). Giving the
   * Views explicit IDs allows those things to work even when models are reordered. For dynamic
   * data sets, a convenient way to do this is to base this on a unique ID in your data model.<p>
   * Note that this must be a unique ID that is distinct from any {@link
   * com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder} id, and from any EpoxyModel ids in
   * the same data set that are in the same part of the model hierarchy (where ids must be unique).
   */
  MyAccountTopicItemBuilder id(long id);

  /**
   * Set an id for this model. This should be called for static EpoxyModels, and calling it is
   * necessary if you need stable ids for this model.<p> If used, it should always be called
   * before any other methods in this interface so that View models have their attributes set in a
   * predictable order.<p> Additionally, this should be called if you are persisting saved state in
   * your views (such as Spinner selection position or EditText input focus and text). Giving the
   * Views explicit IDs allows those things to work even when models are reordered. For dynamic
   * data sets, a convenient way to do this is to base this on a unique ID in your data model.<p>
   * Note that this must be a unique ID that is distinct from any {@link
   * com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder} id, and from any EpoxyModel ids in
   * the same data set that are in the same part of the model hierarchy (where ids must be unique).
   */
  MyAccountTopicItemBuilder id(long id, long id2);

  /**
   * Set an id for this model. This should be called for static EpoxyModels, and calling it is
   * necessary if you need stable ids for this model.<p> If used, it should always be called
   * before any other methods in this interface so that View models have their attributes set in a
   * predictable order.<p> Additionally, this should be called if you are persisting saved state in
   * your views (such as Spinner selection position or EditText input focus and text). Giving the
   * Views explicit IDs allows those things to work even when models are reordered. For dynamic
   * data sets, a convenient way to do this is to base this on a unique ID in your data model.<p>
   * Note that this must be a unique ID that is distinct from any {@link
   * com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder} id, and from any EpoxyModel ids in
   * the same data set that are in the same part of the model hierarchy (where ids must be unique).
   */
  MyAccountTopicItemBuilder id(CharSequence key);

  /**
   * Set an id for this model. This should be called for static EpoxyModels, and calling it is
   * necessary if you need stable ids for this model.<p> If used, it should always be called
   * before any other methods in this interface so that View models have their attributes set in a
   * predictable order.<p> Additionally, this should be called if you are persisting saved state in
   * your views (such as Spinner selection position or EditText input focus and text). Giving the
   * Views explicit IDs allows those things to work even when models are reordered. For dynamic
   * data sets, a convenient way to do this is to base this on a unique ID in your data model.<p>
   * Note that this must be a unique ID that is distinct from any {@link
   * com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder} id, and from any EpoxyModel ids in
   * the same data set that are in the same part of the model hierarchy (where ids must be unique).
   */
  MyAccountTopicItemBuilder id(CharSequence key, long id);

  /**
   * Set an id for this model. This should be called for static EpoxyModels, and calling it is
   * necessary if you need stable ids for this model.<p> If used, it should always be called
   * before any other methods in this interface so that View models have their attributes set in a
   * predictable order.<p> Additionally, this should be called if you are persisting saved state in
   * your views (such as Spinner selection position or EditText input focus and text). Giving the
   * Views explicit IDs allows those things to work even when models are reordered. For dynamic
   * data sets, a convenient way to do this is to base this on a unique ID in your data model.<p>
   * Note that this must be a unique ID that is distinct from any {@link
   * com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder} id, and from any EpoxyModel ids in
   * the same data set that are in the same part of the model hierarchy (where ids must be unique).
   */
  MyAccountTopicItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set an id for this model. This should be called for static EpoxyModels, and calling it is
   * necessary if you need stable ids for this model.<p> If used, it should always be called
   * before any other methods in this interface so that View models have their attributes set in a
   * predictable order.<p> Additionally, this should be called if you are persisting saved state in
   * your views (such as Spinner selection position or EditText input focus and text). Giving the
   * Views explicit IDs allows those things to work even when models are reordered. For dynamic
   * data sets, a convenient way to do this is to base this on a unique ID in your data model.<p>
   * Note that this must be a unique ID that is distinct from any {@link
   * com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder} id, and from any EpoxyModel ids in
   * the same data set that are in the same part of the model hierarchy (where ids must be unique).
   */
  MyAccountTopicItemBuilder id(Number... ids);

  /**
   * This is compared in equals and hashCode, yet bind never reads it; the displayed cover comes
   * from info.
   */
  MyAccountTopicItemBuilder pic(ImageInfo pic);

  /**
   * Shown as is in the title view and compared in equals, so a changed title rebinds the tile.
   */
  MyAccountTopicItemBuilder title(String title);

  /**
   * Shown as is in the comment count view; the caller formats the number into this string.
   */
  MyAccountTopicItemBuilder hotComment(String hotComment);

  /**
   * Required before the model is bound, since bind reads info's position and feedPic without a
   * null check. It is left out of equals, so replacing it alone does not rebind an existing tile.
   */
  MyAccountTopicItemBuilder info(TopicInfo info);

  /**
   * True shows the admin tip and false removes it from the layout with GONE. It is part of
   * equality, so toggling it rebinds the tile.
   */
  MyAccountTopicItemBuilder isAdmin(boolean isAdmin);

  /**
   * Stored on the holder at bind time. It is not part of equals, so swapping only the listener on
   * an otherwise equal model does not rebind, and the holder keeps the old one.
   */
  MyAccountTopicItemBuilder listener(View.OnClickListener listener);

  /**
   * Set a click listener that provides the model in the callback. This requires equals and
   * hashcode to be implemented for the model.
   * It is not typically recommended to use this version, and the version with a View id
   * binding should be used instead, but it is available in case that version does not work for
   * your use case.
   */
  MyAccountTopicItemBuilder listener(OnModelClickListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener);

  /**
   * Add a modifier to change the spanSize for this model when it is bound within a grid layout.
   *
   * @param sizeCallback A callback that returns the span size for this model based on the
   * total span count of the grid.
   */
  MyAccountTopicItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback sizeCallback);

  /**
   * Listener that will be invoked when this model is bound to a view.<p>
   * Note that this will not receive events caused by {@link EpoxyModel#shouldSaveViewState()}. You
   * must override {@link EpoxyModel#bind(Object)} to receive those events.
   * Also note that this will be called after other bind methods.
   */
  MyAccountTopicItemBuilder onBind(
      OnModelBoundListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener);

  /**
   * Listener that will be invoked when this model is unbound from a view.<p>
   * Note that this will not receive events caused by {@link EpoxyModel#shouldSaveViewState()}. You
   * must override {@link EpoxyModel#bind(Object)} and {@link EpoxyModel#unbind(Object)} to receive
   * those events.<p>
   * Also note that this will be called after other unbind methods.
   */
  MyAccountTopicItemBuilder onUnbind(
      OnModelUnboundListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener);

  /**
   * Listener that will be invoked when a bound model's view becomes visible on screen.
   */
  MyAccountTopicItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener);

  /**
   * Listener that will be invoked when a bound model's view visibility changes.
   */
  MyAccountTopicItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAccountTopicItem_, MyAccountTopicItem.Holder> listener);
}
