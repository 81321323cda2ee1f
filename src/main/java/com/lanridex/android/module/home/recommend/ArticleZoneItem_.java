/*
 * Builds a concrete Epoxy model for the article zone row. It adds four optional lifecycle
 * listeners and setters for the zoneRecList attribute on top of ArticleZoneItem. Every setter
 * calls onMutation before it stores a value, so Epoxy can catch changes made after the model was
 * added. Binding is checked twice against the state captured in addTo: once before the bind and
 * once after the bound listener runs. equals and hashCode compare the listeners only by whether
 * they are set, and compare zoneRecList by value, so Epoxy's diffing treats two models with
 * different listener instances as the same.
 */
package com.lanridex.android.module.home.recommend;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.TabDataList;

import java.util.List;

public class ArticleZoneItem_ extends ArticleZoneItem
    implements GeneratedModel<ArticleZoneItem.Holder>, ArticleZoneItemBuilder {
  /**
   * The four listener fields stay null until their setter is called, and reset clears them again.
   */
  private OnModelBoundListener<ArticleZoneItem_, ArticleZoneItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleZoneItem_, ArticleZoneItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleZoneItem_, ArticleZoneItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleZoneItem_, ArticleZoneItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so that validateStateHasNotChangedSinceAdded can later
    // detect any mutation made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleZoneItem.Holder object,
      final int position) {
    // Runs before the holder is bound and fails if any attribute changed between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleZoneItem.Holder object, int position) {
    // The bound listener runs after the view is bound, and the second validation follows it. A
    // change made either during bind or inside the listener is therefore reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleZoneItem_ onBind(
      OnModelBoundListener<ArticleZoneItem_, ArticleZoneItem.Holder> listener) {
    // onMutation comes before the assignment, so a listener set on a model that is already added
    // is caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleZoneItem.Holder holder) {
    // The base class unbinds the holder first, and only then is the unbound listener notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleZoneItem_ onUnbind(
      OnModelUnboundListener<ArticleZoneItem_, ArticleZoneItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleZoneItem.Holder object) {
    // The listener is told of the new state before the base class handles it. The same order is
    // used for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleZoneItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleZoneItem_, ArticleZoneItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ArticleZoneItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleZoneItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleZoneItem_, ArticleZoneItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The list reference is stored as given, so changing that list after the model is added also
   * changes the model's state and its hash.
   */
  @Override
  public ArticleZoneItem_ zoneRecList(List<TabDataList.ZoneRec> zoneRecList) {
    onMutation();
    this.zoneRecList = zoneRecList;
    return this;
  }

  /**
   * This plain getter skips onMutation because it does not change the model.
   */
  public List<TabDataList.ZoneRec> zoneRecList() {
    return this.zoneRecList;
  }

  @Override
  public ArticleZoneItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleZoneItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleZoneItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleZoneItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleZoneItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleZoneItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleZoneItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleZoneItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleZoneItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleZoneItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleZoneItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleZoneItem.Holder createNewHolder(ViewParent parent) {
    return new ArticleZoneItem.Holder();
  }

  @Override
  public ArticleZoneItem_ reset() {
    // reset clears the listeners and zoneRecList before the base fields, which returns the model
    // to its unconfigured state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.zoneRecList = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleZoneItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleZoneItem_ that = (ArticleZoneItem_) o;
    // Only whether a listener is set is compared, never the listener instance itself.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // This is a null-safe comparison: two null lists are equal, and a null list never equals a
    // non-null one.
    if (zoneRecList != null ? !zoneRecList.equals(that.zoneRecList) : that.zoneRecList != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals, so equal models always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (zoneRecList != null ? zoneRecList.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only zoneRecList and then appends the base model's own text.
    return "ArticleZoneItem_{"
        + "zoneRecList=" + zoneRecList
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_article_list_zone;
  }
}
