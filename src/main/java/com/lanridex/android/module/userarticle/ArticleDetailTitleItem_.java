/*
 * Epoxy model for the article title row. It adds to ArticleDetailTitleItem the title attribute,
 * four lifecycle listener slots and chainable versions of the base EpoxyModel setters. Each setter
 * that changes state calls onMutation first and then returns this. The bind hooks check that the
 * model was not changed after it was added to a controller. equals and hashCode give Epoxy the
 * state it diffs against, and reset clears every field this class owns before passing the call to
 * the parent.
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

public class ArticleDetailTitleItem_ extends ArticleDetailTitleItem implements GeneratedModel<ArticleDetailTitleItem.Holder>, ArticleDetailTitleItemBuilder {
  /**
   * Each listener slot stays null until its builder method sets it, and each hook checks for null
   * before calling, so an unset slot is skipped.
   */
  private OnModelBoundListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  ArticleDetailTitleItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation runs after super.addTo so the model's state is recorded as it was
    // when added, and later hooks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ArticleDetailTitleItem.Holder object,
      final int position) {
    // Runs before the bind: if any field changed after addTo, such as title set again on a model
    // already added, this fails with the message below instead of showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ArticleDetailTitleItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener has run, so a bind or listener that changes the model is
    // reported with this second message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailTitleItem_ onBind(
      OnModelBoundListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> listener) {
    // onMutation comes before the assignment, so Epoxy can reject a change to a model already
    // added to a controller before any field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailTitleItem.Holder object) {
    // The parent unbind runs first and the listener is told afterwards. The visibility hooks below
    // use the opposite order: their listener runs before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailTitleItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailTitleItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleDetailTitleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailTitleItem_, ArticleDetailTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ title(String title) {
    onMutation();
    // title is one of the fields that equals and hashCode compare, so a new title makes Epoxy
    // treat the row as changed and bind it again.
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public ArticleDetailTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailTitleItem.Holder createNewHolder(ViewParent parent) {
    return new ArticleDetailTitleItem.Holder();
  }

  @Override
  public ArticleDetailTitleItem_ reset() {
    // Listeners and title are cleared before super.reset, so the model ends in the same state as a
    // new instance and can be filled again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleDetailTitleItem_)) return false;
    if (!super.equals(o)) return false;
    ArticleDetailTitleItem_ that = (ArticleDetailTitleItem_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models with the
    // same title that each hold a different bound-listener lambda are equal, so creating a new
    // lambda on every build does not force a rebind.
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
    // Null-safe title check: two null titles are equal, while null against "A" is not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, the same presence test equals uses, so equal models keep equal
    // hashes. For example, from parent hash h a set bound listener gives 31*h+1 and an unset one
    // gives 31*h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only title is printed here; the parent's text follows the closing brace.
    return "ArticleDetailTitleItem_{" +
        "title=" + title +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called on the model.
    return R.layout.item_article_title;
  }
}
