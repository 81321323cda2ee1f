/*
 * An Epoxy model for the comment-section title row of an article detail screen, with chainable
 * setters for its header data (num, avatar, pendant, idType, loading, isOwner) and two click
 * handlers, plus hooks for bind, unbind and visibility events. Each setter calls onMutation before
 * writing, so Epoxy can reject changes made after the model is added to a controller. addTo
 * records the model's state, and the pre-bind and post-bind hooks check that state against
 * hashCode, so equals and hashCode must cover every field the view depends on. reset returns all
 * fields to their defaults before the superclass reset.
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

/**
 * Layout and view-holder creation are fixed here, while binding data to the view is left to the
 * superclass ArticleDetailCommentTitleItem, whose fields this class sets.
 */
public class ArticleDetailCommentTitleItem_ extends ArticleDetailCommentTitleItem implements GeneratedModel<ArticleDetailCommentTitleItem.Holder>, ArticleDetailCommentTitleItemBuilder {
  /**
   * Optional lifecycle callbacks, each null until set through its setter and cleared by reset;
   * equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add must happen first, so that addWithDebugValidation records the model's
    // state only once it belongs to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      ArticleDetailCommentTitleItem.Holder object, final int position) {
    // Compares the current hashCode with the one taken at add time, so any setter called between
    // adding and binding raises an error carrying this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailCommentTitleItem.Holder object, int position) {
    // The bound listener runs after the superclass bind and before the second check, so a listener
    // that changes the model is also reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailCommentTitleItem_ onBind(
      OnModelBoundListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener) {
    // onMutation runs before the write so that a model already added to a controller fails before
    // it changes, rather than after.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailCommentTitleItem.Holder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder already
    // released by the model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailCommentTitleItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleDetailCommentTitleItem.Holder object) {
    // The listener is told first and the superclass handler runs after; onVisibilityChanged below
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged( visibilityState, object);
  }

  @Override
  public ArticleDetailCommentTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleDetailCommentTitleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged( percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailCommentTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ num(String num) {
    // Every data setter has the same shape: mutation check, field write, then return this for
    // chaining. A null string is accepted and is treated as equal to another null in equals.
    onMutation();
    this.num = num;
    return this;
  }

  /**
   * Getters only read the field and skip onMutation, so they are allowed at any time.
   */
  public String num() {
    return num;
  }

  @Override
  public ArticleDetailCommentTitleItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public ArticleDetailCommentTitleItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return pendant;
  }

  /**
   * idType is a plain int whose value feeds straight into hashCode, so each different value makes
   * a different model for diffing.
   */
  @Override
  public ArticleDetailCommentTitleItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return idType;
  }

  @Override
  public ArticleDetailCommentTitleItem_ loading(boolean loading) {
    onMutation();
    this.loading = loading;
    return this;
  }

  public boolean loading() {
    return loading;
  }

  @Override
  public ArticleDetailCommentTitleItem_ isOwner(boolean isOwner) {
    onMutation();
    this.isOwner = isOwner;
    return this;
  }

  public boolean isOwner() {
    return isOwner;
  }

  @Override
  public ArticleDetailCommentTitleItem_ numClick(
      OnModelClickListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener) {
    onMutation();
    // Null clears the handler. Otherwise the model listener is wrapped in a View.OnClickListener,
    // which lets the superclass treat both overloads the same way.
    if (listener == null) {
      this.numClick = null;
    } else {
      this.numClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ numClick(View.OnClickListener numClick) {
    // This overload stores the listener as given, with no wrapping.
    onMutation();
    this.numClick = numClick;
    return this;
  }

  public View.OnClickListener numClick() {
    return numClick;
  }

  @Override
  public ArticleDetailCommentTitleItem_ inputClick(
      OnModelClickListener<ArticleDetailCommentTitleItem_, ArticleDetailCommentTitleItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.inputClick = null;
    } else {
      this.inputClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ inputClick(View.OnClickListener inputClick) {
    onMutation();
    this.inputClick = inputClick;
    return this;
  }

  public View.OnClickListener inputClick() {
    return inputClick;
  }

  @Override
  public ArticleDetailCommentTitleItem_ id(long id) {
    // The id and display overrides below only call the superclass and return this as the subtype,
    // so chains keep access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailCommentTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailCommentTitleItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; the holder is expected to look up its views once Epoxy binds it to
    // the inflated layout.
    return new ArticleDetailCommentTitleItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout when layout() has not been called with another resource.
    return R.layout.item_article_comment_title;
  }

  @Override
  public ArticleDetailCommentTitleItem_ reset() {
    // Clears every field this class adds back to its Java default, so a reused model holds no data
    // from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.num = null;
    this.avatar = null;
    this.pendant = null;
    this.idType = 0;
    this.loading = false;
    this.isOwner = false;
    this.numClick = null;
    this.inputClick = null;
    // The superclass reset runs last, after the subclass fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleDetailCommentTitleItem_)) return false;
    // The superclass equals compares the base model state, such as the id, before the fields here
    // are checked.
    if (!super.equals(o)) return false;
    ArticleDetailCommentTitleItem_ that = (ArticleDetailCommentTitleItem_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another does not count as a change during diffing.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (num != null ? !num.equals(that.num) : that.num != null) return false;
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) return false;
    if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) return false;
    if (idType != that.idType) return false;
    if (loading != that.loading) return false;
    if (isOwner != that.isOwner) return false;
    // The click handlers are also compared by presence only. A new lambda on every build therefore
    // does not force a rebind.
    if ((numClick == null) != (that.numClick == null)) return false;
    if ((inputClick == null) != (that.inputClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Built in the same field order as equals and with the same presence-only rule for listeners,
    // so equal models always give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (num != null ? num.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    // Three more steps of 31 * result follow, so idType adds idType * 29791 to the result. Going
    // from idType 2 to 3 moves the hash by 29791, with int overflow wrapping.
    result = 31 * result + idType;
    result = 31 * result + (loading ? 1 : 0);
    result = 31 * result + (isOwner ? 1 : 0);
    result = 31 * result + (numClick != null ? 1 : 0);
    result = 31 * result + (inputClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Click handlers print through their own toString, and the superclass output is added at the
    // end.
    return "ArticleDetailCommentTitleItem_{" +
        "num=" + num +
        ", avatar=" + avatar +
        ", pendant=" + pendant +
        ", idType=" + idType +
        ", loading=" + loading +
        ", isOwner=" + isOwner +
        ", numClick=" + numClick +
        ", inputClick=" + inputClick +
        "}" + super.toString();
  }
}
