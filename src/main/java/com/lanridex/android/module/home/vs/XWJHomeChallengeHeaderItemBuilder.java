/*
 * Fluent setup interface for the challenge header list model. Every method returns the builder, so
 * calls chain. The methods set the model's identity, its layout resource and its span size, and
 * attach the Epoxy listeners for bind, unbind, visibility and clicks.
 */
package com.lanridex.android.module.home.vs;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder used to configure XWJHomeChallengeHeaderItem models.
 */
public interface XWJHomeChallengeHeaderItemBuilder {
  /**
   * Each id overload sets the stable identity that Epoxy uses to match this model across rebuilds,
   * built from longs, strings or numbers.
   */
  XWJHomeChallengeHeaderItemBuilder id(long id);

  XWJHomeChallengeHeaderItemBuilder id(long id1, long id2);

  XWJHomeChallengeHeaderItemBuilder id(CharSequence key);

  XWJHomeChallengeHeaderItemBuilder id(CharSequence key, long id);

  XWJHomeChallengeHeaderItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  XWJHomeChallengeHeaderItemBuilder id(Number... key);

  XWJHomeChallengeHeaderItemBuilder layout(int layoutRes);

  /**
   * Lifecycle listeners are typed to the concrete model and its Holder, so callbacks get both
   * without casting.
   */
  XWJHomeChallengeHeaderItemBuilder onBind(OnModelBoundListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> listener);

  XWJHomeChallengeHeaderItemBuilder onUnbind(OnModelUnboundListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> listener);

  XWJHomeChallengeHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> listener);

  XWJHomeChallengeHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> listener);

  /**
   * The model-aware click form also receives the model and its position; the plain
   * View.OnClickListener form below receives only the clicked view.
   */
  XWJHomeChallengeHeaderItemBuilder clickListener(OnModelClickListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> clickListener);

  XWJHomeChallengeHeaderItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Lets a grid layout ask this model how many spans it should take.
   */
  XWJHomeChallengeHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
