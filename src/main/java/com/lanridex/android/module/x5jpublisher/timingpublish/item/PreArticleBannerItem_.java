/*
 * Extends the banner row model with chainable setters, lifecycle callbacks and value-based
 * equality for Epoxy lists. Each setter calls onMutation before writing a field. addTo,
 * handlePreBind and handlePostBind check that the model was not changed after being added, so a
 * controller must finish setting fields before adding it. The four callback fields are invoked
 * around bind, unbind and visibility events. equals and hashCode compare content field by field
 * but treat every listener only as set or unset, so replacing one listener with another does not
 * count as a change when lists are diffed.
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

@SuppressWarnings("unchecked")
public class PreArticleBannerItem_ extends PreArticleBannerItem
        implements GeneratedModel<PreArticleBannerItem.Holder>, PreArticleBannerItemBuilder {
  /**
   * Optional callbacks stored by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Null means the event is not reported, and reset sets all four back to
   * null.
   */
  private OnModelBoundListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, registering the model for the state checks made later in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PreArticleBannerItem.Holder object,
      final int position) {
    // Fails when any field changed between addTo and this bind; it sets nothing on the holder
    // itself.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final PreArticleBannerItem.Holder object, int position) {
    // The bound callback runs before the second check, so a callback that changes this model
    // during binding is reported by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PreArticleBannerItem_ onBind(
      OnModelBoundListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelBoundListener) {
    // onMutation comes before the write so Epoxy can object to changes made once the model is in a
    // controller; every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(PreArticleBannerItem.Holder object) {
    // The base unbind runs before the callback, so the callback sees the holder after the item's
    // own unbind handling.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PreArticleBannerItem_ onUnbind(
      OnModelUnboundListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PreArticleBannerItem.Holder object) {
    // Unlike unbind, the callback here fires before the base handling; onVisibilityChanged below
    // uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PreArticleBannerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PreArticleBannerItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PreArticleBannerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PreArticleBannerItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public PreArticleBannerItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return this.desc;
  }

  @Override
  public PreArticleBannerItem_ createTime(String createTime) {
    onMutation();
    this.createTime = createTime;
    return this;
  }

  public String createTime() {
    return this.createTime;
  }

  @Override
  public PreArticleBannerItem_ picImageInfo(ImageInfo picImageInfo) {
    onMutation();
    this.picImageInfo = picImageInfo;
    return this;
  }

  public ImageInfo picImageInfo() {
    return this.picImageInfo;
  }

  @Override
  public PreArticleBannerItem_ bannerList(List<? extends ImageInfo> bannerList) {
    onMutation();
    // Goes through setBannerList instead of writing a field. The getter, equals, hashCode and
    // toString all read the value back with getBannerList.
    super.setBannerList(bannerList);
    return this;
  }

  public List<? extends ImageInfo> bannerList() {
    return super.getBannerList();
  }

  @Override
  public PreArticleBannerItem_ listener(OnModelClickListener<PreArticleBannerItem_, PreArticleBannerItem.Holder> listener) {
    onMutation();
    // A null argument clears the click handler. Otherwise the model-aware callback is wrapped in
    // WrappedEpoxyModelClickListener so it can be stored as a plain View.OnClickListener. Both
    // listener overloads share this one field, so the later call replaces the earlier one.
    if(listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PreArticleBannerItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public PreArticleBannerItem_ id(long id) {
    // Each id, layout, span and show or hide override only forwards to the base method and returns
    // this typed as the subclass, so a chain keeps access to the content setters.
    super.id(id);
    return this;
  }

  @Override
  public PreArticleBannerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PreArticleBannerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PreArticleBannerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreArticleBannerItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public PreArticleBannerItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PreArticleBannerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PreArticleBannerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PreArticleBannerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PreArticleBannerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreArticleBannerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PreArticleBannerItem.Holder createNewHolder(ViewParent parent) {
    // Creates a fresh empty Holder for each view; the parent argument is not used.
    return new PreArticleBannerItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout unless layout(int) sets another resource.
    return R.layout.item_article_banner;
  }

  @Override
  public PreArticleBannerItem_ reset() {
    // Returns every field to null, the banner list included through its setter, before the base
    // reset, so a reused model carries no earlier content or callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.desc = null;
    this.createTime = null;
    this.picImageInfo = null;
    super.setBannerList(null);
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PreArticleBannerItem_)) {
      return false;
    }
    // Base-class state must match first; the fields of this class are compared only after that.
    if (!super.equals(o)) {
      return false;
    }
    PreArticleBannerItem_ that = (PreArticleBannerItem_) o;
    // Callbacks are compared only by whether they are set. Two different non-null listeners count
    // as equal, so a lambda re-created on each build does not mark the row changed.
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
    // List.equals compares the banner images pairwise in order, so the same images in a different
    // order make the models unequal.
    if (getBannerList() != null ? !getBannerList().equals(that.getBannerList()) : that.getBannerList() != null) {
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
    // hashCode follows equals, so each callback adds only 1 or 0. With only onBind set and the
    // content fields null, this step gives 31*super.hashCode() + 1, and each later step multiplies
    // by 31 and adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
    result = 31 * result + (picImageInfo != null ? picImageInfo.hashCode() : 0);
    result = 31 * result + (getBannerList() != null ? getBannerList().hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the content fields and the click listener but not the four lifecycle callbacks,
    // followed by the base description.
    return "PreArticleBannerItem_{" +
        "title=" + title +
        ", desc=" + desc +
        ", createTime=" + createTime +
        ", picImageInfo=" + picImageInfo +
        ", bannerList=" + getBannerList() +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
