/*
 * Adds listener hooks, chainable setters and value equality to the collection article header model
 * so that Epoxy can build, diff and bind it. Every setter and listener registration calls
 * onMutation before assigning, so all of them must run before the model is added to a controller.
 * addTo then registers the model for debug validation, and handlePreBind and handlePostBind check
 * that its state has not changed since then. The three text fields and whether each listener is
 * set feed equals and hashCode, which Epoxy compares to decide whether a row must be rebound.
 */
package com.lanridex.android.module.collection;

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

public class CollectionArticleHeaderItem_ extends CollectionArticleHeaderItem
    implements GeneratedModel<CollectionArticleHeaderItem.Holder>, CollectionArticleHeaderItemBuilder {
  /**
   * Each listener is null when no callback is registered; equals and hashCode count only whether
   * it is set, never which instance it is.
   */
  private OnModelBoundListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent add runs first, then the model is registered for debug validation so that later
    // changes can be caught when it is bound.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CollectionArticleHeaderItem.Holder object, final int position) {
    // Fails with this message if the model's state differs from its state when added, meaning a
    // setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final CollectionArticleHeaderItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the holder is bound; the check after it catches the bind
      // code or the listener itself changing the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CollectionArticleHeaderItem_ onBind(
      OnModelBoundListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> listener) {
    // As in every setter here, onMutation comes before the assignment, so a model that is already
    // in a controller is rejected rather than silently changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CollectionArticleHeaderItem.Holder object) {
    // The parent releases the holder first, and the unbound listener is called after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CollectionArticleHeaderItem_ onUnbind(
      OnModelUnboundListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CollectionArticleHeaderItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new visibility state before the parent's own handling runs.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CollectionArticleHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CollectionArticleHeaderItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The same order holds here: the registered listener first, then the parent.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CollectionArticleHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CollectionArticleHeaderItem_, CollectionArticleHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ title(String title) {
    onMutation();
    // Binding reads the values stored by these setters, and the getters below return them
    // unchanged; null is accepted and compared as null.
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public CollectionArticleHeaderItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public CollectionArticleHeaderItem_ collectionArticleNum(String collectionArticleNum) {
    onMutation();
    this.collectionArticleNum = collectionArticleNum;
    return this;
  }

  public String collectionArticleNum() {
    return this.collectionArticleNum;
  }

  @Override
  public CollectionArticleHeaderItem_ id(long id) {
    // Each id and layout overload delegates to the parent and returns this typed as the subclass,
    // so a chain can continue with title, avatar or collectionArticleNum.
    super.id(id);
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CollectionArticleHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CollectionArticleHeaderItem.Holder createNewHolder(ViewParent parent) {
    // Creates an empty holder for each new view; it carries nothing from any other model.
    return new CollectionArticleHeaderItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.item_collection_goods_list_header;
  }

  @Override
  public CollectionArticleHeaderItem_ reset() {
    // Every listener and text field goes back to null before the parent resets its own state, so a
    // reused instance keeps nothing from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.avatar = null;
    this.collectionArticleNum = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CollectionArticleHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CollectionArticleHeaderItem_ that = (CollectionArticleHeaderItem_) o;
    // Listeners are compared by presence only: two models whose bound listeners are different
    // non-null lambdas are still equal, so replacing a lambda does not by itself force a rebind.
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
    // Null-safe text comparison in which null matches only null; the same rule applies to avatar
    // and collectionArticleNum.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (collectionArticleNum != null ? !collectionArticleNum.equals(that.collectionArticleNum) : that.collectionArticleNum != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, which matches the presence-only equality; e.g. if only the bound
    // listener is set, the four steps give 31*h+1 and then multiply by 31 three times with nothing
    // added.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null text field contributes 0, so a null title and an empty title can hash the same value,
    // but equals still separates them.
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (avatar != null ? avatar.hashCode() : 0);
    _result = 31 * _result + (collectionArticleNum != null ? collectionArticleNum.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // super.toString() is appended after the closing brace, so the parent's fields are printed
    // after these three.
    return "CollectionArticleHeaderItem_{" +
        "title=" + title +
        ", avatar=" + avatar +
        ", collectionArticleNum=" + collectionArticleNum +
        "}" + super.toString();
  }
}
