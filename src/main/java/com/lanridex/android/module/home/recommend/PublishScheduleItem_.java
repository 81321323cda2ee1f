/*
 * Epoxy model for the schedule row in the home recommend list, backed by the
 * item_article_list_schedule layout unless another layout is set. Each setter calls onMutation
 * before it writes a field and returns this, so calls can be chained while a controller builds its
 * models. Adding the model records its state, and handlePreBind and handlePostBind check that the
 * state has not changed since then. The optional bound, unbound and visibility listeners run next
 * to the superclass hooks. equals and hashCode use scheduleNum, darkBg and whether each listener
 * is set, which lets Epoxy tell changed rows from unchanged ones.
 */
package com.lanridex.android.module.home.recommend;

import android.view.ViewParent;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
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
 * Fields from PublishScheduleItem (scheduleNum, darkBg, listener) are set here, and each override
 * of a superclass builder method returns this type so chains keep the subclass.
 */
public class PublishScheduleItem_ extends PublishScheduleItem implements GeneratedModel<PublishScheduleItem.Holder>, PublishScheduleItemBuilder {
  private OnModelBoundListener<PublishScheduleItem_, PublishScheduleItem.Holder> boundListener;

  private OnModelUnboundListener<PublishScheduleItem_, PublishScheduleItem.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<PublishScheduleItem_, PublishScheduleItem.Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PublishScheduleItem_, PublishScheduleItem.Holder> visibilityChangedListener;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first, then this records its state so the later validate calls
    // have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PublishScheduleItem.Holder object,
      final int position) {
    // Runs before binding; if any setter ran after the model was added to the controller, this
    // check fails with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final PublishScheduleItem.Holder object, int position) {
    if (boundListener != null)  {
      // The bound listener runs after the view is bound, and the check that follows also catches a
      // listener that changes this model.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public PublishScheduleItem_ onBind(
      OnModelBoundListener<PublishScheduleItem_, PublishScheduleItem.Holder> boundListener) {
    // Called before the field is written, so changing a model that is already added fails here
    // rather than at bind time.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }


  @Override
  public void unbind(PublishScheduleItem.Holder object) {
    // The superclass unbinds the holder first, so the unbound listener sees a holder that is
    // already unbound.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PublishScheduleItem_ onUnbind(
      OnModelUnboundListener<PublishScheduleItem_, PublishScheduleItem.Holder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PublishScheduleItem.Holder object) {
    if (visibilityStateChangedListener != null) {
      // The listener gets the model, the holder and then the state, in that order, and runs before
      // the superclass handler.
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PublishScheduleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublishScheduleItem_, PublishScheduleItem.Holder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PublishScheduleItem.Holder object) {
    if (visibilityChangedListener != null) {
      // The percentages come before the pixel sizes, and height comes before width, both for the
      // listener and for super.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PublishScheduleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PublishScheduleItem_, PublishScheduleItem.Holder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public PublishScheduleItem_ scheduleNum(int scheduleNum) {
    onMutation();
    this.scheduleNum = scheduleNum;
    return this;
  }

  public int scheduleNum() {
    return scheduleNum;
  }

  @Override
  public PublishScheduleItem_ darkBg(boolean darkBg) {
    onMutation();
    this.darkBg = darkBg;
    return this;
  }

  public boolean darkBg() {
    return darkBg;
  }

  @Override
  @NonNull
  public PublishScheduleItem_ listener(
      @Nullable OnModelClickListener<PublishScheduleItem_, PublishScheduleItem.Holder> listener) {
    onMutation();
    // A null argument removes the click handler. A non-null one is wrapped so a plain
    // View.OnClickListener can pass this model and its holder to the model-aware callback.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  @NonNull
  public PublishScheduleItem_ listener(
      @Nullable android.view.View.OnClickListener listener) {
    onMutation();
    // Stored as given, with no wrapping; a later call to either listener overload replaces this
    // value.
    this.listener = listener;
    return this;
  }

  public android.view.View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public PublishScheduleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PublishScheduleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PublishScheduleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PublishScheduleItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PublishScheduleItem_ id(@Nullable CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PublishScheduleItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PublishScheduleItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PublishScheduleItem_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PublishScheduleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PublishScheduleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PublishScheduleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PublishScheduleItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the Holder is built empty and filled from the view when Epoxy
    // binds it.
    return new PublishScheduleItem.Holder();
  }

  @Override
  public PublishScheduleItem_ reset() {
    // Brings every field here back to its default (0, false, null) before the superclass resets
    // its own state, so a reused model carries no old listeners.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    this.scheduleNum = 0;
    this.darkBg = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PublishScheduleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PublishScheduleItem_ that = (PublishScheduleItem_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another leaves two models equal and does not cause a rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (scheduleNum != that.scheduleNum) {
      return false;
    }
    if (darkBg != that.darkBg) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same rules as equals. For example, with equal superclass hashes, scheduleNum 3
    // and 4 give results that differ by 961 (31 × 31), because two more multiply steps follow that
    // field.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + scheduleNum;
    result = 31 * result + (darkBg ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; the superclass string is appended after the
    // closing brace.
    return "PublishScheduleItem_{" +
        "scheduleNum=" + scheduleNum +
        ", darkBg=" + darkBg +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.item_article_list_schedule;
  }
}
