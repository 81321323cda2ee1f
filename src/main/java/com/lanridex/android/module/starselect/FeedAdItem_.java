/*
 * An Epoxy list model that shows one feed ad entry and carries the ad's type, mark, image, click
 * listener, ad content, article detail and an "unlike" callback. Every fluent setter calls
 * onMutation before storing its value, so Epoxy can guard against changes once the model has been
 * added to a controller. Binding runs in a fixed order: handlePreBind checks the state, the bound
 * listener fires, and then handlePostBind checks the state again. equals and hashCode feed Epoxy's
 * diffing, and they compare some fields by value and others only by whether they are set.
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
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.home.recommend.OnClickUnLikeListener;

/**
 * Adds listener hooks, change-checked setters, diff-ready equality and a default layout on top of
 * FeedAdItem.
 */
public class FeedAdItem_ extends FeedAdItem implements GeneratedModel<FeedAdItem.Holder>, FeedAdItemBuilder {
  /**
   * Fires once per bind from handlePostBind, and only when it has been set through onBind.
   */
  private OnModelBoundListener<FeedAdItem_, FeedAdItem.Holder> boundListener;

  private OnModelUnboundListener<FeedAdItem_, FeedAdItem.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<FeedAdItem_, FeedAdItem.Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<FeedAdItem_, FeedAdItem.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already attached when Epoxy records its state, which
    // the later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      FeedAdItem.Holder object, final int position) {
    // Epoxy compares the current hashCode with the one it recorded when the model was added, so
    // any setter called between add and bind throws here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FeedAdItem.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    // Runs after the bound listener so that a listener which changes the model during bind is
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedAdItem_ onBind(
      OnModelBoundListener<FeedAdItem_, FeedAdItem.Holder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(FeedAdItem.Holder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedAdItem_ onUnbind(
      OnModelUnboundListener<FeedAdItem_, FeedAdItem.Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedAdItem.Holder object) {
    if (visibilityStateChangedListener != null) {
      // The model's own listener is notified before the base class handles the same visibility
      // state.
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedAdItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedAdItem_, FeedAdItem.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedAdItem.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedAdItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedAdItem_, FeedAdItem.Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public FeedAdItem_ adType(int adType) {
    onMutation();
    this.adType = adType;
    return this;
  }

  public int adType() {
    return adType;
  }

  @Override
  public FeedAdItem_ mark(String mark) {
    onMutation();
    this.mark = mark;
    return this;
  }

  public String mark() {
    return mark;
  }

  @Override
  public FeedAdItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public FeedAdItem_ listener(OnModelClickListener<FeedAdItem_, FeedAdItem.Holder> listener) {
    onMutation();
    // A null argument clears the field instead of wrapping null, so equals and hashCode see the
    // listener as absent.
    if (listener == null) {
      this.listener = null;
    } else {
      // The wrapper turns the model-aware listener into a plain View.OnClickListener that can pass
      // this model and its holder back to the caller.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FeedAdItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public FeedAdItem_ adContentInfo(AdContentInfo adContentInfo) {
    onMutation();
    this.adContentInfo = adContentInfo;
    return this;
  }

  public AdContentInfo adContentInfo() {
    return adContentInfo;
  }

  @Override
  public FeedAdItem_ detailInfo(ArticleDetailInfo detailInfo) {
    onMutation();
    this.detailInfo = detailInfo;
    return this;
  }

  public ArticleDetailInfo detailInfo() {
    return detailInfo;
  }

  @Override
  public FeedAdItem_ onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return onClickUnLikeListener;
  }

  @Override
  public FeedAdItem_ id(long id) {
    // Each id overload hands off to the base class and only narrows the return type, so chained
    // calls keep FeedAdItem_ setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public FeedAdItem_ id(Number... epoxyIds) {
    super.id(epoxyIds);
    return this;
  }

  @Override
  public FeedAdItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedAdItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedAdItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FeedAdItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedAdItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedAdItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FeedAdItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedAdItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedAdItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FeedAdItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder, and the parent view is not used.
    return new FeedAdItem.Holder();
  }

  @Override
  public FeedAdItem_ reset() {
    // Every listener and field goes back to its default (adType to 0, references to null) before
    // the base class resets its own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    this.adType = 0;
    this.mark = null;
    this.imageInfo = null;
    this.listener = null;
    this.adContentInfo = null;
    this.detailInfo = null;
    this.onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedAdItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedAdItem_ that = (FeedAdItem_) o;
    // Listeners count only by whether they are present, so two models holding different non-null
    // listener instances compare as equal and a new lambda alone does not make the diff rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (adType != that.adType) {
      return false;
    }
    // mark and imageInfo are the only reference fields compared by value, so only changes to them
    // (or to adType) are seen as content changes.
    if (mark != null ? !mark.equals(that.mark) : that.mark != null) {
      return false;
    }
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // adContentInfo and detailInfo are checked only for null, so replacing one non-null object
    // with another counts as no change for diffing.
    if ((adContentInfo == null) != (that.adContentInfo == null)) {
      return false;
    }
    if ((detailInfo == null) != (that.detailInfo == null)) {
      return false;
    }
    if ((onClickUnLikeListener == null) != (that.onClickUnLikeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a presence-only field adds 1 or 0, and a value field adds its own hash. This
    // keeps equal models hashing alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // Six more multiply-by-31 steps follow, so changing adType from 3 to 4 shifts the final hash
    // by 31^6 = 887,503,681 (before int overflow).
    result = 31 * result + adType;
    result = 31 * result + (mark != null ? mark.hashCode() : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (adContentInfo != null ? 1 : 0);
    result = 31 * result + (detailInfo != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listeners and the ad and detail objects through their own toString, then appends
    // the base model's description.
    return "FeedAdItem_{"
        + "adType=" + adType
        + ", mark=" + mark
        + ", imageInfo=" + imageInfo
        + ", listener=" + listener
        + ", adContentInfo=" + adContentInfo
        + ", detailInfo=" + detailInfo
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called with a different resource.
    return R.layout.item_article_pic;
  }
}
