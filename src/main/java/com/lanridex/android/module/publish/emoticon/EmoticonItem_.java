/*
 * An Epoxy list model for one emoticon cell that adds chainable setters for the icon URL,
 * description, selection flag, click listener and `EmoticonInfo` on top of `EmoticonItem`, plus
 * optional bind, unbind and visibility listeners. Every setter calls `onMutation()` before
 * writing, and the add, pre-bind and post-bind hooks compare the model's state with the state it
 * had when added to a controller, so a model must not be changed once added. `equals` and
 * `hashCode` drive Epoxy's diffing. They compare the URL, description and selection by value, but
 * listeners and `info` only by whether they are null. Views come from
 * `R.layout.item_publish_emoticon` and are held in a new `EmoticonItem.Holder`.
 */
package com.lanridex.android.module.publish.emoticon;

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
import com.lanridex.android.data.response.EmoticonInfo;

public class EmoticonItem_ extends EmoticonItem implements GeneratedModel<EmoticonItem.Holder>, EmoticonItemBuilder {
  /**
   * The four listener fields below are set only through their chainable registration methods. Each
   * is called from the matching lifecycle callback, and each is counted in `equals` and `hashCode`
   * only by whether it is null.
   */
  private OnModelBoundListener<EmoticonItem_, EmoticonItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmoticonItem_, EmoticonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EmoticonItem_, EmoticonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EmoticonItem_, EmoticonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EmoticonItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state at add time, so the later `validateStateHasNotChangedSinceAdded`
    // calls have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EmoticonItem.Holder object, final int position) {
    // Runs before binding, so any change made between `addTo` and this bind is reported with this
    // message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Register a listener to be called when this model is bound to a view.
   */
  @Override
  public EmoticonItem_ onBind(OnModelBoundListener<EmoticonItem_, EmoticonItem.Holder> listener) {
    // Like every setter here, this calls `onMutation()` first so Epoxy can reject the change if
    // the model has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(EmoticonItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second validation, so a listener that mutates the model
      // during binding is also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EmoticonItem.Holder holder) {
    // The base class unbinds the holder first, and only then is the caller's listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener to be called when this model is unbound from a view.
   */
  @Override
  public EmoticonItem_ onUnbind(OnModelUnboundListener<EmoticonItem_, EmoticonItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmoticonItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener is notified before the base implementation handles the new
      // visibility state, and the same order holds for `onVisibilityChanged` below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmoticonItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmoticonItem_, EmoticonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmoticonItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmoticonItem_ onVisibilityChanged(OnModelVisibilityChangedListener<EmoticonItem_, EmoticonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmoticonItem_ iconUrl(String iconUrl) {
    onMutation();
    this.iconUrl = iconUrl;
    return this;
  }

  public String iconUrl() {
    return iconUrl;
  }

  @Override
  public EmoticonItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public EmoticonItem_ selection(boolean selection) {
    onMutation();
    this.selection = selection;
    return this;
  }

  public boolean selection() {
    return selection;
  }

  @Override
  public EmoticonItem_ clickListener(OnModelClickListener<EmoticonItem_, EmoticonItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the listener. A non-null one is wrapped so that a model-aware
    // `OnModelClickListener` can be stored in the plain `View.OnClickListener` field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public EmoticonItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public EmoticonItem_ info(EmoticonInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public EmoticonInfo info() {
    return info;
  }

  @Override
  public EmoticonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmoticonItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmoticonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmoticonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmoticonItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EmoticonItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmoticonItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmoticonItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EmoticonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EmoticonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmoticonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EmoticonItem.Holder createNewHolder(ViewParent parent) {
    return new EmoticonItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_publish_emoticon;
  }

  @Override
  public EmoticonItem_ reset() {
    // Returns every field here to its default (null listeners, null strings, `selection` false)
    // before the base class resets its own state, so a reused model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.iconUrl = null;
    this.desc = null;
    this.selection = false;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmoticonItem_)) return false;
    if (!super.equals(o)) return false;
    EmoticonItem_ that = (EmoticonItem_) o;
    // Listeners are compared only by presence. Replacing one non-null lambda with a different
    // non-null lambda leaves two models equal, so that change alone does not make the diff rebind
    // the view.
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
    // `iconUrl`, `desc` and `selection` are the only fields compared by value. Two null strings
    // count as equal, and a null string against a non-null one does not.
    if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (selection != that.selection) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // `info` is compared by nullness only. Two models whose `EmoticonInfo` objects differ but
    // whose URL, description and selection match are therefore equal, and the view is not rebound.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors `equals` field by field, using the `31 * result + x` fold with presence flags of 1
    // or 0 for listeners and `info`. Models that `equals` treats as equal therefore also hash
    // equally.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (selection ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the fields of this class, then appends the base model's own string.
    return "EmoticonItem_{" +
        "iconUrl=" + iconUrl +
        ", desc=" + desc +
        ", selection=" + selection +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}
