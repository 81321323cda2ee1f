/*
 * Lists the chainable setters for building a MiddlePopularizeTypeListItem row: each returns the
 * builder, so id, layout, lifecycle callbacks, span size and the row attributes can be set in one
 * expression. The controller uses this chaining with id, index, title, nums, topicInfo or jiequ,
 * and listener before adding the row.
 */
package com.lanridex.android.module.home.middlepopularize;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.PopularizeMiddleInfo;
import com.lanridex.android.data.response.TopicInfo;

/**
 * A Epoxy model builder for creating {@link MiddlePopularizeTypeListItem}.
 * @see MiddlePopularizeTypeListItem
 *
 */
public interface MiddlePopularizeTypeListItemBuilder {

  /**
   * The id overloads give Epoxy a stable identity for diffing rows; the long, number and text-key
   * forms let callers use whatever key their data has.
   */
  MiddlePopularizeTypeListItemBuilder id(long id);

  MiddlePopularizeTypeListItemBuilder id(@androidx.annotation.Nullable Number... ids);

  MiddlePopularizeTypeListItemBuilder id(long id1, long id2);

  MiddlePopularizeTypeListItemBuilder id(@androidx.annotation.Nullable CharSequence key);

  MiddlePopularizeTypeListItemBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  MiddlePopularizeTypeListItemBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * Replaces the layout named on the model class annotation for this one row.
   */
  MiddlePopularizeTypeListItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * onBind and onUnbind receive the concrete model and its Holder when the row is bound or
   * unbound.
   */
  MiddlePopularizeTypeListItemBuilder onBind(
      OnModelBoundListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> onModelBoundListener);

  MiddlePopularizeTypeListItemBuilder onUnbind(
      OnModelUnboundListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> onModelUnboundListener);

  /**
   * The visibility callbacks report the row's visibility state or visible-area changes, typed with
   * the same model and holder.
   */
  MiddlePopularizeTypeListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> onModelVisibilityStateChangedListener);

  MiddlePopularizeTypeListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> onModelVisibilityChangedListener);

  /**
   * Lets a grid layout give this row its own span count; null keeps the default span.
   */
  MiddlePopularizeTypeListItemBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MiddlePopularizeTypeListItemBuilder index(int index);

  MiddlePopularizeTypeListItemBuilder title(String title);

  MiddlePopularizeTypeListItemBuilder nums(String nums);

  /**
   * The controller sets either topicInfo or jiequ on a row, never both, matching which list it is
   * showing.
   */
  MiddlePopularizeTypeListItemBuilder topicInfo(TopicInfo topicInfo);

  MiddlePopularizeTypeListItemBuilder jiequ(PopularizeMiddleInfo.PopularizeContentRightOneBlock jiequ);

  /**
   * A plain click listener, for callers that only need the clicked view.
   */
  MiddlePopularizeTypeListItemBuilder listener(View.OnClickListener listener);

  /**
   * This form also receives the model and holder, and it is the one the controller passes in.
   */
  MiddlePopularizeTypeListItemBuilder listener(
      OnModelClickListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> listener);
}
