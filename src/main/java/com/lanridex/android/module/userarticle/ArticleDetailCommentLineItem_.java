/*
 * Concrete Epoxy model for the comment divider. It stores the isEnd flag and click listener from
 * the chained builder calls, plus four optional lifecycle callbacks, and hooks those callbacks
 * into Epoxy's bind, unbind and visibility events. Each setter that changes a field of this class
 * calls onMutation first, and the bind hooks check that the model state has not changed since it
 * was added to a controller. Equality and hashing use isEnd, the base model state and whether each
 * listener is set, not which listener it is.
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

public class ArticleDetailCommentLineItem_ extends ArticleDetailCommentLineItem implements GeneratedModel<ArticleDetailCommentLineItem.Holder>, ArticleDetailCommentLineItemBuilder {
  /**
   * Optional callback run after every bind; null means none. The three fields below work the same
   * way for unbind and the two visibility events.
   */
  private OnModelBoundListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller first, then runs Epoxy's debug validation for that add.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before Epoxy binds a holder and fails with the given message if the model state differs
   * from when it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleDetailCommentLineItem.Holder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailCommentLineItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailCommentLineItem_ onBind(
      OnModelBoundListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener) {
    // onMutation runs before the assignment so Epoxy can reject changes to a model already added
    // to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailCommentLineItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailCommentLineItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleDetailCommentLineItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailCommentLineItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleDetailCommentLineItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailCommentLineItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ isEnd(boolean isEnd) {
    onMutation();
    this.isEnd = isEnd;
    return this;
  }

  public boolean isEnd() {
    return isEnd;
  }

  @Override
  public ArticleDetailCommentLineItem_ listener(
      OnModelClickListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ArticleDetailCommentLineItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailCommentLineItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailCommentLineItem.Holder createNewHolder(ViewParent parent) {
    return new ArticleDetailCommentLineItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_comment_line;
  }

  @Override
  public ArticleDetailCommentLineItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isEnd = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleDetailCommentLineItem_)) {
      return false;
    }
    // super.equals then compares the base model state and isEnd.
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailCommentLineItem_ that = (ArticleDetailCommentLineItem_) o;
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
    if (isEnd != that.isEnd) {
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
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isEnd ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleDetailCommentLineItem_{" +
        "isEnd=" + isEnd +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
