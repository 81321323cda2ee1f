/*
 * Configures and binds a list row showing an article's title, description, creation time, a
 * picture and a list of banner images. The row is inflated from item_timing_pic_publish, and each
 * new view gets a new Holder. Each setter calls onMutation before writing and returns this, so
 * calls chain while the library watches for changes to a model already given to a controller.
 * addTo registers the model and records its state, and handlePreBind and handlePostBind compare
 * against that record, so all setters must run before addTo. Optional bound, unbound and
 * visibility callbacks fire around the parent's own handling, and equals and hashCode decide when
 * the row is redrawn.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.item;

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

import java.util.List;

public class PreArticlePicItem_ extends PreArticlePicItem
    implements GeneratedModel<PreArticlePicItem.Holder>, PreArticlePicItemBuilder {
  /**
   * Optional callbacks held by this model. reset clears them, and equals and hashCode look only at
   * whether each one is set, not at which instance it is.
   */
  private OnModelBoundListener<PreArticlePicItem_, PreArticlePicItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<PreArticlePicItem_, PreArticlePicItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<PreArticlePicItem_, PreArticlePicItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PreArticlePicItem_, PreArticlePicItem.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state after it is added; the later bind checks
    // compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PreArticlePicItem.Holder object, final int position) {
    // Runs before the holder is filled in, and fails the bind if any setter changed the model
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PreArticlePicItem.Holder object, int position) {
    // The bound callback fires after the parent bind. The check below runs after the callback, so
    // changes made inside it are also caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PreArticlePicItem_ onBind(
      OnModelBoundListener<PreArticlePicItem_, PreArticlePicItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PreArticlePicItem.Holder object) {
    // The unbound callback runs only after the parent has finished unbinding the holder.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PreArticlePicItem_ onUnbind(
      OnModelUnboundListener<PreArticlePicItem_, PreArticlePicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PreArticlePicItem.Holder object) {
    // The callback is notified before the parent reacts to the new state; onVisibilityChanged
    // keeps the same order.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PreArticlePicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PreArticlePicItem_, PreArticlePicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PreArticlePicItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PreArticlePicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PreArticlePicItem_, PreArticlePicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PreArticlePicItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public PreArticlePicItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public PreArticlePicItem_ createTime(String createTime) {
    onMutation();
    this.createTime = createTime;
    return this;
  }

  public String createTime() {
    return createTime;
  }

  @Override
  public PreArticlePicItem_ picImageInfo(ImageInfo picImageInfo) {
    onMutation();
    this.picImageInfo = picImageInfo;
    return this;
  }

  public ImageInfo picImageInfo() {
    return picImageInfo;
  }

  @Override
  public PreArticlePicItem_ bannerList(List<? extends ImageInfo> bannerList) {
    onMutation();
    // The banner list is written through the parent's setter rather than a field here.
    // bannerList(), equals, hashCode and toString all read it back through getBannerList.
    super.setBannerList(bannerList);
    return this;
  }

  public List<? extends ImageInfo> bannerList() {
    return super.getBannerList();
  }

  @Override
  public PreArticlePicItem_ listener(OnModelClickListener<PreArticlePicItem_, PreArticlePicItem.Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model-aware listener is wrapped so
    // it fits the plain View.OnClickListener field.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PreArticlePicItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public PreArticlePicItem_ id(long id) {
    // The id, layout, span and show/hide overloads only pass the call to the parent and narrow the
    // return type. This keeps this model's own setters reachable in a chain.
    super.id(id);
    return this;
  }

  @Override
  public PreArticlePicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PreArticlePicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PreArticlePicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreArticlePicItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PreArticlePicItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PreArticlePicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PreArticlePicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PreArticlePicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PreArticlePicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreArticlePicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PreArticlePicItem.Holder createNewHolder(ViewParent parent) {
    // A fresh Holder is created for each new view.
    return new PreArticlePicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout(int) was not called.
    return R.layout.item_timing_pic_publish;
  }

  @Override
  public PreArticlePicItem_ reset() {
    // Clears every field this class sets, including the banner list through the parent setter,
    // before the parent resets its own state. After this the model can be rebuilt from scratch.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    title = null;
    desc = null;
    createTime = null;
    picImageInfo = null;
    super.setBannerList(null);
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PreArticlePicItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PreArticlePicItem_ that = (PreArticlePicItem_) o;
    // Listeners count only by whether they are set. Swapping one non-null listener for another
    // leaves two models equal, so that change alone does not make them differ.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Text, picture and banner fields compare by value, and two nulls count as equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (createTime != null ? !createTime.equals(that.createTime) : that.createTime != null) {
      return false;
    }
    if (picImageInfo != null ? !picImageInfo.equals(that.picImageInfo) : that.picImageInfo != null) {
      return false;
    }
    if ((getBannerList() != null ? !getBannerList().equals(that.getBannerList()) : that.getBannerList() != null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash alike. Each listener adds 1 if set
    // and 0 if not: from a parent hash h, a set onModelBoundListener gives 31*h+1 after that step
    // and an unset one gives 31*h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
    result = 31 * result + (picImageInfo != null ? picImageInfo.hashCode() : 0);
    result = 31 * result + (getBannerList() != null ? getBannerList().hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The bound, unbound and visibility callbacks are left out, and the parent's string follows
    // the closing brace.
    return "PreArticlePicItem_{"
        + "title=" + title
        + ", desc=" + desc
        + ", createTime=" + createTime
        + ", picImageInfo=" + picImageInfo
        + ", bannerList=" + getBannerList()
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
