/*
 * Chainable setter contract for the tag model, typed on ReportTagItem_ and its holder: each method
 * sets one value and returns the builder, so calls can be strung together in the way
 * ReportTagController builds its tags.
 */
package com.lanridex.android.module.home.report;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.PersonalityInfo;

public interface ReportTagItemBuilder {
  /**
   * The id overloads offer different ways to form the model id, from numbers or from text keys.
   */
  ReportTagItemBuilder id(long id);

  ReportTagItemBuilder id(long key1, long key2);

  ReportTagItemBuilder id(CharSequence key);

  ReportTagItemBuilder id(CharSequence key1, CharSequence... keys);

  ReportTagItemBuilder id(CharSequence key, long id);

  ReportTagItemBuilder id(Number... ids);

  /**
   * The event listeners receive the concrete model and holder types.
   */
  ReportTagItemBuilder onBind(
      OnModelBoundListener<ReportTagItem_, ReportTagItem.Holder> listener);

  ReportTagItemBuilder onUnbind(
      OnModelUnboundListener<ReportTagItem_, ReportTagItem.Holder> listener);

  ReportTagItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportTagItem_, ReportTagItem.Holder> listener);

  ReportTagItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportTagItem_, ReportTagItem.Holder> listener);

  ReportTagItemBuilder layout(int layoutRes);

  ReportTagItemBuilder text(String text);

  /**
   * Two forms of click listener: a plain View listener, or a model-aware one typed on the concrete
   * model and holder.
   */
  ReportTagItemBuilder listener(View.OnClickListener listener);

  ReportTagItemBuilder listener(
      OnModelClickListener<ReportTagItem_, ReportTagItem.Holder> listener);

  ReportTagItemBuilder personalityDetailInfo(
      PersonalityInfo.PersonalityDetailInfo personalityDetailInfo);

  /**
   * select and isSmall feed ReportTagItem.bind, which picks the visible view and sets its selected
   * state.
   */
  ReportTagItemBuilder select(boolean select);

  ReportTagItemBuilder isSmall(boolean isSmall);

  ReportTagItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
