/*
 * Concrete Epoxy model for the article item that adds chainable setters, lifecycle callback slots
 * and debug validation on top of ArticleXhsItem. Setters call onMutation and then write either the
 * inherited listener, info and onClickUnLikeListener fields or one of the four callback fields
 * held here. When the model is added to a controller its state is recorded, and before and after
 * each bind the code checks that this state has not changed since. equals and hashCode feed
 * Epoxy's diffing, and reset sets every field back to null.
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

/**
 * Generated version of {@link ArticleXhsItem}.
 *
 */
public class ArticleXhsItem_ extends ArticleXhsItem implements GeneratedModel<ArticleXhsItem.Holder>, ArticleXhsItemBuilder {
  /**
   * Optional callback slots where null means no callback; each is set only through its matching
   * chainable setter and cleared by reset.
   */
  private OnModelBoundListener<ArticleXhsItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleXhsItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleXhsItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleXhsItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state so the bind-time checks below can detect a mutation made
    // after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder viewHolder,
      final int position) {
    // Throws if the model changed between addTo and this bind, comparing against the state
    // recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound callback runs first and the state is checked afterwards, so a change made during
    // bind or by the callback itself is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleXhsItem_ onBind(
      OnModelBoundListener<ArticleXhsItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // ArticleXhsItem's own unbind runs before the callback is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleXhsItem_ onUnbind(
      OnModelUnboundListener<ArticleXhsItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The registered callback is notified before ArticleXhsItem's own handling of the new state;
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleXhsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleXhsItem_, Holder> listener) {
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
  public ArticleXhsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleXhsItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleXhsItem_ listener(OnModelClickListener<ArticleXhsItem_, Holder> listener) {
    onMutation();
    // A null typed listener clears the field; otherwise it is wrapped so that the model and holder
    // can be passed along while it is stored as a View.OnClickListener.
    if (listener == null) {
      super.listener = null;
    }
    else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleXhsItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Replaces any listener set through the typed overload, because both overloads write the same
    // field.
    super.listener = listener;
    return this;
  }

  /**
   * Returns whatever either listener overload last stored, which may be a wrapper.
   */
  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public ArticleXhsItem_ info(ArticleDetailInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return super.info;
  }

  @Override
  public ArticleXhsItem_ onClickUnLikeListener(OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    super.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return super.onClickUnLikeListener;
  }

  @Override
  public ArticleXhsItem_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type so the chain keeps
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public ArticleXhsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleXhsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleXhsItem_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public ArticleXhsItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ArticleXhsItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ArticleXhsItem_ layout(int layoutRes) {
    // Overrides the value from getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleXhsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleXhsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleXhsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleXhsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Epoxy calls this to get a holder for each newly created view.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called.
    return R.layout.item_start_article_list_xhs;
  }

  @Override
  public ArticleXhsItem_ reset() {
    // Clears every attribute and callback before EpoxyModel's own reset, so the model can be
    // reused as if new; the method returns this for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.listener = null;
    super.info = null;
    super.onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleXhsItem_)) return false;
    // Beyond super.equals, only whether each field is null is compared, so two models holding
    // different non-null info objects are equal here.
    if (!super.equals(o)) return false;

    ArticleXhsItem_ that = (ArticleXhsItem_) o;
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
    int result = super.hashCode();
    // Mirrors equals: each field adds 1 if set and 0 if not. Example: with a super hash of 0 and
    // only info set, the result stays 0 through the listener step, becomes 31*0+1 = 1 at info, and
    // ends at 31*1+0 = 31.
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
    // Lists only the three inherited attributes and leaves out the four callback fields.
    return "ArticleXhsItem_{" +
        "listener=" + listener +
        ", info=" + info +
        ", onClickUnLikeListener=" + onClickUnLikeListener +
        "}" + super.toString();
  }
}
