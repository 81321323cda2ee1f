package com.lanridex.android.module.search.result.total;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.BrandDetailPageInfo;

/**
 * Builder interface for {@link SearchBrandDetailTopicTagItem}.
 */
public interface SearchBrandDetailTopicTagItemBuilder {
  /**
   * The id overloads set the model identity that Epoxy uses to match models across rebuilds. Equal
   * inputs must give equal ids for an item to be kept.
   */
  SearchBrandDetailTopicTagItemBuilder id(long id);

  SearchBrandDetailTopicTagItemBuilder id(long id1, long id2);

  SearchBrandDetailTopicTagItemBuilder id(CharSequence key);

  SearchBrandDetailTopicTagItemBuilder id(CharSequence key, long id);

  SearchBrandDetailTopicTagItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchBrandDetailTopicTagItemBuilder id(Number... ids);

  SearchBrandDetailTopicTagItemBuilder layout(int layoutRes);

  SearchBrandDetailTopicTagItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * title is the only field compared in equals and hashCode, so changing it triggers a rebind.
   */
  SearchBrandDetailTopicTagItemBuilder title(String title);

  /**
   * There are two listener forms: a plain View listener, or a model-aware listener that receives
   * the model and holder. The controller uses the model-aware form.
   */
  SearchBrandDetailTopicTagItemBuilder clickListener(View.OnClickListener clickListener);

  SearchBrandDetailTopicTagItemBuilder clickListener(
      OnModelClickListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> clickListener);

  /**
   * info is excluded from equals and hashCode, so a new info with the same title alone does not
   * rebind the view.
   */
  SearchBrandDetailTopicTagItemBuilder info(
      BrandDetailPageInfo.BrandDetailSubjectInfo info);

  /**
   * Set a OnModelBoundListener to listen for when the model has been bound to a view.
   */
  SearchBrandDetailTopicTagItemBuilder onBind(
      OnModelBoundListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> listener);

  /**
   * Set a OnModelUnboundListener to listen for when the model has been unbound from a view.
   */
  SearchBrandDetailTopicTagItemBuilder onUnbind(
      OnModelUnboundListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> listener);

  /**
   * Set a OnModelVisibilityStateChangedListener to listen for changes in the visibility state of
   * the model.
   * <p>
   * Note: It is possible for a view to be detached from a window without the visibility state
   * changing. In that case the model will remain in the "visible" state, but
   * onVisibilityStateChanged will be called. If you are using this state for tracking views then
   * you should also track detached from window events.
   */
  SearchBrandDetailTopicTagItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> listener);

  /**
   * Set a OnModelVisibilityChangedListener to listen for changes in the changes in visibility of
   * the model. This visibility includes both the visibility state and the percent of the view that
   * is visible.
   */
  SearchBrandDetailTopicTagItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchBrandDetailTopicTagItem_, SearchBrandDetailTopicTagItem.Holder> listener);
}
