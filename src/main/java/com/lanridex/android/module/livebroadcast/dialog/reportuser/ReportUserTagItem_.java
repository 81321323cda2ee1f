/*
 * Describes one row in a list of tags for reporting a user, backed by the Epoxy library. Callers
 * set the text, selection, click listener and detail info through chained setters, then add the
 * model to an EpoxyController. While the row is bound, Epoxy calls the bind, unbind and visibility
 * hooks, and each hook forwards to an optional listener stored here. Every setter calls
 * onMutation() first, so the model is meant to be changed only before it is added. equals and
 * hashCode decide whether Epoxy treats a rebuilt row as changed.
 */
package com.lanridex.android.module.livebroadcast.dialog.reportuser;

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
import com.lanridex.android.data.response.PersonalityInfo;

/**
 * Epoxy model for {@link ReportUserTagItem} with listener and attribute setters.
 */
public class ReportUserTagItem_ extends ReportUserTagItem
    implements GeneratedModel<ReportUserTagItem.Holder>, ReportUserTagItemBuilder {
  /**
   * Optional callbacks, one per lifecycle event. A null field means that event has no callback;
   * reset() clears all four.
   */
  private OnModelBoundListener<ReportUserTagItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReportUserTagItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReportUserTagItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReportUserTagItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call registers the model; addWithDebugValidation then records its state so later
    // checks can detect changes made after the add.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder objectHolder, final int position) {
    // Runs before the view is bound. It fails with this message if the model's hash no longer
    // matches the one recorded when it was added, which shows it was changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final Holder objectHolder, final int position) {
    // The bound callback runs only after the base bind has filled the holder, so it sees the
    // finished row.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, objectHolder, position);
    }
    // Checked again after the callback, so a bound listener that changes this model is reported
    // instead of leaving the row out of step with its data.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReportUserTagItem_ onBind(
      OnModelBoundListener<ReportUserTagItem_, Holder> listener) {
    // onMutation guards against changing a model that is already in a controller, which would
    // desynchronise Epoxy's diffing; the same guard precedes every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    // The base unbind runs first, then the optional unbound callback gets the same holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ReportUserTagItem_ onUnbind(
      OnModelUnboundListener<ReportUserTagItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The listener is told before the base class handles the visibility change, so the listener
    // fires first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ReportUserTagItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportUserTagItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ReportUserTagItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportUserTagItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReportUserTagItem_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public ReportUserTagItem_ select(boolean select) {
    onMutation();
    this.select = select;
    return this;
  }

  public boolean select() {
    return select;
  }

  @Override
  public ReportUserTagItem_ listener(
      OnModelClickListener<ReportUserTagItem_, Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the typed listener is wrapped as a plain
    // View.OnClickListener, because the inherited field holds only that type.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ReportUserTagItem_ listener(
      View.OnClickListener listener) {
    onMutation();
    // This overload stores the listener as given, with no wrapping.
    this.listener = listener;
    return this;
  }

  /**
   * Returns whatever was stored, so after the typed overload this is the wrapper, not the listener
   * that was passed in.
   */
  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ReportUserTagItem_ personalityDetailInfo(
      PersonalityInfo.PersonalityDetailInfo personalityDetailInfo) {
    onMutation();
    this.personalityDetailInfo = personalityDetailInfo;
    return this;
  }

  public PersonalityInfo.PersonalityDetailInfo personalityDetailInfo() {
    return personalityDetailInfo;
  }

  public ReportUserTagItem_ id(long id) {
    super.id(id);
    return this;
  }

  public ReportUserTagItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ReportUserTagItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ReportUserTagItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public ReportUserTagItem_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ReportUserTagItem_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  public ReportUserTagItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ReportUserTagItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReportUserTagItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReportUserTagItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportUserTagItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not set another layout resource.
    return R.layout.item_report_user_tag;
  }

  @Override
  public ReportUserTagItem_ reset() {
    // Clears every attribute and callback back to its default before the base reset, so one
    // instance can be reused for a fresh row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.select = false;
    this.listener = null;
    this.personalityDetailInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReportUserTagItem_)) return false;
    // The base comparison covers the id, layout and shown state before the fields of this class
    // are compared.
    if (!super.equals(o)) return false;
    ReportUserTagItem_ that = (ReportUserTagItem_) o;
    // Callbacks are compared only on whether they are present. Swapping one non-null listener for
    // another does not make two models unequal, so the row is not rebound for that alone.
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
    // text is the only field compared by value; a null on both sides counts as equal.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (select != that.select) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // personalityDetailInfo is also compared only on presence, so a change to its contents alone
    // is not seen as a difference.
    if ((personalityDetailInfo == null) != (that.personalityDetailInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: a present object adds 1 and an absent one 0, and text adds its own hash.
    // With base hash h, no callbacks, null text, select true, a listener set and null detail info,
    // the result is h·31^8 + 31 + 1, giving h·31^8 + 992 with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (select ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (personalityDetailInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only this class's attributes; the base class's toString output is appended after the
    // closing brace.
    return "ReportUserTagItem_{"
        + "text=" + text
        + ", select=" + select
        + ", listener=" + listener
        + ", personalityDetailInfo=" + personalityDetailInfo
        + "}"
        + super.toString();
  }
}
