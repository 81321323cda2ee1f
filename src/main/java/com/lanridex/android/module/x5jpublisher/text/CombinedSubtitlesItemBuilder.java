package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for CombinedSubtitlesItem_ models.
 */
public interface CombinedSubtitlesItemBuilder {

  /**
   * Fluent setters for the generated model. Each returns the builder so calls chain, as in the
   * controller's getSubtitlesItem. Every id overload sets the identity Epoxy uses for diffing, and
   * the controller passes the list index.
   */
  CombinedSubtitlesItemBuilder id(long id);

  CombinedSubtitlesItemBuilder id(long id1, long id2);

  CombinedSubtitlesItemBuilder id(CharSequence key);

  CombinedSubtitlesItemBuilder id(CharSequence key, long id);

  CombinedSubtitlesItemBuilder id(
      CharSequence key, CharSequence... otherKeys);

  CombinedSubtitlesItemBuilder id(Number... ids);

  /**
   * Replaces the model's default layout resource.
   */
  CombinedSubtitlesItemBuilder layout(int layoutRes);

  CombinedSubtitlesItemBuilder duration(long duration);

  CombinedSubtitlesItemBuilder img(String img);

  CombinedSubtitlesItemBuilder isSelect(boolean isSelect);

  CombinedSubtitlesItemBuilder isLocal(boolean isLocal);

  CombinedSubtitlesItemBuilder isDownload(boolean isDownload);

  CombinedSubtitlesItemBuilder title(String title);

  /**
   * One form takes a plain view listener. The other also receives the model, the holder and the
   * adapter position, and that is the form the controller uses.
   */
  CombinedSubtitlesItemBuilder clickListener(View.OnClickListener clickListener);

  CombinedSubtitlesItemBuilder clickListener(
      OnModelClickListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> clickListener);

  /**
   * Set a callback to listen for when this model is bound to a view.
   */
  CombinedSubtitlesItemBuilder onBind(
      OnModelBoundListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> onModelBoundListener);

  /**
   * Set a callback to listen for when this model is unbound from a view.
   */
  CombinedSubtitlesItemBuilder onUnbind(
      OnModelUnboundListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> onModelUnboundListener);

  /**
   * Set a listener to be notified when the visible part of this model's view changes.
   */
  CombinedSubtitlesItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> onModelVisibilityChangedListener);

  /**
   * Set a listener to be notified when this model's visibility state on the screen changes.
   */
  CombinedSubtitlesItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Matters only under a grid layout. The strip here uses a linear layout manager.
   */
  CombinedSubtitlesItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
