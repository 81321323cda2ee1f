/*
 * Generated Epoxy model for a pinned article row that adds chainable setters, optional bind,
 * unbind and visibility listeners, and debug checks on top of LiveArticleManagerItem. Every
 * attribute setter calls onMutation before writing, and addTo records the model's state, so
 * handlePreBind and handlePostBind can fail if the model changed after it was added or during
 * binding. equals and hashCode combine the attribute values with only the null-ness of the
 * listeners, and Epoxy's diff uses them to decide whether a row must be rebound.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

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

/**
 * Model generated from the attributes in {@link LiveArticleManagerItem}.
 */
public class LiveArticleManagerItem_ extends LiveArticleManagerItem implements GeneratedModel<LiveArticleManagerItem.Holder>, LiveArticleManagerItemBuilder {

  /**
   * Each listener is optional; equals and hashCode look only at whether it is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LiveArticleManagerItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first, so the model is in the controller before its state is recorded for
    // the later validation calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveArticleManagerItem.Holder dataBindingHolder,
      final int position) {
    // Fails when a setter ran between addTo and binding, since the recorded state no longer
    // matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveArticleManagerItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that changes the model also trips
      // it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveArticleManagerItem_ onBind(
      OnModelBoundListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> listener) {
    // onMutation rejects changes to a model already added to a controller, so every setter must be
    // called before addTo, as the controller's builder chain does.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public void unbind(final LiveArticleManagerItem.Holder object) {
    // The base unbind runs first; the listener then sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveArticleManagerItem_ onUnbind(
      OnModelUnboundListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final LiveArticleManagerItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the base class handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveArticleManagerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final LiveArticleManagerItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveArticleManagerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveArticleManagerItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public LiveArticleManagerItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public LiveArticleManagerItem_ position(int position) {
    onMutation();
    this.position = position;
    return this;
  }

  public int position() {
    return position;
  }

  @Override
  public LiveArticleManagerItem_ articleId(long articleId) {
    onMutation();
    this.articleId = articleId;
    return this;
  }

  public long articleId() {
    return articleId;
  }

  @Override
  public LiveArticleManagerItem_ clickListener(OnModelClickListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener so that bind can hand it to the holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveArticleManagerItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, without wrapping.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public LiveArticleManagerItem_ id(long id) {
    // The id overloads only narrow the return type for chaining and do not call onMutation
    // themselves.
    super.id(id);
    return this;
  }

  @Override
  public LiveArticleManagerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveArticleManagerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveArticleManagerItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveArticleManagerItem_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public LiveArticleManagerItem_ id(CharSequence id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public LiveArticleManagerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveArticleManagerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveArticleManagerItem_ show() {
    // show and hide likewise just pass through to the base model.
    super.show();
    return this;
  }

  @Override
  public LiveArticleManagerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveArticleManagerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveArticleManagerItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; its views are found when Epoxy binds it to an inflated item view.
    return new LiveArticleManagerItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever no layout is set or layout(0) is given.
    return R.layout.item_live_goods_manager;
  }

  @Override
  public LiveArticleManagerItem_ reset() {
    // Returns every field to its default, listeners included, before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    pic = null;
    title = null;
    position = 0;
    articleId = 0L;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Checks instanceof, then super.equals, which also compares the class, position, articleId,
    // pic and title.
    if (!(o instanceof LiveArticleManagerItem_)) return false;
    if (!super.equals(o)) return false;
    LiveArticleManagerItem_ that = (LiveArticleManagerItem_) o;
    // Listeners compare only by null-ness, so rebuilding with a fresh listener instance, such as a
    // new lambda on each build, leaves an otherwise equal model equal.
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
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // A moved article has a new position, so it compares unequal here and gets rebound.
    if (position != that.position) {
      return false;
    }
    if (articleId != that.articleId) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals; each listener counts only as 1 if set and
    // 0 if not.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + position;
    // Folds the 64-bit id into 32 bits by XOR of its halves; for example, articleId 2^32 + 1 gives
    // (2^32 + 1) XOR 1 = 2^32, which the int cast turns into 0, the same as articleId 0.
    result = 31 * result + (int) (articleId ^ (articleId >>> 32));
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class string follows the closing brace.
    return "LiveArticleManagerItem_{" +
        "pic=" + pic +
        ", title=" + title +
        ", position=" + position +
        ", articleId=" + articleId +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
