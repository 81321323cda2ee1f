/*
 * Builds a concrete Epoxy list model for a card that shows images, article details and a list of
 * avatar strings. Chainable setters store the card's data and click handlers on fields inherited
 * from ArticleGatherItem, and each setter calls onMutation first. Epoxy's bind, unbind and
 * visibility callbacks are forwarded to optional listeners held here, alongside the parent's own
 * handling. equals and hashCode feed Epoxy's diffing, so they decide when a row is rebound, and
 * reset returns every field to null.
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
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public class ArticleGatherItem_ extends ArticleGatherItem
    implements GeneratedModel<ArticleGatherItem.Holder>, ArticleGatherItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters, where null
   * means none is set. equals and hashCode only check whether each one is set, never which
   * instance it is.
   */
  private OnModelBoundListener<ArticleGatherItem_, ArticleGatherItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleGatherItem_, ArticleGatherItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleGatherItem_, ArticleGatherItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleGatherItem_, ArticleGatherItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first. addWithDebugValidation then records the
    // model so validateStateHasNotChangedSinceAdded can later compare against the state it had
    // when added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Runs before binding and reports an error if any setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleGatherItem_ onBind(
      OnModelBoundListener<ArticleGatherItem_, ArticleGatherItem.Holder> listener) {
    // onMutation guards against editing a model after it has been added to a controller. Every
    // setter below opens with the same call before storing its value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind runs before the listener, whereas the visibility callbacks below call
    // their listener before the parent.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ArticleGatherItem_ onUnbind(
      OnModelUnboundListener<ArticleGatherItem_, ArticleGatherItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The visibilityState int is passed through unchanged, but the argument order differs from the
    // model method: listener(model, holder, state).
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleGatherItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleGatherItem_, ArticleGatherItem.Holder> listener) {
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
  public ArticleGatherItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleGatherItem_, ArticleGatherItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleGatherItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public ArticleGatherItem_ logo(ImageInfo logo) {
    onMutation();
    this.logo = logo;
    return this;
  }

  public ImageInfo logo() {
    return this.logo;
  }

  @Override
  public ArticleGatherItem_ indexLogo(ImageInfo indexLogo) {
    onMutation();
    this.indexLogo = indexLogo;
    return this;
  }

  public ImageInfo indexLogo() {
    return this.indexLogo;
  }

  @Override
  public ArticleGatherItem_ listener(OnModelClickListener<ArticleGatherItem_, ArticleGatherItem.Holder> listener) {
    onMutation();
    // Null is kept as null so equals and hashCode see no listener. Otherwise the model-click
    // listener is wrapped so it can be stored as a plain View.OnClickListener that reports this
    // model and its holder on click.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleGatherItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Shares the same field as the overload above, so whichever setter is called last wins.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ArticleGatherItem_ detailInfo(ArticleDetailInfo detailInfo) {
    onMutation();
    this.detailInfo = detailInfo;
    return this;
  }

  public ArticleDetailInfo detailInfo() {
    return this.detailInfo;
  }

  @Override
  public ArticleGatherItem_ avatarList(List<String> avatarList) {
    onMutation();
    this.avatarList = avatarList;
    return this;
  }

  public List<String> avatarList() {
    return this.avatarList;
  }

  @Override
  public ArticleGatherItem_ onClickUnLikeListener(
      OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return this.onClickUnLikeListener;
  }

  @Override
  public ArticleGatherItem_ id(long id) {
    // The id and layout overloads that follow only delegate to EpoxyModel and narrow the return
    // type so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public ArticleGatherItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleGatherItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleGatherItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleGatherItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleGatherItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleGatherItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleGatherItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The callback lets a grid layout give this row a span size other than the default.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleGatherItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleGatherItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleGatherItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder for each new view, which Epoxy then fills from the inflated layout.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) was called with another resource.
    return R.layout.item_start_article_list_envaluation;
  }

  @Override
  public ArticleGatherItem_ reset() {
    // Listeners and data are cleared before super.reset, so a reused model keeps nothing from its
    // previous content.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.logo = null;
    this.indexLogo = null;
    this.listener = null;
    this.detailInfo = null;
    this.avatarList = null;
    this.onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleGatherItem_)) return false;
    // The parent compares base model state such as id and layout before any field here is checked.
    if (!super.equals(o)) return false;
    ArticleGatherItem_ that = (ArticleGatherItem_) o;
    // Listeners are compared by presence only, so swapping one listener for a new one does not
    // make models unequal. Only setting or clearing a listener counts as a change.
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
    // The three image fields and avatarList are compared by value, so their own equals decides
    // whether a change triggers a rebind.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
      return false;
    }
    if (indexLogo != null ? !indexLogo.equals(that.indexLogo) : that.indexLogo != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // detailInfo is compared by presence only. Two models holding different non-null details count
    // as equal here, so a change to the details alone does not by itself make Epoxy rebind the
    // row.
    if ((detailInfo == null) != (that.detailInfo == null)) {
      return false;
    }
    if (avatarList != null ? !avatarList.equals(that.avatarList) : that.avatarList != null) {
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
    // Mirrors equals so that equal models hash alike. Presence-only fields add 1 or 0, and value
    // fields add their hashCode. For example, two models that differ only in non-null detailInfo
    // both add 1 at that step and end with the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (logo != null ? logo.hashCode() : 0);
    result = 31 * result + (indexLogo != null ? indexLogo.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (detailInfo != null ? 1 : 0);
    result = 31 * result + (avatarList != null ? avatarList.hashCode() : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listeners but omits the four bound and visibility
    // callbacks, then appends the parent's own string.
    return "ArticleGatherItem_{"
        + "imageInfo=" + imageInfo
        + ", logo=" + logo
        + ", indexLogo=" + indexLogo
        + ", listener=" + listener
        + ", detailInfo=" + detailInfo
        + ", avatarList=" + avatarList
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + "}"
        + super.toString();
  }
}
