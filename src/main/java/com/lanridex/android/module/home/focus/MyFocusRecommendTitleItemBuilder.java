/*
 * Chainable setters of the recommend title row model: click handling, lifecycle callbacks, id,
 * layout and span size, each returning the builder so calls can be strung together.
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
 * A builder interface to generate {@link com.lanridex.android.module.home.focus.MyFocusRecommendTitleItem_ } object.
 */
public interface MyFocusRecommendTitleItemBuilder {
  /**
   * Lifecycle callbacks are typed with MyFocusRecommendTitleItem_ and its Holder, so a callback
   * gets the concrete model and moreTv without a cast.
   */
  MyFocusRecommendTitleItemBuilder onBind(OnModelBoundListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener);

  MyFocusRecommendTitleItemBuilder onUnbind(OnModelUnboundListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener);

  MyFocusRecommendTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener);

  MyFocusRecommendTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener);

  /**
   * Either listener form sets the one handler the title row gives its holder; the model-typed form
   * also hands over the model on a click.
   */
  MyFocusRecommendTitleItemBuilder listener(OnModelClickListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener);

  MyFocusRecommendTitleItemBuilder listener(View.OnClickListener listener);

  /**
   * The id overloads each turn numbers or text keys into the row's stable id; the same keys always
   * give the same id.
   */
  MyFocusRecommendTitleItemBuilder id(long id);

  MyFocusRecommendTitleItemBuilder id(Number... ids);

  MyFocusRecommendTitleItemBuilder id(long key1, long key2);

  MyFocusRecommendTitleItemBuilder id(CharSequence key);

  MyFocusRecommendTitleItemBuilder id(CharSequence key1, CharSequence... keys);

  MyFocusRecommendTitleItemBuilder id(CharSequence key1, long key2);

  MyFocusRecommendTitleItemBuilder layout(int layoutRes);

  MyFocusRecommendTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
