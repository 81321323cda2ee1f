/*
 * Lists the chainable setters of the refresh-button row model; MyFocusRecommendRefreshItem_
 * implements every one and returns itself, so a controller can set the id, layout, lifecycle
 * callbacks and click handling in one expression.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.focus.MyFocusRecommendRefreshItem_ } object.
 */
public interface MyFocusRecommendRefreshItemBuilder {
  /**
   * The six id overloads each derive the row's stable id from longs, numbers or text keys; the
   * same inputs always give the same id.
   */
  MyFocusRecommendRefreshItemBuilder id(long id);

  MyFocusRecommendRefreshItemBuilder id(Number... ids);

  MyFocusRecommendRefreshItemBuilder id(long id1, long id2);

  MyFocusRecommendRefreshItemBuilder id(CharSequence key);

  MyFocusRecommendRefreshItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MyFocusRecommendRefreshItemBuilder id(CharSequence key, long id);

  MyFocusRecommendRefreshItemBuilder layout(int layoutRes);

  MyFocusRecommendRefreshItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four lifecycle callbacks are typed with the concrete model and its Holder, so a callback
   * can reach refreshBtn without a cast.
   */
  MyFocusRecommendRefreshItemBuilder onBind(OnModelBoundListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener);

  MyFocusRecommendRefreshItemBuilder onUnbind(OnModelUnboundListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener);

  MyFocusRecommendRefreshItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener);

  MyFocusRecommendRefreshItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener);

  /**
   * Both listener setters fill the one click handler the row hands to its holder; the model-typed
   * form also receives the model when the button is clicked.
   */
  MyFocusRecommendRefreshItemBuilder listener(OnModelClickListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener);

  MyFocusRecommendRefreshItemBuilder listener(View.OnClickListener listener);
}
