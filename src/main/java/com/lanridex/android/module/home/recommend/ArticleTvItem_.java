/*
 * Model for one article list item that stores its content (image info, detail info, click and
 * unlike listeners) and four optional lifecycle listeners, with every setter returning itself for
 * chaining. Each content or listener setter calls onMutation before writing, so Epoxy can refuse a
 * change made after the model was added to a controller. addTo records the model's state, and
 * handlePreBind and handlePostBind check that this state still holds around the bind. Lifecycle
 * callbacks invoke the matching stored listener around the base behaviour, reset clears every
 * field, and equals and hashCode decide which changes the controller treats as a new item.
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

/**
 * Model for the article list item, using item_article_list_c5tv by default. Every setter
 * returns this, so calls can be chained.
 */
public class ArticleTvItem_ extends ArticleTvItem implements GeneratedModel<ArticleTvItem.Holder>, ArticleTvItemBuilder {
  /**
   * Set through onBind and invoked after each bind, before the post-bind state check. In equals
   * and hashCode only whether it is null counts, and the same holds for the three listeners below.
   */
  private OnModelBoundListener<ArticleTvItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleTvItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleTvItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleTvItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and validated second, so the debug check captures the state the
    // model has once it is in the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleTvItem.Holder object, final int position) {
    // Throws if any setter changed the model after addTo. The position is used only in the error
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the check on the next line, so a listener that mutates the
    // model during bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleTvItem_ onBind(
      OnModelBoundListener<ArticleTvItem_, Holder> listener) {
    // onMutation comes before the assignment, so a forbidden change is refused before the field is
    // touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // super.unbind runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(holder);

    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleTvItem_ onUnbind(
      OnModelUnboundListener<ArticleTvItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Unlike unbind, the stored listener runs before the base handler. onVisibilityChanged below
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleTvItem_ onVisibilityStateChanged(
    OnModelVisibilityStateChangedListener<ArticleTvItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleTvItem_ onVisibilityChanged(
    OnModelVisibilityChangedListener<ArticleTvItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleTvItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public ArticleTvItem_ listener(OnModelClickListener<ArticleTvItem_, Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise it is wrapped in
    // WrappedEpoxyModelClickListener, which adapts the model-aware callback to a plain
    // View.OnClickListener, so both overloads share one field.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleTvItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stored as given, and replaces any wrapped listener set through the other overload.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ArticleTvItem_ detailInfo(ArticleDetailInfo detailInfo) {
    onMutation();
    this.detailInfo = detailInfo;
    return this;
  }

  public ArticleDetailInfo detailInfo() {
    return detailInfo;
  }

  @Override
  public ArticleTvItem_ onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return onClickUnLikeListener;
  }

  @Override
  public ArticleTvItem_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate to the base class and narrow the
    // return type, so chaining keeps this type.
    super.id(id);
    return this;
  }

  @Override
  public ArticleTvItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleTvItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleTvItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleTvItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArticleTvItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleTvItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleTvItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleTvItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleTvItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleTvItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleTvItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not consulted. Each call yields a fresh, empty holder whose views are bound
    // later.
    return new ArticleTvItem.Holder();
  }

  @Override
  public ArticleTvItem_ reset() {
    // Every field is cleared before super.reset, so the model ends up with no content and no
    // listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.listener = null;
    this.detailInfo = null;
    this.onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleTvItem_)) return false;
    if (!super.equals(o)) return false;
    ArticleTvItem_ that = (ArticleTvItem_) o;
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
    // imageInfo is the only field here that is compared by value.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    // Listeners, detailInfo and onClickUnLikeListener count only by whether they are null.
    // Swapping one non-null detailInfo for another therefore keeps two models equal.
    if ((listener == null) != (that.listener == null)) {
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
    // Mirrors equals: each listener or detail field adds 1 when set and 0 when null, so models
    // that are equal also hash alike. For example, a base hash h becomes 31h+1 with a bound
    // listener set and 31h without one.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (detailInfo != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four content fields, then appends the base class's own string.
    return "ArticleTvItem_{"
        + "imageInfo=" + imageInfo
        + ", listener=" + listener
        + ", detailInfo=" + detailInfo
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout() was never called, since layout(int) replaces it.
    return R.layout.item_article_list_c5tv;
  }
}
