/*
 * Chainable model for a row bound to a PkDetailInfo, an avatar string, a pendant string and an int
 * idType, with an optional click listener. Each setter guards with onMutation, writes the parent's
 * field and returns this. addTo snapshots the model's state once it is in a controller, and
 * handlePreBind and handlePostBind fail if that state shifts before or during bind. equals and
 * hashCode compare the data by value, but the click listener and the four lifecycle callbacks only
 * by whether they are set. This decides when Epoxy's diff rebinds the row, and reset clears
 * everything for reuse.
 */
package com.lanridex.android.module.userarticle;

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
import com.lanridex.android.data.response.PkDetailInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ArticleDetailCommentPkItem_ extends ArticleDetailCommentPkItem implements GeneratedModel<ArticleDetailCommentPkItem.Holder>, ArticleDetailCommentPkItemBuilder {
  /**
   * Optional callback invoked in handlePostBind with this model, the holder and the position. It
   * is set through onBind.
   */
  private OnModelBoundListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback invoked after the base unbind. It is set through onUnbind.
   */
  private OnModelUnboundListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional observer of visibility state changes, called ahead of the base class.
   */
  private OnModelVisibilityStateChangedListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional observer of visible size and percentage changes, called ahead of the base class.
   */
  private OnModelVisibilityChangedListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // With debug validation on, the model's hash is recorded once it has been added. handlePreBind
    // and handlePostBind check against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public ArticleDetailCommentPkItem_ id(CharSequence key) {
    // Like the other id overloads below, this delegates to the base and returns this typed as the
    // subclass, so setters can be chained after it.
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ info(PkDetailInfo info) {
    // Each setter first calls onMutation, so writing to a model already handed to a controller is
    // reported instead of quietly changing a row that has been diffed.
    onMutation();
    super.info = info;
    return this;
  }

  public PkDetailInfo info() {
    return super.info;
  }

  @Override
  public ArticleDetailCommentPkItem_ avatar(String avatar) {
    onMutation();
    super.avatar = avatar;
    return this;
  }

  public String avatar() {
    return super.avatar;
  }

  @Override
  public ArticleDetailCommentPkItem_ pendant(String pendant) {
    onMutation();
    super.pendant = pendant;
    return this;
  }

  public String pendant() {
    return super.pendant;
  }

  @Override
  public ArticleDetailCommentPkItem_ idType(int idType) {
    onMutation();
    super.idType = idType;
    return this;
  }

  public int idType() {
    return super.idType;
  }

  @Override
  public ArticleDetailCommentPkItem_ clickListener(OnModelClickListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> clickListener) {
    onMutation();
    // Null clears the field, and equals and hashCode then treat the row as having no listener.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      // The wrapper lets a model-aware callback act as a View.OnClickListener. When fired, it
      // passes the model, the holder, the clicked view and the adapter position.
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain View.OnClickListener is stored unchanged. Its identity is ignored by equals, which
    // only looks at whether a listener exists.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleDetailCommentPkItem.Holder object, final int position) {
    // If any setter ran after addTo, for example avatar being changed to a new string, the hash no
    // longer matches the recorded one and this check fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailCommentPkItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs only after the model's own bind work is complete.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked a second time, so a mutation made inside bind or inside the bound callback is caught
    // as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailCommentPkItem_ onBind(OnModelBoundListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailCommentPkItem.Holder object) {
    // Base unbind finishes before the unbound callback is told about it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailCommentPkItem_ onUnbind(OnModelUnboundListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailCommentPkItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's callback sees the new state before the base class handles it. The size-based
      // overload below uses the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailCommentPkItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleDetailCommentPkItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailCommentPkItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentPkItem_, ArticleDetailCommentPkItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailCommentPkItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailCommentPkItem.Holder createNewHolder(ViewParent parent) {
    // A new holder is made for each view the adapter creates.
    return new ArticleDetailCommentPkItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, used unless layout(int) set a different one.
    return R.layout.item_article_comment_pk;
  }

  @Override
  public ArticleDetailCommentPkItem_ reset() {
    // Callbacks and data fields are cleared to their Java defaults first, then the base class
    // resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.info = null;
    this.avatar = null;
    this.pendant = null;
    this.idType = 0;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this model type can be equal, so an object that is not this model type compares
    // unequal.
    if (!(o instanceof ArticleDetailCommentPkItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailCommentPkItem_ that = (ArticleDetailCommentPkItem_) o;
    // Callbacks are compared by presence only, so two different lambdas both count as "set".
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
    // PkDetailInfo is compared through its own equals. If that method keeps Object identity, a new
    // but identical info object counts as a change and forces a rebind.
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if ((pendant != null ? !pendant.equals(that.pendant) : that.pendant != null)) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    // Click listener compared by presence only, like the lifecycle callbacks above.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback contributes 1 when set and 0 when null, mirroring the presence-only comparison
    // in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    // idType is added as is. For example, with the running result r, idType 2 gives 31*r + 2 and
    // idType 3 gives 31*r + 3.
    result = 31 * result + idType;
    // Presence of the click listener adds 1 or 0, which keeps the hash consistent with equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener object is printed directly, even though equals ignores which listener it is.
    return "ArticleDetailCommentPkItem_{"
        + "info=" + info
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", idType=" + idType
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
