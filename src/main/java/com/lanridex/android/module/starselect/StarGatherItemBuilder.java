/*
 * Fluent setter contract for the StarGatherItem model. Each method sets one value or callback and
 * returns the builder so calls can chain, for example id, gatherModel, saPageInfo and position
 * before the model is added to a controller.
 */
package com.lanridex.android.module.starselect;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.StarGatherInfo;

/**
 * A builder interface to be implemented by the generated model for StarGatherItem.
 */
public interface StarGatherItemBuilder {
  /**
   * The id overloads accept numbers, character sequences or a mix of both to form the model's
   * stable id.
   */
  StarGatherItemBuilder id(long id);

  StarGatherItemBuilder id(long id1, long id2);

  StarGatherItemBuilder id(CharSequence key);

  StarGatherItemBuilder id(CharSequence key1, CharSequence... key2);

  StarGatherItemBuilder id(CharSequence key, long id);

  StarGatherItemBuilder id(Number... others);

  StarGatherItemBuilder layout(int layoutRes);

  StarGatherItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Two forms of click listener are offered: one also receives the model, the other is a plain
   * view listener.
   */
  StarGatherItemBuilder clickListener(OnModelClickListener<StarGatherItem_, StarGatherItem.Holder> listener);

  StarGatherItemBuilder clickListener(View.OnClickListener clickListener);

  StarGatherItemBuilder gatherModel(StarGatherInfo gatherModel);

  StarGatherItemBuilder saPageInfo(SaPageInfo saPageInfo);

  /**
   * position is the value bind passes to the ad-click record when the footer opens the gather
   * list.
   */
  StarGatherItemBuilder position(int position);

  /**
   * Lifecycle and visibility callbacks are typed on the StarGatherItem_ model and its holder.
   */
  StarGatherItemBuilder onBind(
      OnModelBoundListener<StarGatherItem_, StarGatherItem.Holder> listener);

  StarGatherItemBuilder onUnbind(
      OnModelUnboundListener<StarGatherItem_, StarGatherItem.Holder> listener);

  StarGatherItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarGatherItem_, StarGatherItem.Holder> listener);

  StarGatherItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StarGatherItem_, StarGatherItem.Holder> listener);
}
