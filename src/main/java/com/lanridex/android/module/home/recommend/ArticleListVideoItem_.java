/*
 * A list-row model for a video article that stores an ad type, a mark string, image info, ad
 * content, article detail and two click callbacks, and hands them to the ArticleListVideoItem base
 * for binding. A controller builds it through chained setters, each of which calls onMutation
 * before writing. addTo registers it with the controller, and validation runs before and after
 * each bind to catch state changes. Lifecycle and visibility events go to optional listeners.
 * equals and hashCode feed list diffing: mark, imageInfo and adType are compared by value, while
 * the other fields count only as present or absent.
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
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

public class ArticleListVideoItem_ extends ArticleListVideoItem
    implements GeneratedModel<ArticleListVideoItem.Holder>, ArticleListVideoItemBuilder {
  /**
   * Optional lifecycle callbacks set through onBind, onUnbind and the visibility setters; equals
   * and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, and then addWithDebugValidation records the model's state
    // so later checks can tell whether it changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ArticleListVideoItem.Holder holder,
      int position) {
    // Any setter called between addTo and this bind would change the model's state, and this check
    // reports it with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ArticleListVideoItem.Holder holder, int position) {
    // The bound listener runs after the base bind has filled the holder, so it sees the finished
    // view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Validating after the listener also catches changes that the listener itself made during
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleListVideoItem_ onBind(
      OnModelBoundListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> listener) {
    // onMutation is called before every write so that a model already added to a controller is not
    // silently modified.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleListVideoItem.Holder holder) {
    // Base unbind runs before the listener is told, which is the reverse of the listener-first
    // order used for visibility events.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleListVideoItem_ onUnbind(
      OnModelUnboundListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleListVideoItem.Holder holder) {
    // The listener gets (model, holder, state) here, before the base class reacts to the same
    // visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ArticleListVideoItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleListVideoItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The percentages and pixel sizes are passed through unchanged, with the listener first and
      // the base class second.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ArticleListVideoItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleListVideoItem_ adType(int adType) {
    // Each field setter records the mutation, stores the value and returns this so calls can be
    // chained.
    onMutation();
    this.adType = adType;
    return this;
  }

  /**
   * Plain getters return the stored field, or null or 0 after reset.
   */
  public int adType() {
    return adType;
  }

  @Override
  public ArticleListVideoItem_ mark(String mark) {
    onMutation();
    this.mark = mark;
    return this;
  }

  public String mark() {
    return mark;
  }

  @Override
  public ArticleListVideoItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public ArticleListVideoItem_ adContentInfo(AdContentInfo adContentInfo) {
    onMutation();
    this.adContentInfo = adContentInfo;
    return this;
  }

  public AdContentInfo adContentInfo() {
    return adContentInfo;
  }

  @Override
  public ArticleListVideoItem_ detailInfo(ArticleDetailInfo detailInfo) {
    onMutation();
    this.detailInfo = detailInfo;
    return this;
  }

  public ArticleDetailInfo detailInfo() {
    return detailInfo;
  }

  @Override
  public ArticleListVideoItem_ onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return onClickUnLikeListener;
  }

  @Override
  public ArticleListVideoItem_ listener(
      OnModelClickListener<ArticleListVideoItem_, ArticleListVideoItem.Holder> listener) {
    onMutation();
    // Passing null clears any earlier click listener of either kind, since both overloads share
    // the one listener field.
    if (listener == null) {
      this.listener = null;
    } else {
      // The wrapper turns a plain view click into a model click callback, so the caller gets this
      // model and its holder instead of only the View.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleListVideoItem_ listener(View.OnClickListener listener) {
    onMutation();
    // A plain View.OnClickListener is stored as given, with no wrapping.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ArticleListVideoItem_ id(long id) {
    // The id, layout and visibility overloads only delegate to EpoxyModel and narrow the return
    // type so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public ArticleListVideoItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleListVideoItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleListVideoItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleListVideoItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ArticleListVideoItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleListVideoItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleListVideoItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ArticleListVideoItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleListVideoItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleListVideoItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleListVideoItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created empty and the parent is not used; the base holder class fills in its
    // views when it is bound to the inflated view.
    return new ArticleListVideoItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.articlelist_video_item;
  }

  @Override
  public ArticleListVideoItem_ reset() {
    // Every listener and data field goes back to its default (null, or 0 for adType) before the
    // base reset clears the id and layout state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    adType = 0;
    mark = null;
    imageInfo = null;
    adContentInfo = null;
    detailInfo = null;
    onClickUnLikeListener = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleListVideoItem_)) return false;
    // The base comparison covers id, layout and shown state before the fields below are checked.
    if (!super.equals(o)) return false;
    ArticleListVideoItem_ that = (ArticleListVideoItem_) o;
    // Listener identity is ignored, so two models that each hold a different non-null bound
    // listener still compare equal here.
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
    if (adType != that.adType) {
      return false;
    }
    if (mark != null ? !mark.equals(that.mark) : that.mark != null) {
      return false;
    }
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    // adContentInfo, detailInfo and both click listeners are compared by presence only; a model
    // whose detailInfo changes from one non-null object to another stays equal, so diffing alone
    // will not rebind it.
    if ((adContentInfo == null) != (that.adContentInfo == null)) {
      return false;
    }
    if ((detailInfo == null) != (that.detailInfo == null)) {
      return false;
    }
    if ((onClickUnLikeListener == null) != (that.onClickUnLikeListener == null)) {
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
    // Each presence-only field adds 1 or 0, which matches equals. For example, a model with only
    // adType 3 set and everything else null ends with 31 * previous + 3 at that step, then zeros
    // for the rest.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + adType;
    // mark and imageInfo use their own hashCode, matching the value comparison in equals.
    result = 31 * result + (mark != null ? mark.hashCode() : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (adContentInfo != null ? 1 : 0);
    result = 31 * result + (detailInfo != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data and click fields are printed, followed by the base description; the four
    // lifecycle listeners are left out.
    return "ArticleListVideoItem_{"
        + "adType=" + adType
        + ", mark=" + mark
        + ", imageInfo=" + imageInfo
        + ", adContentInfo=" + adContentInfo
        + ", detailInfo=" + detailInfo
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
