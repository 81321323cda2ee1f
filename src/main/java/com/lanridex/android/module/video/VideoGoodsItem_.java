/*
 * Concrete row model for VideoGoodsItem that implements the fluent builder, holds four lifecycle
 * callbacks and adds Epoxy's state checks. Every setter calls onMutation before writing its field.
 * handlePreBind and handlePostBind check that the model is unchanged since it was added to a
 * controller, so all fields must be set before the add and left alone afterwards. equals and
 * hashCode compare the data fields by value, but the callbacks and the click listener only by
 * whether they are set.
 */
package com.lanridex.android.module.video;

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

public class VideoGoodsItem_ extends VideoGoodsItem implements GeneratedModel<VideoGoodsItem.Holder>, VideoGoodsItemBuilder {
  /**
   * Set through onBind, onUnbind and the two visibility methods. All four are cleared by reset and
   * compared only by nullness.
   */
  private OnModelBoundListener<VideoGoodsItem_, VideoGoodsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VideoGoodsItem_, VideoGoodsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VideoGoodsItem_, VideoGoodsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VideoGoodsItem_, VideoGoodsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public VideoGoodsItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model through Epoxy's checks, which the later validateStateHasNotChangedSinceAdded
    // calls rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoGoodsItem.Holder object,
      final int position) {
    // Runs before bind and throws if a setter changed the model after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoGoodsItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs after bind, so it can read the filled views. The check that
      // follows fails if the callback changes the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideoGoodsItem_ onBind(
      OnModelBoundListener<VideoGoodsItem_, VideoGoodsItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VideoGoodsItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideoGoodsItem_ onUnbind(
      OnModelUnboundListener<VideoGoodsItem_, VideoGoodsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoGoodsItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the callback runs before super, the opposite order from unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoGoodsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoGoodsItem_, VideoGoodsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoGoodsItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideoGoodsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoGoodsItem_, VideoGoodsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoGoodsItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  /**
   * Each setter has a matching getter for reading the value back. Getters do not call onMutation.
   */
  public String pic() {
    return this.pic;
  }

  @Override
  public VideoGoodsItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public VideoGoodsItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public VideoGoodsItem_ showBtn(boolean showBtn) {
    onMutation();
    this.showBtn = showBtn;
    return this;
  }

  public boolean showBtn() {
    return this.showBtn;
  }

  @Override
  public VideoGoodsItem_ listener(
      OnModelClickListener<VideoGoodsItem_, VideoGoodsItem.Holder> listener) {
    onMutation();
    // A null listener clears the field. Otherwise the model-aware listener is wrapped as a
    // View.OnClickListener, so bind can hand the same field type to the holder.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public VideoGoodsItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Replaces any listener set through the other overload, because both write the same field.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public VideoGoodsItem_ id(long id) {
    // The id, layout and span methods only delegate to the parent. They narrow the return type to
    // VideoGoodsItem_ so chained calls keep this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public VideoGoodsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoGoodsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoGoodsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoGoodsItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public VideoGoodsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoGoodsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoGoodsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide likewise narrow the return type for chaining.
   */
  @Override
  public VideoGoodsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoGoodsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoGoodsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected VideoGoodsItem.Holder createNewHolder(ViewParent parent) {
    return new VideoGoodsItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout unless layout(int) sets another one.
    return R.layout.item_video_goods;
  }

  @Override
  public VideoGoodsItem_ reset() {
    // Restores every field to its default, including the callbacks and the click listener, before
    // super.reset clears the base state. Because showBtn becomes false, a reset row hides its
    // button.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.pic = null;
    this.title = null;
    this.desc = null;
    this.showBtn = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoGoodsItem_)) return false;
    if (!super.equals(o)) return false;
    VideoGoodsItem_ that = (VideoGoodsItem_) o;
    // Callbacks count only by presence. Two models with different non-null bound callbacks are
    // equal, so swapping one callback for another is not seen as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Data fields compare by value, and null equals only null.
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
    if (showBtn != that.showBtn) return false;
    // The click listener also counts only by presence.
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: data fields contribute their hash, and each callback and the listener
    // contribute 0 or 1. Example: with all callbacks, pic, title, desc and listener null and
    // showBtn true, the result is h·31^9 + 31 in wrapping int arithmetic, where h is
    // super.hashCode(). The 1 from showBtn is multiplied by 31 once more in the final step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (showBtn ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the listener, then the parent's string. The lifecycle callbacks
    // are left out.
    return "VideoGoodsItem_{" +
        "pic=" + pic +
        ", title=" + title +
        ", desc=" + desc +
        ", showBtn=" + showBtn +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
