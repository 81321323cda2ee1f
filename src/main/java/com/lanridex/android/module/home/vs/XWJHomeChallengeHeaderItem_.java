/*
 * Concrete header model that a list controller adds. It extends the header item, implements the
 * builder so setters chain, and keeps four optional lifecycle listeners plus a click listener.
 * Setters call onMutation before changing anything. addTo registers the model, then the framework
 * creates a Holder, inflates the fixed header layout, runs the pre- and post-bind checks, and
 * later unbinds the model and reports its visibility. equals and hashCode look only at whether
 * each listener is present.
 */
package com.lanridex.android.module.home.vs;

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
 * Epoxy model for XWJHomeChallengeHeaderItem with bind, unbind, visibility and click listener support.
 */
public class XWJHomeChallengeHeaderItem_ extends XWJHomeChallengeHeaderItem implements GeneratedModel<XWJHomeChallengeHeaderItem.Holder>, XWJHomeChallengeHeaderItemBuilder {
  /**
   * Stays null until onBind sets it and is read in handlePostBind; reset clears it.
   */
  private OnModelBoundListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added, so the later validate calls can detect changes
    // made after that point.
    addWithDebugValidation(controller);
  }

  @Override
  protected XWJHomeChallengeHeaderItem.Holder createNewHolder(ViewParent parent) {
    // Each created view gets a fresh Holder; the model itself keeps no holder state.
    return new XWJHomeChallengeHeaderItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return R.layout.xwj_home_detail_header;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final XWJHomeChallengeHeaderItem.Holder object, final int position) {
    // Runs before binding and throws with this message if the model changed after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final XWJHomeChallengeHeaderItem.Holder object, final int position) {
    // The listener runs after the base bind, so it sees populated views. The check that follows
    // catches a listener that changes the model during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XWJHomeChallengeHeaderItem_  onBind(OnModelBoundListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> listener) {
    // onMutation runs before the field is assigned, so a model that may no longer change is
    // rejected before its state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XWJHomeChallengeHeaderItem.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public XWJHomeChallengeHeaderItem_  onUnbind(OnModelUnboundListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final XWJHomeChallengeHeaderItem.Holder holder) {
    // Here the listener runs before the base method, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public XWJHomeChallengeHeaderItem_  onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, final XWJHomeChallengeHeaderItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public XWJHomeChallengeHeaderItem_  onVisibilityChanged(OnModelVisibilityChangedListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ clickListener(OnModelClickListener<XWJHomeChallengeHeaderItem_, XWJHomeChallengeHeaderItem.Holder> clickListener) {
    onMutation();
    // Null clears the click listener. Otherwise the listener is wrapped into a
    // View.OnClickListener that passes the model and its position along with the view.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is stored as is, without wrapping.
    super.setClickListener(clickListener);
    
    return this;
  }

  /**
   * Returns whichever listener was stored, including the wrapped form from the model-aware setter.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public XWJHomeChallengeHeaderItem_ id(long id) {
    // The id, layout, span and visibility overrides delegate to the base class and only narrow the
    // return type, so chained calls keep this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }
  
  @Override
  public XWJHomeChallengeHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ id(CharSequence key1, CharSequence  ... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ show() {
    // The show/hide family toggles whether the model is shown, again returning the concrete type
    // for chaining.
    super.show();
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public XWJHomeChallengeHeaderItem_ reset() {
    // Clears all four lifecycle listeners and the click listener before the base reset, so the
    // model can be reconfigured from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof XWJHomeChallengeHeaderItem_)) return false;
    // The base equality is checked first; only then does the code compare listener presence.
    if (!super.equals(o)) return false;

    XWJHomeChallengeHeaderItem_ that = (XWJHomeChallengeHeaderItem_) o;
    // Only presence is compared. Two models whose bound listeners are different non-null objects
    // still count as equal, so a fresh listener on each build does not register as a change.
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
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same presence-only rule as equals. With base hash h and only the bound listener
    // set, the result is ((((h*31+1)*31)*31)*31)*31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener is printed here; the base class's text is appended after it.
    return "XWJHomeChallengeHeaderItem_{" +
        "clickListener=" + getClickListener() +
        "}" + super.toString();
  }
}
