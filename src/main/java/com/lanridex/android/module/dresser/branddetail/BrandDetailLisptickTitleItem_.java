/*
 * Backs the brand-detail list title row with a chainable Epoxy model that holds a title and a
 * click listener on top of BrandDetailLisptickTitleItem. Every setter calls onMutation before
 * writing a superclass field, and addTo records the model's state so handlePreBind and
 * handlePostBind can detect changes made after adding or during binding. Four private callback
 * fields fire from bind, unbind and the two visibility hooks, and reset clears them. equals and
 * hashCode treat listeners only by whether they are set, so a new listener object alone does not
 * make the model differ.
 */
package com.lanridex.android.module.dresser.branddetail;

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
public class BrandDetailLisptickTitleItem_ extends BrandDetailLisptickTitleItem implements GeneratedModel<BrandDetailLisptickTitleItem.Holder>, BrandDetailLisptickTitleItemBuilder {
  /**
   * Each of the four callback fields is written only by its own builder method and by reset, and
   * only whether it is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass adds the model, so the state recorded for the later bind checks is
    // the one the controller actually received.
    addWithDebugValidation(controller);
  }

  @Override
  public BrandDetailLisptickTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ clickListener(OnModelClickListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> clickListener) {
    // Lets Epoxy report the change if this model has already been added to a controller, before
    // the field is written.
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      // The typed listener is wrapped into a View.OnClickListener so the single superclass field
      // can hold either kind; null clears the field instead of wrapping null.
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public BrandDetailLisptickTitleItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandDetailLisptickTitleItem.Holder object, final int position) {
    // Throws with this message if the hash code no longer matches the one stored at add time, for
    // example when the superclass's title field was written directly after adding, bypassing
    // onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BrandDetailLisptickTitleItem.Holder object, final int position) {
    // The bound callback runs before the second check, so a callback that changes any hashed field
    // makes that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BrandDetailLisptickTitleItem_ onBind(OnModelBoundListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BrandDetailLisptickTitleItem.Holder object) {
    // The unbound callback runs only after the superclass's unbind has returned.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BrandDetailLisptickTitleItem_ onUnbind(OnModelUnboundListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BrandDetailLisptickTitleItem.Holder object) {
    // Here the callback fires before the superclass handles the state change, the opposite order
    // from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BrandDetailLisptickTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BrandDetailLisptickTitleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrandDetailLisptickTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandDetailLisptickTitleItem_, BrandDetailLisptickTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandDetailLisptickTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BrandDetailLisptickTitleItem.Holder createNewHolder(ViewParent parent) {
    return new BrandDetailLisptickTitleItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout(int) call overrides it.
    return R.layout.brand_detail_goods_list_title_item_cell;
  }

  @Override
  public BrandDetailLisptickTitleItem_ reset() {
    // Returns every field this class or its setters write to its default before the superclass
    // resets the rest, so a reused model keeps no old title or listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrandDetailLisptickTitleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandDetailLisptickTitleItem_ that = (BrandDetailLisptickTitleItem_) o;
    // Callbacks count only by whether they are set, never by which object they are.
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
    // Example: two models with the same title and two different non-null click listeners compare
    // equal, while one with a listener and one without do not.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // Null-safe comparison: two null titles match, and a null and a non-null title never do.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each later field multiplies the running value by 31 and adds 1 or 0 for a listener, or the
    // title's hash. Example with superclass hash h, only the bound and click listeners set and a
    // null title: ((31*h+1)*31^4+1)*31, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle callbacks are left out, the click listener prints through its own
    // toString, and the superclass's text is appended after the closing brace.
    return "BrandDetailLisptickTitleItem_{"
        + "clickListener=" + clickListener
        + ", title=" + title
        + "}"
        + super.toString();
  }
}
