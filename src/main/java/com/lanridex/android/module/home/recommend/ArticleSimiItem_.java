/*
 * Concrete Epoxy model for ArticleSimiItem. Chained setters store listener, info,
 * onClickUnLikeListener and four lifecycle callbacks, and each setter first calls onMutation so
 * that Epoxy can reject changes once the model is in a controller. addTo adds the model with debug
 * validation, and handlePreBind and handlePostBind check around bind that its state has not
 * changed since. The lifecycle overrides forward to the stored callbacks. createNewHolder and
 * getDefaultLayout give Epoxy a fresh Holder and the item layout.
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

public class ArticleSimiItem_ extends ArticleSimiItem
    implements GeneratedModel<ArticleSimiItem.Holder>, ArticleSimiItemBuilder {
  /**
   * Lifecycle callbacks; each stays null until its setter is called, and reset clears all four.
   */
  private OnModelBoundListener<ArticleSimiItem_, ArticleSimiItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleSimiItem_, ArticleSimiItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleSimiItem_, ArticleSimiItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleSimiItem_, ArticleSimiItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy check later that the model was not changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleSimiItem.Holder object, final int position) {
    // Fails with this message if the model's state differs from what was recorded when it was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleSimiItem.Holder object, int position) {
    // The bound callback runs before the check, so a callback that changes the model makes the
    // check fail with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleSimiItem_ onBind(OnModelBoundListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener) {
    // onMutation comes before the write in every setter, so a change to a model already added to a
    // controller is caught before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleSimiItem.Holder object) {
    // The base unbind runs before the unbound callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleSimiItem_ onUnbind(
      OnModelUnboundListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ArticleSimiItem.Holder holder) {
    // Unlike unbind, here the callback runs before super.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ArticleSimiItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleSimiItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ArticleSimiItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleSimiItem_ listener(OnModelClickListener<ArticleSimiItem_, ArticleSimiItem.Holder> listener) {
    onMutation();
    // A null listener clears the field; a non-null one is wrapped into a View.OnClickListener that
    // passes the model, its holder and the position on to it when a click arrives.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleSimiItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stored as given; bind copies it to the holder.
    this.listener = listener;
    return this;
  }

  /**
   * The plain getters skip onMutation because they change nothing.
   */
  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ArticleSimiItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return info;
  }

  @Override
  public ArticleSimiItem_ onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return onClickUnLikeListener;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to
   * ArticleSimiItem_, so a chain can continue with this class's setters.
   */
  @Override
  public ArticleSimiItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleSimiItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleSimiItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleSimiItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleSimiItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ArticleSimiItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleSimiItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleSimiItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleSimiItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleSimiItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleSimiItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleSimiItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets an empty Holder; its fields are filled when Epoxy hands it the item view.
    return new ArticleSimiItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_start_article_list_simi;
  }

  @Override
  public ArticleSimiItem_ reset() {
    // Every field goes back to null before super.reset, so the model can be filled again from
    // scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    info = null;
    onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Uses instanceof here, but super.equals in ArticleSimiItem still requires the same class and
    // equal info.
    if (!(o instanceof ArticleSimiItem_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    ArticleSimiItem_ that = (ArticleSimiItem_) o;
    // Callbacks and listeners are compared only by presence, so two models with different non-null
    // click listeners are equal, and swapping one for another does not by itself make Epoxy see a
    // change.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // info is already compared by value in super.equals; this check only matches its presence.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((onClickUnLikeListener == null) != (that.onClickUnLikeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds 1 if set or 0 if not, multiplied by 31 at each step, matching the presence
    // checks in equals; the value of info enters only through super.hashCode.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three fields declared in ArticleSimiItem, not the four callbacks, followed
    // by the base description.
    return "ArticleSimiItem_{"
        + "listener=" + listener
        + ", info=" + info
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + "}"
        + super.toString();
  }
}
