/*
 * Time row model for an article page. Setters store the time text and article type on the base
 * fields after onMutation, and lifecycle listeners are called around Epoxy's bind, unbind and
 * visibility callbacks. createNewHolder and getDefaultLayout supply the holder and layout. Values
 * must be set before the model is added; with debug validation on, handlePreBind and
 * handlePostBind throw if the hash changed after adding. equals and hashCode cover the time text,
 * the type, and which listeners are set.
 */
package com.lanridex.android.module.userarticle;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ArticleDetailTimeItem_ extends ArticleDetailTimeItem implements GeneratedModel<ArticleDetailTimeItem.Holder>, ArticleDetailTimeItemBuilder {
  /**
   * Optional callbacks that stay null when unset; equals and hashCode look only at whether each
   * one is set.
   */
  private OnModelBoundListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Registers the model with debug validation, so changes made after adding can be caught at bind
   * time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ArticleDetailTimeItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * onMutation runs first, so with debug validation on, setting the time after the model is added
   * throws rather than leaving a model that differs from what was diffed.
   */
  @Override
  public ArticleDetailTimeItem_ articleTime(String articleTime) {
    onMutation();
    super.articleTime = articleTime;
    return this;
  }

  public String articleTime() {
    return super.articleTime;
  }

  /**
   * articleType is a plain int, and reset leaves it at 0, so a reset model has type 0.
   */
  @Override
  public ArticleDetailTimeItem_ articleType(int articleType) {
    onMutation();
    super.articleType = articleType;
    return this;
  }

  public int articleType() {
    return super.articleType;
  }

  /**
   * Fails before bind if any setter ran after the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleDetailTimeItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailTimeItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the bound listener, so changes made during bind or by that listener also
    // throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailTimeItem_ onBind(OnModelBoundListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told after the base unbind, unlike the visibility callbacks below, which
   * notify the listener first.
   */
  @Override
  public void unbind(ArticleDetailTimeItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailTimeItem_ onUnbind(OnModelUnboundListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailTimeItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Every listener setter calls onMutation, and listener presence feeds the hash, so attaching one
   * after adding the model also fails validation.
   */
  @Override
  public ArticleDetailTimeItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleDetailTimeItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailTimeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads pass through to Epoxy and return this concrete type, so chains keep going.
   */
  @Override
  public ArticleDetailTimeItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ArticleDetailTimeItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailTimeItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailTimeItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailTimeItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailTimeItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailTimeItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only change the base shown flag and return this.
   */
  @Override
  public ArticleDetailTimeItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailTimeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailTimeItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The holder is created empty; its views are attached when Epoxy binds it to the inflated
   * layout.
   */
  @Override
  protected ArticleDetailTimeItem.Holder createNewHolder(ViewParent parent) {
    return new ArticleDetailTimeItem.Holder();
  }

  /**
   * Default layout when layout() is not called; it must hold the views the holder expects.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_detail_time;
  }

  /**
   * Clears the listeners, sets the time to null and the type to 0, then lets the base reset run
   * last.
   */
  @Override
  public ArticleDetailTimeItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.articleTime = null;
    this.articleType = 0;
    super.reset();
    return this;
  }

  /**
   * After the base equals, listener presence, the time text and the type must all match. For
   * example, two rows with the same time but types 1 and 2 differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleDetailTimeItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailTimeItem_ that = (ArticleDetailTimeItem_) o;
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
    if ((articleTime != null ? !articleTime.equals(that.articleTime) : that.articleTime != null)) {
      return false;
    }
    if (articleType != that.articleType) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: each listener adds 1 or 0, the time adds its string hash or 0 for null, and
   * the type adds its value, with the running result multiplied by 31 before each step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (articleTime != null ? articleTime.hashCode() : 0);
    result = 31 * result + articleType;
    return result;
  }

  /**
   * Prints the time and type before the base description; the listeners are not shown.
   */
  @Override
  public String toString() {
    return "ArticleDetailTimeItem_{"
        + "articleTime=" + articleTime
        + ", articleType=" + articleType
        + "}"
        + super.toString();
  }
}
