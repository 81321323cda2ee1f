/*
 * Turns ShareDresserItem into an Epoxy list model: chainable setters fill the inherited display
 * fields, and lifecycle hooks pass bind, unbind and visibility events on to optional listeners.
 * Every setter calls onMutation first, and addTo, handlePreBind and handlePostBind check that the
 * model's hashCode has not changed since it was added, so the model must be fully configured
 * before it reaches a controller. equals and hashCode decide what Epoxy's diffing treats as a
 * change, and listeners and info count there only by whether they are null. reset returns every
 * field to its default so the instance can be filled again.
 */
package com.lanridex.android.module.dresser.dresserbox.share;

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
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public class ShareDresserItem_ extends ShareDresserItem
    implements GeneratedModel<ShareDresserItem.Holder>, ShareDresserItemBuilder {
  /**
   * Optional lifecycle callbacks, where null means no callback. They are cleared in reset and take
   * part in equals and hashCode only through their null-ness.
   */
  private OnModelBoundListener<ShareDresserItem_, ShareDresserItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShareDresserItem_, ShareDresserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShareDresserItem_, ShareDresserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShareDresserItem_, ShareDresserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first; addWithDebugValidation then records its state, which the later
    // bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShareDresserItem.Holder object, final int position) {
    // Runs before binding, so a field changed after the model was added is caught here, with the
    // position in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShareDresserItem.Holder object, int position) {
    // The bound listener runs before the check below, so any change it makes to this model is also
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShareDresserItem_ onBind(
      OnModelBoundListener<ShareDresserItem_, ShareDresserItem.Holder> listener) {
    // Changing a listener counts as a mutation, because its null-ness feeds into hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShareDresserItem.Holder object) {
    // Base unbind cleanup runs before the unbound listener is told, so the listener sees the
    // holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShareDresserItem_ onUnbind(
      OnModelUnboundListener<ShareDresserItem_, ShareDresserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShareDresserItem.Holder object) {
    // The listener is told first, and the base class handler runs afterwards in every case,
    // whether or not a listener is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);      }
      super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShareDresserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareDresserItem_, ShareDresserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareDresserItem.Holder object) {
    // Same order as the visibility-state hook: the optional listener runs first, then the base
    // handler always runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShareDresserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareDresserItem_, ShareDresserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShareDresserItem_ gid(String gid) {
    // Throws through onMutation if the model is already locked in a controller, so the field is
    // never left changed on a live model.
    onMutation();
    this.gid = gid;
    return this;
  }

  public String gid() {
    return this.gid;
  }

  @Override
  public ShareDresserItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public ShareDresserItem_ color(String color) {
    onMutation();
    this.color = color;
    return this;
  }

  public String color() {
    return this.color;
  }

  @Override
  public ShareDresserItem_ pic(ImageInfo pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public ImageInfo pic() {
    return this.pic;
  }

  @Override
  public ShareDresserItem_ tags(List<? extends EvaluationTagInfo> tags) {
    // The list reference is stored as given, not copied, so later changes to that list also change
    // this model's equals and hashCode.
    onMutation();
    this.tags = tags;
    return this;
  }

  public List<? extends EvaluationTagInfo> tags() {
    return this.tags;
  }

  @Override
  public ShareDresserItem_ isCp(boolean isCp) {
    onMutation();
    this.isCp = isCp;
    return this;
  }

  public boolean isCp() {
    return this.isCp;
  }

  @Override
  public ShareDresserItem_ isEmtpy(boolean isEmtpy) {
    onMutation();
    this.isEmtpy = isEmtpy;
    return this;
  }

  public boolean isEmtpy() {
    return this.isEmtpy;
  }

  @Override
  public ShareDresserItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return this.index;
  }

  @Override
  public ShareDresserItem_ info(TreasureInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public TreasureInfo info() {
    return this.info;
  }

  @Override
  public ShareDresserItem_ listener(OnModelClickListener<ShareDresserItem_, ShareDresserItem.Holder> listener) {
    onMutation();
    // Passing null clears the click handler; otherwise the model-aware listener is wrapped into a
    // plain View.OnClickListener, which also gives the model and holder to the callback.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ShareDresserItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns the stored View.OnClickListener, which after the model-aware overload is the wrapper,
   * not the listener that was passed in.
   */
  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ShareDresserItem_ id(long id) {
    // Every id overload delegates to EpoxyModel and only narrows the return type so chaining keeps
    // the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public ShareDresserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShareDresserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShareDresserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShareDresserItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ShareDresserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShareDresserItem_ layout(int layoutRes) {
    // Overrides getDefaultLayout below for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShareDresserItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected ShareDresserItem.Holder createNewHolder(ViewParent parent) {
    // A new, empty holder is made for each view; Epoxy fills it from the inflated view before
    // binding.
    return new ShareDresserItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever no layout was set through layout(int).
    return R.layout.item_dresser_share_goods;
  }

  @Override
  public ShareDresserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ShareDresserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShareDresserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShareDresserItem_ reset() {
    // Fields are cleared before super.reset so the base class sees the model already emptied;
    // booleans go back to false and index to 0.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.gid = null;
    this.title = null;
    this.color = null;
    this.pic = null;
    this.tags = null;
    this.isCp = false;
    this.isEmtpy = false;
    this.index = 0;
    this.info = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShareDresserItem_)) return false;
    // super.equals compares the base Epoxy state before this class compares its own fields.
    if (!super.equals(o)) return false;
    ShareDresserItem_ that = (ShareDresserItem_) o;
    // Listeners count only by presence: two models that both have a bound listener are equal even
    // if the listeners differ.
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
    if (gid != null ? !gid.equals(that.gid) : that.gid != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    if (isCp != that.isCp) {
      return false;
    }
    if (isEmtpy != that.isEmtpy) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    // Like the listeners, info is compared only by null-ness, so two models with different
    // non-null info objects still compare equal.
    if ((info == null) != (that.info == null)) {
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
    // Each presence flag adds 1 or 0, which keeps hashCode in step with the null-only checks in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (gid != null ? gid.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (isCp ? 1 : 0);
    result = 31 * result + (isEmtpy ? 1 : 0);
    // index goes in as a raw int and is then multiplied by 31 twice more, so with all else equal,
    // index 2 versus index 3 moves the result by 961.
    result = 31 * result + index;
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of this text; the base model's own description is
    // added at the end.
    return "ShareDresserItem_{" +
        "gid=" + gid +
        ", title=" + title +
        ", color=" + color +
        ", pic=" + pic +
        ", tags=" + tags +
        ", isCp=" + isCp +
        ", isEmtpy=" + isEmtpy +
        ", index=" + index +
        ", info=" + info +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
