/*
 * An Epoxy model for a ScoreHolderItem3Child row. It adds chainable setters for the text width and
 * the question, four optional lifecycle listeners, and the equality Epoxy relies on when diffing
 * rows. Each setter calls onMutation() before writing, so Epoxy can catch changes made after the
 * model was added. The bind hooks check that nothing changed between adding and binding, and that
 * nothing changed during the bind itself. The usual order of calls is: create the model, set the
 * id and fields, call addTo a controller, then let Epoxy bind, report visibility and unbind.
 */
package com.lanridex.android.module.board.score;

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
import com.lanridex.android.data.response.Question;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ScoreHolderItem3Child_ extends ScoreHolderItem3Child implements GeneratedModel<ScoreHolderItem3Child.Holder>, ScoreHolderItem3ChildBuilder {
  /**
   * The four listener fields stay null until a setter stores one. Each is invoked only when
   * non-null. equals and hashCode look only at whether a listener is set, so swapping one listener
   * for a different one does not make the model differ.
   */
  private OnModelBoundListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * The model is registered first, then debug validation starts. From then on, changing the model
   * is reported instead of silently going stale.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ScoreHolderItem3Child_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * onMutation() runs before the field is written, so the check sees the change being attempted on
   * a model that may already be added.
   */
  @Override
  public ScoreHolderItem3Child_ textWidth(Float textWidth) {
    onMutation();
    super.textWidth = textWidth;
    return this;
  }

  public Float textWidth() {
    return super.textWidth;
  }

  /**
   * Unlike textWidth, the question is stored through the superclass setter rather than by writing
   * a field directly.
   */
  @Override
  public ScoreHolderItem3Child_ questionInfo(Question questionInfo) {
    onMutation();
    super.setQuestionInfo(questionInfo);
    return this;
  }

  public Question questionInfo() {
    return super.getQuestionInfo();
  }

  /**
   * Only the position is used, to build the error message. The holder arguments play no part in
   * the check.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScoreHolderItem3Child.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check. A listener that changes this model therefore makes
   * the check fail for "during the bind call".
   */
  @Override
  public void handlePostBind(final ScoreHolderItem3Child.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScoreHolderItem3Child_ onBind(OnModelBoundListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds first, so the listener sees the holder after the base cleanup has run.
   */
  @Override
  public void unbind(ScoreHolderItem3Child.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScoreHolderItem3Child_ onUnbind(OnModelUnboundListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the superclass handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScoreHolderItem3Child.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScoreHolderItem3Child_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The percentages and pixel sizes are passed to the listener unchanged, in the same order,
   * before the superclass receives them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScoreHolderItem3Child.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScoreHolderItem3Child_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ show() {
    super.show();
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScoreHolderItem3Child_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used. A fresh, empty Holder is returned each time.
   */
  @Override
  protected ScoreHolderItem3Child.Holder createNewHolder(ViewParent parent) {
    return new ScoreHolderItem3Child.Holder();
  }

  /**
   * This layout is used whenever layout() has not set a different one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.holder_evaluation_detail_slider_childe;
  }

  /**
   * Every listener, textWidth and the question are cleared to null before the superclass resets
   * its own state. The result is a model equal to a newly created one.
   */
  @Override
  public ScoreHolderItem3Child_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.textWidth = null;
    super.setQuestionInfo(null);
    super.reset();
    return this;
  }

  /**
   * Two models are equal only when they share this exact generated class and super.equals agrees.
   * textWidth is compared with Float.equals, so NaN equals NaN while 0.0f and -0.0f differ. The
   * question relies on Question's own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScoreHolderItem3Child_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ScoreHolderItem3Child_ that = (ScoreHolderItem3Child_) o;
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
    if ((textWidth != null ? !textWidth.equals(that.textWidth) : that.textWidth != null)) {
      return false;
    }
    if ((getQuestionInfo() != null ? !getQuestionInfo().equals(that.getQuestionInfo()) : that.getQuestionInfo() != null)) {
      return false;
    }
    return true;
  }

  /**
   * Each step multiplies by 31 and adds the next part, and int overflow wraps. Example: super hash
   * 7, only the bound listener set, everything else null. The steps give 218, 6758, 209498,
   * 6494438, 201327578, then 6241154918, which wraps to 1946187622.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textWidth != null ? textWidth.hashCode() : 0);
    result = 31 * result + (getQuestionInfo() != null ? getQuestionInfo().hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out; only the two data fields are printed, followed by the superclass text.
   */
  @Override
  public String toString() {
    return "ScoreHolderItem3Child_{"
        + "textWidth=" + textWidth
        + ", questionInfo=" + getQuestionInfo()
        + "}"
        + super.toString();
  }
}
