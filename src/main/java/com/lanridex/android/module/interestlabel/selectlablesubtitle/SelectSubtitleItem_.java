/*
 * Epoxy model for one selectable subtitle row. It holds a picture URL, a title, a selection flag
 * and a click listener, each set through chained setters, and adds optional bound, unbound and
 * visibility callbacks around the superclass's bind cycle. Every data and callback setter calls
 * onMutation first, so Epoxy can notice changes made after the model was added to a controller.
 * addTo, handlePreBind and handlePostBind then check that the state has not drifted since adding.
 * equals and hashCode compare the data fields but only whether each listener is present, so
 * swapping one listener instance for another does not make two models differ.
 */
package com.lanridex.android.module.interestlabel.selectlablesubtitle;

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

public class SelectSubtitleItem_ extends com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem implements GeneratedModel<com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder>, SelectSubtitleItemBuilder {
  /**
   * Optional callback, called from handlePostBind once the holder has been bound; null means
   * nothing is notified.
   */
  private OnModelBoundListener<SelectSubtitleItem_, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback, called after super.unbind has released the holder.
   */
  private OnModelUnboundListener<SelectSubtitleItem_, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional visibility-state callback, notified before the superclass handles the change.
   */
  private OnModelVisibilityStateChangedListener<SelectSubtitleItem_, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional visibility-percentage callback, notified before the superclass handles the change.
   */
  private OnModelVisibilityChangedListener<SelectSubtitleItem_, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller's debug validation capture the model's state at the moment it is added,
    // so later mutations can be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder object, final int position) {
    // Before binding, checks that the model is unchanged since it was added; the message labels
    // the error if the check fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model during binding is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectSubtitleItem_ onBind(
      OnModelBoundListener<SelectSubtitleItem_, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder> listener) {
    // Setting a callback counts as a mutation because equals compares whether each listener is
    // present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder object) {
    // The superclass unbinds first, so the listener sees a holder that has already been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectSubtitleItem_ onUnbind(
      OnModelUnboundListener<SelectSubtitleItem_, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder object) {
    // The listener is notified before the superclass, and it receives this model, the holder and
    // the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectSubtitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectSubtitleItem_, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder object) {
    // Forwards all four visibility measures unchanged, then lets the superclass react.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectSubtitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectSubtitleItem_, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectSubtitleItem_ picUrl(String picUrl) {
    // Each data setter calls onMutation before assigning and returns this, so calls can be
    // chained.
    onMutation();
    this.picUrl = picUrl;
    return this;
  }

  public String picUrl() {
    return picUrl;
  }

  @Override
  public SelectSubtitleItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SelectSubtitleItem_ selection(boolean selection) {
    onMutation();
    this.selection = selection;
    return this;
  }

  public boolean selection() {
    return selection;
  }

  @Override
  public SelectSubtitleItem_ listener(OnModelClickListener<SelectSubtitleItem_, com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder> listener) {
    onMutation();
    // A null model listener clears the click listener. Otherwise it is wrapped, so a view click
    // reaches it together with this model, its holder and its position.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SelectSubtitleItem_ listener(View.OnClickListener listener) {
    onMutation();
    // This overload shares the field with the wrapped form, so whichever listener setter runs last
    // wins.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public SelectSubtitleItem_ id(long id) {
    // The id, layout, span and visibility overloads below only delegate to the superclass and
    // return this, so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public SelectSubtitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectSubtitleItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectSubtitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectSubtitleItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SelectSubtitleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectSubtitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectSubtitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectSubtitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectSubtitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectSubtitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder createNewHolder(ViewParent parent) {
    // Each row gets a fresh Holder; parent is not used.
    return new com.lanridex.android.module.interestlabel.selectlablesubtitle.SelectSubtitleItem.Holder();
  }

  @Override
  public SelectSubtitleItem_ reset() {
    // Clears every field of this class back to Java defaults, with selection set to false, before
    // the superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    picUrl = null;
    title = null;
    selection = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectSubtitleItem_)) return false;
    if (!super.equals(o)) return false;
    SelectSubtitleItem_ that = (SelectSubtitleItem_) o;
    // Listeners are compared only by whether they are null, so a new lambda on each build does not
    // by itself make models unequal.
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
    // Null-safe string comparison: two null picUrls are equal, and null versus non-null is not.
    if (picUrl != null ? !picUrl.equals(that.picUrl) : that.picUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (selection != that.selection) {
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
    // Mirrors equals: each listener contributes only 1 or 0. For example, a superclass hash h with
    // only the bound listener set gives 31*h+1 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (picUrl != null ? picUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // A selected row adds 1 and an unselected row adds 0 in this position.
    result = 31 * result + (selection ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener but none of the four lifecycle callbacks.
    return "SelectSubtitleItem_{"
        + "picUrl=" + picUrl
        + ", title=" + title
        + ", selection=" + selection
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) has set another one.
    return R.layout.item_selectsubtitle;
  }
}
