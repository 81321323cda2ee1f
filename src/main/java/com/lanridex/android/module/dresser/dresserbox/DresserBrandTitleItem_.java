/*
 * Implements the DresserBrandTitleItem row as a chainable Epoxy model holding a click listener, an
 * int title style and four strings, all written into fields of DresserBrandTitleItem. Setters call
 * onMutation before writing, and addTo records the state that handlePreBind and handlePostBind
 * later compare against, so changes after adding or inside a bind callback are caught. Four
 * private callback fields fire from bind, unbind and the two visibility hooks and are cleared by
 * reset. equals and hashCode cover the values but only the presence of listeners, which decides
 * whether a rebuilt model counts as changed.
 */
package com.lanridex.android.module.dresser.dresserbox;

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
public class DresserBrandTitleItem_ extends DresserBrandTitleItem implements GeneratedModel<DresserBrandTitleItem.Holder>, DresserBrandTitleItemBuilder {
  /**
   * Bound callback. Like the three below it, it is set only by its builder method, cleared by
   * reset and compared only by null-ness.
   */
  private OnModelBoundListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass's add comes first so the recorded state reflects the model as it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public DresserBrandTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DresserBrandTitleItem_ listener(OnModelClickListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener) {
    // onMutation runs before either branch, so even clearing the listener counts as a change to an
    // added model.
    onMutation();
    if (listener == null) {
      super.listener = null;
    } else {
      // Wrapping lets the typed callback be stored in the plain View.OnClickListener field.
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public DresserBrandTitleItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  /**
   * Returns whatever is stored, so after the typed overload it gives back the wrapper, not the
   * object that was passed in.
   */
  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public DresserBrandTitleItem_ titleStyle(int titleStyle) {
    // Any int is stored as given; reset returns it to 0, and equals and hashCode treat 0 like any
    // other value.
    onMutation();
    super.titleStyle = titleStyle;
    return this;
  }

  public int titleStyle() {
    return super.titleStyle;
  }

  @Override
  public DresserBrandTitleItem_ cNum(String cNum) {
    onMutation();
    // Each string setter stores the reference as given, null included, and equals later compares
    // strings by content.
    super.cNum = cNum;
    return this;
  }

  public String cNum() {
    return super.cNum;
  }

  @Override
  public DresserBrandTitleItem_ eNum(String eNum) {
    onMutation();
    super.eNum = eNum;
    return this;
  }

  public String eNum() {
    return super.eNum;
  }

  @Override
  public DresserBrandTitleItem_ brandName(String brandName) {
    onMutation();
    super.brandName = brandName;
    return this;
  }

  public String brandName() {
    return super.brandName;
  }

  @Override
  public DresserBrandTitleItem_ totalNum(String totalNum) {
    onMutation();
    super.totalNum = totalNum;
    return this;
  }

  public String totalNum() {
    return super.totalNum;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DresserBrandTitleItem.Holder object, final int position) {
    // Fails with this message when the hash code differs from the one recorded at add time, for
    // instance after cNum was written straight to the superclass field without onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DresserBrandTitleItem.Holder object, final int position) {
    // Because the bound callback runs before the check, any hashed change it makes, such as a new
    // brandName, is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DresserBrandTitleItem_ onBind(OnModelBoundListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DresserBrandTitleItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DresserBrandTitleItem_ onUnbind(OnModelUnboundListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DresserBrandTitleItem.Holder object) {
    // The state callback sees the change before the superclass does; onVisibilityChanged below
    // uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DresserBrandTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DresserBrandTitleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DresserBrandTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DresserBrandTitleItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DresserBrandTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DresserBrandTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DresserBrandTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DresserBrandTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DresserBrandTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DresserBrandTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DresserBrandTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DresserBrandTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DresserBrandTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DresserBrandTitleItem.Holder createNewHolder(ViewParent parent) {
    return new DresserBrandTitleItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout when layout(int) is not called.
    return R.layout.item_dresser_brand_title;
  }

  @Override
  public DresserBrandTitleItem_ reset() {
    // Clears the callbacks and all six values, leaving null strings and listener and titleStyle 0,
    // so a reused model starts from defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.titleStyle = 0;
    this.cNum = null;
    this.eNum = null;
    this.brandName = null;
    this.totalNum = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DresserBrandTitleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DresserBrandTitleItem_ that = (DresserBrandTitleItem_) o;
    // Listeners are compared by presence only: two models equal in every value, each with some
    // bound callback, stay equal even if the callbacks are different objects.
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
    // Example: two models with the same strings and titleStyle whose listeners come from two
    // separate lambdas compare equal, so a rebuild that only creates new lambdas is not seen as a
    // change.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    if (titleStyle != that.titleStyle) {
      return false;
    }
    // cNum, eNum, brandName and totalNum each match when both are null or when String.equals
    // holds.
    if ((cNum != null ? !cNum.equals(that.cNum) : that.cNum != null)) {
      return false;
    }
    if ((eNum != null ? !eNum.equals(that.eNum) : that.eNum != null)) {
      return false;
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    if ((totalNum != null ? !totalNum.equals(that.totalNum) : that.totalNum != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with factor 31, wrapping on overflow. titleStyle is
    // added raw and four more fields follow it, so two styles differing by d change the hash by
    // d*31^4 = d*923521, modulo 2^32, all else equal.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + titleStyle;
    result = 31 * result + (cNum != null ? cNum.hashCode() : 0);
    result = 31 * result + (eNum != null ? eNum.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (totalNum != null ? totalNum.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener and the five value fields but none of the four callbacks, then appends
    // the superclass's text.
    return "DresserBrandTitleItem_{"
        + "listener=" + listener
        + ", titleStyle=" + titleStyle
        + ", cNum=" + cNum
        + ", eNum=" + eNum
        + ", brandName=" + brandName
        + ", totalNum=" + totalNum
        + "}"
        + super.toString();
  }
}
