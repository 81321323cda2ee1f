/*
 * Epoxy's model for a single zone card: setters store a recommended zone and a click handler on
 * the fields of ArticleZoneCardItem, and the bind, unbind and visibility callbacks are wrapped so
 * four optional hooks run around the base model. Equality and hash code over the zone and the
 * hooks' presence decide, in Epoxy's diff, whether a rebuilt card is rebound, and at bind time
 * Epoxy uses the hash code to check that the model was not changed after it was added. Every
 * setter calls onMutation before writing so such late changes can be reported.
 */
package com.lanridex.android.module.home.recommend;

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
import com.lanridex.android.data.response.TabDataList;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ArticleZoneCardItem_ extends ArticleZoneCardItem implements GeneratedModel<ArticleZoneCardItem.Holder>, ArticleZoneCardItemBuilder {
  /**
   * Optional hooks, null until set and cleared by reset; only whether each one is present counts
   * for equality.
   */
  private OnModelBoundListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The base model is added first; the debug registration then lets a later mutation or state
    // change be caught.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ArticleZoneCardItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleZoneCardItem_ zoneRec(TabDataList.ZoneRec zoneRec) {
    // onMutation comes before the write so Epoxy can report a change made once the model sits in a
    // controller.
    onMutation();
    // zoneRec is kept by reference and compared with equals, so the card is rebound whenever the
    // zone compares unequal to the one last shown.
    super.zoneRec = zoneRec;
    return this;
  }

  public TabDataList.ZoneRec zoneRec() {
    return super.zoneRec;
  }

  @Override
  public ArticleZoneCardItem_ clickListener(OnModelClickListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> clickListener) {
    onMutation();
    // Null is kept as null so the presence check in equals still sees no handler; otherwise
    // WrappedEpoxyModelClickListener turns the model-aware listener into a View.OnClickListener
    // that fits the base field.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ArticleZoneCardItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain overload stores the listener as given and replaces any wrapper set earlier.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleZoneCardItem.Holder object, final int position) {
    // When Epoxy's debug validation is on, this fails with the message if the hash code differs
    // from the one taken at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleZoneCardItem.Holder object, final int position) {
    // The bound hook runs after the base bind, and the check that follows catches a hook that
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleZoneCardItem_ onBind(OnModelBoundListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleZoneCardItem.Holder object) {
    // Base unbind first, then the hook.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleZoneCardItem_ onUnbind(OnModelUnboundListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleZoneCardItem.Holder object) {
    // The hook is told before the base model handles the new state; onVisibilityChanged keeps the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleZoneCardItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleZoneCardItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleZoneCardItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleZoneCardItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ArticleZoneCardItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleZoneCardItem_ id(long id) {
    // Id overloads forward to Epoxy and return the generated type, so a chain of setters keeps
    // compiling.
    super.id(id);
    return this;
  }

  @Override
  public ArticleZoneCardItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleZoneCardItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleZoneCardItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleZoneCardItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleZoneCardItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleZoneCardItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleZoneCardItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleZoneCardItem.Holder createNewHolder(ViewParent parent) {
    // Created without views; Epoxy binds it afterwards to the inflated item_article_zone_card
    // layout, or to the one chosen through layout().
    return new ArticleZoneCardItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_zone_card;
  }

  @Override
  public ArticleZoneCardItem_ reset() {
    // Clears the hooks, the zone and the click handler, then the base state, so the model can be
    // refilled as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.zoneRec = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleZoneCardItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleZoneCardItem_ that = (ArticleZoneCardItem_) o;
    // Hooks and the click handler count only by presence, so swapping one handler instance for
    // another leaves two cards equal and avoids a rebind.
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
    if ((zoneRec != null ? !zoneRec.equals(that.zoneRec) : that.zoneRec != null)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step computes 31 * result + part in the order equals checks, where a present hook or
    // handler adds 1 and an absent one 0. With hooks and handler all absent, base hash h and zone
    // hash z, the result is 31^6 * h + 31 * z, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (zoneRec != null ? zoneRec.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the zone and the click handler, not the hooks, followed by the base model's text.
    return "ArticleZoneCardItem_{"
        + "zoneRec=" + zoneRec
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
