/*
 * Holds the display data and listener slots for one top sub-item model in an Epoxy list, and takes
 * it through Epoxy's add, bind, unbind and visibility callbacks. Every setter for listeners and
 * data calls onMutation before it writes and returns this so calls chain; the getters read the
 * same fields. handlePreBind and handlePostBind check that the model still matches its state at
 * addTo, and this check relies on hashCode covering every field. equals and hashCode compare
 * listeners only by whether they are set and compare data by value.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock;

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
 * Generated file. Do not modify! */
public class C5TvBlockTopSubItem_ extends C5TvBlockTopSubItem implements GeneratedModel<C5TvBlockTopSubItem.Holder>, C5TvBlockTopSubItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is invoked only when non-null.
   */
  private OnModelBoundListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; addWithDebugValidation then records its state so the bind
    // checks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePreBind(final EpoxyViewHolder holder, final C5TvBlockTopSubItem.Holder object, final int position) {
    // Runs before binding; a model changed after addTo fails here, and the position goes into the
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePostBind(final C5TvBlockTopSubItem.Holder object, int position) {
    // The bound listener runs after binding; the check after it catches a listener or bind step
    // that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public C5TvBlockTopSubItem_ onBind(
      OnModelBoundListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> listener) {
    // onMutation is called before the write, letting Epoxy reject changes to a model that has
    // already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void unbind(C5TvBlockTopSubItem.Holder object) {
    // Parent unbind runs first, so the unbind listener is invoked after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public C5TvBlockTopSubItem_ onUnbind(
      OnModelUnboundListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, C5TvBlockTopSubItem.Holder object) {
    // The listener sees the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public C5TvBlockTopSubItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, C5TvBlockTopSubItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public C5TvBlockTopSubItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public C5TvBlockTopSubItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public C5TvBlockTopSubItem_ isArticleGather(boolean isArticleGather) {
    onMutation();
    this.isArticleGather = isArticleGather;
    return this;
  }

  public boolean isArticleGather() {
    return isArticleGather;
  }

  @Override
  public C5TvBlockTopSubItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return likeNum;
  }

  @Override
  public C5TvBlockTopSubItem_ isLike(Boolean isLike) {
    // Null, true and false are stored as given; equals and hashCode treat null as different from
    // false.
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public Boolean isLike() {
    return isLike;
  }

  @Override
  public C5TvBlockTopSubItem_ isVideo(boolean isVideo) {
    onMutation();
    this.isVideo = isVideo;
    return this;
  }

  public boolean isVideo() {
    return isVideo;
  }

  @Override
  public C5TvBlockTopSubItem_ clickListener(
      OnModelClickListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> clickListener) {
    onMutation();
    // A model-aware listener is wrapped so it fits the single View.OnClickListener field; null
    // clears the field instead of being wrapped.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, replacing any wrapped listener set through the other overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public C5TvBlockTopSubItem_ id(long id) {
    // Id, layout, span and show/hide setters only delegate to the parent and narrow the return
    // type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ show() {
    super.show();
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public C5TvBlockTopSubItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected C5TvBlockTopSubItem.Holder createNewHolder(ViewParent parent) {
    // Makes a fresh Holder on each call; the parent view is not used here.
    return new C5TvBlockTopSubItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout Epoxy uses when none was set through layout(int).
    return R.layout.item_square_item_article;
  }

  @Override
  public C5TvBlockTopSubItem_ reset() {
    // Listeners and data return to null or false before super.reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    pic = null;
    title = null;
    isArticleGather = false;
    likeNum = null;
    isLike = null;
    isVideo = false;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof C5TvBlockTopSubItem_)) return false;
    if (!super.equals(o)) return false;
    C5TvBlockTopSubItem_ that = (C5TvBlockTopSubItem_) o;
    // Listeners count only by presence: two models holding different non-null listener objects are
    // still equal, so replacing a listener is not seen as a change.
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
    // Strings and the Boolean compare by value, null-safe; a null pic matches only another null
    // pic.
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isArticleGather != that.isArticleGather) {
      return false;
    }
    if (likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (isLike != null ? !isLike.equals(that.isLike) : that.isLike != null) {
      return false;
    }
    if (isVideo != that.isVideo) {
      return false;
    }
    // The click listener also counts only by presence, as in hashCode.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result + h, in the same order as equals. Example: with a parent
    // hash of 0 and only the bound listener set, the first step gives 31*0+1 = 1 and the next
    // 31*1+0 = 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isArticleGather ? 1 : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isLike != null ? isLike.hashCode() : 0);
    result = 31 * result + (isVideo ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only clickListener among the listeners appears; the parent's string follows the closing
    // brace.
    return "C5TvBlockTopSubItem_{" +
        "pic=" + pic +
        ", title=" + title +
        ", isArticleGather=" + isArticleGather +
        ", likeNum=" + likeNum +
        ", isLike=" + isLike +
        ", isVideo=" + isVideo +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
