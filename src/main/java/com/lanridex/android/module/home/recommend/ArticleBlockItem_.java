/*
 * Epoxy model for one article block: it holds image info, article detail, a click listener, an
 * unlike listener and optional bound, unbound and visibility listeners. Every setter here calls
 * onMutation before it stores its value, and each one returns this so calls can be chained. When
 * the model is bound, handlePreBind checks the state first, the superclass then binds, and
 * handlePostBind notifies the bound listener and checks the state again. In equals and hashCode,
 * the data fields count by value but listeners count only by whether they are set, so replacing
 * one listener with another does not make the model differ.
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
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

public class ArticleBlockItem_ extends ArticleBlockItem
    implements GeneratedModel<ArticleBlockItem.Holder>, ArticleBlockItemBuilder {
  /**
   * These four callbacks are null until set, are invoked only when non-null, and count in equals
   * and hashCode only as present or absent.
   */
  private OnModelBoundListener<ArticleBlockItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleBlockItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleBlockItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleBlockItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // After the superclass adds the model, the controller and the model's state at add time are
    // recorded, so the later validateStateHasNotChangedSinceAdded calls can detect changes made
    // after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Runs before the superclass binds the holder, so a setter called after addTo fails here
    // instead of showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs after the view is bound; the check that follows also catches
    // mutations made inside the bind call or inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleBlockItem_ onBind(
      OnModelBoundListener<ArticleBlockItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbinds first, so the unbound listener sees a holder that has already been
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleBlockItem_ onUnbind(
      OnModelUnboundListener<ArticleBlockItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // The registered listener is notified before the superclass's own handling of the new
    // visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleBlockItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleBlockItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    // Same order as the state callback: the listener first, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleBlockItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleBlockItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleBlockItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public ArticleBlockItem_ detailInfo(ArticleDetailInfo detailInfo) {
    onMutation();
    this.detailInfo = detailInfo;
    return this;
  }

  public ArticleDetailInfo detailInfo() {
    return this.detailInfo;
  }

  @Override
  public ArticleBlockItem_ listener(OnModelClickListener<ArticleBlockItem_, Holder> listener) {
    onMutation();
    // The model click listener is wrapped so that it fits the single View.OnClickListener field;
    // null clears the field instead of wrapping it.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleBlockItem_ listener(View.OnClickListener listener) {
    onMutation();
    // This replaces any wrapped listener set through the other overload, because both overloads
    // write the same field.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ArticleBlockItem_ onClickUnLikeListener(
      OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return this.onClickUnLikeListener;
  }

  /**
   * The id overloads only delegate to the superclass and narrow the return type so chaining keeps
   * this type.
   */
  public ArticleBlockItem_ id(long id) {
    super.id(id);
    return this;
  }

  public ArticleBlockItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ArticleBlockItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ArticleBlockItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ArticleBlockItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public ArticleBlockItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public ArticleBlockItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ArticleBlockItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public ArticleBlockItem_ show() {
    super.show();
    return this;
  }

  public ArticleBlockItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ArticleBlockItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each new view holder is a fresh Holder; the parent argument is not used.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout applies unless layout(int) set another one.
    return R.layout.item_start_article_list_block;
  }

  @Override
  public ArticleBlockItem_ reset() {
    // Every field this class sets is cleared before the superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.detailInfo = null;
    this.listener = null;
    this.onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleBlockItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleBlockItem_ that = (ArticleBlockItem_) o;
    // Listeners are compared only by presence: two models with different non-null click listeners
    // still count as equal here, so a new lambda alone does not cause a rebind.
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
    // The two data fields are compared with their own equals, and two nulls count as equal.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (detailInfo != null ? !detailInfo.equals(that.detailInfo) : that.detailInfo != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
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
    // This mirrors equals: each listener adds 1 or 0. For example, with only the bound listener
    // set, that step adds 1 and the three unbound and visibility listener steps add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (detailInfo != null ? detailInfo.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four data and click fields are listed; the bound, unbound and visibility listeners
    // are left out.
    return "ArticleBlockItem_{"
        + "imageInfo=" + imageInfo
        + ", detailInfo=" + detailInfo
        + ", listener=" + listener
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + "}" + super.toString();
  }
}
