/*
 * Epoxy list model for a star image tab. Its chainable setters store the background image, title,
 * title colours, tags, click listener and tab. Each setter calls onMutation first, so the model
 * can report changes made after it was added to a controller. Bound, unbound and visibility
 * listeners are kept here and called around the base class's lifecycle methods. equals and
 * hashCode compare content fields by value but listeners and the tab only by whether they are set,
 * and Epoxy's diffing uses this to decide when a row must be rebound.
 */
package com.lanridex.android.module.starselect;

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
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.TabDataList;

import java.util.Arrays;
import java.util.List;

public class StarImageTabItem_ extends StarImageTabItem
    implements GeneratedModel<StarImageTabItem.Holder>, StarImageTabItemBuilder {
  /**
   * Each listener stays null until its registration method sets it, and reset sets all four back
   * to null.
   */
  private OnModelBoundListener<StarImageTabItem_, StarImageTabItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StarImageTabItem_, StarImageTabItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StarImageTabItem_, StarImageTabItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StarImageTabItem_, StarImageTabItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StarImageTabItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this records the model's state at add time so that the
    // later validateStateHasNotChangedSinceAdded checks have something to compare against.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, StarImageTabItem.Holder holder,
      final int position) {
    // Runs before the holder is bound and fails if any attribute changed between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void handlePostBind(StarImageTabItem.Holder holder, int position) {
    // The bound listener runs after bind has finished, and the second check then catches attribute
    // changes made inside bind or inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StarImageTabItem_ onBind(
      OnModelBoundListener<StarImageTabItem_, StarImageTabItem.Holder> listener) {
    // Setting a listener counts as a mutation like any other attribute, so doing it on a model
    // already added to a controller is reported.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StarImageTabItem.Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after the model's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public StarImageTabItem_ onUnbind(
      OnModelUnboundListener<StarImageTabItem_, StarImageTabItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StarImageTabItem.Holder holder) {
    // The listener is notified before super
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public StarImageTabItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarImageTabItem_, StarImageTabItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StarImageTabItem.Holder holder) {
    // The listener is notified before super
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public StarImageTabItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StarImageTabItem_, StarImageTabItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StarImageTabItem_ bgImage(String bgImage) {
    onMutation();
    this.bgImage = bgImage;
    return this;
  }

  public String bgImage() {
    return bgImage;
  }

  @Override
  public StarImageTabItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public StarImageTabItem_ titleBgColor(int[] titleBgColor) {
    onMutation();
    this.titleBgColor = titleBgColor;
    return this;
  }

  public int[] titleBgColor() {
    return titleBgColor;
  }

  @Override
  public StarImageTabItem_ tags(List<CategoryInfo> tags) {
    onMutation();
    this.tags = tags;
    return this;
  }

  public List<CategoryInfo> tags() {
    return tags;
  }

  @Override
  public StarImageTabItem_ clickListener(
      OnModelClickListener<StarImageTabItem_, StarImageTabItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the handler. Otherwise the model-aware listener is wrapped as a plain
    // View.OnClickListener, so both overloads fill the same field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public StarImageTabItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This overload stores the listener without wrapping it.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public StarImageTabItem_ tab(TabDataList.Tab tab) {
    onMutation();
    this.tab = tab;
    return this;
  }

  public TabDataList.Tab tab() {
    return tab;
  }

  @Override
  public StarImageTabItem_ id(long id) {
    // Like the other id, layout and visibility overrides, this delegates to the base class and
    // only returns this typed as StarImageTabItem_, so chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public StarImageTabItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StarImageTabItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StarImageTabItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StarImageTabItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StarImageTabItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StarImageTabItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StarImageTabItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  @Override
  public StarImageTabItem_ show() {
    super.show();
    return this;
  }

  @Override
  public StarImageTabItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StarImageTabItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StarImageTabItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created empty, and the parent argument is not used here.
    return new StarImageTabItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) supplies another one.
    return R.layout.item_star_image_tab;
  }

  @Override
  public StarImageTabItem_ reset() {
    // Every attribute and listener of this class is cleared before the base reset, so a reused
    // model starts from nothing.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    bgImage = null;
    title = null;
    titleBgColor = null;
    tags = null;
    clickListener = null;
    tab = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StarImageTabItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StarImageTabItem_ that = (StarImageTabItem_) o;
    // Listeners are compared only by being null or not. Two models whose listeners are different
    // instances are still equal, so swapping only a listener does not force a rebind.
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
    // Content fields use value equality. A null field matches only a null field.
    if (bgImage != null ? !bgImage.equals(that.bgImage) : that.bgImage != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // The colour arrays are compared element by element: two separate arrays holding the same two
    // colours are equal, which == would not report.
    if (!Arrays.equals(titleBgColor, that.titleBgColor)) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    // The click listener and the tab are also compared only by presence. A model with a different
    // tab object but identical other fields is therefore still equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((tab == null) != (that.tab == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence-only field adds 1 or 0, mirroring equals so that equal models hash alike. For
    // example, a base hash h with only a bound listener set gives 31*h+1 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bgImage != null ? bgImage.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // Hashes the array's contents, matching Arrays.equals; a null array adds 0.
    result = 31 * result + Arrays.hashCode(titleBgColor);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (tab != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Array concatenation prints the array's type and identity hash, not the colour values.
    return "StarImageTabItem_{"
        + "bgImage=" + bgImage
        + ", title=" + title
        + ", titleBgColor=" + titleBgColor
        + ", tags=" + tags
        + ", clickListener=" + clickListener
        + ", tab=" + tab
        + "}"
        + super.toString();
  }
}
