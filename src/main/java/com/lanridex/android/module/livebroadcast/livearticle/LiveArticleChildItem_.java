/*
 * Describes one child row of a live goods list as a list-view model. It holds a picture, a title,
 * a click listener and the goods info, shown through the item_live_goods_child layout. Every
 * setter calls onMutation before it writes, so changes made after the model is added are caught.
 * Bind, unbind and visibility events are passed to optional listeners around the base class's
 * handling. equals and hashCode compare pic and title by value, but the listeners and info only by
 * whether they are set. That choice decides when a changed model counts as different and gets
 * rebound.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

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
import com.lanridex.android.data.response.LiveGoodsInfo;

/**
 * Generated file. Do not modify! 
 */
public class LiveArticleChildItem_ extends LiveArticleChildItem
    implements GeneratedModel<LiveArticleChildItem.Holder>, LiveArticleChildItemBuilder {
  /**
   * Set through onBind and called in handlePostBind with the bound holder and adapter position;
   * null means no callback.
   */
  private OnModelBoundListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LiveArticleChildItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so handlePreBind and handlePostBind have a state to
    // check later changes against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveArticleChildItem.Holder object,
      final int position) {
    // Fails if a setter changed the model after addTo and before binding, since the list was
    // diffed with the state it had when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveArticleChildItem.Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // binding is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveArticleChildItem_ onBind(
      OnModelBoundListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelBoundListener) {
    // Each setter starts with onMutation, which rejects changes once the model has been added to a
    // controller; the listener is only stored after that check passes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(final LiveArticleChildItem.Holder holder) {
    // The base unbind runs first, and only then is the listener told, so it sees the holder after
    // the base class has released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LiveArticleChildItem_ onUnbind(
      OnModelUnboundListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final LiveArticleChildItem.Holder holder) {
    // Here the listener is called before the base class, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LiveArticleChildItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final LiveArticleChildItem.Holder holder) {
    // Receives the visible share (percent) and visible size (pixels) of the view in both
    // directions, passed on unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LiveArticleChildItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public LiveArticleChildItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public LiveArticleChildItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public LiveArticleChildItem_ clickListener(
      OnModelClickListener<LiveArticleChildItem_, LiveArticleChildItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model listener is wrapped into a
    // plain View.OnClickListener, so both overloads fill the same field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveArticleChildItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain view listener is stored as given, with no wrapping.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public LiveArticleChildItem_ info(LiveGoodsInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  /**
   * Returns the stored goods info, which may be null if the setter was never called or reset
   * cleared it.
   */
  public LiveGoodsInfo info() {
    return info;
  }

  @Override
  public LiveArticleChildItem_ id(long id) {
    // The id overloads only pass the key to the base model and return this type, so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public LiveArticleChildItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveArticleChildItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LiveArticleChildItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveArticleChildItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LiveArticleChildItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LiveArticleChildItem_ layout(@LayoutRes int layoutRes) {
    // An explicit layout set here replaces the default from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveArticleChildItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public LiveArticleChildItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveArticleChildItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveArticleChildItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Makes a fresh holder for each new view; the parent is not used.
   */
  @Override
  protected LiveArticleChildItem.Holder createNewHolder(ViewParent parent) {
    // Resolves to the Holder nested in LiveArticleChildItem.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout() was never called on this model.
    return R.layout.item_live_goods_child ;
  }

  @Override
  public LiveArticleChildItem_ reset() {
    // Clears all four listeners and all four attributes before the base reset, so a reused model
    // starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.pic = null;
    this.title = null;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveArticleChildItem_)) return false;
    // Unequal base fields end the check before any of this class's fields are compared.
    if (!super.equals(o)) return false;
    LiveArticleChildItem_ that = (LiveArticleChildItem_) o;
    // Listeners count only by presence. Replacing one non-null listener with another leaves the
    // models equal, so that change alone does not trigger a rebind.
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
    // pic and title are compared by value, and two nulls count as equal.
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // info is also compared by presence only. Moving from one goods object to another non-null one
    // does not make the model differ.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals, so equal models hash the same. Example: starting from base hash h with only
    // the bound listener set, the result after this line is 31h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // The click listener and info add 1 when set and 0 when not, never their own hashes.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four attributes and then the base string, leaving out the four event listeners.
    return "LiveArticleChildItem_{"
        + "pic=" + pic
        + ", title=" + title
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
