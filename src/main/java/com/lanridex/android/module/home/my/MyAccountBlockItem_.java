/*
 * Concrete block tile model: it fills the annotated fields of MyAccountBlockItem through chainable
 * setters and adds optional bind, unbind and visibility callbacks. Each setter calls onMutation
 * first, which Epoxy uses to flag changes to a model after it has been added to a controller when
 * debug validation is on. The add, pre-bind and post-bind hooks record and recheck the model's
 * hash, so a change between adding and binding, or during bind, is reported. equals and hashCode
 * extend the parent's pic and title comparison to info and to whether each listener is set.
 */
package com.lanridex.android.module.home.my;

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
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class MyAccountBlockItem_ extends MyAccountBlockItem implements GeneratedModel<MyAccountBlockItem.Holder>, MyAccountBlockItemBuilder {
  /**
   * Optional callbacks kept per model; each stays null until its setter runs, and reset clears
   * them again.
   */
  private OnModelBoundListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's hash at add time, and handlePreBind and
    // handlePostBind compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public MyAccountBlockItem_ pic(ImageInfo pic) {
    // The mutation check runs before the field write, so a forbidden change fails before any state
    // moves.
    onMutation();
    super.pic = pic;
    return this;
  }

  public ImageInfo pic() {
    return super.pic;
  }

  @Override
  public MyAccountBlockItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public MyAccountBlockItem_ info(ResBlockInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public ResBlockInfo info() {
    return super.info;
  }

  @Override
  public MyAccountBlockItem_ listener(OnModelClickListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener) {
    onMutation();
    // A null listener clears the field instead of wrapping null, so the holder gets no click
    // handler and equals sees no listener.
    if (listener == null) {
      super.listener = null;
    } else {
      // The wrapper adapts the model-aware callback to a plain View.OnClickListener, so the
      // parent's bind hands it to the holder like any other listener.
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyAccountBlockItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyAccountBlockItem.Holder object, final int position) {
    // Runs before bind; with debug validation on, throws when the hash differs from the one
    // recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyAccountBlockItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs after bind, and the check that follows also catches changes the
      // callback itself makes to the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyAccountBlockItem_ onBind(OnModelBoundListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyAccountBlockItem.Holder object) {
    // Parent first, then callback; the visibility hooks below use the opposite order and call the
    // callback before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyAccountBlockItem_ onUnbind(OnModelUnboundListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyAccountBlockItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyAccountBlockItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyAccountBlockItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyAccountBlockItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAccountBlockItem_, MyAccountBlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyAccountBlockItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyAccountBlockItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyAccountBlockItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyAccountBlockItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyAccountBlockItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyAccountBlockItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyAccountBlockItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyAccountBlockItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyAccountBlockItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyAccountBlockItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyAccountBlockItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyAccountBlockItem.Holder createNewHolder(ViewParent parent) {
    // A new empty holder; Epoxy fills its views later by calling bindView with the inflated
    // layout.
    return new MyAccountBlockItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_my_account_block;
  }

  @Override
  public MyAccountBlockItem_ reset() {
    // Returns every field to its default in turn: callbacks, then the four attributes, then the
    // base model state through super.reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.pic = null;
    super.title = null;
    super.info = null;
    super.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof here, after the parent's equals has already required exactly the same class.
    if (!(o instanceof MyAccountBlockItem_)) {
      return false;
    }
    // super.equals runs MyAccountBlockItem's check of base state, pic and title; the lines below
    // compare pic and title again and add info.
    if (!super.equals(o)) {
      return false;
    }
    MyAccountBlockItem_ that = (MyAccountBlockItem_) o;
    // Callbacks count only by presence: two models with different non-null callbacks compare
    // equal, so swapping a handler alone does not mark the tile as changed.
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
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    // info joins equality here, compared with ResBlockInfo.equals, though the parent leaves it
    // out.
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    // The click listener, like the callbacks, counts only by whether it is set.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: presence flags add 1 or 0, values add their hashes, and each step multiplies
    // by 31 with int overflow simply wrapping. With parent hash h and only onBind set, the four
    // callback steps give 923521h + 29791, that is h times 31 to the fourth plus 31 cubed.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString appends the base model's fields after the closing brace.
    return "MyAccountBlockItem_{"
        + "pic=" + pic
        + ", title=" + title
        + ", info=" + info
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
