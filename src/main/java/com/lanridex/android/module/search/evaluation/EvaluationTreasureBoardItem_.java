/*
 * Implements the treasure-board row model's builder: each setter first calls onMutation and then
 * writes its value into the fields inherited from EvaluationTreasureBoardItem, and equals,
 * hashCode and toString read those same fields. addTo puts the model in a controller and arms a
 * debug check of its state, which handlePreBind and handlePostBind then run around every bind. The
 * four lifecycle listener fields are held here and called from the bind, unbind and visibility
 * hooks. reset returns every field to null so the instance can be configured again from scratch.
 */
package com.lanridex.android.module.search.evaluation;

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
import com.lanridex.android.data.response.TreasureBoardAllListInfo;

/**
 * Generated file. Do not modify! */
public class EvaluationTreasureBoardItem_ extends EvaluationTreasureBoardItem implements GeneratedModel<EvaluationTreasureBoardItem.Holder>, EvaluationTreasureBoardItemBuilder {
  /**
   * Lifecycle listeners, each null until its matching onBind, onUnbind, onVisibilityStateChanged
   * or onVisibilityChanged setter is called.
   */
  private OnModelBoundListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Arms the state check that handlePreBind and handlePostBind later run, so a setter called
    // after this point shows up there as a changed model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EvaluationTreasureBoardItem.Holder object, final int position) {
    // Throws with this message if the model's state differs from what it was when added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EvaluationTreasureBoardItem.Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes this model makes
    // that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EvaluationTreasureBoardItem_ onBind(OnModelBoundListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> listener) {
    // Every setter, listener ones included, calls onMutation before storing, which lets Epoxy
    // reject a change to a model that is already in use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EvaluationTreasureBoardItem.Holder object) {
    // super.unbind runs before the unbind listener, so the listener sees the holder after the base
    // model's own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EvaluationTreasureBoardItem_ onUnbind(OnModelUnboundListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EvaluationTreasureBoardItem.Holder object) {
    // The listener is called before the base handling; onVisibilityChanged below keeps the same
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EvaluationTreasureBoardItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EvaluationTreasureBoardItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EvaluationTreasureBoardItem_ onVisibilityChanged(OnModelVisibilityChangedListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  /**
   * The getters return the stored values as they are: null until set, and null again after reset.
   */
  public String image() {
    return image;
  }

  @Override
  public EvaluationTreasureBoardItem_ color(String color) {
    onMutation();
    this.color = color;
    return this;
  }

  public String color() {
    return color;
  }

  @Override
  public EvaluationTreasureBoardItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public EvaluationTreasureBoardItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public EvaluationTreasureBoardItem_ info(TreasureBoardAllListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public TreasureBoardAllListInfo info() {
    return info;
  }

  @Override
  public EvaluationTreasureBoardItem_ onClickListener(final OnModelClickListener<EvaluationTreasureBoardItem_, EvaluationTreasureBoardItem.Holder> onClickListener) {
    onMutation();
    // A null listener clears the field; otherwise it is wrapped so that the stored
    // View.OnClickListener passes clicks on with this model and its holder.
    if (onClickListener == null) {
      this.onClickListener = null;
    }
    else {
      this.onClickListener = new WrappedEpoxyModelClickListener(onClickListener);
    }
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Both onClickListener overloads write the same field, so whichever is called last wins.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public EvaluationTreasureBoardItem_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to the base and
    // return this, keeping the EvaluationTreasureBoardItem_ type through a chain.
    super.id(id);
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ id(CharSequence key, CharSequence... otherKey) {
    super.id(key, otherKey);
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EvaluationTreasureBoardItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EvaluationTreasureBoardItem.Holder createNewHolder(ViewParent parent) {
    // parent is not used; a bare Holder is returned and gets its views when it is bound to the
    // inflated layout.
    return new EvaluationTreasureBoardItem.Holder();
  }

  @Override
  public EvaluationTreasureBoardItem_ reset() {
    // Clears the lifecycle listeners and all six attribute fields before super.reset, so nothing
    // from an earlier configuration survives.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.image = null;
    this.color = null;
    this.title = null;
    this.desc = null;
    this.info = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EvaluationTreasureBoardItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EvaluationTreasureBoardItem_ that = (EvaluationTreasureBoardItem_) o;
    // Listeners are compared only by whether each is set, so replacing one non-null listener with
    // another leaves two models equal and is not seen as a change; the five attribute fields are
    // compared by value, with two nulls counting as equal.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((color != null ? !color.equals(that.color) : that.color != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if (((onClickListener == null) != (that.onClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when not, and each attribute adds its
    // own hash or 0. With a base hash h and only the bound listener set, the first step gives
    // 31*h+1, and every later null field multiplies by 31 and adds 0; int overflow wraps silently.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (image != null ? image.hashCode() : 0);
    _result = 31 * _result + (color != null ? color.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (desc != null ? desc.hashCode() : 0);
    _result = 31 * _result + (info != null ? info.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the five attributes and the click listener, then the base description; the lifecycle
    // listeners are left out.
    return "EvaluationTreasureBoardItem_{" +
        "image=" + image +
        ", color=" + color +
        ", title=" + title +
        ", desc=" + desc +
        ", info=" + info +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  @androidx.annotation.LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) was called with another resource.
    return R.layout.item_evaluation_treasure_board;
  }
}
