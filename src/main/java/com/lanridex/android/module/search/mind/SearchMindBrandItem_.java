/*
 * Generated Epoxy model for a brand row in the search suggestions, extending SearchMindBrandItem
 * with chainable setters and getters for its logo, title, desc, unionType, click listener,
 * searchMindInfo and isBrand values. Every setter calls onMutation before writing the field, and
 * the model registers its state when added to a controller, so Epoxy can detect changes made after
 * that point and around binding. Four optional listeners are stored here and called during bind,
 * unbind and visibility callbacks, next to the base behaviour. equals and hashCode drive Epoxy's
 * diffing, so which fields they compare decides when a row is rebound.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.SearchMindInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class SearchMindBrandItem_ extends SearchMindBrandItem implements GeneratedModel<SearchMindBrandItem.Holder>, SearchMindBrandItemBuilder {
  /**
   * Optional callback run after each bind; null means none. Only its presence, not its identity,
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model to the controller and then registers it for Epoxy's debug validation, which
   * keeps the state seen at add time for the checks made during binding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SearchMindBrandItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Like every attribute setter here, calls onMutation first so Epoxy can flag a change made after
   * the model was added, then writes the field on the superclass and returns this for chaining.
   */
  @Override
  public SearchMindBrandItem_ logo(String logo) {
    onMutation();
    super.logo = logo;
    return this;
  }

  public String logo() {
    return super.logo;
  }

  @Override
  public SearchMindBrandItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public SearchMindBrandItem_ desc(String desc) {
    onMutation();
    super.desc = desc;
    return this;
  }

  public String desc() {
    return super.desc;
  }

  @Override
  public SearchMindBrandItem_ unionType(String unionType) {
    onMutation();
    super.unionType = unionType;
    return this;
  }

  public String unionType() {
    return super.unionType;
  }

  /**
   * Wraps a model-aware listener in WrappedEpoxyModelClickListener so it fits the
   * View.OnClickListener field; null clears the field instead of wrapping null.
   */
  @Override
  public SearchMindBrandItem_ clickListener(OnModelClickListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain listener as is; the getter below returns whichever form was last set, wrapped
   * or plain.
   */
  @Override
  public SearchMindBrandItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public SearchMindBrandItem_ searchMindInfo(SearchMindInfo searchMindInfo) {
    onMutation();
    super.searchMindInfo = searchMindInfo;
    return this;
  }

  public SearchMindInfo searchMindInfo() {
    return super.searchMindInfo;
  }

  /**
   * isBrand is a primitive, so it defaults to false and reset puts it back to false rather than
   * null.
   */
  @Override
  public SearchMindBrandItem_ isBrand(boolean isBrand) {
    onMutation();
    super.isBrand = isBrand;
    return this;
  }

  public boolean isBrand() {
    return super.isBrand;
  }

  /**
   * Runs before the bind; when Epoxy's debug validation is on, a state that differs from the one
   * registered at add time is reported with this message and the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchMindBrandItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calls the bound listener first, then checks again, so a change made by bind or by that
   * listener itself is caught.
   */
  @Override
  public void handlePostBind(final SearchMindBrandItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchMindBrandItem_ onBind(OnModelBoundListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs the superclass unbind first and only then the unbound listener, if one is set.
   */
  @Override
  public void unbind(SearchMindBrandItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchMindBrandItem_ onUnbind(OnModelUnboundListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the state change before the superclass handles it; the same order holds for
   * onVisibilityChanged below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchMindBrandItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchMindBrandItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchMindBrandItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchMindBrandItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchMindBrandItem_, SearchMindBrandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchMindBrandItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SearchMindBrandItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchMindBrandItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchMindBrandItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchMindBrandItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The layout, span and show or hide calls only forward to the superclass and narrow the return
   * type so chains keep the generated type.
   */
  @Override
  public SearchMindBrandItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchMindBrandItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchMindBrandItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchMindBrandItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchMindBrandItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Makes a fresh holder with no views bound yet; Epoxy binds it to the inflated view afterwards.
   */
  @Override
  protected SearchMindBrandItem.Holder createNewHolder(ViewParent parent) {
    return new SearchMindBrandItem.Holder();
  }

  /**
   * Layout used when layout(int) has not set another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_search_mind_brand;
  }

  /**
   * Clears all four listeners and all seven attributes before the superclass reset, so the model
   * can be filled again from scratch.
   */
  @Override
  public SearchMindBrandItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.logo = null;
    this.title = null;
    this.desc = null;
    this.unionType = null;
    this.clickListener = null;
    this.searchMindInfo = null;
    this.isBrand = false;
    super.reset();
    return this;
  }

  /**
   * Compares type and superclass state first, then each field; Epoxy uses this to decide whether a
   * row needs rebinding.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchMindBrandItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchMindBrandItem_ that = (SearchMindBrandItem_) o;
    // Listeners compare only by whether each side has one, so replacing one listener with another
    // new instance on every build does not count as a change.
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
    if ((logo != null ? !logo.equals(that.logo) : that.logo != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    if ((unionType != null ? !unionType.equals(that.unionType) : that.unionType != null)) {
      return false;
    }
    // The click listener is compared the same way: two models with different non-null listeners
    // are still equal.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // searchMindInfo is compared with its own equals, so the outcome depends on how SearchMindInfo
    // defines it.
    if ((searchMindInfo != null ? !searchMindInfo.equals(that.searchMindInfo) : that.searchMindInfo != null)) {
      return false;
    }
    if (isBrand != that.isBrand) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0. For example, starting from a superclass hash
   * of 10 with only the bound listener set, the first two steps give 31*10+1 = 311 and then
   * 31*311+0 = 9641; int arithmetic may overflow and wrap, which is harmless for a hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (logo != null ? logo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (unionType != null ? unionType.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (searchMindInfo != null ? searchMindInfo.hashCode() : 0);
    result = 31 * result + (isBrand ? 1 : 0);
    return result;
  }

  /**
   * Lists the attributes but not the four listeners, then appends the superclass text.
   */
  @Override
  public String toString() {
    return "SearchMindBrandItem_{"
        + "logo=" + logo
        + ", title=" + title
        + ", desc=" + desc
        + ", unionType=" + unionType
        + ", clickListener=" + clickListener
        + ", searchMindInfo=" + searchMindInfo
        + ", isBrand=" + isBrand
        + "}"
        + super.toString();
  }
}
