/*
 * Extends the TextListItem list model with Epoxy's builder setters, bind hooks, equality and
 * hashing. Each setter calls onMutation before writing text, selected or click, so Epoxy can
 * refuse changes once the model is in a controller. addTo records the model's state for the checks
 * in handlePreBind and handlePostBind. Bound, unbound and visibility listeners are stored here and
 * called around the base class's own calls. equals and hashCode drive Epoxy's diffing: text and
 * selected are compared by value, while click and the four listeners count only by whether they
 * are set.
 */
package com.lanridex.android.module.welcome.env;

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
public class TextListItem_ extends TextListItem implements GeneratedModel<TextListItem.Holder>, TextListItemBuilder {
  /**
   * Optional per-model listeners, set through onBind, onUnbind and the two visibility setters and
   * cleared by reset. Only their presence counts in equals and hashCode.
   */
  private OnModelBoundListener<TextListItem_, TextListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TextListItem_, TextListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TextListItem_, TextListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TextListItem_, TextListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state once it is added; the later validateStateHasNotChangedSinceAdded
    // calls compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public TextListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextListItem_ text(String text) {
    // onMutation runs before the field is written, so a change to a model already added is refused
    // before it takes effect.
    onMutation();
    super.text = text;
    return this;
  }

  public String text() {
    return super.text;
  }

  @Override
  public TextListItem_ selected(boolean selected) {
    onMutation();
    super.selected = selected;
    return this;
  }

  public boolean selected() {
    return super.selected;
  }

  @Override
  public TextListItem_ click(OnModelClickListener<TextListItem_, TextListItem.Holder> click) {
    onMutation();
    // A null listener clears the click; any other listener is wrapped as a View.OnClickListener.
    // Both click setters write the same field, so the later call wins.
    if (click == null) {
      super.click = null;
    } else {
      super.click = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public TextListItem_ click(View.OnClickListener click) {
    onMutation();
    super.click = click;
    return this;
  }

  public View.OnClickListener click() {
    return super.click;
  }

  /**
   * Before binding, checks that the model still matches the state recorded when it was added; a
   * change in between is reported with this message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextListItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextListItem.Holder object, final int position) {
    // The bound listener runs after the base bind, and the state is checked again afterwards, so a
    // bind or listener that edits the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextListItem_ onBind(OnModelBoundListener<TextListItem_, TextListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextListItem.Holder object) {
    // The base unbind runs first and the listener second, whereas the visibility callbacks call
    // the listener before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextListItem_ onUnbind(OnModelUnboundListener<TextListItem_, TextListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TextListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextListItem_, TextListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TextListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextListItem_, TextListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextListItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TextListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TextListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TextListItem.Holder createNewHolder(ViewParent parent) {
    return new TextListItem.Holder();
  }

  /**
   * Used when no layout was set with layout(), so item_text_list is the default view.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_text_list;
  }

  /**
   * Returns the model to its defaults (all listeners and click null, text null, selected false),
   * then lets the base reset clear its own state.
   */
  @Override
  public TextListItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.selected = false;
    this.click = null;
    super.reset();
    return this;
  }

  /**
   * Because click and the listeners are compared only by whether they are set, two models that
   * differ just in which listener instance they hold are equal. Swapping a listener alone
   * therefore does not make Epoxy rebind the view.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextListItem_)) {
      return false;
    }
    // super.equals compares the base model's fields first; this method adds only this class's own
    // fields.
    if (!super.equals(o)) {
      return false;
    }
    TextListItem_ that = (TextListItem_) o;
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
    // text uses null-safe value equality: null equals only null, and other values go through
    // String.equals.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if (((click == null) != (that.click == null))) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so equal models hash alike: each set listener and click add 1,
   * text adds its hash, and selected adds 1 when true. Two models that differ only in selected
   * therefore differ by exactly 31, because the selected step adds 1 and the click step then
   * multiplies by 31 once more.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only text, selected and click, followed by the base class's string; the listener fields
   * are left out.
   */
  @Override
  public String toString() {
    return "TextListItem_{"
        + "text=" + text
        + ", selected=" + selected
        + ", click=" + click
        + "}"
        + super.toString();
  }
}
