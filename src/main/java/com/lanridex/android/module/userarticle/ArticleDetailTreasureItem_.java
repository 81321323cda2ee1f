/*
 * Epoxy model for one treasure entry in an article detail list. It extends
 * ArticleDetailTreasureItem with chainable setters for the display attributes and lifecycle
 * callbacks, and calls those callbacks from the bind, unbind and visibility hooks. Every setter
 * calls onMutation before writing. addTo, handlePreBind and handlePostBind check that the model's
 * state has not changed since it was added, so all attributes must be set before addTo. equals and
 * hashCode decide whether Epoxy sees the model as changed, and reset returns every attribute to
 * its default so the instance can be filled again.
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
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public class ArticleDetailTreasureItem_ extends ArticleDetailTreasureItem
    implements GeneratedModel<ArticleDetailTreasureItem.Holder>, ArticleDetailTreasureItemBuilder {
  /**
   * This field and the three below hold the optional callbacks set through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged. Each stays null until set, and reset clears
   * it. equals and hashCode only look at whether each one is present.
   */
  private OnModelBoundListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller. addWithDebugValidation then records it for
    // the state checks that handlePreBind and handlePostBind run later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleDetailTreasureItem.Holder object, final int position) {
    // Fails with this message if any setter ran after addTo, so the views are always bound from
    // the state the controller saw when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailTreasureItem.Holder object, int position) {
    // Runs after the model's own bind has filled the holder, so the callback sees fully bound
    // views.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check also runs after the callback, so a mutation made inside bind or inside the bound
    // callback is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailTreasureItem_ onBind(
      OnModelBoundListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelBoundListener) {
    // Like every setter here, onMutation runs before storing. Replacing a callback after the model
    // is added is therefore treated the same as changing data.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailTreasureItem.Holder object) {
    // The base unbind runs before the callback, so the callback sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailTreasureItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleDetailTreasureItem.Holder object
      ) {
    // The registered callback is told first and the base handler second, which is the reverse of
    // the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailTreasureItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, ArticleDetailTreasureItem.Holder object) {
    // Same order as onVisibilityStateChanged: first the callback, then the base class with the
    // same four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public ArticleDetailTreasureItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ imageInfo(ImageInfo imageInfo) {
    // Stored by reference. The getter below returns the same object, and equals compares it
    // through ImageInfo.equals.
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public ArticleDetailTreasureItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ArticleDetailTreasureItem_ brand(String brand) {
    onMutation();
    this.brand = brand;
    return this;
  }

  public String brand() {
    return brand;
  }

  @Override
  public ArticleDetailTreasureItem_ tags(List<EvaluationTagInfo> tags) {
    onMutation();
    // equals compares lists element by element through List.equals, so two different list objects
    // holding equal items count as unchanged.
    this.tags = tags;
    return this;
  }

  public List<EvaluationTagInfo> tags() {
    return tags;
  }

  @Override
  public ArticleDetailTreasureItem_ isVideo(boolean isVideo) {
    onMutation();
    // A primitive, so reset returns it to false rather than null.
    this.isVideo = isVideo;
    return this;
  }

  public boolean isVideo() {
    return isVideo;
  }

  @Override
  public ArticleDetailTreasureItem_ gid(String gid) {
    onMutation();
    this.gid = gid;
    return this;
  }

  public String gid() {
    return gid;
  }

  @Override
  public ArticleDetailTreasureItem_ treasureInfo(TreasureInfo treasureInfo) {
    onMutation();
    // Unlike the other data attributes, equals and hashCode only test whether this is null.
    // Replacing one non-null TreasureInfo with another therefore does not make the model unequal.
    this.treasureInfo = treasureInfo;
    return this;
  }

  public TreasureInfo treasureInfo() {
    return treasureInfo;
  }

  @Override
  public ArticleDetailTreasureItem_ listener(
      OnModelClickListener<ArticleDetailTreasureItem_, ArticleDetailTreasureItem.Holder> listener) {
    onMutation();
    // A null argument clears the field instead of being wrapped. A non-null model click listener
    // is wrapped so it fits the same View.OnClickListener field.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Both overloads write the same field, so this call replaces any wrapped listener set earlier.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ArticleDetailTreasureItem_ id(long id) {
    // Each id, layout, span and show/hide overload delegates to EpoxyModel and only narrows the
    // return type, so chained calls keep this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailTreasureItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailTreasureItem.Holder createNewHolder(ViewParent parent) {
    // Called whenever a new holder is needed for a created view.
    return new ArticleDetailTreasureItem.Holder();
  }

  @Override
  public ArticleDetailTreasureItem_ reset() {
    // Clears the four callbacks, then sets every attribute back to its field default (null, or
    // false for isVideo), and only then lets the base reset clear the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.title = null;
    this.brand = null;
    this.tags = null;
    this.isVideo = false;
    this.gid = null;
    this.treasureInfo = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleDetailTreasureItem_)) {
      return false;
    }
    // The base model's fields are compared first. The fields below are compared only if those
    // match.
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailTreasureItem_ that = (ArticleDetailTreasureItem_) o;
    // Callbacks count only by presence, so two models with different non-null callbacks are still
    // equal.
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
    // A null-safe comparison: two nulls match, and a null never matches a non-null value.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (brand != null ? !brand.equals(that.brand) : that.brand != null) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    if (isVideo != that.isVideo) {
      return false;
    }
    if (gid != null ? !gid.equals(that.gid) : that.gid != null) {
      return false;
    }
    if ((treasureInfo == null) != (that.treasureInfo == null)) {
      return false;
    }
    // The click listener, like treasureInfo above, is compared only by presence.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual multiplier of 31. Fields that equals checks only for
    // presence add 1 or 0, so equal models always hash equally. Example: two models that differ
    // only in isVideo get hashes 31^3 = 29791 apart, because gid, treasureInfo and listener each
    // multiply the result by 31 after it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (brand != null ? brand.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (isVideo ? 1 : 0);
    result = 31 * result + (gid != null ? gid.hashCode() : 0);
    result = 31 * result + (treasureInfo != null ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data attributes and the click listener but not the four lifecycle callbacks, then
    // appends the base model's string.
    return "ArticleDetailTreasureItem_{" +
        "imageInfo=" + imageInfo +
        ", title=" + title +
        ", brand=" + brand +
        ", tags=" + tags +
        ", isVideo=" + isVideo +
        ", gid=" + gid +
        ", treasureInfo=" + treasureInfo +
        ", listener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) has been set on the model.
    return R.layout.item_article_detail_treasure;
  }
}
