/*
 * Epoxy model for one row of the logger picker, adding chainable setters, bind, unbind and
 * visibility callbacks, and value-based equality to SelectLoggerItem. Every attribute or listener
 * setter calls onMutation before writing, so the base model can reject a change once the model is
 * in a controller's list. handlePreBind and handlePostBind check that the model state has not
 * changed since it was added. equals and hashCode compare attribute values but only whether each
 * listener is set, and reset clears everything before the base reset.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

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
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.X5jLogger;

public class SelectLoggerItem_ extends SelectLoggerItem
    implements GeneratedModel<SelectLoggerItem.Holder>, SelectLoggerItemBuilder {
  /**
   * Invoked from handlePostBind with this model, the holder and the adapter position; null means
   * no callback.
   */
  private OnModelBoundListener<SelectLoggerItem_, Holder> boundListener;

  private OnModelUnboundListener<SelectLoggerItem_, Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<SelectLoggerItem_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SelectLoggerItem_, Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call adds the model to the controller; addWithDebugValidation then records the
    // state that the validate checks in handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_select_logger;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Fails with this message if any attribute changed between being added and being bound, for
    // example a setter called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // caught by the "during the bind call" validation.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectLoggerItem_ onBind(
      OnModelBoundListener<SelectLoggerItem_, Holder> listener) {
    // onMutation runs before the field is written so a rejected change leaves the model untouched.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first, then the custom listener, so the listener sees the holder after
    // the base class has released it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectLoggerItem_ onUnbind(
      OnModelUnboundListener<SelectLoggerItem_, Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The custom listener is told before the base class handles the new state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectLoggerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectLoggerItem_, Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectLoggerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectLoggerItem_, Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Each attribute setter follows one pattern: onMutation, assign, then return this typed as
   * SelectLoggerItem_ so calls can chain; the no-argument method of the same name reads the field
   * back.
   */
  @Override
  public SelectLoggerItem_ picUrl(String picUrl) {
    onMutation();
    this.picUrl = picUrl;
    return this;
  }

  public String picUrl() {
    return picUrl;
  }

  @Override
  public SelectLoggerItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public SelectLoggerItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public SelectLoggerItem_ fanNum(String fanNum) {
    onMutation();
    this.fanNum = fanNum;
    return this;
  }

  public String fanNum() {
    return fanNum;
  }

  @Override
  public SelectLoggerItem_ vIconUrl(String vIconUrl) {
    onMutation();
    this.vIconUrl = vIconUrl;
    return this;
  }

  public String vIconUrl() {
    return vIconUrl;
  }

  /**
   * checked is a boxed Boolean, so null is a third state distinct from false in equals and
   * hashCode, and reset puts it back to null.
   */
  @Override
  public SelectLoggerItem_ checked(Boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public Boolean checked() {
    return checked;
  }

  @Override
  public SelectLoggerItem_ authShowTagsInfo(UserAuthShowTagsInfo authShowTagsInfo) {
    onMutation();
    this.authShowTagsInfo = authShowTagsInfo;
    return this;
  }

  public UserAuthShowTagsInfo authShowTagsInfo() {
    return authShowTagsInfo;
  }

  @Override
  public SelectLoggerItem_ logger(X5jLogger logger) {
    onMutation();
    this.logger = logger;
    return this;
  }

  public X5jLogger logger() {
    return logger;
  }

  /**
   * The model-aware listener is wrapped in WrappedEpoxyModelClickListener so it can live in the
   * same View.OnClickListener field as the other overload; null clears the field instead of
   * wrapping null.
   */
  @Override
  public SelectLoggerItem_ listener(OnModelClickListener<SelectLoggerItem_, Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SelectLoggerItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public SelectLoggerItem_ id(long id) {
    // Each id and layout overload defers to the base model and only narrows the return type so
    // chaining keeps the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public SelectLoggerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectLoggerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectLoggerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectLoggerItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SelectLoggerItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectLoggerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectLoggerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectLoggerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectLoggerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectLoggerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A fresh Holder is returned for every new view; the parent is not used.
    return new Holder();
  }

  @Override
  @SuppressWarnings({"unchecked", "MixedMutableAndImmutable"})
  public SelectLoggerItem_ reset() {
    // All four callback listeners and every attribute are cleared before the base reset, so a
    // reused model keeps no state from a previous row.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    picUrl = null;
    desc = null;
    name = null;
    fanNum = null;
    vIconUrl = null;
    checked = null;
    authShowTagsInfo = null;
    logger = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectLoggerItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectLoggerItem_ that = (SelectLoggerItem_) o;
    // Listeners count only by presence, so two models that differ only in which non-null listener
    // they hold are equal and a new lambda alone does not mark the row as changed.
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
    // Attributes are compared null-safely by value; two nulls match, and authShowTagsInfo and
    // logger depend on their own equals.
    if (picUrl != null ? !picUrl.equals(that.picUrl) : that.picUrl != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (fanNum != null ? !fanNum.equals(that.fanNum) : that.fanNum != null) {
      return false;
    }
    if (vIconUrl != null ? !vIconUrl.equals(that.vIconUrl) : that.vIconUrl != null) {
      return false;
    }
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) {
      return false;
    }
    if (authShowTagsInfo != null ? !authShowTagsInfo.equals(that.authShowTagsInfo) : that.authShowTagsInfo != null) {
      return false;
    }
    if (logger != null ? !logger.equals(that.logger) : that.logger != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, each attribute adds its hash or 0. For example,
    // two models equal except that one has listener set differ only in the last step, by 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (picUrl != null ? picUrl.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (fanNum != null ? fanNum.hashCode() : 0);
    result = 31 * result + (vIconUrl != null ? vIconUrl.hashCode() : 0);
    result = 31 * result + (checked != null ? checked.hashCode() : 0);
    result = 31 * result + (authShowTagsInfo != null ? authShowTagsInfo.hashCode() : 0);
    result = 31 * result + (logger != null ? logger.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the attributes and the click listener are printed, followed by the base model's string;
    // the bind, unbind and visibility listeners are left out.
    return "SelectLoggerItem_{"
        + "picUrl=" + picUrl
        + ", desc=" + desc
        + ", name=" + name
        + ", fanNum=" + fanNum
        + ", vIconUrl=" + vIconUrl
        + ", checked=" + checked
        + ", authShowTagsInfo=" + authShowTagsInfo
        + ", logger=" + logger
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
