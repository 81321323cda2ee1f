/*
 * Epoxy list model for a search suggestion row. It carries a title, the typed keyword, an isTitle
 * flag and a click listener, plus optional bind, unbind and visibility callbacks. Setters call
 * onMutation, write the parent's field and return this for chaining. addTo registers debug
 * validation, which handlePreBind and handlePostBind then use to reject changes made after adding.
 * equals and hashCode decide whether Epoxy rebinds a row: strings and the flag count by value,
 * listeners only by presence.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class GoodsBrandSearchMindTextItem_ extends GoodsBrandSearchMindTextItem implements GeneratedModel<GoodsBrandSearchMindTextItem.Holder>, GoodsBrandSearchMindTextItemBuilder {
  /**
   * Fired from handlePostBind after binding; null means no callback.
   */
  private OnModelBoundListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind once the parent's unbind has finished.
   */
  private OnModelUnboundListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Fired ahead of the parent's visibility-state handling when set.
   */
  private OnModelVisibilityStateChangedListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Fired ahead of the parent's percentage and size visibility handling when set.
   */
  private OnModelVisibilityChangedListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Saves the state at add time so both bind hooks can detect later mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public GoodsBrandSearchMindTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ clickListener(OnModelClickListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> clickListener) {
    // onMutation runs before any write, so a model already added to a controller cannot change
    // silently.
    onMutation();
    // Null clears the listener. Otherwise the model-aware listener is wrapped to fit the parent's
    // View.OnClickListener field.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ clickListener(View.OnClickListener clickListener) {
    // Stored unwrapped; any View.OnClickListener or null is accepted.
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ title(String title) {
    // Changing the title changes hashCode, so doing it after adding fails the bind-time checks.
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ inputKeyword(String inputKeyword) {
    onMutation();
    // The keyword is compared by value in equals, so a new keyword with the same text does not
    // count as a change.
    super.inputKeyword = inputKeyword;
    return this;
  }

  public String inputKeyword() {
    return super.inputKeyword;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ isTitle(boolean isTitle) {
    // A boolean field, reset to false by reset() and hashed as 1 or 0.
    onMutation();
    super.isTitle = isTitle;
    return this;
  }

  public boolean isTitle() {
    return super.isTitle;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GoodsBrandSearchMindTextItem.Holder object, final int position) {
    // Throws before binding if hashed state moved since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GoodsBrandSearchMindTextItem.Holder object, final int position) {
    // The user callback runs first and the check after it, so a mutation made inside the callback
    // is reported with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GoodsBrandSearchMindTextItem_ onBind(OnModelBoundListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GoodsBrandSearchMindTextItem.Holder object) {
    // The parent's unbind runs before the user callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GoodsBrandSearchMindTextItem_ onUnbind(OnModelUnboundListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final GoodsBrandSearchMindTextItem.Holder object) {
    // The user listener gets the visibility state before the parent's handler does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GoodsBrandSearchMindTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GoodsBrandSearchMindTextItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GoodsBrandSearchMindTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GoodsBrandSearchMindTextItem_, GoodsBrandSearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, span and show or hide overloads delegate to EpoxyModel and only return this
   * concrete type for chaining.
   */
  @Override
  public GoodsBrandSearchMindTextItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GoodsBrandSearchMindTextItem.Holder createNewHolder(ViewParent parent) {
    // A new holder per view; the parent argument is not used.
    return new GoodsBrandSearchMindTextItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The default layout, used unless layout() supplies a different resource.
    return R.layout.item_goods_brand_search_mind_text;
  }

  @Override
  public GoodsBrandSearchMindTextItem_ reset() {
    // Nulls the callbacks, the click listener and the strings and sets isTitle to false, then lets
    // the parent reset, so the model returns to a fresh state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.title = null;
    this.inputKeyword = null;
    this.isTitle = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GoodsBrandSearchMindTextItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GoodsBrandSearchMindTextItem_ that = (GoodsBrandSearchMindTextItem_) o;
    // Callbacks match when both are null or both are set; their identity is ignored, so replacing
    // one never causes a rebind.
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
    // The click listener is also checked by presence only.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // Null-safe string equality: two nulls are equal, and one null against a value is not.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((inputKeyword != null ? !inputKeyword.equals(that.inputKeyword) : that.inputKeyword != null)) {
      return false;
    }
    if (isTitle != that.isTitle) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same 31-multiplier chain and field order as equals. Example: with parent hash h and only
    // isTitle set, every other term is 0 and the result is h*31^8 + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (inputKeyword != null ? inputKeyword.hashCode() : 0);
    result = 31 * result + (isTitle ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the click listener and data fields but none of the four callbacks, followed by the
    // parent's toString.
    return "GoodsBrandSearchMindTextItem_{"
        + "clickListener=" + clickListener
        + ", title=" + title
        + ", inputKeyword=" + inputKeyword
        + ", isTitle=" + isTitle
        + "}"
        + super.toString();
  }
}
