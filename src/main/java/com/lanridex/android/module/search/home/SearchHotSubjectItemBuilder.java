/*
 * Declares the chainable setters used to configure a SearchHotSubjectItem model before it is added
 * to a controller. They cover the layout, several ways of forming an id, bind and visibility
 * callbacks, span size, and the row's own attributes. Every setter returns the builder so calls
 * can be chained, as SearchHotSubjectController does. All setters are marked for the main thread.
 */
package com.lanridex.android.module.search.home;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.SubjectInfo;

/**
 * Builder API for constructing a view model for
 * {@link com.lanridex.android.module.search.home.SearchHotSubjectItem}.
 */
public interface SearchHotSubjectItemBuilder {
  /**
   * Layout for this model
   */
  @MainThread
  SearchHotSubjectItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the id of this model.
   */
  @MainThread
  SearchHotSubjectItemBuilder id(long id);

  /**
   * Sets the id of this model from two numbers.
   */
  @MainThread
  SearchHotSubjectItemBuilder id(long id1, long id2);

  /**
   * Sets the id of this model from a key.
   */
  @MainThread
  SearchHotSubjectItemBuilder id(CharSequence key);

  /**
   * Sets the id of this model from a key and a number.
   */
  @MainThread
  SearchHotSubjectItemBuilder id(CharSequence key, long id);

  /**
   * Sets the id of this model from several keys.
   */
  @MainThread
  SearchHotSubjectItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the id of this model from several numbers.
   */
  @MainThread
  SearchHotSubjectItemBuilder id(Number... ids);

  /**
   * Callback for when this model is bound to a view.
   */
  @MainThread
  SearchHotSubjectItemBuilder onBind(
      OnModelBoundListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener);

  /**
   * Callback for when this model is unbound from a view.
   */
  @MainThread
  SearchHotSubjectItemBuilder onUnbind(
      OnModelUnboundListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener);

  /**
   * Callback for changes to the visibility state of this model.
   */
  @MainThread
  SearchHotSubjectItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener);

  /**
   * Callback for changes to the visibility of this model.
   */
  @MainThread
  SearchHotSubjectItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener);

  /**
   * Override the result of {@link EpoxyModel#getSpanSize(int, int, int)} for this specific model.
   */
  @MainThread
  SearchHotSubjectItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Text placed in the title view on bind; it counts toward the model's equals and hashCode, so
   * changing it marks the row as changed.
   */
  @MainThread
  SearchHotSubjectItemBuilder title(String title);

  /**
   * Text placed in the description view on bind; like title, it is part of equality.
   */
  @MainThread
  SearchHotSubjectItemBuilder desc(String desc);

  /**
   * Image location loaded into the row image at medium quality on bind; it is also part of
   * equality.
   */
  @MainThread
  SearchHotSubjectItemBuilder pic(String pic);

  /**
   * Carried on the model but excluded from equals and hashCode, so changing only info leaves the
   * row unchanged for diffing.
   */
  @MainThread
  SearchHotSubjectItemBuilder info(SubjectInfo info);

  /**
   * Plain listener; it is not hashed, and bind hands it to the holder.
   */
  @MainThread
  SearchHotSubjectItemBuilder listener(View.OnClickListener listener);

  /**
   * Overload taking a model-aware listener, the form SearchHotSubjectController passes. Its
   * callback receives the clicked SearchHotSubjectItem_ and its Holder.
   */
  @MainThread
  SearchHotSubjectItemBuilder listener(
      OnModelClickListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> listener);
}
