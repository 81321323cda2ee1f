/*
 * Epoxy list model for one row of the attention dialog. It adds chainable setters and getters over
 * the display fields of AttentionDialogItem, plus four optional bind, unbind and visibility
 * callbacks, and it supplies the Holder and the default layout. Every setter calls onMutation
 * before it writes, so a change made after the model has been added to a controller can be caught
 * by the state checks in handlePreBind and handlePostBind. Epoxy diffing relies on equals and
 * hashCode: data fields are compared by value, but every listener is compared only by whether it
 * is set.
 */
package com.lanridex.android.module.interestlabel;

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

import java.util.List;

public class AttentionDialogItem_ extends AttentionDialogItem
    implements GeneratedModel<AttentionDialogItem.Holder>, AttentionDialogItemBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback. It is set through onBind
   * and cleared by reset.
   */
  private OnModelBoundListener<AttentionDialogItem_, AttentionDialogItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind; null means no callback.
   */
  private OnModelUnboundListener<AttentionDialogItem_, AttentionDialogItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Forwarded from onVisibilityStateChanged before the base handling runs; null means no callback.
   */
  private OnModelVisibilityStateChangedListener<AttentionDialogItem_, AttentionDialogItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Forwarded from onVisibilityChanged with the same percentages and pixel sizes, before the base
   * handling runs.
   */
  private OnModelVisibilityChangedListener<AttentionDialogItem_, AttentionDialogItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then the debug-validation add, so later
    // validateStateHasNotChangedSinceAdded calls can compare against the state at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AttentionDialogItem.Holder object, final int position) {
    // Throws if any setter ran onMutation between adding the model and binding it. The position is
    // passed so the error points at the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AttentionDialogItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the second state check, so a callback that changes the
      // model is reported as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AttentionDialogItem_ onBind(
      OnModelBoundListener<AttentionDialogItem_, AttentionDialogItem.Holder> listener) {
    // Setting a callback counts as a mutation, so replacing it after the model is added trips the
    // same validation as a data change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AttentionDialogItem.Holder object) {
    // Base unbind runs first; the unbound callback then sees the holder after base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AttentionDialogItem_ onUnbind(
      OnModelUnboundListener<AttentionDialogItem_, AttentionDialogItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AttentionDialogItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttentionDialogItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttentionDialogItem_, AttentionDialogItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttentionDialogItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AttentionDialogItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttentionDialogItem_, AttentionDialogItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttentionDialogItem_ picUrl(String picUrl) {
    onMutation();
    this.picUrl = picUrl;
    return this;
  }

  public String picUrl() {
    return picUrl;
  }

  @Override
  public AttentionDialogItem_ vIconUrl(String vIconUrl) {
    onMutation();
    this.vIconUrl = vIconUrl;
    return this;
  }

  public String vIconUrl() {
    return vIconUrl;
  }

  @Override
  public AttentionDialogItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public AttentionDialogItem_ interact(String interact) {
    onMutation();
    this.interact = interact;
    return this;
  }

  public String interact() {
    return interact;
  }

  @Override
  public AttentionDialogItem_ mHonor(List<String> mHonor) {
    onMutation();
    this.mHonor = mHonor;
    return this;
  }

  public List<String> mHonor() {
    return mHonor;
  }

  @Override
  public AttentionDialogItem_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Override
  public AttentionDialogItem_ tips(List<String> tips) {
    onMutation();
    this.tips = tips;
    return this;
  }

  public List<String> tips() {
    return tips;
  }

  @Override
  public AttentionDialogItem_ utype(int utype) {
    onMutation();
    this.utype = utype;
    return this;
  }

  public int utype() {
    return utype;
  }

  @Override
  public AttentionDialogItem_ listener(
      OnModelClickListener<AttentionDialogItem_, AttentionDialogItem.Holder> listener) {
    onMutation();
    // A null model-aware listener clears the field. Otherwise it is wrapped so that View clicks
    // reach it together with the model and holder. Both listener overloads write the same field,
    // so the last call wins.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public AttentionDialogItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public AttentionDialogItem_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate and return this for chaining.
    // They call no onMutation here, so any change checks come from the base class.
    super.id(id);
    return this;
  }

  @Override
  public AttentionDialogItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttentionDialogItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttentionDialogItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttentionDialogItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AttentionDialogItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AttentionDialogItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttentionDialogItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AttentionDialogItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AttentionDialogItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttentionDialogItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AttentionDialogItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder; Epoxy fills in its views later from the inflated layout.
    return new AttentionDialogItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called on the model.
    return R.layout.item_attentiondialog_layout;
  }

  @Override
  public AttentionDialogItem_ reset() {
    // Returns each callback and field to its Java default (null, false, 0) before base reset, so a
    // reused model carries no values from an earlier row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    picUrl = null;
    vIconUrl = null;
    name = null;
    interact = null;
    mHonor = null;
    checked = false;
    tips = null;
    utype = 0;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttentionDialogItem_)) {
      return false;
    }
    // Base equality, including id and layout, must hold before the fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    AttentionDialogItem_ that = (AttentionDialogItem_) o;
    // Callbacks compare only by presence. Two models whose callbacks are set but differ are still
    // equal, so swapping a callback does not cause a rebind.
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
    // Null-safe comparison: two null URLs are equal, and null against non-null is not.
    if (picUrl != null ? !picUrl.equals(that.picUrl) : that.picUrl != null) {
      return false;
    }
    if (vIconUrl != null ? !vIconUrl.equals(that.vIconUrl) : that.vIconUrl != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (interact != null ? !interact.equals(that.interact) : that.interact != null) {
      return false;
    }
    // List equality is element by element in order, so ["a","b"] and ["b","a"] differ and force a
    // rebind.
    if (mHonor != null ? !mHonor.equals(that.mHonor) : that.mHonor != null) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
      return false;
    }
    if (utype != that.utype) {
      return false;
    }
    // Like the callbacks, the click listener counts only as set or unset.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback adds only 1 or 0. For example, with base hash h and only the
    // bound callback set, the first step gives 31*h+1 and the next three give 31*(…)+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (picUrl != null ? picUrl.hashCode() : 0);
    result = 31 * result + (vIconUrl != null ? vIconUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (interact != null ? interact.hashCode() : 0);
    result = 31 * result + (mHonor != null ? mHonor.hashCode() : 0);
    // Booleans contribute 1 or 0, and utype adds its int value directly.
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (tips != null ? tips.hashCode() : 0);
    result = 31 * result + utype;
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener but not the four lifecycle callbacks, then
    // appends the base model's text.
    return "AttentionDialogItem_{" +
        "picUrl=" + picUrl +
        ", vIconUrl=" + vIconUrl +
        ", name=" + name +
        ", interact=" + interact +
        ", mHonor=" + mHonor +
        ", checked=" + checked +
        ", tips=" + tips +
        ", utype=" + utype +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
