/*
 * An Epoxy model for one report tag row, extending ReportTagItem and implementing
 * ReportTagItemBuilder through fluent setters for the tag text, the selected and small flags, a
 * click listener and a PersonalityDetailInfo. Each setter calls onMutation before writing its
 * field. Epoxy uses this, together with the validation around add and bind, to catch a model that
 * is changed after it has been added to a controller. Optional bound, unbound and visibility
 * callbacks are kept in fields and fired around the superclass lifecycle calls. equals and
 * hashCode compare text and flags by value but listeners and personalityDetailInfo only by whether
 * they are set, and Epoxy's diffing relies on that comparison.
 */
package com.lanridex.android.module.home.report;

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

public class ReportTagItem_ extends ReportTagItem implements GeneratedModel<ReportTagItem.Holder>, ReportTagItemBuilder {
  private OnModelBoundListener<ReportTagItem_, ReportTagItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReportTagItem_, ReportTagItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReportTagItem_, ReportTagItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReportTagItem_, ReportTagItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the later
    // validateStateHasNotChangedSinceAdded checks compare against the state at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ReportTagItem.Holder object,
      final int position) {
    // This check fails with the given message if any setter ran after addTo, which is why every
    // setter calls onMutation first.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ReportTagItem.Holder object, int position) {
    // The bound callback runs after the superclass bind. The validation that follows then also
    // reports a callback that mutates the model during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReportTagItem_ onBind(
      OnModelBoundListener<ReportTagItem_, ReportTagItem.Holder> listener) {
    // The listener takes part in equals and hashCode, so setting it counts as a mutation like any
    // data field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReportTagItem.Holder object) {
    // The superclass unbinds first, so the callback sees the holder after the superclass has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReportTagItem_ onUnbind(
      OnModelUnboundListener<ReportTagItem_, ReportTagItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReportTagItem.Holder object) {
    // Here the callback runs before the superclass handler, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReportTagItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportTagItem_, ReportTagItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReportTagItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }


  @Override
  public ReportTagItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportTagItem_, ReportTagItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public ReportTagItem_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public ReportTagItem_ select(boolean select) {
    onMutation();
    this.select = select;
    return this;
  }

  public boolean select() {
    return select;
  }

  @Override
  public ReportTagItem_ isSmall(boolean isSmall) {
    onMutation();
    this.isSmall = isSmall;
    return this;
  }

  public boolean isSmall() {
    return isSmall;
  }

  @Override
  public ReportTagItem_ listener(
      OnModelClickListener<ReportTagItem_, ReportTagItem.Holder> listener) {
    onMutation();
    // A null listener is stored as null rather than wrapped, so equals and hashCode still treat
    // the row as having no listener.
    if (listener == null) {
      this.listener = null;
    } else {
      // The wrapper adapts the model-aware listener into a View.OnClickListener that can hand this
      // model and its holder to the callback.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ReportTagItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Both listener overloads share one field, so the last call wins and replaces any wrapped
    // listener.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ReportTagItem_ personalityDetailInfo(PersonalityInfo.PersonalityDetailInfo personalityDetailInfo) {
    onMutation();
    this.personalityDetailInfo = personalityDetailInfo;
    return this;
  }

  public PersonalityInfo.PersonalityDetailInfo personalityDetailInfo() {
    return personalityDetailInfo;
  }

  @Override
  public ReportTagItem_ id(long id) {
    // The id, layout, show and hide overloads only delegate and return this, so chains keep the
    // ReportTagItem_ type.
    super.id(id);
    return this;
  }

  @Override
  public ReportTagItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReportTagItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReportTagItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ReportTagItem_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public ReportTagItem_ id(CharSequence id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public ReportTagItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReportTagItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReportTagItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReportTagItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportTagItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReportTagItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder is created empty.
    return new ReportTagItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() was called with another resource.
    return R.layout.item_report_tag;
  }

  @Override
  public ReportTagItem_ reset() {
    // Every field goes back to its default before the superclass reset, so a recycled builder
    // carries no data or callbacks from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.select = false;
    this.isSmall = false;
    this.listener = null;
    this.personalityDetailInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReportTagItem_)) return false;
    // Compares the base model state first; only if that matches are the fields of this class
    // checked.
    if (!super.equals(o)) return false;
    ReportTagItem_ that = (ReportTagItem_) o;
    // Callbacks are compared by presence only. Replacing one non-null callback with another keeps
    // the models equal, so diffing does not rebind for that change alone.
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
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (select != that.select) {
      return false;
    }
    if (isSmall != that.isSmall) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Only presence is compared. A new PersonalityDetailInfo with the same text and flags leaves
    // the model equal, so the row is not rebound.
    if ((personalityDetailInfo == null) != (that.personalityDetailInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals checks, with presence-only fields counted as 1 or 0. Each
    // step is 31*result+term, so later terms multiply an earlier term by 31. For example,
    // select=true adds 31^3=29791 to the result, while isSmall=true adds 31^2=961, so the two
    // flags do not collide.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (select ? 1 : 0);
    result = 31 * result + (isSmall ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (personalityDetailInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener and info use their own toString, and the base model text is appended after the
    // closing brace.
    return "ReportTagItem_{" +
        "text=" + text +
        ", select=" + select +
        ", isSmall=" + isSmall +
        ", listener=" + listener +
        ", personalityDetailInfo=" + personalityDetailInfo +
        "}" + super.toString();
  }
}
