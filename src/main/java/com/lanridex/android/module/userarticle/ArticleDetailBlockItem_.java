/*
 * Defines the Epoxy model for one article-detail block row. The jieQu setters and both
 * clickListener overloads call onMutation before they store a value on the inherited fields, and
 * each returns this so calls can be chained. The four optional lifecycle listeners are kept in
 * private fields and are called around the parent's bind, unbind and visibility callbacks. Epoxy's
 * diff uses equals and hashCode to decide whether a row must rebind, so these two methods compare
 * the same set of values. reset puts every field back to null.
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
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;

public class ArticleDetailBlockItem_ extends ArticleDetailBlockItem
    implements GeneratedModel<ArticleDetailBlockItem.Holder>, ArticleDetailBlockItemBuilder {
  /**
   * Each of these four listener fields starts null and stays null until it is set through onBind,
   * onUnbind, onVisibilityStateChanged or onVisibilityChanged. reset sets all four back to null.
   */
  private OnModelBoundListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is already in the controller when Epoxy records
    // the state that the bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleDetailBlockItem.Holder object, final int position) {
    // This runs before bind. It fails with this message if a setter changed the model after it was
    // added, because the diff for that row would then rest on old values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailBlockItem.Holder object, int position) {
    // The bound listener runs after bind, so it receives a holder that is already filled. The same
    // check then runs again, which catches any change the bind or the listener made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ArticleDetailBlockItem_ onBind(
      OnModelBoundListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> listener) {
    // onMutation comes before the assignment so Epoxy can reject the change once the model belongs
    // to a built controller. The other setters in this model follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailBlockItem.Holder holder) {
    // The parent's unbind runs first, and the unbound listener runs after it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public ArticleDetailBlockItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleDetailBlockItem.Holder holder) {
    // Here the listener runs before the parent's handler, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public ArticleDetailBlockItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ArticleDetailBlockItem.Holder holder) {
    // The order matches onVisibilityStateChanged: the listener receives both percentages and both
    // pixel sizes first, then the parent's handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public ArticleDetailBlockItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ jieQuName(String jieQuName) {
    // Each jieQu setter has the same three steps: call onMutation, store the value, and return
    // this for chaining.
    onMutation();
    this.jieQuName = jieQuName;
    return this;
  }

  public String jieQuName() {
    return this.jieQuName;
  }

  @Override
  public ArticleDetailBlockItem_ jieQuDesc(String jieQuDesc) {
    onMutation();
    this.jieQuDesc = jieQuDesc;
    return this;
  }

  public String jieQuDesc() {
    return this.jieQuDesc;
  }

  @Override
  public ArticleDetailBlockItem_ jieQuImage(ImageInfo jieQuImage) {
    onMutation();
    this.jieQuImage = jieQuImage;
    return this;
  }

  public ImageInfo jieQuImage() {
    return this.jieQuImage;
  }

  @Override
  public ArticleDetailBlockItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    this.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return this.jieQuInfo;
  }

  @Override
  public ArticleDetailBlockItem_ clickListener(
      OnModelClickListener<ArticleDetailBlockItem_, ArticleDetailBlockItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the field. Any other listener is wrapped in
    // WrappedEpoxyModelClickListener, so it can be stored as a plain View.OnClickListener and
    // still receive this model and its holder on a click.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The listener is stored as given, and it replaces any wrapped listener set through the other
    // overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ArticleDetailBlockItem_ id(long id) {
    // This override, like the other id, layout, span and visibility overrides, only narrows the
    // return type to ArticleDetailBlockItem_. That keeps the jieQu setters reachable in a chain.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailBlockItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailBlockItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder; the parent view is not used.
    return new ArticleDetailBlockItem.Holder();
  }

  @Override
  public ArticleDetailBlockItem_ reset() {
    // All listeners and fields are cleared before the parent's reset, so a reused model carries no
    // values from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.jieQuName = null;
    this.jieQuDesc = null;
    this.jieQuImage = null;
    this.jieQuInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleDetailBlockItem_)) {
      return false;
    }
    // The parent's Epoxy state is compared before the fields of this model.
    if (!super.equals(o)) return false;
    ArticleDetailBlockItem_ that = (ArticleDetailBlockItem_) o;
    // Listeners count only as set or unset. A model with a bound listener differs from one
    // without, but two models whose listeners are different objects still compare equal.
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
    // The strings and the image are compared by value, and two nulls count as equal.
    if (jieQuName != null ? !jieQuName.equals(that.jieQuName) : that.jieQuName != null) {
      return false;
    }
    if (jieQuDesc != null ? !jieQuDesc.equals(that.jieQuDesc) : that.jieQuDesc != null) {
      return false;
    }
    if (jieQuImage != null ? !jieQuImage.equals(that.jieQuImage) : that.jieQuImage != null) {
      return false;
    }
    // jieQuInfo and clickListener also count only as set or unset, so replacing one non-null
    // ResBlockInfo with another keeps the two models equal.
    if ((jieQuInfo == null) != (that.jieQuInfo == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener adds 1 when it is set and 0 when it is not. For example, with a parent hash of 0
    // and only the bound listener set, this step gives 31*0+1 = 1 and the next gives 31*1+0 = 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (jieQuName != null ? jieQuName.hashCode() : 0);
    result = 31 * result + (jieQuDesc != null ? jieQuDesc.hashCode() : 0);
    result = 31 * result + (jieQuImage != null ? jieQuImage.hashCode() : 0);
    // Like equals, this step and the next count only set or unset, so equal models always share a
    // hash.
    result = 31 * result + (jieQuInfo != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener fields are left out of this text, and the parent's string is appended at the
    // end.
    return "ArticleDetailBlockItem_{" +
        "jieQuName=" + jieQuName +
        ", jieQuDesc=" + jieQuDesc +
        ", jieQuImage=" + jieQuImage +
        ", jieQuInfo=" + jieQuInfo +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout when layout(int) was not called.
    return R.layout.item_article_detail_block;
  }
}
